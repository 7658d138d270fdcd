/*
 * Turns the product_kminute_guide layout, rooted at a LinearLayout, into a view tree and keeps its
 * content text, CornerTextView and FrameLayout in public final fields. inflate builds the tree and
 * passes its root to bind. bind finds the three views by id or throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

public final class ProductKminuteGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CornerTextView tvGet;

  /**
   * The field is named dashView, but bind finds it under the id v_dash; change that id in the
   * layout only together with this lookup.
   */
  @NonNull
  public final FrameLayout dashView;

  private ProductKminuteGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull CornerTextView tvGet,
      @NonNull FrameLayout dashView) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.dashView = dashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductKminuteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductKminuteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; it must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.product_kminute_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductKminuteGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      // Cast to CornerTextView on assignment, so the layout must use that class or a subclass for
      // tv_get.
      CornerTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.v_dash;
      FrameLayout dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ProductKminuteGuideBinding((LinearLayout) rootView, tvContent, tvGet, dashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
