/*
 * Binds the frag_login layout, whose root is a ScrollView, to seventeen child views. These are
 * three AppButtons, one CornerTextView, five RelativeLayouts, four EditTexts, two ImageViews, one
 * TextView and one plain View. inflate creates the tree, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each id in a fixed order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing id, so every
 * field of a constructed instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the other bindings, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppButton findPwdButton;

  @NonNull
  public final AppButton getCodeButton;

  @NonNull
  public final CornerTextView registerButton;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final RelativeLayout codeLayout;

  /**
   * Declared as plain View, so any widget with the divider id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout findPwdLayout;

  @NonNull
  public final ImageView showPwdImage;

  @NonNull
  public final ImageView telCodeImage;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout showPwdLayout;

  @NonNull
  public final TextView telCodeText;

  private LoginFragmentBinding(@NonNull ScrollView rootView, @NonNull AppButton findPwdButton,
      @NonNull AppButton getCodeButton, @NonNull CornerTextView registerButton,
      @NonNull AppButton submitButton, @NonNull RelativeLayout codeLayout,
      @NonNull View dividerView, @NonNull EditText codeEditText, @NonNull EditText emailEditText,
      @NonNull EditText usernameEditText, @NonNull EditText passwordEditText,
      @NonNull RelativeLayout findPwdLayout, @NonNull ImageView showPwdImage,
      @NonNull ImageView telCodeImage, @NonNull RelativeLayout emailLayout,
      @NonNull RelativeLayout phoneLayout, @NonNull RelativeLayout showPwdLayout,
      @NonNull TextView telCodeText) {
    this.rootView = rootView;
    this.findPwdButton = findPwdButton;
    this.getCodeButton = getCodeButton;
    this.registerButton = registerButton;
    this.submitButton = submitButton;
    this.codeLayout = codeLayout;
    this.dividerView = dividerView;
    this.codeEditText = codeEditText;
    this.emailEditText = emailEditText;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.findPwdLayout = findPwdLayout;
    this.showPwdImage = showPwdImage;
    this.telCodeImage = telCodeImage;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.showPwdLayout = showPwdLayout;
    this.telCodeText = telCodeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView gets no LayoutParams from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself. With true it would return
    // the parent, and the ScrollView cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    // Passing true with a null parent reaches parent.addView and fails, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared with direct callers of bind, so an inflated layout and a prebuilt one pass the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every one of the seventeen ids is required, including the email, phone, code and
    // find-password groups. Lookup is by id, not visibility, so a view marked gone in the layout
    // is still found, and only a view absent from the tree triggers the break. id is set before
    // each lookup, so after a break it holds the first missing id. If ed_email is absent, the
    // seven earlier views resolve and the message names ed_email.
    missingId: {
      id = R.id.btn_findPwd;
      AppButton findPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (findPwdButton == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      AppButton getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      CornerTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.codeView;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The only check here is for absence; because the type is View, no widget class can make it
      // fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.ed_uname;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.ed_upwd;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.findPwdView;
      RelativeLayout findPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (findPwdLayout == null) {
        break missingId;
      }

      id = R.id.img_showpwd;
      ImageView showPwdImage = ViewBindings.findChildViewById(rootView, id);
      if (showPwdImage == null) {
        break missingId;
      }

      id = R.id.iv_tel_code;
      ImageView telCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (telCodeImage == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.showPwdView;
      RelativeLayout showPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPwdLayout == null) {
        break missingId;
      }

      id = R.id.tv_tel_code;
      TextView telCodeText = ViewBindings.findChildViewById(rootView, id);
      if (telCodeText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the frag_login root is not a ScrollView.
      return new LoginFragmentBinding((ScrollView) rootView, findPwdButton, getCodeButton,
          registerButton, submitButton, codeLayout, dividerView, codeEditText, emailEditText,
          usernameEditText, passwordEditText, findPwdLayout, showPwdImage, telCodeImage, emailLayout,
          phoneLayout, showPwdLayout, telCodeText);
    }
    // Converts the recorded id into its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
