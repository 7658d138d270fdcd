/*
 * Binds the activity_login_signup_v3 layout, a LinearLayout root, to nineteen typed child views.
 * The inflate methods build the tree and pass its root to bind, which looks the views up one at a
 * time in a fixed order, each lookup nested inside the success of the one before it. Only when all
 * nineteen are found does bind call the private constructor; otherwise it throws, naming the first
 * id that was not found. The finished binding does not change: every field is final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LoginSignupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Looked up under btn_facebook and typed as a LinearLayout, not a Button.
     */
    @NonNull
    public final LinearLayout facebookButton;

    /**
     * The btn_submit view must be an AppButton; this field's declared type fixes the type bind
     * casts to.
     */
    @NonNull
    public final AppButton submitButton;

    /**
     * The email field is an AppCompatAutoCompleteTextView, while the password field below is a
     * TextInputEditText. bind requires exactly these classes for et_email and et_password.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * The agreeEmail, declare and kids groups each bind three views: an ImageView from an iv_ id,
     * a LinearLayout from an ll_ id and a TextView from a tv_ id.
     */
    @NonNull
    public final ImageView agreeEmailIcon;

    @NonNull
    public final ImageView declareIcon;

    @NonNull
    public final ImageView kidsIcon;

    @NonNull
    public final LinearLayout agreeEmailLayout;

    @NonNull
    public final LinearLayout declareLayout;

    @NonNull
    public final LinearLayout kidsLayout;

    /**
     * emailInputLayout and passwordInputLayout come from til_email and til_password. They are
     * fields separate from emailInput and passwordInput, and bind does not relate them to each
     * other.
     */
    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextView agreeEmailText;

    /**
     * Only changeText uses CornerTextView. A plain TextView under tv_change would fail the cast in
     * bind.
     */
    @NonNull
    public final CornerTextView changeText;

    @NonNull
    public final TextView esText;

    @NonNull
    public final TextView declareText;

    @NonNull
    public final TextView kidsText;

    @NonNull
    public final TextView pwdTipText;

    @NonNull
    public final TextView regTipText;

    /**
     * Takes the nineteen views in the same order bind finds them and stores each one unchanged. It
     * is private, so every instance passes through bind's checks.
     */
    private LoginSignupBinding(@NonNull LinearLayout root, @NonNull LinearLayout facebookButton,
            @NonNull AppButton submitButton, @NonNull AppCompatAutoCompleteTextView emailInput,
            @NonNull TextInputEditText passwordInput, @NonNull ImageView agreeEmailIcon,
            @NonNull ImageView declareIcon, @NonNull ImageView kidsIcon,
            @NonNull LinearLayout agreeEmailLayout, @NonNull LinearLayout declareLayout,
            @NonNull LinearLayout kidsLayout, @NonNull TextInputLayout emailInputLayout,
            @NonNull TextInputLayout passwordInputLayout, @NonNull TextView agreeEmailText,
            @NonNull CornerTextView changeText, @NonNull TextView esText, @NonNull TextView declareText,
            @NonNull TextView kidsText, @NonNull TextView pwdTipText, @NonNull TextView regTipText) {
        this.root = root;
        this.facebookButton = facebookButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.agreeEmailIcon = agreeEmailIcon;
        this.declareIcon = declareIcon;
        this.kidsIcon = kidsIcon;
        this.agreeEmailLayout = agreeEmailLayout;
        this.declareLayout = declareLayout;
        this.kidsLayout = kidsLayout;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.agreeEmailText = agreeEmailText;
        this.changeText = changeText;
        this.esText = esText;
        this.declareText = declareText;
        this.kidsText = kidsText;
        this.pwdTipText = pwdTipText;
        this.regTipText = regTipText;
    }

    /**
     * Returns the inflated or supplied root, narrowed to LinearLayout by the covariant override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams generated from a parent.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LoginSignupBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects. When
        // attachToParent is true, a non-null parent is required for addView.
        View root = inflater.inflate(R.layout.activity_login_signup_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSignupBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and left unchanged on failure. After the nested
        // checks fall through, it holds exactly the id that was missing.
        int id;
        id = R.id.btn_facebook;
        // Lookups run top to bottom in this order. A null at any step skips all later lookups and
        // drops straight to the throw.
        LinearLayout facebookButton = ViewBindings.findChildViewById(rootView, id);
        if (facebookButton != null) {
            id = R.id.btn_submit;
            // Each typed local relies on the implicit cast from findChildViewById's generic
            // result. A view of the wrong class therefore throws ClassCastException here rather
            // than the missing-view exception.
            AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.et_email;
                AppCompatAutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
                if (emailInput != null) {
                    id = R.id.et_password;
                    TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                    if (passwordInput != null) {
                        id = R.id.iv_agree_email;
                        // The three ImageViews are looked up before their LinearLayouts, so a
                        // layout missing both iv_kids and ll_kids reports iv_kids.
                        ImageView agreeEmailIcon = ViewBindings.findChildViewById(rootView, id);
                        if (agreeEmailIcon != null) {
                            id = R.id.iv_i_declare;
                            ImageView declareIcon = ViewBindings.findChildViewById(rootView, id);
                            if (declareIcon != null) {
                                id = R.id.iv_kids;
                                ImageView kidsIcon = ViewBindings.findChildViewById(rootView, id);
                                if (kidsIcon != null) {
                                    id = R.id.ll_agree_email;
                                    LinearLayout agreeEmailLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (agreeEmailLayout != null) {
                                        id = R.id.ll_i_declare;
                                        LinearLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (declareLayout != null) {
                                            id = R.id.ll_kids;
                                            LinearLayout kidsLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (kidsLayout != null) {
                                                // From here on the lookups switch to the til_ and
                                                // tv_ ids. A layout missing only tv_reg_tip still
                                                // performs all eighteen earlier lookups before
                                                // failing.
                                                id = R.id.til_email;
                                                TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (emailInputLayout != null) {
                                                    id = R.id.til_password;
                                                    TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (passwordInputLayout != null) {
                                                        id = R.id.tv_agree_email;
                                                        TextView agreeEmailText = ViewBindings.findChildViewById(rootView, id);
                                                        if (agreeEmailText != null) {
                                                            id = R.id.tv_change;
                                                            CornerTextView changeText = ViewBindings.findChildViewById(rootView, id);
                                                            if (changeText != null) {
                                                                id = R.id.tv_es;
                                                                TextView esText = ViewBindings.findChildViewById(rootView, id);
                                                                if (esText != null) {
                                                                    id = R.id.tv_i_declare;
                                                                    TextView declareText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (declareText != null) {
                                                                        id = R.id.tv_kids;
                                                                        TextView kidsText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (kidsText != null) {
                                                                            id = R.id.tv_pwd_tip;
                                                                            TextView pwdTipText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (pwdTipText != null) {
                                                                                id = R.id.tv_reg_tip;
                                                                                // tv_reg_tip is the last of the nineteen; only its
                                                                                // success reaches the constructor call.
                                                                                TextView regTipText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (regTipText != null) {
                                                                                    // The root cast assumes the layout's top view is a
                                                                                    // LinearLayout. If it is not, this line throws
                                                                                    // ClassCastException even after all lookups have
                                                                                    // succeeded.
                                                                                    return new LoginSignupBinding((LinearLayout) rootView, facebookButton,
                                                                                            submitButton, emailInput, passwordInput, agreeEmailIcon,
                                                                                            declareIcon, kidsIcon, agreeEmailLayout, declareLayout,
                                                                                            kidsLayout, emailInputLayout, passwordInputLayout,
                                                                                            agreeEmailText, changeText, esText, declareText,
                                                                                            kidsText, pwdTipText, regTipText);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with btn_facebook and btn_submit present but et_email absent, id holds
        // et_email, and the message is the fixed prefix joined to that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
