/*
 * Wraps the product_goods_item tree, a LinearLayout root holding one UnderLineTextView, in a typed
 * holder. inflate builds the tree, and bind looks the text view up by the item_name id. bind
 * throws NullPointerException with the resource name when that view is missing.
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

/** View binding for layout resource/id: product_goods_item */
public final class ProductGoodsItemBinding implements ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final UnderLineTextView itemName;

  private ProductGoodsItemBinding(@NonNull final LinearLayout root,
      @NonNull final UnderLineTextView itemName) {
    this.root = root;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductGoodsItemBinding bind(@NonNull final View view) {
    int id;
    missingId:
    {
      id = R.id.item_name;
      // Only the children of view and their descendants are searched, so a root that itself
      // carries item_name would not match.
      final UnderLineTextView itemName = ViewBindings.findChildViewById(view, id);
      if (itemName != null) {
        return new ProductGoodsItemBinding((LinearLayout) view, itemName);
      }
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductGoodsItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have nothing to resolve against, and
    // the caller must add the view to a container itself.
    return inflate(inflater, null, false /* attachToParent */);
  }

  @NonNull
  public static ProductGoodsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.product_goods_item, parent, false);
    if (attachToParent) {
      (parent).addView(view);
    }
    return bind(view);
  }
}
