/*
 * Shows the wallet screen: a new-user coupon summary, a sorted list of balance, redeem and credit
 * rows, and an auto-scrolling banner with one dot per page. onCreate reads the isTrading extra and
 * sets context, then runs initViewModel before initView, because initView already calls
 * walletViewModel. The wallet is reloaded on every onResume, and a pull-down refresh reloads both
 * the wallet and the banners. Both LiveData observers end the refresh animation and then render.
 * Most taps send a user who is not logged in to the login screen, and the trading flag decides
 * whether a trade action posts a TradeTabEvent and closes this screen or opens the trade deep
 * link.
 */
package com.brilaria.eight.moudle.me.wallet.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;

import wallet.CouponSummary;
import wallet.CreditItem;
import wallet.RedeemItem;
import wallet.WalletData;
import wallet.WalletItem;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.wallet.adapter.BannerPagerAdapter;
import com.brilaria.eight.moudle.me.wallet.adapter.WalletAdapter;
import com.brilaria.eight.moudle.me.wallet.view.WalletPtrScrollView;
import com.brilaria.eight.moudle.me.wallet.vm.WalletViewModel;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.TradeTabEvent;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.AutoScrollViewPager;
import com.brilaria.eight.view.ListViewForScrollView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 回券中心
 *
 */
public class MyWalletAct extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<ScrollView> {

    /**
     * Set from the isTrading intent extra. When true, trade actions post a TradeTabEvent and
     * finish this activity instead of opening the trade page.
     */
    boolean trading;

    View newCouponLine;
    TextView newCouponAmount;
    TextView newCouponCount;

    Button useCouponButton;

    TextView expiredCount;

    ListViewForScrollView creditList;
    WalletAdapter creditAdapter;
    /**
     * The adapter is given this same list, which showWallet clears and refills on each wallet
     * response.
     */
    private List<WalletItem> creditItems;

    View walletLine;

    View detailLine;

    View tradeLine;

    View taskCenterLine;

    WalletViewModel walletViewModel;

    WalletPtrScrollView scrollView;

    // banner图
    AutoScrollViewPager bannerPager;

    BannerPagerAdapter bannerAdapter;

    LinearLayout dotLayout;

    // banner小圆点的集合
    private ArrayList<View> dotViews = new ArrayList<View>();
    /**
     * The dot now marked selected. The page listener deselects it before marking the next one, so
     * at most one dot shows as selected.
     */
    private View currentDot;

    /**
     * Assigned to this in onCreate. The listeners, analytics calls and banner inflation all use
     * it, so it is null until onCreate runs.
     */
    Context context = null;

