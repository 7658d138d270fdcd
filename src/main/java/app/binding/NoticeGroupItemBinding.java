/*
 * Binds a notice list item whose root is a FrameLayout. It exposes an avatar image, a level image,
 * and five texts for nickname, content, description, comment and time. inflate creates the tree
 * and hands its root to bind. bind checks seven ids in order and throws on the first one not
 * found, naming it, so a binding never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class NoticeGroupItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as CircleImageView, so the view under iv_avatar must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView commentText;

    /**
     * Declared as AppTextView, unlike the plain TextView fields, so the view under tv_content must
     * be that class or a subclass.
     */
    @NonNull
    public final AppTextView contentText;

    @NonNull
    public final TextView descText;

    /**
     * Also declared as AppTextView, with the same class requirement on the view under tv_nick.
     */
    @NonNull
    public final AppTextView nickText;

    @NonNull
    public final TextView timeText;

    private NoticeGroupItemBinding(@NonNull FrameLayout rootView,
                                   @NonNull CircleImageView avatarImage,
                                   @NonNull ImageView levelImage, @NonNull TextView commentText,
                                   @NonNull AppTextView contentText, @NonNull TextView descText,
                                   @NonNull AppTextView nickText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.commentText = commentText;
        this.contentText = contentText;
        this.descText = descText;
        this.nickText = nickText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the FrameLayout root are dropped, because
        // there is no container for LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes LayoutParams, and the attach is done by hand so the item's root is
        // what gets bound. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.notice_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeGroupItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // With tv_desc missing, the four lookups before it succeed and id is left on R.id.tv_desc.
        // The message then reads "Missing required view with ID: " followed by that resource name
        // in package:id/tv_desc form.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            AppTextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, because getRoot and this cast use that type. Any
            // other root throws ClassCastException once every child has been found.
            return new NoticeGroupItemBinding((FrameLayout) rootView, avatarImage, levelImage,
                    commentText, contentText, descText, nickText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
