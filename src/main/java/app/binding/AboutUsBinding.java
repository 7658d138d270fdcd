/*
 * Wraps the activity_about_us_4index layout in one object whose final fields point straight at its
 * views, so callers need no further lookups. The inflate overloads build the view tree and pass it
 * to bind. bind looks up five child views by id in a fixed order. It then either returns a binding
 * holding them and the LinearLayout root, or throws with the name of the first id it could not
 * find. The constructor is private, so every instance comes from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout law;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  private AboutUsBinding(@NonNull LinearLayout root, @NonNull ImageView appIcon,
      @NonNull LinearLayout aboutUs, @NonNull LinearLayout law, @NonNull TextView appName,
      @NonNull TextView appVersion) {
    this.root = root;
    this.appIcon = appIcon;
    this.aboutUs = aboutUs;
    this.law = law;
    this.appName = appName;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays unattached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A true
    // attachToParent with a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us_4index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ll_aboutus;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.ll_law;
      LinearLayout law = ViewBindings.findChildViewById(rootView, id);
      if (law == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new AboutUsBinding((LinearLayout) rootView, appIcon, aboutUs, law, appName,
          appVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
