/*
 * Binds the frag_login_v3 layout to typed fields for its seven required children: inflate builds
 * the tree from that layout and passes the root to bind, which looks each child up and returns an
 * immutable binding holding them and the root. Either entry point yields the same binding; bind
 * alone suits a tree that was inflated elsewhere. A missing child or a child of the wrong class
 * makes bind throw, so every public field is usable once a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragLoginBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final AppCompatAutoCompleteTextView etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CornerTextView tvChange;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Private, so only bind creates instances and only after all seven lookups have succeeded.
   */
  private FragLoginBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
      @NonNull AppCompatAutoCompleteTextView etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull CornerTextView tvChange, @NonNull TextView tvForgetPwd) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvChange = tvChange;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which bind requires;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_login_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // The first absent id in field order stops the lookups; for example, with et_email and
    // til_email both absent, the error names et_email because it is tried earlier.
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so et_email must be an
      // AppCompatAutoCompleteTextView or a subclass, otherwise ClassCastException is thrown here.
      id = R.id.et_email;
      AppCompatAutoCompleteTextView etEmail =
          ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_change;
      CornerTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, else this cast throws ClassCastException.
      return new FragLoginBinding((LinearLayout) rootView, btnSubmit, etEmail, etPassword, tilEmail,
          tilPassword, tvChange, tvForgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
