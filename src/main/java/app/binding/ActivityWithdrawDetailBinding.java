/*
 * Gives typed access to the root LinearLayout and nine child views of the activity_withdraw_detail
 * layout, so callers use fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks each child up by id in a fixed order and
 * constructs the object only after every lookup succeeds. A missing view aborts the bind with an
 * exception naming it, so every public field of a built instance is non-null. Each inflate or bind
 * call returns a new instance over its own views, and instances share no state.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract; it is the same
   * view that bind received.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvBankAccount;

  /**
   * The only plain TextView here; the other eight text fields are AppTextView, so code written
   * against AppTextView cannot be reused on this one unchanged.
   */
  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvFee;

  @NonNull
  public final AppTextView tvHandleTime;

  @NonNull
  public final AppTextView tvId;

  @NonNull
  public final AppTextView tvStatus;

  @NonNull
  public final AppTextView tvTime;

  private ActivityWithdrawDetailBinding(@NonNull LinearLayout root, @NonNull AppTextView tvAmount,
      @NonNull AppTextView tvBankAccount, @NonNull TextView tvContactUs, @NonNull AppTextView tvDesc,
      @NonNull AppTextView tvFee, @NonNull AppTextView tvHandleTime, @NonNull AppTextView tvId,
      @NonNull AppTextView tvStatus, @NonNull AppTextView tvTime) {
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvContactUs = tvContactUs;
    this.tvDesc = tvDesc;
    this.tvFee = tvFee;
    this.tvHandleTime = tvHandleTime;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes from the XML have no container to
    // resolve against; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params. Attaching then happens
    // through addView, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping all later lookups and the
    // return below; control reaches the constructor only when all nine are found.
    missingId: {
      id = R.id.tv_amount;
      AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      AppTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      AppTextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_ID;
      AppTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails with
      // ClassCastException even when every child was found.
      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, tvAmount, tvBankAccount,
          tvContactUs, tvDesc, tvFee, tvHandleTime, tvId, tvStatus, tvTime);
    }
    // Reached only by a break, with id holding the first id in lookup order that had no match.
    // Example: tv_amount found, tv_bank_account missing, so the seven later lookups never run and
    // the message names tv_bank_account in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
