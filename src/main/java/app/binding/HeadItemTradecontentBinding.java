/*
 * Gives typed access to the seventeen required child views of the head_item_tradecontent layout:
 * three RelativeLayout items, two more RelativeLayouts, a KMinuteView, an inner LinearLayout and a
 * set of TextViews. Callers inflate the layout, optionally attaching it to a parent, and every
 * path ends in bind, which checks each child in the order the fields are declared. The instance is
 * built only after all seventeen are found. Otherwise the first gap stops the search and its
 * resource name goes into a NullPointerException.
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
import com.brilaria.eight.kchart.chart.minute.KMinuteView;

public final class HeadItemTradecontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout item01;

  @NonNull
  public final RelativeLayout item02;

  @NonNull
  public final RelativeLayout item03;

  @NonNull
  public final RelativeLayout kEventLayout;

  @NonNull
  public final RelativeLayout klineLayout;

  @NonNull
  public final KMinuteView minuteView;

  @NonNull
  public final TextView textTimeexport;

  /**
   * An inner LinearLayout found by id, separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBuyDown;

  @NonNull
  public final TextView tvBuyUp;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateChange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpCount;

  /**
   * Argument order must match the call at the end of bind; most parameters share the TextView
   * type, so swapping two of them would still compile and bind the wrong views.
   */
  private HeadItemTradecontentBinding(@NonNull LinearLayout root, @NonNull RelativeLayout item01,
      @NonNull RelativeLayout item02, @NonNull RelativeLayout item03,
      @NonNull RelativeLayout kEventLayout, @NonNull RelativeLayout klineLayout,
      @NonNull KMinuteView minuteView, @NonNull TextView textTimeexport,
      @NonNull LinearLayout titleView, @NonNull TextView tvArrow, @NonNull TextView tvBuyDown,
      @NonNull TextView tvBuyUp, @NonNull TextView tvDownCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull TextView tvRateChange, @NonNull TextView tvTitle,
      @NonNull TextView tvUpCount) {
    this.root = root;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.kEventLayout = kEventLayout;
    this.klineLayout = klineLayout;
    this.minuteView = minuteView;
    this.textTimeexport = textTimeexport;
    this.titleView = titleView;
    this.tvArrow = tvArrow;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvDownCount = tvDownCount;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateChange = tvRateChange;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadItemTradecontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadItemTradecontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the add to parent happens below, and only
    // when attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.head_item_tradecontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadItemTradecontentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Lookups run top to bottom, and the first failure breaks out, skipping the rest. Example: if
    // only tv_rate is missing, the first thirteen lookups succeed, id holds R.id.tv_rate, and
    // tv_rateChange, tv_title and tv_upCount are never searched.
    missingId: {
      id = R.id.item01;
      RelativeLayout item01 = ViewBindings.findChildViewById(rootView, id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      RelativeLayout item02 = ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      RelativeLayout item03 = ViewBindings.findChildViewById(rootView, id);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.kEventLayout;
      RelativeLayout kEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (kEventLayout == null) {
        break missingId;
      }

      id = R.id.klineLayout;
      RelativeLayout klineLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineLayout == null) {
        break missingId;
      }

      id = R.id.minuteView;
      // The generic lookup returns whatever view has this id; assigning it to KMinuteView throws
      // ClassCastException if the layout uses a different class for it.
      KMinuteView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.text_timeexport;
      TextView textTimeexport = ViewBindings.findChildViewById(rootView, id);
      if (textTimeexport == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_buyDown;
      TextView tvBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_buyUp;
      TextView tvBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_downCount;
      TextView tvDownCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      TextView tvRateChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRateChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upCount;
      TextView tvUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the cast of rootView
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new HeadItemTradecontentBinding((LinearLayout) rootView, item01, item02, item03,
          kEventLayout, klineLayout, minuteView, textTimeexport, titleView, tvArrow, tvBuyDown,
          tvBuyUp, tvDownCount, tvPrice, tvRate, tvRateChange, tvTitle, tvUpCount);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
