/*
 * Binds the include_btn_help_4icon layout, whose FrameLayout root must contain one BadgeView
 * child. inflate and inflateAttached inflate the layout and pass it to bind, which looks up the
 * badge and throws a NullPointerException naming its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.badge.BadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BadgeView badgeCustomerService;

  /**
   * Refers to the same FrameLayout object as the root, because bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout container;

  private HelpButtonBinding(@NonNull FrameLayout root, @NonNull BadgeView badgeCustomerService,
      @NonNull FrameLayout container) {
    this.root = root;
    this.badgeCustomerService = badgeCustomerService;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static HelpButtonBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_btn_help_4icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_customer_service;
      BadgeView badgeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (badgeCustomerService == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;
      return new HelpButtonBinding((FrameLayout) rootView, badgeCustomerService, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
