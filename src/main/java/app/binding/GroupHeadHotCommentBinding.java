/*
 * Wraps the group_head_hot_comment layout, whose LinearLayout root has no referenced child views.
 * Because of that, bind only checks the root for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class GroupHeadHotCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private GroupHeadHotCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupHeadHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupHeadHotCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters; attaching happens below and needs a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.group_head_hot_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupHeadHotCommentBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check. It throws NullPointerException with the
        // message "rootView" before the cast, which throws ClassCastException for a
        // non-LinearLayout root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GroupHeadHotCommentBinding((LinearLayout) rootView);
    }
}
