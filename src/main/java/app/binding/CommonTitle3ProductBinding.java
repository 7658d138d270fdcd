/*
 * Binds the app_layout_common_title3_product layout, a title bar whose root is a TintFrameLayout,
 * to typed view references. inflate creates the tree and passes its root to bind. bind casts the
 * root, finds three required children by id, and either returns a binding holding them or throws
 * an exception naming the first id it could not find.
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

public final class CommonTitle3ProductBinding implements ViewBinding {
  @NonNull
  private final TintFrameLayout root;

  /**
   * Holds the same object as root, since bind passes the one cast rootView for both arguments.
   */
  @NonNull
  public final TintFrameLayout frame;

  @NonNull
  public final TintImageView goBack;

  @NonNull
  public final TintImageView actionBarRight;

  /**
   * Bound to the view with id tv_action_bar_right.
   */
  @NonNull
  public final AppTextView actionBarTitle;

  private CommonTitle3ProductBinding(@NonNull TintFrameLayout root, @NonNull TintFrameLayout frame,
      @NonNull TintImageView goBack, @NonNull TintImageView actionBarRight,
      @NonNull AppTextView actionBarTitle) {
    this.root = root;
    this.frame = frame;
    this.goBack = goBack;
    this.actionBarRight = actionBarRight;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public TintFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonTitle3ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element have nothing to resolve
    // against, so they are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle3ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_common_title3_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle3ProductBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    TintFrameLayout frame = (TintFrameLayout) rootView;
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gobackView;
      TintImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_action_bar_right;
      TintImageView actionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRight == null) {
        break missingId;
      }

      id = R.id.tv_action_bar_right;
      AppTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      return new CommonTitle3ProductBinding((TintFrameLayout) rootView, frame, goBack, actionBarRight, actionBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
