/*
 * Holds typed references to the views of the chat_more_item layout, whose root is a LinearLayout.
 * Both inflate overloads create the layout root and pass it to bind. bind looks up each child by
 * ID and builds the instance through the private constructor, so every public field is non-null
 * once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.chat_more_item}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class ChatMoreItemBinding implements ViewBinding {
    /**
     * This is the layout root that getRoot returns. bind casts whatever view it is given to
     * LinearLayout, so a root of another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout moreMsgView;

    @NonNull
    public final TextView tvMoreMsg;

    private ChatMoreItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout moreMsgView,
            @NonNull TextView tvMoreMsg) {
        this.root = root;
        this.moreMsgView = moreMsgView;
        this.tvMoreMsg = tvMoreMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatMoreItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches. When a view is absent, the break leaves id
        // naming exactly that missing view for the error below.
        missingId: {
            id = R.id.moreMsgView;
            LinearLayout moreMsgView = ViewBindings.findChildViewById(rootView, id);
            if (moreMsgView == null) {
                break missingId;
            }

            id = R.id.tv_moreMsg;
            TextView tvMoreMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreMsg == null) {
                break missingId;
            }

            return new ChatMoreItemBinding((LinearLayout) rootView, moreMsgView, tvMoreMsg);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // Control only reaches this line after some required child was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent. A
        // non-null parent still supplies LayoutParams for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.chat_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
