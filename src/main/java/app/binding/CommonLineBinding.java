/*
 * Works unlike the other bindings: inflate adds the content of app_layout_common_line straight
 * into the given parent. The binding's root is that parent, not a new view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.rynat.xtrend.R;

public final class CommonLineBinding implements ViewBinding {
    @NonNull
    private final View root;

    private CommonLineBinding(
            @NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CommonLineBinding bind(@NonNull View rootView) {
        // Explicit check, since @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonLineBinding(rootView);
    }

    @NonNull
    public static CommonLineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent itself, so no addView call
        // follows.
        inflater.inflate(R.layout.app_layout_common_line, parent);
        // Because parent is bound, getRoot returns the caller's own ViewGroup.
        return bind(parent);
    }
}
