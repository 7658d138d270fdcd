/*
 * Runs the deposit screen. On create it sends a user with no stored login to the login screen;
 * otherwise it registers for EventBus events, wires the header buttons and tabs, and observes a
 * RechargeViewModel. Every onResume reloads the recharge data. handleRechargeData then hides the
 * newbie and limited-time tabs when their lists are empty, refreshes their red-dot tips from
 * per-user preferences, and re-clicks the current tab so that a new fragment built with the new
 * data fills the container. Daily sign-in results come back through a second LiveData and are
 * shown as a credit dialog.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.trade.TradeRechargeCurrencysObj4LimitTime;
import com.brilaria.eight.entity.trade.TradeRechargeCurrencysObj4Newbi;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;
import com.brilaria.eight.entity.trade.TradeRechargePackageSignObj;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.ClearVipTypeEvent;
import com.brilaria.eight.moudle.trade.RechargeResultEvent;
import com.brilaria.eight.moudle.trade.fragment.RechargeFragment;
import com.brilaria.eight.moudle.trade.fragment.CashInLimitFragment;
import com.brilaria.eight.moudle.trade.fragment.NewbieRechargeFragment;
import com.brilaria.eight.moudle.trade.utils.RechargeDetailDialog;
import com.brilaria.eight.moudle.trade.vm.RechargeViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.badge.BadgeAttrs;
import com.brilaria.eight.view.badge.BadgeView;

import de.greenrobot.event.EventBus;

import app.util.DebugLog;
import app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CashInAct extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by the DebugLog calls in this class.
     */
    private String TAG = "CashInAct";


    /**
     * 跳转入口
     */
    public static String SOURCE_NEWBIE = "newbie";
    /**
     * Values for the "source" extra, passed for example through start(). The string is never read
     * here; createArguments hands it unchanged to the tab fragments.
     */
    public static String SOURCE_OPEN = "open";
    public static String SOURCE_ORDER = "order";
    public static String SOURCE_COPY = "copy";
    public static String SOURCE_DEAL_PRODUCT = "deal_product";
    public static String SOURCE_DEAL_HOLD = "deal_hold";
    public static String SOURCE_DEAL_ORDER = "deal_order";
    public static String SOURCE_ME = "me";
    public static String SOURCE_VIP = "vip";

    public static String SOURCE_PROFILE = "profile";
    public static String SOURCE_ORDER_WARNING = "order_warning";
    public static String SOURCE_FIRST_DEPOSIT_RETAIN = "first_deposit_retain";
    public static String SOURCE_GREEN_HAND = "green_hand";
    public static String SOURCE_FIRST_PROFIT = "first_profit";
    public static String SOURCE_INVITE_FRIEND = "invite_friend";
    public static String SOURCE_RANK_ORDER = "rank_order";
    public static String SOURCE_CASHOUT = "cashout";
    public static String SOURCE_NEWS = "news";

    /**
     * Activity reference used as the Context for DAOs, dialogs and analytics calls.
     */
    CashInAct self = this;

    /**
     * VIP类型，传给充值页面
     */
    private int vipType = 0;

    //外部直接过来的话充值的金额
    private String amount = null;

    /**
     * Read from the "source" extra and forwarded to fragments only when non-empty.
     */
    private String source = null;

    /**
     * Tab identifiers kept in currentTab. handleRechargeData switches on them to decide which tab
     * to re-click after each load.
     */
    public static final int TAB_NORMAL = 0;//普通充值
    public static final int TAB_NEWBI = 1;//新手大礼包
    public static final int TAB_LIMIT_TIME = 2;//限时大礼包
    /**
     * Starts at TAB_NORMAL. onClick changes it after a tab is shown, and handleRechargeData resets
     * it to TAB_NORMAL when the selected tab's data list comes back empty.
     */
    private int currentTab = TAB_NORMAL;


    View tabNormal;
    TextView textNormal;
    View tabNewbi;
    TextView textNewuser;
    ImageView imgNewuserTips;

    View tabLimitTime;
    TextView textLimitTime;
    ImageView imgLimitTimeTips;
    /**
     * The tab text view currently styled as selected. selectTab restyles this view as unselected
     * before styling the new one.
     */
    TextView selectedTab;

    View layoutLoading;
    View tabLine;

    private View imgNewTips;

    private View btnDailySign;

    private View btnHelp;
    private BadgeView customerServiceBadge;


    /**
     * Latest successful recharge response. It is null until the first load succeeds, so a tab
     * tapped before then builds its fragment with a null data argument.
     */
    TradeRechargeTypeAndMoneyData rechargeData;


    /**
     * Created in observeViewModel, which onCreate calls before onResume can use this field.
     */
    RechargeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_cashin,true);
        // Logged before the login check, so a logged-out visit is counted too.
        EventTracker.logAnalyticsEvent(getApplicationContext(), "deposit");
        readIntentExtras();

        UserInfoDao userInfoDao = new UserInfoDao(self);
        // With no stored user, this screen closes and the login screen opens with the "cashin"
        // action and no parameters. If buildActionIntent returns null, the screen only closes.
        if (!userInfoDao.hasUser()) {
            finish();
            HashMap<String, String> paramMap = new HashMap<>();
            Intent intent = DeepLinkRouter.buildActionIntent(self, LoginActivity.class, "cashin", paramMap);
            if (intent != null){
                startActivity(intent);
            }
            return;
        }

        // Paired with unregister in onDestroy. The onEventMainThread methods below receive their
        // events on the main thread.
        EventBus.getDefault().register(this);

        initView();


        // Must run before onResume, because onResume calls viewModel directly.
        observeViewModel();

        UserInfoDao infoDao=new UserInfoDao(this);
        if(!infoDao.hasUser()){
            goBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On success the screen closes through goBack, which first captures any retain dialog. On
     * failure a dialog shows the event's message, or a default string when that message is empty.
     */
    public void onEventMainThread(RechargeResultEvent event) {
        if (event.isSuccess()) {
            goBack();
        } else {
            DialogUtils.showSimpleMessageDialog(self, StringUtils.getMessageOrDefault(event.getMessage(),
                            getResources().getString(R.string.s19_26)),
                    getResources().getString(R.string.s1_26));
        }
    }

    /**
     * Later fragments built by createArguments then carry vipType 0 instead of the value from the
     * intent.
     */
    public void onEventMainThread(ClearVipTypeEvent event) {
        vipType = 0;
    }

    /**
     * Reloads on every return to the screen so tab visibility, tips and the fragment reflect fresh
     * data. The response arrives in handleRechargeData.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.error(TAG, "onResume====test result");
        viewModel.loadRechargeTypeAndMoney();
    }

    /**
     * With no extras, the defaults stay in place: vipType 0, amount null and source null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            vipType = getIntent().getExtras().getInt("vipType", 0);
            amount = getIntent().getExtras().getString("amount");
            source = getIntent().getExtras().getString("source");
        }
    }


    /**
     * When the latest data includes a retain dialog, it is stored in the inherited retainDialog
     * field before the base class handles the back navigation.
     */
    @Override
    public void goBack() {
        if (rechargeData != null && rechargeData.getRetainDialog() != null) {
            DebugLog.error(TAG, "CashInRetainDialogEvent before doMyfinish");
            retainDialog = rechargeData.getRetainDialog();
        }
        super.goBack();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.s10_9));
        btnDailySign = findViewById(R.id.btn_cashin_dailysign);
        // The sign-in button is shown here only by the module switch. handleRechargeData later
        // also requires signCredit == 1.
        btnDailySign.setVisibility(ModuleSwitch.isShowCredit() ? View.VISIBLE : View.GONE);
        imgNewTips = findViewById(R.id.img_cashin_new_tips);

        btnHelp = findViewById(R.id.btn_help);
        btnHelp.setOnClickListener(this);
        customerServiceBadge = findViewById(R.id.badge_customer_service);
        customerServiceBadge.getController().setAnchor(BadgeAttrs.BadgeAnchor.RightTop);
        // The badge shows the static unread count when it is positive and is otherwise refreshed
        // through update(). The CustomerMsgCount event handler repeats this logic.
        int msgCount = CustomerMsgCount.count;
        if (msgCount > 0) {
            customerServiceBadge.setBadgeText(String.valueOf(msgCount));
        } else {
            customerServiceBadge.update();
        }

        btnDailySign = findViewById(R.id.btn_cashin_dailysign);
        imgNewTips = findViewById(R.id.img_cashin_new_tips);

        btnDailySign.setOnClickListener(this);

        tabLine = findViewById(R.id.line_cashin_tab);//如果所有tab都隐藏，这一行也变为隐藏
        //普通充值按钮
        tabNormal = findViewById(R.id.tab_cashin_normal);
        textNormal = findViewById(R.id.text_cashin_normal);
        textNormal.setOnClickListener(this);

        //新人充值按钮
        tabNewbi = findViewById(R.id.tab_cashin_newbi);
        textNewuser = findViewById(R.id.text_cashin_newuser);
        textNewuser.setOnClickListener(this);
        imgNewuserTips = findViewById(R.id.img_cashin_newuser_tips);

        //限时奖金按钮
        tabLimitTime = findViewById(R.id.tab_cashin_limittime);
        textLimitTime = findViewById(R.id.text_cashin_limittime);
        textLimitTime.setOnClickListener(this);
        imgLimitTimeTips = findViewById(R.id.img_cashin_limittime_tips);


        // Loading overlay. handleRechargeData hides it on every response, successful or not.
        layoutLoading = findViewById(R.id.layoutLoding);

        // selectedTab already points at textNormal, so selectTab restyles that view down and then
        // back up. No fragment is shown until a click or the first data load.
        selectedTab = textNormal;
        selectTab(selectedTab);
    }

    /**
     * 选中一个tab
     *
     * @param tab
     */
    private void selectTab(TextView tab) {

        // The previous tab drops to 30dp height and 14sp text, and the new one grows to 40dp and
        // 16sp.
        if (selectedTab != null) {
            //取消选中之前的
            selectedTab.setSelected(false);
            ViewGroup.LayoutParams layoutParams = selectedTab.getLayoutParams();
            layoutParams.height = self.getResources().getDimensionPixelOffset(R.dimen.margin_30dp);
            selectedTab.setLayoutParams(layoutParams);

            selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        selectedTab = tab;
        tab.setSelected(true);
        ViewGroup.LayoutParams layoutParams = selectedTab.getLayoutParams();
        layoutParams.height = self.getResources().getDimensionPixelOffset(R.dimen.margin_40dp);
        selectedTab.setLayoutParams(layoutParams);

        selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Opening the newbie tab hides its dot and saves the current newbie package IDs under
        // "newbiPackageId" plus the user ID. updateNewbiTip later compares against this saved
        // value. Nothing is saved while rechargeData is null.
        if (textNewuser == tab) {
            imgNewuserTips.setVisibility(View.GONE);
            UserInfoDao userInfoDao = new UserInfoDao(self);
            if (userInfoDao.hasUser() && rechargeData != null) {
                String newbiPackageIDs = rechargeData.getNewbiPackageIDs();
                PrefsUtil.putString(this, "newbiPackageId" + userInfoDao.getUser().getUserId(), newbiPackageIDs);
            }
        }

        // Opening the limited-time tab hides its dot and saves the current package IDs under
        // "litmitTimePackageId" plus the user ID, which updateLimitTimeTip compares against.
        if (textLimitTime == tab) {
            imgLimitTimeTips.setVisibility(View.GONE);
            UserInfoDao userInfoDao = new UserInfoDao(self);
            if (userInfoDao.hasUser() && rechargeData != null) {
                String litmitTimePackageIDs = rechargeData.getLitmitTimePackageIDs();
                PrefsUtil.putString(this, "litmitTimePackageId" + userInfoDao.getUser().getUserId(), litmitTimePackageIDs);
                //只有有<24小时时才记录时间
                if (shouldShowLimitTimeTip(userInfoDao.getUser().getUserId())) {
                    // The saved value is the formatted current time. shouldShowLimitTimeTip
                    // compares it with a newly formatted time, so the dot stays off until
                    // DateUtils.formatTime returns a different string.
                    PrefsUtil.putString(this, "litmitTimePackageIdCountDown" + userInfoDao.getUser().getUserId(),
                            DateUtils.formatTime(this, System.currentTimeMillis()));
                }
            }
        }
    }

    /**
     * A new bundle is built for each fragment, so each fragment gets the values as they stand at
     * creation. vipType and rechargeData, even when null, are always put; amount and source are
     * put only when non-empty.
     */
    private Bundle createArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("vipType", vipType);
        if (StringUtils.isNotEmpty(amount)) {
            bundle.putSerializable("amount", amount);
        }
        if (StringUtils.isNotEmpty(source)) {
            bundle.putSerializable("source", source);
        }
        bundle.putSerializable("tradeRechargeTypeAndMoneyData", rechargeData);
        return bundle;
    }

    private void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so responses are delivered only
        // while it is started.
        viewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        viewModel.getRechargeTypeAndMoney().observe(this, response -> {
            handleRechargeData(response);
        });

        viewModel.getPackageSign().observe(this, response -> {
            handleSignResponse(response);
        });
    }

    private void handleSignResponse(HttpResponse response) {
        // Closes the loading dialog that onClick opened for the sign-in request.
        dismissLoading();
        if (response.isSuccess()) {
            // The sign-in button is hidden on any successful response, even one that carries no
            // credit amount.
            btnDailySign.setVisibility(View.GONE);
            TradeRechargePackageSignObj data = (TradeRechargePackageSignObj) response.getData();
            if (data != null && StringUtils.isNotEmpty(data.getCreditAmount())) {
                ArrayList<TradeRechargePackageObj.PackageItem> signItemList = new ArrayList<>();
                TradeRechargePackageObj tradeRechargePackageObj = new TradeRechargePackageObj();
                // PackageItem is a non-static inner class, so a throwaway TradeRechargePackageObj
                // is needed to create it. For example, a credit amount of "5" becomes the
                // description "+$5".
                TradeRechargePackageObj.PackageItem signItemInfo = tradeRechargePackageObj.new PackageItem();
                signItemInfo.setIcon(data.getIcon());
                signItemInfo.setIconDesc("+$" + data.getCreditAmount());
                signItemList.add(signItemInfo);
                RechargeDetailDialog rechargeDialog = new RechargeDetailDialog(CashInAct.this, signItemList);
                rechargeDialog.setColor(getResources().getColor(R.color.color_opt_gt));
                rechargeDialog.build();
                rechargeDialog.show();
                EventTracker.logAnalyticsEvent(this, "close_check_in_success_deposit");
            }
        } else {
            showToastText(response.getErrorInfo());
        }
    }

    /**
     * Replaces whatever fragment is in the container. commitAllowingStateLoss lets a data load
     * that arrives after the state is saved still swap the fragment, though the change can be lost
     * if the state is restored.
     */
    private void showFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.line_fragcontanier, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The three factory methods differ only in the fragment class. Each one attaches a fresh
     * createArguments bundle.
     */
    private RechargeFragment createNormalFragment() {
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }

    private CashInLimitFragment createLimitTimeFragment() {
        CashInLimitFragment fragment = new CashInLimitFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }

    private NewbieRechargeFragment createNewbiFragment() {
        NewbieRechargeFragment fragment = new NewbieRechargeFragment();
        fragment.setArguments(createArguments());
        return fragment;
    }


    @Override
    public void onClick(View v) {
        // Hides the new-tips image, shows loading and requests sign-in. The reply comes back
        // through handleSignResponse.
        if (v.getId() == R.id.btn_cashin_dailysign) {
            imgNewTips.setVisibility(View.GONE);
            showLoadingDialog();
            viewModel.signRechargePackage();
            EventTracker.logAnalyticsEvent(v.getContext(), "icon_check_in_deposit");
        } else if (v.getId() == R.id.btn_help) {
            EventTracker.logAnalyticsEvent(v.getContext(), "customer_service_deposit");
            CustomerServiceHelper.getInstance().openService(this);
            // The chat is also opened through NavState only while the unread badge is showing.
            if (customerServiceBadge.isShowing()) {
                NavState.openChat(v.getContext(), false);
            }
        } else if (v.getId() == R.id.text_cashin_normal) {
            // Tab clicks style the tab first, then replace the fragment, then record currentTab.
            // handleRechargeData triggers this same path with performClick.
            selectTab(textNormal);
            showFragment(createNormalFragment());
            currentTab = TAB_NORMAL;
        } else if (v.getId() == R.id.text_cashin_newuser) {
            selectTab(textNewuser);
            showFragment(createNewbiFragment());
            currentTab = TAB_NEWBI;

            EventTracker.logAnalyticsEvent(v.getContext(), "tab_starters_credit_deposit");
        } else if (v.getId() == R.id.text_cashin_limittime) {
            selectTab(textLimitTime);
            showFragment(createLimitTimeFragment());
            currentTab = TAB_LIMIT_TIME;

            EventTracker.logAnalyticsEvent(v.getContext(), "tab_limited_time_bonus_deposit");
        }
    }

    private void handleRechargeData(HttpResponse response) {
        // Runs for both success and failure so the overlay never stays up.
        layoutLoading.setVisibility(View.GONE);
        if (response.isSuccess()) {
            // Stored before the tips are updated, because updateNewbiTip and updateLimitTimeTip
            // both read rechargeData.
            rechargeData = (TradeRechargeTypeAndMoneyData) response.getData();
            //处理新人tab
            if (rechargeData.getNewbies() != null && !rechargeData.getNewbies().isEmpty()) {
                updateNewbiTip();
            } else {
                tabNewbi.setVisibility(View.GONE);
                //如果当前选中的是新人tab需要干掉
                if (currentTab == TAB_NEWBI) {
                    currentTab = TAB_NORMAL;
                }
            }

            //处理限时奖金tab
            if (rechargeData.getTimeLimit() != null && !rechargeData.getTimeLimit().isEmpty()) {
                updateLimitTimeTip();
            } else {
                tabLimitTime.setVisibility(View.GONE);
                //如果当前选中的是限时奖金tab需要干掉
                if (currentTab == TAB_LIMIT_TIME) {
                    currentTab = TAB_NORMAL;
                }
            }

            //如果是新人和限时大礼包都在隐藏中，那么就把线隐藏了
            if (tabNewbi.getVisibility() == View.GONE && tabLimitTime.getVisibility() == View.GONE) {
                tabLine.setVisibility(View.GONE);
            } else {
                tabLine.setVisibility(View.VISIBLE);
            }

            //根据当前选中的tab重新选择
            switch (currentTab) {
                // If the container already holds a RechargeFragment whose activityResultReceived
                // flag is set, the flag is cleared and that fragment is kept. In every other case
                // performClick runs onClick right away and replaces the fragment with one built
                // from the new data.
                case TAB_NORMAL:
                    Fragment tmp = getSupportFragmentManager().findFragmentById(R.id.line_fragcontanier);
                    if (tmp != null && tmp instanceof RechargeFragment) {
                        RechargeFragment rfa = (RechargeFragment) tmp;

                        if (rfa.activityResultReceived) {
                            DebugLog.error(TAG, "test result 不做处理");
                            rfa.activityResultReceived = false;

                        } else {
                            DebugLog.error(TAG, "test result 需要做处理");
                            textNormal.performClick();
                        }
                    } else {
                        DebugLog.error(TAG, "test result 需要做处理");
                        textNormal.performClick();
                    }
                    break;
                // The newbie and limited-time cases always rebuild their fragment. currentTab has
                // already been moved to TAB_NORMAL if their list was empty.
                case TAB_NEWBI:
                    textNewuser.performClick();
                    break;
                case TAB_LIMIT_TIME:
                    textLimitTime.performClick();
                    break;
            }

            // The sign-in button needs both signCredit == 1 and the credit module switch.
            if (rechargeData.getSignCredit() == 1) {
                btnDailySign.setVisibility(ModuleSwitch.isShowCredit() ? View.VISIBLE : View.GONE);
            } else {
                btnDailySign.setVisibility(View.GONE);
            }
            // 判断是否显示休眠弹窗
            if (!StringUtils.isEmpty(rechargeData.getDormantMessage())) {
                // This runs on every successful load, so each onResume can show the dormant dialog
                // again. The method references are cast to the Handler.Callback type the dialog
                // expects.
                DialogUtils.createLoginConfirmDialog(CashInAct.this, getString(R.string.s1_148), getString(R.string.s1_14), getString(R.string.s6_60), true,
                        (Handler.Callback) this::onOkDormant, (Handler.Callback) this::onServiceDormant);
            }
        } else {
            // ApiErrorHandler gets the first chance to show a warning for the error code. Only
            // when it returns false is the raw error text shown as a toast.
            if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
                showToastText(response.getErrorInfo());
            }
        }
    }


    /**
     * 判断是否需要显示限时大礼包提示
     * @param userId
     * @return
     */
    private boolean shouldShowLimitTimeTip(String userId) {
        // Returns true only if at least one limited-time package has a countdown under 86400000 ms
        // (24 hours) and the saved time is empty or differs from now. For example, a package with
        // countdown 3600000 sets the flag, and an empty saved time returns true.
        boolean haveLess24Hours = false;
        // An exception, such as from a null list, stops the scan and keeps whatever flag value was
        // reached.
        try {
            for (TradeRechargeCurrencysObj4LimitTime info : rechargeData.getTimeLimit()) {
                for (TradeRechargePackageObj packageObj : info.getPackages()) {
                    if (packageObj.getCountdown() < 86400000L) {
                        haveLess24Hours = true;
                        break;
                    }
                }

                if (haveLess24Hours) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (haveLess24Hours) {
            String nowTimeStr = DateUtils.formatTime(this, System.currentTimeMillis());
            String savedTimeStr = PrefsUtil.getString(this, "litmitTimePackageIdCountDown" + userId);
            //有时间说明已经点击过了显示Tip的操作了
            if (StringUtils.isEmpty(savedTimeStr)) {
                return true;
            }
            //否则比对时间
            return !savedTimeStr.equals(nowTimeStr);
        }

        return false;
    }

    /**
     * 更新限时大礼包显示状态
     */
    private void updateLimitTimeTip() {
        // With no stored user, the dot is left as it is.
        UserInfoDao userInfoDao = new UserInfoDao(self);
        if (!userInfoDao.hasUser()) {
            return;
        }

        String litmitTimePackageId = PrefsUtil.getString(this, "litmitTimePackageId" + userInfoDao.getUser().getUserId());
        // When nothing has been saved, the tab has never been opened, so the dot is shown.
        if (StringUtils.isEmpty(litmitTimePackageId)) {
            imgLimitTimeTips.setVisibility(View.VISIBLE);
            return;
        }

        boolean show = false;
        try {
            for (TradeRechargeCurrencysObj4LimitTime info : rechargeData.getTimeLimit()) {
                for (TradeRechargePackageObj packageObj : info.getPackages()) {
                    // contains does a substring test on the saved string. A saved "101,102" with a
                    // current package ID "103" shows the dot; a package ID "101" does not.
                    if (!litmitTimePackageId.contains(packageObj.getPackageId())) {
                        show = true;
                        break;
                    }
                }

                if (show) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If every package ID was seen, the dot can still be shown by the less-than-24-hours
        // countdown rule.
        if (!show) {
            show = shouldShowLimitTimeTip(userInfoDao.getUser().getUserId());
        }

        if (show) {
            imgLimitTimeTips.setVisibility(View.VISIBLE);
        } else {
            imgLimitTimeTips.setVisibility(View.GONE);
        }


    }

    /**
     * Works like updateLimitTimeTip but has no countdown fallback: the dot is shown only when the
     * saved IDs are empty or a current package ID is missing from them.
     */
    private void updateNewbiTip() {
        UserInfoDao userInfoDao = new UserInfoDao(self);
        if (!userInfoDao.hasUser()) {
            return;
        }
        String packageId = PrefsUtil.getString(this, "newbiPackageId" + userInfoDao.getUser().getUserId());
        if (StringUtils.isEmpty(packageId)) {
            imgNewuserTips.setVisibility(View.VISIBLE);
            return;
        }

        //那么就比对一下套餐吧
        //只要套餐里有一个id没点击过，就显示小红点
        boolean show = false;
        try {
            for (TradeRechargeCurrencysObj4Newbi newbi : rechargeData.getNewbies()) {
                for (TradeRechargePackageObj tradeRechargePackageObj : newbi.getPackages()) {
                    if (!packageId.contains(tradeRechargePackageObj.getPackageId())) {
                        show = true;
                        break;
                    }
                }

                if (show) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (show) {
            imgNewuserTips.setVisibility(View.VISIBLE);
        } else {
            imgNewuserTips.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs the event. Returning false leaves the rest of the handling to the dialog.
     */
    private boolean onOkDormant(Message msg) {
        EventTracker.logAnalyticsEvent(self, "ok_dialog_dormant");
        return false;
    }

    /**
     * Opens customer service and logs the event. Returning false matches onOkDormant.
     */
    private boolean onServiceDormant(Message msg) {
        CustomerServiceHelper.getInstance().openService(CashInAct.this);
        EventTracker.logAnalyticsEvent(self, "customer_service_dialog_dormant");
        return false;
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance in the task. Only
     * "source" is set, so vipType and amount keep their defaults.
     */
    public static void start(Context context, String source) {
        Intent intent = new Intent(context, CashInAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Reads the static count instead of fields on the event. The null check covers events that
     * arrive before initView assigns the badge.
     */
    public void onEventMainThread(CustomerMsgCount event) {
        if (customerServiceBadge != null) {
            int msgCount = CustomerMsgCount.count;
            if (msgCount > 0) {
                customerServiceBadge.setBadgeText(String.valueOf(msgCount));
            } else {
                customerServiceBadge.update();
            }
        }
    }
}
