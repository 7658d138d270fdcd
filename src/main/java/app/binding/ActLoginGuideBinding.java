/*
 * Turns the act_login_guide layout into a view tree and keeps typed references to nine of its
 * views in public final fields. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance holds all nine views. If any of them is absent, bind
 * throws a NullPointerException naming that view's resource id instead of returning an object with
 * a null field.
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
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.AutoScrollViewPager;

public final class ActLoginGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TintLinearLayout btnFacebook;

  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRiskTip;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVoucherTip;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final AutoScrollViewPager vpVoucherTip;

  /**
   * Reached only from bind. Six parameters share the TextView type, so swapping two arguments in
   * that call would still compile but would bind the wrong views.
   */
  private ActLoginGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TintLinearLayout btnFacebook, @NonNull AppButton btnLogin,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvLogin, @NonNull TextView tvRiskTip,
      @NonNull TextView tvSkip, @NonNull TextView tvVoucherTip, @NonNull TextView tvWelcome,
      @NonNull AutoScrollViewPager vpVoucherTip) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnLogin = btnLogin;
    this.llIndicator = llIndicator;
    this.tvLogin = tvLogin;
    this.tvRiskTip = tvRiskTip;
    this.tvSkip = tvSkip;
    this.tvVoucherTip = tvVoucherTip;
    this.tvWelcome = tvWelcome;
    this.vpVoucherTip = vpVoucherTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params; attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.act_login_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The root is added before bind
      // runs, so a bind failure still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_facebook;
      // findChildViewById returns null when no view below the root carries the id. The result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      TintLinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_risk_tip;
      TextView tvRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tip;
      TextView tvVoucherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.vp_voucher_tip;
      AutoScrollViewPager vpVoucherTip = ViewBindings.findChildViewById(rootView, id);
      if (vpVoucherTip == null) {
        break missingId;
      }

      return new ActLoginGuideBinding((FrameLayout) rootView, btnFacebook, btnLogin, llIndicator,
          tvLogin, tvRiskTip, tvSkip, tvVoucherTip, tvWelcome, vpVoucherTip);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example,
    // when tv_skip is absent, the message ends with id/tv_skip and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
