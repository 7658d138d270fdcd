/*
 * Binds the item_trade_setting_pips layout to a PipsSeekBar and three text views, current pips,
 * max and product name, under a LinearLayout root. Inflation creates a detached root and adds it
 * to the parent only on request. bind resolves the four children in order and fails with the first
 * missing id, casting the root only after all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.PipsSeekBar;

public final class ItemTradeSettingPipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PipsSeekBar seekBar;

  @NonNull
  public final TextView currentPips;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView productName;

  private ItemTradeSettingPipsBinding(@NonNull LinearLayout root, @NonNull PipsSeekBar seekBar,
      @NonNull TextView currentPips, @NonNull TextView maxText, @NonNull TextView productName) {
    this.root = root;
    this.seekBar = seekBar;
    this.currentPips = currentPips;
    this.maxText = maxText;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTradeSettingPipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeSettingPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so this returns the item root, not parent. parent
    // serves only to build fitting layout params.
    View root = inflater.inflate(R.layout.item_trade_setting_pips, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeSettingPipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id that was searched for.
    missingId: {
      id = R.id.sb;
      // findChildViewById is generic over the result type, so if the view with id sb is not a
      // PipsSeekBar, this assignment throws ClassCastException instead of returning null.
      PipsSeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.text_current_pips;
      TextView textCurrentPips = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPips == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTradeSettingPipsBinding((LinearLayout) rootView, sb, textCurrentPips, tvMax,
          tvProductName);
    }
    // For example, if sb and text_current_pips exist but tv_max does not, id still holds
    // R.id.tv_max, so the message names tv_max and tv_product_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
