/*
 * Binds the item_tradecontent_list_jn_live layout, a LinearLayout root with twenty-nine required
 * children, to typed public fields. inflate creates the tree and feeds its root to bind. bind
 * finds each child by id in a fixed order and leaves the labeled block on the first absent one,
 * throwing an error that names it. Otherwise it hands all references to the private constructor.
 * The resulting holder keeps no state of its own beyond these final references into one view tree.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.OptionalThumbnailView;

/**
 * Final with a private constructor; every instance comes out of bind after all twenty-nine lookups
 * succeed, so callers may use any field without a null check.
 */
public final class TradeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout item01Layout;

  @NonNull
  public final RelativeLayout item02Layout;

  @NonNull
  public final RelativeLayout item03Layout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final LinearLayout toppingLayout;

  @NonNull
  public final LinearLayout tradeLayout;

  /**
   * Typed as OptionalThumbnailView, so the view with id optionalThumbnailView must be that class
   * or a subclass; any other class fails the cast inside bind.
   */
  @NonNull
  public final OptionalThumbnailView thumbnail;

  @NonNull
  public final TextView isClosedText;

  @NonNull
  public final TextView productHotText;

  @NonNull
  public final TextView timeExportText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView arrowText;

  /**
   * Some text fields are AppTextView and others are plain TextView. Each declared type must be the
   * layout's class for that id or one of its supertypes, because bind casts to exactly these
   * types.
   */
  @NonNull
  public final AppTextView buyDownText;

  @NonNull
  public final AppTextView buyUpText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AppTextView downCountText;

  @NonNull
  public final AppTextView jumpText;

  @NonNull
  public final TextView buyLabelText;

  @NonNull
  public final TextView sellLabelText;

  @NonNull
  public final AppTextView orderText;

  @NonNull
  public final AppTextView priceText;

  @NonNull
  public final AppTextView rateText;

  @NonNull
  public final AppTextView rateChangeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppTextView upCountText;

  @NonNull
  public final TextView buyValueText;

  @NonNull
  public final TextView sellValueText;

  /**
   * Takes all thirty references positionally, and bind passes them in this same order. Because
   * most are TextView, AppTextView or LinearLayout, a reordering that keeps types aligned would
   * compile while swapping views.
   */
  private TradeContentBinding(@NonNull LinearLayout root, @NonNull RelativeLayout item01Layout,
      @NonNull RelativeLayout item02Layout, @NonNull RelativeLayout item03Layout,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout guideLayout,
      @NonNull LinearLayout toppingLayout, @NonNull LinearLayout tradeLayout,
      @NonNull OptionalThumbnailView thumbnail, @NonNull TextView isClosedText,
      @NonNull TextView productHotText, @NonNull TextView timeExportText,
      @NonNull LinearLayout titleLayout, @NonNull TextView arrowText,
      @NonNull AppTextView buyDownText, @NonNull AppTextView buyUpText, @NonNull TextView descText,
      @NonNull AppTextView downCountText, @NonNull AppTextView jumpText,
      @NonNull TextView buyLabelText, @NonNull TextView sellLabelText, @NonNull AppTextView orderText,
      @NonNull AppTextView priceText, @NonNull AppTextView rateText,
      @NonNull AppTextView rateChangeText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull AppTextView upCountText, @NonNull TextView buyValueText,
      @NonNull TextView sellValueText) {
    // Stores each reference unchanged, so the fields point at the live views in the tree, and
    // setting text through them updates what is shown.
    this.root = root;
    this.item01Layout = item01Layout;
    this.item02Layout = item02Layout;
    this.item03Layout = item03Layout;
    this.countLayout = countLayout;
    this.guideLayout = guideLayout;
    this.toppingLayout = toppingLayout;
    this.tradeLayout = tradeLayout;
    this.thumbnail = thumbnail;
    this.isClosedText = isClosedText;
    this.productHotText = productHotText;
    this.timeExportText = timeExportText;
    this.titleLayout = titleLayout;
    this.arrowText = arrowText;
    this.buyDownText = buyDownText;
    this.buyUpText = buyUpText;
    this.descText = descText;
    this.downCountText = downCountText;
    this.jumpText = jumpText;
    this.buyLabelText = buyLabelText;
    this.sellLabelText = sellLabelText;
    this.orderText = orderText;
    this.priceText = priceText;
    this.rateText = rateText;
    this.rateChangeText = rateChangeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.upCountText = upCountText;
    this.buyValueText = buyValueText;
    this.sellValueText = sellValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, typed more narrowly than the View
    // required by ViewBinding.
    return root;
  }

  @NonNull
  public static TradeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes, so the caller's
    // container decides the root's size when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root rather than parent,
    // while parent still shapes the layout parameters. The explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tradecontent_list_jn_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already-inflated view, provided it is a LinearLayout with all twenty-nine ids
   * beneath it; the tree is only read, never changed.
   */
  @NonNull
  public static TradeContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step records the id before searching, so after a break id still identifies the view
      // that was not found; nothing after that step is looked up.
      id = R.id.item01;
      RelativeLayout item01Layout = ViewBindings.findChildViewById(rootView, R.id.item01);
      if (item01Layout == null) {
        break missingId;
      }

      id = R.id.item02;
      RelativeLayout item02Layout = ViewBindings.findChildViewById(rootView, R.id.item02);
      if (item02Layout == null) {
        break missingId;
      }

      id = R.id.item03;
      RelativeLayout item03Layout = ViewBindings.findChildViewById(rootView, R.id.item03);
      if (item03Layout == null) {
        break missingId;
      }

      // Containers such as these four LinearLayouts are required just like the text views, so a
      // layout that drops one fails bind even if no code reads that field.
      id = R.id.ll_count;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, R.id.ll_count);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, R.id.ll_guide);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.ll_topping;
      LinearLayout toppingLayout = ViewBindings.findChildViewById(rootView, R.id.ll_topping);
      if (toppingLayout == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout tradeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_trade);
      if (tradeLayout == null) {
        break missingId;
      }

      id = R.id.optionalThumbnailView;
      // A view with this id but an unrelated class makes the generic lookup's cast fail with
      // ClassCastException on this line, before the null check can report anything.
      OptionalThumbnailView thumbnail = ViewBindings.findChildViewById(rootView, R.id.optionalThumbnailView);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.text_isclosed;
      TextView isClosedText = ViewBindings.findChildViewById(rootView, R.id.text_isclosed);
      if (isClosedText == null) {
        break missingId;
      }

      id = R.id.text_product_hot;
      TextView productHotText = ViewBindings.findChildViewById(rootView, R.id.text_product_hot);
      if (productHotText == null) {
        break missingId;
      }

      id = R.id.text_timeexport;
      TextView timeExportText = ViewBindings.findChildViewById(rootView, R.id.text_timeexport);
      if (timeExportText == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView arrowText = ViewBindings.findChildViewById(rootView, R.id.tv_arrow);
      if (arrowText == null) {
        break missingId;
      }

      id = R.id.tv_buyDown;
      AppTextView buyDownText = ViewBindings.findChildViewById(rootView, R.id.tv_buyDown);
      if (buyDownText == null) {
        break missingId;
      }

      id = R.id.tv_buyUp;
      AppTextView buyUpText = ViewBindings.findChildViewById(rootView, R.id.tv_buyUp);
      if (buyUpText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_downCount;
      AppTextView downCountText = ViewBindings.findChildViewById(rootView, R.id.tv_downCount);
      if (downCountText == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppTextView jumpText = ViewBindings.findChildViewById(rootView, R.id.tv_jump);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.tv_label_buy;
      TextView buyLabelText = ViewBindings.findChildViewById(rootView, R.id.tv_label_buy);
      if (buyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_label_sell;
      TextView sellLabelText = ViewBindings.findChildViewById(rootView, R.id.tv_label_sell);
      if (sellLabelText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppTextView orderText = ViewBindings.findChildViewById(rootView, R.id.tv_order);
      if (orderText == null) {
        break missingId;
      }

      // The search is confined to rootView, so the tv_price id, also used by the order hold item
      // layout, resolves only to the view in this tree.
      id = R.id.tv_price;
      AppTextView priceText = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppTextView rateText = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      AppTextView rateChangeText = ViewBindings.findChildViewById(rootView, R.id.tv_rateChange);
      if (rateChangeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_upCount;
      AppTextView upCountText = ViewBindings.findChildViewById(rootView, R.id.tv_upCount);
      if (upCountText == null) {
        break missingId;
      }

      // The buy and sell value fields are the last two lookups, so they are checked only after all
      // twenty-seven earlier views were found.
      id = R.id.tv_value_buy;
      TextView buyValueText = ViewBindings.findChildViewById(rootView, R.id.tv_value_buy);
      if (buyValueText == null) {
        break missingId;
      }

      id = R.id.tv_value_sell;
      TextView sellValueText = ViewBindings.findChildViewById(rootView, R.id.tv_value_sell);
      if (sellValueText == null) {
        break missingId;
      }

      // Runs only when no break occurred. The cast needs the root to be a LinearLayout; any other
      // root type throws ClassCastException after all lookups have passed.
      return new TradeContentBinding((LinearLayout) rootView, item01Layout, item02Layout,
          item03Layout, countLayout, guideLayout, toppingLayout, tradeLayout, thumbnail,
          isClosedText, productHotText, timeExportText, titleLayout, arrowText, buyDownText,
          buyUpText, descText, downCountText, jumpText, buyLabelText, sellLabelText, orderText,
          priceText, rateText, rateChangeText, timeText, titleText, upCountText, buyValueText,
          sellValueText);
    }
    // For example, if the layout lacks tv_jump but has every earlier id, id equals R.id.tv_jump
    // here, and the message ends with its resource name, id/tv_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
