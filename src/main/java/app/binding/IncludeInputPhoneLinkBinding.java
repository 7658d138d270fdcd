/*
 * Binds the include_input_phone_link layout, whose root is a TextInputLayout, to a phone-number
 * field, clear, code and error icons, hint and code labels, and two line views. inflate feeds
 * bind, and bind checks every id in order before building the instance. The root is exposed twice,
 * through getRoot and through the phoneLayout field, and both refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class IncludeInputPhoneLinkBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout root;

  @NonNull
  public final View bgEditUnderline;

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
   * This is the same object that getRoot returns. bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvTelCode;

  private IncludeInputPhoneLinkBinding(@NonNull TextInputLayout root,
      @NonNull View bgEditUnderline, @NonNull View divider, @NonNull TextInputEditText etPhone,
      @NonNull AppCompatImageView ivPhoneClear, @NonNull AppCompatImageView ivTelCode,
      @NonNull AppCompatImageView phoneErrorView, @NonNull TextInputLayout phoneLayout,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvTelCode) {
    this.root = root;
    this.bgEditUnderline = bgEditUnderline;
    this.divider = divider;
    this.etPhone = etPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.ivTelCode = ivTelCode;
    this.phoneErrorView = phoneErrorView;
    this.phoneLayout = phoneLayout;
    this.tvPhoneHint = tvPhoneHint;
    this.tvTelCode = tvTelCode;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeInputPhoneLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputPhoneLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the value passed to bind is always the
    // TextInputLayout root and not parent.
    View root = inflater.inflate(R.layout.include_input_phone_link, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputPhoneLinkBinding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The field bgEditUnderline is bound from the id bg_edit_underline2, so the layout must keep
      // that exact id for binding to succeed.
      id = R.id.bg_edit_underline2;
      View bgEditUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bgEditUnderline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The cast to TextInputEditText happens at this assignment. A view with id et_phone but of
      // another class throws ClassCastException here.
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

      // This step has no lookup and no null check, so id still holds phoneErrorView if a later
      // lookup fails. findChildViewById searches only below rootView, so the root itself is taken
      // by cast. A root that is not a TextInputLayout throws ClassCastException before
      // tv_phone_hint is checked.
      TextInputLayout phoneLayout = (TextInputLayout) rootView;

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

      // This line is reached only when all eight lookups succeed. rootView is passed as root and,
      // through phoneLayout, again as a field.
      return new IncludeInputPhoneLinkBinding((TextInputLayout) rootView, bgEditUnderline, divider,
          etPhone, ivPhoneClear, ivTelCode, phoneErrorView, phoneLayout, tvPhoneHint, tvTelCode);
    }
    // Reached only through a break. The name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
