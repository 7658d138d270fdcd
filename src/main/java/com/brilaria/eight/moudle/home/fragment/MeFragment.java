/*
 * Builds the signed-in user's "me" page: profile header, trading-account figures, points level,
 * task entrance, VIP card, verification banner, deposit banners and a set of navigation rows.
 * refreshLoginState is the hub. With a stored user it fills the header, calls updateProfileStatus
 * and loadAccountIntegral; otherwise it resets every figure to a placeholder. loadAccountIntegral
 * fetches points data on a background executor, caches the level list in preferences, and then
 * updates the level, task entrance, first-deposit banner, stored user and VIP card. It also starts
 * polling on the activity-scoped TradeAccountViewModel, whose LiveData feeds updateAccountInfo.
 * Polling stops when the page is hidden, destroyed, or hits an error that ApiErrorHandler handles.
 * One throttled listener dispatches all taps by view id, and EventBus events refresh the message
 * dot and the customer-service badges.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CustomerMsgCount;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.integral.AccountIntegralData;
import com.brilaria.eight.entity.integral.FundsSource;
import com.brilaria.eight.entity.integral.IntegralLevelInfo;
import com.brilaria.eight.entity.integral.TaskEntranceObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.AccountInfoObj;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.entity.unifypwd.AccountCheckBindAndRegData;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.activity.RegAct;
import com.brilaria.eight.moudle.me.activity.ShareAct;
import com.brilaria.eight.moudle.me.activity.UserSettingAct;
import com.brilaria.eight.moudle.me.activity.WeipanMsgListActivity;
import com.brilaria.eight.moudle.me.notice.NoticeCenterAct;
import com.brilaria.eight.moudle.me.notice.NoticeRefreshEvent;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.utils.CouponDialogs;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.me.vip.activity.RenewCardAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.setting.LanguageSetAct;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.share.WebShareUtils;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.brilaria.eight.moudle.suggest.SuggestUtilKt;
import com.brilaria.eight.moudle.trade.activity.EntrustHistoryAct;
import com.brilaria.eight.moudle.trade.activity.TradeFundsAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.activity.TradeSettingAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdFirstStepAct;
import com.brilaria.eight.moudle.trade.utils.FacebookShareKt;
import com.brilaria.eight.moudle.trade.vm.TradeAccountViewModel;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ImageBlurUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.YuvBitmapUtil;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.WrapSizeImageTarget;
import com.brilaria.eight.view.badge.BadgeAttrs;
import com.brilaria.eight.view.badge.BadgeView;

import app.click.ThrottledClickListener;
import app.util.DebugLog;
import app.util.PrefsUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.VipUtils;

public class MeFragment extends BaseFragment {
    /**
     * Views of the verification/funds-source notice banner. updateProfileStatus rewrites their
     * text, progress and visibility in several passes, so the last pass that runs decides what is
     * shown.
     */
    TextView profileNoticeText, profileNoticeAbstractText;
    View profileNoticeLine, joinView, profileView, marqueeView, profileStatusLine, cashInOutLine,
            meWithdrawLine, regVoucherLine;
    ProgressBar profileNoticeProgress;
    Button profileNoticeButton;
    TextView totalMoneyText, balanceText, walletAvailableText, holdFundsText, availFundsText,
            usedMarginText, marginLevelText, profileStatusText, taskNumText;
    ImageView taskFinishIcon;
    TextView moneyWarningText, marqueeText, voucherAmountText, getRegVoucherText;
    private RelativeLayout vipModuleView;
    private TextView subscribeVipText, vipTipsText, validityDaysText;
    LinearLayout tradeSettingView;
    View tradeSettingDivider;
    LinearLayout feedbackView;
    View feedbackDivider;
    Button depositButton, withdrawButton;
    private HomePagerItem homeBanner;
    View profileTransactionView, profileFundsView, profileOrdersView;

    /**
     * Static, so one value is shared by every instance of this fragment. This class only reads it:
     * initView, onEvent and onFragmentVisible show newMsgView when it is true.
     */
    public static boolean hasNewMessage;
    private final static int STATE_1 = 1;
    private final static int STATE_2 = 2;
    private final static int STATE_3 = 3;
    private final static int STATE_4 = 4;
    /**
     * Filled in initView with "V" followed by the installed version name; the update row's click
     * case does nothing else with it.
     */
    TextView updateStatusText = null;
    TextView newMsgView;
    ProgressBar experienceProgress;

    /**
     * Task code of the latest task entrance from the points response. The mission-centre click
     * saves it to preferences as seen, which hides the new-task dot until a different code
     * arrives.
     */
    private String taskCode;
    /**
     * Obtained from the hosting activity, so other fragments of the same activity that ask for
     * TradeAccountViewModel get this same instance and polling state.
     */
    private TradeAccountViewModel accountViewModel;
    /**
     * Last voucher profit written to voucherAmountText. A null value means the voucher line is
     * hidden, so the next positive value is drawn even if it equals an older one.
     */
    private String voucherProfit;

    /**
     * Binds the shared account LiveData to this fragment's view lifecycle, so the observer is
     * dropped when the view is destroyed and re-added by the next onCreateView. It must run after
     * initView, because updateAccountInfo writes straight into the bound TextViews.
     */
    private void observeAccountViewModel() {
        accountViewModel = ViewModelProviders.of(getActivity()).get(TradeAccountViewModel.class);
        accountViewModel.getAccountInfo().observe(getViewLifecycleOwner(), response -> updateAccountInfo(response));
    }

    /**
     * Sets the task-reward line from the entrance status. Status 1 shows a fixed string. Status 2
     * with a non-empty credit formats the credit into a template and colours it. Any other status,
     * or status 2 without credit, falls back to the default text. A null entrance leaves both the
     * text and the new-task dot untouched.
     */
    private void updateTaskEntrance(TaskEntranceObj taskEntranceObj) {
        if (taskEntranceObj == null) {
            return;
        }
        if (taskEntranceObj.status == 1) {
            taskRewardText.setText(R.string.s25_78);
        } else if (taskEntranceObj.status == 2 && !StringUtils.isNullOrEmpty(taskEntranceObj.credit)) {
            String tips = getString(R.string.s25_68, taskEntranceObj.credit);
            SpannableString spannableString = new SpannableString(tips);

            // indexOf finds the first place the credit appears in the formatted text. For credit
            // "50", if "50" starts at index 12, characters 12 to 13 are coloured. If the credit is
            // not found (-1), the text is shown without colour.
            int index = tips.indexOf(taskEntranceObj.credit);
            if (index != -1) {
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.app_decorate_color));
                spannableString.setSpan(span, index, index + taskEntranceObj.credit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            taskRewardText.setText(spannableString);
        } else {
            taskRewardText.setText(R.string.s13_52);
        }

        // The code is stored even when status is neither 1 nor 2, so the mission-centre click can
        // always record the latest one as seen.
        taskCode = taskEntranceObj.taskCode;
        // The "mission" preferences file keeps one seen code per user, under "new_task_code_" plus
        // the user id. With no stored user the suffix is empty, so all logged-out checks share one
        // key. The mission-centre click writes the same key.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("mission", Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfoDao(getContext()).getUser();
        String oldTaskCode = sp.getString("new_task_code_" + (userInfo == null ? "" : userInfo.getUserId()), null);
        // This branch only ever shows the dot. It is hidden by the mission-centre click or by the
        // logged-out reset in refreshLoginState, not here, so a matching code leaves whatever
        // state the dot already had.
        if (!StringUtils.isNullOrEmpty(taskEntranceObj.taskCode) && !taskEntranceObj.taskCode.equals(oldTaskCode)) {
            newTaskImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observer for the polled account LiveData. On success it formats wallet, floating P/L, free
     * and used margin, margin level, equity, balance and voucher profit from AccountInfoObj. On
     * failure it either toasts the error or, when ApiErrorHandler has already shown a warning,
     * stops polling. A successful response with null data changes nothing.
     */
    private void updateAccountInfo(HttpResponse response) {
        if (response.isSuccess()) {
            AccountInfoObj accountInfoObj = (AccountInfoObj) response.getData();
            if (accountInfoObj != null) {
                // A null voucher amount becomes "--", so the colour span below still has a length
                // to measure.
                String voucherAmount = StringUtils.defaultIfNull(accountInfoObj.getVoucherAmount(), "--");
                String walletMsg = getString(R.string.s13_51, voucherAmount);
                SpannableString spannableString = new SpannableString(walletMsg);
                // The coloured span runs from index 0 to one past the amount's length. For
                // voucherAmount "12.50" (5 chars), end is 6, so characters 0 to 5 of the formatted
                // message are coloured.
                int end = 1 + voucherAmount.length();
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_decorate_color)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                walletAvailableText.setText(spannableString);
                // Sign handling for floating P/L. A value starting with "-" has every "-" removed,
                // is formatted, and then gets "-" in front of the whole formatted string with the
                // loss colour. Anything else, including "0", gets "+" and the profit colour.
                // Example: "-3.2" is shown as "-" plus the template formatted with "3.2".
                String profitValue = "+";
                if (accountInfoObj.getPlAmount() == null){
                    holdFundsText.setText("--");
                    holdFundsText.setTextColor(getResources().getColor(R.color.app_main_black));
                }else {
                    if (accountInfoObj.getPlAmount().indexOf("-") == 0) {
                        profitValue = "-";
                        holdFundsText.setText(profitValue +getString(R.string.s6_42, accountInfoObj.getPlAmount().replace("-","")).trim()) ;
                        holdFundsText.setTextColor(getContext().getResources().getColor(R.color.color_opt_lt));
                    } else {
                        holdFundsText.setText(profitValue +getString(R.string.s6_42, accountInfoObj.getPlAmount()).trim());
                        holdFundsText.setTextColor(getContext().getResources().getColor(R.color.color_opt_gt));
                    }
                }

                // Free and used margin go straight into the same template without rounding, so
                // they are shown as the server sent them.
                availFundsText.setText(getString(R.string.s6_42, accountInfoObj.getFreeMargin()).trim());
                usedMarginText.setText(getString(R.string.s6_42, accountInfoObj.getUseMargin()).trim());
                // The margin level is shown only when used margin is non-zero. A null used margin
                // defaults to "0", so it shows "--" as well, and the warning colour and text are
                // left as they were.
                double marginLevel = Double.parseDouble(StringUtils.defaultIfNull(accountInfoObj.getUseMargin(), "0"));
                if (marginLevel==0){
                    marginLevelText.setText("--");
                }else {
                    // The ratio is shown as sent, with "%" appended. A warn flag of 1 switches to
                    // the error colour and shows the warning text; any other flag restores black
                    // and hides it.
                    marginLevelText.setText(accountInfoObj.getMarginRatio() + "%");

                    if(accountInfoObj.getMarginRatioWarn() == 1) {
                        marginLevelText.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                        moneyWarningText.setVisibility(View.VISIBLE);
                    } else {
                        marginLevelText.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                        moneyWarningText.setVisibility(View.GONE);
                    }
                }

                // Equity and balance are parsed as doubles and formatted to two decimals. A null
                // or non-numeric value throws here. The catch then skips the rest of this block,
                // including the voucher profit update, and keeps the earlier figures on screen.
                try{
                    totalMoneyText.setText(getString(R.string.s6_42, DecimalMath.formatDecimals(Double.parseDouble(accountInfoObj.getEquity()), 2)).trim());
                    balanceText.setText(getString(R.string.s6_42, DecimalMath.formatDecimals(Double.parseDouble(accountInfoObj.getBalance()), 2)).trim());
                    if (!StringUtils.isNullOrEmpty(accountInfoObj.getVoucherProfit()) && Double.parseDouble(accountInfoObj.getVoucherProfit()) > 0){
                        // This skips rewriting when the same profit arrives again. Hiding the line
                        // clears the cached value, so a later positive value is shown again.
                        if (!accountInfoObj.getVoucherProfit().equals(voucherProfit)){
                            voucherProfit = accountInfoObj.getVoucherProfit();
                            regVoucherLine.setVisibility(View.VISIBLE);
                            String profitMsg = getResources().getString(R.string.s13_83, voucherProfit);
                            voucherAmountText.setText(profitMsg);
                        }

                    }else {
                        // Empty, zero or negative profit clears the cache and hides both the
                        // marquee and the voucher line, so they stay hidden until a positive
                        // profit arrives.
                        voucherProfit = null;
                        marqueeView.setVisibility(View.GONE);
                        regVoucherLine.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            // showWarningIfNeeded returns true when it has handled the error code itself; then
            // polling stops, and no further account responses arrive until loadAccountIntegral
            // calls startPolling again. Otherwise a toast shows the server message or a generic
            // fallback string.
            if (!ApiErrorHandler.showWarningIfNeeded(getContext(), response.getErrorCode(), response.getErrorInfo())) {
                showCusToast(StringUtils.defaultIfNull(response.getErrorInfo(), getContext().getString(R.string.s19_41)));
            } else {
                TradeAccountViewModel tradeAccountViewModel = accountViewModel;
                if (tradeAccountViewModel != null) {
                    tradeAccountViewModel.stopPolling();
                }
            }
        }
    }

    /**
     * Asks the banner endpoint with callType "5" for the deposit banner. The result replaces the
     * plain deposit button with an image when an image URL comes back. homeBanner keeps the
     * response for the iv_deposit_banner click case, which reads its URL and title.
     */
    private void loadHomeBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("callType", "5");
        HttpClientHelper.postAsyncWithCallback((BaseActivity) getContext(),
                "/user/point/trade/banner", map, null,
                new JsonCallback<CommonResponse<HomePagerItem>>(HomePagerItem.class) {
                    // On failure the plain deposit button is shown and the banner image hidden.
                    // homeBanner keeps any value from an earlier successful call.
                    @Override
                    public void onFailure(String errorCode, String errorInfo) {
                        depositButton.setVisibility(View.VISIBLE);
                        depositBannerImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CommonResponse<HomePagerItem> response) {
                        // homeBanner is overwritten even when the data is null. The image view
                        // stays hidden in that case, so its click case cannot be reached through
                        // this layout state.
                        homeBanner = response.getData();
                        if (homeBanner != null && !StringUtils.isNullOrEmpty(homeBanner.getImage_url())) {
                            depositButton.setVisibility(View.GONE);
                            depositBannerImage.setVisibility(View.VISIBLE);
                            // Glide is only started while the activity is still valid, because
                            // Glide refuses loads against a destroyed activity. Otherwise the
                            // banner view is made visible without an image being loaded.
                            if (ActivityUtils.isActivityValid(getActivity())){
                                ((RequestBuilder) Glide.with(depositBannerImage.getContext()).load(homeBanner.getImage_url()).fitCenter())
                                        .into(new WrapSizeImageTarget(depositBannerImage, false, true));
                            }
                        } else {
                            depositButton.setVisibility(View.VISIBLE);
                            depositBannerImage.setVisibility(View.GONE);
                        }
                    }
                }, false);
    }

    /**
     * Binds every view field and attaches the shared clickListener. Views wrapped in null checks
     * are treated as optional in the layout; the others are used directly. Every other method here
     * writes these fields, so this must run first: onCreateView calls it before observing the view
     * model or calling refreshLoginState.
     */
    public void initView(View rootView) {

        // The title view is optional; when present it gets the localized "me" tab label.
        TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
        if (titleText != null) {
            titleText.setText(getResources().getString(R.string.tab_main_me));
        }

        vipModuleView = rootView.findViewById(R.id.ll_vip_module);
        profileTransactionView = rootView.findViewById(R.id.ll_profile_transaction);
        profileFundsView = rootView.findViewById(R.id.ll_profile_funds);
        profileOrdersView = rootView.findViewById(R.id.ll_profile_orders);
        profileTransactionView.setOnClickListener(clickListener);
        profileFundsView.setOnClickListener(clickListener);
        profileOrdersView.setOnClickListener(clickListener);
        // The experience row opens the growth-level web page; it has no field because nothing else
        // here changes it.
        rootView.findViewById(R.id.line_profile_experience).setOnClickListener(clickListener);
        userLoginHeadView = rootView.findViewById(R.id.line_userlogin_headinfo);
        userLoginHeadView.setOnClickListener(clickListener);
        this.personImage = (CircleImageView) rootView.findViewById(R.id.img_person);
        this.personImage.setOnClickListener(clickListener);

        this.unLoginInfoView = rootView.findViewById(R.id.line_un_logininfo);
        this.loginInfoView = rootView.findViewById(R.id.line_logininfo);

        this.unameText = (TextView) rootView.findViewById(R.id.text_uname);
        this.experienceProgress = (ProgressBar) rootView.findViewById(R.id.pb_profile_experience);
        this.accountIntegralText = (TextView) rootView.findViewById(R.id.text_accoutintegral);
        this.accountLevelImage = (ImageView) rootView.findViewById(R.id.img_accout_lv);
        taskRewardText = (TextView) rootView.findViewById(R.id.tv_task_reward);
        newTaskImage = (ImageView) rootView.findViewById(R.id.iv_new_task);

        this.loginText = (TextView) rootView.findViewById(R.id.text_login);
        this.regText = (TextView) rootView.findViewById(R.id.text_reg);
        loginText.setOnClickListener(clickListener);
        regText.setOnClickListener(clickListener);

        this.settingButton = (Button) rootView.findViewById(R.id.btn_setting);
        unifyPwdView = rootView.findViewById(R.id.ll_unifypwd);
        unifyPwdView.setOnClickListener(clickListener);

        LinearLayout msgCenterView = (LinearLayout) rootView.findViewById(R.id.ll_msg_center);
        LinearLayout productDesView = (LinearLayout) rootView.findViewById(R.id.ll_productdes);
        feedbackView = (LinearLayout) rootView.findViewById(R.id.ll_feedback);
        feedbackDivider = rootView.findViewById(R.id.divider_feedback);
        LinearLayout languageView = (LinearLayout) rootView.findViewById(R.id.ll_language);
        tradeSettingView = (LinearLayout) rootView.findViewById(R.id.ll_trade_setting);
        tradeSettingDivider = rootView.findViewById(R.id.divider_trade_setting);
        View shareView = rootView.findViewById(R.id.ll_share);
        // When the install's market channel equals the market_samsung resource string, the
        // feedback row is hidden here. refreshLoginState, which runs right after in onCreateView,
        // sets feedbackView's visibility again from the login state.
        String marketSamsumg = getResources().getString(R.string.market_samsung);
        String curAppMarket = InstallConfig.getInstance(getActivity()).getMarketChannel();
        if (marketSamsumg != null && marketSamsumg.equals(curAppMarket)) {
            feedbackView.setVisibility(View.GONE);
        }
        LinearLayout aboutusView = (LinearLayout) rootView.findViewById(R.id.ll_aboutus);
        LinearLayout checkUpdate = (LinearLayout) rootView.findViewById(R.id.ll_checkupdate);
        updateStatusText = (TextView) rootView.findViewById(R.id.tv_update_status);
        versionNewText = (TextView) rootView.findViewById(R.id.tv_versionNew);
        LinearLayout msglist = (LinearLayout) rootView.findViewById(R.id.ll_msglist);
        LinearLayout quan = (LinearLayout) rootView.findViewById(R.id.ll_quan);
        LinearLayout quest = (LinearLayout) rootView.findViewById(R.id.ll_quest);
        LinearLayout appLink = (LinearLayout) rootView.findViewById(R.id.ll_appLink);
        this.appLinkView = rootView.findViewById(R.id.appLinkView);
        integralMarketView = rootView.findViewById(R.id.rel_intergral_market);
        missionCenterView = rootView.findViewById(R.id.rel_mission_center);
        customerServiceView = rootView.findViewById(R.id.rel_customer_service);
        accountManagerView = (RelativeLayout) rootView.findViewById(R.id.rel_account_manager);

        integralMarketView.setOnClickListener(clickListener);
        missionCenterView.setOnClickListener(clickListener);
        customerServiceView.setOnClickListener(clickListener);
        accountManagerView.setOnClickListener(clickListener);

        joinView = rootView.findViewById(R.id.ll_join);
        this.profileView = rootView.findViewById(R.id.view_profile);
        this.marqueeView = rootView.findViewById(R.id.ll_marquee);
        this.profileStatusLine = rootView.findViewById(R.id.line_profile_status);
        this.profileStatusText = (TextView) rootView.findViewById(R.id.tv_profile_status);

        this.taskNumText = (TextView) rootView.findViewById(R.id.tv_task_num);
        taskFinishIcon = (ImageView) rootView.findViewById(R.id.iv_task_finish);

        this.totalMoneyText = (TextView) rootView.findViewById(R.id.tv_totalMoney);
        this.balanceText = (TextView) rootView.findViewById(R.id.tv_balance);
        this.walletAvailableText = (TextView) rootView.findViewById(R.id.text_wallet_availble);
        this.holdFundsText = (TextView) rootView.findViewById(R.id.tv_hold_funds);
        this.availFundsText = (TextView) rootView.findViewById(R.id.tv_avail_funds);
        this.usedMarginText = (TextView) rootView.findViewById(R.id.tv_used_margin);
        this.marginLevelText = (TextView) rootView.findViewById(R.id.tv_margin_level);
        this.moneyWarningText = (TextView) rootView.findViewById(R.id.text_moneywarning);
        this.marqueeText = (TextView) rootView.findViewById(R.id.tv_marquee);
        this.cashInOutLine = rootView.findViewById(R.id.line_btn_cashin_out);
        this.withdrawButton = (Button) rootView.findViewById(R.id.btn_withdraw);
        this.depositButton = (Button) rootView.findViewById(R.id.btn_deposit);
        this.meWithdrawLine = rootView.findViewById(R.id.line_me_withdraw);
        this.firstDepositImage = (ImageView) rootView.findViewById(R.id.iv_firstdeposit_ad);
        this.depositBannerImage = (ImageView) rootView.findViewById(R.id.iv_deposit_banner);
        this.profileStatusImage = (ImageView) rootView.findViewById(R.id.iv_profile_status);

        rootView.findViewById(R.id.ll_float_profit).setOnClickListener(clickListener);
        rootView.findViewById(R.id.line_margin_level).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_margin_level).setOnClickListener(clickListener);
        this.regVoucherLine = rootView.findViewById(R.id.line_reg_voucherinfo);
        this.voucherAmountText = (TextView) rootView.findViewById(R.id.text_voucher_amount);
        this.getRegVoucherText = (TextView) rootView.findViewById(R.id.btn_get_regvoucher);
        this.regVoucherLine.setOnClickListener(clickListener);

        profileNoticeLine = rootView.findViewById(R.id.line_profile_notice);
        profileNoticeText = (TextView) rootView.findViewById(R.id.text_profile_notice);
        profileNoticeAbstractText = (TextView)rootView.findViewById(R.id.text_profile_notice_abstract);
        profileNoticeProgress = (ProgressBar) rootView.findViewById(R.id.pb_profile_notice);
        profileNoticeButton = (Button) rootView.findViewById(R.id.btn_profile_notice);

        subscribeVipText = rootView.findViewById(R.id.tv_subscribe_vip);
        validityDaysText = rootView.findViewById(R.id.tv_validity_days);
        vipTipsText = rootView.findViewById(R.id.tv_vip_tips);
        profileNoticeButton.setOnClickListener(clickListener);
        profileNoticeLine.setOnClickListener(clickListener);
        this.profileView.setOnClickListener(clickListener);
        marqueeView.setOnClickListener(clickListener);

        depositButton.setOnClickListener(clickListener);
        withdrawButton.setOnClickListener(clickListener);
        meWithdrawLine.setOnClickListener(clickListener);
        depositBannerImage.setOnClickListener(clickListener);
        subscribeVipText.setOnClickListener(clickListener);

        // Runs now so the recommend-app row matches the startup config already cached at view
        // creation; onFragmentVisible repeats it each time the page is shown.
        updateAppLinkVisibility();

        if (settingButton != null) {
            settingButton.setOnClickListener(clickListener);
        }

        if (msgCenterView != null) {
            msgCenterView.setOnClickListener(clickListener);
        }

        if (productDesView != null) {
            productDesView.setOnClickListener(clickListener);
        }

        if (feedbackView != null) {
            feedbackView.setOnClickListener(clickListener);
        }

        if (aboutusView != null) {
            aboutusView.setOnClickListener(clickListener);
        }

        if (languageView != null) {
            languageView.setOnClickListener(clickListener);
        }

        if (tradeSettingView != null) {
            tradeSettingView.setOnClickListener(clickListener);
        }

        if (shareView != null) {
            shareView.setOnClickListener(clickListener);
        }

        if (checkUpdate != null)
            checkUpdate.setOnClickListener(clickListener);

        if (msglist != null) {
            msglist.setOnClickListener(clickListener);
        }
        if (quan != null) {
            quan.setOnClickListener(clickListener);
        }

        if (quest != null) {
            quest.setOnClickListener(clickListener);
        }
        if (appLink != null) {
            appLink.setOnClickListener(clickListener);
        }

        if (vipModuleView != null) {
            vipModuleView.setOnClickListener(clickListener);
        }

        // The version label is read from InstallConfig once, when the view is built.
        updateStatusText.setText("V" + InstallConfig.getInstance(getActivity()).getVersionName());

        newMsgView = (TextView) rootView.findViewById(R.id.newMsgView);
        // Only shows the dot. A false flag leaves the layout's default visibility until a
        // NoticeRefreshEvent arrives.
        if (hasNewMessage) {
            newMsgView.setVisibility(View.VISIBLE);
        }

        rootView.findViewById(R.id.btn_help).setOnClickListener(clickListener);
        // Two badges mirror the same static CustomerMsgCount.count, both anchored top-right. A
        // positive count shows the number on both, and zero or less hides both. onEventMainThread
        // repeats this whenever the count changes.
        customerServiceBadge = (BadgeView) rootView.findViewById(R.id.badge_customer_service);
        customerServiceBadge.getController().setAnchor(BadgeAttrs.BadgeAnchor.RightTop);
        customerServiceBadge2 = (BadgeView) rootView.findViewById(R.id.badge_customer_service2);
        customerServiceBadge2.getController().setAnchor(BadgeAttrs.BadgeAnchor.RightTop);
        if (CustomerMsgCount.count > 0) {
            customerServiceBadge.setBadgeText(String.valueOf(CustomerMsgCount.count));
            customerServiceBadge2.setBadgeText(String.valueOf(CustomerMsgCount.count));
        } else {
            customerServiceBadge.hide();
            customerServiceBadge2.hide();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Restores the hidden flag written by onSaveInstanceState. When the fragment is recreated from
     * saved state and was hidden before, it hides itself with a new transaction, so it does not
     * reappear over the tab that was showing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            DebugLog.debug(logTag, "onSaveInstanceState != null");
            boolean isHidden = savedInstanceState.getBoolean("isHidden");
            if (isHidden) {
                DebugLog.debug(logTag, "onSaveInstanceState != null && isHidden == true");
                getFragmentManager().beginTransaction().hide(this).commit();
            }
        }
    }

    /**
     * Inflates without a parent, which is what the InflateParams suppression covers. The order
     * matters: views are bound first, then the account observer that writes them, then EventBus
     * registration, then refreshLoginState, which may start polling and requests. Registration is
     * guarded because the view can be rebuilt while the instance is still registered;
     * unregistering happens only in onDestroy.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, null);
        initView(view);
        observeAccountViewModel();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        refreshLoginState();
        return view;
    }

    /**
     * Stops polling before the superclass teardown. The view model belongs to the activity and
     * outlives this fragment, so it would otherwise keep polling. EventBus is released here,
     * matching the register in onCreateView.
     */
    @Override
    public void onDestroy() {
        TradeAccountViewModel tradeAccountViewModel = accountViewModel;
        if (tradeAccountViewModel != null) {
            tradeAccountViewModel.stopPolling();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered by EventBus on the posting thread. It syncs the message dot with the static
     * hasNewMessage flag and can hide it as well as show it. newMsgView is always bound by then,
     * because registration happens after initView.
     */
    @SuppressWarnings("unused")
    public void onEvent(NoticeRefreshEvent event) {
        if (MeFragment.hasNewMessage) {
            newMsgView.setVisibility(View.VISIBLE);
        } else {
            newMsgView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. The null check covers events that arrive before any view was
     * bound; otherwise both badges follow the same count rule as in initView.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(CustomerMsgCount event) {
        if (customerServiceBadge != null) {
            if (CustomerMsgCount.count > 0) {
                customerServiceBadge.setBadgeText(String.valueOf(CustomerMsgCount.count));
                customerServiceBadge2.setBadgeText(String.valueOf(CustomerMsgCount.count));
            } else {
                customerServiceBadge.hide();
                customerServiceBadge2.hide();
            }
        }
    }

    /**
     * A null personImage means initView has not run yet, so nothing is touched. On becoming
     * visible, refreshLoginState re-reads the stored user and, when logged in, reloads points data
     * and restarts polling. On becoming hidden, only polling stops, and the last figures stay on
     * screen.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (personImage == null){
            return;
        }
        if (isVisibleToUser) {
            refreshLoginState();
            updateAppLinkVisibility();
            if (hasNewMessage) {
                newMsgView.setVisibility(View.VISIBLE);
            }
        } else {
            TradeAccountViewModel tradeAccountViewModel = accountViewModel;
            if (tradeAccountViewModel != null) {
                tradeAccountViewModel.stopPolling();
            }
        }

    }

    /**
     * Saves whether this fragment is hidden; onCreate reads the same "isHidden" key to hide it
     * again after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DebugLog.debug(logTag, "onSaveInstanceState");
        outState.putBoolean("isHidden", isHidden());
    }

    /***
     * 获取积分相关的信息记录
     */
    @SuppressLint("StaticFieldLeak")
    void loadAccountIntegral() {
        // Does nothing without a stored user. Otherwise it queues the points request, then,
        // without waiting for it, starts account polling and reloads the deposit banner. The three
        // results arrive independently and update different views.
        UserInfoDao userInfoDao = new UserInfoDao(getActivity());
        if (!userInfoDao.hasUser()) {
            return;
        }
        // Runs on CoreDispatcher's executor rather than AsyncTask's default serial one, so it does
        // not queue behind other AsyncTasks.
        new AsyncTask<Void, Void, CommonResponse<AccountIntegralData>>() {
            // Click action for the first-deposit banner: logs an analytics event, then opens the
            // banner link as a URL or scheme through DeepLinkRouter.
            private void openFirstRechargeBanner(AccountIntegralData data, View view) {
                EventTracker.logAnalyticsEvent(getActivity(), "banner_first_deposit_me");
                DeepLinkRouter.openUrlOrScheme(firstDepositImage.getContext(), data.getFirstRechargeBannerLink(), "");
            }

            // Runs on the executor thread. The stored user is checked again because the user may
            // log out between queuing and running. The request sends the user id and the cached
            // level-list version, passed through ApiErrorHandler.buildRequestParams. Any exception
            // is printed and yields null, which onPostExecute treats like a failed response.
            @Override
            protected CommonResponse<AccountIntegralData> doInBackground(Void... params) {
                CommonResponse<AccountIntegralData> result = null;
                try {
                    UserInfoDao userInfoDao = new UserInfoDao(getActivity());

                    if (!userInfoDao.hasUser()) {
                        return null;
                    }
                    String url = "/user/point/select/v2";
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", userInfoDao.getUser().getUserId());
                    // The cached version is read with getInt, and a negative stored value is sent
                    // as 0.
                    long accountIntegralVersion = PrefsUtil.getInt(getActivity(), "account_integral_version");
                    if (accountIntegralVersion < 0) {
                        accountIntegralVersion = 0;
                    }
                    map.put("versionNo", accountIntegralVersion + "");
                    Map<String, String> mapAll = ApiErrorHandler.buildRequestParams(getActivity(), map);
                    String jsonStr = HttpClientHelper.postFormSync(getActivity(), url, mapAll);
                    result = CommonResponse.fromJson(jsonStr, AccountIntegralData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            // Runs on the main thread after the request. isAdded stops it when the fragment was
            // removed meanwhile, since the steps below call getActivity, getString and the bound
            // views.
            @Override
            protected void onPostExecute(CommonResponse<AccountIntegralData> result) {
                super.onPostExecute(result);
                if (!isAdded()) {
                    return;
                }
                if (result != null) {
                    if (result.isSuccess()) {
                        AccountIntegralData accountIntegralData = result.getData();
                        MeFragment.this.accountIntegralData = accountIntegralData;
                        // Level-list cache. If the server's version equals the stored one, the
                        // level list is rebuilt from the JSON kept in preferences. Otherwise the
                        // new version number is stored together with the response's list as JSON.
                        // Example: stored 3, response 3 uses the cached list; response 4 saves 4
                        // and the new list.
                        long accountIntegralVersion = PrefsUtil.getInt(getActivity(), "account_integral_version");
                        if (accountIntegralVersion == accountIntegralData.getVersionNo()) {
                            String accountLevelListJson = PrefsUtil.getString(getActivity(), "account_integral_info");
                            Gson gson = new Gson();
                            List<IntegralLevelInfo> levelList = gson.fromJson(accountLevelListJson, new TypeToken<List<IntegralLevelInfo>>() {
                            }.getType());
                            accountIntegralData.setLevelList(levelList);
                        } else {
                            PrefsUtil.putNumber(getActivity(), "account_integral_version", accountIntegralData.getVersionNo());
                            Gson gson = new Gson();
                            String accountLevelListJson = gson.toJson(accountIntegralData.getLevelList());
                            PrefsUtil.putString(getActivity(), "account_integral_info", accountLevelListJson);
                        }
                        // The level is updated before the task entrance and banners.
                        // updateIntegralLevel may open a pop-up when this page is the current tab.
                        updateIntegralLevel(accountIntegralData);
                        updateTaskEntrance(accountIntegralData.getTaskEntrance());
                        // Without a first-recharge banner image, the normal deposit/withdraw row
                        // is shown. With one, the image replaces that row and a separate withdraw
                        // line appears under it.
                        if (StringUtils.isBlank(accountIntegralData.getFirstRechargeBanner())) {
                            cashInOutLine.setVisibility(View.VISIBLE);
                            firstDepositImage.setVisibility(View.GONE);
                            meWithdrawLine.setVisibility(View.GONE);
                        } else {
                            cashInOutLine.setVisibility(View.GONE);
                            firstDepositImage.setVisibility(View.VISIBLE);
                            meWithdrawLine.setVisibility(View.VISIBLE);
                            if (ActivityUtils.isActivityValid(getActivity())){
                                ((RequestBuilder) Glide.with(firstDepositImage.getContext())
                                        .load(accountIntegralData.getFirstRechargeBanner()).fitCenter())
                                        .into(new WrapSizeImageTarget(firstDepositImage, false, true));
                            }
                            // The listener captures this response's data, so a later response with
                            // a different link replaces the listener as well as the image.
                            firstDepositImage.setOnClickListener(view -> openFirstRechargeBanner(accountIntegralData, view));
                        }

                        // The points data is merged into the stored user, together with the
                        // funds-source fields when present, and saved. This must happen before
                        // updateProfileStatus, which reads the saved user back to draw the
                        // verification and funds banners. With no stored user, the VIP section
                        // below is skipped too.
                        UserInfoDao userDao = new UserInfoDao(getActivity());
                        UserInfo user = userDao.getUser();
                        if (user == null) {
                            return;
                        }
                        user = accountIntegralData.fillIn2UserInfo(user);

                        FundsSource fundsSource = accountIntegralData.getFundsSource();
                        if (fundsSource != null){
                            user.setFundsSourceStatus(fundsSource.getStatus());
                            user.setFundsSourceShowStatus(fundsSource.getShowStatus());
                            user.setFundsSourceContent(fundsSource.getContent());
                        }
                        userDao.saveUser(user);
                        updateProfileStatus();
                        // The VIP card starts from default strings and overrides them for statuses
                        // 1 to 4. vipStatus is kept for the VIP module click. With any other
                        // status the default texts are written, and the colours and background
                        // from the previous call remain.
                        AccountIntegralData.VipInfoModel vipInfoModel = accountIntegralData.getVipInfoModel();
                        if(null != vipInfoModel){
                            String subscribeVipTextContent = getString(R.string.s35_3);
                            String vipTipsTextContent = getString(R.string.s35_6);
                            String validityDaysTextContent = getString(R.string.s35_7);
                            vipStatus = vipInfoModel.getStatus();
                            if(1 == vipStatus){
                                subscribeVipTextContent = getString(R.string.s35_2);
                                vipTipsTextContent = getString(R.string.s35_6);
                                validityDaysTextContent = getString(R.string.s35_7);
                                validityDaysText.setTextColor(getResources().getColor(R.color.color_AB6A0C));
                                subscribeVipText.setBackgroundResource(R.drawable.bg_btn_colorff6000);
                            }else if(2 == vipStatus){
                                subscribeVipTextContent = getString(R.string.s35_3);
                                vipTipsTextContent = getString(R.string.s35_1);
                                // The day count is formatted into a template with String.format.
                                // Status 3 with 0 days uses a separate string instead of the
                                // template.
                                validityDaysTextContent = String.format(getString(R.string.s35_5), vipInfoModel.getDay()+"");
                                validityDaysText.setTextColor(getResources().getColor(R.color.white));
                                subscribeVipText.setBackgroundResource(R.drawable.bg_btn_colorab6a0c);
                            }else if(3 == vipStatus){
                                subscribeVipTextContent = getString(R.string.s35_3);
                                vipTipsTextContent = getString(R.string.s35_1);
                                if(vipInfoModel.getDay() == 0){
                                    validityDaysTextContent = getString(R.string.s35_75);
                                }else{
                                    validityDaysTextContent = String.format(getString(R.string.s35_5), vipInfoModel.getDay()+"");
                                }
                                validityDaysText.setTextColor(getResources().getColor(R.color.color_FF6000));
                                subscribeVipText.setBackgroundResource(R.drawable.bg_btn_colorff6000);
                            }else if(4 == vipStatus){
                                vipTipsTextContent = getString(R.string.s35_1);
                                subscribeVipTextContent = getString(R.string.s35_3);
                                validityDaysTextContent = getString(R.string.s35_21);
                                validityDaysText.setTextColor(getResources().getColor(R.color.color_FF6000));
                                subscribeVipText.setBackgroundResource(R.drawable.bg_btn_colorff6000);
                            }

                            subscribeVipText.setText(subscribeVipTextContent);
                            vipTipsText.setText(vipTipsTextContent);
                            validityDaysText.setText(validityDaysTextContent);
                        }
                    } else {
                        // A failed or missing response shows the level as "--" and hides the level
                        // icon; the other sections keep their previous content.
                        updateIntegralLevel(null);
                    }
                } else {
                    updateIntegralLevel(null);
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), new Void[0]);

        // Polling starts as soon as the task is queued, whatever its later result. The observer
        // bound in onCreateView receives the responses.
        if (accountViewModel != null) {
            accountViewModel.startPolling();
        }

        loadHomeBanner();
    }

    /**
     * The recommend-app row is shown only when the cached startup config has a config block with a
     * non-empty recommend-app URL. Without a bound row it returns at once.
     */
    void updateAppLinkVisibility() {
        if (appLinkView == null) {
            return;
        }
        StartupConfigObj configObj = ConfigManager.getInstance(getActivity()).getStartupConfig();
        boolean isShow = configObj != null && configObj.getConfig() != null;
        if (isShow) {
            if (StringUtils.isNullOrEmpty(configObj.getConfig().getRecommendAppUrl())) {
                isShow = false;
            }
        }
        if (isShow) {
            appLinkView.setVisibility(View.VISIBLE);
        } else {
            appLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新引导信息
     */
    void updateProfileStatus() {
        // Draws the verification state from the stored user in three passes, in order. First, the
        // status switch sets the icon, tinted background, analytics names and notice text. Second,
        // an unverified user with partial steps gets a step counter. Third, a visible funds-source
        // state replaces the notice. Later passes overwrite the banner text of earlier ones. With
        // no stored user nothing changes.
        UserInfo user = new UserInfoDao(getContext()).getUser();
        if (user != null) {

            profileStatusText.setText(user.getProfileStatusDesc());
            Drawable bgDrawable = getActivity().getResources().getDrawable(R.drawable.ic_profile_status_bg);
            // The abstract line is made visible before the switch, and the cases that have no
            // abstract hide it again.
            profileNoticeAbstractText.setVisibility(View.VISIBLE);
            // The two event names stored here are logged later by the profile and notice-button
            // clicks, so each click is tagged with the state that was on screen.
            switch (user.getProfileStatus()) {
                case 1://未验证
                    profileStatusEventName = "not_verified_me";
                    profileBannerEventName = "complete_profile_verification_banner_me";
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.app_decorate_color);
                    profileStatusImage.setImageResource(R.drawable.ic_profile_undo);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s16_5);
                    profileNoticeAbstractText.setVisibility(View.GONE);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s10_4);
                    break;
                case 2://审核中
                    profileStatusEventName = "pending_review_me";
                    profileBannerEventName = "help_pending_review_banner_me";
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.app_btn_color);
                    profileStatusImage.setImageResource(R.drawable.ic_profile_auth);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s32_214);
                    profileNoticeAbstractText.setText(R.string.s32_215);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s32_216);
                    break;
                case 3://资料不齐
                    profileStatusEventName = "partially_verified_me";
                    profileBannerEventName = "complete_partially_review_banner_me";
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.app_btn_color);
                    profileStatusImage.setImageResource(R.drawable.ic_profile_part);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s32_217);
                    profileNoticeAbstractText.setVisibility(View.GONE);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s10_4);
                    // For partially verified users with 0 < current < total steps, a step count
                    // and progress bar are added. Example: step 2 of 4 shows the text followed by
                    // "(2/4)", progress 2 of max 4, and the extra abstract line shown for step 2.
                    if (user.getProfileCurrentStep() > 0 && user.getProfileCurrentStep() < user.getProfileTotalStep()) {
                        String str = profileNoticeText.getContext().getResources().getString(R.string.s32_217);
                        int step = user.getProfileCurrentStep();
                        int totalStep = user.getProfileTotalStep();
                        profileNoticeText.setText(str + "(" + step + "/" + totalStep + ")");
                        profileNoticeProgress.setVisibility(View.VISIBLE);
                        profileNoticeProgress.setProgress(user.getProfileCurrentStep());
                        profileNoticeProgress.setMax(user.getProfileTotalStep());
                        if (user.getProfileCurrentStep() == 2) {
                            profileNoticeAbstractText.setVisibility(View.VISIBLE);
                            profileNoticeAbstractText.setText(R.string.s32_219);
                        }
                    }
                    break;
                case 4://审核不通过，需要重新上传证件
                    profileStatusEventName = "fail_partially_verified_me";
                    profileBannerEventName = "reupload_failed_review_banner_me";
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.c_FC475E);
                    profileStatusImage.setImageResource(R.drawable.ic_profile_fail);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s32_218);
                    profileNoticeAbstractText.setText(R.string.s32_226);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s32_220);
                    break;
                case 5://即将过期
                    profileStatusEventName = "expired_soon_me";
                    profileBannerEventName = "upload_expire_soon_banner_me";
                    profileStatusImage.setImageResource(R.drawable.ic_profile_pendingexpire);
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.c_1DBF78);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s32_221);
                    profileNoticeAbstractText.setText(R.string.s32_222);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s32_223);
                    break;
                case 6://过期
                    profileStatusEventName = "expired_me";
                    profileBannerEventName = "upload_expired_banner_me";
                    profileStatusImage.setImageResource(R.drawable.ic_profile_fail);
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.c_FC475E);
                    profileNoticeLine.setVisibility(View.VISIBLE);
                    profileNoticeText.setText(R.string.s32_224);
                    profileNoticeAbstractText.setText(R.string.s32_225);
                    profileNoticeProgress.setVisibility(View.GONE);
                    profileNoticeButton.setText(R.string.s32_223);
                    break;
                case 7://完全正确
                    profileStatusEventName = "fully_verified_me";
                    profileStatusImage.setImageResource(R.drawable.ic_profile_completed);
                    bgDrawable = DrawableUtils.tintDrawable(getActivity(), bgDrawable, R.color.c_00C076);
                    profileNoticeLine.setVisibility(View.GONE);
                    break;
                // An unknown status leaves icon, notice and event names as they were, but the
                // background is still replaced by the untinted drawable below.
                default:
                    break;
            }

            profileStatusLine.setBackground(bgDrawable);
            // Unverified users (status 1) who are part way through get the step banner instead of
            // the plain one. The text depends on whether they are past step 1. Example: step 1 of
            // 3 shows the first-step text with "(1/3)"; step 3 of 5 shows the partial text with
            // "(3/5)".
            if (user.getProfileCurrentStep() > 0 && user.getProfileCurrentStep() < user.getProfileTotalStep() && user.getProfileStatus() == 1) {
                profileNoticeLine.setVisibility(View.VISIBLE);
                if (user.getProfileCurrentStep() > 1) {
                    profileNoticeText.setText(R.string.s32_217);
                } else {
                    profileNoticeText.setText(R.string.s16_5);
                }
                profileNoticeAbstractText.setVisibility(View.GONE);
                profileNoticeProgress.setVisibility(View.GONE);
                profileNoticeButton.setText(R.string.s10_4);
                StringBuilder sb = new StringBuilder();
                sb.append(user.getProfileCurrentStep() > 1 ? profileNoticeText.getContext().getResources().getString(R.string.s32_217) : profileNoticeText.getContext().getResources().getString(R.string.s16_5))
                        .append("(").append(user.getProfileCurrentStep()).append("/").append(user.getProfileTotalStep()).append(")");
                profileNoticeText.setText(sb.toString());
                profileNoticeProgress.setVisibility(View.VISIBLE);
                profileNoticeProgress.setProgress(user.getProfileCurrentStep());
                profileNoticeProgress.setMax(user.getProfileTotalStep());
                if (user.getProfileCurrentStep() == 2) {
                    profileNoticeAbstractText.setVisibility(View.VISIBLE);
                    profileNoticeAbstractText.setText(R.string.s32_219);
                }
            }

            // Only when the funds-source banner should show (show status 1) do funds statuses 0, 3
            // and 4 replace the notice; other values leave the profile notice as set above. Each
            // display logs an analytics event, so every call to this method can log again. Status
            // 0 uses the server's content text, or a fallback string when it is null.
            if (user.getFundsSourceShowStatus() == 1) {
                switch (user.getFundsSourceStatus()) {
                    case 0:
                        profileNoticeLine.setVisibility(View.VISIBLE);
                        profileNoticeText.setText(R.string.s32_229);
                        profileNoticeAbstractText.setText(user.getFundsSourceContent() == null ? getString(R.string.s32_289) : user.getFundsSourceContent());
                        profileNoticeAbstractText.setVisibility(View.VISIBLE);
                        profileNoticeProgress.setVisibility(View.GONE);
                        profileNoticeButton.setText(R.string.s10_4);
                        EventTracker.logAnalyticsEvent(getContext(), "display_source_of_funds_banner_me");
                        break;
                    case 3:
                        profileNoticeLine.setVisibility(View.VISIBLE);
                        profileNoticeText.setText(R.string.s32_275);
                        profileNoticeAbstractText.setVisibility(View.GONE);
                        profileNoticeProgress.setVisibility(View.GONE);
                        profileNoticeButton.setText(R.string.s32_83);
                        EventTracker.logAnalyticsEvent(getContext(), "display_reject_source_of_funds_banner_me");
                        break;
                    case 4:
                        profileNoticeLine.setVisibility(View.VISIBLE);
                        profileNoticeText.setText(R.string.s32_301);
                        profileNoticeAbstractText.setVisibility(View.GONE);
                        profileNoticeProgress.setVisibility(View.GONE);
                        profileNoticeButton.setText(R.string.s32_77);
                        EventTracker.logAnalyticsEvent(getContext(), "display_partially approved_source_of_funds_banner_me");
                        break;
                }
            }

        }
    }

    /**
     * Switches the page between its logged-in and logged-out layouts from the stored user. The
     * logged-in path also starts the profile, points, polling and banner updates; the logged-out
     * path resets every figure to "--" or defaults and dismisses any dialog DialogUtils is
     * showing.
     */
    void refreshLoginState() {
        UserInfoDao userInfoDao = new UserInfoDao(getActivity());

        if (userInfoDao.hasUser()) {
            unLoginInfoView.setVisibility(View.GONE);
            loginInfoView.setVisibility(View.VISIBLE);
            accountLevelImage.setVisibility(View.VISIBLE);
            vipModuleView.setVisibility(View.VISIBLE);
            tradeSettingView.setVisibility(View.VISIBLE);
            tradeSettingDivider.setVisibility(View.VISIBLE);
            feedbackView.setVisibility(View.VISIBLE);
            feedbackDivider.setVisibility(View.VISIBLE);
            UserInfo userInfo = userInfoDao.getUser();
            // The display name falls back from nickname to user name to mobile number, then to an
            // empty string.
            String uname = StringUtils.defaultIfNull(userInfo.getNickName(),
                    StringUtils.defaultIfNull(userInfo.getUserName(), StringUtils.defaultIfNull(userInfo.getMobileNum(), "")));
            unameText.setText(uname);
            // The avatar loads through Universal Image Loader with a default placeholder. When it
            // finishes, a blurred square copy is handed to YuvBitmapUtil.applyBackground.
            ImageLoader.getInstance().displayImage(userInfo.getAvatar(), personImage, ImageOptions.buildDefault(getActivity(), R.drawable.img_me_headimage_default), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                // The bitmap is cropped to a square whose side is the shorter edge, then blurred
                // with radius 15. Example: a 300x200 avatar is cropped to 200x200 before blurring.
                // A null bitmap skips the background.
                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    if (bitmap == null) {
                        return;
                    }
                    int width = bitmap.getWidth();
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        width = bitmap.getHeight();
                    }
                    Bitmap newBitmap = YuvBitmapUtil.cropToSize(bitmap, width, width);
                    newBitmap = ImageBlurUtils.blur(newBitmap, 15, false);
                    final Bitmap finalNewBitmap = newBitmap;
                    YuvBitmapUtil.applyBackground(finalNewBitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
            // The profile status is drawn from the user already stored, then loadAccountIntegral
            // refreshes the stored user and calls updateProfileStatus again with the new data.
            updateProfileStatus();
            loadAccountIntegral();//获取积分相关的信息
        } else {
            unLoginInfoView.setVisibility(View.VISIBLE);
            loginInfoView.setVisibility(View.GONE);
            accountLevelImage.setVisibility(View.GONE);
            // joinView is hidden here, and no other code in this class changes it.
            joinView.setVisibility(View.GONE);
            totalMoneyText.setText("--");
            balanceText.setText("--");
            walletAvailableText.setText(getString(R.string.s13_118));
            holdFundsText.setText("--");
            availFundsText.setText("--");
            usedMarginText.setText("--");
            marginLevelText.setText("--");
            taskRewardText.setText(R.string.s13_52);
            newTaskImage.setVisibility(View.GONE);

            moneyWarningText.setVisibility(View.GONE);
            personImage.setImageResource(R.drawable.img_me_headimage_default);
            regVoucherLine.setVisibility(View.GONE);
            profileNoticeLine.setVisibility(View.GONE);
            tradeSettingView.setVisibility(View.GONE);
            tradeSettingDivider.setVisibility(View.GONE);
            feedbackView.setVisibility(View.GONE);
            feedbackDivider.setVisibility(View.GONE);
            vipModuleView.setVisibility(View.GONE);

            DialogUtils.dismissCurrentDialog();
        }
    }

    /**
     * Percent of the way from the level's minimum to its maximum experience, set by
     * updateIntegralLevel.
     */
    int progressPercent = 0;
    TextView taskRewardText;
    ImageView newTaskImage;
    ImageView accountLevelImage;
    /**
     * Computed as 500 divided by progressPercent; it keeps its old value when the percent is 0,
     * because that division is skipped.
     */
    int progressStepDelay;
    TextView accountIntegralText;
    TextView loginText, regText;
    View unLoginInfoView;
    View loginInfoView;
    View userLoginHeadView;
    Button settingButton;
    TextView unameText;
    CircleImageView personImage;
    int levelRefreshFlag = 0;
    /**
     * Tag for DebugLog calls in onCreate and onSaveInstanceState.
     */
    String logTag = "MeFragment";
    View customerServiceView;
    View unifyPwdView;
    View missionCenterView;
    RelativeLayout accountManagerView;
    View appLinkView;
    View integralMarketView;
    BadgeView customerServiceBadge;
    BadgeView customerServiceBadge2;
    ImageView firstDepositImage;
    ImageView depositBannerImage;
    ImageView profileStatusImage;
    /**
     * Analytics names for the profile row and notice button. The defaults match the unverified
     * state, and updateProfileStatus replaces them for each known status.
     */
    private String profileStatusEventName = "not_verified_me";
    private String profileBannerEventName = "complete_profile_verification_banner_me";
    TextView versionNewText;
    AccountCheckBindAndRegData accountCheckData;
    /**
     * VIP status from the last points response; 0 until one arrives. The VIP module click treats 1
     * differently from every other value.
     */
    private int vipStatus = 0;

    /**
     * Indexed by level number minus one, so levels 1 to 7 map to entries 0 to 6. Example: level 3
     * uses the third icon and the colour at index 2.
     */
    int[] levelIcons = {R.drawable.img_l1_me, R.drawable.img_l2_me, R.drawable.img_l3_me, R.drawable.img_l4_me,
            R.drawable.img_l5_me, R.drawable.img_l6_me, R.drawable.img_l7_me};
    int[] levelColors = {Color.parseColor("#FFB601"), Color.parseColor("#FF9F01"), Color.parseColor("#FF7901"),
            Color.parseColor("#FF5101"), Color.parseColor("#FF3A01"), Color.parseColor("#FF0000"),
            Color.parseColor("#FF006A")};

    /**
     * Last successful points data, set in onPostExecute before the views are updated.
     */
    AccountIntegralData accountIntegralData = null;

    /**
     * Draws the points level and, when this page is the current tab, may open one pop-up. null
     * hides the level icon and shows "--". Otherwise the level icon, experience total, progress
     * bar and task count are set. A missing stored user returns before any of that.
     */
    void updateIntegralLevel(AccountIntegralData accountIntegralData) {
        if (accountIntegralData == null) {
            accountLevelImage.setVisibility(View.GONE);
            this.accountIntegralText.setText("--");
        } else {
            UserInfo userInfo = new UserInfoDao(getActivity()).getUser();
            if(userInfo == null){
                return;
            }
            // Pop-ups are considered only while the navigation state says the "ME" tab is current
            // and no coupon dialog from CouponDialogs is showing. At most one of three is opened:
            // the pending profile pop-up, the level-up dialog, or the suggestion dialog.
            if("ME".equals(NavState.currentTab)){
                long lastProfileDialogTime = PrefsUtil.getLong(getActivity(),"profilePop_"+userInfo.getUserId());
                if (CouponDialogs.dialogRef == null || CouponDialogs.dialogRef.get() == null || !CouponDialogs.dialogRef.get().isShowing()){
                    // The pending profile pop-up is shown at most once every 24 hours (86,400,000
                    // ms) per user. Example: last shown at 09:00, checked at 08:00 the next day,
                    // so 23 hours have passed and it falls through to the level check. The time is
                    // saved before the dialog opens.
                    if (CouponDialogs.pendingProfilePop!=null && System.currentTimeMillis() - lastProfileDialogTime >= 24 * 3600_000){
                        PrefsUtil.putLong(getActivity(),"profilePop_"+userInfo.getUserId(),System.currentTimeMillis());
                        TradeCouponObj tradeCouponObj = new TradeCouponObj();
                        tradeCouponObj.setProfilePop(CouponDialogs.pendingProfilePop);
                        CouponDialogs.showAdvertAndProfile(getActivity(), tradeCouponObj);
                    }else {
                        // The last level seen is stored per user. The dialog fires only for levels
                        // above 1 that differ from the stored value, and the new level is saved
                        // first. Example: stored 2, new 3 shows the dialog and stores 3; a second
                        // call with 3 goes on to the suggestion dialog.
                        int lastLevel = PrefsUtil.getInt(getActivity(), "my_integrallevel" + userInfo.getUserId());
                        if (accountIntegralData.getLevelNum() > 1 && accountIntegralData.getLevelNum() != lastLevel) {
                            PrefsUtil.putNumber(getActivity(), "my_integrallevel" + userInfo.getUserId(), accountIntegralData.getLevelNum());
                            DialogUtils.showLevelUpDialog(getActivity(),
                                    accountIntegralData.getRebateRate(), accountIntegralData.getLevelNum(), accountIntegralData.getEntrustCount(),
                                    new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message message) {
                                            EventTracker.logAnalyticsEvent(getContext(),"point_level_dialog_me");
                                            return false;
                                        }
                                    },
                                    new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message message) {
                                            EventTracker.logAnalyticsEvent(getContext(),"trade_level_dialog_me");
                                            Intent intent = new Intent(getContext(), MainActivity.class);
                                            intent.putExtra("tabTag", "WEIPAN");
                                            intent.putExtra("pageTag", 0);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            return false;
                                        }
                                    });
                        }else {
                            SuggestUtilKt.showSuggestDlg();
                        }
                    }
                }
            }

            accountLevelImage.setVisibility(View.VISIBLE);
            // The level number picks the icon and colour, so the server's value must be between 1
            // and 7.
            this.accountLevelImage.setImageDrawable(getActivity().getResources().getDrawable(levelIcons[accountIntegralData.getLevelNum() - 1]));

            int levelColor = levelColors[accountIntegralData.getLevelNum() - 1];
            String levelMsg = getString(R.string.s13_11) + getString(R.string.s13_19);
            String exp = StringUtils.formatExp(accountIntegralData.getMaxExp() - accountIntegralData.getTotalExp());
            SpannableString ss = new SpannableString(levelMsg + exp + ")");
            ss.setSpan(new ForegroundColorSpan(levelColor), levelMsg.length(), levelMsg.length() + exp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.accountIntegralText.setText(StringUtils.formatExp(accountIntegralData.getTotalExp()));
            // The progress bar uses raw totals (max = maxExp, progress = totalExp), while the
            // percent below is measured from the level's minimum.
            experienceProgress.setMax(accountIntegralData.getMaxExp());
            experienceProgress.setProgress(accountIntegralData.getTotalExp());
            // The percent is (total − min) / (max − min) × 100, truncated to an int. Example: min
            // 100, max 300, total 200 gives 0.5 × 100 = 50, so progressStepDelay = 500 / 50 = 10.
            int diff = accountIntegralData.getMaxExp() - accountIntegralData.getMinExp();
            int percent = (int) DecimalMath.multiply2(100.0, DecimalMath.divide2(accountIntegralData.getTotalExp() - accountIntegralData.getMinExp(), diff));
            progressPercent = percent;
            if (progressPercent != 0) {
                progressStepDelay = 500 / progressPercent;
            }
            levelRefreshFlag = 0;
            // A positive count of unfinished tasks is shown as a number. Zero clears the number
            // and shows the finished icon.
            if(accountIntegralData.getTaskUnCompleteCount() > 0){
                taskNumText.setText(String.valueOf(accountIntegralData.getTaskUnCompleteCount()));
                taskFinishIcon.setVisibility(View.GONE);
            }else {
                taskNumText.setText("");
                taskFinishIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One listener serves every tappable view on the page and dispatches on the view id.
     * ThrottledClickListener calls onSingleClick, which is where all the routing lives. Rows that
     * need an account either check the stored user themselves or call checkLoggedIn, which opens
     * the login screen instead.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        public void onSingleClick(final View v) {
            switch (v.getId()) {
                // Logged-out users are sent to login through an intent from DeepLinkRouter, with
                // action "main" and tabTag "ME". The null check covers the router returning no
                // intent. Logged-in users go to user settings.
                case R.id.btn_setting:
                    UserInfoDao userInfoDao = new UserInfoDao(getActivity());
                    if (!userInfoDao.hasUser()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("tabTag", "ME");
                        Intent loginIntent = DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class, "main",map);
                        if (loginIntent != null) {
                            startActivity(loginIntent);
                        }
                    } else {
                        EventTracker.logAnalyticsEvent(getContext(), "set_me");
                        getActivity().startActivity(new Intent(getActivity(), UserSettingAct.class));
                    }

                    break;
                // The login text and the header area share one action: login when there is no
                // stored user, user settings otherwise, each with its own analytics event.
                case R.id.text_login:
                case R.id.line_userlogin_headinfo:
                    if (!new UserInfoDao(getActivity()).hasUser()) {
                        EventTracker.logAnalyticsEvent(getActivity(), "login_register_me");
                        LoginActivity.launchLoginV3(getContext());
                    } else {
                        EventTracker.logAnalyticsEvent(getContext(), "photo_me");
                        getActivity().startActivity(new Intent(getActivity(), UserSettingAct.class));
                    }
                    break;
                case R.id.text_reg:
                    RegAct.startSignup(getContext());
                    break;
                // The event is logged before the login check, so taps by logged-out users are
                // counted too.
                case R.id.ll_msg_center:
                    EventTracker.logAnalyticsEvent(getContext(), "notification_me");
                    if (!new UserInfoDao(getActivity()).hasUser()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("tabTag", "ME");
                        Intent loginIntent = DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class, "main", map);
                        if (loginIntent != null) {
                            startActivity(loginIntent);
                        }
                    } else {
                        NoticeCenterAct.start(getContext());
                    }
                    break;
                // Customer service opens first. When the badge is showing, meaning unread messages
                // counted above 0, NavState.openChatPage is also called with this view's context.
                case R.id.rel_customer_service:
                case R.id.btn_help:
                    EventTracker.logAnalyticsEvent(getActivity(), "customer_service_me");
                    CustomerServiceHelper.getInstance().openCustomerService((BaseActivity) getActivity());
                    if (customerServiceBadge.isShowing()) {
                        NavState.openChatPage(v.getContext(),false);
                    }
                    break;

                case R.id.ll_feedback://意见与反馈
                    EventTracker.logAnalyticsEvent(v.getContext(), "comments_suggestions_me");
                    SuggestAct.helper.launch(v.getContext());
                    break;
                case R.id.ll_productdes:
                    EventTracker.logAnalyticsEvent(getActivity(), "one_minute_me");
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("isWeipan", true);
                    intent.putExtra("url", AppConfig.productDesUrl);
                    intent.putExtra("title",
                            getResources().getString(R.string.s13_45));
                    startActivity(intent);
                    break;

                case R.id.ll_aboutus:
                    EventTracker.logPairedEvent(getActivity(), "page_me", "aboutus");
                    WebActivity.start(getContext(), getString(R.string.s13_46), AppConfig.aboutUsUrl);
                    break;

                case R.id.ll_checkupdate:
                    break;
                // Logged-out users get a confirm dialog whose confirm action opens login with
                // action "weipanMsglist". Logged-in users open the message list with CLEAR_TOP.
                case R.id.ll_msglist:
                    UserInfoDao udo = new UserInfoDao(getActivity());
                    if (!udo.hasUser()) {
                        DialogUtils.showConfirmWithDefaultCancel(getActivity(), "消息列表需要登录后才能使用", true, new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                HashMap<String, String> extras = new HashMap<>();
                                startActivity(DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class, "weipanMsglist", extras));
                                return false;
                            }
                        });
                    } else {
                        EventTracker.logPairedEvent(getActivity(), "page_me", "msglist");
                        Intent intent2 = new Intent(getActivity(), WeipanMsgListActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent2);
                    }
                    break;
                // Same logged-out confirm flow as the message list, with a different prompt
                // string; logged-in users open ShareAct.
                case R.id.ll_quan:
                    if (!new UserInfoDao(getActivity()).hasUser()) {
                        DialogUtils.showConfirmWithDefaultCancel(getActivity(), getString(R.string.s7_30), true, new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                HashMap<String, String> extras = new HashMap<String, String>();
                                startActivity(DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class, "weipanMsglist", extras));
                                return false;
                            }
                        });
                    } else {
                        EventTracker.logPairedEvent(getActivity(), "page_me", "getquan");
                        ShareAct.launch(getActivity());
                    }
                    break;

                case R.id.ll_quest:
                    EventTracker.logPairedEvent(getActivity(), "page_me", "weipan_fq");
                    WebActivity.start(getActivity(), "常见问题", "");
                    break;
                // The startup config is read again at tap time, so a URL removed since the last
                // visibility update ends the handler without opening anything.
                case R.id.ll_appLink:
                    StartupConfigObj startupConfig = ConfigManager.getInstance(getActivity()).getStartupConfig();
                    if (startupConfig != null && startupConfig.getConfig() != null) {
                        String appLinkUrl = startupConfig.getConfig().getRecommendAppUrl();
                        if (StringUtils.isNullOrEmpty(appLinkUrl)) {
                            return;
                        }
                        EventTracker.logPairedEvent(getActivity(), "page_me", "recommendApp");
                        WebActivity.start(getActivity(), getResources().getString(
                                R.string.lable_recommen), appLinkUrl);
                    }
                    break;
                case R.id.ll_unifypwd:
                    Intent intent2 = new Intent(getActivity(), TradeUnifyPwdFirstStepAct.class);
                    intent2.putExtra("accountCheckBindAndRegData", accountCheckData);
                    getActivity().startActivity(intent2);
                    break;
                // Logs an event and opens the wallet screen; no login check is made here.
                case R.id.rel_intergral_market:
                    if (v.getId() == R.id.rel_intergral_market) {
                        EventTracker.logAnalyticsEvent(getActivity(), "wallet_me");
                    } else if (v.getId() == R.id.rl_integral_value) {
                        EventTracker.logAnalyticsEvent(getActivity(), "point_me");
                    }
                    MyWalletAct.start(getActivity());
                    break;
                // Both the account-manager row and the avatar open user settings, or login when
                // there is no stored user.
                case R.id.rel_account_manager:
                case R.id.img_person:
                    if (checkLoggedIn()) {
                        getActivity().startActivity(new Intent(getActivity(), UserSettingAct.class));
                    }
                    break;
                // Opening the mission centre records the current taskCode as seen, under the same
                // per-user key that updateTaskEntrance compares against, and hides the dot.
                // Without a task code nothing is recorded.
                case R.id.rel_mission_center:
                    EventTracker.logAnalyticsEvent(getActivity(), "task_center_me");
                    MissionCenterAct.launch(getActivity());
                    if(!StringUtils.isNullOrEmpty(taskCode)){
                        newTaskImage.setVisibility(View.GONE);
                        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("mission", Context.MODE_PRIVATE);
                        UserInfo userInfo = new UserInfoDao(getContext()).getUser();
                        sp.edit().putString("new_task_code_" + (userInfo == null ? "" : userInfo.getUserId()), taskCode).apply();
                    }
                    break;
                case R.id.ll_language://语言切换
                    EventTracker.logAnalyticsEvent(getContext(), "language_me");
                    startActivity(new Intent(getContext(), LanguageSetAct.class));
                    break;
                case R.id.ll_trade_setting:
                    TradeSettingAct.start(getContext());
                    break;
                // The event logged is the one set by updateProfileStatus for the state on screen.
                // On the notice line, a visible funds-source state opens the funds screen and logs
                // a per-status event. Every other case, including taps on the profile row, opens
                // the profile screen.
                case R.id.view_profile:
                case R.id.line_profile_notice:
                    EventTracker.logAnalyticsEvent(getContext(), profileStatusEventName);
                    if (checkLoggedIn()) {
                        UserInfo userInfo = new UserInfoDao(getContext()).getUser();
                        if (userInfo != null) {
                            if (v.getId() == R.id.line_profile_notice && userInfo.getFundsSourceShowStatus() == 1) {
                                HashMap<String, String> map = new HashMap<>();
                                startActivity(DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class, "sourceOfFunds", map));

                                switch (userInfo.getFundsSourceStatus()) {
                                    case 0:
                                        EventTracker.logAnalyticsEvent(getContext(), "source_of_funds_banner_me");
                                        break;
                                    case 3:
                                        EventTracker.logAnalyticsEvent(getContext(), "reject_source_of_funds_banner_me");
                                        break;
                                    case 4:
                                        EventTracker.logAnalyticsEvent(getContext(), "partially approved_source_of_funds_banner_me");
                                        break;
                                }
                            } else {
                                ProfileAct.startProfile(getContext());
                            }
                        }
                    }
                    break;
                // The notice button picks its target from the stored user. A visible funds source
                // goes to the funds screen. Otherwise status 2 opens customer service (plus the
                // chat page when the badge shows), statuses 4 to 7 open the profile from entry 3,
                // and anything else opens the profile from the start.
                case R.id.btn_profile_notice:
                    EventTracker.logAnalyticsEvent(getContext(), profileBannerEventName);
                    if (checkLoggedIn()) {
                        UserInfo userInfo = new UserInfoDao(getContext()).getUser();
                        if (userInfo != null) {
                            if (userInfo.getFundsSourceShowStatus() == 1) {
                                HashMap<String, String> map = new HashMap<>();
                                startActivity(DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class, "sourceOfFunds", map));
                            }else {
                                if (userInfo.getProfileStatus() == 2) {
                                    CustomerServiceHelper.getInstance().openCustomerService((BaseActivity) getActivity());
                                    if (customerServiceBadge.isShowing()) {
                                        NavState.openChatPage(v.getContext(),false);
                                    }
                                } else if (userInfo.getProfileStatus() == 4
                                        || userInfo.getProfileStatus() == 5
                                        || userInfo.getProfileStatus() == 6
                                        || userInfo.getProfileStatus() == 7) {
                                    ProfileAct.startProfileFromEntry(getContext(), 3);
                                } else {
                                    ProfileAct.startProfile(getContext());
                                }
                            }
                        }
                    }
                    break;
                // Relies on homeBanner from loadHomeBanner. This image is only made visible after
                // a response with an image URL. A URL with the app's own scheme prefix is routed
                // as a scheme intent. Any other URL gets the common request parameters appended
                // and opens in WebActivity with the banner's title and share data.
                case R.id.iv_deposit_banner:
                    EventTracker.logAnalyticsEvent(getContext(), "deposit_banner_me");
                    String url = homeBanner.getUrl();
                    if (url != null && url.startsWith("bkfxgo://")) {
                        startActivity(DeepLinkRouter.buildSchemeIntent(getActivity(), url));
                    } else {
                        Intent in = new Intent();
                        in.setClass(getActivity(), WebActivity.class);
                        in.putExtra("url", UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(getContext(), null)));
                        in.putExtra("title", homeBanner.getTitle());
                        in.putExtra("webShareObj", ShareParams.fromBanner(homeBanner, ShareType.OTHER.getType()));
                        startActivity(in);
                    }
                    break;
                // Opens RenewCardAct when vipStatus is 1. Any other value, including 0 before VIP
                // data arrives, opens the member centre with the user id from VipUtils.
                case R.id.ll_vip_module:
                    if(checkLoggedIn()){
                        UserInfo userInfo = VipUtils.Companion.queryUserInfo(getActivity());
                        if(1 != vipStatus){
                            EventTracker.logAnalyticsEvent(getActivity(), "member_center");
                            Intent intent3 = new Intent(getActivity(), MemberCentreAct.class);
                            intent3.putExtra("userId",userInfo.getUserId());
                            getActivity().startActivity(intent3);
                        }else{
                            if(1 == vipStatus){
                                EventTracker.logAnalyticsEvent(getActivity(), "become_member");
                            }else{
                                EventTracker.logAnalyticsEvent(getActivity(), "continue_loyalty_card");
                            }
                            Intent intent3 = new Intent(getActivity(), RenewCardAct.class);
                            getActivity().startActivity(intent3);
                        }
                    }
                    break;
                // The subscribe button opens RenewCardAct whatever the VIP status.
                case R.id.tv_subscribe_vip:
                    if(checkLoggedIn()){
                        Intent intent3 = new Intent(getActivity(), RenewCardAct.class);
                        getActivity().startActivity(intent3);
                    }
                    break;
                // Withdraw and deposit both go through DeepLinkRouter scheme intents instead of
                // naming the activity directly.
                case R.id.btn_withdraw:
                case R.id.line_me_withdraw:
                    EventTracker.logAnalyticsEvent(getContext(), "withdrawal_me");
                    startActivity(DeepLinkRouter.buildSchemeIntent(getContext(), "bkfxgo://cashout"));
                    break;
                case R.id.btn_deposit:
                    EventTracker.logAnalyticsEvent(getContext(), "deposit_me");
                    startActivity(DeepLinkRouter.buildSchemeIntent(getContext(), "bkfxgo://cashin"));
                    break;
                // The marquee and the voucher line both open the profile flow with the
                // "receiveProfit" jump target; no login check is made here.
                case R.id.ll_marquee:
                case R.id.line_reg_voucherinfo:
                    EventTracker.logAnalyticsEvent(getContext(), "claim_profit_me");
                    ProfileAct.launchProfileJumpDefault(getContext(), "receiveProfit");
                    break;
                // Opens MainActivity on the "WEIPAN" tab, page 1, with CLEAR_TOP; the level-up
                // dialog's trade action uses page 0.
                case R.id.ll_float_profit:
                    if (checkLoggedIn()) {
                        EventTracker.logAnalyticsEvent(getContext(), "floating_me");
                        Intent intent3 = new Intent(getContext(), MainActivity.class);
                        intent3.putExtra("tabTag", "WEIPAN");
                        intent3.putExtra("pageTag", 1);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent3);
                    }
                    break;
                case R.id.ll_profile_transaction:
                    EventTracker.logAnalyticsEvent(getContext(), "transaction_me");
                    if (checkLoggedIn()) {
                        TradeHistoryAct.start(getContext());
                    }
                    break;
                case R.id.ll_profile_orders:
                    EventTracker.logAnalyticsEvent(getContext(), "orders_me");
                    if (checkLoggedIn()) {
                        EntrustHistoryAct.start(getContext());
                    }
                    break;
                case R.id.ll_profile_funds:
                    EventTracker.logAnalyticsEvent(getContext(), "funds_me");
                    if (checkLoggedIn()) {
                        TradeFundsAct.start(getContext());
                    }
                    break;
                // The margin-level row and its value open the same web page, with a null title.
                case R.id.line_margin_level:
                case R.id.tv_margin_level:
                    EventTracker.logAnalyticsEvent(v.getContext(), "margin_level_me");
                    WebActivity.start(v.getContext(), null, AppConfig.marginLevelUrl);
                    break;
                case R.id.line_profile_experience:
                    EventTracker.logAnalyticsEvent(v.getContext(), "growth_level_me");
                    WebActivity.start(v.getContext(), null, AppConfig.growthLevelUrl);
                    break;
                // The first share asks for confirmation through FacebookShareKt. Confirming shares
                // and stores the confirmation, so later taps share directly.
                case R.id.ll_share:
                    EventTracker.logAnalyticsEvent(v.getContext(), "share_to_facebook_me");
                    if (!FacebookShareKt.getConfirmShare2Fb((Activity) v.getContext())) {
                        FacebookShareKt.confirmShare2FB((Activity) v.getContext(), message -> handleShareDialogResult(v, message));
                    } else {
                        shareToFacebook();
                    }
                    break;
            }
        }

        // Callback for the confirmation dialog: shares, then stores the confirmation flag so the
        // dialog is not shown again. The flag is only set on this path.
        private boolean handleShareDialogResult(View v, Message message) {

            shareToFacebook();

            FacebookShareKt.setConfirmShare2Fb((Activity) v.getContext());
            return true;

        }
    };

    /**
     * Returns true when a user is stored. Otherwise it opens login (action "main", tabTag "ME")
     * and returns false, so callers skip their action for this tap.
     */
    boolean checkLoggedIn() {
        UserInfoDao userInfoDao = new UserInfoDao(getActivity());
        if (!userInfoDao.hasUser()) {
            Map<String, String> map = new HashMap<>();
            map.put("tabTag", "ME");
            Intent loginIntent = DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class, "main",map);
            if (loginIntent != null) {
                startActivity(loginIntent);
            }
            return false;
        }
        return true;
    }

    /**
     * Shares the mobile web URL from the startup config to Facebook as a link with a hashtag from
     * resources. With no config or an empty URL it returns without showing anything.
     */
    void shareToFacebook() {
        StartupConfigObj configObj = ConfigManager.getInstance().getStartupConfig();

        if (configObj == null) {
            return;
        }

        String curUrl = configObj.getMobileWebUrl();
        if (StringUtils.isNullOrEmpty(curUrl)) {
            return;
        }

        // Tracking parameters for an app share through Facebook are appended to the URL before it
        // is parsed into the share content.
        String url = WebShareUtils.appendTrackingParams(curUrl, "shareApp", "facebook", "");

        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url))
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(getString(R.string.s6_144)).build()).build();

        FacebookDialogBase<ShareContent, Sharer.Result> shareDialog = new ShareDialog(getActivity());

        // A new CallbackManager is made for each share and stored through
        // FacebookShareKt.setShareCallManager. The Facebook SDK only reports results to it when
        // the hosting activity forwards onActivityResult to that manager.
        CallbackManager shareCallbackManager = CallbackManager.Factory.create();
        FacebookShareKt.setShareCallManager(shareCallbackManager);
        // Every outcome clears the stored manager, so a later share always registers a fresh one.
        // Success also clears the stored share callback; cancel and error leave it set.
        shareDialog.registerCallback(shareCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                DebugLog.error("FacebookShare", "share success");
                FacebookShareKt.setShareCallManager(null);
                FacebookShareKt.setShareCallback(null);
            }

            @Override
            public void onCancel() {
                DebugLog.error("FacebookShare", "share cancel");
                FacebookShareKt.setShareCallManager(null);
            }

            @Override
            public void onError(FacebookException error) {
                FacebookShareKt.setShareCallManager(null);
            }
        });
        shareDialog.show(content);
    }

}
