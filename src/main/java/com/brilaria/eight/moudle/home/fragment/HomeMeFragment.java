/*
 * Drives the account tab of the home screen. initView binds the rows to one shared click listener
 * that branches on the view id, and refreshUserInfo switches the page between guest and logged-in
 * layouts. For a logged-in user, loadAccountIntegral fetches level, VIP, task and funds-source
 * data on a background executor. It writes the merged user back through UserInfoDao and redraws
 * the profile, level and VIP blocks. Trade figures come separately from the activity-scoped
 * TradeAccountViewModel, whose polling starts after each fetch and stops when the page is hidden,
 * destroyed or an error code is handled. Fields such as vipStatus, taskCode, depositBanner and
 * checkBindData are filled by these loads, and the click handler acts on whatever the latest load
 * left there.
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
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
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
import com.brilaria.eight.moudle.friends.FriendsInviteAct;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.home.HomeSwitchInfo;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.view.AccountInfoLayoutHelper;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.activity.RegAct;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.me.activity.ShareAct;
import com.brilaria.eight.moudle.me.activity.UserSettingAct;
import com.brilaria.eight.moudle.me.activity.WeipanMsgListActivity;
import com.brilaria.eight.moudle.me.notice.NoticeCenterAct;
import com.brilaria.eight.moudle.me.notice.NoticeRefreshEvent;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.utils.CouponDialogs;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.setting.LanguageSetAct;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.share.ShareUrlUtils;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.brilaria.eight.moudle.suggest.SuggestUtilKt;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.EntrustHistoryAct;
import com.brilaria.eight.moudle.trade.activity.TradeFundsAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.activity.TradeSettingAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdFirstStepAct;
import com.brilaria.eight.moudle.trade.utils.FacebookShareKt;
import com.brilaria.eight.moudle.trade.vm.TradeAccountViewModel;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.AccountExchangeApi;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ImageBlurUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.YuvBitmapUtil;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.PriceSpanFormatter;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.RoundProgressBar;

import app.click.ThrottledClickListener;
import app.util.DebugLog;
import app.util.PrefsUtil;
import vip.VipUtils;
import app.dialog.WebPageParams;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 个人中心页面
 */
public class HomeMeFragment extends BaseFragment  {

	/**
	 * Tag for the DebugLog calls made by this class.
	 */
	private static final String LOG_TAG = "o1";
	/**
	 * Static, so it is shared by every instance. initView, onEvent and onFragmentVisible read it
	 * to show the new-message badge; no code in this class assigns it.
	 */
	public static boolean hasNewMessage;
	/**
	 * Dot on the events row. updateEventsDot keeps it visible until the value stored for the user
	 * matches eventsShownFlag.
	 */
	private TextView newActivityDot;
	/**
	 * 成长值icon
	 */
	int[] levelIcons = {
			R.drawable.img_l1_me,
			R.drawable.img_l2_me,
			R.drawable.img_l3_me,
			R.drawable.img_l4_me,
			R.drawable.img_l5_me,
			R.drawable.img_l6_me,
			R.drawable.img_l7_me};
	/**
	 * Text colour per growth level, indexed by level minus one and kept parallel to levelIcons.
	 * Both arrays hold seven entries, so updateIntegralView expects a level number from 1 to 7.
	 */
	int[] levelColors = {
			Color.parseColor("#FFB601"),
			Color.parseColor("#FF9F01"),
			Color.parseColor("#FF7901"),
			Color.parseColor("#FF5101"),
			Color.parseColor("#FF3A01"),
			Color.parseColor("#FF0000"),
			Color.parseColor("#FF006A")};
	/**
	 * Profile row. Tapping it opens the profile page after a login check.
	 */
	View profileView;
	/**
	 * 成长值及等级
	 */
	private LinearLayout experienceLine;
	/**
	 * 圆形进度条和值相关
	 */
	RoundProgressBar integralProgressBar;
	/**
	 * Target value for the level ring: the percentage of the current level's experience range
	 * already earned, set in updateIntegralView.
	 */
	int progressMax;
	/**
	 * Reset to 0 on every level update.
	 */
	int progressStep = 0;
	/**
	 * Animation step, 500 divided by progressMax. When progressMax is 0 it keeps its old value,
	 * and the ring is cleared instead of animated.
	 */
	int progressIncrement;
	/**
	 * 个人中心接口返回数据
	 */
	AccountIntegralData accountIntegralData = null;
	/**
	 * 用户头像信息
	 */
	View loginHeadInfoView;
	/**
	 * Also serves as the sign that the views exist: onFragmentVisible does nothing while this is
	 * still null.
	 */
	CircleImageView avatarImage;
	/**
	 * 未登录view和内容
	 */
	View unLoginLine;
	/**
	 * Login and register entries, shown only inside the guest layout.
	 */
	TextView loginText;
	TextView regText;
	/**
	 * 登录view
	 */
	View loginInfoLine;
	/**
	 * 用户名
	 */
	TextView userNameText;
	/**
	 * 成长值
	 */
	TextView accountIntegralText;
	TextView groupLabelText;
	/**
	 * 成长值等级icon
	 */
	ImageView accountLevelImage;
	/**
	 * 浮动盈利text
	 */
	TextView floatProfitText;

	/**
	 * 设置按钮
	 */
	ImageView settingButton;

	/**
	 * Recommended-app row. updateRecommendApp does nothing while this is null, and otherwise shows
	 * the row only when the startup config carries a recommend-app URL.
	 */
	View appLinkView;
	View spareView;
	/**
	 * Result of loadCheckBindData, or null after a failed or empty response. It is handed to
	 * TradeUnifyPwdFirstStepAct when the ll_unifypwd row is tapped.
	 */
	AccountCheckBindAndRegData checkBindData;

	/**
	 * 交易流水
	 */
	View transactionView;
	/**
	 * 出入金
	 */
	View fundsView;
	/**
	 * 委托订单
	 */
	View ordersView;
	/**
	 * 钱包页面
	 */
	View walletView;
	/**
	 * Shows the voucher amount with its first number coloured. Guests see a fixed string instead.
	 */
	TextView walletAvailableText;

	TextView totalMoneyText;
	TextView balanceText;
	/**
	 * Made visible when the integral response carries a first-recharge banner; nothing in this
	 * class hides it again.
	 */
	View cashInOutLine;

	/**
	 * 签到tip
	 */
	View signTipsImage;
	/**
	 * 持仓相关
	 */
	TextView holdFundsText;
	/**
	 * Free margin, used margin and margin ratio. The ratio reads "--" while used margin is zero.
	 */
	TextView availFundsText;
	TextView usedMarginText;
	TextView marginLevelText;
	/**
	 * 提现、存款
	 */
	Button withdrawButton;
	/**
	 * loadTradeBanner is the only code here that changes its visibility, raising it to visible
	 * when no banner image is available.
	 */
	Button depositButton;
	/**
	 * 保证金警告
	 */
	TextView moneyWarningText;
	/**
	 * Its background is set again on every updateProfileStatus call.
	 */
	View profileStatusLine;
	/**
	 * 资料认证、待审核、已失败等tips
	 */
	TextView profileStatusText;
	ImageView profileStatusIcon;
	/**
	 * 完善信息、重新再传
	 */
	View profileNoticeLine;
	TextView profileNoticeText; //完善资料文字
	TextView profileNoticeAbstract; //说明

	/**
	 * 赠金相关内容
	 */
	TextView voucherAmountText;
	/**
	 * 领取赠金按钮
	 */
	TextView getRegVoucherText;
	/**
	 * Shown only while the voucher profit is above zero and the credit module switch is on.
	 */
	View regVoucherLine; //领取赠金行

	/**
	 * 等级相关部分
	 */
	private TextView vipTipsText; //开通提示
	private TextView subscribeVipText; //开通
	private TextView validityDaysText; //vip 有效期
	private TextView memberCenterText; //会员中心
	private ImageView vipImage;

	/**
	 * Shows the latest experience change, with a red down arrow or a green up arrow.
	 */
	private TextView growthFlagText;
	/**
	 * 开通vip module
	 */
	private RelativeLayout vipModuleLayout;

	/**
	 * Loaded through Glide from a local drawable, with disk caching turned off.
	 */
	private ImageView vipBgImage;

