/*
 * Holds typed references to the 31 child views of the home_header_view_v1 layout: several custom
 * views, a card, layouts, two images, a button and many text views. Screen code can fill them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each ID in a fixed
 * order and, only if all 31 are found, passes them with the LinearLayout root to the private
 * constructor. A single absent view aborts the whole binding with an exception naming that ID, so
 * no half-filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.home.view.HomeBannerPager;
import com.brilaria.eight.view.AutoScrollViewPager;
import com.brilaria.eight.view.HomeAdsView;

/**
 * View binding for
 * res/layout/home_header_view_v1.xml.
 */
public final class HomeHeaderViewBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot. It is declared as LinearLayout because bind casts
   * the root to that class, so callers get the narrower type without casting again.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups are generic, so the class named in each field is enforced by a cast where bind assigns
   * it. A view of another class under autoViewPager's ID throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final HomeBannerPager autoViewPager;

  @NonNull
  public final AppButton btnGoReg;

  @NonNull
  public final CardView cardHot;

  @NonNull
  public final ConstraintLayout clTradingSentiment;

  @NonNull
  public final LinearLayout dotlayout;

  @NonNull
  public final LinearLayout dotlayoutProduct;

  /**
   * Same rule applies here: the view found under home_ads_view must be a HomeAdsView, or bind
   * fails with a ClassCastException rather than a null check.
   */
  @NonNull
  public final HomeAdsView homeAdsView;

  @NonNull
  public final ImageView ivHotTrend;

  @NonNull
  public final ImageView ivSentimentPraise;

  @NonNull
  public final LinearLayout llHotActivity;

  @NonNull
  public final LinearLayout llRegGuide;

  @NonNull
  public final LinearLayout llSentimentDate;

  @NonNull
  public final LinearLayout llSentimentPraise;

  /**
   * product_viewpager must resolve to an AutoScrollViewPager; a view of any other class under that
   * ID passes the null check but fails the cast.
   */
  @NonNull
  public final AutoScrollViewPager productViewpager;

  @NonNull
  public final RelativeLayout topPagerLayout;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvHotActivity;

  @NonNull
  public final TextView tvHotBuy;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvHotProduct;

  @NonNull
  public final TextView tvHotRecommend;

  @NonNull
  public final TextView tvHotSell;

  @NonNull
  public final TextView tvSentiment;

  @NonNull
  public final TextView tvSentimentDate;

  @NonNull
  public final TextView tvSentimentMonth;

  @NonNull
  public final TextView tvSentimentPraise;

  @NonNull
  public final TextView tvSentimentTime;

  @NonNull
  public final TextView tvSentimentType;

  @NonNull
  public final TextView tvTradeCoupon;

  @NonNull
  public final TextView tvTradeNow;

  @NonNull
  public final TextView tvTradingSentimentMore;

  /**
   * Private, so bind is the sole path to an instance. Because bind calls it only after every
   * lookup succeeded, none of the 32 fields, root included, is ever null.
   */
  private HomeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeBannerPager autoViewPager, @NonNull AppButton btnGoReg,
      @NonNull CardView cardHot, @NonNull ConstraintLayout clTradingSentiment,
      @NonNull LinearLayout dotlayout, @NonNull LinearLayout dotlayoutProduct,
      @NonNull HomeAdsView homeAdsView, @NonNull ImageView ivHotTrend,
      @NonNull ImageView ivSentimentPraise, @NonNull LinearLayout llHotActivity,
      @NonNull LinearLayout llRegGuide, @NonNull LinearLayout llSentimentDate,
      @NonNull LinearLayout llSentimentPraise, @NonNull AutoScrollViewPager productViewpager,
      @NonNull RelativeLayout topPagerLayout, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvHotActivity, @NonNull TextView tvHotBuy, @NonNull TextView tvHotMore,
      @NonNull TextView tvHotProduct, @NonNull TextView tvHotRecommend, @NonNull TextView tvHotSell,
      @NonNull TextView tvSentiment, @NonNull TextView tvSentimentDate,
      @NonNull TextView tvSentimentMonth, @NonNull TextView tvSentimentPraise,
      @NonNull TextView tvSentimentTime, @NonNull TextView tvSentimentType,
      @NonNull TextView tvTradeCoupon, @NonNull TextView tvTradeNow,
      @NonNull TextView tvTradingSentimentMore) {
    this.rootView = rootView;
    this.autoViewPager = autoViewPager;
    this.btnGoReg = btnGoReg;
    this.cardHot = cardHot;
    this.clTradingSentiment = clTradingSentiment;
    this.dotlayout = dotlayout;
    this.dotlayoutProduct = dotlayoutProduct;
    this.homeAdsView = homeAdsView;
    this.ivHotTrend = ivHotTrend;
    this.ivSentimentPraise = ivSentimentPraise;
    this.llHotActivity = llHotActivity;
    this.llRegGuide = llRegGuide;
    this.llSentimentDate = llSentimentDate;
    this.llSentimentPraise = llSentimentPraise;
    this.productViewpager = productViewpager;
    this.topPagerLayout = topPagerLayout;
    this.tvCouponTitle = tvCouponTitle;
    this.tvHotActivity = tvHotActivity;
    this.tvHotBuy = tvHotBuy;
    this.tvHotMore = tvHotMore;
    this.tvHotProduct = tvHotProduct;
    this.tvHotRecommend = tvHotRecommend;
    this.tvHotSell = tvHotSell;
    this.tvSentiment = tvSentiment;
    this.tvSentimentDate = tvSentimentDate;
    this.tvSentimentMonth = tvSentimentMonth;
    this.tvSentimentPraise = tvSentimentPraise;
    this.tvSentimentTime = tvSentimentTime;
    this.tvSentimentType = tvSentimentType;
    this.tvTradeCoupon = tvTradeCoupon;
    this.tvTradeNow = tvTradeNow;
    this.tvTradingSentimentMore = tvTradingSentimentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // Attaching happens afterwards by hand, which keeps the view handed to bind the same in both
    // cases.
    View root = inflater.inflate(R.layout.home_header_view_v1, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a lookup then fails, the exception is thrown while the root stays
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces 31 nested ifs: each failed lookup breaks out to the error path.
    // id was set just before that lookup, so it names the view that was not found.
    missingId: {
      id = R.id.autoViewPager;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. Views nested inside the card or the sentiment container are still
      // found this way.
      HomeBannerPager autoViewPager = ViewBindings.findChildViewById(rootView, R.id.autoViewPager);
      if (autoViewPager == null) {
        break missingId;
      }

      id = R.id.btn_go_reg;
      // Order matters only for reporting. If both autoViewPager and btn_go_reg are absent, the
      // exception names autoViewPager, because it is checked first and the block exits at once.
      AppButton btnGoReg = ViewBindings.findChildViewById(rootView, R.id.btn_go_reg);
      if (btnGoReg == null) {
        break missingId;
      }

      // Every step repeats one pattern: set id, look up, break on null. Adding a view therefore
      // needs all three steps here, plus a field, a constructor parameter and an argument in the
      // constructor call.
      id = R.id.card_hot;
      CardView cardHot = ViewBindings.findChildViewById(rootView, R.id.card_hot);
      if (cardHot == null) {
        break missingId;
      }

      id = R.id.cl_trading_sentiment;
      ConstraintLayout clTradingSentiment = ViewBindings.findChildViewById(rootView, R.id.cl_trading_sentiment);
      if (clTradingSentiment == null) {
        break missingId;
      }

      id = R.id.dotlayout;
      LinearLayout dotlayout = ViewBindings.findChildViewById(rootView, R.id.dotlayout);
      if (dotlayout == null) {
        break missingId;
      }

      id = R.id.dotlayout_product;
      LinearLayout dotlayoutProduct = ViewBindings.findChildViewById(rootView, R.id.dotlayout_product);
      if (dotlayoutProduct == null) {
        break missingId;
      }

      id = R.id.home_ads_view;
      HomeAdsView homeAdsView = ViewBindings.findChildViewById(rootView, R.id.home_ads_view);
      if (homeAdsView == null) {
        break missingId;
      }

      id = R.id.iv_hot_trend;
      ImageView ivHotTrend = ViewBindings.findChildViewById(rootView, R.id.iv_hot_trend);
      if (ivHotTrend == null) {
        break missingId;
      }

      id = R.id.iv_sentiment_praise;
      ImageView ivSentimentPraise = ViewBindings.findChildViewById(rootView, R.id.iv_sentiment_praise);
      if (ivSentimentPraise == null) {
        break missingId;
      }

      id = R.id.ll_hot_activity;
      LinearLayout llHotActivity = ViewBindings.findChildViewById(rootView, R.id.ll_hot_activity);
      if (llHotActivity == null) {
        break missingId;
      }

      id = R.id.ll_reg_guide;
      LinearLayout llRegGuide = ViewBindings.findChildViewById(rootView, R.id.ll_reg_guide);
      if (llRegGuide == null) {
        break missingId;
      }

      id = R.id.ll_sentiment_date;
      LinearLayout llSentimentDate = ViewBindings.findChildViewById(rootView, R.id.ll_sentiment_date);
      if (llSentimentDate == null) {
        break missingId;
      }

      id = R.id.ll_sentiment_praise;
      LinearLayout llSentimentPraise = ViewBindings.findChildViewById(rootView, R.id.ll_sentiment_praise);
      if (llSentimentPraise == null) {
        break missingId;
      }

      id = R.id.product_viewpager;
      AutoScrollViewPager productViewpager = ViewBindings.findChildViewById(rootView, R.id.product_viewpager);
      if (productViewpager == null) {
        break missingId;
      }

      id = R.id.topPagerLayout;
      RelativeLayout topPagerLayout = ViewBindings.findChildViewById(rootView, R.id.topPagerLayout);
      if (topPagerLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_activity;
      TextView tvHotActivity = ViewBindings.findChildViewById(rootView, R.id.tv_hot_activity);
      if (tvHotActivity == null) {
        break missingId;
      }

      id = R.id.tv_hot_buy;
      TextView tvHotBuy = ViewBindings.findChildViewById(rootView, R.id.tv_hot_buy);
      if (tvHotBuy == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, R.id.tv_hot_more);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_product;
      TextView tvHotProduct = ViewBindings.findChildViewById(rootView, R.id.tv_hot_product);
      if (tvHotProduct == null) {
        break missingId;
      }

      id = R.id.tv_hot_recommend;
      TextView tvHotRecommend = ViewBindings.findChildViewById(rootView, R.id.tv_hot_recommend);
      if (tvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tv_hot_sell;
      TextView tvHotSell = ViewBindings.findChildViewById(rootView, R.id.tv_hot_sell);
      if (tvHotSell == null) {
        break missingId;
      }

      id = R.id.tv_sentiment;
      TextView tvSentiment = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment);
      if (tvSentiment == null) {
        break missingId;
      }

      id = R.id.tv_sentiment_date;
      TextView tvSentimentDate = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment_date);
      if (tvSentimentDate == null) {
        break missingId;
      }

      id = R.id.tv_sentiment_month;
      TextView tvSentimentMonth = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment_month);
      if (tvSentimentMonth == null) {
        break missingId;
      }

      id = R.id.tv_sentiment_praise;
      TextView tvSentimentPraise = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment_praise);
      if (tvSentimentPraise == null) {
        break missingId;
      }

      id = R.id.tv_sentiment_time;
      TextView tvSentimentTime = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment_time);
      if (tvSentimentTime == null) {
        break missingId;
      }

      id = R.id.tv_sentiment_type;
      TextView tvSentimentType = ViewBindings.findChildViewById(rootView, R.id.tv_sentiment_type);
      if (tvSentimentType == null) {
        break missingId;
      }

      id = R.id.tv_trade_coupon;
      TextView tvTradeCoupon = ViewBindings.findChildViewById(rootView, R.id.tv_trade_coupon);
      if (tvTradeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_trade_now;
      TextView tvTradeNow = ViewBindings.findChildViewById(rootView, R.id.tv_trade_now);
      if (tvTradeNow == null) {
        break missingId;
      }

      id = R.id.tv_trading_sentiment_more;
      TextView tvTradingSentimentMore = ViewBindings.findChildViewById(rootView, R.id.tv_trading_sentiment_more);
      if (tvTradingSentimentMore == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A non-LinearLayout root that contains every
      // ID throws ClassCastException here rather than the missing-view error.
      return new HomeHeaderViewBinding((LinearLayout) rootView, autoViewPager, btnGoReg, cardHot,
          clTradingSentiment, dotlayout, dotlayoutProduct, homeAdsView, ivHotTrend,
          ivSentimentPraise, llHotActivity, llRegGuide, llSentimentDate, llSentimentPraise,
          productViewpager, topPagerLayout, tvCouponTitle, tvHotActivity, tvHotBuy, tvHotMore,
          tvHotProduct, tvHotRecommend, tvHotSell, tvSentiment, tvSentimentDate, tvSentimentMonth,
          tvSentimentPraise, tvSentimentTime, tvSentimentType, tvTradeCoupon, tvTradeNow,
          tvTradingSentimentMore);
    }
    // Worked case: with card_hot absent, id was set to R.id.card_hot just before its lookup.
    // getResourceName turns it into a string of the form package:id/card_hot, and concat appends
    // it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
