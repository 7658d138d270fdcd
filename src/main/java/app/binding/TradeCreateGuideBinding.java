/*
 * Binds the act_trade_create_guide layout into one object of final typed fields. It exposes
 * twenty-two views besides its RelativeLayout root: frames, three step sections with titles, two
 * RecyclerViews, a progress bar, buy and sell rate and value texts, a TradeCreateGuideViewV2, a
 * ShapeTextView tip and two TintLinearLayouts. inflate builds the tree and passes it to bind. bind
 * casts the root, then performs twenty-one id lookups in a fixed order. It either returns the
 * binding or throws with the name of the first id it could not find. The constructor is private,
 * so instances come only from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.guide.TradeCreateGuideViewV2;
import com.brilaria.eight.view.ShapeTextView;

public final class TradeCreateGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * container is the root view itself, cast in bind rather than found by id. It and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TintLinearLayout downView;

  @NonNull
  public final FrameLayout flKline;

  @NonNull
  public final FrameLayout flKminute;

  @NonNull
  public final FrameLayout flTrade;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final LinearLayout llSecondStep;

  @NonNull
  public final LinearLayout llThirdStep;

  /**
   * Found under pb_trade_createguide_buypercent. This class never sets its range or progress.
   */
  @NonNull
  public final ProgressBar pbBuyPercent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A custom view type. A view of another class under trade_guide_view would throw
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final TradeCreateGuideViewV2 tradeGuideView;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvFirstStepTitle;

  @NonNull
  public final ShapeTextView tvOpenTip;

  @NonNull
  public final TextView tvSecondStepTitle;

  @NonNull
  public final TextView tvSellRate;

  @NonNull
  public final TextView tvThirdStepTitle;

  @NonNull
  public final TextView tvValueBuy;

  @NonNull
  public final TextView tvValueSell;

  @NonNull
  public final TintLinearLayout upView;

  private TradeCreateGuideBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TintLinearLayout downView,
      @NonNull FrameLayout flKline, @NonNull FrameLayout flKminute, @NonNull FrameLayout flTrade,
      @NonNull LinearLayout llFirstStep, @NonNull LinearLayout llSecondStep,
      @NonNull LinearLayout llThirdStep, @NonNull ProgressBar pbBuyPercent,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCycle, @NonNull ScrollView scrollView,
      @NonNull TradeCreateGuideViewV2 tradeGuideView, @NonNull TextView tvBuyRate,
      @NonNull TextView tvFirstStepTitle, @NonNull ShapeTextView tvOpenTip,
      @NonNull TextView tvSecondStepTitle, @NonNull TextView tvSellRate,
      @NonNull TextView tvThirdStepTitle, @NonNull TextView tvValueBuy,
      @NonNull TextView tvValueSell, @NonNull TintLinearLayout upView) {
    this.root = root;
    this.container = container;
    this.downView = downView;
    this.flKline = flKline;
    this.flKminute = flKminute;
    this.flTrade = flTrade;
    this.llFirstStep = llFirstStep;
    this.llSecondStep = llSecondStep;
    this.llThirdStep = llThirdStep;
    this.pbBuyPercent = pbBuyPercent;
    this.rv = rv;
    this.rvCycle = rvCycle;
    this.scrollView = scrollView;
    this.tradeGuideView = tradeGuideView;
    this.tvBuyRate = tvBuyRate;
    this.tvFirstStepTitle = tvFirstStepTitle;
    this.tvOpenTip = tvOpenTip;
    this.tvSecondStepTitle = tvSecondStepTitle;
    this.tvSellRate = tvSellRate;
    this.tvThirdStepTitle = tvThirdStepTitle;
    this.tvValueBuy = tvValueBuy;
    this.tvValueSell = tvValueSell;
    this.upView = upView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays unattached and gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.act_trade_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeCreateGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Unlike the child fields, container needs no lookup. This cast runs before any search, so a
      // root that is not a RelativeLayout throws ClassCastException before a single id is checked.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.downView;
      TintLinearLayout downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.fl_kline;
      FrameLayout flKline = ViewBindings.findChildViewById(rootView, id);
      if (flKline == null) {
        break missingId;
      }

      id = R.id.fl_kminute;
      FrameLayout flKminute = ViewBindings.findChildViewById(rootView, id);
      if (flKminute == null) {
        break missingId;
      }

      id = R.id.fl_trade;
      FrameLayout flTrade = ViewBindings.findChildViewById(rootView, id);
      if (flTrade == null) {
        break missingId;
      }

      id = R.id.ll_first_step;
      LinearLayout llFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (llFirstStep == null) {
        break missingId;
      }

      id = R.id.ll_second_step;
      LinearLayout llSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (llSecondStep == null) {
        break missingId;
      }

      id = R.id.ll_third_step;
      LinearLayout llThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (llThirdStep == null) {
        break missingId;
      }

      id = R.id.pb_trade_createguide_buypercent;
      ProgressBar pbBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyPercent == null) {
        break missingId;
      }

      // rv and rv_cycle are two separate RecyclerViews, checked one after the other. A missing rv
      // stops bind before rv_cycle is tried.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = ViewBindings.findChildViewById(rootView, id);
      if (rvCycle == null) {
        break missingId;
      }

      // This id is read from a resource class in another package, named in full, not from the
      // app's R. The layout must use that same id for the lookup to succeed.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.trade_guide_view;
      TradeCreateGuideViewV2 tradeGuideView = ViewBindings.findChildViewById(rootView, id);
      if (tradeGuideView == null) {
        break missingId;
      }

      id = R.id.tv_buy_rate;
      TextView tvBuyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRate == null) {
        break missingId;
      }

      id = R.id.tv_first_step_title;
      TextView tvFirstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      ShapeTextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_second_step_title;
      TextView tvSecondStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_rate;
      TextView tvSellRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellRate == null) {
        break missingId;
      }

      id = R.id.tv_third_step_title;
      TextView tvThirdStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStepTitle == null) {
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

      // Example: upView is the last of the twenty-one lookups. If it alone is missing, twenty
      // views are found first, id still holds R.id.upView, and the error names it.
      id = R.id.upView;
      TintLinearLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object, so container
      // and getRoot() are identical.
      return new TradeCreateGuideBinding((RelativeLayout) rootView, container, downView, flKline,
          flKminute, flTrade, llFirstStep, llSecondStep, llThirdStep, pbBuyPercent, rv, rvCycle,
          scrollView, tradeGuideView, tvBuyRate, tvFirstStepTitle, tvOpenTip, tvSecondStepTitle,
          tvSellRate, tvThirdStepTitle, tvValueBuy, tvValueSell, upView);
    }
    // getResourceName turns the id into its package:type/entry name. For an id unknown to the
    // resources it throws Resources.NotFoundException instead, and the NullPointerException below
    // is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
