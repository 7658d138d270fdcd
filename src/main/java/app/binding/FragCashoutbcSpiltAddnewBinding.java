/*
 * Collects the six CashOutAddCardInputView fields of the frag_cashoutbc_spilt_addnew layout,
 * covering bank account, bank address, bank name, beneficiary address, beneficiary name and SWIFT
 * code inputs, under a LinearLayout root. Callers inflate the layout through either inflate
 * overload or hand an existing tree to bind; both paths end in bind, which resolves every input by
 * id and only then builds the object. Nothing is cached between calls: each bind call searches the
 * tree again and returns a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class FragCashoutbcSpiltAddnewBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * All six fields share one type, so the compiler cannot catch a swap between them; each is
     * tied to its input only by the id used in bind.
     */
    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAccount;

    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAddress;

    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputBankName;

    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryAddress;

    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryName;

    @NonNull
    public final com.brilaria.eight.view.CashOutAddCardInputView cardinputSwiftCode;

    /**
     * Parameter order must match the argument order in bind's return statement; since all inputs
     * share a type, a reordering still compiles but puts the wrong views in the fields.
     */
    private FragCashoutbcSpiltAddnewBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAccount,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAddress,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputBankName,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryAddress,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryName,
        @NonNull com.brilaria.eight.view.CashOutAddCardInputView cardinputSwiftCode
    ) {
        this.rootView = rootView;
        this.cardinputBankAccount = cardinputBankAccount;
        this.cardinputBankAddress = cardinputBankAddress;
        this.cardinputBankName = cardinputBankName;
        this.cardinputBeneficiaryAddress = cardinputBeneficiaryAddress;
        this.cardinputBeneficiaryName = cardinputBeneficiaryName;
        this.cardinputSwiftCode = cardinputSwiftCode;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragCashoutbcSpiltAddnewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so no container is involved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragCashoutbcSpiltAddnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_cashoutbc_spilt_addnew, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent when asking for attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragCashoutbcSpiltAddnewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup records its id first so a break reports the right one; with
        // cardinput_bank_name absent, bank account and bank address are found, id becomes
        // R.id.cardinput_bank_name, and the three later inputs are not searched.
        missingId: {
            id = R.id.cardinput_bank_account;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAccount = ViewBindings.findChildViewById(rootView, R.id.cardinput_bank_account);
            if (cardinputBankAccount == null) {
                break missingId;
            }

            id = R.id.cardinput_bank_address;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputBankAddress = ViewBindings.findChildViewById(rootView, R.id.cardinput_bank_address);
            if (cardinputBankAddress == null) {
                break missingId;
            }

            id = R.id.cardinput_bank_name;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputBankName = ViewBindings.findChildViewById(rootView, R.id.cardinput_bank_name);
            if (cardinputBankName == null) {
                break missingId;
            }

            id = R.id.cardinput_beneficiary_address;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryAddress = ViewBindings.findChildViewById(rootView, R.id.cardinput_beneficiary_address);
            if (cardinputBeneficiaryAddress == null) {
                break missingId;
            }

            id = R.id.cardinput_beneficiary_name;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputBeneficiaryName = ViewBindings.findChildViewById(rootView, R.id.cardinput_beneficiary_name);
            if (cardinputBeneficiaryName == null) {
                break missingId;
            }

            id = R.id.cardinput_swift_code;
            com.brilaria.eight.view.CashOutAddCardInputView cardinputSwiftCode = ViewBindings.findChildViewById(rootView, R.id.cardinput_swift_code);
            if (cardinputSwiftCode == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the root cast is the last check
            // and fails with ClassCastException for a non-LinearLayout root.
            return new FragCashoutbcSpiltAddnewBinding((android.widget.LinearLayout) rootView,
                    cardinputBankAccount, cardinputBankAddress, cardinputBankName,
                    cardinputBeneficiaryAddress, cardinputBeneficiaryName, cardinputSwiftCode);
        }
        // Converts the stored id to its resource name so the NullPointerException message
        // identifies the input, for example ending in id/cardinput_bank_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
