/*
 * Binds the views of the home_header_view_v2 layout to typed final fields, so callers reach each
 * child without their own lookups. inflate and inflateWithGroup inflate the layout and hand the
 * result to bind, and bind can also be called directly on a view the caller already holds. bind
 * looks up forty-five child ids in a fixed order and throws at the first one it cannot find.
 * Otherwise it passes every found view, plus the root, to the private constructor. No field is
 * ever reassigned, so a binding always points at the views of the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.home.view.HomeBannerPager;
import com.brilaria.eight.view.AutoScrollViewPager;
import com.brilaria.eight.view.HomeAdsView;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

/**
 * Every public field is final and assigned once by the constructor, and instances come only from
 * bind because the constructor is private.
 */
public final class HomeHeaderBinding implements ViewBinding {

    /**
     * Kept private and read through getRoot, unlike the public child fields; it is the view handed
     * to bind, not a child found by id.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Typed as HomeBannerPager here, while IndexLiveHeadBinding binds the same id autoViewPager as
     * AutoScrollViewPager; each binding checks the type only against its own layout.
     */
    @NonNull
    public final HomeBannerPager autoViewPager;
    @NonNull
    public final AppButton btnGoLive;
    @NonNull
    public final AppButton btnGoReg;
    @NonNull
    public final AppButton btnGoTrade;
    @NonNull
    public final CardView cardHot2;
    @NonNull
    public final ConstraintLayout clTradingSentiment;
    @NonNull
    public final LinearLayout dotlayout;
    /**
     * Filled from id dotlayout_product, not dotlayout; the two LinearLayout fields differ only by
     * that id, so a swap in bind would still compile.
     */
    @NonNull
    public final LinearLayout dotlayoutProduct;
    @NonNull
    public final HomeAdsView homeAdsView;
    @NonNull
    public final ImageView ivHotTrend;
    @NonNull
    public final ImageView ivNoviceGif;
    @NonNull
    public final ImageView ivSentimentPraise;
    @NonNull
    public final LinearLayout llHotActivity;
    @NonNull
    public final LinearLayout llHotSymbolLabel;
    @NonNull
    public final LinearLayout llLiveInfo;
    @NonNull
    public final LinearLayout llRegGuide;
    @NonNull
    public final LinearLayout llSentimentDate;
    @NonNull
    public final LinearLayout llSentimentPraise;
    @NonNull
    public final LinearLayout llTradeGuide;
    @NonNull
    public final ProgressBar pbNovice;
    /**
     * Filled from id product_viewpager, whose spelling differs from the field name; search for the
     * id, not the field, when editing the layout.
     */
    @NonNull
    public final AutoScrollViewPager productViewPager;
    @NonNull
    public final RelativeLayout rlNoviceLayout;
    @NonNull
    public final SwipeRecyclerView rvHotSymbol;
    /**
     * Filled from id topPagerLayout, a camel-case id like autoViewPager, while most other ids here
     * use underscores.
     */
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
    public final TextView tvLiveCoupon;
    @NonNull
    public final TextView tvLiveTitle;
    /**
     * One of three AppTextView fields, with tvNoviceValue and tvTradeContent; the layout must
     * declare these ids with that class or a subclass, or the lookup in bind fails with a cast
     * error.
     */
    @NonNull
    public final AppTextView tvNoviceSkip;
    @NonNull
    public final AppTextView tvNoviceValue;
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
    public final AppTextView tvTradeContent;
    @NonNull
    public final TextView tvTradeCoupon;
    @NonNull
    public final TextView tvTradeNow;
    @NonNull
    public final TextView tvTradingSentimentMore;

