/*
 * Hosts the app's five bottom tabs and turns launch or notification extras into tab switches,
 * screens, dialogs and swipe banners. onCreate restores or reads the starting tab tag, then calls
 * initViews, which fills the fragment list, builds the HomeTabManager and selects that tab;
 * handleTabIntent and onNewIntent rely on tabManager and tabWeipan, so initViews must run first.
 * handlePushIntent wraps each recognised push extra in a holder object and hands it straight to
 * the matching onEventMainThread overload, the same handlers EventBus calls once the activity
 * registers in onCreate. onResume refreshes badges and unread counts over HTTP, and onDestroy
 * undoes the receivers, watchers, EventBus registration and service binding set up in onCreate.
 */
package com.brilaria.eight.moudle.home.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.nostra13.universalimageloader.utils.L;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppMemoryKt;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppVersionChecker;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.DbInitHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.eventbus.EventMoreForexRefresh;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.eventbus.ProfileNameFailEvent;
import com.brilaria.eight.entity.eventbus.StartupSucEvent;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.sharejoin.JoinVouchObj;
import com.brilaria.eight.entity.startup.RecallVoucherObj;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.chatroom.TranslateTipManager;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.danmu.DanMuFloatManager;
import com.brilaria.eight.moudle.floatvideo.event.EventFloat;
import com.brilaria.eight.moudle.floatvideo.service.FloatVideoService;
import com.brilaria.eight.moudle.group.GroupConfig;
import com.brilaria.eight.moudle.group.GroupCounter;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.group.PopupResponseData;
import com.brilaria.eight.moudle.group.activity.MomentDetailAct;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.group.utils.GuideManager;
import com.brilaria.eight.moudle.home.HomeAlertPushHolder;
import com.brilaria.eight.moudle.home.HomeFifthPushHolder;
import com.brilaria.eight.moudle.home.HomeFirstPushHolder;
import com.brilaria.eight.moudle.home.HomeFourthPushHolder;
import com.brilaria.eight.moudle.home.HomeRankItem;
import com.brilaria.eight.moudle.home.HomeSecondAlertPushHolder;
import com.brilaria.eight.moudle.home.HomeSecondPushHolder;
import com.brilaria.eight.moudle.home.HomeThirdPushHolder;
import com.brilaria.eight.moudle.home.adapter.HomeTabManager;
import com.brilaria.eight.moudle.home.fragment.GroupFragment;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.home.fragment.HomeMeFragment;
import com.brilaria.eight.moudle.home.fragment.HomeTabFragment;
import com.brilaria.eight.moudle.home.fragment.MarketFragment;
import com.brilaria.eight.moudle.home.vm.PushInfoHolder;
import com.brilaria.eight.moudle.listener.HomeWatcher;
import com.brilaria.eight.moudle.listener.screen.ScreenManager;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.ShareJoinRepository;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.activity.UserSettingAct;
import com.brilaria.eight.moudle.me.notice.NoticePrefs;
import com.brilaria.eight.moudle.me.notice.NoticeRefreshEvent;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct3;
import com.brilaria.eight.moudle.me.profile.ProfileFailAct;
import com.brilaria.eight.moudle.me.utils.CouponDialogs;
import com.brilaria.eight.moudle.me.utils.VipDialogHelper;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.mpush.coreoption.PushManager;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.ping.oss.OssPingHelper;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.product.fragment.TradeStatementFragment;
import com.brilaria.eight.moudle.push.PushActionUtil;
import com.brilaria.eight.moudle.push.entity.PushMessage;
import com.brilaria.eight.moudle.push.entity.PushEnvelope;
import com.brilaria.eight.moudle.rookie.utils.LimitDepositPopupUtil;
import com.brilaria.eight.moudle.rookie.utils.VoucherCloseUtil;
import com.brilaria.eight.moudle.share.WebShareUtils;
import com.brilaria.eight.moudle.suggest.SuggestUtilKt;
import com.brilaria.eight.moudle.trade.EntrustNotifyActivity;
import com.brilaria.eight.moudle.trade.RechargeSucEvent;
import com.brilaria.eight.moudle.trade.TradeHoldEvent;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.activity.WithdrawDetailActivity;
import com.brilaria.eight.moudle.trade.utils.AccountNeatBlastUtil;
import com.brilaria.eight.moudle.trade.utils.FacebookShareKt;
import com.brilaria.eight.moudle.trade.utils.FacebookShareUtils;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.NetworkUtils;
import com.brilaria.eight.tools.NewMsgUtil;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.badge.BadgeAttrs;
import com.brilaria.eight.view.badge.BadgeView;
import com.brilaria.eight.view.notification.SwipeNotificationManager;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import payment.PayMethodApproveEvent;
import app.message.UnreadCount;
import vip.PushData;
import vip.VipRegisterData;
import vip.VipUtils;

/**
 * Registers itself with EventBus in onCreate, so its onEventMainThread overloads receive posted
 * events on the main thread, and registers with a HomeWatcher as its listener; both registrations
 * are removed in onDestroy.
 */
public class MainActivity extends BaseActivity implements HomeWatcher.HomeListener {

    /**
     * The tag strings are the keys of HomeTabManager.tabIndexes, the values saved under
     * "currentTag" in the instance bundle and the values read from the "tabTag" intent extra, so
     * changing one breaks restored state and incoming intents.
     */
    public static final String TAG_HOME = "HOME";
    public static final String TAG_MARKET = "MARKET";
    public static final String TAG_WEIPAN = "WEIPAN";
    public static final String TAG_NEWS = "NEWS";
    public static final String TAG_LIVING = "LIVING";
    public static final String TAG_GROUP = "GROUP";
    public static final String TAG_ME = "ME";

