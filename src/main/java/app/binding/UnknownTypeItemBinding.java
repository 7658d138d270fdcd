/*
 * Wraps the item_unknow_type layout, a LinearLayout root with no child views referenced by id. The
 * binding therefore holds nothing but its root, which both inflate overloads and bind produce
 * after a null check and a cast.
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

public final class UnknownTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private UnknownTypeItemBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnknownTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnknownTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. addView runs solely when attachToParent is true
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unknow_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnknownTypeItemBinding bind(@NonNull View rootView) {
        // Without any child lookups, this check is what keeps a null root, which the cast would
        // let through, out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UnknownTypeItemBinding((LinearLayout) rootView);
    }
}
