/*
 * Exposes the views of an item built on a RelativeLayout root: a button, a nested RelativeLayout,
 * four AppTextView labels and one plain View. bind finds each child by ID in a fixed order and
 * stops at the first one absent, throwing a NullPointerException with that ID's resource name.
 * Otherwise it builds a holder whose fields cannot be reassigned. The two-argument inflate always
 * inflates detached, so bind runs on the item's own root, and adds it to parent only when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class WalletContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppButton btnCreditZxClaim;

  @NonNull
  public final RelativeLayout rlWalletB;

  @NonNull
  public final AppTextView tvCreditZxCon;

  @NonNull
  public final AppTextView tvCreditZxMoney;

  @NonNull
  public final AppTextView tvCreditZxTime;

  /**
   * Found under the ID tv_credit_zx_tit, so searching the layout for the field name will not find
   * its entry.
   */
  @NonNull
  public final AppTextView tvCreditZxTitle;

  /**
   * Declared as plain View, so a view of any class with the ID view_usable satisfies the lookup.
   * Type-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewUsable;

  private WalletContentItemBinding(@NonNull RelativeLayout root, @NonNull AppButton btnCreditZxClaim,
      @NonNull RelativeLayout rlWalletB, @NonNull AppTextView tvCreditZxCon,
      @NonNull AppTextView tvCreditZxMoney, @NonNull AppTextView tvCreditZxTime,
      @NonNull AppTextView tvCreditZxTitle, @NonNull View viewUsable) {
    this.root = root;
    this.btnCreditZxClaim = btnCreditZxClaim;
    this.rlWalletB = rlWalletB;
    this.tvCreditZxCon = tvCreditZxCon;
    this.tvCreditZxMoney = tvCreditZxMoney;
    this.tvCreditZxTime = tvCreditZxTime;
    this.tvCreditZxTitle = tvCreditZxTitle;
    this.viewUsable = viewUsable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletContentItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that came back
    // null.
    int id;
    missingId: {
      id = R.id.btn_credit_zx_claim;
      AppButton btnCreditZxClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditZxClaim == null) {
        break missingId;
      }

      id = R.id.rl_wallet_b;
      RelativeLayout rlWalletB = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletB == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_con;
      AppTextView tvCreditZxCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditZxCon == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_money;
      AppTextView tvCreditZxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditZxMoney == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_time;
      AppTextView tvCreditZxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditZxTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_tit;
      AppTextView tvCreditZxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditZxTitle == null) {
        break missingId;
      }

      id = R.id.view_usable;
      // Because the target type is View, this lookup can fail only through an absent ID, never
      // through a class mismatch.
      View viewUsable = ViewBindings.findChildViewById(rootView, id);
      if (viewUsable == null) {
        break missingId;
      }

      // Needs the layout's root element to be a RelativeLayout for this cast to succeed.
      return new WalletContentItemBinding((RelativeLayout) rootView, btnCreditZxClaim, rlWalletB,
          tvCreditZxCon, tvCreditZxMoney, tvCreditZxTime, tvCreditZxTitle, viewUsable);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on this item's RelativeLayout; attaching afterwards
    // only changes where the view lives, not what gets bound.
    View root = inflater.inflate(R.layout.layout_mywallet_content_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
