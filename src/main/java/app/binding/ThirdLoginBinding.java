/*
 * Binds include_third_login, which is inflated straight into an existing parent rather than
 * yielding a root of its own; the parent doubles as the binding's root. inflate adds the layout's
 * views to the parent and then binds against the parent, so the six lookups search everything
 * inside it. bind can also be called directly on any view that already contains those six IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for res/layout/include_third_login.xml, which is inflated
 * directly into its parent.
 */
public final class ThirdLoginBinding implements ViewBinding {

  /**
   * A plain View rather than a layout class: it is whatever view bind was given, so no cast takes
   * place.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llLoginEmail;

  @NonNull
  public final LinearLayout llLoginFb;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvMobile;

  private ThirdLoginBinding(@NonNull View rootView, @NonNull LinearLayout llLoginEmail,
      @NonNull LinearLayout llLoginFb, @NonNull LinearLayout llLoginPhone,
      @NonNull TextView tvEmail, @NonNull TextView tvFacebook, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.llLoginEmail = llLoginEmail;
    this.llLoginFb = llLoginFb;
    this.llLoginPhone = llLoginPhone;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, before anything is inflated, because the parent is both the attach
    // target and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent and returns the parent. That is why
    // the result is ignored and bind receives parent itself.
    inflater.inflate(R.layout.include_third_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_login_email;
      LinearLayout llLoginEmail = ViewBindings.findChildViewById(rootView, R.id.ll_login_email);
      if (llLoginEmail == null) {
        break missingId;
      }

      id = R.id.ll_login_fb;
      LinearLayout llLoginFb = ViewBindings.findChildViewById(rootView, R.id.ll_login_fb);
      if (llLoginFb == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, R.id.ll_login_phone);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, R.id.tv_facebook);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      return new ThirdLoginBinding(rootView, llLoginEmail, llLoginFb, llLoginPhone, tvEmail,
          tvFacebook, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
