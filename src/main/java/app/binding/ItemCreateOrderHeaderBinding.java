/*
 * Holds the FrameLayout root of the item_create_order_header layout together with its price and
 * title views. Inflation always goes through bind, which looks up tv_price and then tv_title and
 * throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ItemCreateOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as AppTextView, so the view under tv_price must be that class or a subclass, while
   * tv_title only needs to be a TextView.
   */
  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCreateOrderHeaderBinding(@NonNull FrameLayout root, @NonNull AppTextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreateOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, not parent. The addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_price is missing, id stays at tv_price and tv_title is never searched.
      id = R.id.tv_price;
      AppTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a FrameLayout.
      return new ItemCreateOrderHeaderBinding((FrameLayout) rootView, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
