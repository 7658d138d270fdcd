/*
 * Gives typed access to the login layout's submit button, email and password fields, their
 * wrapping input layouts and two text views. bind looks up the seven children in field order and
 * stops at the first absent one, throwing with its resource name. The inflate overloads only load
 * the layout and delegate to bind, so both routes go through the same checks.
 */
package app.binding;

import com.rynat.xtrend.R;

/**
 * activity_login_v2 布局的视图绑定。
 */

public final class LoginV2Binding implements androidx.viewbinding.ViewBinding {
    /**
     * Cast from the view passed to bind and returned by getRoot; it has no separate public field.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.common.lib.language.AppButton btnSubmit;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etEmail;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    @androidx.annotation.NonNull
    public final com.brilaria.eight.view.CornerTextView tvChange;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvForgetPwd;

    /**
     * Private so every instance comes from bind with all seven children already checked non-null.
     */
    private LoginV2Binding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                           @androidx.annotation.NonNull com.common.lib.language.AppButton btnSubmit,
                           @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatAutoCompleteTextView etEmail,
                           @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etPassword,
                           @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilEmail,
                           @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilPassword,
                           @androidx.annotation.NonNull com.brilaria.eight.view.CornerTextView tvChange,
                           @androidx.annotation.NonNull android.widget.TextView tvForgetPwd) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvChange = tvChange;
        this.tvForgetPwd = tvForgetPwd;
    }

    @androidx.annotation.NonNull
    public static LoginV2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the ID of the latest lookup so the shared throw after the loop can name the view
        // that failed.
        int _id;
        // The loop runs once; each break skips the remaining lookups and the constructor and lands
        // on the throw.
        do {
        // Lookups run in field order, so when several views are missing only the first one reached
        // is reported, starting with btn_submit.
        com.common.lib.language.AppButton btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        _id = R.id.btn_submit;
        if (btnSubmit == null) {
            break;
        }
        androidx.appcompat.widget.AppCompatAutoCompleteTextView etEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_email);
        _id = R.id.et_email;
        if (etEmail == null) {
            break;
        }
        com.google.android.material.textfield.TextInputEditText etPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_password);
        _id = R.id.et_password;
        if (etPassword == null) {
            break;
        }
        // The input layouts are checked on their own; if et_email and et_password are found but
        // til_email is absent, the loop breaks here with _id set to R.id.til_email.
        com.google.android.material.textfield.TextInputLayout tilEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.til_email);
        _id = R.id.til_email;
        if (tilEmail == null) {
            break;
        }
        com.google.android.material.textfield.TextInputLayout tilPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.til_password);
        _id = R.id.til_password;
        if (tilPassword == null) {
            break;
        }
        com.brilaria.eight.view.CornerTextView tvChange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_change);
        _id = R.id.tv_change;
        if (tvChange == null) {
            break;
        }
        android.widget.TextView tvForgetPwd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_forget_pwd);
        _id = R.id.tv_forget_pwd;
        if (tvForgetPwd == null) {
            break;
        }
        // Throws ClassCastException if the bound root is not a LinearLayout.
        return new LoginV2Binding((android.widget.LinearLayout) rootView, btnSubmit, etEmail, etPassword, tilEmail, tilPassword, tvChange, tvForgetPwd);
        } while (false);
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(_id)));
        }

    @androidx.annotation.NonNull
    public static LoginV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LoginV2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters; attaching is left to
        // the check below.
        android.view.View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Implements the ViewBinding contract so code that only knows the interface can reach the root
     * view.
     */
    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
