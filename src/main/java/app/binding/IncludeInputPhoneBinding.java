/*
 * Binds the include_input_phone layout, whose root is a TextInputLayout, to seven of its children
 * plus the root itself. Both inflate methods end in bind, which searches for the children by id in
 * a fixed order, returns a binding once all are found and otherwise throws a NullPointerException
 * naming the first id not found. The private rootView and the public inputLayout hold the same
 * TextInputLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class IncludeInputPhoneBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final AppCompatImageView ivPhoneClear;

    @NonNull
    public final AppCompatImageView ivTelCode;

    @NonNull
    public final AppCompatImageView phoneErrorView;

    /**
     * Not looked up by id: bind sets it to the root, so it is the same object getRoot returns.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView tvPhoneHint;

    @NonNull
    public final TextView tvTelCode;

    private IncludeInputPhoneBinding(@NonNull TextInputLayout rootView, @NonNull View divider,
            @NonNull TextInputEditText etPhone, @NonNull AppCompatImageView ivPhoneClear,
            @NonNull AppCompatImageView ivTelCode, @NonNull AppCompatImageView phoneErrorView,
            @NonNull TextInputLayout inputLayout, @NonNull TextView tvPhoneHint,
            @NonNull TextView tvTelCode) {
        this.rootView = rootView;
        this.divider = divider;
        this.etPhone = etPhone;
        this.ivPhoneClear = ivPhoneClear;
        this.ivTelCode = ivTelCode;
        this.phoneErrorView = phoneErrorView;
        this.inputLayout = inputLayout;
        this.tvPhoneHint = tvPhoneHint;
        this.tvTelCode = tvTelCode;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so parent only shapes layout parameters; the
        // attachToParent branch adds the view and needs parent to be non-null.
        View root = inflater.inflate(R.layout.include_input_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeInputPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run divider, et_phone, iv_phone_clear, iv_tel_code, phoneErrorView,
        // tv_phone_hint, tv_tel_code; a break carries the id of the first missing one to the throw
        // below.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_phone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone_clear;
            AppCompatImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneClear == null) {
                break missingId;
            }

            id = R.id.iv_tel_code;
            AppCompatImageView ivTelCode = ViewBindings.findChildViewById(rootView, id);
            if (ivTelCode == null) {
                break missingId;
            }

            id = R.id.phoneErrorView;
            AppCompatImageView phoneErrorView = ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorView == null) {
                break missingId;
            }

            // Done between lookups but cannot cause a break; it throws ClassCastException if the
            // root is not a TextInputLayout.
            TextInputLayout inputLayout = (TextInputLayout) rootView;

            id = R.id.tv_phone_hint;
            TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneHint == null) {
                break missingId;
            }

            id = R.id.tv_tel_code;
            TextView tvTelCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTelCode == null) {
                break missingId;
            }

            return new IncludeInputPhoneBinding((TextInputLayout) rootView, divider, etPhone,
                    ivPhoneClear, ivTelCode, phoneErrorView, inputLayout, tvPhoneHint, tvTelCode);
        }
        // Reached only by a break, with id set to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
