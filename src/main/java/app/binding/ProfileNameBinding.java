/*
 * Gives typed access to the act_profile_name screen: a submit AppButton, first- and last-name
 * EditTexts, and country and error-info TextViews under a LinearLayout root. Both inflate paths
 * end in bind, which resolves each child by id in that order and stops at the first one absent.
 * The holder stores nothing beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/act_profile_name.xml}
 */
public final class ProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView errorInfo;

  private ProfileNameBinding(@NonNull LinearLayout root, @NonNull AppButton submitButton,
      @NonNull EditText firstName, @NonNull EditText lastName, @NonNull TextView country,
      @NonNull TextView errorInfo) {
    this.root = root;
    this.submitButton = submitButton;
    this.firstName = firstName;
    this.lastName = lastName;
    this.country = country;
    this.errorInfo = errorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileNameBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block and reassigned before every lookup, so the break path
    // knows which id failed.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppButton submitButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText firstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText lastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView country = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView errorInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ProfileNameBinding((LinearLayout) rootView, submitButton, firstName, lastName,
          country, errorInfo);
    }
    // Example: if tv_country is absent, btn_submit and both edit texts resolve, the fourth lookup
    // breaks, and the message ends with the resource name of tv_country. tv_error_info is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
