/*
 * Binds the trade login layout to a holder with six required views: two AppButtons, the password
 * EditText, the show-password ImageView and the two RelativeLayouts findPwdView and showPwdView.
 * inflate always inflates unattached, attaches by hand when asked, then hands the root to bind.
 * bind looks up the views one after another and stops at the first absent id, so a layout that
 * lacks several of them reports only the earliest in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActTradeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton findPwdButton;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout findPwdView;

  @NonNull
  public final ImageView showPwdImage;

  @NonNull
  public final RelativeLayout showPwdView;

  private ActTradeLoginBinding(@NonNull LinearLayout rootView, @NonNull AppButton findPwdButton,
      @NonNull AppButton submitButton, @NonNull EditText passwordEdit,
      @NonNull RelativeLayout findPwdView, @NonNull ImageView showPwdImage,
      @NonNull RelativeLayout showPwdView) {
    this.rootView = rootView;
    this.findPwdButton = findPwdButton;
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.findPwdView = findPwdView;
    this.showPwdImage = showPwdImage;
    this.showPwdView = showPwdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTradeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTradeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the root take layout params
    // from that parent without being added to it. The addView call below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_trade_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTradeLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // A break on the first lookup that returns null leaves this labelled block. Falling out of the
    // block reaches the throw, while success returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.btn_findPwd;
      AppButton findPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (findPwdButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ed_upwd;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.findPwdView;
      RelativeLayout findPwdView = ViewBindings.findChildViewById(rootView, id);
      if (findPwdView == null) {
        break missingId;
      }

      id = R.id.img_showpwd;
      ImageView showPwdImage = ViewBindings.findChildViewById(rootView, id);
      if (showPwdImage == null) {
        break missingId;
      }

      id = R.id.showPwdView;
      RelativeLayout showPwdView = ViewBindings.findChildViewById(rootView, id);
      if (showPwdView == null) {
        break missingId;
      }

      return new ActTradeLoginBinding((LinearLayout) rootView, findPwdButton, submitButton,
          passwordEdit, findPwdView, showPwdImage, showPwdView);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
