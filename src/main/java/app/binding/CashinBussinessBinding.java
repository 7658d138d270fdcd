/*
 * Gives typed, non-null access to the fifteen required views of layout dialog_4cashin_bussiness.
 * The two inflate overloads inflate the layout and pass its root to bind, and code that already
 * has an inflated root calls bind directly, so every route runs the same checks. bind looks up
 * each view by id in a fixed order and calls the private constructor only after all are found. A
 * binding therefore never holds a missing view, and its final fields stay fixed for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoateByAngleTextView;

public final class CashinBussinessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type narrows ViewBinding's View so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView depositButton;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final TintRelativeLayout cashinPackageLayout;

  @NonNull
  public final RelativeLayout successTopLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView packageMsgText;

  @NonNull
  public final TextView packageRemarkText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoateByAngleTextView giveRateText;

  @NonNull
  public final TextView showDiscountsText;

  @NonNull
  public final View splitView;

  /**
   * Private, so bind is the only caller; it stores the references as given and checks nothing,
   * relying on bind having rejected every null.
   */
  private CashinBussinessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView depositButton, @NonNull AppCompatImageView successIcon,
      @NonNull ImageView closeButton, @NonNull RecyclerView packageRecyclerView,
      @NonNull TintRelativeLayout cashinPackageLayout, @NonNull RelativeLayout successTopLayout,
      @NonNull TextView leftText, @NonNull TextView packageMsgText,
      @NonNull TextView packageRemarkText, @NonNull TextView rightText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull RoateByAngleTextView giveRateText, @NonNull TextView showDiscountsText,
      @NonNull View splitView) {
    this.rootView = rootView;
    this.depositButton = depositButton;
    this.successIcon = successIcon;
    this.closeButton = closeButton;
    this.packageRecyclerView = packageRecyclerView;
    this.cashinPackageLayout = cashinPackageLayout;
    this.successTopLayout = successTopLayout;
    this.leftText = leftText;
    this.packageMsgText = packageMsgText;
    this.packageRemarkText = packageRemarkText;
    this.rightText = rightText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.giveRateText = giveRateText;
    this.showDiscountsText = showDiscountsText;
    this.splitView = splitView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashinBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashinBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while still returning the inflated root rather than the parent, which is what
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_4cashin_bussiness, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashinBussinessBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and that view's id is reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found: if btn_deposit and img_dlg_success_icon are found but imm_close is not, id is
    // R.id.imm_close and the later ids are never tried.
    missingId: {
      id = R.id.btn_deposit;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which is what triggers each break.
      AppCompatTextView depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.img_dlg_success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.imm_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_package;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_cashin_package;
      TintRelativeLayout cashinPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashinPackageLayout == null) {
        break missingId;
      }

      id = R.id.rl_success_top;
      RelativeLayout successTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (successTopLayout == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.text_package_msg;
      TextView packageMsgText = ViewBindings.findChildViewById(rootView, id);
      if (packageMsgText == null) {
        break missingId;
      }

      id = R.id.text_package_remark;
      TextView packageRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (packageRemarkText == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.text_subtilte;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cashin_giverate;
      // Typed as RoateByAngleTextView, so a view of another class under tv_cashin_giverate makes
      // this assignment fail with a ClassCastException rather than a break.
      RoateByAngleTextView giveRateText = ViewBindings.findChildViewById(rootView, id);
      if (giveRateText == null) {
        break missingId;
      }

      id = R.id.tv_show_discounts;
      TextView showDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (showDiscountsText == null) {
        break missingId;
      }

      id = R.id.view_spilt;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new CashinBussinessBinding((LinearLayout) rootView, depositButton, successIcon,
          closeButton, packageRecyclerView, cashinPackageLayout, successTopLayout, leftText,
          packageMsgText, packageRemarkText, rightText, subtitleText, titleText, giveRateText,
          showDiscountsText, splitView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
