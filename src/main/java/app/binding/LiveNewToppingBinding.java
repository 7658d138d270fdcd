/*
 * Binds one list item whose root is a ConstraintLayout and exposes nine children: a rounded image,
 * two icons, two containers and four text views. Both inflate overloads inflate the item layout
 * without attaching, then hand its root to bind. bind resolves the children by ID in a fixed order
 * and creates the binding only when each one is found. Otherwise it throws with the resource name
 * of the first missing ID. Callers read the public fields directly after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoundImageView;

/** View binding for {@code item_index_livenew_topping.xml}. */
public final class LiveNewToppingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final RoundImageView image;
    @NonNull public final ImageView ivPlay;
    @NonNull public final ImageView ivWatch;
    @NonNull public final RelativeLayout channelLayout;
    @NonNull public final LinearLayout watchLayout;
    @NonNull public final AppTextView tvChannel;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvTimeNext;
    @NonNull public final TextView tvWatch;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private LiveNewToppingBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView image,
                                  @NonNull ImageView ivPlay, @NonNull ImageView ivWatch,
                                  @NonNull RelativeLayout channelLayout, @NonNull LinearLayout watchLayout,
                                  @NonNull AppTextView tvChannel, @NonNull TextView tvTime,
                                  @NonNull TextView tvTimeNext, @NonNull TextView tvWatch) {
        this.root = root;
        this.image = image;
        this.ivPlay = ivPlay;
        this.ivWatch = ivWatch;
        this.channelLayout = channelLayout;
        this.watchLayout = watchLayout;
        this.tvChannel = tvChannel;
        this.tvTime = tvTime;
        this.tvTimeNext = tvTimeNext;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveNewToppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveNewToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root even when a parent is
        // given. The parent only contributes layout params. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_index_livenew_topping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveNewToppingBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the ID that was not
        // found. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.iv;
            // The generic result is cast to RoundImageView on assignment, so a view with this ID
            // but another class throws ClassCastException rather than taking the missing-ID path.
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_watch;
            ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivWatch == null) {
                break missingId;
            }

            id = R.id.ll_channel;
            RelativeLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelLayout == null) {
                break missingId;
            }

            id = R.id.ll_watch;
            LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
            if (watchLayout == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            AppTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_next;
            TextView tvTimeNext = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNext == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, matching
            // what getRoot returns.
            return new LiveNewToppingBinding((ConstraintLayout) rootView, image, ivPlay, ivWatch,
                    channelLayout, watchLayout, tvChannel, tvTime, tvTimeNext, tvWatch);
        }
        // For example, a missing tv_watch gives a message ending in "<package>:id/tv_watch", built
        // from getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