    private HomeHeaderBinding(@NonNull LinearLayout root,
            @NonNull HomeBannerPager autoViewPager, @NonNull AppButton btnGoLive,
            @NonNull AppButton btnGoReg, @NonNull AppButton btnGoTrade,
            @NonNull CardView cardHot2, @NonNull ConstraintLayout clTradingSentiment,
            @NonNull LinearLayout dotlayout, @NonNull LinearLayout dotlayoutProduct,
            @NonNull HomeAdsView homeAdsView, @NonNull ImageView ivHotTrend,
            @NonNull ImageView ivNoviceGif, @NonNull ImageView ivSentimentPraise,
            @NonNull LinearLayout llHotActivity, @NonNull LinearLayout llHotSymbolLabel,
            @NonNull LinearLayout llLiveInfo, @NonNull LinearLayout llRegGuide,
            @NonNull LinearLayout llSentimentDate, @NonNull LinearLayout llSentimentPraise,
            @NonNull LinearLayout llTradeGuide, @NonNull ProgressBar pbNovice,
            @NonNull AutoScrollViewPager productViewPager, @NonNull RelativeLayout rlNoviceLayout,
            @NonNull SwipeRecyclerView rvHotSymbol, @NonNull RelativeLayout topPagerLayout,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvHotActivity,
            @NonNull TextView tvHotBuy, @NonNull TextView tvHotMore,
            @NonNull TextView tvHotProduct, @NonNull TextView tvHotRecommend,
            @NonNull TextView tvHotSell, @NonNull TextView tvLiveCoupon,
            @NonNull TextView tvLiveTitle, @NonNull AppTextView tvNoviceSkip,
            @NonNull AppTextView tvNoviceValue, @NonNull TextView tvSentiment,
            @NonNull TextView tvSentimentDate, @NonNull TextView tvSentimentMonth,
            @NonNull TextView tvSentimentPraise, @NonNull TextView tvSentimentTime,
            @NonNull TextView tvSentimentType, @NonNull AppTextView tvTradeContent,
            @NonNull TextView tvTradeCoupon, @NonNull TextView tvTradeNow,
            @NonNull TextView tvTradingSentimentMore) {
        this.root = root;
        this.autoViewPager = autoViewPager;
        this.btnGoLive = btnGoLive;
        this.btnGoReg = btnGoReg;
        this.btnGoTrade = btnGoTrade;
        this.cardHot2 = cardHot2;
        this.clTradingSentiment = clTradingSentiment;
        this.dotlayout = dotlayout;
        this.dotlayoutProduct = dotlayoutProduct;
        this.homeAdsView = homeAdsView;
        this.ivHotTrend = ivHotTrend;
        this.ivNoviceGif = ivNoviceGif;
        this.ivSentimentPraise = ivSentimentPraise;
        this.llHotActivity = llHotActivity;
        this.llHotSymbolLabel = llHotSymbolLabel;
        this.llLiveInfo = llLiveInfo;
        this.llRegGuide = llRegGuide;
        this.llSentimentDate = llSentimentDate;
        this.llSentimentPraise = llSentimentPraise;
        this.llTradeGuide = llTradeGuide;
        this.pbNovice = pbNovice;
        this.productViewPager = productViewPager;
        this.rlNoviceLayout = rlNoviceLayout;
        this.rvHotSymbol = rvHotSymbol;
        this.topPagerLayout = topPagerLayout;
        this.tvCouponTitle = tvCouponTitle;
        this.tvHotActivity = tvHotActivity;
        this.tvHotBuy = tvHotBuy;
        this.tvHotMore = tvHotMore;
        this.tvHotProduct = tvHotProduct;
        this.tvHotRecommend = tvHotRecommend;
        this.tvHotSell = tvHotSell;
        this.tvLiveCoupon = tvLiveCoupon;
        this.tvLiveTitle = tvLiveTitle;
        this.tvNoviceSkip = tvNoviceSkip;
        this.tvNoviceValue = tvNoviceValue;
        this.tvSentiment = tvSentiment;
        this.tvSentimentDate = tvSentimentDate;
        this.tvSentimentMonth = tvSentimentMonth;
        this.tvSentimentPraise = tvSentimentPraise;
        this.tvSentimentTime = tvSentimentTime;
        this.tvSentimentType = tvSentimentType;
        this.tvTradeContent = tvTradeContent;
        this.tvTradeCoupon = tvTradeCoupon;
        this.tvTradeNow = tvTradeNow;
        this.tvTradingSentimentMore = tvTradingSentimentMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container;
     * inflateWithGroup with a parent gives it those params.
     */
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    /**
     * When attachToRoot is true, root must not be null, because the method calls root.addView on
     * it.
     */
    @NonNull
    public static HomeHeaderBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater build layout params from root
        // without attaching the view. The call then returns the layout's own LinearLayout rather
        // than the parent, which the cast in bind needs; attaching is done on the next step
        // instead.
        View view = inflater.inflate(R.layout.home_header_view_v2, root, false);
        if(attachToRoot) {
            // addView uses the layout params created during inflation, so the header keeps the
            // sizes set in the layout file.
            root.addView(view);
        }
        // bind runs after any attach, so a missing id throws after the view has already been added
        // to root.
        return bind(view);
    }

