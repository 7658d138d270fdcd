/*
 * Wires the item_cashin_litmit_adapter layout, rooted in a FrameLayout, to eight typed fields: a
 * buy button, an inner LinearLayout, a RoateByAngleTextView and several text views. Inflating
 * through either inflate overload always ends in bind. bind finds the children one by one in
 * declaration order and stops at the first absent one with a NullPointerException that carries its
 * resource name. Only when all eight exist does it call the private constructor, which stores each
 * view once in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoateByAngleTextView;

public final class ItemCashinLitmitAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppButton btnCashinBuy;

  @NonNull
  public final LinearLayout llCashinLitmitItem;

  @NonNull
  public final AppTextView tvAboutGift;

  @NonNull
  public final TextView tvCashinAmount;

  @NonNull
  public final AppTextView tvCashinAward;

  @NonNull
  public final TextView tvCashinCountdown;

  @NonNull
  public final AppTextView tvCashinLable;

  @NonNull
  public final RoateByAngleTextView tvCashinLitmitRoate;

  /**
   * Parameter order must line up with the call inside bind; neighbours of the same type, such as
   * tvCashinAward and tvCashinLable, would still compile if swapped and would then bind the wrong
   * views.
   */
  private ItemCashinLitmitAdapterBinding(@NonNull FrameLayout root,
      @NonNull AppButton btnCashinBuy, @NonNull LinearLayout llCashinLitmitItem,
      @NonNull AppTextView tvAboutGift, @NonNull TextView tvCashinAmount,
      @NonNull AppTextView tvCashinAward, @NonNull TextView tvCashinCountdown,
      @NonNull AppTextView tvCashinLable, @NonNull RoateByAngleTextView tvCashinLitmitRoate) {
    this.root = root;
    this.btnCashinBuy = btnCashinBuy;
    this.llCashinLitmitItem = llCashinLitmitItem;
    this.tvAboutGift = tvAboutGift;
    this.tvCashinAmount = tvCashinAmount;
    this.tvCashinAward = tvCashinAward;
    this.tvCashinCountdown = tvCashinCountdown;
    this.tvCashinLable = tvCashinLable;
    this.tvCashinLitmitRoate = tvCashinLitmitRoate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCashinLitmitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes, so the FrameLayout has
    // no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashinLitmitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without adding it;
    // the manual addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cashin_litmit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashinLitmitAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the failed one. Example: if
    // tv_cashin_countdown is missing, the first five lookups pass and id is
    // R.id.tv_cashin_countdown when the block is left.
    missingId: {
      id = R.id.btn_cashin_buy;
      AppButton btnCashinBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCashinBuy == null) {
        break missingId;
      }

      id = R.id.ll_cashin_litmit_item;
      LinearLayout llCashinLitmitItem = ViewBindings.findChildViewById(rootView, id);
      if (llCashinLitmitItem == null) {
        break missingId;
      }

      id = R.id.tv_about_gift;
      AppTextView tvAboutGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutGift == null) {
        break missingId;
      }

      id = R.id.tv_cashin_amount;
      TextView tvCashinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashinAmount == null) {
        break missingId;
      }

      id = R.id.tv_cashin_award;
      AppTextView tvCashinAward = ViewBindings.findChildViewById(rootView, id);
      if (tvCashinAward == null) {
        break missingId;
      }

      id = R.id.tv_cashin_countdown;
      TextView tvCashinCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCashinCountdown == null) {
        break missingId;
      }

      id = R.id.tv_cashin_lable;
      AppTextView tvCashinLable = ViewBindings.findChildViewById(rootView, id);
      if (tvCashinLable == null) {
        break missingId;
      }

      id = R.id.tv_cashin_litmit_roate;
      RoateByAngleTextView tvCashinLitmitRoate = ViewBindings.findChildViewById(rootView, id);
      if (tvCashinLitmitRoate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemCashinLitmitAdapterBinding((FrameLayout) rootView, btnCashinBuy,
          llCashinLitmitItem, tvAboutGift, tvCashinAmount, tvCashinAward, tvCashinCountdown,
          tvCashinLable, tvCashinLitmitRoate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
