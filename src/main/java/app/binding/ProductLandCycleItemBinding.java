/*
 * Gives typed access to a row whose LinearLayout root holds one UnderLineTextView, itemName. bind
 * finds that child and wraps it together with the root. If the child is absent, bind throws, so a
 * returned instance never has a null itemName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

public final class ProductLandCycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderLineTextView itemName;

  private ProductLandCycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull UnderLineTextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLandCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row comes back detached and without container layout params; whoever
    // uses it must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLandCycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_land_cycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLandCycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_name;
      // A view with this ID that is not an UnderLineTextView fails the cast with
      // ClassCastException, not with the missing-view error.
      UnderLineTextView itemName = ((UnderLineTextView) ViewBindings.findChildViewById(rootView, id));
      if (itemName == null) {
        break missingId;
      }

      return new ProductLandCycleItemBinding((LinearLayout) rootView, itemName);
    }
    // Reached only through the break, when item_name was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
