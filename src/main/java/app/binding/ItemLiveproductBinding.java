/*
 * Binds the name, price and rate text views of the item_liveproduct layout to fields under a
 * LinearLayout root. Both inflate overloads route through bind. bind searches for the three IDs in
 * order, stops at the first one absent, and reports it by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ItemLiveproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from text_liveproduct_name. The text_ prefix is dropped from this field name and the
   * other two, so search the layout by ID, not by field name.
   */
  @NonNull
  public final TextView liveproductName;

  @NonNull
  public final TextView liveproductPrice;

  @NonNull
  public final TextView liveproductRate;

  private ItemLiveproductBinding(@NonNull LinearLayout root, @NonNull TextView liveproductName,
      @NonNull TextView liveproductPrice, @NonNull TextView liveproductRate) {
    this.root = root;
    this.liveproductName = liveproductName;
    this.liveproductPrice = liveproductPrice;
    this.liveproductRate = liveproductRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts to LinearLayout.
    // A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_liveproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveproductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only text_liveproduct_rate is missing, the first two lookups succeed, id is
      // left at text_liveproduct_rate, and the break skips the constructor.
      id = R.id.text_liveproduct_name;
      TextView liveproductName = ViewBindings.findChildViewById(rootView, id);
      if (liveproductName == null) {
        break missingId;
      }

      id = R.id.text_liveproduct_price;
      TextView liveproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveproductPrice == null) {
        break missingId;
      }

      id = R.id.text_liveproduct_rate;
      TextView liveproductRate = ViewBindings.findChildViewById(rootView, id);
      if (liveproductRate == null) {
        break missingId;
      }

      // Reached only once all three views are found. Fails with ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemLiveproductBinding((LinearLayout) rootView, liveproductName,
          liveproductPrice, liveproductRate);
    }
    // getResourceName turns the int ID into a readable name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
