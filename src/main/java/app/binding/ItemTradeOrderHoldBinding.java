/*
 * Binds the views of the item_trade_order_hold layout into one object, with a typed, non-null
 * field for each of 27 child views plus the root LinearLayout. Either inflate overload inflates
 * the layout and hands the result to bind, or a caller can pass an already inflated view straight
 * to bind. bind looks up every child by id in a fixed order and builds the object only when all
 * are found. Otherwise it throws with the resource name of the first id that was absent. All
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * Holds direct references to the child views, so callers need no findViewById of their own. An
 * instance can only be obtained from bind, because the constructor is private.
 */
public final class ItemTradeOrderHoldBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView imgQuan;

  @NonNull
  public final LinearLayout lable01;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final LinearLayout setDeferredView;

  @NonNull
  public final LinearLayout setProfitView;

  /**
   * Typed as plain View rather than a widget class, so whatever element carries this id satisfies
   * the lookup. The same holds for tvpeHint.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textCreateOrderTime;

  @NonNull
  public final TextView textCurrentMargin;

  @NonNull
  public final TextView textCurrentMp;

  @NonNull
  public final TextView textCurrentPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDeferred;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupHint;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPriceCreate;

  @NonNull
  public final TextView tvPriceHold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeBuy;

  @NonNull
  public final TextView tvZhisun;

  @NonNull
  public final TextView tvZhiying;

  @NonNull
  public final View tvpeHint;

  private ItemTradeOrderHoldBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
      @NonNull LinearLayout groupView, @NonNull ImageView imgQuan, @NonNull LinearLayout lable01,
      @NonNull LinearLayout lineTitle, @NonNull LinearLayout setDeferredView,
      @NonNull LinearLayout setProfitView, @NonNull View tempView,
      @NonNull TextView textCreateOrderTime, @NonNull TextView textCurrentMargin,
      @NonNull TextView textCurrentMp, @NonNull TextView textCurrentPrice,
      @NonNull TextView textProductName, @NonNull TextView tvArrow, @NonNull TextView tvDeferred,
      @NonNull TextView tvFee, @NonNull TextView tvGroup, @NonNull TextView tvGroupHint,
      @NonNull TextView tvMakeMoney, @NonNull TextView tvPoint, @NonNull TextView tvPriceCreate,
      @NonNull TextView tvPriceHold, @NonNull TextView tvTitle, @NonNull TextView tvTypeBuy,
      @NonNull TextView tvZhisun, @NonNull TextView tvZhiying, @NonNull View tvpeHint) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.groupView = groupView;
    this.imgQuan = imgQuan;
    this.lable01 = lable01;
    this.lineTitle = lineTitle;
    this.setDeferredView = setDeferredView;
    this.setProfitView = setProfitView;
    this.tempView = tempView;
    this.textCreateOrderTime = textCreateOrderTime;
    this.textCurrentMargin = textCurrentMargin;
    this.textCurrentMp = textCurrentMp;
    this.textCurrentPrice = textCurrentPrice;
    this.textProductName = textProductName;
    this.tvArrow = tvArrow;
    this.tvDeferred = tvDeferred;
    this.tvFee = tvFee;
    this.tvGroup = tvGroup;
    this.tvGroupHint = tvGroupHint;
    this.tvMakeMoney = tvMakeMoney;
    this.tvPoint = tvPoint;
    this.tvPriceCreate = tvPriceCreate;
    this.tvPriceHold = tvPriceHold;
    this.tvTitle = tvTitle;
    this.tvTypeBuy = tvTypeBuy;
    this.tvZhisun = tvZhisun;
    this.tvZhiying = tvZhiying;
    this.tvpeHint = tvpeHint;
  }

  /**
   * Returns the LinearLayout that was passed to bind. This is the view a caller attaches or
   * displays, while the public fields reach into its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches below rootView rather
   * than matching rootView itself, and stops at the first null. The order of checks decides which
   * id is reported when several are absent. If btn_submit and tv_fee were both missing, only
   * btn_submit would be named, since the block is left before tv_fee is ever searched.
   */
  @NonNull
  public static ItemTradeOrderHoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after any break it still holds the id whose
      // search just failed.
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.groupView;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.imgQuan;
      ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.lable01;
      LinearLayout lable01 = ViewBindings.findChildViewById(rootView, id);
      if (lable01 == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.set_deferredView;
      LinearLayout setDeferredView = ViewBindings.findChildViewById(rootView, id);
      if (setDeferredView == null) {
        break missingId;
      }

      id = R.id.set_profitView;
      LinearLayout setProfitView = ViewBindings.findChildViewById(rootView, id);
      if (setProfitView == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.text_createordertime;
      TextView textCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.text_current_margin;
      TextView textCurrentMargin = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMargin == null) {
        break missingId;
      }

      id = R.id.text_current_mp;
      TextView textCurrentMp = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMp == null) {
        break missingId;
      }

      id = R.id.text_current_price;
      TextView textCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPrice == null) {
        break missingId;
      }

      id = R.id.text_productname;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_deferred;
      TextView tvDeferred = ViewBindings.findChildViewById(rootView, id);
      if (tvDeferred == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_hint;
      TextView tvGroupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHint == null) {
        break missingId;
      }

      id = R.id.tv_makeMoney;
      TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_priceCreate;
      TextView tvPriceCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCreate == null) {
        break missingId;
      }

      id = R.id.tv_priceHold;
      TextView tvPriceHold = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typeBuy;
      TextView tvTypeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBuy == null) {
        break missingId;
      }

      id = R.id.tv_zhisun;
      TextView tvZhisun = ViewBindings.findChildViewById(rootView, id);
      if (tvZhisun == null) {
        break missingId;
      }

      id = R.id.tv_zhiying;
      TextView tvZhiying = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiying == null) {
        break missingId;
      }

      id = R.id.tvpeHint;
      View tvpeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvpeHint == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. If rootView is not a LinearLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new ItemTradeOrderHoldBinding((LinearLayout) rootView, btnSubmit, groupView, imgQuan,
          lable01, lineTitle, setDeferredView, setProfitView, tempView, textCreateOrderTime,
          textCurrentMargin, textCurrentMp, textCurrentPrice, textProductName, tvArrow, tvDeferred,
          tvFee, tvGroup, tvGroupHint, tvMakeMoney, tvPoint, tvPriceCreate, tvPriceHold, tvTitle,
          tvTypeBuy, tvZhisun, tvZhiying, tvpeHint);
    }
    // Runs only after a break. getResourceName turns the numeric id back into a readable name, so
    // a missing groupView yields a message ending in the name of R.id.groupView rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root element have no
   * parent to be resolved against, and the view is returned unattached.
   */
  @NonNull
  public static ItemTradeOrderHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOrderHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets the
    // inflater build matching LayoutParams, and attaching is done separately below, so the
    // returned view is the layout root rather than the parent.
    final View view = inflater.inflate(R.layout.item_trade_order_hold, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attaching, so a missing view throws with the view already added to
    // parent.
    return bind(view);
  }
}
