/*
 * Runs the withdrawal screen. A user with no stored login is sent to the login screen; otherwise
 * the screen shows a two-page ViewPager of bank-card and wire fragments and a customer-service
 * badge, plus a withdraw error dialog when the profile status is 6. Balance figures come in
 * through the InfoCallback onInfo method, which merges non-empty values and, once all four are
 * present, may offer deposit, task or trade options. EventBus events close the screen or refresh
 * the badge.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.CashOutFinishEvent;
import com.brilaria.eight.moudle.trade.fragment.CashOutBankCardFragment;
import com.brilaria.eight.moudle.trade.fragment.CashOutWireFragment;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.view.badge.BadgeAttrs;
import com.brilaria.eight.view.badge.BadgeView;

import de.greenrobot.event.EventBus;

import app.util.DebugLog;

import app.callback.InfoCallback;

import java.util.HashMap;

public class CashOutAct  extends BaseActivity implements View.OnClickListener, InfoCallback{

    public static final String TAG = "CashOutAct";
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_10 = 10;
    public static final int REQUEST_CODE_11 = 11;
    public static final int REQUEST_CODE_12 = 12;
    public static final int REQUEST_CODE_13 = 13;
    public static final int REQUEST_CODE_14 = 14;
    public static final int REQUEST_CODE_15 = 15;

    TabLayout tabLayout;
    ViewPager viewPager;
    private BadgeView customerServiceBadge;

    private int retryDelaySeconds = 60;
    private int maxRetryDelaySeconds = 60;


    CashOutAct self=this;
    // 提现判断余额
    private String balanceAmount = "";
    private String withdrawThreshold = "";
    private String tradeBalance = "";
    private String tradeThreshold = "";
    /**
     * Empty arguments never overwrite stored values, so the figures can arrive over several calls.
     * For example, a call with only the balance pair stores it, and a later call with the trade
     * pair completes the set and reaches showEnoughBalanceDialog.
     */
    @Override
    public void onInfo(String balanceAmount, String withdrawThreshold, String tradeBalance, String tradeThreshold) {

        if (!StringUtils.isEmpty(balanceAmount))
            this.balanceAmount = balanceAmount;
        if (!StringUtils.isEmpty(withdrawThreshold))
            this.withdrawThreshold = withdrawThreshold;

        if (!StringUtils.isEmpty(tradeBalance))
            this.tradeBalance = tradeBalance;

        if (!StringUtils.isEmpty(tradeThreshold))
            this.tradeThreshold = tradeThreshold;
        if (!StringUtils.isEmpty(this.balanceAmount)&&!StringUtils.isEmpty(this.withdrawThreshold)) {
            if (!StringUtils.isEmpty(this.tradeBalance)&&!StringUtils.isEmpty(this.tradeThreshold)) {
                showEnoughBalanceDialog();
            }
        }
    }
    /**
     * Both comparisons are strict, and an unparsable string counts as 0. For example, balance "50"
     * over threshold "20" passes, but trade "10" against threshold "10" fails, so no dialog is
     * shown.
     */
    public void showEnoughBalanceDialog() {
        // 出金余额满足  所需最低出金的情况
        if (StringUtils.parseDoubleOrDefault(balanceAmount, 0) > StringUtils.parseDoubleOrDefault(withdrawThreshold, 0)
                && StringUtils.parseDoubleOrDefault(tradeBalance, 0) > StringUtils.parseDoubleOrDefault(tradeThreshold, 0)) {
            // Three labels are passed with four callbacks: deposit with the cashout source, the
            // "mission" scheme, the "trade" scheme, and a fourth callback that closes this screen.
            // Each callback returns false.
            DialogUtils.showWithdrawOptionsDialog(CashOutAct.this,  "", getResources().getString(R.string.s11_118) + "\n" + getResources().getString(R.string.s11_119),
                    new String[]{getResources().getString(R.string.s11_116), getResources().getString(R.string.s11_120), getResources().getString(R.string.s11_121)},
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            EventTracker.logAnalyticsEvent(self, "deposit_balance_enough_dialog_withdraw");
                            // 跳去充值界面
                            CashInAct.start(CashOutAct.this, CashInAct.SOURCE_CASHOUT);
                            return false;
                        }
                    },
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // 跳该去做任务的界面 任务中心
                            DeepLinkRouter.openScheme(self, "mission");
                            EventTracker.logAnalyticsEvent(self, "do_task_balance_enough_dialog_withdraw");
                            return false;
                        }
                    },
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // 弹框跳到交易界面
                            DeepLinkRouter.openScheme(self, "trade");
                            EventTracker.logAnalyticsEvent(self, "trade_balance_enough_dialog_withdraw");
                            return false;
                        }
                    },

                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            CashOutAct.this.finish();
                            return false;
                        }
                    });

        }
    }

    @Override
    public void onClick(View v) {

        // When the badge is showing, the chat is also opened through NavState, matching the help
        // button on the deposit screen.
        if (v.getId() == R.id.btn_help) {
            EventTracker.logAnalyticsEvent(v.getContext(), "customer_service_withdraw");
            CustomerServiceHelper.getInstance().openService(CashOutAct.this);
            if (customerServiceBadge.isShowing()) {
                NavState.openChat(v.getContext(), false);
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.error(TAG, "onCreate");


        UserInfoDao userInfoDao = new UserInfoDao(self);
        // The login check comes before setContentView, so no layout is inflated on the redirect
        // path.
        if (!userInfoDao.hasUser()) {
            finish();
            HashMap<String, String> paramMap = new HashMap<>();
            Intent intent = DeepLinkRouter.buildActionIntent(self, LoginActivity.class, "cashout", paramMap);
            if (intent != null){
                startActivity(intent);
            }
            return;
        }

        setContentViewWithBarRoot(R.layout.act_cash_out,true);
        setTitle(getString(R.string.s11_5));
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp);
        findViewById(R.id.btn_help).setOnClickListener(this);

        // With default auto-refresh, setupWithViewPager picks up the adapter set below and creates
        // both tabs with their titles.
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the bank-card fragment and every other position is the wire
                // fragment. getCount caps the pages at two.
                if (position == 0) {
                    return new CashOutBankCardFragment();
                } else {
                    return new CashOutWireFragment();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getString(R.string.s11_68);
                } else {
                    return getString(R.string.s11_69);
                }

            }
        });

        customerServiceBadge = findViewById(R.id.badge_customer_service);
        customerServiceBadge.getController().setAnchor(BadgeAttrs.BadgeAnchor.RightTop);
        // Same badge rule as the event handler below: show the count when it is positive,
        // otherwise refresh through update().
        int msgCount = CustomerMsgCount.count;
        if (msgCount > 0) {
            customerServiceBadge.setBadgeText(String.valueOf(msgCount));
        } else {
            customerServiceBadge.update();
        }

        UserInfo userInfo = userInfoDao.getUser();
        // A profile status of exactly 6 shows the withdraw error dialog as soon as the screen
        // opens.
        if (userInfo != null && userInfo.getProfileStatus() == 6) {
            ApiErrorHandler.showWithdrawErrorDialog(self, "80011", getString(R.string.s11_59));
        }

        // Registered last, after the early return, so the logged-out path never registers.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posting CashOutFinishEvent closes this screen through goBack.
     */
    public void onEventMainThread(CashOutFinishEvent event) {
        goBack();
    }

    /**
     * Reads the static unread count instead of fields on the event.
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
