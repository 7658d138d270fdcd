/*
 * Binds a mention user row, giving typed references to its circular avatar image and nickname
 * text. Both inflate overloads inflate the row and pass its root to bind. bind looks up the two
 * ids in order and builds the instance only if both are found. Otherwise it throws naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MentionUserItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nickText;

    /**
     * Private; bind calls it only after both lookups have returned non-null views of the right
     * classes.
     */
    private MentionUserItemBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatarImage,
            @NonNull TextView nickText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.nickText = nickText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MentionUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentionUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the returned view is the row root; any parent passed
        // only supplies layout params.
        View root = inflater.inflate(R.layout.group_item_mention_user, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentionUserItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // If the avatar lookup fails, the nickname is never looked up, and the message names
        // iv_avatar.
        missingId: {
            id = R.id.iv_avatar;
            // The lookup result is cast to CircleImageView, so a view of another class under this
            // id throws ClassCastException rather than breaking.
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout or this cast throws ClassCastException.
            return new MentionUserItemBinding((LinearLayout) rootView, avatarImage, nickText);
        }
        // id still holds whichever lookup failed; getResourceName gives its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