    /**
     * Works on any view whose tree holds all forty-five ids, not only one produced by inflate, but
     * the view passed in must itself be a LinearLayout.
     */
    @NonNull
    public static HomeHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block gives every lookup one shared failure path: break skips the
        // constructor call and falls through to the throw below.
        missingId: {
            // Setting id before each lookup is what makes the error name correct. If btn_go_reg
            // and tv_hot_buy were both missing, id stops at btn_go_reg, the earlier of the two,
            // and tv_hot_buy is never searched.
            id = R.id.autoViewPager;
            // findChildViewById is generic, so the declared local type decides the cast; a view of
            // another class under this id throws ClassCastException here instead of the
            // missing-view NullPointerException below.
            HomeBannerPager autoViewPager = ViewBindings.findChildViewById(rootView, id);
            if (autoViewPager == null) {
                break missingId;
            }

            id = R.id.btn_go_live;
            AppButton btnGoLive = ViewBindings.findChildViewById(rootView, id);
            if (btnGoLive == null) {
                break missingId;
            }

            id = R.id.btn_go_reg;
            AppButton btnGoReg = ViewBindings.findChildViewById(rootView, id);
            if (btnGoReg == null) {
                break missingId;
            }

            id = R.id.btn_go_trade;
            AppButton btnGoTrade = ViewBindings.findChildViewById(rootView, id);
            if (btnGoTrade == null) {
                break missingId;
            }

            id = R.id.card_hot2;
            CardView cardHot2 = ViewBindings.findChildViewById(rootView, id);
            if (cardHot2 == null) {
                break missingId;
            }

            id = R.id.cl_trading_sentiment;
            ConstraintLayout clTradingSentiment = ViewBindings.findChildViewById(rootView, id);
            if (clTradingSentiment == null) {
                break missingId;
            }

            id = R.id.dotlayout;
            LinearLayout dotlayout = ViewBindings.findChildViewById(rootView, id);
            if (dotlayout == null) {
                break missingId;
            }

            id = R.id.dotlayout_product;
            LinearLayout dotlayoutProduct = ViewBindings.findChildViewById(rootView, id);
            if (dotlayoutProduct == null) {
                break missingId;
            }

            id = R.id.home_ads_view;
            HomeAdsView homeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (homeAdsView == null) {
                break missingId;
            }

            id = R.id.iv_hot_trend;
            ImageView ivHotTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivHotTrend == null) {
                break missingId;
            }

            id = R.id.iv_novice_gif;
            ImageView ivNoviceGif = ViewBindings.findChildViewById(rootView, id);
            if (ivNoviceGif == null) {
                break missingId;
            }

