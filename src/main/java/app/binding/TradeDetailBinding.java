/*
 * Binds item_trade_mingxi: a LinearLayout root plus five text views found by ID. inflate creates
 * the root, optionally adds it to a parent, and hands it to bind. bind either builds the binding
 * or throws with the name of the first ID not found.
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

/**
 * View binding for
 * res/layout/item_trade_mingxi.xml.
 */
public final class TradeDetailBinding implements ViewBinding {

  /**
   * Declared LinearLayout since bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabletime;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private TradeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabletime,
      @NonNull TextView tvMakeMoney, @NonNull TextView tvMarket, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLabletime = tvLabletime;
    this.tvMakeMoney = tvMakeMoney;
    this.tvMarket = tvMarket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. With true, the inflater would return the
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_trade_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, tv_labletime first; id tracks the current one so the
    // message below can name it.
    missingId: {
      id = R.id.tv_labletime;
      TextView tvLabletime = ViewBindings.findChildViewById(rootView, R.id.tv_labletime);
      if (tvLabletime == null) {
        break missingId;
      }

      id = R.id.tv_makeMoney;
      TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, R.id.tv_makeMoney);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, R.id.tv_market);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new TradeDetailBinding((LinearLayout) rootView, tvLabletime, tvMakeMoney, tvMarket,
          tvTime, tvTitle);
    }
    // Example: when only tv_time is absent, the first three lookups pass, id becomes R.id.tv_time,
    // its lookup returns null, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
