/*
 * Wraps the inflated R.layout.app_common_progressbar in a binding whose root and progressBar
 * fields both point at the same LinearLayout; both inflate overloads funnel into bind, which
 * null-checks and casts the view.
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

/**
 * View Binding for layout {@code R.layout.app_common_progressbar}.
 */
public final class CommonProgressBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout progressBar;

    private CommonProgressBarBinding(
            @NonNull LinearLayout root, @NonNull LinearLayout progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @NonNull
    public static CommonProgressBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same rootView is passed for both parameters, so progressBar never refers to a child
        // view; changing one field's view means changing the other.
        return new CommonProgressBarBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    @NonNull
    public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonProgressBarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while attachToRoot is false; addView below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.app_common_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