    private void initView() {
        setTitle(getString(R.string.s13_2));
        // The right-hand title text opens the wallet rule page through onRuleClick.
        setRightTextNoColor(getString(R.string.s9_1), this::onRuleClick);

        scrollView = findViewById(R.id.walletptrscrollview);
        scrollView.setPullRefreshEnabled(true);
        // Only pull-down refresh is enabled, which is why onPullUpToRefresh is empty.
        scrollView.setPullLoadEnabled(false);
        scrollView.setOnRefreshListener(this);
        scrollView.setLastUpdatedLabel();

        newCouponLine = findViewById(R.id.line_newuser_coupon);
        // Stays hidden until showWallet receives a coupon summary whose count is not zero.
        newCouponLine.setVisibility(View.GONE);

        newCouponAmount = findViewById(R.id.text_newcoupon_amount);
        newCouponCount = findViewById(R.id.text_newcoupon_count);

        useCouponButton = findViewById(R.id.btn_use_newcoupon);

        expiredCount = findViewById(R.id.text_willbe_expired_count);

        walletLine = findViewById(R.id.line_user_wallet);

        detailLine = findViewById(R.id.line_walletdetail);

        tradeLine = findViewById(R.id.line_tab_trade);
        taskCenterLine = findViewById(R.id.line_tab_taskcenter);

        bannerPager = findViewById(R.id.autoViewPager);
        dotLayout = findViewById(R.id.dotlayout);

        // The task center entry is shown or hidden once, here, from the module switch, and is not
        // rechecked on refresh.
        taskCenterLine.setVisibility(ModuleSwitch.isShowTaskCenter() ? View.VISIBLE : View.GONE);

        useCouponButton.setOnClickListener(this);
        detailLine.setOnClickListener(this);
        tradeLine.setOnClickListener(this);
        taskCenterLine.setOnClickListener(this);

        // Only the banners are requested here. The first wallet load comes from onResume, which
        // runs after onCreate.
        walletViewModel.loadActivities();

        creditList = findViewById(R.id.lv_credit_list);
        // The adapter keeps a reference to this list, so showWallet's clear and refill are what
        // change its rows.
        creditItems = new ArrayList<>();
        creditAdapter = new WalletAdapter(this, creditItems);
        creditList.setAdapter(creditAdapter);
        creditAdapter.setListener(new WalletAdapter.OnItemActionListener() {

            @Override
            public void onItemClick(Object item) {
                // Checks the login first; with no stored user it opens the login screen and
                // returns before anything else, including the null check below.
                UserInfoDao userInfoDao = new UserInfoDao(context);
                if (!userInfoDao.hasUser()) {
                    SignupAct.startLoginV3(context);
                    return;
                }

                if (item == null) return;

                EventTracker.logAnalyticsEvent(context, "activity_calim_wallet");

                WalletItem walletItem = (WalletItem) item;
                // The wrapped data is cast to CreditItem, and the link opens only when the item
                // exists and its link is non-empty.
                CreditItem creditItem = (CreditItem) walletItem.getData();
                if (creditItem != null && !StringUtils.isEmpty(creditItem.getLink())) {
                    DeepLinkRouter.openUrlOrScheme(MyWalletAct.this, creditItem.getLink(), null);
                }
            }

            @Override
            public void onItemSelected(Object item) {
                EventTracker.logAnalyticsEvent(context, "balance_use_wallet");
                UserInfoDao userInfoDao = new UserInfoDao(context);
                if (!userInfoDao.hasUser()) {
                    SignupAct.startLoginV3(context);
                    return;
                }

                // Inside a trading flow it signals the trade tab and closes the wallet; otherwise
                // it opens the trade page by deep link.
                if (trading) {
                    EventBus.getDefault().post(new TradeTabEvent());
                    MyWalletAct.this.finish();
                } else {
                    DeepLinkRouter.openDeepLink(context, "bkfxgo://trade");
                }

            }

            @Override
            public void onItemDeselected(Object item) {
                UserInfoDao userInfoDao = new UserInfoDao(context);
                if (!userInfoDao.hasUser()) {
                    SignupAct.startLoginV3(context);
                    return;
                }
                EventTracker.logAnalyticsEvent(context, "redeemable_use_wallet");
                WalletItem walletItem = (WalletItem) item;
                RedeemItem redeemItem = (RedeemItem) walletItem.getData();
                if (redeemItem != null) {
                    // A code string with no comma counts as a single product: "A1" splits to
                    // ["A1"] and opens that product's page. A null item, null codes or a list such
                    // as "A1,B2" falls through to the trade page.
                    String codes = redeemItem.getProductCodes();
                    // 只有一个产品时跳转到产品页
                    if (codes != null && !codes.contains(",")) {
                        String[] codeQueue = codes.split(",");
                        ProductActivity.start(MyWalletAct.this, codeQueue[0]);
                        return;
                    }
                }
                // 其余情况跳转到交易页
                DeepLinkRouter.openDeepLink(context, "bkfxgo://trade");

            }
        });
    }

