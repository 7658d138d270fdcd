/*
 * Wraps the root LinearLayout of R.layout.act_voucher_rule and exposes nothing else; both inflate
 * overloads funnel into bind, which rejects null and casts the view.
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
 * View Binding for layout {@code R.layout.act_voucher_rule}.
 */
public final class VoucherRuleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    private VoucherRuleBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static VoucherRuleBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull, so a null view fails here with the message rootView
        // instead of a bare exception later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VoucherRuleBinding((LinearLayout) rootView);
    }

    @NonNull
    public static VoucherRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params while attachToRoot is false; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_voucher_rule, parent, false);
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
