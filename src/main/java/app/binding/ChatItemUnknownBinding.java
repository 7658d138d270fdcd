/*
 * Wraps the fz_chat_item_unkow layout, whose root is a LinearLayout with no child views looked up,
 * so the binding holds only that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemUnknownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ChatItemUnknownBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching supplies layout parameters and returns the layout
        // root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fz_chat_item_unkow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemUnknownBinding bind(@NonNull View rootView) {
        // This is the only check, since no children are searched; a root of another type fails the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatItemUnknownBinding((LinearLayout) rootView);
    }
}
