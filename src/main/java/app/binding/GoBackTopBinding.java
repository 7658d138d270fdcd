/*
 * Binds the go-back top bar layout, whose only exposed view is its own root. There are no children
 * to resolve, and rootView holds the same object as the private root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class GoBackTopBinding implements ViewBinding {
    @NonNull private final TintLinearLayout root;
    @NonNull public final TintLinearLayout rootView;

    private GoBackTopBinding(@NonNull TintLinearLayout root, @NonNull TintLinearLayout rootView) {
        this.root = root;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TintLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoBackTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoBackTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false returns the bar itself rather than parent, so bind
        // receives the layout root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_goback_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoBackTopBinding bind(@NonNull View rootView) {
        // With no child lookups, this check and the casts below are the only validation. A root of
        // another type fails with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GoBackTopBinding((TintLinearLayout) rootView, (TintLinearLayout) rootView);
    }
}
