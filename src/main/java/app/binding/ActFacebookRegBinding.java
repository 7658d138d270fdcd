/*
 * Wraps the views of the act_facebook_reg layout so callers reach its email and password inputs,
 * agreement checkbox, submit button and text views through typed final fields instead of their own
 * lookups. Both inflate overloads build the view tree and hand it to bind, which looks up each
 * required child by id, stops at the first one absent and throws, or else passes all of them to
 * the private constructor. The object only holds these references and keeps no other state, so
 * bind can also be called directly on an already-inflated tree of this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ActFacebookRegBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout because
     * bind casts the root to that type.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.common.lib.language.AppButton btnSubmit;

    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edUpwd;

    @NonNull
    public final android.widget.RelativeLayout ruleView;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;

    @NonNull
    public final android.widget.TextView tvRegTip;

    @NonNull
    public final android.widget.TextView tvRule;

    private ActFacebookRegBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull com.common.lib.language.AppButton btnSubmit,
        @NonNull android.widget.CheckBox cbAgreement,
        @NonNull com.google.android.material.textfield.TextInputEditText edEmail,
        @NonNull com.google.android.material.textfield.TextInputEditText edUpwd,
        @NonNull android.widget.RelativeLayout ruleView,
        @NonNull com.google.android.material.textfield.TextInputLayout tilEmail,
        @NonNull com.google.android.material.textfield.TextInputLayout tilPassword,
        @NonNull android.widget.TextView tvRegTip,
        @NonNull android.widget.TextView tvRule
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAgreement = cbAgreement;
        this.edEmail = edEmail;
        this.edUpwd = edUpwd;
        this.ruleView = ruleView;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvRegTip = tvRegTip;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActFacebookRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActFacebookRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned View is the layout's own root
        // rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.act_facebook_reg, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActFacebookRegBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id it is about to look up before the lookup, so a break leaves id
        // naming the first missing view; if btn_submit and cb_agreement are found but ed_email is
        // not, the block exits at the third check with id equal to R.id.ed_email and the later
        // views are never searched.
        missingId: {
            id = R.id.btn_submit;
            com.common.lib.language.AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            android.widget.CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, R.id.cb_agreement);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.ed_email;
            com.google.android.material.textfield.TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, R.id.ed_email);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.ed_upwd;
            com.google.android.material.textfield.TextInputEditText edUpwd = ViewBindings.findChildViewById(rootView, R.id.ed_upwd);
            if (edUpwd == null) {
                break missingId;
            }

            id = R.id.ruleView;
            android.widget.RelativeLayout ruleView = ViewBindings.findChildViewById(rootView, R.id.ruleView);
            if (ruleView == null) {
                break missingId;
            }

            id = R.id.til_email;
            com.google.android.material.textfield.TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, R.id.til_email);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_password;
            com.google.android.material.textfield.TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, R.id.til_password);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tv_reg_tip;
            android.widget.TextView tvRegTip = ViewBindings.findChildViewById(rootView, R.id.tv_reg_tip);
            if (tvRegTip == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            android.widget.TextView tvRule = ViewBindings.findChildViewById(rootView, R.id.tv_rule);
            if (tvRule == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException rather than the missing-view error.
            return new ActFacebookRegBinding((android.widget.LinearLayout) rootView, btnSubmit,
                    cbAgreement, edEmail, edUpwd, ruleView, tilEmail, tilPassword, tvRegTip, tvRule);
        }
        // Reached only through a break; turns the numeric id into its resource name, in
        // package:type/entry form, so the message names the view, for example ending in
        // id/ed_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
