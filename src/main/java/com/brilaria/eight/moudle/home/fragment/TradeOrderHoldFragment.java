/*
 * Shows the user's open trade positions as a list under an account summary header, and handles the
 * actions on each row. List data arrives by two routes that end the same way: load() runs on
 * pull-to-refresh and when the page becomes visible, and PeriodicRefresher calls fetchHoldData and
 * then onHoldDataLoaded. Each route clears the adapter, builds a fresh countdown timer, swaps in
 * the new orders and posts an EventUpHoldCount. Three view models fill the header (account and
 * voucher info, profile prompt, banner). Row buttons open OrderEditDialog, which leads to
 * submitStopLoss, or a close confirmation that runs closeOrder. orderTitleText and
 * orderDetailDialog hold whichever dialog is open so that each refresh can update it in place.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.NotificationHelper;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.eventbus.EventUpHoldCount;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.AccountInfoObj;
import com.brilaria.eight.entity.trade.ProfileTradeExpContentObj;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.danmu.DanMuFloatManager;
import com.brilaria.eight.moudle.guide.GuideStepHelper;
import com.brilaria.eight.moudle.home.view.AccountInfoLayoutHelper;
import com.brilaria.eight.moudle.home.vm.TradeProfileVM;
import com.brilaria.eight.moudle.login.TokenActivity;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.ping.PingManager;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.rookie.utils.VoucherCloseUtil;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.moudle.timer.CountDownTimerGroup;
import com.brilaria.eight.moudle.timer.ObjectUtils;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeDeferredAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog;
import com.brilaria.eight.moudle.trade.utils.FacebookShareKt;
import com.brilaria.eight.moudle.trade.utils.OrderEditDialog;
import com.brilaria.eight.moudle.trade.utils.TradeHoldDetailDialog;
import com.brilaria.eight.moudle.trade.vm.BannerVM;
import com.brilaria.eight.moudle.trade.vm.TradeAccountViewModel;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.RefreshTimeHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.refresh.PeriodicRefresher;
import com.brilaria.eight.tools.trade.ExchangeCache;
import com.brilaria.eight.tools.trade.PriceSpanFormatter;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import app.trade.model.RechargePopup;
import de.greenrobot.event.EventBus;
import app.util.DebugLog;
import trade.AccountHoldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 持仓单 列表
 */
public class TradeOrderHoldFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView>, View.OnClickListener {

    /**
     * Tag passed to every DebugLog.error call made from the lifecycle callbacks below.
     */
    String logTag = "TradeOrderHoldFrag";

    /**
     * Taken from the activity's ViewModelProviders scope, so this instance is shared with anything
     * else in the same activity that asks for TradeProfileVM; its profile content feeds
     * showProfileContent.
     */
    private TradeProfileVM homeViewModel;
    /**
     * Activity-scoped like homeViewModel. updateVoucher stops its polling on every result, and
     * onFragmentVisible starts the polling again each time the page is shown.
     */
    private TradeAccountViewModel tradeViewModel;

    /**
     * Set by onDetailClick and reset to null by the dialog's dismiss listener. While it is
     * non-null, onHoldDataLoaded looks for the order whose id matches orderDetailDialog.orderId
     * and pushes the fresh copy into the dialog.
     */
    TradeHoldDetailDialog orderDetailDialog;
    /**
     * Title view of the open close-confirm dialog. Its tag holds the order id as a boxed long, and
     * it is reset to null when that dialog is dismissed.
     */
    TextView orderTitleText;

    String setProfitPage = "page_holdorder_setprofit";

    /**
     * Wraps the RecyclerView. Pull-down triggers onPullDownToRefresh, pull-up loading is turned
     * off in initView, and load() ends the refresh animation when its response arrives.
     */
    PullToRefreshRecyclerView pullRefreshList;

    private RecyclerView recyclerView;


    // UI - Account
    View emptyView;
    TextView emptyTipsText;

    /**
     * Host of the withdraw bubble. The two anchor layouts on the next line are handed to
     * AccountInfoLayoutHelper with it. All three live in the list header, so they stay null until
     * initView has run.
     */
    RelativeLayout cashoutLayout;
    LinearLayout anchorLayout, anchorParentLayout;

    // 账户 header
    TextView totalMoneyText;
    TextView availFundsText;
    TextView floatProfitText;
    // 持仓收益
    TextView holdFundsText;
    TextView marginLevelText, moneyWarningText;

    // 完善信息
    View profileStatusLine;
    TextView profileContentText;
    Button completeProfileButton;

    // 充值送金额
    View regVoucherLine;
    TextView voucherAmountText;

    // 充值按钮
    View depositButton;
    ImageView bannerImage;
    private BannerVM voucherViewModel;

    // 交易记录
    View tradeHistoryLine;

    /**
     * Root of the inflated fragment layout, filled in by onCreateView.
     */
    View rootView;

    // data
    TradeOrderHoldAdapter adapter = null;
    boolean loaded = false;
    // 用于判断用户是否退出登陆, 切换用户
    String userId = null;

    // 标识Fragment是否可见
    boolean visible = false;

    // 首次加载页面
    boolean dataLoaded = false;

    /**
     * Background poller for the hold list. It is started only after a load() that returns a
     * non-empty list, and it is stopped on an empty list, when the page is hidden, when trade
     * login is missing, and in onDestroy.
     */
    PeriodicRefresher refreshHelper;

    /**
     * Replaced with a new CountDownManager every time the list is replaced, so countdowns bound to
     * the old rows are cancelled before the new rows bind.
     */
    CountDownManager timer;

    /**
     * Ping key for the latest stop-loss or take-profit submit. submitStopLoss sets it before the
     * request, and the response callback reads it again when it reports the ping result.
     */
    String trackPage = PingRecord.UPDATE;

    /**
     * Fragments need a public no-argument constructor so the framework can rebuild them after
     * process death.
     */
    public TradeOrderHoldFragment() {

    }


