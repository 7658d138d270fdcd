/*
 * Binds the act_trade_unifypwd_ss layout: two EditText inputs, each paired with an ImageView and a
 * RelativeLayout, plus a submit button and a tips TextView. Callers obtain a holder from inflate
 * or bind and then reach the views through its final public fields. bind checks the eight children
 * one after another and stops at the first absent one. A holder therefore exists only when all of
 * them were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActTradeUnifypwdSsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnSubmit;

  /**
   * The first EditText; edUpwd02 below is its second counterpart, and each has its own ImageView
   * and RelativeLayout.
   */
  @NonNull
  public final EditText edUpwd;

  @NonNull
  public final EditText edUpwd02;

  /**
   * A separate view from imgShowpwd02. Listeners set on one do not affect the other, so each pair
   * must be wired on its own.
   */
  @NonNull
  public final ImageView imgShowpwd;

  @NonNull
  public final ImageView imgShowpwd02;

  @NonNull
  public final RelativeLayout showPwdView;

  @NonNull
  public final RelativeLayout showPwdView02;

  @NonNull
  public final TextView tvUnifypwdSecondtips;

  private ActTradeUnifypwdSsBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnSubmit,
      @NonNull EditText edUpwd, @NonNull EditText edUpwd02, @NonNull ImageView imgShowpwd,
      @NonNull ImageView imgShowpwd02, @NonNull RelativeLayout showPwdView,
      @NonNull RelativeLayout showPwdView02, @NonNull TextView tvUnifypwdSecondtips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edUpwd = edUpwd;
    this.edUpwd02 = edUpwd02;
    this.imgShowpwd = imgShowpwd;
    this.imgShowpwd02 = imgShowpwd02;
    this.showPwdView = showPwdView;
    this.showPwdView02 = showPwdView02;
    this.tvUnifypwdSecondtips = tvUnifypwdSecondtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast; the child fields all lie inside it.
    return rootView;
  }

  @NonNull
  public static ActTradeUnifypwdSsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTradeUnifypwdSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build its layout params; adding to the parent
    // is done explicitly below.
    View root = inflater.inflate(R.layout.act_trade_unifypwd_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTradeUnifypwdSsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the nested ifs. The id of the view being searched is written
    // first, so a null result exits with that id still set. For example, a layout lacking
    // img_showpwd02 reports img_showpwd02, and showPwdView onward are not searched.
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit != null) {
        id = R.id.ed_upwd;
        EditText edUpwd = ViewBindings.findChildViewById(rootView, R.id.ed_upwd);
        if (edUpwd != null) {
          id = R.id.ed_upwd02;
          EditText edUpwd02 = ViewBindings.findChildViewById(rootView, R.id.ed_upwd02);
          if (edUpwd02 != null) {
            id = R.id.img_showpwd;
            ImageView imgShowpwd = ViewBindings.findChildViewById(rootView, R.id.img_showpwd);
            if (imgShowpwd != null) {
              id = R.id.img_showpwd02;
              ImageView imgShowpwd02 = ViewBindings.findChildViewById(rootView, R.id.img_showpwd02);
              if (imgShowpwd02 != null) {
                id = R.id.showPwdView;
                RelativeLayout showPwdView = ViewBindings.findChildViewById(rootView, R.id.showPwdView);
                if (showPwdView != null) {
                  id = R.id.showPwdView02;
                  RelativeLayout showPwdView02 = ViewBindings.findChildViewById(rootView, R.id.showPwdView02);
                  if (showPwdView02 != null) {
                    id = R.id.tv_unifypwd_secondtips;
                    TextView tvUnifypwdSecondtips = ViewBindings.findChildViewById(rootView, R.id.tv_unifypwd_secondtips);
                    if (tvUnifypwdSecondtips != null) {
                      // Casting to LinearLayout throws ClassCastException if the root is some
                      // other view type, even after all eight lookups succeed.
                      return new ActTradeUnifypwdSsBinding((LinearLayout) rootView, btnSubmit,
                          edUpwd, edUpwd02, imgShowpwd, imgShowpwd02, showPwdView, showPwdView02,
                          tvUnifypwdSecondtips);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // The numeric id becomes its package:type/name resource name so the NullPointerException text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
