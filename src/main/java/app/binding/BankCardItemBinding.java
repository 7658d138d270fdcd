/*
 * Binds the withdraw_item_bank_card layout. Inflation produces a LinearLayout root, and bind looks
 * up two TextViews, tv_bank_card and then tv_beneficiary, stopping at the first one that is
 * missing. The resulting binding holds the root plus both views, each set once by the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class BankCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView bankCardText;

    @NonNull
    public final TextView beneficiaryText;

    private BankCardItemBinding(@NonNull LinearLayout root, @NonNull TextView bankCardText,
            @NonNull TextView beneficiaryText) {
        this.root = root;
        this.bankCardText = bankCardText;
        this.beneficiaryText = beneficiaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static BankCardItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.withdraw_item_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_bank_card;
        // findChildViewById returns null when no view matches. A view with this id but a different
        // class fails the implicit cast to TextView with ClassCastException.
        TextView bankCardText = ViewBindings.findChildViewById(rootView, id);
        if (bankCardText != null) {
            id = R.id.tv_beneficiary;
            TextView beneficiaryText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryText != null) {
                return new BankCardItemBinding((LinearLayout) rootView, bankCardText, beneficiaryText);
            }
        }
        // If tv_bank_card is found but tv_beneficiary is not, id was last set to tv_beneficiary,
        // so the exception names that view rather than the first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