    /**
     * Runs on each banner response. A successful response with at least one item shows the first
     * item's image in place of the deposit button. A successful empty or null list shows the
     * deposit button again. A failed response changes neither view.
     */
    private void showBanner(HttpResponse response) {
        if (response.isSuccess()) {
            if (response.getData() != null && ((List<HomePagerItem>) response.getData()).size() > 0) {
                final HomePagerItem item = ((List<HomePagerItem>) response.getData()).get(0);
                depositButton.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(item.getImage_url())
                        .into(bannerImage);
                // The listener holds on to the item that was shown, so a tap opens that banner's
                // link even if a later response changes the list.
                bannerImage.setOnClickListener(view -> onBannerClick(item, view));
            } else {
                depositButton.setVisibility(View.VISIBLE);
                bannerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the tap, then opens the banner URL through DeepLinkRouter. The share parameters are
     * built from the banner and tagged with the HOLD share type.
     */
    private static void onBannerClick(final HomePagerItem item, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "first_deposit_banner_position");
        DeepLinkRouter.openShareLink(view.getContext(), item.getUrl(), null, ShareParams.fromBanner(item, ShareType.HOLD.getType()));
    }

    /**
     * Handles the profile-prompt response from homeViewModel. If the credit module switch is off,
     * it returns before changing any view. The prompt is shown only when content, link and button
     * color are all non-blank. The button text is not checked and may be null.
     */
    private void showProfileContent(HttpResponse response) {
        if (response.isSuccess()) {
            // 根据总开关，控制模块的显示
            if (!ModuleSwitch.isShowCredit()) {
                return;
            }

            ProfileTradeExpContentObj obj = (ProfileTradeExpContentObj) response.getData();
            if (obj == null
                    || StringUtils.isBlank(obj.getProfileContent())
                    || StringUtils.isBlank(obj.getProfileLink()) || StringUtils.isBlank(obj.getProfileBtnColor())) {
                profileStatusLine.setVisibility(View.GONE);
                // The empty-state view is moved to the bottom whenever this header row is settled,
                // whether the row ends up hidden or shown.
                adjustEmptyViewPosition();
                return;
            }

            profileContentText.setText(obj.getProfileContent());
            profileStatusLine.setVisibility(View.VISIBLE);
            adjustEmptyViewPosition();

            completeProfileButton.setText(obj.getProfileBtnText());
            // Always true at this point, because a blank color returned earlier. The server color
            // tints a copy of the normal button drawable.
            if (!StringUtils.isEmpty(obj.getProfileBtnColor())) {
                Drawable drawable = DrawableUtils.tint(getContext()
                        , R.drawable.btn_app_normal, Color.parseColor(obj.getProfileBtnColor()));
                completeProfileButton.setBackgroundDrawable(drawable);
            }

            // The listener holds on to this response's object, so the logged event key and the
            // opened link come from the latest response that showed the prompt.
            completeProfileButton.setOnClickListener(v -> onProfileButtonClick(obj, v));

        } else {
            profileStatusLine.setVisibility(View.GONE);
        }

    }

    /**
     * Pairs with onSaveInstanceState. When the framework recreates this fragment after it was
     * saved while hidden, a new transaction hides it again so it does not reappear over the other
     * tabs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            DebugLog.error(logTag, "onSaveInstanceState != null");
            // 如果当前处于隐藏状态
            if (savedInstanceState.getBoolean("isHidden")) {
                DebugLog.error(logTag, "onSaveInstanceState != null && isHidden == true");
                getFragmentManager().beginTransaction().hide(this).commit();

            }
        }
    }

    /**
     * The order of steps matters. The adapter must exist before initTimer, which hands it the
     * timer, and before initView, which attaches it to the RecyclerView and adds the header. The
     * observers come after initView because their callbacks write to header views. Inflating with
     * a null parent means any layout_ attributes on the layout's root are ignored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        DebugLog.error(logTag, "onCreateView");

        rootView = inflater.inflate(R.layout.frag_tradeorder_hold, null);

        // 列表适配器
        adapter = new TradeOrderHoldAdapter(getActivity(), new ArrayList<>());
        initTimer();

        initView(rootView);

        observeTradeViewModel();
        observeHomeViewModel();
        observeVoucherViewModel();

        initRefreshHelper();

        return rootView;
    }

    /**
     * Scoped to this fragment rather than the activity. The banner is requested in
     * onFragmentVisible each time the page is shown, and the result goes to showBanner.
     */
    private void observeVoucherViewModel() {
        voucherViewModel = ViewModelProviders.of(this).get(BannerVM.class);
        voucherViewModel.getBannerRes().observe(this, response -> showBanner(response));
    }

    /**
     * The polling interval comes from InstallConfig. fetch() returns whatever fetchHoldData gives
     * back, which may be null, and onFetched passes only non-null results on to onHoldDataLoaded.
     */
    void initRefreshHelper() {
        refreshHelper = new PeriodicRefresher(getActivity());
        refreshHelper.setInterval(InstallConfig.getInstance(
                getActivity()).getRefreshInterval());
        refreshHelper.setCallback(new PeriodicRefresher.RefreshCallback() {

            @Override
            public Object fetch() {
                return TradeOrderHoldFragment.fetchHoldData(getActivity());
            }

            @Override
            public void onFetched(Object obj) {
                // A result can arrive after the fragment has left its activity. Updating views
                // then would touch a dead UI, so the result is dropped.
                if (isDetached()) {
                    return;
                }

                if (!isAdded()) {
                    return;
                }

                if (obj == null) {
                    return;
                }

                AccountHoldInfo hold = (AccountHoldInfo) obj;
                TradeOrderHoldFragment.this.onHoldDataLoaded(hold);
            }
        });
    }

    /**
     * Handles the result of a periodic refresh. It follows the list part of load()'s success path,
     * but it never starts the poller or the first-run guide. An empty list stops the poller, so
     * polling resumes only after the next load() finds orders.
     */
    void onHoldDataLoaded(AccountHoldInfo data) {

        if (data != null) {
            updateWithdrawHint(data.getWdFlag());
        }

        updateAccountInfo(data);
        // 订单列表情况
        List<TradeOrder> result = data.holdList;
        // The empty view is hidden first and shown again only in the empty branch below, so it
        // matches the latest result.
        emptyView.setVisibility(View.GONE);

        if (result != null && result.size() > 0) {
            // Subscribers receive the number of open orders, and zero when the list is empty.
            EventBus.getDefault().post(new EventUpHoldCount(result.size()));

            // 刷新列表
            adapter.clear();
            // Clearing, then cancelling and rebuilding the timer, then replacing the orders means
            // no countdown from the previous rows can keep ticking on views that are about to be
            // rebound.
            stopTimer();
            initTimer();
            adapter.replaceOrders(result);

            // Updates any open dialog with the fresh data so a price or order detail on screen
            // does not go stale while polling goes on.
            if (orderTitleText != null || orderDetailDialog != null) {
                for (TradeOrder item : result) {

                    if (orderTitleText != null) {
                        // update
                        if (item.getOrderId() == (long) (orderTitleText.getTag())) {
                            String price = item.getBuy();
                            // Type "2" shows the sell price and any other type shows the buy
                            // price, the same choice showCloseConfirm makes.
                            if ("2".equals(item.getType())) {
                                price = item.getSell();
                            }
                            orderTitleText.setText(getResources().getString(
                                    R.string.s7_16) + "@" + price);
                        }
                    }

                    if (orderDetailDialog != null) {
                        // Matches on the id stored in onDetailClick. If the order has closed and
                        // is no longer in the list, the dialog keeps its old data.
                        if (item.getOrderId() == orderDetailDialog.orderId) {
                            orderDetailDialog.updateOrder(item);
                        }
                    }

                }
            }

        } else {
            EventBus.getDefault().post(new EventUpHoldCount(0));
            adapter.clear();
            if (refreshHelper != null) {
                refreshHelper.stop();
            }
            // 列表无数据
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 账户变动，show、hide提现入口
     *
     * @param wdFlag
     */
    public void updateWithdrawHint(int wdFlag) {
        // A flag of 1 adds the withdraw bubble and any other value removes it. The null checks
        // return early when this runs before initView has found the header views.
        if (wdFlag == 1) {
            // 可提现
            if (cashoutLayout == null || anchorLayout == null || anchorParentLayout == null) {
                return;
            }
            AccountInfoLayoutHelper helper = AccountInfoLayoutHelper.INSTANCE;

            // 防止多次添加气泡
            if (helper.hasBubble(cashoutLayout)) {
                return;
            }

            helper.showBubble(getActivity()
                    , cashoutLayout, anchorLayout, anchorParentLayout, this::onWithdrawClick);

        } else {
            // 不可提现, 清空气泡
            if (cashoutLayout == null) {
                return;
            }

            AccountInfoLayoutHelper helper = AccountInfoLayoutHelper.INSTANCE;
            helper.removeBubble(cashoutLayout);
        }

    }

    /**
     * Bubble tap handler. It opens the profile screen at its cashout page and logs the analytics
     * event.
     */
    private void onWithdrawClick(View view) {
        DebugLog.debug("Log", "点击了气泡可以提现");
        ProfileAct.launchProfileJumpDefault(getContext(), "cashoutPage");

        EventTracker.logAnalyticsEvent(getActivity(), "icon_withdrawable_hold");
    }

    /**
     * Makes sure the exchange cache is loaded before the hold list is requested again.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        ExchangeCache.getInstance().ensureLoaded(getActivity());
        reloadData();
    }

    /**
     * Left empty because pull-up loading is disabled in initView.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    /**
     * Finds the list and the empty view in the fragment layout and builds the account header as a
     * separate view. The header is inflated against the RecyclerView for its layout params but not
     * attached. The adapter adds it as a header row instead, so it scrolls with the orders.
     */
    void initView(View rootView) {

        // 下拉刷新列表
        pullRefreshList = (PullToRefreshRecyclerView) rootView.findViewById(R.id.pull_refresh_list);
        pullRefreshList.setOnRefreshListener(this);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setPullLoadEnabled(false);
        recyclerView = pullRefreshList.getRefreshableView();
        recyclerView.setAdapter(adapter);

        RefreshTimeHelper.updateRefreshTime(pullRefreshList);

        // 列表为空
        emptyView = rootView.findViewById(R.id.emptyView);
        emptyTipsText = (TextView) rootView.findViewById(R.id.text_emptytips);
        // The empty-state text is set once here. Later code only shows or hides the view.
        emptyTipsText.setText(R.string.s7_2);

        // 账户信息
        View line = LayoutInflater.from(getContext()).inflate(R.layout.trade_order_hold_header, recyclerView, false);

        // 顶部信息
        totalMoneyText = (TextView) line.findViewById(R.id.tv_totalMoney);
        availFundsText = (TextView) line.findViewById(R.id.tv_avail_funds);
        holdFundsText = (TextView) line.findViewById(R.id.tv_hold_funds);
        floatProfitText = (TextView) line.findViewById(R.id.tv_float_profit);
        marginLevelText = (TextView) line.findViewById(R.id.tv_margin_level);
        moneyWarningText = (TextView) line.findViewById(R.id.text_moneywarning);
        // 完善信息
        profileStatusLine = line.findViewById(R.id.line_profile_status);
        profileContentText = (TextView) line.findViewById(R.id.text_profileContent);
        completeProfileButton = (Button) line.findViewById(R.id.btn_complete_profile);
        // 注册送金
        regVoucherLine = line.findViewById(R.id.line_reg_voucherinfo);
        // Tapping the register-voucher line opens the profile screen at its receiveProfit page.
        regVoucherLine.setOnClickListener(this::onClaimProfitClick);
        voucherAmountText = (TextView) line.findViewById(R.id.text_voucher_amount);

        // banner+一键入金
        depositButton = line.findViewById(R.id.btn_deposit);
        bannerImage = (ImageView) line.findViewById(R.id.iv_banner);
        // The deposit button and the margin-level line both go through this fragment's onClick,
        // which tells them apart by view id.
        depositButton.setOnClickListener(this);
        //初始化保证金水平布局点击事件
        line.findViewById(R.id.line_margin_level).setOnClickListener(this);

        // 交易记录
        tradeHistoryLine = rootView.findViewById(R.id.line_trade_history);
        tradeHistoryLine.setOnClickListener(this);

        adapter.addHeaderView(line);
        // These three lookups are used only by updateWithdrawHint. Until they run, that method
        // returns without doing anything.
        cashoutLayout = (RelativeLayout) line.findViewById(R.id.rl_cashout_parent);
        anchorLayout = (LinearLayout) line.findViewById(R.id.ll_anchor);
        anchorParentLayout = (LinearLayout) line.findViewById(R.id.ll_anchor_parent);
    }

    /**
     * Single click handler for the deposit button, the margin-level line and the trade-history
     * line. Each one logs its own analytics event before navigating.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_deposit) {
            EventTracker.logAnalyticsEvent(view.getContext(), "deposit_hold");
            CashInAct.start(getActivity(), CashInAct.SOURCE_DEAL_HOLD);
        } else if (id == R.id.line_margin_level) {
            EventTracker.logAnalyticsEvent(view.getContext(), "margin_level_hold");
            WebActivity.open(view.getContext(), null, AppConfig.MARGIN_LEVEL_URL);
        } else if (id == R.id.line_trade_history) {
            EventTracker.logAnalyticsEvent(view.getContext(), "transaction_history_hold");
            TradeHistoryAct.start(getContext());
        }
    }

    /**
     * Register-voucher line tap: logs the event and opens the profile screen on its receiveProfit
     * page.
     */
    private void onClaimProfitClick(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "claim_profit_hold");
        ProfileAct.launchProfileJumpDefault(getContext(), "receiveProfit");
    }

    /**
     * The analytics key and the deep link both come from the server object that showProfileContent
     * last displayed.
     */
    private void onProfileButtonClick(ProfileTradeExpContentObj obj, View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), obj.getProfileBtnKey());
        DeepLinkRouter.openDeepLink(getActivity(), obj.getProfileLink());
    }

    /**
     * Static so the poller can call it without a fragment instance. It returns the hold data on
     * success. On failure it returns null. If the error code is one ApiErrorHandler handles, the
     * error is first shown on the UI thread, but only when the context resolves to a live
     * activity. Any exception is printed and turns into null.
     */
    public static AccountHoldInfo fetchHoldData(Context context) {
        try {
            CommonResponse response = TradeService.getHoldPositions(context);
            if (response != null && response.isSuccess()) {
                return (AccountHoldInfo) response.getData();
            }

            if (response != null) {
                if (ApiErrorHandler.isHandledCode(response.getErrorCode())) {

                    Activity activity = InputFieldHelper.getActivityFromContext(context);
                    if (!ActivityUtils.isAlive(activity)) {
                        return null;
                    }

                    // The error dialog or redirect must run on the main thread, while this method
                    // may be called from the poller's fetch.
                    activity.runOnUiThread(() -> {
                        showResponseError(context, response);
                    });

                    return null;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void showResponseError(Context context, CommonResponse response) {
        ApiErrorHandler.handleError(context, response.getErrorCode(), response.getErrorInfo());
    }

    /**
     * Creates a new CountDownManager on every call and gives it to the adapter. The previous
     * manager is not cancelled here, so callers run stopTimer first.
     */
    private void initTimer() {
        timer = CountDownManager.newInstance();
        // 初始化倒计时
        if (adapter != null) {
            adapter.setTimer(timer);
        }
    }

    /**
     * Detaches the timer from the adapter before cancelling it. timer must already exist, which
     * onCreateView ensures by calling initTimer; onDestroy also checks for null.
     */
    private void stopTimer() {
        if (adapter != null) {
            adapter.setTimer(null);
        }
        timer.cancelAll();
    }

    // 加载UI界面关键代码
    class TradeOrderHoldAdapter extends HeaderFooterAdapter {

        public static final int TYPE_HEADER2 = 1;
        public static final int TYPE_ITEM = 2;
        public static final int TYPE_FOOTER2 = 3;

        /**
         * Set from the fragment through setTimer. startCountdown and onCountdownEnd do nothing
         * while it is null.
         */
        private CountDownManager timer;
        private ViewOutlineProvider outlineProvider;

        /**
         * Inner padding, in pixels, for the stop-loss, take-profit and deferred lines. Rows for
         * register-voucher orders reset it to zero.
         */
        int padding = 0;
        // 触发过guide
        boolean guideShown = false;

        // data
        Context context;
        List<TradeOrder> orders;

        public boolean isGuideShown() {
            return guideShown;
        }


        /**
         * @param timer 倒计时
         */
        public void setTimer(CountDownManager timer) {
            if (!ObjectUtils.equal(this.timer, timer)) {
                this.timer = timer;
            }
        }


        /**
         * 清空
         */
        public void clear() {
            // Empties the shared list and redraws. The header is managed by the base adapter and
            // stays in place.
            orders.clear();
            notifyDataSetChanged();
        }

        /**
         * 替换所有订单
         *
         * @param orders
         */
        public void replaceOrders(List<TradeOrder> orders) {
            if (orders == null || orders.size() == 0) {
                return;
            }

            this.orders.clear();
            this.orders.addAll(orders);

            notifyDataSetChanged();
        }

        /**
         * 删除
         *
         * @param position
         */
        public void remove(int position) {
            // The position is a data index, as handed to the row's close handler from
            // fillItemData, not an adapter position. An index that is no longer valid throws,
            // which closeOrder catches.
            orders.remove(position);
            notifyDataSetChanged();
        }

        /**
         * The list passed in becomes the adapter's own backing list and is changed in place. On
         * Lollipop and later, one shared outline provider gives every row rounded corners with a
         * 4dp radius.
         */
        public TradeOrderHoldAdapter(Context context, List<TradeOrder> orders) {
            this.context = context;
            this.orders = orders;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                outlineProvider = new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(),
                                view.getHeight(), getResources().getDimensionPixelOffset(R.dimen.margin_4dp));
                    }
                };
            }

            padding = TradeOrderHoldFragment.this.getResources()
                    .getDimensionPixelOffset(R.dimen.margin_5dp);

        }

        @Override
        public int getDataCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        /**
         * Each row clips to the rounded outline built in the constructor, on Lollipop and later
         * only.
         */
        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_order_hold_jn, parent, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setClipToOutline(true);
                view.setOutlineProvider(outlineProvider);
            }

            return new HoldOrderViewHolder(view);
        }

