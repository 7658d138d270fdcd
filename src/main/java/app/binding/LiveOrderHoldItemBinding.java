/*
 * Wraps the live_item_order_hold_group layout in a holder of three typed text views plus its
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves each child by id
 * in a fixed order, then either builds the holder or throws on the first absent view.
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

public final class LiveOrderHoldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private LiveOrderHoldItemBinding(@NonNull LinearLayout root, @NonNull TextView checkAllText,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.root = root;
    this.checkAllText = checkAllText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveOrderHoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOrderHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent,
    // which is what bind must receive. Attaching, when asked, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_item_order_hold_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOrderHoldItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_checkAll;
      TextView checkAllText = ViewBindings.findChildViewById(rootView, R.id.tv_checkAll);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (priceText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new LiveOrderHoldItemBinding((LinearLayout) rootView, checkAllText, nameText,
          priceText);
    }
    // Only reached through a break, so id names the missing view. For example, a row without
    // tv_name reports that name, and tv_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
