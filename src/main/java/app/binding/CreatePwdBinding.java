/*
 * Gives the act_create_pwd screen typed access to its submit AppButton and to the Material
 * TextInputEditText and TextInputLayout for the password. Both inflate overloads end in bind. bind
 * looks up the three children under the LinearLayout root and either returns a binding with all of
 * them set or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class CreatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  private CreatePwdBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the layout params come from it, but attachment is deferred so that
    // bind works on the inflated root. The root is added only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_create_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_submit, et_password, til_password, each searched from rootView. The first one
    // missing is the one named in the exception.
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, R.id.til_password);
      if (tilPassword == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new CreatePwdBinding((LinearLayout) rootView, btnSubmit, etPassword, tilPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