	/**
	 * 设置相关
	 */
	private LinearLayout tradeSettingLayout;
	/**
	 * Shown together with the trade settings row once a user is logged in, and never hidden again
	 * in this class.
	 */
	View tradeSettingDivider;
	/**
	 * One listener shared by every row bound in initView. onSingleClick branches on the view id,
	 * so a new row needs both a binding in initView and a branch here.
	 */
	View.OnClickListener clickListener = new ThrottledClickListener(){

		@Override
		public void onSingleClick(View v) {
			int id = v.getId();
			// Guests go to login. A logged-in user goes to the settings page with the level text
			// and the VIP expiry text, which stay null until updateIntegralView and updateVipInfo
			// have run.
			if (id == R.id.text_login || id == R.id.line_userlogin_headinfo) {
				if (!new UserInfoDao(getActivity()).hasUser()) { //游客模式
					EventTracker.logAnalyticsEvent(getActivity(),  "login_register_me");
					LoginActivity.launchLoginV3(getContext());
				} else {
					EventTracker.logAnalyticsEvent(getContext(),  "photo_me");
					Intent editIntent = new Intent(getActivity(), UserSettingAct.class);
					editIntent.putExtra("growthLevel", growthLevel);
					editIntent.putExtra("vipValidityDays", vipValidityDays);
					getActivity().startActivity(editIntent);
				}
			} else if (id == R.id.text_reg) {
				RegAct.startSignup(getContext());
			} else if (id == R.id.btn_setting) {
				EventTracker.logAnalyticsEvent(getContext(),  "set_me");
				Intent intent = new Intent(getActivity(), SettingUpActivity.class);
				getActivity().startActivity(intent);
			} else if (id == R.id.ll_msg_center) {   //消息中心
				EventTracker.logAnalyticsEvent(getContext(),  "notification_me");
				// Guests get the login page, built with the main action and tabTag ME. The return
				// keeps the notice centre from opening as well, and a null intent opens nothing.
				if (!new UserInfoDao(getActivity()).hasUser()) {
					Map<String, String> params = new HashMap<>();
					params.put("tabTag", "ME");
					Intent intent = DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class,
							"main", params);
					if (intent != null) {
						startActivity(intent);
					}
					return;
				}
				NoticeCenterAct.start(getContext());
			} else if (id == R.id.rel_customer_service || id == R.id.btn_help) {// 客服
				EventTracker.logAnalyticsEvent(getActivity(),  "customer_service_me");
				CustomerServiceHelper.getInstance().open((BaseActivity) getActivity());
			} else if (id == R.id.ll_feedback) {  //意见反馈
				EventTracker.logAnalyticsEvent(v.getContext(), "comments_suggestions_me");
				SuggestAct.Companion.start(v.getContext());
			}else if (id == R.id.ll_productdes) { //一分钟了解我们
				EventTracker.logAnalyticsEvent(getActivity(),  "one_minute_me");
				Intent intent = new Intent(getActivity(), WebActivity.class);
				intent.putExtra("isWeipan", true);
				intent.putExtra("url", AppConfig.PRODUCT_DES_URL);
				intent.putExtra("title", getResources().getString(R.string.s13_45));
				startActivity(intent);
			}else if (id == R.id.ll_aboutus) {
				EventTracker.logPairedEvent(getActivity(), "page_me", "aboutus");
				WebActivity.start(getContext(), getString(R.string.s13_46), AppConfig.ABOUT_US_URL);
			}else if (id == R.id.ll_msglist) {  //消息列表
				// Guests first see a confirm dialog. Its callback opens login with the
				// weipanMsglist action and empty parameters, and the return stops the list from
				// opening.
				if (!new UserInfoDao(getActivity()).hasUser()) {
					DialogUtils.showConfirmWithDefaultCancel(getActivity(),
							"消息列表需要登录后才能使用", true, new Handler.Callback() {
						@Override
						public boolean handleMessage(Message msg) {
							HashMap<String, String> params = new HashMap<>();
							startActivity(DeepLinkRouter.buildActionIntent(getActivity(),
									LoginActivity.class, "weipanMsglist", params));
							return false;
						}
					});
					return;
				}
				EventTracker.logPairedEvent(getActivity(), "page_me", "msglist");
				Intent noticeIntent = new Intent(getActivity(), WeipanMsgListActivity.class);
				// With CLEAR_TOP, an existing message list activity in the task is brought forward
				// and the activities above it are finished.
				noticeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(noticeIntent);
			}else if (id == R.id.ll_quan) {
				// Same guest gate as the message list, with a different prompt but the same
				// weipanMsglist login action.
				if (!new UserInfoDao(getActivity()).hasUser()) {
					DialogUtils.showConfirmWithDefaultCancel(getActivity(),
							getString(R.string.s7_30), true, new Handler.Callback() {
						@Override
						public boolean handleMessage(Message msg) {
							HashMap<String, String> params = new HashMap<>();
							startActivity(DeepLinkRouter.buildActionIntent(getActivity(),
									LoginActivity.class, "weipanMsglist", params));
							return false;
						}
					});
					return;
				}
				EventTracker.logPairedEvent(getActivity(), "page_me", "getquan");
				ShareAct.start(getActivity());

			}  else if (id == R.id.ll_quest) {  //常见问题
				EventTracker.logPairedEvent(getActivity(), "page_me", "weipan_fq");
				WebActivity.start(getActivity(), "常见问题", "");
			}else if (id == R.id.ll_appLink) {
				// The tap does nothing unless the config, its inner config and a non-empty
				// recommend-app URL are all present.
				StartupConfigObj config = ConfigManager.getInstance(getActivity()).getStartupConfig();
				if (config == null || config.getConfig() == null) {
					return;
				}
				String url = config.getConfig().getRecommendAppUrl();
				if (StringUtils.isEmpty(url)) {
					return;
				}
				EventTracker.logPairedEvent(getActivity(), "page_me", "recommendApp");
				WebActivity.start(getActivity(), getResources().getString(R.string.lable_recommen), config.getConfig().getRecommendAppUrl());
			} else if (id == R.id.ll_unifypwd) {
				Intent intent = new Intent(getActivity(), TradeUnifyPwdFirstStepAct.class);
				// Passes null if loadCheckBindData has not finished yet or its response failed.
				intent.putExtra("accountCheckBindAndRegData", checkBindData);
				getActivity().startActivity(intent);
			} else if(id == R.id.rel_intergral_market){

				if (id == R.id.rel_intergral_market) {
					EventTracker.logAnalyticsEvent(getActivity(), "wallet_me");
				} else if (id == R.id.rl_integral_value) {
					EventTracker.logAnalyticsEvent(getActivity(), "point_me");
				}

				// Opens the wallet without any login check.
				MyWalletAct.start(getActivity());

			} else if (id == R.id.rel_account_manager || id == R.id.img_person) {
				// Same destination and extras as the header tap for a logged-in user, but a guest
				// goes through checkLoggedIn's login page.
				if (checkLoggedIn()) {
					Intent exinfoIntent = new Intent(getActivity(), UserSettingAct.class);
					exinfoIntent.putExtra("growthLevel", growthLevel);
					exinfoIntent.putExtra("vipValidityDays", vipValidityDays);
					getActivity().startActivity(exinfoIntent);
				}

			} else if (id == R.id.rel_mission_center) { //任务中心
				EventTracker.logAnalyticsEvent(getActivity(),  "task_center_me");
				MissionCenterAct.launch(getActivity());
				// Saving the shown task code under the user's key stops showTaskEntrance from
				// posting HomeSwitchInfo again for the same code. A guest is stored under the
				// empty user id.
				if (!StringUtils.isEmpty(taskCode)) {
					SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("mission", Context.MODE_PRIVATE);
					UserInfo user = new UserInfoDao(getContext()).getUserInfo();
					String userId = user != null ? user.getUserId() : "";
					sp.edit().putString("new_task_code_" + userId, taskCode).apply();
				}

			} else if (id == R.id.ll_language) { //语言
				EventTracker.logAnalyticsEvent(getContext(), "language_me");
				startActivity(new Intent(getContext(), LanguageSetAct.class));

			} else if (id == R.id.ll_trade_setting) { //设置
				if (checkLoggedIn()) {
					TradeSettingAct.start(getContext());
				}

			} else if (id == R.id.view_profile || id == R.id.line_profile_notice) { //账户信息
				// profileStatusTag was chosen by the last updateProfileStatus run, so the event
				// names the status the user last saw.
				EventTracker.logAnalyticsEvent(getContext(), profileStatusTag);
				if (checkLoggedIn()) {
					UserInfoDao userInfoDao = new UserInfoDao(getContext());
					UserInfo userInfo = userInfoDao.getUserInfo();
					if (userInfo != null) {
						// Only the notice line leads to the funds-source page, and only while the
						// funds-source banner is shown. Funds statuses 0, 3 and 4 each log their
						// own event; other statuses log nothing more. The profile row itself
						// always opens the profile page.
						if (id == R.id.line_profile_notice && userInfo.getFundsSourceShowStatus() == 1) {
							Map<String, String> params = new HashMap<>();
							Intent intent = DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class,
									"sourceOfFunds", params);
							startActivity(intent);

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
								default:
									break;
							}
						} else {
							ProfileAct.startProfile(getContext());
						}
					}
				}

			} else if (id == R.id.btn_profile_notice) { //账户信息
				// The funds-source banner takes priority over the profile status. After it, status
				// 2 opens customer service, statuses 4 to 7 open the profile at entry 3, and any
				// other status opens the plain profile page.
				EventTracker.logAnalyticsEvent(getContext(), profileBannerTag);
				if (checkLoggedIn()) {
					UserInfoDao profileDao = new UserInfoDao(getContext());
					UserInfo usr = profileDao.getUserInfo();
					if (usr != null) {
						if (usr.getFundsSourceShowStatus() == 1) {
							Map<String, String> params = new HashMap<>();
							Intent intent = DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class,
									"sourceOfFunds", params);
							startActivity(intent);
						} else if (usr.getProfileStatus() == 2) {
							//待审核
							CustomerServiceHelper.getInstance().open((BaseActivity) getActivity());
						} else if (usr.getProfileStatus() == 4 || usr.getProfileStatus() == 5 || usr.getProfileStatus() == 6 || usr.getProfileStatus() == 7) {
							ProfileAct.startProfileFromEntry(getContext(), 3);
						} else {
							ProfileAct.startProfile(getContext());
						}
					}
				}
			} else if (id == R.id.iv_deposit_banner) { //入金通道banner
				EventTracker.logAnalyticsEvent(getContext(), "deposit_banner_me");
				String linkUrl = depositBanner.getUrl();
				if (linkUrl != null && linkUrl.startsWith("bkfxgo://")) {
					startActivity(DeepLinkRouter.buildSchemeIntent(getActivity(), linkUrl));
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), WebActivity.class);
					intent.putExtra("url", UrlUtils.appendQuery(linkUrl, ApiErrorHandler.buildRequestParams(getContext(), null)));
					intent.putExtra("title", depositBanner.getTitle());
					intent.putExtra("webShareObj",
							ShareParams.fromBanner(depositBanner, ShareType.OTHER.getType()));
					startActivity(intent);
				}

			} else if (id == R.id.btn_deposit) { //入金
				EventTracker.logAnalyticsEvent(getContext(), "deposit_me");
				String from = CashInAct.SOURCE_ME;
				CashInAct.start(getContext(), from);

			} else if (id == R.id.btn_withdraw || id == R.id.line_me_withdraw) { //提现
				EventTracker.logAnalyticsEvent(getContext(), "withdrawal_me");
				// Withdrawal is reached through the cashout scheme link, with no login check here.
				startActivity(DeepLinkRouter.buildSchemeIntent(getContext(), "bkfxgo://cashout"));

			} else if (id == R.id.ll_marquee || id == R.id.line_reg_voucherinfo) { //领取体验金
				EventTracker.logAnalyticsEvent(getContext(), "claim_profit_me");
				// The voucher row and the marquee both open the profile flow at its receiveProfit
				// jump.
				ProfileAct.launchProfileJumpDefault(getContext(), "receiveProfit");

			} else if (id == R.id.ll_float_profit) {  //浮动盈亏
				if (checkLoggedIn()) {
					EventTracker.logAnalyticsEvent(getContext(), "floating_me");
					// Returns to MainActivity on the WEIPAN tab at page index 1. CLEAR_TOP
					// finishes the activities above an existing MainActivity.
					Intent positionIntent = new Intent(getContext(), MainActivity.class);
					positionIntent.putExtra("tabTag", "WEIPAN");
					positionIntent.putExtra("pageTag", 1); // 跳转到浮动盈亏index
					positionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(positionIntent);
				}

			} else if (id == R.id.ll_profile_transaction) {  //交易流水
				EventTracker.logAnalyticsEvent(getContext(), "transaction_me");

				// The event is logged before the login check, so guests are counted too. The same
				// pattern holds for orders and funds below.
				if (checkLoggedIn()) {
					TradeHistoryAct.start(getContext());
				}

			} else if (id == R.id.ll_profile_orders) {  //委托订单
				EventTracker.logAnalyticsEvent(getContext(), "orders_me");

				if (checkLoggedIn()) {
					EntrustHistoryAct.start(getContext());
				}

			} else if (id == R.id.ll_profile_funds) {  //出入金
				EventTracker.logAnalyticsEvent(getContext(), "funds_me");

				if (checkLoggedIn()) {
					TradeFundsAct.start(getContext());
				}

			} else if (id == R.id.line_margin_level || id == R.id.tv_margin_level) {  //保证金比例
				// Opens the margin explanation page with a null title and no login check.
				EventTracker.logAnalyticsEvent(v.getContext(), "margin_level_me");
				WebActivity.start(v.getContext(),null, AppConfig.MARGIN_LEVEL_URL);

			} else if (id == R.id.line_profile_experience) { //成长值及等级
				EventTracker.logAnalyticsEvent(v.getContext(), "growth_level_me");
				WebActivity.start(v.getContext(),null,AppConfig.GROWTH_LEVEL_URL);

			} else if (id == R.id.ll_share) {
				EventTracker.logAnalyticsEvent(v.getContext(), "share_to_facebook_me");
				// The first share asks for confirmation. handleShareMessage then shares and
				// records the confirmation, so later taps share at once.
				if (!FacebookShareKt.getConfirmShare2Fb((Activity) v.getContext())) {
					FacebookShareKt.confirmShare2FB((Activity)v.getContext(), message -> handleShareMessage(v, message));
				} else {
					shareToFacebook();
				}

			} else if (id == R.id.tv_subscribe_vip) { //开通会员

				if (checkLoggedIn()) {
					// yearCardStatus and vipStatus come from the last updateVipInfo call and are 0
					// until then.
					if (yearCardStatus == 1) {
						EventTracker.logAnalyticsEvent(getActivity(), "purchase_time_limited_one_year_membership_me");
					}

					// Reached only after checkLoggedIn found a stored user. Its id goes to the
					// member centre with sourcePlace tv_subscribe_vip.
					UserInfo user = VipUtils.Companion.queryUserInfo(getActivity());
					Intent vipIntent = new Intent(getActivity(), MemberCentreAct.class);
					vipIntent.putExtra("userId", user.getUserId());
					vipIntent.putExtra("sourcePlace", "tv_subscribe_vip");
					getActivity().startActivity(vipIntent);
				}

			} else if (id == R.id.ll_vip_module) {

				if (checkLoggedIn()) {
					if (yearCardStatus == 1) {
						EventTracker.logAnalyticsEvent(getActivity(), "time_limited_one_year_membership_banner_me");
					}

					UserInfo user = VipUtils.Companion.queryUserInfo(getActivity());
					// Both paths open the member centre with the user id; only the logged event
					// name differs.
					if (vipStatus != 1) {
						EventTracker.logAnalyticsEvent(getActivity(), "member_center");
						Intent vipIntent = new Intent(getActivity(), MemberCentreAct.class);
						vipIntent.putExtra("userId", user.getUserId());
						getActivity().startActivity(vipIntent);
					} else {
						if (vipStatus == 1) {
							EventTracker.logAnalyticsEvent(getActivity(), "become_member");
						} else {
							EventTracker.logAnalyticsEvent(getActivity(), "continue_loyalty_card");
						}
						Intent vipIntent = new Intent(getActivity(), MemberCentreAct.class);
						vipIntent.putExtra("userId", user.getUserId());
						getActivity().startActivity(vipIntent);
					}

				}
			} else if(id == R.id.tv_member_center) {
				Intent vipCentreIntent = new Intent();

				UserInfo user = VipUtils.Companion.queryUserInfo(getActivity());
				// Statuses other than 1 and 4 log continue_loyalty_card, while 1 and 4 log
				// become_member. Either way the member centre opens with the user id, and this row
				// has no login check.
				if (vipStatus != 1 && vipStatus != 4) {
					EventTracker.logAnalyticsEvent(getActivity(), "continue_loyalty_card");
					DebugLog.error(LOG_TAG, "MemberCentreAct");
					vipCentreIntent.setClass(getActivity(), MemberCentreAct.class);
					vipCentreIntent.putExtra("userId", user.getUserId());
					getActivity().startActivity(vipCentreIntent);
				} else {
					EventTracker.logAnalyticsEvent(getActivity(), "become_member");
					vipCentreIntent.setClass(getActivity(), MemberCentreAct.class);
					vipCentreIntent.putExtra("userId", user.getUserId());
					getActivity().startActivity(vipCentreIntent);
				}

			} else if (id == R.id.ll_invite_friends) { //邀好友返佣
				EventTracker.logAnalyticsEvent(getActivity(), "invite_me");
				Intent inviteFriendsIntent = new Intent(getActivity(), FriendsInviteAct.class);
				// isLoginStat is 2 for a guest and 1 for a logged-in user.
				if (!new UserInfoDao(getActivity()).hasUser()) {
					inviteFriendsIntent.putExtra("isLoginStat", 2); // 未登录
				} else {
					inviteFriendsIntent.putExtra("isLoginStat", 1);
				}
				getActivity().startActivity(inviteFriendsIntent);
				// Hides the new-friend dot only on the current view. initView hides it on
				// recreation only when the inviteFriends preference is 1.
				newFriendText.setVisibility(View.INVISIBLE);

			} else if(id == R.id.ll_new_activity) {	//新活动
				if (checkLoggedIn()) {
					EventTracker.logAnalyticsEvent(getActivity(), "event_center_me");
					// Opens the events centre as a primary-mode web page with a title bar.
					WebPageParams webPageParams = new WebPageParams();
					webPageParams.setShowTitle(true);
					webPageParams.setTitle(getString(R.string.s38_1));
					webPageParams.setUrl(AppConfig.EVENT_CENTER_URL);
					webPageParams.setEntryPage(WebPageParams.MODE_PRIMARY);
					DeepLinkRouter.openLinkItem(getActivity(), webPageParams);
					newActivityDot.setVisibility(View.INVISIBLE);
					String userId = UserInfoDao.getInstance().getUserInfo().getUserId();
					DebugLog.debug(LOG_TAG, "userId =" + userId);
					// Storing eventsShownFlag under showeventsall plus the user id keeps the dot
					// hidden in updateEventsDot until eventsShownFlag takes a different value.
					PrefsUtil.putInt(getActivity(), "showeventsall" + userId, eventsShownFlag);
				}

			}
		}

		// Confirmation callback for the first Facebook share. It shares, records the confirmation
		// against the activity, and returns true.
		private boolean handleShareMessage(View v, Message msg) {
			shareToFacebook();
			FacebookShareKt.setConfirmShare2Fb((Activity) v.getContext());
			return true;
		}
	};

	/**
	 * Formatted total experience, set by updateIntegralView and passed to UserSettingAct; null
	 * until the first integral response.
	 */
	private String growthLevel;
	/**
	 * Set by updateVipInfo to the expiry text, or to the empty string when no expiry line is
	 * shown.
	 */
	private String vipValidityDays; //会员特权
	/**
	 * Analytics names logged on profile-row and banner taps. updateProfileStatus overwrites them
	 * per status. Status 7 replaces only the status tag and status 8 neither, so earlier values
	 * can remain.
	 */
	private String profileStatusTag = "not_verified_me";
	private String profileBannerTag = "complete_profile_verification_banner_me";
	/**
	 * Last VIP status from updateVipInfo; 0 until an integral response carries VIP data.
	 */
	private int vipStatus = 0;
	/**
	 * Also set by updateVipInfo. When it is 1, the VIP block shows year-card texts and the VIP
	 * taps log extra year-card events.
	 */
	int yearCardStatus = 0;
	TextView newMsgText;
	private TextView newFriendText;
	private int pageIndex = 0;
	private LinearLayout newActivityLayout;
	private LinearLayout inviteFriendsLayout;
	private View inviteFriendsLine;
	private View newActivityLine;
	/**
	 * Value written to preferences when the events row is opened. updateEventsDot compares the
	 * stored value against it to decide on the dot.
	 */
	private int eventsShownFlag = 1;
	private ImageView missionTipsImage;
	/**
	 * Task code from the last task entrance, saved per user when the mission-center row is tapped.
	 */
	private String taskCode;
	/**
	 * Last voucher profit drawn. handleAccountInfo rebuilds the voucher text only when the value
	 * changes, and this is reset to null when the row is hidden or the user logs out, so the next
	 * positive value is drawn again.
	 */
	private String voucherProfit;
	/**
	 * Banner from loadTradeBanner, read by the iv_deposit_banner tap.
	 */
	private HomePagerItem depositBanner;

	private RelativeLayout accountInfoLayout;
	private LinearLayout withdrawLayout;
	/**
	 * Copy of the account's withdraw flag from the latest account info; 1 shows the withdrawable
	 * icon layout.
	 */
	public int withdrawFlag;
	/**
	 * Obtained with the host activity as scope, so it outlives this fragment's view and can be
	 * shared with other fragments of that activity.
	 */
	private TradeAccountViewModel viewModel;

	/**
	 * A null entrance changes nothing. Otherwise the task code is kept for the mission-center tap
	 * and compared with the code last saved for this user.
	 */
	private void showTaskEntrance(TaskEntranceObj taskEntrance) {
		if (taskEntrance == null) {
			return;
		}

		if (taskEntrance.status == 2 && !StringUtils.isEmpty(taskEntrance.credit)) {
			String message = getString(R.string.s25_68, taskEntrance.credit);
			SpannableString spannableString = new SpannableString(message);
			int start = message.indexOf(taskEntrance.credit);
			if (start != -1) {
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_decorate_color)),
						start, start + taskEntrance.credit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		// Assigned even when null or empty; the mission-center tap saves only non-empty codes.
		taskCode = taskEntrance.taskCode;

		SharedPreferences sp = MyApplication.getInstance()
				.getSharedPreferences("mission", Context.MODE_PRIVATE);
		UserInfo user = new UserInfoDao(getContext()).getUserInfo();
		// A guest or missing user reads the key with an empty user id.
		String userId = user == null ? "" : user.getUserId();
		String oldTaskCode = sp.getString("new_task_code_" + userId, null);
		// Example: with code A saved and B received, HomeSwitchInfo is posted with B. After the
		// mission row is tapped, B is saved, so a later response with B posts nothing.
		if (!StringUtils.isEmpty(taskEntrance.taskCode) && !taskEntrance.taskCode.equals(oldTaskCode)) {
			EventBus.getDefault().post(new HomeSwitchInfo(true, taskCode));
		}
	}

	/**
	 * Returns true if the user has logged in, otherwise opens the login page.
	 */
	boolean checkLoggedIn() {
		// A null intent from buildActionIntent opens nothing, but false is still returned, so
		// callers skip their action.
		if (!new UserInfoDao(getActivity()).hasUser()) { //游客模式
			Map<String, String> params = new HashMap<>();
			params.put("tabTag", "ME");
			Intent intent = DeepLinkRouter.buildActionIntent(getActivity(), LoginActivity.class,
					"main", params);
			if (intent != null) {
				startActivity(intent);
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Shares the app link through the Facebook ShareDialog. It does nothing when the startup
	 * config or its mobile web URL is missing.
	 */
	void shareToFacebook() {
		StartupConfigObj config = ConfigManager.getInstance().getStartupConfig();
		if (config == null) {
			return;
		}
		String mobileWebUrl = config.getMobileWebUrl();
		if (StringUtils.isEmpty(mobileWebUrl)) {
			return;
		}
		// The link is built from the mobile web URL with shareApp and facebook arguments and an
		// empty last argument; the hashtag comes from a string resource.
		String shareUrl = ShareUrlUtils.buildShareUrl(mobileWebUrl, "shareApp", "facebook", "");
		ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(shareUrl))
				.setShareHashtag(new ShareHashtag.Builder().setHashtag(getString(R.string.s6_144)).build()).build();
		FacebookDialogBase<ShareContent, Sharer.Result> shareDialog = new ShareDialog(getActivity());
		// A fresh CallbackManager is made for each share and published through FacebookShareKt.
		// Every outcome clears it, and success also clears the stored share callback.
		CallbackManager callbackManager = CallbackManager.Factory.create();
		FacebookShareKt.setShareCallManager(callbackManager);
		shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onError(FacebookException error) {
				FacebookShareKt.setShareCallManager(null);
			}

			@Override
			public void onSuccess(Sharer.Result result) {
				DebugLog.debug("FacebookShare", "share success");
				FacebookShareKt.setShareCallManager(null);
				FacebookShareKt.setShareCallback(null);
			}

			@Override
			public void onCancel() {
				DebugLog.debug("FacebookShare", "share cancel");
				FacebookShareKt.setShareCallManager(null);
			}
		});
		shareDialog.show(content);
	}

	/**
	 * Finds every view in the inflated layout, applies the module switches to optional rows and
	 * binds the rows to clickListener. It must run before refreshUserInfo and handleAccountInfo,
	 * which write to these fields.
	 */
	@SuppressLint("StaticFieldLeak")
	public void initView(View view) {
		vipModuleLayout = (RelativeLayout) view.findViewById(R.id.ll_vip_module);
		vipBgImage = (ImageView) view.findViewById(R.id.iv_vip_bg);
		// The placeholder and error images are the same drawable, so the view shows that drawable
		// even when loading fails.
		Glide.with(getActivity()).load(R.drawable.vip_dynamic_bg).placeholder(R.drawable.vip_dynamic_bg)
				.error(R.drawable.vip_dynamic_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(vipBgImage);
		transactionView = view.findViewById(R.id.ll_profile_transaction);
		fundsView = view.findViewById(R.id.ll_profile_funds);
		ordersView = view.findViewById(R.id.ll_profile_orders);
		transactionView.setOnClickListener(clickListener);
		fundsView.setOnClickListener(clickListener);
		ordersView.setOnClickListener(clickListener);
		experienceLine = (LinearLayout) view.findViewById(R.id.line_profile_experience);
		// Each ModuleSwitch check decides once, at view creation, whether a section exists.
		// refreshUserInfo applies the growth and member switches again on each logged-in refresh.
		experienceLine.setVisibility(ModuleSwitch.isShowGrowthValue() ? View.VISIBLE : View.GONE);
		experienceLine.setOnClickListener(clickListener);
		integralProgressBar = (RoundProgressBar) view.findViewById(R.id.pro_personintegral);
		loginHeadInfoView = view.findViewById(R.id.line_userlogin_headinfo);
		loginHeadInfoView.setOnClickListener(clickListener);
		avatarImage = (CircleImageView) view.findViewById(R.id.img_person);
		avatarImage.setOnClickListener(clickListener);
		unLoginLine = view.findViewById(R.id.line_un_logininfo);
		loginInfoLine = view.findViewById(R.id.line_logininfo);
		userNameText = (TextView) view.findViewById(R.id.text_uname);
		accountIntegralText = (TextView) view.findViewById(R.id.text_accoutintegral);
		groupLabelText = (TextView) view.findViewById(R.id.tv_group_label);
		accountLevelImage = (ImageView) view.findViewById(R.id.img_accout_lv);
		floatProfitText = (TextView) view.findViewById(R.id.ll_float_profit);
		loginText = (TextView) view.findViewById(R.id.text_login);
		regText = (TextView) view.findViewById(R.id.text_reg);
		loginText.setOnClickListener(clickListener);
		regText.setOnClickListener(clickListener);
		// ll_unifypwd is bound directly, so the layout must contain it.
		view.findViewById(R.id.ll_unifypwd).setOnClickListener(clickListener);
		settingButton = (ImageView) view.findViewById(R.id.btn_setting);
		LinearLayout msgCenterLayout = (LinearLayout) view.findViewById(R.id.ll_msg_center);
		LinearLayout productDesLayout = (LinearLayout) view.findViewById(R.id.ll_productdes);
		missionTipsImage = (ImageView) view.findViewById(R.id.img_mission_tips);
		tradeSettingLayout = (LinearLayout) view.findViewById(R.id.ll_trade_setting);
		tradeSettingDivider = view.findViewById(R.id.divider_trade_setting);
		LinearLayout msgListLayout = (LinearLayout) view.findViewById(R.id.ll_msglist);
		LinearLayout quanLayout = (LinearLayout) view.findViewById(R.id.ll_quan);
		LinearLayout questLayout = (LinearLayout) view.findViewById(R.id.ll_quest);
		walletView = view.findViewById(R.id.rel_intergral_market);
		walletView.setVisibility(ModuleSwitch.isShowWallet() ? View.VISIBLE : View.GONE);
		walletView.setOnClickListener(clickListener);
		profileView = view.findViewById(R.id.view_profile);
		profileStatusLine = view.findViewById(R.id.line_profile_status);
		profileStatusText = (TextView) view.findViewById(R.id.tv_profile_status);
		totalMoneyText = (TextView) view.findViewById(R.id.tv_totalMoney);
		balanceText = (TextView) view.findViewById(R.id.tv_balance);
		walletAvailableText = (TextView) view.findViewById(R.id.text_wallet_availble);
		holdFundsText = (TextView) view.findViewById(R.id.tv_hold_funds);
		availFundsText = (TextView) view.findViewById(R.id.tv_avail_funds);
		usedMarginText = (TextView) view.findViewById(R.id.tv_used_margin);
		marginLevelText = (TextView) view.findViewById(R.id.tv_margin_level);
		moneyWarningText = (TextView) view.findViewById(R.id.text_moneywarning);
		cashInOutLine = view.findViewById(R.id.line_btn_cashin_out);
		withdrawButton = (Button) view.findViewById(R.id.btn_withdraw);
		depositButton = (Button) view.findViewById(R.id.btn_deposit);
		signTipsImage = view.findViewById(R.id.img_cashin_signtips);
		profileStatusIcon = (ImageView) view.findViewById(R.id.iv_profile_status);
		view.findViewById(R.id.ll_float_profit).setOnClickListener(clickListener);
		view.findViewById(R.id.line_margin_level).setOnClickListener(clickListener);
		view.findViewById(R.id.tv_margin_level).setOnClickListener(clickListener);
		regVoucherLine = view.findViewById(R.id.line_reg_voucherinfo);
		voucherAmountText = (TextView) view.findViewById(R.id.text_voucher_amount);
		getRegVoucherText = (TextView) view.findViewById(R.id.btn_get_regvoucher);
		regVoucherLine.setOnClickListener(clickListener);
		profileNoticeLine = view.findViewById(R.id.line_profile_notice);
		profileNoticeText = (TextView) view.findViewById(R.id.text_profile_notice);
		profileNoticeAbstract = (TextView) view.findViewById(R.id.text_profile_notice_abstract);
		subscribeVipText = (TextView) view.findViewById(R.id.tv_subscribe_vip);
		validityDaysText = (TextView) view.findViewById(R.id.tv_validity_days);
		vipTipsText = (TextView) view.findViewById(R.id.tv_vip_tips);
		vipImage = (ImageView) view.findViewById(R.id.img_vip);
		memberCenterText = (TextView) view.findViewById(R.id.tv_member_center);
		vipModuleLayout.setVisibility(ModuleSwitch.isShowMember() ? View.VISIBLE : View.GONE);
		memberCenterText.setVisibility(ModuleSwitch.isShowMember() ? View.VISIBLE : View.GONE);
		vipImage.setVisibility(ModuleSwitch.isShowMember() ? View.VISIBLE : View.GONE);
		newFriendText = (TextView) view.findViewById(R.id.tv_show_new_friend);
		// Hides the new-friend dot when the inviteFriends preference is 1.
		if (1 == PrefsUtil.getInt(getActivity(), "inviteFriends")) {
			newFriendText.setVisibility(View.INVISIBLE);
		}
		newActivityLayout = (LinearLayout) view.findViewById(R.id.ll_new_activity);
		newActivityLayout.setVisibility(ModuleSwitch.isShowEventsCenter() ? View.VISIBLE : View.GONE);
		newActivityDot = (TextView) view.findViewById(R.id.tv_show_new_activity);
		newActivityLayout.setOnClickListener(clickListener);
		growthFlagText = (TextView) view.findViewById(R.id.tv_growth_flag);
		profileNoticeLine.setOnClickListener(clickListener);
		profileView.setOnClickListener(clickListener);
		depositButton.setOnClickListener(clickListener);
		withdrawButton.setOnClickListener(clickListener);
		subscribeVipText.setOnClickListener(clickListener);
		memberCenterText.setOnClickListener(clickListener);
		// The rows below are null-checked before binding, so the layout may leave them out; the
		// rows above are bound directly and must exist.
		if (settingButton != null) {
			settingButton.setOnClickListener(clickListener);
		}
		if (msgCenterLayout != null) {
			msgCenterLayout.setOnClickListener(clickListener);
		}
		if (productDesLayout != null) {
			productDesLayout.setOnClickListener(clickListener);
		}
		if (tradeSettingLayout != null) {
			tradeSettingLayout.setOnClickListener(clickListener);
		}
		if (msgListLayout != null) {
			msgListLayout.setOnClickListener(clickListener);
		}
		if (quanLayout != null) {
			quanLayout.setOnClickListener(clickListener);
		}
		if (questLayout != null) {
			questLayout.setOnClickListener(clickListener);
		}
		if (vipModuleLayout != null) {
			vipModuleLayout.setOnClickListener(clickListener);
		}
		inviteFriendsLayout = (LinearLayout) view.findViewById(R.id.ll_invite_friends);
		inviteFriendsLayout.setVisibility(ModuleSwitch.isShowInviteFriends() ? View.VISIBLE : View.GONE);
		inviteFriendsLayout.setOnClickListener(clickListener);
		inviteFriendsLine = view.findViewById(R.id.line_invite_friends);
		newActivityLine = view.findViewById(R.id.line_new_activity);
		inviteFriendsLine.setVisibility(ModuleSwitch.isShowInviteFriends() ? View.VISIBLE : View.GONE);
		newActivityLine.setVisibility(ModuleSwitch.isShowEventsCenter() ? View.VISIBLE : View.GONE);
		newMsgText = (TextView) view.findViewById(R.id.newMsgView);
		// Picks up a message flag that was raised before this view was created.
		if (hasNewMessage) {
			newMsgText.setVisibility(View.VISIBLE);
		}
		view.findViewById(R.id.btn_help).setOnClickListener(clickListener);
		// Rows with no field of their own are bound in one loop and told apart in the click
		// handler by their ids.
		for (int row : new int[]{R.id.rel_mission_center, R.id.ll_feedback, R.id.ll_language, R.id.ll_share}) {
			view.findViewById(row).setOnClickListener(clickListener);
		}
		// Either may be null; handleAccountInfo and refreshUserInfo check them before use.
		accountInfoLayout = (RelativeLayout) view.findViewById(R.id.ll_account_info);
		withdrawLayout = (LinearLayout) view.findViewById(R.id.ll_withdraw);
	}

	private void updateVipInfo(AccountIntegralData.VipInfoModel vipInfoModel) {
		String notExpirationTips = getString(R.string.s35_3);
		String amount = getString(R.string.s35_6);
		String expirationTips = getString(R.string.s35_7);
		// Stored for the click handler, which picks its member-centre events from these two
		// values.
		yearCardStatus = vipInfoModel.getYearCardStatus();
		vipStatus = vipInfoModel.getStatus();
		String extra = "";
		// Badge used for statuses 1 and 4 and for any status not listed.
		int img = R.drawable.img_vip_failure;
		if (vipStatus == 1) {
			notExpirationTips = getString(R.string.s35_2);
			amount = getString(R.string.s35_1);
			validityDaysText.setTextColor(getResources().getColor(R.color.color_776A63));
			expirationTips = "";
		} else if (vipStatus == 2) {
			notExpirationTips = getString(R.string.s35_3);
			amount = getString(R.string.s35_78);
			expirationTips = DateUtils.formatExpireDate(validityDaysText.getContext(),
							vipInfoModel.getExpireDate());
			validityDaysText.setTextColor(getResources().getColor(R.color.color_776A63));
			img = R.drawable.img_vip_valid;
		} else if (vipStatus == 3) {
			notExpirationTips = getString(R.string.s35_3);
			amount = getString(R.string.s35_78);
			// Status 3 with zero days left falls back to the status-1 amount text, with no expiry
			// line.
			if (vipInfoModel.getDay() == 0) {
				amount = getString(R.string.s35_1);
				expirationTips = "";
			} else {
				expirationTips = DateUtils.formatExpireDate(validityDaysText.getContext(),
								vipInfoModel.getExpireDate());
			}
			validityDaysText.setTextColor(getResources().getColor(R.color.color_776A63));
			img = R.drawable.img_vip_valid;
		} else if (vipStatus == 4) {
			amount = getString(R.string.s35_1);
			notExpirationTips = getString(R.string.s35_3);
			validityDaysText.setTextColor(getResources().getColor(R.color.color_FF6000));
			expirationTips = "";
		}

		// A year card replaces the texts and leaves extra empty, which hides the expiry line
		// whatever the status chose.
		if (yearCardStatus == 1) {
			notExpirationTips = getString(R.string.s35_3);
			amount = getString(R.string.s35_91);
		} else {
			extra = expirationTips;
		}
		subscribeVipText.setText(notExpirationTips + ">");
		// With no expiry line, the tip fills the height with a right margin and may wrap to two
		// lines. Otherwise it sits 10dp below the top, on one line.
		if (StringUtils.isEmpty(extra)) {
			validityDaysText.setVisibility(View.GONE);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			param.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_150dp), 0);
			vipTipsText.setLayoutParams(param);
			vipTipsText.setMaxLines(2);
		} else {
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			param.setMargins(0, ScreenUtils.dp2px(getContext(), 10.0f), 0, 0);
			vipTipsText.setLayoutParams(param);
			vipTipsText.setMaxLines(1);
			vipTipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

			validityDaysText.setText(extra);
			validityDaysText.setVisibility(View.VISIBLE);
		}
		vipTipsText.setText(amount);

		vipImage.setImageResource(img);

		// Passed to UserSettingAct by the header and account-manager taps.
		vipValidityDays = extra;
	}

	private void initViewModel() {
		// Observing with this fragment as lifecycle owner stops delivery once the fragment is
		// destroyed.
		viewModel = ViewModelProviders.of(getActivity()).get(TradeAccountViewModel.class);
		viewModel.getAccountInfo().observe(this, response -> handleAccountInfo(response));
	}

	/**
	 * Renders one account-info response: sign tip, voucher text, floating profit, margins, equity,
	 * balance, voucher profit and the withdraw icon. On failure, an error code that
	 * ApiErrorHandler handles stops polling. Any other error shows its message, or a default
	 * string when the message is empty.
	 */
	private void handleAccountInfo(HttpResponse response) {
		if (response.isSuccess()) {
			AccountInfoObj accountInfoData = (AccountInfoObj) response.getData();
			if (accountInfoData != null) {
				if (accountInfoData.getSignCredit() == 1) {
					signTipsImage.setVisibility(View.VISIBLE);
				} else {
					signTipsImage.setVisibility(View.GONE);
				}

				// An empty voucher amount is shown as "--".
				String message = getString(R.string.s13_51,  StringUtils.defaultIfEmpty(accountInfoData.getVoucherAmount(), "--"));
				SpannableString spannableString = new SpannableString(message);
				// Colours the first decimal number in the message. Example: a message containing
				// 12.50 colours those five characters. With no digits, start and end stay 0 and
				// the span covers nothing.
				Matcher matcher = Pattern.compile("[0-9]+(\\.[0-9]+)?").matcher(message);
				int start = 0;
				int end = 0;
				if (matcher.find()) {
					start = matcher.start();
					end = matcher.end();
				}
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_decorate_color)),
						start,  end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				walletAvailableText.setText(spannableString);

				// In net mode, both the label and the value switch to the fee-inclusive profit.
				floatProfitText.setText(getString(TradeSettingVM.Companion.isNetMode() ? R.string.s7_85 : R.string.s13_50));

				final String profit = TradeSettingVM.Companion.isNetMode() ?
						accountInfoData.getPlFeeAmount() : accountInfoData.getPlAmount();

				// A null profit shows "--" in black, a value starting with "-" takes the loss
				// colour, and anything else takes the gain colour.
				if(profit == null){
					holdFundsText.setText("--");
					holdFundsText.setTextColor(getResources().getColor(R.color.app_main_black));
				}else if(profit.startsWith("-")){
					holdFundsText.setText(PriceSpanFormatter.formatPrice(holdFundsText.getContext(), profit.trim(), true));
					holdFundsText.setTextColor(getContext().getResources().getColor(R.color.color_opt_lt));
				}else{
					holdFundsText.setText(PriceSpanFormatter.formatPrice(holdFundsText.getContext(), profit.trim(), true));
					holdFundsText.setTextColor(getContext().getResources().getColor(R.color.color_opt_gt));
					// A profit that parses to zero, such as "0.00", is recoloured white; "12.5"
					// keeps the gain colour.
					if(Double.parseDouble(StringUtils.defaultIfEmpty(profit, "0")) == 0){
						holdFundsText.setTextColor(getContext().getResources().getColor(R.color.white));
					}
				}
				availFundsText.setText(PriceSpanFormatter.formatPrice(availFundsText.getContext(), accountInfoData.getFreeMargin().trim(), false));
				usedMarginText.setText(PriceSpanFormatter.formatPrice(usedMarginText.getContext(), accountInfoData.getUseMargin().trim(), false));
				// With zero used margin the ratio is shown as "--", and its colour and warning
				// keep their previous state.
				if(Double.parseDouble(StringUtils.defaultIfEmpty(accountInfoData.getUseMargin(), "0")) == 0){
					marginLevelText.setText("--");
				}else{
					marginLevelText.setText(accountInfoData.getMarginRatio() + "%");
					if(accountInfoData.getMarginRatioWarn() == 1){
						marginLevelText.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
						moneyWarningText.setVisibility(View.VISIBLE);
					}else{
						marginLevelText.setTextColor(getContext().getResources().getColor(R.color.white));
						moneyWarningText.setVisibility(View.GONE);
					}
				}
				// A parse failure here is printed and skips the rest of this block. Equity,
				// balance or voucher views then keep their previous text, while the withdraw
				// handling below still runs.
				try {
					totalMoneyText.setText(PriceSpanFormatter.formatPrice(totalMoneyText.getContext(),
							DecimalMath.formatFixedUs(Double.parseDouble(accountInfoData.getEquity()), 2).trim(), false));
					balanceText.setText(
							PriceSpanFormatter.formatPrice(balanceText.getContext(), DecimalMath.formatFixedUs(Double.parseDouble(accountInfoData.getBalance()),
									 2).trim(), false));

					// Only a positive voucher profit shows the row. Zero, empty or negative values
					// hide it and clear voucherProfit.
					if (!StringUtils.isEmpty(accountInfoData.getVoucherProfit()) && Double.parseDouble(accountInfoData.getVoucherProfit()) > 0) { // 赠金盈利
						if (!accountInfoData.getVoucherProfit().equals(voucherProfit)) {
							voucherProfit = accountInfoData.getVoucherProfit();
							regVoucherLine.setVisibility(ModuleSwitch.isShowCredit() ? View.VISIBLE : View.GONE);
							String message1 =getResources().getString(R.string.s13_83, voucherProfit);
							// Text up to and including the first $ is drawn at 60% size. With no
							// $, the index is -1 and the span ends at 0.
							int index = message1.indexOf("$");
							SpannableString spanString1 = new SpannableString(message1);
							RelativeSizeSpan span_size = new RelativeSizeSpan(0.6f);
							spanString1.setSpan(span_size, 0, index+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							voucherAmountText.setText(spanString1);
						}
					} else { // 不显示赠金盈利
						regVoucherLine.setVisibility(View.GONE);
						voucherProfit = null;
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				withdrawFlag = accountInfoData.getWdFlag();
				if (accountInfoData.getWdFlag() == 1) {
					if (accountInfoLayout != null && withdrawLayout != null ) {
						// The isShowing check stops each poll from adding the withdraw icon again.
						if (!AccountInfoLayoutHelper.INSTANCE.isShowing(accountInfoLayout)) {
							AccountInfoLayoutHelper.INSTANCE.show(getActivity(), accountInfoLayout, withdrawLayout, new WithdrawIconClickListener(this));
						}
					}
				} else {
					if (accountInfoLayout != null) {
						AccountInfoLayoutHelper.INSTANCE.hide(accountInfoLayout);
					}
				}
			}

		} else {
			if (ApiErrorHandler.handleErrorCode(getContext(), response.getErrorCode(), response.getErrorInfo())) {
				if (viewModel != null) {
					viewModel.stopPolling();
				}
				return;
			}
			showCusToast(StringUtils.defaultIfEmpty(response.getErrorInfo(), getContext().getString(R.string.s19_41)));
		}

	}

	/**
	 * Passes the tapped tip view on to MissionManager.
	 */
	private static void onMissionTipClick(View view) {
		MissionManager.Companion.getInstance().onTipClick(view);
	}

	/**
	 * Tip listener: the image stays visible and clickable until MissionManager reports the tip as
	 * shown, then it is hidden. It always returns false.
	 */
	private boolean updateMissionTips(Message msg) {
		if (!MissionManager.Companion.getInstance().isTipShown()) {
			missionTipsImage.setVisibility(View.VISIBLE);
			missionTipsImage.setOnClickListener(v -> onMissionTipClick(v));
		} else {
			missionTipsImage.setVisibility(View.GONE);
		}

		return false;
	}

	/**
	 * Asks for the trade banner with callType 5. The deposit button is shown on failure or when
	 * the banner has no image; otherwise the banner is kept for the iv_deposit_banner tap.
	 */
	private void loadTradeBanner() {
		Map<String, String> params = new HashMap<>();
		params.put("callType", "5");
		Map<String, String> headers = null;
		// The fragment's context is cast to BaseActivity, so the host must be one.
		HttpClientHelper.request((BaseActivity) getContext(), "/user/point/trade/banner", (Map) params, headers,
				new JsonCallback<CommonResponse<HomePagerItem>>(HomePagerItem.class) {
					@Override
					public void onFailure(String code, String message) {
						depositButton.setVisibility(View.VISIBLE);
					}

					@Override
					public void onSuccess(CommonResponse<HomePagerItem> response) {
						depositBanner = response.getData();
						if (depositBanner == null || StringUtils.isEmpty(depositBanner.getImage_url())) {
							depositButton.setVisibility(View.VISIBLE);
						}
					}
				}, false);
	}

	/**
	 * A guest always sees the dot. A logged-in user sees it only while the value stored under
	 * showeventsall plus the user id differs from eventsShownFlag.
	 */
	private void updateEventsDot() {
		if (UserInfoDao.getInstance().hasUser()) {
			String userId = UserInfoDao.getInstance().getUserInfo().getUserId();
			if (eventsShownFlag != PrefsUtil.getInt(MyApplication.getInstance(), "showeventsall" + userId)) {
				newActivityDot.setVisibility(View.VISIBLE);
			} else {
				newActivityDot.setVisibility(View.INVISIBLE);
			}
		} else {
			newActivityDot.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * EventBus delivery for NoticeRefreshEvent, registered in onCreateView. The badge mirrors the
	 * static hasNewMessage flag at that moment.
	 */
	public void onEvent(NoticeRefreshEvent event) {
		newMsgText.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * After recreation, the isHidden flag saved in onSaveInstanceState hides this fragment again,
	 * so a fragment that was hidden does not reappear on top.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			DebugLog.error(LOG_TAG, "onSaveInstanceState != null");
			boolean isHidden = savedInstanceState.getBoolean("isHidden");
			if (isHidden) {
				DebugLog.error(LOG_TAG, "onSaveInstanceState != null && isHidden == true");
				getFragmentManager().beginTransaction().hide(this).commit();
			}
		}

	}

	/**
	 * Order matters: views are bound first, the view model second and the user refresh last,
	 * because loadAccountIntegral starts polling on the model and writes to the views.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_me2, null);
		initView(view);
		initViewModel();

		// Guards against registering the same subscriber twice when the view is created again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		refreshUserInfo();
		return view;
	}

	@Override
	public void onDestroy() {
		// Polling stops before teardown, because the activity-scoped model would otherwise keep
		// polling after this fragment is gone.
		if (viewModel != null) {
			viewModel.stopPolling();
		}
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * On becoming visible it refreshes user data, the app row and the mission tip. On becoming
	 * hidden it stops account polling, which the next refresh restarts.
	 */
	@Override
	public void onFragmentVisible(boolean isVisible) {
		super.onFragmentVisible(isVisible);

		// Visibility changes can arrive before onCreateView has bound the views.
		if (avatarImage == null) {
			return;
		}

		if (isVisible) {
			refreshUserInfo();
			updateRecommendApp();

			registerMissionListener();

			if (HomeMeFragment.hasNewMessage) {
				newMsgText.setVisibility(View.VISIBLE);
			}
		} else {
			if (viewModel != null) {
				viewModel.stopPolling();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		DebugLog.error(LOG_TAG, "onSaveInstanceState");
		// Read back in onCreate to restore the hidden state.
		outState.putBoolean("isHidden", isHidden());
	}

	/**
	 * Hides the row unless the startup config and its inner config exist and carry a non-empty
	 * recommend-app URL.
	 */
	void updateRecommendApp() {
		if (appLinkView == null) {
			return;
		}
		ConfigManager configManager = ConfigManager.getInstance(getActivity());
		StartupConfigObj config = configManager.getStartupConfig();
		if (config != null && config.getConfig() != null) {
			if (StringUtils.isEmpty(config.getConfig().getRecommendAppUrl())) {
				appLinkView.setVisibility(View.GONE);
			} else {
				appLinkView.setVisibility(View.VISIBLE);
			}
		} else {
			appLinkView.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the tip image until a MissionManager tip callback decides its state. Called from
	 * refreshUserInfo and from onFragmentVisible.
	 */
	void registerMissionListener() {
		missionTipsImage.setVisibility(View.GONE);
		MissionManager.Companion.getInstance().addTipListener(msg -> updateMissionTips(msg));
	}

	/**
	 * Fills the profile status row and the notice banner from the stored UserInfo in three passes.
	 * The status switch sets the tags, icon and texts. A step counter then overrides status 1, and
	 * a shown funds-source banner finally overrides the notice. With no stored user, only the
	 * notice's line limit is reset.
	 */
	void updateProfileStatus() {
		UserInfo usr = new UserInfoDao(getContext()).getUserInfo();
		profileNoticeText.setMaxLines(1);
		if (usr != null) {
			profileStatusText.setText(usr.getProfileStatusDesc());
			Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_profile_status_bg_new);
			profileNoticeAbstract.setVisibility(View.VISIBLE);

			// Statuses 1 to 7 each choose their tags, icon and texts. Status 7 and status 8 hide
			// the notice, and any other value leaves the previous state.
			switch (usr.getProfileStatus()) {
				case 1:
					profileStatusTag = "not_verified_me";
					profileBannerTag = "complete_profile_verification_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_undo_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s16_5);
					profileNoticeAbstract.setVisibility(View.GONE);
					break;
				case 2://等待审核
					profileStatusTag = "pending_review_me";
					profileBannerTag = "help_pending_review_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_auth_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s32_214);
					profileNoticeAbstract.setText(R.string.s32_215);
					break;
				case 3://部分通过
					profileStatusTag = "partially_verified_me";
					profileBannerTag = "complete_partially_review_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_auth_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s32_217);
					profileNoticeAbstract.setVisibility(View.GONE);
					// Example: status 3 at step 2 of 4 shows the partial text followed by "(2/4)"
					// and the extra abstract. At step 4 of 4 the plain text is shown.
					if (usr.getProfileCurrentStep() > 0 && usr.getProfileCurrentStep() < usr.getProfileTotalStep()) {
						String description = profileNoticeText.getContext().getResources().getString(R.string.s32_217);
						String currentProfileValue = description + "(" + usr.getProfileCurrentStep() + "/" + usr.getProfileTotalStep() +")";
						profileNoticeText.setText(currentProfileValue);
						if (usr.getProfileCurrentStep() == 2) {
							profileNoticeAbstract.setVisibility(View.VISIBLE);
							profileNoticeAbstract.setText(R.string.s32_219);
						}
					}
					break;
				case 4:
					profileStatusTag = "fail_partially_verified_me";
					profileBannerTag = "reupload_failed_review_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_fail_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s32_218);
					profileNoticeAbstract.setText(R.string.s32_226);
					break;
				case 5:
					profileStatusTag = "expired_soon_me";
					profileBannerTag = "upload_expire_soon_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_fail_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s32_221);
					profileNoticeAbstract.setText(R.string.s32_222);
					break;
				case 6:
					profileStatusTag = "expired_me";
					profileBannerTag = "upload_expired_banner_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_undo_new);
					profileNoticeLine.setVisibility(View.VISIBLE);
					profileNoticeText.setText(R.string.s32_224);
					profileNoticeAbstract.setText(R.string.s32_225);
					break;
				case 7://已验证
					profileStatusTag = "fully_verified_me";
					profileStatusIcon.setImageResource(R.drawable.ic_profile_completed_new);
					profileNoticeLine.setVisibility(View.GONE);
					break;
				case 8:
					profileNoticeLine.setVisibility(View.GONE);
					break;
				default:
					break;
			}
			profileStatusLine.setBackground(drawable);

			// For status 1 in mid-progress, step 1 uses the start text and later steps the partial
			// text. Example: step 1 of 3 reads the start text with "(1/3)"; step 2 of 3 reads the
			// partial text with "(2/3)" plus the abstract.
			if (usr.getProfileCurrentStep() > 0 && usr.getProfileCurrentStep() < usr.getProfileTotalStep() && usr.getProfileStatus() == 1) {
				profileNoticeLine.setVisibility(View.VISIBLE);
				if (usr.getProfileCurrentStep() > 1) {
					profileNoticeText.setText(R.string.s32_217);
				} else {
					profileNoticeText.setText(R.string.s16_5);
				}
				profileNoticeAbstract.setVisibility(View.GONE);
				String currentProfileValue = usr.getProfileCurrentStep() > 1 ?
						profileNoticeText.getContext().getResources().getString(R.string.s32_217) :
						profileNoticeText.getContext().getResources().getString(R.string.s16_5);
				currentProfileValue += "(" + usr.getProfileCurrentStep() + "/" + usr.getProfileTotalStep() +")";
				profileNoticeText.setText(currentProfileValue);
				if (usr.getProfileCurrentStep() == 2) {
					profileNoticeAbstract.setVisibility(View.VISIBLE);
					profileNoticeAbstract.setText(R.string.s32_219);
				}
			}

			// A shown funds-source banner replaces the profile notice with two-line text. Statuses
			// 0, 3 and 4 also log a display event each time this runs; other statuses keep the
			// profile notice.
			if (usr.getFundsSourceShowStatus() == 1) {
				profileNoticeText.setMaxLines(2);
				switch (usr.getFundsSourceStatus()) {
					case 0:
						profileNoticeLine.setVisibility(View.VISIBLE);
						profileNoticeText.setText(R.string.s32_229);
						// A null funds-source content falls back to a default string.
						profileNoticeAbstract.setText(usr.getFundsSourceContent() == null ? getString(R.string.s32_289) : usr.getFundsSourceContent());
						profileNoticeAbstract.setVisibility(View.VISIBLE);
						EventTracker.logAnalyticsEvent(getContext(), "display_source_of_funds_banner_me");
						break;
					case 3:
						profileNoticeLine.setVisibility(View.VISIBLE);
						profileNoticeText.setText(R.string.s32_275);
						profileNoticeAbstract.setVisibility(View.GONE);
						EventTracker.logAnalyticsEvent(getContext(), "display_reject_source_of_funds_banner_me");
						break;
					case 4:
						profileNoticeLine.setVisibility(View.VISIBLE);
						profileNoticeText.setText(R.string.s32_301);
						profileNoticeAbstract.setVisibility(View.GONE);
						EventTracker.logAnalyticsEvent(getContext(), "display_partially approved_source_of_funds_banner_me");
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Switches the page between logged-in and guest layouts. Both paths then update the events dot
	 * and reload the trade-account binding data.
	 */
	void refreshUserInfo() {
		UserInfoDao dao = new UserInfoDao(getActivity());
		if (dao.hasUser()) {
			unLoginLine.setVisibility(View.GONE);
			loginInfoLine.setVisibility(View.VISIBLE);
			accountLevelImage.setVisibility(ModuleSwitch.isShowGrowthValue() ? View.VISIBLE : View.GONE);
			vipModuleLayout.setVisibility(ModuleSwitch.isShowMember() ? View.VISIBLE : View.GONE);
			tradeSettingLayout.setVisibility(View.VISIBLE);
			tradeSettingDivider.setVisibility(View.VISIBLE);
			UserInfo usr = dao.getUserInfo();
			// Name falls back from nickname to user name to mobile number, then to an empty
			// string.
			String userName = StringUtils.defaultIfEmpty(usr.getNickName(),
					StringUtils.defaultIfEmpty(usr.getUserName(), StringUtils.defaultIfEmpty(usr.getMobileNum(), "")));
			userNameText.setText(userName);
			// After the avatar loads, a square crop with the shorter side as its edge is blurred
			// with radius 15 and handed to YuvBitmapUtil.cacheBitmap. Example: a 300x200 image is
			// cropped to 200x200.
			ImageLoader.getInstance().displayImage(usr.getAvatar(), avatarImage,
					ImageOptions.create(getActivity(), R.drawable.img_me_headimage_default2), new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String s, View view) {
						}

						@Override
						public void onLoadingFailed(String s, View view, FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
							if (bitmap == null) {
								return;
							}
							int minDim = bitmap.getWidth();
							if (bitmap.getWidth() > bitmap.getHeight()) {
								minDim = bitmap.getHeight();
							}
							Bitmap src = YuvBitmapUtil.crop(bitmap, minDim, minDim);
							Bitmap dest = ImageBlurUtils.blur(src, 15, false);
							YuvBitmapUtil.cacheBitmap(dest);
						}

						@Override
						public void onLoadingCancelled(String s, View view) {
						}
					});

			// The profile status is drawn from the stored user first. loadAccountIntegral redraws
			// it after saving the fresher server data.
			registerMissionListener();
			updateProfileStatus();
			loadAccountIntegral();

		} else { //非登录状态
			// Guest reset: the voucher row, figures, avatar, VIP block, ring, notice and withdraw
			// icon are cleared. Any dialog showing through DialogUtils is dismissed.
			regVoucherLine.setVisibility(View.GONE);
			voucherProfit = null;
			unLoginLine.setVisibility(View.VISIBLE);
			loginInfoLine.setVisibility(View.GONE);
			accountLevelImage.setVisibility(View.GONE);
			totalMoneyText.setText("--");
			balanceText.setText("--");
			walletAvailableText.setText(getString(R.string.s13_118));
			holdFundsText.setText("--");
			holdFundsText.setTextColor(getContext().getResources().getColor(R.color.white));
			availFundsText.setText("--");
			usedMarginText.setText("--");
			marginLevelText.setText("--");
			moneyWarningText.setVisibility(View.GONE);
			avatarImage.setImageResource(R.drawable.img_me_headimage_default2);
			vipModuleLayout.setVisibility(View.GONE);
			integralProgressBar.setProgress(0);

			profileNoticeLine.setVisibility(View.GONE);
			DialogUtils.dismissCurrentDialog();

			if (accountInfoLayout != null) {
				AccountInfoLayoutHelper.INSTANCE.hide(accountInfoLayout);
			}
		}

		updateEventsDot();
		loadCheckBindData();

	}

	/** The trade accounts and their password state, handed on by the ll_unifypwd row (none for a guest). */
	@SuppressLint("StaticFieldLeak")
	void loadCheckBindData() {
		// Only the application context goes to the background task, so the request does not hold
		// the activity.
		final Context context = getActivity().getApplicationContext();
		new AsyncTask<Void, Void, CommonResponse<AccountCheckBindAndRegData>>() {
			@Override
			protected CommonResponse<AccountCheckBindAndRegData> doInBackground(Void... voids) {
				return AccountExchangeApi.fetchExchangeList(context);
			}

			@Override
			protected void onPostExecute(CommonResponse<AccountCheckBindAndRegData> response) {
				// A null, failed or empty response leaves checkBindData null.
				checkBindData = response != null && response.isSuccess() ? response.getData() : null;
			}
		}.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
	}

//获取头部数据
	@SuppressLint("StaticFieldLeak")
	void loadAccountIntegral() {
		// Guests skip the fetch, the polling start and the banner load.
		if (!new UserInfoDao(getActivity()).hasUser()) {
			return;
		}
		new AsyncTask<Void, Void, CommonResponse<AccountIntegralData>>() {
			@Override
			protected CommonResponse<AccountIntegralData> doInBackground(Void... voids) {
				CommonResponse<AccountIntegralData> result = null;
				try {
					UserInfoDao dao = new UserInfoDao(getActivity());
					if (!dao.hasUser()) {
						return null;
					}

					Map<String, String> params = new HashMap<>();
					params.put("userId", dao.getUserInfo().getUserId());
					// Negative stored version numbers are sent as 0.
					long versionNo = PrefsUtil.getInt(getActivity(), "account_integral_version");
					if (versionNo < 0) {
						versionNo = 0L;
					}

					params.put("versionNo", "" + versionNo);
					// The common request parameters are merged in before the synchronous call.
					params = ApiErrorHandler.buildRequestParams(getActivity(), params);
					String resp = HttpClientHelper.requestSync(getActivity(), "/user/point/select/v2", params);
					// A network or parse failure is printed, and null goes to onPostExecute.
					result = CommonResponse.fromJson(resp, AccountIntegralData.class);

				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}

			@Override
			protected void onPostExecute(CommonResponse<AccountIntegralData> commonResponse) {
				super.onPostExecute(commonResponse);
				// The fragment may have been detached while the request ran, in which case the
				// result is dropped.
				if (!isAdded()) {
					return;
				}

				if (commonResponse != null) {
					if (commonResponse.isSuccess()) {
						AccountIntegralData obj = commonResponse.getData();
						accountIntegralData = obj;
						long saveVersionNo = PrefsUtil.getInt(getActivity(), "account_integral_version");
						// When the server's version matches the saved one, the level list is
						// restored from the preference JSON. Otherwise the new version and its
						// level list are saved for next time. Example: saved 5 and received 5
						// reads the cache; received 6 overwrites it.
						if (saveVersionNo == obj.getVersionNo()) {
							String json = PrefsUtil.getString(getActivity(), "account_integral_info");
							List<IntegralLevelInfo> levelList = new Gson().fromJson(
									json, new TypeToken<List<IntegralLevelInfo>>() {
									}.getType());
							accountIntegralData.setLevelList(levelList);
						} else {
							PrefsUtil.putInt(getActivity(), "account_integral_version", obj.getVersionNo());
							String json = new Gson().toJson(obj.getLevelList());
							PrefsUtil.putString(getActivity(), "account_integral_info", json);
						}

						// The level view and the task entrance are drawn before the user record is
						// merged.
						updateIntegralView(obj);
						showTaskEntrance(obj.getTaskEntrance());
						if (StringUtils.isNotEmpty(obj.getFirstRechargeBanner())) {
							cashInOutLine.setVisibility(View.VISIBLE);
						}

						UserInfoDao dao = new UserInfoDao(getActivity());
						UserInfo userInfo = dao.getUserInfo();
						if (userInfo == null) {
							return;
						}
						// The response is merged into the stored user, with the funds-source
						// fields copied over when present. It is then saved before
						// updateProfileStatus reads it back.
						userInfo = obj.fillIn2UserInfo(userInfo);
						FundsSource fundsSource = obj.getFundsSource();
						if (fundsSource != null) {
							userInfo.setFundsSourceStatus(fundsSource.getStatus());
							userInfo.setFundsSourceShowStatus(fundsSource.getShowStatus());
							userInfo.setFundsSourceContent(fundsSource.getContent());
						}
						dao.save(userInfo);
						updateProfileStatus();

						AccountIntegralData.VipInfoModel vipInfoModel = obj.getVipInfoModel();
						if (vipInfoModel != null) {
							updateVipInfo(vipInfoModel);
						}
					} else {
						// A failed or empty response clears the level display to placeholders.
						updateIntegralView(null);
					}
				} else {
					updateIntegralView(null);
				}
			}
		}.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());

		// Polling starts right after the task is queued, without waiting for its result; the
		// banner request is also issued in parallel.
		if (viewModel != null) {
			viewModel.startPolling();
		}

		loadTradeBanner();
	}

//处理头部数据
	void updateIntegralView(AccountIntegralData obj) {
		// Null shows placeholders. Otherwise it draws the level and, only while the ME tab is
		// current and no coupon dialog is showing, may open at most one dialog.
		if (obj == null) {
			accountLevelImage.setVisibility(View.GONE);
			accountIntegralText.setText("--");
			integralProgressBar.setProgress(0);
		} else {
			UserInfoDao dao = new UserInfoDao(getActivity());
			UserInfo userInfo = dao.getUserInfo();
			if (userInfo == null) {
				return;
			}
			if ("ME".equals(NavState.currentTab)) {
				long profilePopTime = PrefsUtil.getLong(getActivity(), "profilePop_" + userInfo.getUserId());
				if (CouponDialogs.dialogRef == null || CouponDialogs.dialogRef.get() == null || !CouponDialogs.dialogRef.get().isShowing()) {
					// A pending profile pop is shown at most once per 60 * 60 * 24 * 1000 =
					// 86,400,000 ms, one day per user. The show time is saved before the dialog
					// opens.
					if (CouponDialogs.pendingProfilePop != null && System.currentTimeMillis() - profilePopTime >= 60 * 60 * 24 * 1000) {
						PrefsUtil.putLong(getActivity(), "profilePop_" + userInfo.getUserId(), System.currentTimeMillis());

						TradeCouponObj couponObj = new TradeCouponObj();
						couponObj.setProfilePop(CouponDialogs.pendingProfilePop);
						CouponDialogs.showAdvertAndProfile(getActivity(), couponObj);
					} else {
						int pastLevel = PrefsUtil.getInt(getActivity(), "my_integrallevel" + userInfo.getUserId());
						// At level 1, or at the level saved for this user, the suggestion dialog
						// is tried. A higher new level is saved first and then shown in the
						// level-up dialog.
						if (obj.getLevelNum() <= 1 || obj.getLevelNum() == pastLevel) {
							SuggestUtilKt.showSuggestDlg();
						} else {
							PrefsUtil.putInt(getActivity(), "my_integrallevel" + userInfo.getUserId(), obj.getLevelNum());

							// The first callback only logs. The second returns to MainActivity on
							// the WEIPAN tab at page 0.
							DialogUtils.showLevelUpDialog(getActivity(), obj.getRebateRate(), obj.getLevelNum(), obj.getEntrustCount(), msg -> {
								EventTracker.logAnalyticsEvent(getContext(), "point_level_dialog_me");
								return false;
							}, msg -> {
								EventTracker.logAnalyticsEvent(getContext(), "trade_level_dialog_me");

								Intent intent = new Intent(getContext(), MainActivity.class);
								intent.putExtra("tabTag", "WEIPAN");
								intent.putExtra("pageTag", 0);

								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								return false;

							});
						}
					}

				}

			}

			accountLevelImage.setVisibility(ModuleSwitch.isShowGrowthValue() ? View.VISIBLE : View.GONE);
			// Indexes levelIcons and levelColors with the level minus one, so the level must be
			// between 1 and 7.
			accountLevelImage.setImageDrawable(getActivity().getResources().getDrawable(levelIcons[obj.getLevelNum() - 1]));
			int accountLevelColor = levelColors[obj.getLevelNum() - 1];
			String typeText = getString(R.string.s13_11) + getString(R.string.s13_19);
			// Experience still needed for the next level. Example: maxExp 300 and totalExp 150
			// give 150.
			String upgrades = StringUtils.formatNumber(obj.getMaxExp() - obj.getTotalExp());
			SpannableString spannableString = new SpannableString(typeText + upgrades +")");
			spannableString.setSpan(new ForegroundColorSpan(accountLevelColor), typeText.length(), typeText.length() + upgrades.length(),
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			accountIntegralText.setText(StringUtils.formatNumber(obj.getTotalExp()));
			growthLevel = StringUtils.formatNumber(obj.getTotalExp());

			// Example: minExp 100, maxExp 300 and totalExp 150 give a range of 200. If divide2
			// returns 0.25, the target is 25 and the step 500 / 25 = 20. A target of 0 clears the
			// ring instead.
			int totalExpRange = obj.getMaxExp() - obj.getMinExp();
			double percent = DecimalMath.divide2(obj.getTotalExp() - obj.getMinExp(), totalExpRange);
			int data7 = (int) DecimalMath.multiply2(100.0, percent);
			progressMax = data7;
			if (data7 != 0) {
				progressIncrement = 500 / data7;
			}
			progressStep = 0;
			if (data7 != 0) {
				integralProgressBar.animateProgress(progressIncrement, progressMax, 1, null);
			} else {
				integralProgressBar.setProgress(0);
			}
			String expChange = obj.getExpChange();
			// A change starting with "-" is shown without its sign, in red with a down arrow. Any
			// other value, null included, is shown as is in green with an up arrow.
			if (expChange != null && expChange.startsWith("-")) {
				Drawable top = getResources().getDrawable(R.drawable.img_red_down_arrows);
				top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
				growthFlagText.setCompoundDrawables(top, null, null, null);
				growthFlagText.setTextColor(getResources().getColor(R.color.color_FF4164));
				growthFlagText.setText(expChange.substring(1));
			} else {
				Drawable top = getResources().getDrawable(R.drawable.img_green_up_arrows);
				top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
				growthFlagText.setCompoundDrawables(top, null, null, null);
				growthFlagText.setTextColor(getResources().getColor(R.color.color_00be7c));
				growthFlagText.setText(expChange);
			}
		}

	}
}
