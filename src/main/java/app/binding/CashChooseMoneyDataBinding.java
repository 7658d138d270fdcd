/*
 * Wraps the cashichoose_money_data_layout root LinearLayout. The layout has no required children,
 * so bind only checks and casts the root, and both inflate overloads end there.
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

public final class CashChooseMoneyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private CashChooseMoneyDataBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashChooseMoneyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashChooseMoneyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cashichoose_money_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashChooseMoneyDataBinding bind(@NonNull View rootView) {
        // With no child IDs to check, a null rootView is the only case reported here, with message
        // "rootView". A root that is not a LinearLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CashChooseMoneyDataBinding((LinearLayout) rootView);
    }
}
