/*
 * Binds the act_trade_unifypwd_fs layout to twenty-four typed child views plus its LinearLayout
 * root. Twenty-one of the children form three parallel groups named with the suffixes Gg, Hg and
 * Jn. Each group has a password EditText, a show-password image and its container, a LinearLayout,
 * a RelativeLayout, a forget-password text and a verify-error text. A single submit button,
 * protocol checkbox and protocol text complete the set. inflate creates the tree, and bind
 * resolves every id in turn, building the binding only when all of them exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class TradeUnifypwdFsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by id btn_submit in the first lookup in bind, so its absence is reported ahead of any
   * other missing view.
   */
  @NonNull
  public final AppButton btnSubmit;

  /**
   * Bound to id check_agreeprotocl, whose spelling differs from the field name, so search for the
   * id when editing the layout.
   */
  @NonNull
  public final CheckBox checkAgreeProtocol;

  /**
   * One of three password inputs. bind itself sets up no link between it and the views that share
   * its suffix.
   */
  @NonNull
  public final EditText edUnifypwdGgpwd;

  @NonNull
  public final EditText edUnifypwdHgpwd;

  @NonNull
  public final EditText edUnifypwdJnpwd;

  /**
   * Bound to the unsuffixed id img_showpwd, while its siblings use img_showpwd_hg and
   * img_showpwd_jn.
   */
  @NonNull
  public final ImageView imgShowpwd;

  @NonNull
  public final ImageView imgShowpwdHg;

  @NonNull
  public final ImageView imgShowpwdJn;

  /**
   * The three LinearLayouts and three RelativeLayouts are bound as plain containers; bind checks
   * only that they are present, not what they contain.
   */
  @NonNull
  public final LinearLayout lineUnifypwdGg;

  @NonNull
  public final LinearLayout lineUnifypwdHg;

  @NonNull
  public final LinearLayout lineUnifypwdJn;

  @NonNull
  public final RelativeLayout relUnifypwdGg;

  @NonNull
  public final RelativeLayout relUnifypwdHg;

  @NonNull
  public final RelativeLayout relUnifypwdJn;

  /**
   * Bound to id showPwdView, which is camel case unlike most ids here; its Hg and Jn variants
   * append _hg and _jn.
   */
  @NonNull
  public final RelativeLayout showPwdView;

  @NonNull
  public final RelativeLayout showPwdViewHg;

  @NonNull
  public final RelativeLayout showPwdViewJn;

  @NonNull
  public final TextView tvUnifypwdGgforgetpwd;

  @NonNull
  public final TextView tvUnifypwdHgforgetpwd;

  @NonNull
  public final TextView tvUnifypwdJnforgetpwd;

  @NonNull
  public final TextView tvUnifypwdProtocl;

  /**
   * Like every field here, it is non-null once bind returns, so callers may show or hide it
   * without a null check.
   */
  @NonNull
  public final TextView tvVerifyerrorGg;

  @NonNull
  public final TextView tvVerifyerrorHg;

  @NonNull
  public final TextView tvVerifyerrorJn;

  /**
   * The argument order must match the call at the end of bind exactly. Many parameters share a
   * type, so a swap would still compile and would bind the wrong view.
   */
  private TradeUnifypwdFsBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
      @NonNull CheckBox checkAgreeProtocol, @NonNull EditText edUnifypwdGgpwd,
      @NonNull EditText edUnifypwdHgpwd, @NonNull EditText edUnifypwdJnpwd,
      @NonNull ImageView imgShowpwd, @NonNull ImageView imgShowpwdHg,
      @NonNull ImageView imgShowpwdJn, @NonNull LinearLayout lineUnifypwdGg,
      @NonNull LinearLayout lineUnifypwdHg, @NonNull LinearLayout lineUnifypwdJn,
      @NonNull RelativeLayout relUnifypwdGg, @NonNull RelativeLayout relUnifypwdHg,
      @NonNull RelativeLayout relUnifypwdJn, @NonNull RelativeLayout showPwdView,
      @NonNull RelativeLayout showPwdViewHg, @NonNull RelativeLayout showPwdViewJn,
      @NonNull TextView tvUnifypwdGgforgetpwd, @NonNull TextView tvUnifypwdHgforgetpwd,
      @NonNull TextView tvUnifypwdJnforgetpwd, @NonNull TextView tvUnifypwdProtocl,
      @NonNull TextView tvVerifyerrorGg, @NonNull TextView tvVerifyerrorHg,
      @NonNull TextView tvVerifyerrorJn) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.checkAgreeProtocol = checkAgreeProtocol;
    this.edUnifypwdGgpwd = edUnifypwdGgpwd;
    this.edUnifypwdHgpwd = edUnifypwdHgpwd;
    this.edUnifypwdJnpwd = edUnifypwdJnpwd;
    this.imgShowpwd = imgShowpwd;
    this.imgShowpwdHg = imgShowpwdHg;
    this.imgShowpwdJn = imgShowpwdJn;
    this.lineUnifypwdGg = lineUnifypwdGg;
    this.lineUnifypwdHg = lineUnifypwdHg;
    this.lineUnifypwdJn = lineUnifypwdJn;
    this.relUnifypwdGg = relUnifypwdGg;
    this.relUnifypwdHg = relUnifypwdHg;
    this.relUnifypwdJn = relUnifypwdJn;
    this.showPwdView = showPwdView;
    this.showPwdViewHg = showPwdViewHg;
    this.showPwdViewJn = showPwdViewJn;
    this.tvUnifypwdGgforgetpwd = tvUnifypwdGgforgetpwd;
    this.tvUnifypwdHgforgetpwd = tvUnifypwdHgforgetpwd;
    this.tvUnifypwdJnforgetpwd = tvUnifypwdJnforgetpwd;
    this.tvUnifypwdProtocl = tvUnifypwdProtocl;
    this.tvVerifyerrorGg = tvVerifyerrorGg;
    this.tvVerifyerrorHg = tvVerifyerrorHg;
    this.tvVerifyerrorJn = tvVerifyerrorJn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeUnifypwdFsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so layout attributes on the root element
    // are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeUnifypwdFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-typed LayoutParams and
    // still returns the root, which bind needs. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.act_trade_unifypwd_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeUnifypwdFsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Twenty-four lookups follow in the same order as the fields. Each lookup stops at the first
      // missing id, leaving id on that view for the message below.
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_agreeprotocl;
      CheckBox checkAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreeProtocol == null) {
        break missingId;
      }

      // The three password inputs are looked up in the order Gg, Hg, Jn, and the same suffix order
      // repeats for every group below.
      id = R.id.ed_unifypwd_ggpwd;
      EditText edUnifypwdGgpwd = ViewBindings.findChildViewById(rootView, id);
      if (edUnifypwdGgpwd == null) {
        break missingId;
      }

      id = R.id.ed_unifypwd_hgpwd;
      EditText edUnifypwdHgpwd = ViewBindings.findChildViewById(rootView, id);
      if (edUnifypwdHgpwd == null) {
        break missingId;
      }

      id = R.id.ed_unifypwd_jnpwd;
      EditText edUnifypwdJnpwd = ViewBindings.findChildViewById(rootView, id);
      if (edUnifypwdJnpwd == null) {
        break missingId;
      }

      id = R.id.img_showpwd;
      ImageView imgShowpwd = ViewBindings.findChildViewById(rootView, id);
      if (imgShowpwd == null) {
        break missingId;
      }

      id = R.id.img_showpwd_hg;
      ImageView imgShowpwdHg = ViewBindings.findChildViewById(rootView, id);
      if (imgShowpwdHg == null) {
        break missingId;
      }

      id = R.id.img_showpwd_jn;
      ImageView imgShowpwdJn = ViewBindings.findChildViewById(rootView, id);
      if (imgShowpwdJn == null) {
        break missingId;
      }

      // findChildViewById returns a generic type inferred from the variable. A view of another
      // class under this id therefore throws ClassCastException here rather than returning null.
      id = R.id.line_unifypwd_gg;
      LinearLayout lineUnifypwdGg = ViewBindings.findChildViewById(rootView, id);
      if (lineUnifypwdGg == null) {
        break missingId;
      }

      id = R.id.line_unifypwd_hg;
      LinearLayout lineUnifypwdHg = ViewBindings.findChildViewById(rootView, id);
      if (lineUnifypwdHg == null) {
        break missingId;
      }

      id = R.id.line_unifypwd_jn;
      LinearLayout lineUnifypwdJn = ViewBindings.findChildViewById(rootView, id);
      if (lineUnifypwdJn == null) {
        break missingId;
      }

      id = R.id.rel_unifypwd_gg;
      RelativeLayout relUnifypwdGg = ViewBindings.findChildViewById(rootView, id);
      if (relUnifypwdGg == null) {
        break missingId;
      }

      id = R.id.rel_unifypwd_hg;
      RelativeLayout relUnifypwdHg = ViewBindings.findChildViewById(rootView, id);
      if (relUnifypwdHg == null) {
        break missingId;
      }

      id = R.id.rel_unifypwd_jn;
      RelativeLayout relUnifypwdJn = ViewBindings.findChildViewById(rootView, id);
      if (relUnifypwdJn == null) {
        break missingId;
      }

      id = R.id.showPwdView;
      RelativeLayout showPwdView = ViewBindings.findChildViewById(rootView, id);
      if (showPwdView == null) {
        break missingId;
      }

      id = R.id.showPwdView_hg;
      RelativeLayout showPwdViewHg = ViewBindings.findChildViewById(rootView, id);
      if (showPwdViewHg == null) {
        break missingId;
      }

      id = R.id.showPwdView_jn;
      RelativeLayout showPwdViewJn = ViewBindings.findChildViewById(rootView, id);
      if (showPwdViewJn == null) {
        break missingId;
      }

      id = R.id.tv_unifypwd_ggforgetpwd;
      TextView tvUnifypwdGgforgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifypwdGgforgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_unifypwd_hgforgetpwd;
      TextView tvUnifypwdHgforgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifypwdHgforgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_unifypwd_jnforgetpwd;
      TextView tvUnifypwdJnforgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifypwdJnforgetpwd == null) {
        break missingId;
      }

      // The protocol text is looked up between the forget-password and verify-error groups, so a
      // layout missing both it and a verify-error view reports tv_unifypwd_protocl.
      id = R.id.tv_unifypwd_protocl;
      TextView tvUnifypwdProtocl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifypwdProtocl == null) {
        break missingId;
      }

      id = R.id.tv_verifyerror_gg;
      TextView tvVerifyerrorGg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyerrorGg == null) {
        break missingId;
      }

      id = R.id.tv_verifyerror_hg;
      TextView tvVerifyerrorHg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyerrorHg == null) {
        break missingId;
      }

      id = R.id.tv_verifyerror_jn;
      TextView tvVerifyerrorJn = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyerrorJn == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new TradeUnifypwdFsBinding((LinearLayout) rootView, btnSubmit, checkAgreeProtocol,
          edUnifypwdGgpwd, edUnifypwdHgpwd, edUnifypwdJnpwd, imgShowpwd, imgShowpwdHg,
          imgShowpwdJn, lineUnifypwdGg, lineUnifypwdHg, lineUnifypwdJn, relUnifypwdGg, relUnifypwdHg,
          relUnifypwdJn, showPwdView, showPwdViewHg, showPwdViewJn, tvUnifypwdGgforgetpwd,
          tvUnifypwdHgforgetpwd, tvUnifypwdJnforgetpwd, tvUnifypwdProtocl, tvVerifyerrorGg,
          tvVerifyerrorHg, tvVerifyerrorJn);
    }
    // Because the lookups stop at the first null, adding one missing id to the layout can expose
    // the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
