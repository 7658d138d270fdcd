/*
 * Wraps the app_layout_common_title layout, whose root view is itself the title bar. There are no
 * child lookups, and root and titleBar refer to the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class AppLayoutCommonTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout titleBar;

    private AppLayoutCommonTitleBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout titleBar) {
        this.root = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static AppLayoutCommonTitleBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets inflate build fitting LayoutParams for the root even though
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.app_layout_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayoutCommonTitleBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // an exception that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a RelativeLayout; the single
        // object then fills both fields.
        RelativeLayout titleBar = (RelativeLayout) rootView;
        return new AppLayoutCommonTitleBinding(titleBar, titleBar);
    }
}
