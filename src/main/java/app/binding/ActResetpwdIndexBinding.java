/*
 * Holds typed references to the eleven child views of the act_resetpwd_index layout: email, code
 * and password inputs with their wrapping TextInputLayouts, a get-code TextView, a submit button
 * and two labels. inflate builds the tree and hands it to bind, and bind also accepts a tree
 * inflated elsewhere. Every field is set once by the private constructor, so a holder either has
 * all eleven views or is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class ActResetpwdIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final TextInputEditText edCode;

  /**
   * The email input is an auto-complete text view, not a TextInputEditText like the code and
   * password inputs, so it can show a suggestion dropdown from an adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvResetPwdTitle;

  private ActResetpwdIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull AppButton btnSubmit, @NonNull RelativeLayout codeView,
      @NonNull TextInputEditText edCode, @NonNull AppCompatAutoCompleteTextView edEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilCode,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvChange, @NonNull TextView tvResetPwdTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.codeView = codeView;
    this.edCode = edCode;
    this.edEmail = edEmail;
    this.etPassword = etPassword;
    this.tilCode = tilCode;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvChange = tvChange;
    this.tvResetPwdTitle = tvResetPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument; this is the view to place on
    // screen.
    return rootView;
  }

  @NonNull
  public static ActResetpwdIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResetpwdIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because attaching happens
    // on the next lines. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.act_resetpwd_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResetpwdIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on failure id names the first missing view in
    // this order. If ed_email is absent, for instance, btnGetCode through ed_code were found, the
    // message names ed_email, and the views after it are never searched.
    missingId: {
      id = R.id.btnGetCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
      if (btnGetCode != null) {
        id = R.id.btn_submit;
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit != null) {
          id = R.id.codeView;
          RelativeLayout codeView = ViewBindings.findChildViewById(rootView, R.id.codeView);
          if (codeView != null) {
            id = R.id.ed_code;
            TextInputEditText edCode = ViewBindings.findChildViewById(rootView, R.id.ed_code);
            if (edCode != null) {
              id = R.id.ed_email;
              AppCompatAutoCompleteTextView edEmail = ViewBindings.findChildViewById(rootView, R.id.ed_email);
              if (edEmail != null) {
                id = R.id.et_password;
                TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
                if (etPassword != null) {
                  id = R.id.til_code;
                  TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, R.id.til_code);
                  if (tilCode != null) {
                    id = R.id.til_email;
                    TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, R.id.til_email);
                    if (tilEmail != null) {
                      id = R.id.til_password;
                      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, R.id.til_password);
                      if (tilPassword != null) {
                        id = R.id.tv_change;
                        TextView tvChange = ViewBindings.findChildViewById(rootView, R.id.tv_change);
                        if (tvChange != null) {
                          id = R.id.tv_reset_pwd_title;
                          TextView tvResetPwdTitle = ViewBindings.findChildViewById(rootView, R.id.tv_reset_pwd_title);
                          if (tvResetPwdTitle != null) {
                            // The cast throws ClassCastException when the given root is not a
                            // LinearLayout, even if every child was found.
                            return new ActResetpwdIndexBinding((LinearLayout) rootView, btnGetCode,
                                btnSubmit, codeView, edCode, edEmail, etPassword, tilCode, tilEmail,
                                tilPassword, tvChange, tvResetPwdTitle);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; the success path leaves through the return
      // above.
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
