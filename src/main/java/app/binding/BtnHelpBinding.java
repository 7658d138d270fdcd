/*
 * Wraps one inflated help-button layout. inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up the badge child and wraps it with the FrameLayout root in a
 * holder with final fields. The root is stored twice, as root and as container, so both refer to
 * the same view. A missing badge ends in a NullPointerException naming the resource, never in a
 * partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.badge.BadgeView;

/**
 * View binding for {@code @layout/include_btn_help}.
 */
public final class BtnHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BadgeView badgeCustomerService;

  @NonNull
  public final FrameLayout container;

  private BtnHelpBinding(@NonNull FrameLayout root, @NonNull BadgeView badgeCustomerService,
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
  public static BtnHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_btn_help, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnHelpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.badge_customer_service;
      BadgeView badgeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (badgeCustomerService == null) {
        break missingId;
      }

      FrameLayout container = (FrameLayout) rootView;

      return new BtnHelpBinding((FrameLayout) rootView, badgeCustomerService, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