    /**
     * Builds one inflated page and one dot for each banner item. A null or empty list returns at
     * once, so banners from an earlier response stay on screen.
     */
    private void showBanners(List<HomePagerItem> pagers) {
        if (pagers == null || pagers.size() == 0) return;

        List<View> views = new ArrayList<>();
        for (int i = 0; i < pagers.size(); i++) {
            View view = View.inflate(context, R.layout.item_wallet_banners, null);
            views.add(view);
        }
        bannerAdapter = new BannerPagerAdapter(context, views, pagers);
        bannerPager.setAdapter(bannerAdapter);
        // Auto-scroll starts and then the interval is set to 5000 ms, so each page shows for five
        // seconds.
        bannerPager.startAutoScroll();
        bannerPager.setInterval(5000L);
        bannerPager.setOnPageChangeListener(new BannerPageListener());

        //显示小点点
        if (dotLayout != null) {
            // Old dots are removed and the list cleared so that repeated refreshes do not pile up
            // extra dots.
            dotLayout.removeAllViews();
            dotViews.clear();

            dotLayout.setVisibility(View.VISIBLE);
            // With a single banner the dots are made INVISIBLE, not GONE, so the row keeps its
            // space in the layout.
            if (views.size() <= 1) {
                dotLayout.setVisibility(View.INVISIBLE);
            }

            // Each dot is 5dp square with 2dp of margin on its left and right, converted to pixels
            // for this screen.
            int w = ScreenUtils.dp2px(context, 5);
            int margin = ScreenUtils.dp2px(context, 2);

            for (int i = 0; i < views.size(); i++) {
                TextView textView = new TextView(context);
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(w, w);
                lp.setMargins(margin, 0, margin, 0);
                textView.setLayoutParams(lp);// 宽高
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_top_pager_dot_bg_v250));
                dotLayout.addView(textView);
                final int index = i;
                // Tapping a dot moves the pager to that dot's index; the page listener then moves
                // the selection.
                textView.setOnClickListener(view -> selectBanner(index, view));
                dotViews.add(textView);// 添加到View列表
            }
        }

        // Starts on page 0 with the first dot selected, and the adapter is told which dot is
        // current.
        currentDot = dotViews.get(0);
        currentDot.setSelected(true);
        bannerPager.setCurrentItem(0);
        bannerAdapter.setCurrentView(currentDot);
    }

    /**
     * Keeps the selected dot in step with the pager's current page.
     */
    private class BannerPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int i) {
            if (dotViews == null || dotViews.size() == 0) {
                return;
            }
            // Folds the pager position into the dot range, so positions past the page count still
            // map to a dot: with 3 dots, position 7 maps to dot 1.
            i = i % dotViews.size();
            if (i < dotViews.size()) {
                if (null != currentDot) {
                    currentDot.setSelected(false);
                }
                currentDot = dotViews.get(i);
                if (null != bannerAdapter) {
                    bannerAdapter.setCurrentView(currentDot);
                }
                currentDot.setSelected(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Moves the pager to the given index. The view argument is not read.
     */
    private void selectBanner(int index, View view) {
        bannerPager.setCurrentItem(index);
    }

    /**
     * Fills the coupon row and rebuilds the wallet list. Null data only hides the coupon row and
     * leaves the list as it was.
     */
    private void showWallet(WalletData data) {
        if (data == null) {
            newCouponLine.setVisibility(View.GONE);
        } else {
            CouponSummary couponSummary = data.getNewUserCoupon();
            // A missing summary or a count of zero hides the whole coupon row.
            if (couponSummary == null || couponSummary.getCount() == 0) {
                newCouponLine.setVisibility(View.GONE);
            } else {
                newCouponLine.setVisibility(View.VISIBLE);

                newCouponAmount.setText(getString(R.string.s6_42, couponSummary.getAmount()));
                // The count is shown with a "*" prefix, so 3 becomes "*3".
                newCouponCount.setText("*" + couponSummary.getCount());
                // The expiry line combines the expiring count, formatted by
                // StringUtils.formatNumber, with the expiry time formatted by DateUtils.
                expiredCount.setText(getString(R.string.s9_16, StringUtils.formatNumber(couponSummary.getExpireCount(), "1"), DateUtils.formatDate(context, couponSummary.getExpireTime())));
            }

            if (creditAdapter != null) {
                // Rows are added as the balance, then the redeem items, then the credit items. The
                // sort below then reorders them by WalletItem's natural order, so the final order
                // comes from its compareTo.
                creditItems.clear();

                // wallet
                if (data.getBalanceItem() != null) {
                    WalletItem item = new WalletItem(data.getBalanceItem());
                    creditItems.add(item);
                }

                // redeem
                if (data.getRedeemList() != null) {
                    for (RedeemItem redeemItem : data.getRedeemList()) {
                        WalletItem item = new WalletItem(redeemItem);
                        creditItems.add(item);
                    }
                }

                // credits
                if (data.getCreditList() != null) {
                    for (CreditItem creditItem : data.getCreditList()) {
                        WalletItem item = new WalletItem(creditItem);
                        creditItems.add(item);
                    }
                }

                if (creditItems == null || creditItems.isEmpty()) {
                    // An empty result hides the wallet section without updating the adapter, which
                    // keeps its earlier rows out of sight.
                    walletLine.setVisibility(View.GONE);
                } else {
                    walletLine.setVisibility(View.VISIBLE);
                    Collections.sort(creditItems);
                    creditAdapter.updateItems(creditItems, true);
                }

            }
        }

    }

    /**
     * The activity is the lifecycle owner, so updates are delivered only while it is started and
     * the observers are removed when it is destroyed. This must run before initView, which uses
     * walletViewModel.
     */
    private void initViewModel() {
        walletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);

        walletViewModel.getWalletLiveData().observe(this, response -> onWalletChanged(response));
        walletViewModel.getActivityLiveData().observe(this, response -> onBannersChanged(response));
    }

    private void onWalletChanged(HttpResponse<WalletData> response) {
        // 关闭刷新
        scrollView.onPullDownRefreshComplete();
        scrollView.onPullUpRefreshComplete();

        scrollView.setLastUpdatedLabel();

        if (response.isSuccess()) {
            showWallet(response.getData());
        } else {
            // When handleError returns false, the coupon row is hidden and the server's error text
            // is shown as a toast; when it returns true, this screen does nothing more.
            boolean needHandle = ApiErrorHandler.handleError(this, response.getErrorCode(), response.getErrorInfo());
            if (!needHandle) {
                showWallet(null);
                showToastText(response.getErrorInfo());
            }
        }
    }

    private void onBannersChanged(HttpResponse<List<HomePagerItem>> response) {
        // 关闭刷新
        scrollView.onPullDownRefreshComplete();
        scrollView.onPullUpRefreshComplete();

        scrollView.setLastUpdatedLabel();

        if (response.isSuccess()) {
            showBanners(response.getData());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Needs a login. Inside a trading flow it posts a TradeTabEvent with useNewCoupon set and
        // finishes; otherwise NavState opens the trade screen.
        if (id == R.id.btn_use_newcoupon) { // 去交易
            EventTracker.logAnalyticsEvent(context, "new_use_wallet");
            UserInfoDao userInfoDao = new UserInfoDao(context);
            if (!userInfoDao.hasUser()) {
                SignupAct.startLoginV3(context);
                return;
            }

            if (trading) {
                TradeTabEvent event = new TradeTabEvent();
                event.useNewCoupon = true;
                EventBus.getDefault().post(event);
                finish();
            } else {
                NavState.goTrade(this);
            }

        } else if (id == R.id.line_walletdetail) {
            // The detail page needs a login; the trade and task center rows below open without
            // one.
            UserInfoDao userInfoDao = new UserInfoDao(context);
            if (!userInfoDao.hasUser()) {
                SignupAct.startLoginV3(context);
                return;
            }

            EventTracker.logAnalyticsEvent(context, "detail_wallet");
            MyWalletDetailAct.start(context);
        } else if (id == R.id.line_tab_trade) {
            EventTracker.logAnalyticsEvent(context, "trade_wallet");
            DeepLinkRouter.openDeepLink(context, "bkfxgo://trade");
        } else if (id == R.id.line_tab_taskcenter) {
            EventTracker.logAnalyticsEvent(context, "task_wallet");
            MissionCenterAct.launch(context);
        }
    }

    private void onRuleClick(View v) {
        EventTracker.logAnalyticsEvent(context, "rule_wallet");
        WebActivity.open(context, getString(R.string.s9_1), AppConfig.URL_WALLET_RULE);
    }

    public static void start(Context context) {
        // A plain start is not a trading flow.
        startWithTradingFlag(context, false);
    }

    public static void startWithTradingFlag(Context context, boolean isTrading) {
        Intent intent = new Intent(context, MyWalletAct.class);
        // onCreate reads this extra back, with false as the default.
        intent.putExtra("isTrading", isTrading);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_mywallet, true);

        // Read before initView, whose listeners check this flag.
        trading = getIntent().getBooleanExtra("isTrading", false);

        context = this;
        initViewModel();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the wallet each time the screen comes back to the foreground, including right
        // after creation.
        walletViewModel.loadWallet();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Reloads both sources. Each response ends the refresh when it arrives.
        walletViewModel.loadWallet();
        walletViewModel.loadActivities();
    }

    /**
     * Left empty because pull-up loading is disabled in initView.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }
}
