/*
 * Binds a verification-code screen: a LinearLayout root holding a submit button, a clear icon,
 * text views for error, phone and resend, and a VerificationCodeView. bind resolves six IDs in a
 * fixed order and constructs the binding only when all of them succeed. inflate creates the layout
 * and hands the root to bind, first adding it to a parent when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.VerificationCodeView;

/**
 * Binds the views of {@code R.layout.act_verify_code}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class VerifyCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final TextView tvErrorInfo;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvResend;

    /**
     * The binding only holds this reference and wires up no input handling.
     */
    @NonNull
    public final VerificationCodeView viewVerificationCode;

    private VerifyCodeBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
            @NonNull AppCompatImageView ivClear, @NonNull TextView tvErrorInfo,
            @NonNull TextView tvPhone, @NonNull TextView tvResend,
            @NonNull VerificationCodeView viewVerificationCode) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.ivClear = ivClear;
        this.tvErrorInfo = tvErrorInfo;
        this.tvPhone = tvPhone;
        this.tvResend = tvResend;
        this.viewVerificationCode = viewVerificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run from top to bottom. For example, with btn_submit and iv_clear
            // present but tv_error_info absent, the third break fires and the error names
            // tv_error_info; the last three IDs are never checked.
            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_error_info;
            TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorInfo == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_resend;
            TextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.view_verification_code;
            // findChildViewById returns an unchecked generic type. A view with this ID but a
            // different class throws ClassCastException at this assignment, not the missing-view
            // error.
            VerificationCodeView viewVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (viewVerificationCode == null) {
                break missingId;
            }

            return new VerifyCodeBinding((LinearLayout) rootView, btnSubmit, ivClear, tvErrorInfo,
                    tvPhone, tvResend, viewVerificationCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as calling inflate with a null parent and false: no parent supplies
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_verify_code, parent, false);
        if (attachToParent) {
            // The root is added here by hand because the inflater was told not to attach it. This
            // line requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