    private RadioGroup homeRadioGroup;
    private FrameLayout fragContainer;
    private RadioButton tabHome;
    private RadioButton tabQuotations;
    private RadioButton tabWeipan;
    private RadioButton tabGroup;
    private RadioButton tabMe;
    private View statusBarView;
    /**
     * Starts at HOME; onCreate overwrites it from the saved bundle or the intent's "tabTag" extra
     * before initViews reads it, and initViews and handleTabIntent fall back to HOME when WEIPAN
     * is asked for but hidden.
     */
    private String currentTag = TAG_HOME;
    String TAG = "MainActivity";
    View placeholderView = null;
    String sharedHelpKey = "shared_help_V2";
    /**
     * Alias for this, used inside anonymous classes and lambdas where this would refer to the
     * inner object.
     */
    MainActivity self = this;
    private BadgeView groupBadge;
    private View meBadge;
    public HomeTabManager tabManager;
    /**
     * Order matters: index 0 to 4 must match the cases in the tab listener in initViews and the
     * fragments.get(3) cast to GroupFragment in handleTabIntent, and its size divides the screen
     * width in setupGroupTab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private HomeWatcher homeWatcher;

    /**
     * RadioGroup only attaches its internal check listener to RadioButtons that are its direct
     * children; reading that private listener by reflection and setting it on a button nested
     * inside a wrapper view makes the button take part in the group's one-checked-at-a-time
     * behaviour. If the field cannot be read, the exception is printed and the button stays
     * unlinked from the group.
     */
    private void shareCheckListener(RadioGroup radioGroup, RadioButton authorizedBtn) {
        try {
            Field field = RadioGroup.class.getDeclaredField("mChildOnCheckedChangeListener");
            field.setAccessible(true);
            CompoundButton.OnCheckedChangeListener realListener = (CompoundButton.OnCheckedChangeListener) field.get(radioGroup);
            authorizedBtn.setOnCheckedChangeListener(realListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab icon size in dp, converted to pixels per device in setTabIconSize.
     */
    int iconWidth = 22;
    int iconHeight = 22;

    /**
     * Index 1 of getCompoundDrawables is the top drawable, so each tab button must have a top icon
     * or this throws a NullPointerException. setCompoundDrawables, unlike the intrinsic-bounds
     * variant, keeps the bounds just set, so a 22 dp icon is drawn at 22 dp whatever the image's
     * own size.
     */
    private void setTabIconSize(RadioButton btn, int iconWidth, int iconHeight) {
        Drawable[] drawables = btn.getCompoundDrawables();
        drawables[1].setBounds(0, 0, ScreenUtils.dpToPx(this, iconWidth), ScreenUtils.dpToPx(this, iconHeight));
        btn.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private void initViews() {
        // The status bar spacer is only resized when the window draws under a translucent status
        // bar; otherwise its layout height is left as inflated.
        statusBarView = findViewById(R.id.status_bar);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        if (ScreenUtils.isTranslucentStatusBar(this)) {
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
        fragContainer = (FrameLayout) findViewById(R.id.frag_container);
        homeRadioGroup = (RadioGroup) findViewById(R.id.home_radiogroup);
        meBadge = findViewById(R.id.badge_me);
        tabHome = (RadioButton) findViewById(R.id.tab_home);
        this.setTabIconSize(tabHome, iconWidth, iconHeight);
        tabQuotations = (RadioButton) findViewById(R.id.tab_quotations);
        this.setTabIconSize(tabQuotations, iconWidth, iconHeight);
        tabWeipan = (RadioButton) findViewById(R.id.tab_weipan);
        this.setTabIconSize(tabWeipan, iconWidth, iconHeight);
        tabGroup = (RadioButton) findViewById(R.id.tab_group);
        this.setTabIconSize(tabGroup, iconWidth, iconHeight);
        tabMe = (RadioButton) findViewById(R.id.tab_me);
        this.setTabIconSize(tabMe, iconWidth, iconHeight);

        // Clearing first keeps the list at exactly five entries if initViews runs again on the
        // same instance.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new MarketFragment());
        fragments.add(new HomeTabFragment());
        fragments.add(new GroupFragment());
        fragments.add(new HomeMeFragment());

        // setupGroupTab divides by fragments.size(), so it must run after the list is filled; with
        // an empty list the division would throw.
        setupGroupTab();

        // tabMe sits inside a wrapper view, so it needs the group's listener copied onto it to
        // uncheck the other tabs when chosen.
        shareCheckListener(homeRadioGroup, tabMe);

        app.util.DebugLog.error(TAG, "onCreate" + "==isShowWeipan==" + AppVersionChecker.isVersionAllowed(self));
        // Hiding the Weipan tab here is what later code reads: every check for whether WEIPAN may
        // become current compares tabWeipan's visibility with VISIBLE.
        if (!AppVersionChecker.isVersionAllowed(self)) {
            tabWeipan.setVisibility(View.GONE);
        }

        // May hide the group tab's wrapper and may show the recall voucher dialog, using whatever
        // startup config is already cached.
        applyStartupConfig();

        app.util.DebugLog.error(TAG, "onCreate" + "==initViews==" + currentTag);
        // A restored or requested WEIPAN tag cannot be shown when the tab is hidden, so the start
        // tab drops back to HOME.
        if (TAG_WEIPAN.equals(currentTag) && tabWeipan.getVisibility() != View.VISIBLE) {
            currentTag = TAG_HOME;
        }
        NavState.currentTab = currentTag;
        // tabIndexes maps a tag to a child position in the radio group. That child is either the
        // RadioButton itself or a wrapper whose first child is the button, as for the tabs handled
        // by shareCheckListener, so both shapes are checked here.
        View radiobtn = homeRadioGroup.getChildAt(HomeTabManager.tabIndexes.get(currentTag));
        if (radiobtn instanceof RadioButton) {
            ((RadioButton) radiobtn).setChecked(true);
        } else {
            ViewGroup group = (ViewGroup) radiobtn;
            RadioButton btn = (RadioButton) group.getChildAt(0);
            btn.setChecked(true);
        }

        // The manager receives the fragments, the container id and the starting index, and from
        // then on owns which fragment is shown.
        tabManager = new HomeTabManager(this, fragments, R.id.frag_container, homeRadioGroup, HomeTabManager.tabIndexes.get(currentTag));
        // newIndex is the position of the checked button, mapped 0 to 4 onto the tags; after
        // switching, the chosen tag is mirrored into NavState, broadcast, saved through
        // AccountState and used to show or hide the status bar spacer.
        tabManager.setOnTabSelectedListener(new HomeTabManager.OnTabSelectedListener() {
            @Override
            public void onTabSelected(RadioGroup radioGroup, int oldIndex, int newIndex) {
                switch (newIndex) {
                    case 0:
                        tabManager.selectTab(TAG_HOME);
                        EventTracker.logAnalyticsEvent(self, "home");
                        break;
                    case 1:
                        tabManager.selectTab(TAG_MARKET);
                        break;
                    case 2:
                        tabManager.selectTab(TAG_WEIPAN);
                        // Entering the Weipan tab posts a refresh event for its content on each
                        // selection.
                        EventBus.getDefault().post(new EventMoreForexRefresh());
                        break;
                    case 3:
                        // Clears the flag read by the group tab's click listener in setupGroupTab,
                        // so the popup event there depends on the tab having been entered again.
                        groupTabVisited = false;
                        tabManager.selectTab(TAG_GROUP);
                        EventTracker.logAnalyticsEvent(self, "list_group");
                        break;
                    case 4:
                        tabManager.selectTab(TAG_ME);
                        break;
                }

                NavState.currentTab = tabManager.getCurrentTag();
                NavState.notifyTabChanged(self);
                AccountState.saveTab(self, NavState.currentTab);
                updateHeaderVisibility(NavState.currentTab);
            }
        });

        boolean isShowWeipanTab = tabWeipan.getVisibility() == View.VISIBLE;

        if (currentTag.equals(TAG_WEIPAN) && !isShowWeipanTab) {
            currentTag = TAG_HOME;
        }
        // Selecting through the manager here shows the starting fragment; the listener above is
        // not called for this first selection, so the header and home analytics are applied by
        // hand below.
        tabManager.selectTab(currentTag);
        updateHeaderVisibility(currentTag);

        if (TAG_HOME.equals(currentTag)) {
            EventTracker.logAnalyticsEvent(this, "home");
        }

    }

    FloatVideoService floatVideoService;

    IconVisibleReceiver iconReceiver = null;

    void registerIconReceiver() {
        // Listens for the app-internal "icon visible" action and refreshes the new-message badge;
        // unregistered in onDestroy.
        iconReceiver = new IconVisibleReceiver();

        IntentFilter filter = new IntentFilter("com.ixit.icon.visible");
        filter.setPriority(Integer.MAX_VALUE);
        // The three-argument registerReceiver with RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action; older systems use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(iconReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(iconReceiver, filter);
        }
    }

    class IconVisibleReceiver extends BroadcastReceiver {
        public IconVisibleReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action would throw here; the catch prints it and the badge is left
                // unchanged.
                if (intent.getAction().equals("com.ixit.icon.visible")) {
                    refreshNewMsgBadge();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are forwarded to every share callback manager that currently exists, so a share
        // flow started from this activity or its fragments receives its outcome; absent managers
        // are skipped.
        super.onActivityResult(requestCode, resultCode, data);
        if (FacebookShareKt.getShareCallManager() != null) {
            FacebookShareKt.getShareCallManager().onActivityResult(requestCode, resultCode, data);
        }
        if (FacebookShareUtils.getShareCallManager4Create() != null) {
            FacebookShareUtils.getShareCallManager4Create().onActivityResult(requestCode, resultCode, data);
        }
        if (WebShareUtils.callbackManager != null) {
            WebShareUtils.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.util.DebugLog.error(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // When the login screen has flagged that the user left the app, the activity finishes and
        // the process exits before any view is built.
        if (LoginActivity.exitedApp) {
            finish();
            System.exit(0);
            return;
        }
        setContentViewWithBarRoot(R.layout.activity_main_v1, true);

        // Turns off the image loader's log output, including debug logs.
        L.writeLogs(false);
        L.writeDebugLogs(false);
        // A recreated activity takes its tab from the saved bundle and ignores the intent's
        // tabTag; a fresh start takes tabTag when it is present and otherwise keeps HOME.
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt("position");
            currentTag = savedInstanceState.getString("currentTag");
            app.util.DebugLog.error(TAG, "onCreate" + "==savedInstanceState==" + currentTag);
        } else {
            Intent intent = getIntent();
            String tag = intent.getStringExtra("tabTag");
            if (tag != null) {
                app.util.DebugLog.error(TAG, "tag=" + tag);
                currentTag = tag;
            }
        }

        // Must run before the EventBus registration and before handleTabIntent, since both the
        // event handlers and intent routing use tabManager and the tab views.
        initViews();

        // From here on, events posted on the default bus reach the onEventMainThread methods of
        // this instance until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        registerIconReceiver();
        ScreenManager.getInstance(this).register();
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setCallback(this);
        homeWatcher.register();

        // 如果已登录，保持 onboarding 完成状态
        if (new UserInfoDao(self).hasUser() && !NavState.isOnboardingDone(self)) {
            NavState.setOnboardingDone(self, true);
        }

        // 登录状态下主动拉取启动配置
        if (new UserInfoDao(self).hasUser()) {
            // A logged-in start clears the tab reset and dirty flags before asking the server for
            // startup config; the callback itself does nothing with the result.
            NavState.setMainTabReset(self, false);
            NavState.setTabDirty(self, false);
            ConfigManager.getInstance().requestStartupConfig(new ConfigManager.StartupConfigCallback() {
                @Override
                public void onConfigLoaded(StartupConfigObj config) {
                }
            });
        }

        // Database setup is run as an init step followed by start.
        DbInitHelper dbInit = new DbInitHelper(self);
        dbInit.init();
        dbInit.start();

        // Posting to a view defers this block until the view's message queue runs it, after
        // onCreate has finished, so the customer service, voucher and ping helpers do not delay
        // the first layout.
        statusBarView.post(new Runnable() {
            @Override
            public void run() {
                app.util.DebugLog.error(TAG, "NIMClient.getStatus()" + "=" + NIMClient.getStatus());
                CustomerServiceHelper.getInstance().init(self);
                CustomerServiceHelper.refresh();
                // When the intent carries voucher_close, handlePushIntent loads the voucher info
                // itself, so this skips it to avoid loading it twice.
                if (getIntent().getSerializableExtra("voucher_close") == null) {
                    VoucherCloseUtil.Companion.loadVoucherCloseInfo();
                }

                OssPingHelper.getInstance(self).start();
            }
        });

        // A stored unread flag for customer service is turned into a count of 1 in the shared
        // counter.
        if (NavState.isCustomerServiceUnread(this)) {
            CustomerMsgCount.count = 1;
        }
        // This covers a cold start from a notification (or the launcher handing on its extras).
        // When the activity already exists, onNewIntent routes the new intent through the same
        // methods.
        if (savedInstanceState == null) {
            // After recreation the saved tab is already restored by initViews, so the old intent's
            // tab request is not applied again.
            handleTabIntent(getIntent());
        }
        // Push extras are handled on every creation, including recreation, since the same intent
        // is redelivered.
        handlePushIntent(getIntent());

        // The float video service is started and bound here and stopped and unbound in onDestroy.
        startFloatVideoService();

        VipUtils.Companion.bindVm(this);

        DanMuFloatManager.loadDanMu();

        // MissionManager receives this activity.
        MissionManager.Companion.getInstance().attach(this);
    }

    /**
     * 处理通过通知栏进入App
     */
    private void handlePushIntent(Intent intent) {
        // 预约到价点击处理
        PushMessage productNotice = (PushMessage) intent.getSerializableExtra("productNoticeNotify");
        // Each extra below is checked on its own, so one intent can trigger several actions;
        // holders are passed directly to onEventMainThread, which runs them synchronously on the
        // calling thread instead of going through EventBus.
        if (productNotice != null) {
            EventTracker.logAnalyticsEvent(self, "alert_enter_app_push");
            ProductActivity.startWithType(self, productNotice.getProductId(), productNotice.getProductType());
        }

        // 开户优惠券点击处理
        PushMessage couponNotice = (PushMessage) intent.getSerializableExtra("sendCouponNotice");
        if (couponNotice != null) {
            EventTracker.logAnalyticsEvent(self, "coupon_enter_app_push");
            HomeAlertPushHolder holder = new HomeAlertPushHolder();
            holder.setAlertInfo(couponNotice);
            onEventMainThread(holder);
        }

        // 开户赠送积分点击处理
        PushMessage pointNotice = (PushMessage) intent.getSerializableExtra("sendPointNotice");
        if (pointNotice != null) {
            EventTracker.logAnalyticsEvent(self, "point_enter_app_push");
            HomeSecondAlertPushHolder holder = new HomeSecondAlertPushHolder();
            holder.setAlertInfo(pointNotice);
            onEventMainThread(holder);
        }


        // 交易平仓
        TradeOrder closeOrder = (TradeOrder) intent.getSerializableExtra("tradeCloseNotice");
        if (closeOrder != null) {
            EventTracker.logAnalyticsEvent(self, "close_enter_app_push");
            // Trade history opens from whichever activity is on top, not necessarily this one.
            Activity currentAct = getTopActivity();
            TradeHistoryAct.start(currentAct);
        }


        PushEnvelope messageInfo = (PushEnvelope) intent.getSerializableExtra("newMissionNotice");
        if (messageInfo != null) {
            HomeSecondPushHolder holder = new HomeSecondPushHolder();
            holder.setPushInfo(messageInfo);
            onEventMainThread(holder);
        }

        PushMessage postNotice = (PushMessage) intent.getSerializableExtra("groupNotice");
        if (postNotice != null) {
            MomentDetailAct.start(self, postNotice.getPostId());
        }

        PushMessage withdrawNotice = (PushMessage) intent.getSerializableExtra("withdrawNotice");
        if (withdrawNotice != null) {
            WithdrawDetailActivity.start(self, withdrawNotice.getCashoutId(), withdrawNotice.getPayType());
        }

        PushMessage nameNotice = (PushMessage) intent.getSerializableExtra("profileNotice");
        if (nameNotice != null) {
            // Only status 3 and status 4 lead anywhere: 3 opens the profile screen with status 0
            // and a true flag, 4 opens the failure screen with the push title; any other status is
            // ignored.
            if (nameNotice.getStatus() == 3) {
                ProfileAct.startProfileWithStatus(self, 0, true);
            } else if (nameNotice.getStatus() == 4) {
                ProfileFailAct.start(self, nameNotice.getTitle());
            }
        }


        PushMessage orderNotice = (PushMessage) intent.getSerializableExtra("eightWinNotice");
        if (orderNotice != null) {
            // This push is handed to PushActionUtil, which acts on it from the last activity.
            PushActionUtil.handleLastActivityPush(orderNotice);
        }

        // Both entrust extras open the same order detail screen through EntrustNotifyActivity.
        TradeEntrustOrder orderDetailNotice = (TradeEntrustOrder) intent.getSerializableExtra("entrustNotice");
        if (orderDetailNotice != null) {
            EntrustNotifyActivity.openOrderDetail(this, orderDetailNotice);
        }

        TradeEntrustOrder tradeEntrustOrder = (TradeEntrustOrder) intent.getSerializableExtra("entrustExpireNotice");
        if (tradeEntrustOrder != null) {
            EntrustNotifyActivity.openOrderDetail(this, tradeEntrustOrder);
        }

        // These two extras only record an analytics event; no screen opens.
        if (intent.getSerializableExtra("leverChangeNotice") != null) {
            EventTracker.logAnalyticsEvent(this.getApplicationContext(), "leverage_enter_app_push");
        }

        if (intent.getSerializableExtra("unVerifiedNotice") != null) {
            EventTracker.logAnalyticsEvent(this.getApplicationContext(), "15days_enter_app_push");
        }

        PushMessage rankNotice = (PushMessage) intent.getSerializableExtra("AINotice");
        if (rankNotice != null) {
            // The push rank becomes the item's rank index; the HomeRankItem handler acts only on
            // 22 to 25, and the content becomes the subtitle that type 24 opens as a link.
            HomeRankItem item = new HomeRankItem(rankNotice.getRank());
            item.setTitle(rankNotice.getTitle());
            item.setSubtitle(rankNotice.getContent());
            onEventMainThread(item);
        }

        PushMessage feedNotice = (PushMessage) intent.getSerializableExtra("publishCopy");
        // A trader page opens only when the push carries a non-empty trader id.
        if (feedNotice != null && !StringUtils.isEmpty(feedNotice.getTraderId())) {
            TraderDetailAct.start(this, feedNotice.getTraderId());
        }

        // 未通过实名认证
        if (intent.getSerializableExtra("profileNameFail") != null) {
            startActivity(new Intent(this, UserSettingAct.class));
        }

        TradeCouponObj.ProfilePop profilePop = (TradeCouponObj.ProfilePop) intent.getSerializableExtra("profilePop");
        if (profilePop != null) {
            // The profile popup is stored on CouponDialogs for later display instead of being
            // shown here.
            CouponDialogs.setPendingProfilePop(MainActivity.this, profilePop);
        }

        // 离线推送直播
        PushMessage liveNotice = (PushMessage) intent.getSerializableExtra("live");
        if (liveNotice != null) {
            EventTracker.logAnalyticsEvent(this.getApplicationContext(), "offline_push_live");
            ChatRoomActivity.start(this, liveNotice.getRoomId());
        }

        // 红包push
        PushMessage redPacketNotice = (PushMessage) intent.getSerializableExtra("red_packet");
        if (redPacketNotice != null) {
            DeepLinkRouter.openScheme(this, redPacketNotice.getScheme());
        }

        // 签到push
        if (intent.getSerializableExtra("sign") != null) {
            // A click on the home button goes through the radio group, so the tab listener
            // switches to HOME as if the user had tapped it.
            if (tabHome != null) {
                tabHome.performClick();
            }
        }

        if (intent.getSerializableExtra("closeToClose") != null) {
            // 跳转 cashin 页面
            HashMap<String, String> params = new HashMap<>();
            params.put("source", CashInAct.SOURCE_ORDER_WARNING);
            DeepLinkRouter.openWithParams(this, "cashin", params);
        }

        if (intent.getSerializableExtra("voucher_close") != null) {
            VoucherCloseUtil.Companion.loadVoucherCloseInfo();
        }

        // 行情波动
        PushEnvelope optionWaveNotice = (PushEnvelope) intent.getSerializableExtra("option_wave");
        if (optionWaveNotice != null) {
            HomeThirdPushHolder holder = new HomeThirdPushHolder();
            holder.setPushInfo(optionWaveNotice);
            onEventMainThread(holder);
        }

        // Unlike the others this is a plain string extra; its text becomes the message of the
        // recharge dialog.
        String rechargeNotice = intent.getStringExtra("rechargeSuc");
        if (rechargeNotice != null) {
            RechargeSucEvent holder = new RechargeSucEvent();
            holder.message = rechargeNotice;
            onEventMainThread(holder);
        }

        PushEnvelope monthNetNotice = (PushEnvelope) intent.getSerializableExtra("month_net_income");
        if (monthNetNotice != null) {
            HomeFirstPushHolder holder = new HomeFirstPushHolder();
            holder.setPushInfo(monthNetNotice);
            onEventMainThread(holder);
        }

        PushEnvelope payMethodApprove = (PushEnvelope) intent.getSerializableExtra("pay_method_approve");
        if (payMethodApprove != null) {
            // The envelope's data must be a PushMessage for its type to be read; any other data
            // type makes this cast throw.
            PayMethodApproveEvent eventEntity = new PayMethodApproveEvent(payMethodApprove.getBody(), ((PushMessage) payMethodApprove.getData()).getType());
            onEventMainThread(eventEntity);
        }

        PushEnvelope rechargeVip = (PushEnvelope) intent.getSerializableExtra("recharge_successful_vip");
        if (rechargeVip != null) {
            PushInfoHolder holder = new PushInfoHolder();
            holder.setPushEntity(rechargeVip);
            onEventMainThread(holder);
        }

        PushEnvelope overnightNotice = (PushEnvelope) intent.getSerializableExtra("overnight_position_notice");
        if (overnightNotice != null) {
            EventTracker.logAnalyticsEvent(self, "view_overnight_push");
            HomeFourthPushHolder holder = new HomeFourthPushHolder();
            holder.setPushInfo(overnightNotice);
            onEventMainThread(holder);
        }

        PushEnvelope limitTimeDeposit = (PushEnvelope) intent.getSerializableExtra("limit_time_deposit");
        if (limitTimeDeposit != null) {
            LimitDepositPopupUtil.Companion.handle(limitTimeDeposit.getSendType());
        }

        PushEnvelope mAccountNearbyBlast = (PushEnvelope) intent.getSerializableExtra("account_nearby_blast");
        if (mAccountNearbyBlast != null) {
            AccountNeatBlastUtil.Companion.loadAccountNearBlastInfo();
        }

        PushEnvelope presentVoucher = (PushEnvelope) intent.getSerializableExtra("present_voucher");
        // The banner appears only when PushActionUtil accepts the envelope; its empty title, the
        // push content and the button text are shown, and the button runs onPresentVoucherClick.
        if (presentVoucher != null && PushActionUtil.isPushValid(presentVoucher)) {
            PushMessage pm = (PushMessage) presentVoucher.getData();
            SwipeNotificationManager.getInstance().showPushNotification("", pm.getContent(), self.getString(R.string.s9_10),
                    v -> onPresentVoucherClick(pm, v));
        }

        PushEnvelope vipNotice = (PushEnvelope) intent.getSerializableExtra("vip_register_has_recharge");
        if (vipNotice != null) {
            VipRegisterData holder = new VipRegisterData();
            // Register type 1 selects the dialog that leads to trading in the VipRegisterData
            // handler; type 2 below selects the one that leads to deposit.
            holder.setRegisterType(1);
            holder.setPushMessage(vipNotice);
            onEventMainThread(holder);
        }

        PushEnvelope vipNoticeNoRecharge = (PushEnvelope) intent.getSerializableExtra("vip_register_no_recharge");
        if (vipNoticeNoRecharge != null) {
            VipRegisterData holder = new VipRegisterData();
            holder.setRegisterType(2);
            holder.setPushMessage(vipNoticeNoRecharge);
            onEventMainThread(holder);
        }

        PushEnvelope vipYearFirstBuy = (PushEnvelope) intent.getSerializableExtra("vip_year_first_buy");
        if (vipYearFirstBuy != null) {
            PushData holder = new PushData();
            holder.setPushMessage(vipYearFirstBuy);
            onEventMainThread(holder);
        }
    }

    private boolean onTradeMessage(Message message) {
        // Shaped as a Handler.Callback for dialog buttons: opens the trade scheme and returns
        // false as the callback result.
        DeepLinkRouter.openScheme(self, "trade");
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent elsewhere keeps returning the launch intent while
        // the new one is routed here through the same tab and push handling used at cold start.
        super.onNewIntent(intent);
        app.util.DebugLog.error(TAG, "onNewIntent");
        if (intent != null) {
            handleTabIntent(intent);
            handlePushIntent(intent);
        }
    }

    private void handleTabIntent(Intent intent) {
        // The local tag shadows the field: the field receives the tag after the Weipan fallback,
        // while the delayed block below reads the tag exactly as requested.
        final String currentTag = intent.getStringExtra("tabTag");
        if (currentTag != null) {
            boolean isShowWeipanTab = tabWeipan.getVisibility() == View.VISIBLE;
            if (currentTag.equals(TAG_WEIPAN) && !isShowWeipanTab) {
                // A request for WEIPAN while the tab is hidden switches to HOME instead; the
                // delayed block then matches none of its branches, because it tests the requested
                // tag and the visibility flag together.
                this.currentTag = TAG_HOME;
            } else {
                this.currentTag = currentTag;
            }

            // The manager switches fragments at once; the inner pager selection waits 300 ms so
            // the chosen fragment's ViewPager has time to appear before it is looked up by id.
            tabManager.setCurrentTag(this.currentTag);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TAG_WEIPAN.equals(currentTag) && isShowWeipanTab) {
                        // pageTag defaults to 0 and is applied only when it is below the pager's
                        // page count; with 3 pages, pageTag 3 is ignored and 2 selects the last
                        // page.
                        int pageTag = intent.getIntExtra("pageTag", 0);
                        // The scheme flag is stored in a static field on HomeTabFragment for that
                        // fragment to read.
                        HomeTabFragment.jumpFromScheme = intent.getBooleanExtra("jump_from_scheme", false);
                        app.util.DebugLog.debug("HomeTradeFrag", "jump_from_scheme===" + HomeTabFragment.jumpFromScheme);
                        ViewPager viewPager = (ViewPager) findViewById(R.id.tradeViewPager);
                        if (viewPager != null && viewPager.getAdapter() != null && pageTag < viewPager.getAdapter().getCount()) {
                            viewPager.setCurrentItem(pageTag);
                        }
                    } else if (TAG_GROUP.equals(currentTag)) {
                        int pageTag = intent.getIntExtra("pageTag", 0);
                        ViewPager viewPager = (ViewPager) findViewById(R.id.groupViewPager);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(pageTag);
                        }

                        int liveType = intent.getIntExtra("live_tab", 0);
                        // A positive live_tab value also selects a live sub-tab inside the group
                        // fragment at index 3; 0 or a missing extra leaves it alone.
                        if (liveType > 0) {
                            GroupFragment fragment = (GroupFragment) fragments.get(3);
                            fragment.selectLiveTab(liveType);
                        }

                    } else if (TAG_HOME.equals(currentTag)) {
                        ViewPager viewPager = (ViewPager) findViewById(R.id.homeViewPager);
                        // Returns from the Runnable only; with no home pager attached there is
                        // nothing to select.
                        if (viewPager == null)
                            return;
                        try {
                            // When tradement_statement is positive, the pages are scanned in order
                            // and the first TradeStatementFragment found is selected; if none
                            // exists the pager stays put.
                            int tradementStatement = intent.getIntExtra("tradement_statement", 0);
                            FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
                            if (tradementStatement > 0 && adapter != null) {
                                Fragment fragment;
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    fragment = adapter.getItem(i);
                                    if (fragment instanceof TradeStatementFragment) {
                                        viewPager.setCurrentItem(i);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 300);
        }
    }

    @Override
    public void onPause() {
        app.util.DebugLog.error(TAG, "onPause");
        super.onPause();
        try {
            // The current fragment is told it is hidden; a fragment that is not a BaseFragment
            // makes the cast throw, which is caught and printed.
            BaseFragment fragment = (BaseFragment) tabManager.getCurrentFragment();
            if (fragment != null) {
                fragment.onFragmentVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it outlives a single activity instance: loadGroupPopups fills it and
     * showPendingGroupPopups shows and clears it.
     */
    private static List<CommentResponse.TaskItem> pendingGroupNotices;
    private ImageView newMsgImage;

    /**
     * Set by the group tab's click listener and cleared when the group tab is selected in the tab
     * listener.
     */
    public boolean groupTabVisited;

    @Override
    public void onResume() {
        app.util.DebugLog.error(TAG, "onResume");

        super.onResume();

        // VIP info is refreshed on every resume.
        VipUtils.Companion.refreshVipInfo(this);

        // 如果没有网络
        if (!(NetworkUtils.isNetworkAvailable(this) && NetworkUtils.isNetworkAvailable(this))) {
            DialogUtils.showNoNetworkDialog(this);
        }

        refreshNewMsgBadge();

        // The current tag is saved first and NavState then restores its tab state from storage.
        String currentTab = tabManager.getCurrentTag();
        NavState.saveCurrentTab(self, currentTab);

        NavState.restoreTabState(self);

        AccountState.refreshState(this);

        //群组未读数
        if (!TAG_GROUP.equals(tabManager.getCurrentTag())) {
            loadGroupUnreadCount();
        }

        loadMessageCount();
        loadGroupPopups();

        // On the first resume with created false the flag is set and voucher close info is loaded,
        // unless the intent carries voucher_close, which handlePushIntent already handled.
        if (!created) {
            app.util.DebugLog.debug(TAG, "main从后台切到前台");
            created = true;
            Intent intent = getIntent();
            if (intent != null && intent.getSerializableExtra("voucher_close") == null) {
                VoucherCloseUtil.Companion.loadVoucherCloseInfo();
            }
        }

        try {
            // Mirrors onPause: the current fragment is told it is visible again after the resume
            // work above.
            BaseFragment fragment = (BaseFragment) tabManager.getCurrentFragment();
            if (fragment != null) {
                fragment.onFragmentVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGroupUnreadCount() {
        HashMap<String, String> params = new HashMap<>();
        // The request sends the time of the last group refresh, so the server can count posts
        // since then.
        params.put("time", String.valueOf(GroupConfig.getLastRefreshTime(getApplicationContext())));
        HttpClientHelper.postAsyncWithCallback(this, "/group/post/unread/count", params, null, new JsonCallback<CommonResponse<Integer>>(Integer.class) {
            @Override
            public void onSuccess(CommonResponse<Integer> response) {
                // The count is kept in a static field and the badge handler is called directly;
                // failures are ignored and the badge keeps its last state.
                GroupCounter.counter = response.getData();

                onEventMainThread(new GroupCounter());
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        }, false);
    }

    private void loadGroupPopups() {
        GroupPopupManager.fetchTypeThreePopups(this,
                new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
                    @Override
                    public void onSuccess(CommonResponse<CommentResponse> response) {
                        // The pending list is only replaced when the response has a list; an empty
                        // response keeps any list not yet shown.
                        if (response.getData() != null && response.getData().getList() != null) {
                            pendingGroupNotices = response.getData().getList();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }
                });
    }

    private void loadMessageCount() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the last seen notice ids so the server counts only newer messages.
        params.put("lastIds", NoticePrefs.getLastIds());
        HttpClientHelper.postAsyncWithCallback(this, "/group/message/center/count/v2", params, null, new JsonCallback<CommonResponse<UnreadCount>>(UnreadCount.class) {
            @Override
            public void onSuccess(CommonResponse<UnreadCount> response) {
                // Only a positive total sets the static flag and posts NoticeRefreshEvent, which
                // the handler in this class uses to show the Me badge; a zero total leaves the
                // flag as it was.
                if (response.getData() != null && response.getData().getTotalCount() > 0) {
                    HomeMeFragment.hasNewMessage = true;
                    NoticeRefreshEvent noticeRefreshEvent = new NoticeRefreshEvent();
                    noticeRefreshEvent.value = response.getData().getTotalCount();
                    EventBus.getDefault().post(noticeRefreshEvent);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        }, false);
    }

    /**
     * 上报当前登录手机号, 同一号码成功后不再重复上报
     */
    void checkInitNum() {
        // With no logged-in user there is nothing to report.
        if (!new UserInfoDao(self).hasUser()) {
            return;
        }
        final String mobileNum = new UserInfoDao(self).getUserInfo().getMobileNum();
        // The last reported number is kept in preferences under "initNumPre" and "initNum"; a
        // matching non-empty value means this number was already accepted.
        String savedNum = log.SpUtil.getString(self, "initNumPre", "initNum");
        if (!StringUtils.isEmpty(savedNum) && savedNum.equals(mobileNum)) {
            return;
        }
        // The check runs on the shared executor; an exception in the call returns null and the
        // result step then does nothing.
        new AsyncTask<Void, Void, CommonResponse<TempObject>>() {
            @Override
            protected CommonResponse<TempObject> doInBackground(Void... voids) {
                try {
                    return new UserService(self).checkMobile(self, mobileNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(CommonResponse<TempObject> response) {
                super.onPostExecute(response);
                if (response != null) {
                    if (response.isSuccess()) {
                        // Only a successful response stores the number, so a failed call is
                        // retried on the next check.
                        log.SpUtil.putString(self, "initNumPre", "initNum", mobileNum);
                    }
                    if (!response.isSuccess() && "10028".equals(response.getErrorCode())) {
                        // On error code "10028" the current number is kept as the last mobile
                        // number before the user record is cleared; the number is read before
                        // clearUser for that reason.
                        InstallConfig.getInstance(self).setLastMobileNum(new UserInfoDao(self).getUserInfo().getMobileNum());
                        new UserInfoDao(self).clearUser();
                    }
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), new Void[0]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        app.util.DebugLog.error(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // 这里可以保存变量的状态
        outState.putInt("position", tabManager.getCurrentPosition());
        outState.putString("currentTag", tabManager.getCurrentTag());
    }


    @Override
    public void onDestroy() {
        app.util.DebugLog.error(TAG, "onDestroy");
        super.onDestroy();
        // iconReceiver and homeWatcher are null when onCreate exited early, before registering
        // them.
        if (iconReceiver != null) {
            unregisterReceiver(iconReceiver);
        }


        PushManager.getInstance(self).disconnect();
        ScreenManager.getInstance(this).unregister();
        if (homeWatcher != null)
            homeWatcher.unregister();
        EventBus.getDefault().unregister(this);

        // Stopping and unbinding are wrapped in try, so a service that was never bound does not
        // crash destroy.
        stopFloatVideo();

        SuggestUtilKt.recordAppOpenTimes();
    }


    public void onEventMainThread(JoinVouchObj event) {
        // A join voucher event refreshes the share-join data.
        ShareJoinRepository.refresh(self);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back must be pressed twice within 1000 ms to exit. For example, a press at t=0 shows
            // the toast and records the time; a press at t=800 has 800, not above 1000, so it
            // closes the socket client and database, finishes all activities and clears memory; a
            // press at t=1500 would show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 1 * 1000) {
                showToastText(getString(R.string.s19_47));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                NettyClient.getInstance().close();
                DatabaseManager.getInstance(self).close();
                BaseActivity.finishAll();
                AppMemoryKt.clearMemory();
            }
            // Returning true consumes the back press, so the default back handling never finishes
            // this activity directly.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Starting at 0 makes the first press always exceed the 1000 ms window, since current time in
     * ms is far larger.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onRecentApps() {

    }

    @Override
    public void onHomePressed() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // 需要隐藏引导
        GuideManager.hideGroupGuide(this);
        GuideManager.hidePostGuide(this);
        return super.dispatchTouchEvent(ev);
    }

    private void setupGroupTab() {
        // The badge lives in the same wrapper as tabGroup, so it is found through the button's
        // parent.
        View parent = (View) tabGroup.getParent();
        groupBadge = (BadgeView) parent.findViewById(R.id.badge_group);
        groupBadge.getController().setAnchor(BadgeAttrs.BadgeAnchor.LeftTop);
        groupBadge.getController().setDraggable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) groupBadge.getLayoutParams();
        // The left margin is half a tab width when the tabs share the screen equally. For example,
        // 1080 px wide with 5 fragments gives 1080 / 5 / 2 = 108 px.
        params.leftMargin = ScreenUtil.getDisplayWidth() / fragments.size() / 2;

        shareCheckListener(homeRadioGroup, tabGroup);
        // The click listener is separate from the checked-change listener set by
        // shareCheckListener, so both run; a second click while the badge shows posts
        // PopupResponseData, then the flag is set.
        tabGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupTabVisited && groupBadge.isShowing()) {
                    EventBus.getDefault().post(new PopupResponseData());
                }
                groupTabVisited = true;
            }
        });

    }

    public ImageView getNewMsgImage() {
        // The image view that refreshNewMsgBadge shows or hides; callers must handle null.
        return newMsgImage;
    }

    private static boolean onIgnoreMessage(Message message) {
        // Used as the completion handler for MissionManager after login; returns false.
        return false;
    }

    public static void showPendingGroupPopups(Activity activity) {
        // Nothing is shown for a null or empty list.
        if (pendingGroupNotices == null || pendingGroupNotices.size() == 0) {
            return;
        }
        int total = pendingGroupNotices.size();
        // Alerts are shown from last to first with a 1-based position. For example, with 3
        // notices, item 2 is shown as 3 of 3, then item 1 as 2 of 3, then item 0 as 1 of 3.
        for (int i = total; i > 0; i--) {
            GroupPopupManager.showUnreadPopupAlert(activity, pendingGroupNotices.get(i - 1), i, total);
        }
        // Clearing the static list after showing makes each batch appear once.
        pendingGroupNotices = null;
    }

    private void updateHeaderVisibility(String currentTag) {
        boolean isHome = TAG_HOME.equals(currentTag);
        // Only the home tab hides the status bar spacer; all other tabs show it.
        statusBarView.setVisibility(isHome ? View.GONE : View.VISIBLE);
    }

    private void applyStartupConfig() {
        // Called from initViews and again on StartupSucEvent, so it must tolerate a null config
        // and repeated calls.
        StartupConfigObj config = ConfigManager.getInstance().getStartupConfig();
        app.util.DebugLog.debug(TAG, "StartupConfigObj==" + JSON.toJSONString(config));
        // 判断是否显示群组
        if (config != null && config.getGroupAuth() == 1) {
            if (tabGroup != null) {
                ((ViewGroup) tabGroup.getParent()).setVisibility(View.GONE);
            }
        }
        // 撤回开户赠送
        if (config != null && config.getRecallVoucher() != null && config.getRecallVoucher().getAmount() != null) {
            // recallShown limits the recall dialog to one showing per activity instance, even when
            // the config is applied again.
            if (recallShown == 0) {
                recallShown++;
                showRecallVoucherDialog(config.getRecallVoucher(),
                        config.getRecallVoucher().getAmount(), config.getRecallVoucher().getType());
            }
        }
    }

    private int recallShown = 0;

    private void showRecallVoucherDialog(RecallVoucherObj recallObj,
                                         String amount, int type) {
        app.util.DebugLog.debug(TAG, "showRecallVoucherDialog==" + amount
                + "type=" + type);
        // Type 2 replaces both texts: the title includes the amount, and the note uses the
        // contract text when present, otherwise an amount-based note; any other type keeps the
        // defaults.
        String title = getResources().getString(R.string.s2_81);
        String note = getString(R.string.s2_82, amount);
        if (2 == type) {
            title = getResources().getString(R.string.s21_4, amount);
            if (StringUtils.isEmpty(recallObj.getContract())) {
                note = getString(R.string.s2_83, amount);
            } else {
                note = getString(R.string.s21_5, recallObj.getContract());
            }
        }

        DialogUtils.showSendVouchersRecallDialog(this, title, note, amount,
                type, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // The confirm callback opens the trade creation guide for type 1 and the
                        // trade scheme for any other type, logging a matching event.
                        if (1 == type) {
                            EventTracker.logAnalyticsEvent(self, "use_coupon_recall_dialog");
                            Intent intent = new Intent(self,
                                    TradeCreateGuideAct.class);
                            self.startActivity(intent);
                        } else {
                            EventTracker.logAnalyticsEvent(self, "use_credit_recall_dialog");
                            DeepLinkRouter.openScheme(self, "trade");
                        }

                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // The close callback only logs which kind of recall dialog was dismissed.
                        if (1 == type) {
                            EventTracker.logAnalyticsEvent(self, "close_coupon_recall_dialo");
                        } else {
                            EventTracker.logAnalyticsEvent(self, "close_credit_recall_dialog");
                        }

                        return false;
                    }
                });
    }

    public void refreshNewMsgBadge() {
        try {
            // findViewById searches the whole activity hierarchy and returns null when no view
            // with that id is attached, so both views are null-checked before use.
            View newMsgView = findViewById(R.id.newMsgView);
            // Both indicators follow the same unread check: visible when there is an unread
            // message, gone otherwise.
            if (NewMsgUtil.hasUnreadMessage(self)) {
                if (newMsgImage != null) {
                    newMsgImage.setVisibility(View.VISIBLE);
                }
                if (newMsgView != null) {
                    newMsgView.setVisibility(View.VISIBLE);
                }
            } else {
                if (newMsgImage != null) {
                    newMsgImage.setVisibility(View.GONE);
                }
                if (newMsgView != null) {
                    newMsgView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startFloatVideoService() {
        try {
            Intent it;
            it = new Intent(this, FloatVideoService.class);
            // The service is both started and bound, so it keeps running after unbinding until
            // stopService; the connection below fills floatVideoService once binding completes.
            this.startService(it);
            this.bindService(it, floatServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopFloatVideo() {
        try {
            Intent it = new Intent(this, FloatVideoService.class);
            // Called from onDestroy; an unbind that fails, for example because the service was
            // never bound, is caught and printed.
            this.stopService(it);
            this.unbindService(floatServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final ServiceConnection floatServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            app.util.DebugLog.error(TAG, "onServiceConnected");
            // The LocalBinder cast holds only while the service runs in this app's process. The
            // reference stays null until the connection completes.
            // A host that binds no in-process service hands no LocalBinder: the reference stays null.
            if (service instanceof FloatVideoService.LocalBinder) floatVideoService = ((FloatVideoService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference on disconnect makes the EventFloat handler return early until
            // the service is bound again.
            floatVideoService = null;
        }
    };

    @Override
    public int getTitleBarColor() {
        // Color resource used by the base activity for the title bar.
        return R.color.app_title_bar_color;
    }

    public void onEventMainThread(EventFloat event) {
        app.util.DebugLog.error(TAG, "onEventMainThread EventFloat");
        // Float events are dropped until the service is bound.
        if (event == null || floatVideoService == null) {
            return;
        }

        // A close event stops playback and removes the overlay, keeping the current room.
        if (event.isClose()) {
            floatVideoService.stopPlayback();
            floatVideoService.destroyOverlay();
            return;
        }

        LiveRoomNew room = event.getLiveRoom();
        // A room without a stream address also clears the room and sets the translate mode to 1; a
        // room with an address is set and the overlay shown.
        if (StringUtils.isEmpty(room.getRtmpDownstreamAddress())) {
            floatVideoService.setRoom(null);
            floatVideoService.stopPlayback();
            floatVideoService.destroyOverlay();
            TranslateTipManager.getInstance().translateMode = 1;
        } else {
            floatVideoService.setRoom(room);
            floatVideoService.show();
        }
    }

    public void onEventMainThread(HomeAlertPushHolder event) {
        // The alert target opens from the top activity with the title, amount and coupon type
        // carried by the push.
        Activity activity = getTopActivity();
        NavState.openAlertTarget(activity, event.getAlertInfo().getTitle(), event.getAlertInfo().getAmount(), event.getAlertInfo().getCouponType());
    }

    public void onEventMainThread(HomeSecondAlertPushHolder event) {
        // The button opens the points mall; the listener passed last only logs the later choice.
        SwipeNotificationManager.getInstance().showPushNotificationWithListener(null,
                event.getAlertInfo().getTitle(), getString(R.string.s14_35),
                v -> onPointMallClick(v),
                () -> onLaterPointClick());
    }


    private void onPointMallClick(View view) {
        EventTracker.logAnalyticsEvent(self, "go_to_point_mall_push");
        IntegralMarketActivity.start(this, null);
    }

    private void onPresentVoucherClick(PushMessage pm, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "redeemable_use_push");
        String productIds = pm.getProductIds();
        // A comma in productIds means more than one product, so the trade scheme opens; a single
        // id such as "A" opens that product page, while "A,B" opens trading.
        if (productIds.contains(",")) {
            DeepLinkRouter.openScheme(this, "bkfxgo://trade");
        } else {
            ProductActivity.start(this, pm.getProductIds());
        }
    }

    private void onUseCouponClick(View view) {
        // Button action for rank type 23: logs and opens the coupon screen through NavState.
        EventTracker.logAnalyticsEvent(self, "use_coupon_push");
        NavState.openCoupon(self);
    }

    private void onLaterCouponClick() {
        EventTracker.logAnalyticsEvent(self, "later_coupon_push");
    }

    private void onLaterPointClick() {
        EventTracker.logAnalyticsEvent(self, "later_point_push");
    }

    public void onEventMainThread(HomeSecondPushHolder event) {
        // The three tags are handed to the mission center dialog along with the push title and
        // body; its button opens the mission center.
        String[] tags = {"new_task_dialog", "new_task_dialog_task", "new_get_it_dialog_task"};
        DialogUtils.showMissionCenterDialog(self, event.getPushInfo().getTitle(),
                event.getPushInfo().getBody(),
                tags,
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        MissionCenterAct.launch(self);
                        return false;
                    }
                });
    }

    public void onEventMainThread(ProfileNameFailEvent event) {
        // Shows the body as a banner whose button opens user settings.
        SwipeNotificationManager.getInstance().showPushNotification(null, event.getBody(),
                getString(R.string.s16_54), v -> onProfileNameFailClick(v));
    }

    private void onProfileNameFailClick(View view) {
        startActivity(new Intent(self, UserSettingAct.class));
    }

    public void onEventMainThread(HomeFifthPushHolder event) {
        Activity currentAct = getTopActivity();
        PushEnvelope pm = event.getPushInfo();
        String action = pm.getAction();
        // Only the webView, news and protocol actions get a button that opens the push target;
        // other actions show a banner with no click handler.
        if ("webView".equals(action) || "news".equals(action) || "protocol".equals(action)) {
            SwipeNotificationManager.getInstance().showPushNotificationWithListener(pm.getTitle(),
                    pm.getBody(), getString(R.string.s8_17),
                    v -> openPushAction(currentAct, pm, v), null);
        } else {
            SwipeNotificationManager.getInstance().showPushNotificationWithListener(pm.getTitle(),
                    pm.getBody(), getString(R.string.s5_38),
                    null, null);
        }
    }

    private static void openPushAction(Activity currentAct, PushEnvelope pm, View v) {
        // Builds the target intent from the envelope and starts it from the given activity.
        currentAct.startActivity(PushActionUtil.buildPushIntent(currentAct, pm));
    }

    public void onEventMainThread(HomeThirdPushHolder event) {
        // Ignores events without push info; the envelope's data must be a PushMessage to supply
        // the product id and type.
        if (event == null || event.getPushInfo() == null)
            return;
        PushEnvelope pushMessage = event.getPushInfo();
        PushMessage pm = (PushMessage) pushMessage.getData();
        DialogUtils.createLoginConfirmDialog(self, pushMessage.getBody(),
                self.getString(R.string.s29_61),
                self.getString(R.string.s29_60),
                true,
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(self, "ok_fluctuation_push");
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(self, "view_market_fluctuation_push");
                        ProductActivity.startWithType(self, pm.getProductId(), pm.getProductType());
                        return false;
                    }
                });
    }

    public void onEventMainThread(HomeRankItem event) {
        // Only rank indexes 22 to 25 produce a banner; any other value shows nothing.
        int type = event.getRankIndex();
        if (type == 22) {
            String message = event.getTitle();
            SwipeNotificationManager.getInstance()
                    .showPushNotificationWithListener(null, message, getString(R.string.s2_29),
                            view -> onClaimCouponClick(view), () -> onLaterClaimCoupon());
        } else if (type == 23) {
            String message = event.getTitle();
            SwipeNotificationManager.getInstance()
                    .showPushNotificationWithListener(null, message, getString(R.string.s9_10),
                            view -> onUseCouponClick(view), () -> onLaterCouponClick());
        } else if (type == 24) {
            String message = event.getTitle();
            // Type 24 shows a single-button banner whose click opens the item's subtitle as a URL
            // or scheme.
            SwipeNotificationManager.getInstance()
                    .showPushNotification(null, message, getString(R.string.s8_17),
                            view -> onRankItemClick(event, view));
        } else if (type == 25) {
            String message = event.getTitle();
            SwipeNotificationManager.getInstance()
                    .showPushNotificationWithListener(null, message, getString(R.string.s13_31),
                            view -> onGoToTradeClick(view), () -> onLaterTradeClick());
        }
    }

    private void onRankItemClick(HomeRankItem event, View view) {
        String url = event.getSubtitle();
        // The subtitle holds the push content set in handlePushIntent, used here as the link to
        // open.
        DeepLinkRouter.openUrlOrScheme(self, url, null);
    }

    private void onGoToTradeClick(View view) {
        EventTracker.logAnalyticsEvent(self, "15d_go_to_trade_push");
        DeepLinkRouter.openScheme(self, "trade");
    }

    private void onLaterTradeClick() {
        EventTracker.logAnalyticsEvent(self, "15d_later_trade_push");
    }

    private void onClaimCouponClick(View view) {
        EventTracker.logAnalyticsEvent(self, "claim_coupon_push");
        // Claiming a coupon from the banner opens the login screen.
        startActivity(new Intent(self, LoginActivity.class));
    }

    private void onLaterClaimCoupon() {
        EventTracker.logAnalyticsEvent(self, "later_claim_coupon_push");
    }

    public void onEventMainThread(TradeHoldEvent event) {
        // Shows the trade hold content as a banner whose button opens the hold scheme.
        SwipeNotificationManager.getInstance().showPushNotification(null, event.getContent(),
                getString(R.string.s29_59), v -> onHoldClick(v));
    }

    private void onHoldClick(View view) {
        DeepLinkRouter.openScheme(this, "hold");
    }

    public void onEventMainThread(RechargeSucEvent event) {

        // The dialog is shown on the top activity, so it appears over whatever screen is in front;
        // its confirm callback opens trading through onTradeMessage.
        DialogUtils.createLoginConfirmDialog(BaseActivity.getTopActivity(),
                event.message, null,
                self.getString(R.string.s10_81),
                false,
                null, message -> onTradeMessage(message));
    }

    public void onEventMainThread(NoticeRefreshEvent event) {
        // Visibility follows the static flag set by loadMessageCount, not the count carried by the
        // event.
        meBadge.setVisibility(HomeMeFragment.hasNewMessage ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(StartupSucEvent event) {
        // Reapplies the refreshed startup config; the recallShown counter keeps the recall dialog
        // from showing a second time.
        applyStartupConfig();
    }

    public void onEventMainThread(HomeFirstPushHolder event) {
        if (event == null || event.getPushInfo() == null)
            return;
        PushEnvelope pm = event.getPushInfo();
        String title = self.getResources().getString(R.string.s10_148);
        String content = "";
        // Send type 41 and 42 pick different content strings; any other type leaves the content
        // empty.
        if (41 == pm.getSendType()) {
            content = self.getResources().getString(R.string.s10_149);
        } else if (42 == pm.getSendType()) {
            content = self.getResources().getString(R.string.s10_151);
        }
        EventTracker.logAnalyticsEvent(self, "economic_profile_dialog");
        String cancel = self.getResources().getString(R.string.s10_145);
        String confirm = self.getResources().getString(R.string.s10_150);
        DialogUtils.showTwoButtonDialog(self, title, content, cancel, confirm, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EventTracker.logAnalyticsEvent(self, "got_it_economic_profile_dialog");
                return false;
            }
        }, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EventTracker.logAnalyticsEvent(self, "update_economic_profile_dialog");
                // The update button opens the profile edit screen with editFlag true and entry 2.
                Intent intent = new Intent(self, ProfileAct3.class);
                intent.putExtra("editFlag", true);
                intent.putExtra("entry", 2);
                startActivity(intent);
                return false;
            }
        });
    }

    public void onEventMainThread(LoginNIMEvent event) {

        // After the chat login event, customer service is set up again and startup config
        // requested again.
        CustomerServiceHelper.getInstance().init(self);

        ConfigManager.getInstance().requestStartupConfig(new ConfigManager.StartupConfigCallback() {
            @Override
            public void onConfigLoaded(StartupConfigObj config) {
            }
        });

        // The mission completion handler is replaced with one that returns false.
        MissionManager.Companion.getInstance().setCompletionHandler(message -> onIgnoreMessage(message));
    }

    public void onEventMainThread(GroupCounter event) {
        // A positive count is shown as badge text; zero or a negative count hides the badge.
        if (GroupCounter.counter > 0) {
            groupBadge.setBadgeText(String.valueOf(GroupCounter.counter));
        } else {
            groupBadge.hide();
        }
    }

    public void onEventMainThread(PayMethodApproveEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();
        // Type 0 and any other type choose different analytics names for the dialog and for each
        // button in the two methods below.
        if (type == 0) {
            EventTracker.logAnalyticsEvent(this, "payment_method_verification_task_not_done_dialog_deposit");
        } else {
            EventTracker.logAnalyticsEvent(this, "payment_method_verification_task_done_dialog_deposit");
        }
        DialogUtils.createLoginConfirmDialog(self, event.getBody(),
                self.getString(R.string.s10_125),
                self.getString(R.string.s10_124),
                true,
                message -> onCancelPaymentVerification(type, message), message -> onVerifyPaymentMethod(type, message));
    }

    private boolean onCancelPaymentVerification(int type, Message message) {
        if (type == 0) {
            EventTracker.logAnalyticsEvent(this, "cancel_payment_method_verification_task_not_done_dialog_deposit");
        } else {
            EventTracker.logAnalyticsEvent(this, "cancel_payment_method_verification_task_done_dialog_deposit");
        }
        return false;
    }

    private boolean onVerifyPaymentMethod(int type, Message message) {
        if (type == 0) {
            EventTracker.logAnalyticsEvent(this, "verify_payment_method_verification_task_not_done_dialog_deposit");
        } else {
            EventTracker.logAnalyticsEvent(this, "verify_payment_method_verification_task_done_dialog_deposit");
        }
        // The verify button opens the payment authorisation scheme.
        DeepLinkRouter.openScheme(this.self, "payAuth");
        return false;
    }

    public void onEventMainThread(PushInfoHolder event) {
        if (event == null || event.getPushEntity() == null)
            return;
        PushEnvelope pm = event.getPushEntity();
        // VIP data is rebound and refreshed before the purchase success dialog so it reflects the
        // new membership.
        VipUtils.Companion.bindVm(self);
        VipUtils.Companion.refreshVipInfo(self);
        VipDialogHelper.showBuyVipSuccessDialog(self, pm.getTitle(), pm.getBody(), new VipDialogHelper.VipDialogCallback() {
            @Override
            public void onConfirm(@Nullable Object extra) {
                DeepLinkRouter.openScheme(self, "trade");
                EventTracker.logAnalyticsEvent(self, "trade_dialog_buy_successful_loyalty_card");
            }

            @Override
            public void onCancel() {
                EventTracker.logAnalyticsEvent(self, "later_dialog_buy_successful_loyalty_card");
            }
        });
    }

    private void onEventMainThread(HomeFourthPushHolder event) {
        if (event == null || event.getPushInfo() == null)
            return;
        PushEnvelope pm = event.getPushInfo();
        // The banner text comes from fixed string resources rather than from the push; the button
        // opens trading and the later option only logs.
        String title = self.getResources().getString(R.string.s7_80);
        String content = self.getResources().getString(R.string.s7_81);
        String button = self.getResources().getString(R.string.s7_82);
        SwipeNotificationManager.getInstance().showNewPushNotification(title,
                content,
                button,
                view -> onViewPositionClick(view), () -> onViewOvernightLater());
    }

    private void onViewPositionClick(View view) {
        EventTracker.logAnalyticsEvent(self, "view_position_overnight_push");
        DeepLinkRouter.openScheme(self, "trade");
    }

    private void onViewOvernightLater() {
        EventTracker.logAnalyticsEvent(self, "view_overnight_push");
    }

    public void onEventMainThread(VipRegisterData event) {
        if (event == null || event.getPushMessage() == null)
            return;
        PushEnvelope pm = event.getPushMessage();
        // Register type 1 opens trading from the dialog and type 2 opens deposit; any other type
        // shows nothing.
        if (1 == event.getRegisterType()) { // 注册后充值
            VipDialogHelper.showRegisterHasRechargeDialog(self, pm.getTitle(), pm.getBody(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    EventTracker.logAnalyticsEvent(self, "trade_dialog_experience_membership_first_deposit");
                    DeepLinkRouter.openScheme(self, "trade");
                    return false;
                }
            });
        } else if (2 == event.getRegisterType()) { // 注册未充值
            VipDialogHelper.showRegisterNoRechargeDialog(self, pm.getTitle(), pm.getBody(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    EventTracker.logAnalyticsEvent(self, "deposit_dialog_experience_membership");
                    DeepLinkRouter.openScheme(self, "cashin");
                    return false;
                }
            });
        }
    }

    public void onEventMainThread(PushData event) {
        if (event == null || event.getPushMessage() == null)
            return;
        // The dialog shows the push body; confirming logs and opens the member centre, and
        // cancelling does nothing.
        VipDialogHelper.showVipMessageDialog(this, "", false, event.getPushMessage().getBody(), getString(R.string.s35_93), getString(R.string.s35_94),
                new VipDialogHelper.VipDialogCallback() {
                    @Override
                    public void onConfirm(@Nullable Object extra) {
                        EventTracker.logAnalyticsEvent(
                                MainActivity.this,
                                "time_limited_one_year_membership_push"
                        );
                        MemberCentreAct.Companion.startAct(MainActivity.this);
                    }

                    @Override
                    public void onCancel() {}
                }
        );
    }
}
