/*
 * Turns the act_cashout_addcard layout into typed references: one AppButton and six
 * CashOutAddCardInputView fields, held next to the LinearLayout root. Both inflate overloads end
 * in bind, and bind reaches the private constructor only after finding every view. A constructed
 * binding therefore never holds a null field. A missing view stops binding with a
 * NullPointerException that names the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CashOutAddCardInputView;

public final class CashOutAddCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final CashOutAddCardInputView bankAccountInput;

  @NonNull
  public final CashOutAddCardInputView bankAddressInput;

  @NonNull
  public final CashOutAddCardInputView bankNameInput;

  @NonNull
  public final CashOutAddCardInputView beneficiaryAddressInput;

  @NonNull
  public final CashOutAddCardInputView beneficiaryNameInput;

  @NonNull
  public final CashOutAddCardInputView swiftCodeInput;

  private CashOutAddCardBinding(@NonNull LinearLayout rootView, @NonNull AppButton submitButton,
      @NonNull CashOutAddCardInputView bankAccountInput,
      @NonNull CashOutAddCardInputView bankAddressInput,
      @NonNull CashOutAddCardInputView bankNameInput,
      @NonNull CashOutAddCardInputView beneficiaryAddressInput,
      @NonNull CashOutAddCardInputView beneficiaryNameInput,
      @NonNull CashOutAddCardInputView swiftCodeInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.bankAccountInput = bankAccountInput;
    this.bankAddressInput = bankAddressInput;
    this.bankNameInput = bankNameInput;
    this.beneficiaryAddressInput = beneficiaryAddressInput;
    this.beneficiaryNameInput = beneficiaryNameInput;
    this.swiftCodeInput = swiftCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container's
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent, when given, still supplies LayoutParams. With true, bind would
    // receive the parent and cast and search the wrong view.
    View root = inflater.inflate(R.layout.act_cashout_addcard, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step sets id before its lookup, so leaving the block early leaves id at the first view
    // not found. For example, if cardinput_bank_name is absent, the button and the two earlier
    // inputs resolve, and the break leaves id equal to R.id.cardinput_bank_name. Later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cardinput_bank_account;
      CashOutAddCardInputView bankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInput == null) {
        break missingId;
      }

      id = R.id.cardinput_bank_address;
      CashOutAddCardInputView bankAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAddressInput == null) {
        break missingId;
      }

      id = R.id.cardinput_bank_name;
      CashOutAddCardInputView bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.cardinput_beneficiary_address;
      CashOutAddCardInputView beneficiaryAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryAddressInput == null) {
        break missingId;
      }

      id = R.id.cardinput_beneficiary_name;
      CashOutAddCardInputView beneficiaryNameInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameInput == null) {
        break missingId;
      }

      id = R.id.cardinput_swift_code;
      CashOutAddCardInputView swiftCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (swiftCodeInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new CashOutAddCardBinding((LinearLayout) rootView, submitButton, bankAccountInput,
          bankAddressInput, bankNameInput, beneficiaryAddressInput, beneficiaryNameInput,
          swiftCodeInput);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