        /**
         * Header and footer positions have nothing to bind here. Data rows are mapped to their
         * index in orders first.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (isHeaderPosition(position) || isFooterPosition(position)) {
                return;
            }
            fillItemData(holder, toDataPosition(position));
        }

        /***填充订单Item的数据 */
        private void fillItemData(RecyclerView.ViewHolder holder, int position) {

            HoldOrderViewHolder viewHolder = (HoldOrderViewHolder) holder;
            View rootView = viewHolder.itemView;

            View lableView = ViewFinder.findCachedView(rootView, R.id.lable01);
            View lossViewLine = ViewFinder.findCachedView(rootView, R.id.set_lossView);
            View profitViewLine = ViewFinder.findCachedView(rootView,
                    R.id.set_profitView);
            TextView typeBuyText = (TextView) ViewFinder.findCachedView(rootView,
                    R.id.tv_typeBuy);
            // 品种名称
            TextView titleText = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_title);
            TextView subTitleText = (TextView) ViewFinder.findCachedView(
                    rootView, R.id.tv_subtitle);
            TextView priceCreateText = (TextView) ViewFinder.findCachedView(rootView,
                    R.id.tv_priceCreate);
            TextView zhiyingText = (TextView) ViewFinder.findCachedView(rootView,
                    R.id.tv_zhiying);
            TextView zhisunText = (TextView) ViewFinder.findCachedView(rootView,
                    R.id.tv_zhisun);
            TextView makeMoneyText = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_makeMoney);
            TextView couponLossTxt = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_coupon_loss);
            TextView feeText = (TextView) ViewFinder.findCachedView(rootView,
                    R.id.tv_fee);
            View tvpeHintView = ViewFinder.findCachedView(rootView,
                    R.id.tvpeHint);
            ImageView couponTypeImageView = (ImageView) ViewFinder.findCachedView(rootView, R.id.imgQuan);// 各种券

            ImageView entrustImg = (ImageView) ViewFinder.findCachedView(
                    rootView, R.id.iv_entrust); // 委托
            ImageView vip_iv = (ImageView) ViewFinder.findCachedView(rootView,
                    R.id.iv_vip);// vip标识
            // 平仓标识
            View copyCloseImg = ViewFinder.findCachedView(rootView, R.id.tv_copy_close);

            // 隔夜费

            TextView deferredText = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_deferred);
            View deferredLine = ViewFinder.findCachedView(rootView, R.id.set_deferredView);
            TextView deferredTitle = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_deferred_title);
            // Removes both the ASCII and the full-width colon from the shared label text.
            deferredTitle.setText(deferredTitle.getContext()
                    .getString(R.string.s7_9).replace(":", "").replace("：", ""));
            TextView changePointText = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_change_point);

            Button editButton = (Button) ViewFinder.findCachedView(rootView, R.id.btn_edit);
            Button detailButton = (Button) ViewFinder.findCachedView(rootView, R.id.btn_detail);
            Button submitButton = (Button) ViewFinder.findCachedView(rootView, R.id.btn_submit);
            TextView lotText = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_lot);
            TextView secondLineTips = (TextView) ViewFinder.findCachedView(rootView, R.id.tv_defer_tip);

            // 新人送金
            View regVoucherInfoLine = ViewFinder.findCachedView(rootView, R.id.line_reg_voucherinfo);
            TextView regVoucherLiveMinText = (TextView) ViewFinder.findCachedView(rootView, R.id.text_regvoucherlivemin);

            // 开关金
            View switchVoucherView = ViewFinder.findCachedView(rootView, R.id.line_count_down);

            // 通知设置
            View notificationSettingLine = ViewFinder.findCachedView(rootView, R.id.line_notification_setting);
            Button enableNotificationButton = (Button) ViewFinder.findCachedView(rootView, R.id.btn_enable_notification);
            // Set again on every bind, so the listener never belongs to an order that the recycled
            // row showed before.
            enableNotificationButton.setOnClickListener(view -> onNotifyButtonClick(enableNotificationButton, view));

            // 第二弹窗需求
            View regVoucherProfitTipsLine = ViewFinder.findCachedView(rootView, R.id.line_regvoucher_profittips);
            TextView regVoucherProfitTipsText = (TextView) ViewFinder.findCachedView(rootView, R.id.text_tips);
            Button regVoucherProfitTipsButton = (Button) ViewFinder.findCachedView(rootView, R.id.btn_option);

            final TradeOrder order = orders.get(position);

            changePointText.setText(order.getChangePoint());

            // 说明
            viewHolder.deferredHelpIcon.setTag(order.getOrderId());
            // 递延费
            if (deferredText != null) {
                // "1" shows the first deferred text and hides the tip. Any other value, including
                // null, shows the other text and the tip line.
                if ("1".equals(order.getIsDeferred())) {
                    deferredText.setText(getResources().getString(R.string.s7_15));
                    secondLineTips.setVisibility(View.GONE);
                } else {
                    deferredText.setText(getResources().getString(R.string.s7_32));
                    secondLineTips.setVisibility(View.VISIBLE);
                    secondLineTips.setText(R.string.s7_60);
                }
            }

            // Default layout for normal orders: edit and detail buttons share the width with
            // weight 1 each. The register-voucher branch changes this.
            editButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) detailButton.getLayoutParams();
            params.weight = 1;
            detailButton.setLayoutParams(params);

            lossViewLine.setBackgroundResource(R.drawable.bg_pending_order_et);
            lossViewLine.setPadding(padding, padding, padding, padding);
            profitViewLine.setBackgroundResource(R.drawable.bg_pending_order_et);
            profitViewLine.setPadding(padding, padding, padding, padding);
            deferredLine.setBackgroundResource(R.drawable.bg_pending_order_et);
            deferredLine.setPadding(padding, padding, padding, padding);

            regVoucherInfoLine.setVisibility(View.GONE);
            switchVoucherView.setVisibility(View.GONE);
            notificationSettingLine.setVisibility(View.GONE);

            if (1 == order.getIsVip()) {
                vip_iv.setVisibility(View.VISIBLE);
            } else {
                vip_iv.setVisibility(View.GONE);
            }

            // Net mode shows profit after fees, otherwise the live profit and loss. The chosen
            // string is used both for the label and for the numeric test below.
            String opFloatProfit = null;
            if (TradeSettingVM.Companion.isNetMode()) {
                opFloatProfit = order.getPlFeeAmount();
            } else {
                opFloatProfit = order.getRealTimeProfitLoss();
            }
            String formatProitTxt = getResources().getString(R.string.s7_33,
                    StringUtils.defaultIfNull(opFloatProfit, "0"));
            // If the value cannot be parsed, tmpProfit stays 0. It then counts as non-negative:
            // the text gets a "+" and the up color. For example "-12.5" parses to -12.5 and takes
            // the loss branch, while a missing value is treated as "0".
            double tmpProfit = 0;
            try {
                tmpProfit = Double.parseDouble(StringUtils
                        .defaultIfNull(opFloatProfit, "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            regVoucherProfitTipsLine.setVisibility(View.GONE);

            // 各种券
            if ("1".equals(order.getIsJuan())) {
                couponTypeImageView.setVisibility(View.VISIBLE);
                if (order.getRegVoucher() == 1) {
                    couponTypeImageView.setImageResource(R.drawable.ic_reg_voucher);
                    // These orders cannot be edited, since showEditDialog returns for them, so the
                    // edit button is hidden and the detail button takes its width with weight 2.
                    editButton.setVisibility(View.GONE);
                    // gone掉止盈止损后，调整详情按钮大小
                    params.weight = 2;
                    detailButton.setLayoutParams(params);

                    secondLineTips.setVisibility(View.GONE);
                    lossViewLine.setBackground(null);
                    lossViewLine.setPadding(0, 0, 0, 0);
                    profitViewLine.setBackground(null);
                    profitViewLine.setPadding(0, 0, 0, 0);
                    deferredLine.setBackground(null);
                    deferredLine.setPadding(0, 0, 0, 0);

                    // 开关金
                    if (order.getRegVoucherCloseTime() >= 0) {
                        switchVoucherView.setVisibility(View.VISIBLE);
                        if (order.getRegVoucherCloseTime() > 0) {
                            startCountdown(position, order.getRegVoucherCloseTime(), rootView);
                        } else {
                            onCountdownEnd(position, rootView);
                        }

                    } else {
                        switchVoucherView.setVisibility(View.GONE);
                    }

                    // The freebie info line needs both the credit module switch and a positive
                    // freebie amount. The notification line inside it appears only when the app's
                    // notifications are turned off.
                    if (ModuleSwitch.isShowCredit()
                            && order.getRegFreebie() > 0) {

                        regVoucherInfoLine.setVisibility(View.VISIBLE);

                        if (StringUtils.isNotEmpty(order.getRegVoucherLiveMin())) {
                            regVoucherLiveMinText.setVisibility(View.VISIBLE);

                            String liveTime = getResources().getString(R.string.s9_41, order.getRegVoucherLiveMin());

                            regVoucherLiveMinText.setText(liveTime);

                        } else {
                            regVoucherLiveMinText.setVisibility(View.GONE);
                        }

                        // 通知未开启时显示通知设置
                        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                            notificationSettingLine.setVisibility(View.VISIBLE);
                        }
                    }

                    // A do-while(false) block, so break can skip the profit tip once the freebie
                    // tip has been chosen. At most one of the two tips is set up for a row.
                    do {
                        // 第二弹窗需求
                        if (!GuideStepHelper.shouldShowFreebie(getActivity(), order.getRegFreebie())) {

                            guideShown = true;

                            regVoucherProfitTipsLine.setVisibility(View.VISIBLE);
                            String text = TradeOrderHoldFragment.this.getString(R.string.s9_53
                                    , StringUtils.defaultIfNull(StringUtils.defaultIfNull(order.getProductName(), ""), "")
                                    , order.getRegFreebie() + "");
                            regVoucherProfitTipsText.setText(text);
                            regVoucherProfitTipsButton.setText(TradeOrderHoldFragment.this.getString(R.string.s9_54));

                            regVoucherProfitTipsLine.setOnClickListener(view -> hideSecondCoupon(regVoucherProfitTipsLine, view));
                            regVoucherProfitTipsButton.setOnClickListener(view -> hideSecondCouponNew(regVoucherProfitTipsLine, view));
                            break;
                        }

                        // Only reached when the freebie tip was not shown. A profit of 1 or more
                        // shows the profit tip, so 0.8 shows nothing and 1.0 shows it.
                        if (tmpProfit >= 1) {
                            regVoucherProfitTipsLine.setVisibility(View.VISIBLE);
                            regVoucherProfitTipsText.setText(TradeOrderHoldFragment.this.getString(R.string.s9_55));
                            regVoucherProfitTipsButton.setText(TradeOrderHoldFragment.this.getString(R.string.s9_56));

                            regVoucherProfitTipsLine.setOnClickListener(view -> dismissProfitDialog(regVoucherProfitTipsLine, view));
                            regVoucherProfitTipsButton.setOnClickListener(view -> closeProfitDialog(regVoucherProfitTipsLine, submitButton, view));
                        }

                    } while (false);


                } else {
                    couponTypeImageView.setImageResource(R.drawable.icon_trade_quan);
                }
            } else {
                couponTypeImageView.setVisibility(View.GONE);
            }


            // 显示是否复制交易 0非 1是
            if (order.getCopyId() > 0) {
                entrustImg.setVisibility(View.VISIBLE);
                if (order.getIsSelf() == 1) {
                    entrustImg.setImageResource(R.drawable.entrust_ic_pub_copy);
                } else {
                    entrustImg.setImageResource(R.drawable.entrust_ic_copy);
                }
            } else if (order.getIsEntrust() == 1) {
                entrustImg.setVisibility(View.VISIBLE);
                entrustImg.setImageResource((R.drawable.ic_entrust));
            } else {
                entrustImg.setVisibility(View.GONE);
            }
            // The copy-close marker shows only when copyIsClose is exactly 1.
            copyCloseImg.setVisibility(order.getCopyIsClose() == 1 ? View.VISIBLE : View.GONE);


            // All row listeners capture this order, so taps act on the order that was bound last
            // rather than on one from an earlier bind.
            lableView.setOnClickListener(view -> onMarketClick(order, view));

            lossViewLine.setOnClickListener(view -> onStopLossClick(order, view));

            profitViewLine.setOnClickListener(view -> onTakeProfitClick(order, view));

            deferredLine.setOnClickListener(view -> onOvernightClick(order, view));

            String typeStr = StringUtils.defaultIfNull(order.getType(), "");
            // 止盈
            zhiyingText.setText(order.getStopProfitStr(zhiyingText.getContext()));
            // 止损
            zhisunText.setText(order.getStopLossStr(zhisunText.getContext()));

            typeBuyText.setText(order.getTypeName());

            // 买卖的类型和样式
            if ("2".equals(typeStr)) {
                tvpeHintView.setBackgroundColor(context
                        .getResources().getColor(R.color.color_opt_gt));
                typeBuyText.setTextColor(TradeOrderHoldFragment.this.getResources().getColor(R.color.trade_up));
                lotText.setTextColor(TradeOrderHoldFragment.this.getResources().getColor(R.color.trade_up));
                submitButton.setText(getResources().getString(
                        R.string.s7_16)
                        + "@" + order.getSell());
            } else {// 买
                tvpeHintView.setBackgroundColor(context
                        .getResources().getColor(R.color.color_opt_lt));
                typeBuyText.setTextColor(TradeOrderHoldFragment.this.getResources().getColor(R.color.trade_down));
                lotText.setTextColor(TradeOrderHoldFragment.this.getResources().getColor(R.color.trade_down));
                submitButton.setText(getResources().getString(
                        R.string.s7_16)
                        + "@" + order.getBuy());
            }

            // Lot count followed by the localized lot unit.
            String lot = order.getOrderNumber()
                    + getResources().getString(R.string.s8_8);// 手 1手
            titleText.setText(StringUtils.defaultIfNull(StringUtils.defaultIfNull(order.getProductName(), ""), ""));
            subTitleText.setText(StringUtils.defaultIfNull(order.getWeight(), "")
                    + StringUtils.defaultIfNull(order.getUnit(), ""));// 重量 + 单位
            // 手数
            lotText.setText(lot);
            priceCreateText.setText(StringUtils.defaultIfNull(order.getCreatePrice(), ""));

            // 浮动盈亏
            int color = 0;
            // Loss rows use the down color. For coupon orders the amount is hidden and the
            // coupon-loss text shows instead, so a coupon order at -3 shows no figure. Zero or
            // gains show the amount with a "+" prefix and the up color. The change-point text
            // takes the same color.
            if (tmpProfit < 0) {
                color = context
                        .getResources().getColor(R.color.trade_down);

                if ("1".equals(order.getIsJuan())) {
                    makeMoneyText.setVisibility(View.GONE); // 优惠券持仓浮亏不展示金额
                    couponLossTxt.setVisibility(View.VISIBLE);
                } else {
                    makeMoneyText.setVisibility(View.VISIBLE);
                    couponLossTxt.setVisibility(View.GONE);
                    makeMoneyText.setText(formatProitTxt);
                }
            } else {
                makeMoneyText.setVisibility(View.VISIBLE);
                couponLossTxt.setVisibility(View.GONE);

                color = context
                        .getResources().getColor(R.color.trade_up);
                makeMoneyText.setText("+" + formatProitTxt);
            }
            makeMoneyText.setTextColor(color);
            changePointText.setTextColor(color);

            // The deferred fee is formatted with the same string as the profit amount.
            feeText.setText(StringUtils.formatString(context,
                    R.string.s7_33, order.getDeferred()));

            // An order id of 0 replaces the amount with a tip line. showCloseConfirm also refuses
            // to close such an order.
            if (order.getOrderId() == 0) {

                // UI界面显示
                secondLineTips.setVisibility(View.VISIBLE);
                secondLineTips.setText(R.string.s6_98);
                makeMoneyText.setVisibility(View.GONE);
            }

            // 平仓
            submitButton.setOnClickListener(view -> showCloseConfirm(order, position, view));

            // 查看详情
            detailButton.setOnClickListener(view -> onDetailClick(order, view));

            // 修改
            editButton.setOnClickListener(view -> onEditClick(order, view));
        }

        /***第二弹窗，新手第一个券，需要隐藏弹框*/
        private void hideSecondCouponNew(View secondDialog, View v) {
            EventTracker.logAnalyticsEvent(getActivity(), "second_coupon_dialog_new_trade_hold");
            secondDialog.setVisibility(View.GONE);
            GuideStepHelper.markFreebieShown(getActivity());
        }

        /***第二弹窗，点击弹框，需要隐藏弹框*/
        private void hideSecondCoupon(View secondDialog, View v) {
            EventTracker.logAnalyticsEvent(getActivity(), "second_coupon_dialog_new_trade_hold");
            secondDialog.setVisibility(View.GONE);
            GuideStepHelper.markFreebieShown(getActivity());
        }

        /***第二弹窗，点击ok按钮，需要关闭弹框，同时模拟关闭按钮的点击事件*/
        private void closeProfitDialog(View secondDialog, Button submitButton, View v) {
            EventTracker.logAnalyticsEvent(getActivity(), "close_profit_dialog_new_trade_hold");
            secondDialog.setVisibility(View.GONE);
            submitButton.performClick();
        }

        /***第二弹窗，需要弹框消失*/
        private void dismissProfitDialog(View secondDialog, View v) {
            secondDialog.setVisibility(View.GONE);
            EventTracker.logAnalyticsEvent(getActivity(), "profit_dialog_new_trade_hold");
        }

        /*新人送金，开通通知*/
        private static void onNotifyButtonClick(Button enableNotificationButton, View v) {
            EventTracker.logAnalyticsEvent(enableNotificationButton.getContext(), "allow_notification_coupon_hold");
            NotificationHelper.INSTANCE.openNotificationSettings(enableNotificationButton.getContext());
        }


        /**
         * Countdowns are keyed by the row view. The end time is the remaining time plus the
         * current elapsed realtime, and the tick is 1000 ms. For example, 90000 ms remaining gives
         * about 90 ticks before onFinish sets the row to zero.
         */
        private void startCountdown(int position, long lefttime, View rootView) {
            if (timer != null) {
                timer.startCountDown(rootView, lefttime + CountDownManager.elapsedRealtime(),
                        1000, new CountDownTimerGroup.TimerListener() {
                            @Override
                            public void onTick(View view, long millisUntilFinished) {
                                updateCountdown(position, view, millisUntilFinished, 1000);
                            }

                            @Override
                            public void onFinish(View view) {
                                showZeroCountdown(position, view);
                            }
                        });
            }
        }

        /**
         * The remaining milliseconds become whole seconds before formatting, so 3725000 ms is
         * passed as 3725. The three parts go to the hour, minute and second fields in that order.
         */
        private void updateCountdown(int position, View view, long millisUntilFinished, long countDownInterval) {
            String[] timeParts = DateUtils.formatCountdown(millisUntilFinished / 1000);

            TextView hourText = (TextView) view.findViewById(R.id.text_time_hour);
            TextView minuteText = (TextView) view.findViewById(R.id.text_time_min);
            TextView secondText = (TextView) view.findViewById(R.id.text_time_second);

            hourText.setText(timeParts[0]);
            minuteText.setText(timeParts[1]);
            secondText.setText(timeParts[2]);

        }

        /**
         * Called when the countdown finishes. It sets all three fields to "00" instead of waiting
         * for a last tick.
         */
        private void showZeroCountdown(int position, View view) {
            TextView hourText = (TextView) view.findViewById(R.id.text_time_hour);
            TextView minuteText = (TextView) view.findViewById(R.id.text_time_min);
            TextView secondText = (TextView) view.findViewById(R.id.text_time_second);

            hourText.setText("00");
            minuteText.setText("00");
            secondText.setText("00");

        }

        /*倒计时已结束，释放该条目的计时*/
        private void onCountdownEnd(int position, View view) {
            if (timer != null) {
                timer.release(view);
            }
        }

        /**
         * Opens the detail dialog and keeps it in the fragment field so refreshes can update it.
         * Its stop-loss, take-profit and deferred views reuse the edit flow with type codes 2, 1
         * and 3, the same codes the row buttons pass.
         */
        private void onDetailClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(view.getContext(), "detail_hold");
            orderDetailDialog = TradeHoldDetailDialog.createAndShow(view.getContext(), order);
            orderDetailDialog.orderId = order.getOrderId();
            orderDetailDialog.setOnDismissListener(dialog -> onDetailDismiss(dialog));

            orderDetailDialog.findViewById(R.id.tv_profitLoss)
                    .setOnClickListener(v -> onStopLossEditClick(v));

            orderDetailDialog.findViewById(R.id.set_profitView)
                    .setOnClickListener(v -> onTakeProfitEditClick(v));

            orderDetailDialog.findViewById(R.id.set_deferredView)
                    .setOnClickListener(v -> onDeferredClick(v));
        }

        /**
         * Clearing the field stops onHoldDataLoaded from pushing updates into a dismissed dialog.
         */
        private void onDetailDismiss(DialogInterface dialog) {
            orderDetailDialog = null;
        }

        /**
         * Reads the order from the open dialog, which holds the latest polled copy. It runs only
         * while orderDetailDialog is set.
         */
        private void onTakeProfitEditClick(View v) {
            showEditDialog(orderDetailDialog.order, 1);
        }

        private void onStopLossEditClick(View v) {
            showEditDialog(orderDetailDialog.order, 2);
        }

        private void onDeferredClick(View v) {
            openDeferred(orderDetailDialog.order);
        }

        /**
         * The row's edit button opens the dialog with type 0, while the single-field entry points
         * pass 1, 2 or 3.
         */
        private void onEditClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(view.getContext(), "edit_hold");
            showEditDialog(order, 0);
        }

        private void onOvernightClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(getActivity(), "overnight_hold");
            openDeferred(order);
        }

        private void onTakeProfitClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(view.getContext(), "take_profit_hold");
            showEditDialog(order, 1);
        }

        private void onStopLossClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(view.getContext(), "stop_loss_hold");
            showEditDialog(order, 2);
        }

        /**
         * The event name is built from the product code, so each product gets its own event.
         */
        private void onMarketClick(TradeOrder order, View view) {
            EventTracker.logAnalyticsEvent(getActivity(), order.getCode() + "_market_hold");
            Intent detailIntent = getGoodsDetailIntent(order);
            startActivity(detailIntent);
        }

        /**
         * ProductActivity receives the order's exchange code and product code as the "excode" and
         * "code" extras.
         */
        private Intent getGoodsDetailIntent(TradeOrder order) {
            Intent it = new Intent(getActivity(), ProductActivity.class);
            it.putExtra("excode", order.getExcode());
            it.putExtra("code", order.getCode());
            return it;
        }

        /**
         * Refuses orders with id 0 and shows a toast instead. Otherwise it shows a confirm dialog
         * whose title is the close label with the side's price. The title view is stored and
         * tagged with the order id so polling can keep the price current until the dialog is
         * dismissed.
         */
        private void showCloseConfirm(TradeOrder order, int position, View view) {

            if (order.getOrderId() == 0) {
                showCusToast(R.string.s19_42);
                return;
            }

            String price = order.getBuy();
            if ("2".equals(order.getType())) {
                price = order.getSell();
            }
            Dialog dialog = DialogUtils.showConfirmDialog(getActivity(), getResources().getString(
                    R.string.s7_16)
                    + "@" + price, getResources().getString(R.string.s7_24),
                    getResources().getString(R.string.s7_25), true, null,
                    msg -> onCloseConfirmed(order, position, msg));
            orderTitleText = (TextView) dialog.findViewById(R.id.titleHit);
            orderTitleText.setTag(order.getOrderId());
            dialog.setOnDismissListener(dlg -> onTitleDialogDismiss(dlg));

        }

        /**
         * Reset on dismiss so onHoldDataLoaded stops writing to the closed dialog's title.
         */
        private void onTitleDialogDismiss(DialogInterface dlg) {
            orderTitleText = null;
        }

        /**
         * Logs the close and starts the background close request with this row's data index.
         */
        private boolean onCloseConfirmed(TradeOrder order, int position, Message msg) {
            EventTracker.logAnalyticsEvent(getActivity(), "close_hold");
            closeOrder(context, order, position);
            return false;
        }

        /**
         * The help icon is looked up once per holder. Its tag is set again on each bind, so the
         * click always uses the current order id.
         */
        class HoldOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            View deferredHelpIcon;

            public HoldOrderViewHolder(View view) {
                super(view);
                deferredHelpIcon = view.findViewById(R.id.iv_deferred_help);
                deferredHelpIcon.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // tag 中保存的是订单号
                TradeDeferredAct.start(view.getContext(), view.getTag().toString());
            }
        }
    }

    /**
     * 递延费
     *
     * @param item
     */
    public void openDeferred(TradeOrder item) {
        showEditDialog(item, 3);
    }

    /**
     * 修改止盈止损
     *
     * @param item
     */
    public void showEditDialog(TradeOrder item, int type) {
        // 优惠券交易不弹窗
        if (item.getRegVoucher() == 1) {
            return;
        }
        OrderEditDialog dialog = new OrderEditDialog((BaseActivity) getActivity(), item,
                type);
        // Whatever the user submits is sent along with the original order, whose id is used in the
        // request.
        dialog.setOnSubmitListener((stopProfit, stopLoss, deferred, slType, updateType) -> submitStopLoss(item, stopProfit, stopLoss, deferred,
                slType, updateType));
        dialog.showDialog();
    }

    /**
     * 提交止盈止损、递延设置
     */
    private void submitStopLoss(TradeOrder order, String stopProfit, String stopLoss, String deferred, int slType, int updateType) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingDialog(null);
        String url = AppConfig.getUrl(getActivity(), "URL_TRADE_ORDER_SET_PROFIT");
        Map<String, String> map = new HashMap<>();
        map.put("orderId", "" + order.getOrderId());
        map.put("stopProfit", stopProfit);
        map.put("stopLoss", stopLoss);
        if (TradeUtils.canSetDeferred(activity) || TradeUtils.hasDeferred(activity)) {
            map.put("deferred", deferred);
        }
        map.put("slType", "" + slType);
        map.put("updateType", "" + updateType);
        try {
            // slType 3, 2 and 1 each pick their own ping key. Any other value keeps the key from
            // the previous submit, whose initial value is UPDATE.
            if (slType == 3) {
                trackPage = PingRecord.UPDATE_OVERNIGHT;
            } else if (slType == 2) {
                trackPage = PingRecord.UPDATE_STOPLOSS;
            } else if (slType == 1) {
                trackPage = PingRecord.UPDATE_STOPPROFIT;
            }
            // A failure while starting the ping is printed and ignored, so it never stops the
            // request.
            PingManager.getInstance(activity).startPing(activity, trackPage, map.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpClient.post(url, map, new HttpCallback<Object>() {

            private void handleResponse(BaseActivity baseActivity, HttpResponse response) {
                baseActivity.dismissLoading();
                if (response.isSuccess()) {
                    showCusToast(getResources().getString(R.string.s19_46));
                    reloadData();
                } else {
                    showCusToast(response.getErrorInfo());
                }
            }

            @Override
            public void onResponse(HttpResponse<Object> response) {
                // If the activity has finished, the response is dropped, along with the ping
                // result and the loading dismissal.
                if (!ActivityUtils.isAlive(activity)) {
                    return;
                }
                PingManager.getInstance(activity)
                        .onPingResult(activity, trackPage, response.toString(), response.isSuccess() ? "success" : "failed");
                // UI changes run on the activity's UI thread: the loading dialog closes, and then
                // either a success toast plus reloadData or the server's error text.
                activity.runOnUiThread(() -> handleResponse(activity, response));
            }
        });
    }

    /**
     * Account info results go to updateVoucher. Because the view model is activity-scoped, results
     * requested elsewhere in the activity also arrive here.
     */
    private void observeTradeViewModel() {
        tradeViewModel = ViewModelProviders.of(getActivity())
                .get(TradeAccountViewModel.class);
        tradeViewModel.getAccountInfo().observe(this, response -> updateVoucher(response));
    }

    private void observeHomeViewModel() {
        homeViewModel = ViewModelProviders.of(getActivity()).get(TradeProfileVM.class);
        homeViewModel.getProfileContent().observe(this, response -> showProfileContent(response));

    }

    /**
     * Stops account polling on every result, so polling runs again only after onFragmentVisible
     * restarts it. The voucher line shows when voucherProfit parses above 0. For example "0" or an
     * empty value hides it and requests the profile prompt instead, so the two header rows take
     * turns. Failures and null data also request the profile prompt.
     */
    private void updateVoucher(HttpResponse response) {
        tradeViewModel.stopPolling();
        if (response.isSuccess()) {
            AccountInfoObj obj = (AccountInfoObj) response.getData();
            if (obj != null) {

                // Hidden first; showProfileContent shows it again later if the prompt is requested
                // and is valid.
                profileStatusLine.setVisibility(View.GONE);

                // 控制新人注册 模块
                if (StringUtils.isEmpty(obj.getVoucherProfit())
                        || Double.parseDouble(obj.getVoucherProfit()) <= 0) {
                    regVoucherLine.setVisibility(View.GONE);
                    refreshHomeData();
                } else {
                    regVoucherLine.setVisibility(View.VISIBLE);
                    String content = getResources().getString(R.string.s13_83, obj.getVoucherProfit());
                    voucherAmountText.setText(content);
                    adjustEmptyViewPosition();
                }
            } else {
                refreshHomeData();
            }
        } else {
            refreshHomeData();
        }
    }

    /**
     * Moves the empty-state view from the center to the bottom, centered horizontally, with a 40dp
     * bottom margin, and asks GuideStepHelper to realign the hold guide. No code in this fragment
     * puts the centered rule back.
     */
    private void adjustEmptyViewPosition() {
        GuideStepHelper.postAlignHoldGuide(recyclerView);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = this.getResources().getDimensionPixelOffset(R.dimen.margin_40dp);

        emptyView.setLayoutParams(params);
    }

    /**
     * Requests the profile prompt again if the view model has been set up. Its result arrives in
     * showProfileContent.
     */
    private void refreshHomeData() {
        if (homeViewModel != null) {
            homeViewModel.loadProfileContent();
        }
    }

    private void refreshAccountInfo() {
        if (tradeViewModel != null) {
            tradeViewModel.loadAccountInfo();
        }
    }

    /**
     * Stops the poller and cancels all countdowns. Any exception is printed so teardown can
     * finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (refreshHelper != null) {
                refreshHelper.stop();
            }
            if (timer != null) {
                stopTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Saves the hidden state that onCreate reads back when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 记录当前是否为隐藏状态
        DebugLog.error(logTag, "onSaveInstanceState");


        outState.putBoolean("isHidden", isHidden());
    }

    /**
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        DebugLog.error(logTag, "isVisibleToUser=" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Visibility hook from BaseFragment. When the page is shown, it checks for a logged-in user
     * and then for trade login before loading anything, and starts account polling and the banner
     * load only if both checks pass. When the page is hidden, it stops the poller and records that
     * the freebie was seen if a row showed its tip. It returns early if the views have not been
     * created yet.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        DebugLog.error(logTag, "onFragmentVisible isVisible= " + isVisible);

        visible = isVisible;

        if (pullRefreshList == null) {
            return;
        }

        if (isVisible) {

            DanMuFloatManager.hideTypeOneView();

            // 保存登陆用户id
            UserInfoDao userInfoDao = new UserInfoDao(getActivity());
            // Compares the stored user with the one from the last reload. If they differ, the old
            // user's orders are cleared before the new load.
            if (userInfoDao.hasUser()) {
                String newUserId = userInfoDao.getUser().getUserId();
                // 注销用户后，切换用户
                if (userId != null
                        && !userId.equals(newUserId)) {
                    adapter.clear();
                }

                // Without trade login it prompts and stops the poller, so nothing is loaded and
                // account polling is not started.
                if (!TradeService.isTradeLogin((BaseActivity) getActivity())) {
                    showLoginPrompt();
                    if (refreshHelper != null) {
                        refreshHelper.stop();
                    }
                    return;
                }
            } else {
                if (adapter != null) {
                    adapter.clear();
                }

                // Posting delays the navigation until this visibility callback has returned. The
                // login screen opens and the trade pager goes back to its first page.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        DeepLinkRouter.openScheme(getActivity(), "login");

                        // 返回到持仓
                        ViewPager vp = (ViewPager) getActivity().findViewById(
                                R.id.tradeViewPager);
                        if (vp != null) {
                            vp.setCurrentItem(0);
                        }

                    }
                });
                return;
            }

            // After the first completed load it reloads directly. Before that it goes through the
            // list's own pull-to-refresh.
            if (dataLoaded) {
                reloadData();
            } else {
                pullRefreshList.doPullRefreshing(false, 0);
            }

            tradeViewModel.startPolling();
            voucherViewModel.loadOrderHoldBanner();

        } else {

            if (refreshHelper != null) {
                refreshHelper.stop();
            }

            if (adapter != null) {
                if (adapter.isGuideShown()) {
                    GuideStepHelper.markFreebieShown(getActivity());
                }
            }

        }

    }

    /**
     * 需要登陆时，弹出登陆提醒
     */
    void showLoginPrompt() {

        if (!visible) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        if (isDetached()) {
            return;
        }

        if (refreshHelper != null) {
            refreshHelper.stop();
        }

        DialogUtils.openLoginPage((BaseActivity) getActivity(), null, null, new DialogUtils.DialogResultCallback() {

            @Override
            public void onConfirm(Object data) {
            }

            @Override
            public void onCancel() {
                // 返回到持仓
                ViewPager vp = (ViewPager) getActivity().findViewById(
                        R.id.tradeViewPager);
                if (vp != null) {
                    vp.setCurrentItem(0);
                }
            }
        });

    }

    /**
     * 刷新数据
     */
    void reloadData() {

        UserInfoDao userInfoDao = new UserInfoDao(getActivity());
        if (!userInfoDao.hasUser()) {
            return;
        }

        userId = userInfoDao.getUser().getUserId();

        load();
    }

    /**
     * 查询持仓单
     */
    private void load() {
        HttpClient.get( "/app/whwp/exchange/trade/holdPosition/list/v4",
                new HttpCallback<AccountHoldInfo>() {

                    @Override
                    public void onResponse(HttpResponse<AccountHoldInfo> response) {

                        if (!ActivityUtils.isAlive(getActivity())) {
                            return;
                        }
                        // 刷新完毕
                        pullRefreshList.onPullDownRefreshComplete();
                        dataLoaded = true;

                        emptyView.setVisibility(View.GONE);

                        if (response.isSuccess() && response.getData() != null) {
                            AccountHoldInfo data = response.getData();

                            updateAccountInfo(data);

                            // 订单列表情况
                            List<TradeOrder> dataList = data.holdList;

                            if (dataList != null && dataList.size() > 0) {

                                int size = data.holdList.size();

                                DebugLog.error("EventBus_BUG", "" + size);
                                EventBus.getDefault().post(new EventUpHoldCount(size));

                                // 刷新列表
                                adapter.clear();
                                stopTimer();
                                initTimer();
                                adapter.replaceOrders(dataList);


                                // 显示持仓里第一次引导逻辑
                                Handler handler = new Handler();
                                // The first-run guide is scheduled one second later, after the new
                                // rows have had time to lay out, and handleResult shows it only if
                                // the page is still visible.
                                handler.postDelayed(TradeOrderHoldFragment.this::handleResult, 1000);

                                if (refreshHelper != null) {
                                    refreshHelper.start();
                                }
                            } else {
                                adapter.clear();

                                if (refreshHelper != null) {
                                    refreshHelper.stop();
                                }

                                emptyView.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new EventUpHoldCount(0));
                            }

                            // Runs for both empty and non-empty lists, so the withdraw bubble
                            // follows the flag on every successful load.
                            updateWithdrawHint(data
                                    .getWdFlag());
                        } else {
                            adapter.clear();
                            EventBus.getDefault().post(new EventUpHoldCount(0));

                            if (ApiErrorHandler.handleError(getActivity(), response.getErrorCode(),
                                    response.getErrorInfo())) {
                                return;
                            }

                            if (!StringUtils.isEmpty(response.getErrorInfo())) {
                                showCusToast(response.getErrorInfo());
                            } else {
                                // Used when the server gives no error text, so the user always
                                // sees some message.
                                showCusToast(getActivity().getResources().getString(R.string.s19_41));
                            }
                        }

                        // Only reached when no handled error code caused an early return.
                        RefreshTimeHelper.updateRefreshTime(pullRefreshList);
                    }

                    @Override
                    protected boolean isUiThreadCallback() {
                        return true;
                    }


                }
        );
    }

    /**
     * Delayed step of the guide. It checks visibility again because the user may have left the
     * page during the delay, and exceptions from the guide are printed.
     */
    private void handleResult() {
        try {
            boolean isAdd = visible;
            if (isAdd) {
                GuideStepHelper.showStepOneGuide(recyclerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header. AccountHoldInfo results are passed straight in as this type. In net mode
     * both the label and the amount use the fee-inclusive values. A leading "-" picks the loss
     * color, so "-5.20" is colored color_opt_lt and "5.20" color_opt_gt, and a null amount shows
     * "--".
     */
    private void updateAccountInfo(AccountInfoObj data) {
        if (data != null) {
            availFundsText.setText(PriceSpanFormatter.formatPrice(availFundsText.getContext(), data.getFreeMargin(), false));

            floatProfitText.setText(getString(TradeSettingVM.Companion.isNetMode() ? R.string.s7_85 : R.string.s13_50));

            String plAmount = null;
            if (TradeSettingVM.Companion.isNetMode()) {
                plAmount = data.getPlFeeAmount();
            } else {
                plAmount = data.getPlAmount();
            }

            if (plAmount == null) {
                holdFundsText.setText("--");
                holdFundsText.setTextColor(getResources().getColor(R.color.app_main_black));
            } else if (plAmount.startsWith("-")) {
                holdFundsText.setText(PriceSpanFormatter
                        .formatPrice(holdFundsText.getContext(), plAmount.trim(), true));
                holdFundsText.setTextColor(getResources().getColor(R.color.color_opt_lt));
            } else {
                holdFundsText.setText(PriceSpanFormatter
                        .formatPrice(holdFundsText.getContext(), plAmount.trim(), true));
                holdFundsText.setTextColor(getResources().getColor(R.color.color_opt_gt));
            }

            try {
                totalMoneyText.setText(PriceSpanFormatter.formatPrice(totalMoneyText.getContext()
                        , data.getEquity(), false));

                // Zero used margin means there is nothing to measure, so the level shows "--" and
                // the warning is hidden. Otherwise the ratio is shown with "%", in the error color
                // plus the warning when marginRatioWarn is 1.
                double margin = Double.parseDouble(StringUtils.defaultIfNull(data.getUseMargin(), "0"));

                if (margin == 0) {
                    marginLevelText.setText("--");
                    moneyWarningText.setVisibility(View.GONE);
                } else {
                    marginLevelText.setText(data.getMarginRatio() + "%");
                    if (data.getMarginRatioWarn() == 1) {
                        marginLevelText.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                        moneyWarningText.setVisibility(View.VISIBLE);
                    } else {
                        marginLevelText.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                        moneyWarningText.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 平仓
     */
    @SuppressLint("StaticFieldLeak")
    void closeOrder(Context context, final TradeOrder item, final int posiiton) {

        new AsyncTask<Void, Void, CommonResponse<RechargePopup>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ((BaseActivity) (getActivity())).showLoadingDialog(null);
            }

            @Override
            protected CommonResponse<RechargePopup> doInBackground(Void... params) {
                return TradeService.closeOrder(getActivity(), "" + item.getOrderId(), item, "1");
            }

            @Override
            protected void onPostExecute(CommonResponse<RechargePopup> response) {
                super.onPostExecute(response);

                // UI 如果已经消失，则不处理弹框
                if (isDetached()) {
                    return;
                }

                if (!isAdded()) {
                    return;
                }

                ((BaseActivity) (getActivity())).dismissLoading();

                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            // The position was captured when the row was bound. If the list has
                            // changed since, remove can throw, and the exception is printed while
                            // the refresh below still runs.
                            adapter.remove(posiiton);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Starts a pull refresh so the list and header catch up with the server
                        // after the close.
                        pullRefreshList.doPullRefreshing(true, 0);

                        RechargePopup popup = response.getData();

                        if (popup != null) {

                            // Types 0 to 4 each show a different dialog, and unknown types show
                            // none. Types 1 and 3 both use CashinPackageDialog with the popup's
                            // gift package and buttons, but in different modes.
                            switch (popup.type) {
                                case 0:
                                    DialogUtils.showSimpleMessageDialog(getActivity(), context.getResources().getString(R.string.s7_34), null);
                                    break;

                                case 1: {
                                    CashinPackageDialog dialog = new CashinPackageDialog(getActivity(),
                                            popup.giftPackage, popup.buttons);
                                    dialog.setTitle(context.getString(R.string.s9_28));
                                    dialog.setSubtitle(popup.message);
                                    dialog.setMode(CashinPackageDialog.MODE_SUBTITLE_ALT);
                                    dialog.refresh();
                                    dialog.show();
                                    break;
                                }

                                case 2:
                                    VoucherCloseUtil.Companion.showVoucherCloseDlg(popup, String.valueOf(item.getOrderId()));
                                    break;

                                case 3: {
                                    CashinPackageDialog dialog = new CashinPackageDialog(getActivity(),
                                            popup.giftPackage, popup.buttons);
                                    dialog.setProfit(popup.profitLoss);
                                    dialog.setTitle(popup.message);
                                    dialog.setMode(CashinPackageDialog.MODE_PROFIT);
                                    dialog.refresh();
                                    dialog.show();
                                    break;
                                }

                                case 4:
                                    FacebookShareKt.showShareDlg(getActivity(),
                                            String.valueOf(item.getOrderId()),
                                            response.getData().profitLoss,
                                            "",
                                            response.getData().message,
                                            item.getProductName()
                                    );
                                    break;

                                default:
                                    break;
                            }
                            // Any type other than 0, including one with no dialog, clears the
                            // pending tab, flags the home fragment for refresh and opens
                            // TokenActivity.
                            if (response.getData().type != 0) {
                                NavState.pendingTab = null;
                                HomeFragment.needRefresh = true;
                                TradeOrderHoldFragment.this.startActivity(new Intent(BaseActivity.getTopActivity(), TokenActivity.class));
                            }
                        }
                    } else {
                        if (ApiErrorHandler.handleError(getActivity(),
                                response.getErrorCode(), response.getErrorInfo())) {
                            return;
                        }

                        if (!StringUtils.isEmpty(response.getErrorInfo())) {
                            ((BaseActivity) (getActivity())).showToastText(response.getErrorInfo());
                        } else {
                            showCusToast(context.getResources().getString(R.string.s7_35));
                        }
                    }
                } else {
                    // A null response from the close call gets the same fallback toast as a
                    // failure with no error text.
                    showCusToast(context.getResources().getString(R.string.s7_35));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

}
