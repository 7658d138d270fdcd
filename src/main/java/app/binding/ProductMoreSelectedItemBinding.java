/*
 * Binds the product_more_selected_item layout, whose RelativeLayout root contains an ImageView
 * icon_del and an AppCompatTextView text_item. bind resolves icon_del, then treats the root itself
 * as itemLayout, then resolves text_item. Only the two children can be missing, and the first
 * absent one is named in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProductMoreSelectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDel;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView textItem;

  private ProductMoreSelectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDel, @NonNull RelativeLayout itemLayout,
      @NonNull AppCompatTextView textItem) {
    this.rootView = rootView;
    this.iconDel = iconDel;
    this.itemLayout = itemLayout;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMoreSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMoreSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.product_more_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMoreSelectedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon_del;
      ImageView iconDel = ViewBindings.findChildViewById(rootView, id);
      if (iconDel == null) {
        break missingId;
      }

      // No id is set for this step because the root cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here, once icon_del has been found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.text_item;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemLayout.
      return new ProductMoreSelectedItemBinding((RelativeLayout) rootView, iconDel, itemLayout,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
