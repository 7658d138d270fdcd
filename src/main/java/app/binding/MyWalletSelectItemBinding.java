/*
 * Holds typed references to the views of layout_mywallet_select_item_2, so callers reach the check
 * box, the four AppTextView labels and the other views without repeated lookups. inflate builds
 * the tree and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind fetches each required child by id and builds an immutable holder, or fails with an
 * exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/layout_mywallet_select_item_2.xml}
 */
public final class MyWalletSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox creditCheck;

  /**
   * Same object as root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout walletB;

  @NonNull
  public final AppTextView zxCon;

  @NonNull
  public final AppTextView zxMoney;

  @NonNull
  public final AppTextView zxTime;

  @NonNull
  public final AppTextView zxTitle;

  @NonNull
  public final View usable;

  private MyWalletSelectItemBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox creditCheck, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout walletB, @NonNull AppTextView zxCon, @NonNull AppTextView zxMoney,
      @NonNull AppTextView zxTime, @NonNull AppTextView zxTitle, @NonNull View usable) {
    this.root = root;
    this.creditCheck = creditCheck;
    this.layout = layout;
    this.walletB = walletB;
    this.zxCon = zxCon;
    this.zxMoney = zxMoney;
    this.zxTime = zxTime;
    this.zxTitle = zxTitle;
    this.usable = usable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyWalletSelectItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed and can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_credit_check;
      CheckBox creditCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (creditCheck == null) {
        break missingId;
      }

      // The root itself is taken as layout without a lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rl_wallet_b;
      RelativeLayout walletB = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletB == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_con;
      AppTextView zxCon = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (zxCon == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_money;
      AppTextView zxMoney = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (zxMoney == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_time;
      AppTextView zxTime = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (zxTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_zx_tit;
      AppTextView zxTitle = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (zxTitle == null) {
        break missingId;
      }

      id = R.id.view_usable;
      View usable = ViewBindings.findChildViewById(rootView, id);
      if (usable == null) {
        break missingId;
      }

      return new MyWalletSelectItemBinding((RelativeLayout) rootView, creditCheck, layout, walletB,
          zxCon, zxMoney, zxTime, zxTitle, usable);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // rl_wallet_b is reported under that name. Checks run in field order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout parameters while the item's own root
    // is returned, which bind needs. The item is added by hand afterwards when attaching is
    // requested.
    View root = inflater.inflate(R.layout.layout_mywallet_select_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
