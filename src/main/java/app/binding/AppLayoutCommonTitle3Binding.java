/*
 * Binds the app_layout_common_title3 layout, whose TintFrameLayout root contains two
 * TintImageViews and an AppTextView. Unlike the other fields, titleLayout is not looked up: it is
 * the root itself, so titleLayout and getRoot() return the same object. bind checks the three
 * children in order and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintFrameLayout;
import com.common.lib.tint.TintImageView;
import com.rynat.xtrend.R;

public final class AppLayoutCommonTitle3Binding implements ViewBinding {
  @NonNull
  private final TintFrameLayout rootView;

  /**
   * Always the same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final TintFrameLayout titleLayout;

  @NonNull
  public final TintImageView gobackView;

  @NonNull
  public final TintImageView ivActionBarRight;

  @NonNull
  public final AppTextView tvActionBarRight;

  private AppLayoutCommonTitle3Binding(@NonNull TintFrameLayout rootView,
      @NonNull TintFrameLayout titleLayout, @NonNull TintImageView gobackView,
      @NonNull TintImageView ivActionBarRight, @NonNull AppTextView tvActionBarRight) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.gobackView = gobackView;
    this.ivActionBarRight = ivActionBarRight;
    this.tvActionBarRight = tvActionBarRight;
  }

  @Override
  @NonNull
  public TintFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutCommonTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutCommonTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_layout_common_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutCommonTitle3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any ID is assigned. A root that is not a TintFrameLayout therefore
      // throws ClassCastException rather than the missing-view exception.
      TintFrameLayout titleLayout = (TintFrameLayout) rootView;

      id = R.id.gobackView;
      TintImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      // If gobackView is present but iv_action_bar_right is not, the message names
      // iv_action_bar_right, and tv_action_bar_right is never checked.
      id = R.id.iv_action_bar_right;
      TintImageView ivActionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBarRight == null) {
        break missingId;
      }

      id = R.id.tv_action_bar_right;
      AppTextView tvActionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarRight == null) {
        break missingId;
      }

      return new AppLayoutCommonTitle3Binding((TintFrameLayout) rootView, titleLayout, gobackView,
          ivActionBarRight, tvActionBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
