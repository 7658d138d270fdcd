/*
 * Binds the act_signup layout: email and password inputs with their TextInputLayout wrappers, a
 * submit AppButton, a LinearLayout, a CornerTextView and three TextViews, all under a LinearLayout
 * root. bind resolves the ten IDs in order. It either hands every view to the private constructor
 * or throws a NullPointerException naming the first missing ID. The inflate overloads are the
 * usual entry points and always finish in bind.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class SignupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout btnFacebook;

    @NonNull
    public final AppButton btnSubmit;

    /**
     * etEmail is an AppCompatAutoCompleteTextView while etPassword is a TextInputEditText. Each
     * field type must match the class act_signup declares for that ID, since the generic lookup
     * casts at assignment.
     */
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
    public final TextView tvPwdTip;

    @NonNull
    public final TextView tvRegTip;

    @NonNull
    public final TextView tvRule;

    /**
     * Argument order must match bind's call. The two TextInputLayouts and the three TextViews are
     * interchangeable to the compiler, so a swap would compile silently.
     */
    private SignupBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnFacebook,
            @NonNull AppButton btnSubmit, @NonNull AppCompatAutoCompleteTextView etEmail,
            @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilPassword, @NonNull CornerTextView tvChange,
            @NonNull TextView tvPwdTip, @NonNull TextView tvRegTip, @NonNull TextView tvRule) {
        this.root = root;
        this.btnFacebook = btnFacebook;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvChange = tvChange;
        this.tvPwdTip = tvPwdTip;
        this.tvRegTip = tvRegTip;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignupBinding bind(@NonNull View rootView) {
        int id;
        // A failed check leaves id at the ID just tried. If tv_change is missing, the six lookups
        // before it succeed, the break carries R.id.tv_change, and tv_pwd_tip through tv_rule are
        // never searched.
        missingId: {
            id = R.id.btn_facebook;
            LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatAutoCompleteTextView etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            // Wrappers and edit texts are each looked up from rootView by their own ID. Finding
            // et_email says nothing about til_email, so both must be present.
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

            id = R.id.tv_pwd_tip;
            TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdTip == null) {
                break missingId;
            }

            id = R.id.tv_reg_tip;
            TextView tvRegTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRegTip == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all ten lookups pass.
            return new SignupBinding((LinearLayout) rootView, btnFacebook, btnSubmit, etEmail,
                    etPassword, tilEmail, tilPassword, tvChange, tvPwdTip, tvRegTip, tvRule);
        }
        // The failing ID becomes its package:type/entry resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root instead of parent.
        // Attaching, when requested, is done by addView below.
        View root = inflater.inflate(R.layout.act_signup, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
