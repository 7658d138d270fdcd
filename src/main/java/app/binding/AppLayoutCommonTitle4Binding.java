/*
 * Binds the app_layout_common_title4 layout: a FrameLayout root with a back ImageView, plus an
 * ImageView and a TextView on the right. Besides the usual private root, the root is also
 * published as the public field layout, so getRoot and layout return the same object. bind
 * resolves the three children in order and fails with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class AppLayoutCommonTitle4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ImageView ivActionBarRight;

  @NonNull
  public final TextView tvActionBarRight;

  private AppLayoutCommonTitle4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView gobackView, @NonNull ImageView ivActionBarRight,
      @NonNull TextView tvActionBarRight) {
    this.rootView = rootView;
    this.layout = layout;
    this.gobackView = gobackView;
    this.ivActionBarRight = ivActionBarRight;
    this.tvActionBarRight = tvActionBarRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as the public layout field.
    return rootView;
  }

  @NonNull
  public static AppLayoutCommonTitle4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the frame gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutCommonTitle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_layout_common_title4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutCommonTitle4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as a bound view.
      FrameLayout layout = (FrameLayout) rootView;

      // The cast above runs before any lookup. A root that is not a FrameLayout therefore fails
      // with ClassCastException, not with a missing-view message.
      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, R.id.gobackView);
      if (gobackView != null) {
        // id is set before each search, so a missing iv_action_bar_right is reported by name and
        // tv_action_bar_right is never looked up.
        id = R.id.iv_action_bar_right;
        ImageView ivActionBarRight = ViewBindings.findChildViewById(rootView, R.id.iv_action_bar_right);
        if (ivActionBarRight != null) {
          id = R.id.tv_action_bar_right;
          TextView tvActionBarRight = ViewBindings.findChildViewById(rootView, R.id.tv_action_bar_right);
          if (tvActionBarRight != null) {
            return new AppLayoutCommonTitle4Binding((FrameLayout) rootView, layout, gobackView,
                ivActionBarRight, tvActionBarRight);
          }
        }
      }
      break missingId;
    }
    // Converts the id left by the failed lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
