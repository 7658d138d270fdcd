/*
 * Binds the five required child views of the home_frag_copy_orders_child layout to typed public
 * fields: a SwipeRecyclerView, a TintImageView, a title LinearLayout, and an empty-state
 * LinearLayout with its image. Both inflate overloads inflate the layout without attaching and
 * then call bind. bind looks each id up in a fixed order and either builds the binding with all
 * five views or throws naming the first one absent. The root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.tint.TintImageView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CopyOrdersChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyDataImage;

    @NonNull
    public final LinearLayout copyTitleLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final TintImageView tradeChanceIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    private CopyOrdersChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView emptyDataImage, @NonNull LinearLayout copyTitleLayout,
            @NonNull SwipeRecyclerView recyclerView, @NonNull TintImageView tradeChanceIcon,
            @NonNull LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.emptyDataImage = emptyDataImage;
        this.copyTitleLayout = copyTitleLayout;
        this.recyclerView = recyclerView;
        this.tradeChanceIcon = tradeChanceIcon;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyOrdersChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CopyOrdersChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root. When
        // attachToParent is true the root is added afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.home_frag_copy_orders_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyOrdersChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If img_empty_data4_tradehistory and ll_copy_title are found but rv is not, the break
        // leaves with id set to R.id.rv. That name is what the exception reports, and
        // tradechance_icon and view_empty are not searched.
        missingId: {
            id = R.id.img_empty_data4_tradehistory;
            ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataImage == null) {
                break missingId;
            }

            id = R.id.ll_copy_title;
            LinearLayout copyTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyTitleLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tradechance_icon;
            TintImageView tradeChanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (tradeChanceIcon == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // All five lookups found a view, so the root cast is the last step that can fail.
            return new CopyOrdersChildBinding((RelativeLayout) rootView, emptyDataImage,
                    copyTitleLayout, recyclerView, tradeChanceIcon, emptyLayout);
        }
        // Turns the integer id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
