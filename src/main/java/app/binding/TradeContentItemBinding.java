/*
 * Binds a list-item layout rooted at a LinearLayout, exposing three RelativeLayout blocks, a title
 * container and a set of TextViews as typed final fields. inflate creates the item's view tree and
 * passes it to bind. bind checks every required child in a fixed order and throws on the first one
 * it cannot find. A returned binding therefore has no null field. Callers can keep one binding per
 * inflated tree and reuse its fields instead of searching the tree again.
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

public final class TradeContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item01;

  @NonNull
  public final RelativeLayout item02;

  @NonNull
  public final RelativeLayout item03;

  @NonNull
  public final TextView textIsClosed;

  @NonNull
  public final TextView textTimeExport;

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
   * Private, reached only through bind. Most parameters are TextView, so the argument order in
   * bind must match this list exactly; a mismatch would compile and silently swap views between
   * fields.
   */
  private TradeContentItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item01,
      @NonNull RelativeLayout item02, @NonNull RelativeLayout item03,
      @NonNull TextView textIsClosed, @NonNull TextView textTimeExport,
      @NonNull LinearLayout titleView, @NonNull TextView tvArrow, @NonNull TextView tvBuyDown,
      @NonNull TextView tvBuyUp, @NonNull TextView tvDownCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull TextView tvRateChange, @NonNull TextView tvTitle,
      @NonNull TextView tvUpCount) {
    this.rootView = rootView;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.textIsClosed = textIsClosed;
    this.textTimeExport = textTimeExport;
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
    return rootView;
  }

  @NonNull
  public static TradeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without adding
    // the view. With attachToParent true, the view is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tradecontent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // item01, item02 and item03 are looked up separately in that order, so a missing item02 is
      // reported even when item03 is also absent.
      id = R.id.item01;
      RelativeLayout item01 = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      RelativeLayout item02 = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      RelativeLayout item03 = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (item03 == null) {
        break missingId;
      }

      // The two text views come next. If one of them is missing, the lookups below it never run.
      id = R.id.text_isclosed;
      TextView textIsClosed = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textIsClosed == null) {
        break missingId;
      }

      id = R.id.text_timeexport;
      TextView textTimeExport = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textTimeExport == null) {
        break missingId;
      }

      // titleView is cast to LinearLayout; a view of another type under this ID makes bind fail
      // with ClassCastException instead of the missing-view message.
      id = R.id.titleView;
      LinearLayout titleView = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvArrow == null) {
        break missingId;
      }

      // tv_buyDown is checked before tv_buyUp. Failure messages follow this lookup order, not the
      // order in which the fields are declared.
      id = R.id.tv_buyDown;
      TextView tvBuyDown = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_buyUp;
      TextView tvBuyUp = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_downCount;
      TextView tvDownCount = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      TextView tvRateChange = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvRateChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upCount;
      TextView tvUpCount = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvUpCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. This cast is the only type check on the root, so
      // a root that is not a LinearLayout passes every lookup and then fails with
      // ClassCastException.
      return new TradeContentItemBinding((LinearLayout) rootView, item01, item02, item03,
          textIsClosed, textTimeExport, titleView, tvArrow, tvBuyDown, tvBuyUp, tvDownCount,
          tvPrice, tvRate, tvRateChange, tvTitle, tvUpCount);
    }
    // Reached only through a break, with id holding the ID just looked up and found missing.
    // getResourceName turns it into package:type/name for the message, and can itself throw
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
