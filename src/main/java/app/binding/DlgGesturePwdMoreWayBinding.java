/*
 * Binds the dlg_gesturepwd_moreway layout: a LinearLayout root with two LinearLayout rows and four
 * text views, all required. Both inflate methods create the view tree and hand it to bind, which
 * resolves the six children in a fixed order. The result is either a binding whose public final
 * fields give direct access to those views, or a NullPointerException naming the first id that is
 * absent. No state is kept besides the references, so building a second binding for the same tree
 * just repeats the lookups.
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

import com.rynat.xtrend.R;

public final class DlgGesturePwdMoreWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout facebookLine;

  @NonNull
  public final LinearLayout gestureLoginLine;

  @NonNull
  public final TextView textPwdLogin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvFacebookLogin;

  /**
   * Private, so every instance comes from bind and holds six non-null children plus the root.
   */
  private DlgGesturePwdMoreWayBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout facebookLine, @NonNull LinearLayout gestureLoginLine,
      @NonNull TextView textPwdLogin, @NonNull TextView tvCancel, @NonNull TextView tvChangePwd,
      @NonNull TextView tvFacebookLogin) {
    this.rootLayout = rootLayout;
    this.facebookLine = facebookLine;
    this.gestureLoginLine = gestureLoginLine;
    this.textPwdLogin = textPwdLogin;
    this.tvCancel = tvCancel;
    this.tvChangePwd = tvChangePwd;
    this.tvFacebookLogin = tvFacebookLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DlgGesturePwdMoreWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgGesturePwdMoreWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; attaching is left to the
    // check below, and it throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.dlg_gesturepwd_moreway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgGesturePwdMoreWayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss; id always holds the id being
    // searched, so after a break it names the missing view.
    missingId: {
      id = R.id.line_facebook;
      LinearLayout facebookLine = ViewBindings.findChildViewById(rootView, id);
      if (facebookLine == null) {
        break missingId;
      }

      id = R.id.line_gesture_login;
      LinearLayout gestureLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (gestureLoginLine == null) {
        break missingId;
      }

      id = R.id.text_pwd_login;
      TextView textPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (textPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_facebook_login;
      TextView tvFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new DlgGesturePwdMoreWayBinding((LinearLayout) rootView, facebookLine,
          gestureLoginLine, textPwdLogin, tvCancel, tvChangePwd, tvFacebookLogin);
    }
    // getResourceName turns the int id into its full resource name for the error message; for
    // example, a missing tv_change_pwd produces a message that names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
