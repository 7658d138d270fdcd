/*
 * Binds the product_drag_item layout, a RelativeLayout root holding one AppCompatTextView. inflate
 * creates the tree and calls bind, which looks up the text view by id and throws if it is missing,
 * so a returned binding always has a non-null textItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding representing {@code layout/product_drag_item.xml}
 */
public final class ProductDragItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same view as root, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView textItem;

  private ProductDragItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout itemLayout, @NonNull AppCompatTextView textItem) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDragItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id exception.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.text_item;
      AppCompatTextView textItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ProductDragItemBinding((RelativeLayout) rootView, itemLayout, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductDragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done separately, so the
    // returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.product_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