            id = R.id.iv_sentiment_praise;
            ImageView ivSentimentPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivSentimentPraise == null) {
                break missingId;
            }

            id = R.id.ll_hot_activity;
            LinearLayout llHotActivity = ViewBindings.findChildViewById(rootView, id);
            if (llHotActivity == null) {
                break missingId;
            }

            id = R.id.ll_hot_symbol_label;
            LinearLayout llHotSymbolLabel = ViewBindings.findChildViewById(rootView, id);
            if (llHotSymbolLabel == null) {
                break missingId;
            }

            id = R.id.ll_live_info;
            LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
            if (llLiveInfo == null) {
                break missingId;
            }

            id = R.id.ll_reg_guide;
            LinearLayout llRegGuide = ViewBindings.findChildViewById(rootView, id);
            if (llRegGuide == null) {
                break missingId;
            }

            id = R.id.ll_sentiment_date;
            LinearLayout llSentimentDate = ViewBindings.findChildViewById(rootView, id);
            if (llSentimentDate == null) {
                break missingId;
            }

            id = R.id.ll_sentiment_praise;
            LinearLayout llSentimentPraise = ViewBindings.findChildViewById(rootView, id);
            if (llSentimentPraise == null) {
                break missingId;
            }

            id = R.id.ll_trade_guide;
            LinearLayout llTradeGuide = ViewBindings.findChildViewById(rootView, id);
            if (llTradeGuide == null) {
                break missingId;
            }

            id = R.id.pb_novice;
            ProgressBar pbNovice = ViewBindings.findChildViewById(rootView, id);
            if (pbNovice == null) {
                break missingId;
            }

            id = R.id.product_viewpager;
            AutoScrollViewPager productViewPager = ViewBindings.findChildViewById(rootView, id);
            if (productViewPager == null) {
                break missingId;
            }

            id = R.id.rl_novice_layout;
            RelativeLayout rlNoviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlNoviceLayout == null) {
                break missingId;
            }

            id = R.id.rv_hot_symbol;
            SwipeRecyclerView rvHotSymbol = ViewBindings.findChildViewById(rootView, id);
            if (rvHotSymbol == null) {
                break missingId;
            }

            id = R.id.topPagerLayout;
            RelativeLayout topPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (topPagerLayout == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_hot_activity;
            TextView tvHotActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvHotActivity == null) {
                break missingId;
            }

            id = R.id.tv_hot_buy;
            TextView tvHotBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvHotBuy == null) {
                break missingId;
            }

            id = R.id.tv_hot_more;
            TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHotMore == null) {
                break missingId;
            }

            id = R.id.tv_hot_product;
            TextView tvHotProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvHotProduct == null) {
                break missingId;
            }

            id = R.id.tv_hot_recommend;
            TextView tvHotRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvHotRecommend == null) {
                break missingId;
            }

            id = R.id.tv_hot_sell;
            TextView tvHotSell = ViewBindings.findChildViewById(rootView, id);
            if (tvHotSell == null) {
                break missingId;
            }

            id = R.id.tv_live_coupon;
            TextView tvLiveCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCoupon == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_novice_skip;
            AppTextView tvNoviceSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceSkip == null) {
                break missingId;
            }

            id = R.id.tv_novice_value;
            AppTextView tvNoviceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNoviceValue == null) {
                break missingId;
            }

            id = R.id.tv_sentiment;
            TextView tvSentiment = ViewBindings.findChildViewById(rootView, id);
            if (tvSentiment == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_date;
            TextView tvSentimentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentDate == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_month;
            TextView tvSentimentMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentMonth == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_praise;
            TextView tvSentimentPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentPraise == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_time;
            TextView tvSentimentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentTime == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_type;
            TextView tvSentimentType = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentType == null) {
                break missingId;
            }

            id = R.id.tv_trade_content;
            AppTextView tvTradeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeContent == null) {
                break missingId;
            }

            id = R.id.tv_trade_coupon;
            TextView tvTradeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeCoupon == null) {
                break missingId;
            }

            id = R.id.tv_trade_now;
            TextView tvTradeNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeNow == null) {
                break missingId;
            }

            id = R.id.tv_trading_sentiment_more;
            TextView tvTradingSentimentMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTradingSentimentMore == null) {
                break missingId;
            }

            // Reached only when all forty-five lookups succeed. The root is cast rather than
            // looked up, so a layout whose top element is not a LinearLayout throws
            // ClassCastException here even with every id present.
            return new HomeHeaderBinding((LinearLayout) rootView, autoViewPager, btnGoLive,
                    btnGoReg, btnGoTrade, cardHot2, clTradingSentiment, dotlayout, dotlayoutProduct,
                    homeAdsView, ivHotTrend, ivNoviceGif, ivSentimentPraise, llHotActivity,
                    llHotSymbolLabel, llLiveInfo, llRegGuide, llSentimentDate, llSentimentPraise,
                    llTradeGuide, pbNovice, productViewPager, rlNoviceLayout, rvHotSymbol,
                    topPagerLayout, tvCouponTitle, tvHotActivity, tvHotBuy, tvHotMore, tvHotProduct,
                    tvHotRecommend, tvHotSell, tvLiveCoupon, tvLiveTitle, tvNoviceSkip,
                    tvNoviceValue, tvSentiment, tvSentimentDate, tvSentimentMonth, tvSentimentPraise,
                    tvSentimentTime, tvSentimentType, tvTradeContent, tvTradeCoupon, tvTradeNow,
                    tvTradingSentimentMore);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the missing view; it runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partial binding, and
        // callers need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
