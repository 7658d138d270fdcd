/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root itself.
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

public final class ItemRechargeContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds only the root; no child views are bound, so construction cannot fail on a missing
     * child.
     */
    private ItemRechargeContentBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRechargeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeContentBinding bind(@NonNull View rootView) {
        // With no children to look up there is no id-based error path; a null root is rejected
        // here with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with ClassCastException.
        return new ItemRechargeContentBinding((LinearLayout) rootView);
    }
}
