/*
 * Inflates or wraps the act_verifypwd_bupdategpwd layout and holds typed references to its four
 * password-form views. inflate hands the new view to bind, which looks up each id in turn and
 * throws at the first absent one. A returned binding therefore has every field set and a
 * LinearLayout root.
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

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

// act_verifypwd_bupdategpwd 布局的 ViewBinding
public final class VerifyPwdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    /**
     * Found by a search of the whole subtree below the root, so it binds even if it is nested
     * inside tilPassword rather than being a direct child.
     */
    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextView textForgetPwd;

    @NonNull
    public final TextInputLayout tilPassword;

    private VerifyPwdBinding(@NonNull LinearLayout root,
                             @NonNull AppButton btnSubmit,
                             @NonNull TextInputEditText etPassword,
                             @NonNull TextView textForgetPwd,
                             @NonNull TextInputLayout tilPassword) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etPassword = etPassword;
        this.textForgetPwd = textForgetPwd;
        this.tilPassword = tilPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view, which bind
        // requires; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.act_verifypwd_bupdategpwd, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyPwdBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btn_submit;
        // The unchecked cast inside findChildViewById means a view with id btn_submit that is not
        // an AppButton fails with ClassCastException here, not through throwMissingId.
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.et_password;
        TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
        if (etPassword == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.text_forget_pwd;
        TextView textForgetPwd = ViewBindings.findChildViewById(rootView, id);
        if (textForgetPwd == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.til_password;
        TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
        if (tilPassword == null) {
            return throwMissingId(rootView, id);
        }

        // Runs only after all four lookups succeed; the cast then throws ClassCastException if the
        // layout root is not a LinearLayout.
        return new VerifyPwdBinding((LinearLayout) rootView, btnSubmit, etPassword,
                textForgetPwd, tilPassword);
    }

    /**
     * Never returns normally; its binding return type only lets bind write return
     * throwMissingId(...).
     */
    @NonNull
    private static VerifyPwdBinding throwMissingId(@NonNull View rootView, int missingId) {
        // A missing et_password yields a message ending in ":id/et_password". An id unknown to
        // these Resources throws Resources.NotFoundException instead.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
