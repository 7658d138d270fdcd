/*
 * Binds the item_trade_order_hold_group layout: a RelativeLayout root with a LinearLayout and five
 * TextViews found by id. inflate builds the tree and optionally attaches it, then calls bind. bind
 * looks up the six ids in a fixed order and passes them to the private constructor. The first
 * missing id stops the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ItemTradeOrderHoldGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final TextView textProductname;

  @NonNull
  public final TextView tvLabelBuy;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final TextView tvValueBuy;

  @NonNull
  public final TextView tvValueSell;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ItemTradeOrderHoldGroupBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout lineTitle, @NonNull TextView textProductname,
      @NonNull TextView tvLabelBuy, @NonNull TextView tvLabelSell, @NonNull TextView tvValueBuy,
      @NonNull TextView tvValueSell) {
    this.root = root;
    this.lineTitle = lineTitle;
    this.textProductname = textProductname;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelSell = tvLabelSell;
    this.tvValueBuy = tvValueBuy;
    this.tvValueSell = tvValueSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTradeOrderHoldGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOrderHoldGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the branch below, while the parent still determines the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_trade_order_hold_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOrderHoldGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // Order matters for the error: for example, if tv_label_sell is missing, tv_value_buy and
      // tv_value_sell are never looked up, and the message names tv_label_sell even if they are
      // missing too.
      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.text_productname;
      TextView textProductname = ViewBindings.findChildViewById(rootView, id);
      if (textProductname == null) {
        break missingId;
      }

      id = R.id.tv_label_buy;
      // The four label and value views are all typed as TextView, so any TextView subclass with
      // these ids is accepted.
      TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBuy == null) {
        break missingId;
      }

      id = R.id.tv_label_sell;
      TextView tvLabelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSell == null) {
        break missingId;
      }

      id = R.id.tv_value_buy;
      TextView tvValueBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBuy == null) {
        break missingId;
      }

      id = R.id.tv_value_sell;
      TextView tvValueSell = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSell == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six children are found, so a wrong root
      // type throws ClassCastException, not the missing-view error.
      return new ItemTradeOrderHoldGroupBinding((RelativeLayout) rootView, lineTitle,
          textProductname, tvLabelBuy, tvLabelSell, tvValueBuy, tvValueSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
