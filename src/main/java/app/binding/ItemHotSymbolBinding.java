/*
 * Binds the item_hot_symbol layout, whose root is a RelativeLayout, to typed fields for a rank
 * icon, a tips image, a symbol row and the product, buy and sell texts. The container field is not
 * looked up: bind sets it to the root itself, so container and getRoot return the same object.
 * Inflation creates a detached root and adds it to the parent only on request, and bind throws
 * naming the first missing child id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ItemHotSymbolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView hotSymbolTips;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final LinearLayout hotSymbol;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppTextView buyText;

  @NonNull
  public final AppTextView sellText;

  @NonNull
  public final AppTextView productText;

  private ItemHotSymbolBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView hotSymbolTips, @NonNull ImageView rankIcon,
      @NonNull LinearLayout hotSymbol, @NonNull RelativeLayout container,
      @NonNull AppTextView buyText, @NonNull AppTextView sellText,
      @NonNull AppTextView productText) {
    this.root = root;
    this.hotSymbolTips = hotSymbolTips;
    this.rankIcon = rankIcon;
    this.hotSymbol = hotSymbol;
    this.container = container;
    this.buyText = buyText;
    this.sellText = sellText;
    this.productText = productText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so this returns the item root itself. parent is passed
    // only so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.item_hot_symbol, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSymbolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the id that was not found.
    missingId: {
      id = R.id.img_hot_symbol_tips;
      AppCompatImageView imgHotSymbolTips =
          ViewBindings.findChildViewById(rootView, id);
      if (imgHotSymbolTips == null) {
        break missingId;
      }

      id = R.id.img_rank_icon;
      ImageView imgRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRankIcon == null) {
        break missingId;
      }

      id = R.id.ll_hot_symbol;
      LinearLayout llHotSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llHotSymbol == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. If the first three children are present but
      // the root is not a RelativeLayout, this line throws ClassCastException before tv_hot_buy is
      // checked, whereas a missing img_hot_symbol_tips is reported as a missing id even when the
      // root has the wrong type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_hot_buy;
      AppTextView tvHotBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvHotBuy == null) {
        break missingId;
      }

      id = R.id.tv_hot_sell;
      AppTextView tvHotSell = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSell == null) {
        break missingId;
      }

      id = R.id.tv_hot_symbol_product;
      AppTextView tvHotSymbolProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSymbolProduct == null) {
        break missingId;
      }

      // root appears twice because the container field is the root view itself, and no separate
      // lookup exists for it.
      return new ItemHotSymbolBinding(root, imgHotSymbolTips, imgRankIcon, llHotSymbol, root,
          tvHotBuy, tvHotSell, tvHotSymbolProduct);
    }
    // The message names the first missing id in the order img_hot_symbol_tips, img_rank_icon,
    // ll_hot_symbol, tv_hot_buy, tv_hot_sell, tv_hot_symbol_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
