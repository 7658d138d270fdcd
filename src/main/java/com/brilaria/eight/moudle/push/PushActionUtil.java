/*
 * Routes each incoming push envelope by its numeric push type. Expired pushes and pushes addressed
 * to another user are dropped first. Each remaining type then becomes either a system notification
 * while the app is in the background, or, in the foreground, a swipe banner, dialog, toast,
 * floating bullet message or EventBus event for subscribers to pick up. The notification helpers
 * share one path: a permission check, a builder whose channel id is the package name, and a
 * PendingIntent, usually to MainActivity with the payload stored under a per-type extra key.
 * Foreground actions depend on BaseActivity's activity stack and top activity.
 */
package com.brilaria.eight.moudle.push;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.annotation.IntRange;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.ProfileNameFailEvent;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.chatroom.PushMessageHolder;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.danmu.DanMuFloatManager;
import com.brilaria.eight.moudle.danmu.DanMuInfo;
import com.brilaria.eight.moudle.home.AiPushEvent;
import com.brilaria.eight.moudle.home.HomeAlertPushHolder;
import com.brilaria.eight.moudle.home.HomeFifthPushHolder;
import com.brilaria.eight.moudle.home.HomeFirstPushHolder;
import com.brilaria.eight.moudle.home.HomeFourthPushHolder;
import com.brilaria.eight.moudle.home.HomeSecondAlertPushHolder;
import com.brilaria.eight.moudle.home.HomeSecondPushHolder;
import com.brilaria.eight.moudle.home.HomeThirdPushHolder;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.fragment.HomeMeFragment;
import com.brilaria.eight.moudle.home.vm.PushInfoHolder;
import com.brilaria.eight.moudle.live.LivePushEvent;
import com.brilaria.eight.moudle.live.IndexLiveFragment;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.notice.NoticeRefreshEvent;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.utils.CouponDialogs;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.push.entity.PushMessage;
import com.brilaria.eight.moudle.push.entity.PushEnvelope;
import com.brilaria.eight.moudle.rookie.utils.LimitDepositPopupUtil;
import com.brilaria.eight.moudle.rookie.utils.VoucherCloseUtil;
import com.brilaria.eight.moudle.trade.EntrustNotifyActivity;
import com.brilaria.eight.moudle.trade.RechargeSuccessEvent;
import com.brilaria.eight.moudle.trade.TradeHoldEvent;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.utils.AccountNeatBlastUtil;
import com.brilaria.eight.moudle.trade.utils.TradeExpDialog;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.notification.SwipeNotificationManager;

import app.util.DebugLog;

import payment.PayMethodApproveEvent;

import vip.PushData;
import vip.VipRegisterData;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Random;

/**
 * Turns an incoming PushEnvelope into a system notification when the app is in the background, or
 * into an in-app banner, dialog or EventBus event when it is in the foreground. Unknown push types
 * fall to the final branch of handlePushMessage.
 */
public class PushActionUtil {
    /**
     * Log tag passed to DebugLog by every logging call in this class.
     */
    public static final String TAG = "PushActionUtil";
    /**
     * These values are compared, after trimming, with PushEnvelope.getAction() in buildPushIntent.
     */
    public static final String ACTION_WEB_VIEW = "webView";
    public static final String ACTION_NEWS = "news";
    public static final String ACTION_MAIN = "main";
    public static final String ACTION_PROTOCOL = "protocol";

    /**
     * Banner click handler for push type 2. It starts the product screen with the push's excode
     * and code values as extras. FLAG_ACTIVITY_NEW_TASK is added because the passed context need
     * not be an activity, and starting an activity from a non-activity context without a new task
     * fails.
     */
    private static void openProductActivity(Context context, PushMessage pushMessage, View v) {
        Intent productInten = new Intent(context, ProductActivity.class);
        productInten.putExtra("excode",pushMessage.getExcode());
        productInten.putExtra("code",pushMessage.getCode());
        productInten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(productInten);
    }

    /**
     * Click handler for the type 15 banner. It opens the entrust screen for the order carried in
     * the push, on the current top activity rather than on the view's context.
     */
    private static void openEntrustNotifyActivity(TradeEntrustOrder tradeEntrustOrder, View v) {
        EntrustNotifyActivity.start(BaseActivity.getTopActivity(), tradeEntrustOrder);
    }

    /**
     * Click handler for the type 35 banner. It routes through DeepLinkRouter to the cashin target,
     * passing CashInAct.SOURCE_ORDER_WARNING under the source key.
     */
    private static void openCashInAction(Activity activity, View v) {
        HashMap<String, String> extras = new HashMap<String, String>();
        extras.put("source", CashInAct.SOURCE_ORDER_WARNING);
        DeepLinkRouter.openWithParams(activity, "cashin", extras);
    }

    /**
     * Click handler for the type 37 live banner. The analytics event is logged before the null
     * check, so a tap is counted even without a message. The chat room opens only if
     * IndexLiveFragment.checkEnterLive accepts the live id and type for the top activity.
     */
    private static void openLiveRoom(PushMessage pushMessage, View viewf) {
        EventTracker.logAnalyticsEvent(viewf.getContext(), "online_push_live");
        if (pushMessage == null)
            return;
        boolean isSucc = IndexLiveFragment.checkEnterLive(BaseActivity.getTopActivity(), pushMessage.getLiveId(), pushMessage.getLiveType());
        if (!isSucc)
            return;
        //进入验证通过了直接加入聊天室
        ChatRoomActivity.start(BaseActivity.getTopActivity(), pushMessage.getRoomId());
    }

    /**
     * Dismiss callback of the live banner. It only records the close, and it uses the application
     * instance because no view is passed.
     */
    private static void closeLivePush() {
        EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "close_push_live");
    }

    /**
     * Click handler for the type 50 voucher banner. A product code containing a comma, such as
     * "A,B", is treated as a list and opens the general trade deep link. A single code such as "A"
     * opens that product's page.
     */
    private static void openProductOrTrade(PushMessage pushMessage, Activity activity, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "redeemable_use_push");
        if (pushMessage.getProductCode().contains(",")) {
            DeepLinkRouter.open(activity, "bkfxgo://trade");
        } else {
            ProductActivity.start(activity, pushMessage.getProductCode());
        }
    }

    /**
     * Click handler for the type 57 mention banner. It opens the chat room named by the push's
     * room id on the top activity.
     */
    private static void openChatRoom(PushMessage pushMessage, View v) {
        ChatRoomActivity.start(BaseActivity.getTopActivity(), pushMessage.getRoomId());
    }

    /**
     * Click handler for the type 16 expiry banner. The order it receives is the one built in
     * handlePushMessage with only status 4 and the body set, so the entrust screen gets no other
     * order fields.
     */
    private static void openEntrustExpire(TradeEntrustOrder tradeEntrustOrder, View v) {
        EntrustNotifyActivity.start(BaseActivity.getTopActivity(), tradeEntrustOrder);
    }

    /**
     * Click handler for the verify banner of types 18 and 21. The tap is always logged. The
     * profile screen opens only when UserInfoDao reports a logged-in user; otherwise nothing else
     * happens.
     */
    private static void openProfileVerify(Context context, View v) {
        EventTracker.logAnalyticsEvent(context, "verify_15days_push");
        UserInfoDao userInfotDao = new UserInfoDao(BaseActivity.getTopActivity());
        boolean isLogin = userInfotDao.isLogin();
        if (isLogin)
            com.brilaria.eight.moudle.me.profile.ProfileAct.startProfile(BaseActivity.getTopActivity());
    }


    /**
     * Dismiss callback of the verify banner. It records the later choice and does no navigation.
     */
    private static void laterProfileVerify(Context context) {
        EventTracker.logAnalyticsEvent(context, "later_15days_push");

    }

    /**
     * Confirm callback of the type 29 dialog. It opens the trader detail page for the given uid,
     * ignores the Message argument and returns false as the callback result.
     */
    private static boolean openTraderDetail( String uid, Message msg) {
        TraderDetailAct.start(BaseActivity.getTopActivity(), uid);
        return false;
    }
    /**
     * Click handler for the type 32 points banner. It logs the tap and opens the points market
     * with a null second argument.
     */
    private static void openPointActivity(Activity activity, View v) {
        EventTracker.logAnalyticsEvent(activity, "point_activity_dialog_deposit");
        IntegralMarketActivity.start(activity, null);
    }
    /**
     * Dismiss callback of the points banner; it only logs.
     */
    private static void laterPointActivity(Activity activity ) {
        EventTracker.logAnalyticsEvent(activity, "later_point_activity_dialog_deposit");
    }


    /**
     * Click handler for the type 33 banner. It logs the tap and opens the trade deep link on the
     * activity captured when the banner was built.
     */
    private static void openTradeActivity(Activity activity, View v) {
        EventTracker.logAnalyticsEvent(activity, "trade_activity_dialog_deposit");
        DeepLinkRouter.open(activity, "trade");
    }

    /**
     * Dismiss callback of the type 33 banner; it only logs.
     */
    private static void laterTradeActivity(Activity activity) {
        EventTracker.logAnalyticsEvent(activity, "later_trade_activity_dialog_deposit");
    }



    /**
     * Entry point for every received push. The order is fixed: the null, expiry and user-ownership
     * checks run first and may return early, then exactly one branch of the push-type chain runs.
     * Most branches ask MyApplication whether the app is in the background; the background case
     * posts a system notification, and the foreground case hands the payload to in-app UI or an
     * EventBus subscriber. Each branch casts getData() to the type that push carries, so a payload
     * of another type throws ClassCastException.
     */
    public static void handlePushMessage(final Context context, PushEnvelope pushMsgObj) {
        if(pushMsgObj == null){
            return;
        }

        // 增加过期验证
        try {
            // Expiry is an epoch time in milliseconds compared with the current clock. For
            // example, expireTime "1000" is earlier than now, so the push is dropped. An
            // unparseable value throws NumberFormatException, which is caught and printed, and the
            // push is then handled as if it had no expiry.
            if (StringUtils.isNotEmpty(pushMsgObj.getExpireTime()) ) {
                long pushExpiredTime = Long.parseLong(pushMsgObj.getExpireTime());
                if (pushExpiredTime < System.currentTimeMillis()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 不是此账户的消息都不接收
        UserInfoDao userInfoDao = new UserInfoDao(context);
        UserInfo userInfo = userInfoDao.getUserInfo();
        if (!StringUtils.isEmpty(pushMsgObj.getUserId())) {
            if (userInfo == null || !pushMsgObj.getUserId().equals(userInfo.getUserId())) {
                return;
            }
        }


        // Type 2 product push; a null payload is ignored. In the background the notification id
        // comes from the message's notice id, so the 0 passed as notifyId plays no part.
        if (pushMsgObj.getPushType() == 2) {
            final PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
            if (pushMessage != null) {
                // isBackground chooses between a system notification and an in-app banner; the
                // same test recurs in most branches below.
                if (MyApplication.getInstance().isBackground(context)) {
                    DebugLog.error(TAG, "在后台运行");
                    showProductNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), 0, pushMessage);
                } else {
                    // The foreground banner's button opens the product page. The lambda captures
                    // context and pushMessage, which is why pushMessage is final.
                    SwipeNotificationManager.getInstance().showPushNotification(pushMsgObj.getTitle(), pushMsgObj.getBody(), context.getString(R.string.s5_58),
                            v -> openProductActivity(context, pushMessage, v));
                }
            }
        } else if (pushMsgObj.getPushType() == 3) {//聊天室推送消息
            // Chat room messages are posted to EventBus in both states, with no background test
            // and no null check on the payload, for whichever subscriber listens for
            // PushMessageHolder.
            PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
            EventBus.getDefault().post(new PushMessageHolder(pushMessage));
        } else if (pushMsgObj.getPushType() == 4) { // 优惠券
            // Coupon push. In the background the sendCouponNotice tag is both the extra key and
            // the notification id, so a second coupon push replaces the first notification. In the
            // foreground a HomeAlertPushHolder with the same PushMessage is posted.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "sendCouponNotice", (PushMessage) pushMsgObj.getData());
            } else {
                HomeAlertPushHolder holder = new HomeAlertPushHolder();
                holder.setAlertInfo((PushMessage) pushMsgObj.getData());
                EventBus.getDefault().post(holder);
            }

        } else if (pushMsgObj.getPushType() == 5) { // 积分
            // Points push, following the type 4 pattern with its own tag and
            // HomeSecondAlertPushHolder.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "sendPointNotice", (PushMessage) pushMsgObj.getData());
            } else {
                HomeSecondAlertPushHolder holder = new HomeSecondAlertPushHolder();
                holder.setAlertInfo((PushMessage) pushMsgObj.getData());
                EventBus.getDefault().post(holder);
            }

        } else if (pushMsgObj.getPushType() == 6) { // 交易
            // Trade close push. showTradeCloseNotice makes the background or foreground choice
            // itself and returns on a null order.
            TradeOrder tradeOrder = (TradeOrder) pushMsgObj.getData();
            showTradeCloseNotice(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), tradeOrder);
        } else if (pushMsgObj.getPushType() == 7) { // 通知
            // Unlike types 4 and 5, this passes the whole envelope, not its data, as the extra and
            // as the holder's content.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "newMissionNotice", pushMsgObj);
            } else {
                HomeSecondPushHolder holder = new HomeSecondPushHolder();
                holder.setPushInfo(pushMsgObj);
                EventBus.getDefault().post(holder);
            }

        } else if (pushMsgObj.getPushType() == 8) {
            // Type 8 only shows a toast with the body, in either state.
            DialogUtils.showToast(context, pushMsgObj.getBody());
        } else if (pushMsgObj.getPushType() == 9) { // group
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "groupNotice", (PushMessage) pushMsgObj.getData());
            } else {
                // Types 9, 10 and 12 share this foreground path: the static
                // HomeMeFragment.hasNewMessage flag is set to true and a NoticeRefreshEvent is
                // posted.
                HomeMeFragment.hasNewMessage = true;
                EventBus.getDefault().post(new NoticeRefreshEvent());
            }
        } else if (pushMsgObj.getPushType() == 10) { // 提现
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "withdrawNotice", (PushMessage) pushMsgObj.getData());
            } else {
                HomeMeFragment.hasNewMessage = true;
                EventBus.getDefault().post(new NoticeRefreshEvent());
            }
        } else if (pushMsgObj.getPushType() == 11) {
            // 不处理
        } else if (pushMsgObj.getPushType() == 12) { // 个人信息
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "profileNotice", (PushMessage) pushMsgObj.getData());
            } else {
                HomeMeFragment.hasNewMessage = true;
                EventBus.getDefault().post(new NoticeRefreshEvent());
            }
        } else if (pushMsgObj.getPushType() == 13) { // 最后时刻赚8个点
            // The test is inverted relative to the other branches, so the foreground case comes
            // first. That case shows a dialog chosen by the message's showType in
            // handleLastActivityPush.
            if (!MyApplication.getInstance().isBackground(context)) {
                handleLastActivityPush((PushMessage) pushMsgObj.getData());
            } else {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "eightWinNotice", (PushMessage) pushMsgObj.getData());
            }
        } else if (pushMsgObj.getPushType() == 15) { //委托通知
            // The body is copied onto the order before the branch, so both the notification extra
            // and the banner click handler see it.
            TradeEntrustOrder tradeEntrustOrder = (TradeEntrustOrder) pushMsgObj.getData();
            tradeEntrustOrder.setBody(pushMsgObj.getBody());
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "entrustNotice", tradeEntrustOrder);
            } else {
                // The banner button text comes from EntrustNotifyActivity.getStatusText for this
                // order.
                SwipeNotificationManager.getInstance().showPushNotification(pushMsgObj.getTitle(), pushMsgObj.getBody(),
                        EntrustNotifyActivity.getStatusText(context, tradeEntrustOrder),
                        v -> openEntrustNotifyActivity(tradeEntrustOrder, v));
            }
        } else if (pushMsgObj.getPushType() == 16) { // 委托过期
            // Expiry pushes carry no order payload. A fresh TradeEntrustOrder is built with status
            // 4 and the push body, and it is what getStatusText and the entrust screen receive.
            TradeEntrustOrder tradeEntrustOrder = new TradeEntrustOrder();
            tradeEntrustOrder.setStatus(4);
            String body = pushMsgObj.getBody();
            tradeEntrustOrder.setBody(body);
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), body, "entrustExpireNotice", tradeEntrustOrder);
            } else {
                SwipeNotificationManager.getInstance().showPushNotification(pushMsgObj.getTitle(), pushMsgObj.getBody(),
                        EntrustNotifyActivity.getStatusText(context, tradeEntrustOrder),
                        v -> openEntrustExpire(tradeEntrustOrder, v));
            }
        } else if (pushMsgObj.getPushType() == 17) { //交易杠杆变化
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "leverChangeNotice", pushMsgObj.getBody());
            } else {
                // In the foreground a leverage change shows TradeExpDialog on the top activity.
                // Its callback logs the tap, opens the trade deep link and returns false as the
                // Handler.Callback result.
                TradeExpDialog.show(BaseActivity.getTopActivity(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {
                        EventTracker.logAnalyticsEvent(context, "trade_leverage_push");
                        DeepLinkRouter.open(BaseActivity.getTopActivity(), "trade");
                        return false;
                    }
                });
            }
        } else if (pushMsgObj.getPushType() == 18 || pushMsgObj.getPushType() == 21) { // 18 用户未认证
            // Types 18 and 21 share the foreground banner. In the background only type 18 posts a
            // notification, so a type 21 push received in the background is dropped.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                if (pushMsgObj.getPushType() == 18) {
                    showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "unVerifiedNotice", pushMsgObj.getBody());
                }
            } else {
                // s10_51 labels the button. A click opens profile verification and a dismiss logs
                // the later choice.
                SwipeNotificationManager.getInstance().showPushNotificationWithListener(pushMsgObj.getTitle(), pushMsgObj.getBody(), context.getString(R.string.s10_51),
                        v -> openProfileVerify(context, v),
                        () -> laterProfileVerify(context));
            }
        } else if ((pushMsgObj.getPushType() == 22 && userInfo == null)
                || pushMsgObj.getPushType() == 23 || pushMsgObj.getPushType() == 24
                || pushMsgObj.getPushType() == 25) { //22是未登陆 23，24，25一定是登陆了
            // Type 22 enters here only when no user is stored; a type 22 push with a stored user
            // skips this branch and reaches the final else. In the background the push type and
            // URL are copied into the PushMessage, the URL as its content, and a non-empty
            // notifyContent replaces the body. All four types share the AINotice tag and so occupy
            // one notification slot.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
                pushMessage.setPushType(pushMsgObj.getPushType());
                pushMessage.setContent(pushMsgObj.getUrl());
                String body = pushMsgObj.getBody();
                if (!StringUtils.isEmpty(pushMessage.getNotifyContent())) {
                    body = pushMessage.getNotifyContent();
                }
                showExtraNotification(context, pushMsgObj.getTitle(), body, "AINotice", pushMessage);
            } else {
                // In the foreground an AiPushEvent carries the type, body and URL to its
                // subscribers.
                AiPushEvent rankItem = new AiPushEvent(pushMsgObj.getPushType());
                rankItem.setBody(pushMsgObj.getBody());
                rankItem.setUrl(pushMsgObj.getUrl());
                EventBus.getDefault().post(rankItem);
            }
        } else if (pushMsgObj.getPushType() == 26 && userInfo != null) {
            // 全名验证失败
            if (MyApplication.getInstance().isBackground(context)) {
                // Full-name failure is handled here only when a user is stored; otherwise type 26
                // falls through to the final else. The background extra is just the body string.
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "profileNameFail", pushMsgObj.getBody());
            } else {
                ProfileNameFailEvent event = new ProfileNameFailEvent();
                event.setBody(pushMsgObj.getBody());
                EventBus.getDefault().post(event);
            }
        } else if (pushMsgObj.getPushType() == 29) {

            // Copy-publish push. In the foreground a confirm dialog appears only when the payload
            // names a trader uid, and confirming opens that trader's detail page. A null payload
            // or an empty uid shows nothing.
            if (MyApplication.getInstance().isBackground(context)) {
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "publishCopy", (PushMessage) pushMsgObj.getData());
            } else {
                String uid = pushMsgObj.getData() == null ? null : ((PushMessage) pushMsgObj.getData()).getTraderUid();
                if (!StringUtils.isEmpty(uid)) {
                    DialogUtils.createLoginConfirmDialog(BaseActivity.getTopActivity(),
                            pushMsgObj.getBody(), context.getString(R.string.s14_34),
                            context.getString(R.string.s30_54), true,
                            null, (msg) -> openTraderDetail(uid,msg));
                }
            }

        } else if (pushMsgObj.getPushType() == 31) { //持有头寸价格变化
            if (MyApplication.getInstance().isBackground(context)) {
                // The position price change builds a scheme intent for the hold page instead of a
                // MainActivity extra. The push type 31 serves as the notification id and request
                // code, so each new one replaces the previous.
                Intent intent = DeepLinkRouter.buildSchemeIntent(context,"bkfxgo://hold");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                showIntentNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), pushMsgObj.getPushType(), intent);
            } else {
                // In the foreground a TradeHoldEvent carrying the body is posted.
                TradeHoldEvent event = new TradeHoldEvent();
                event.setBody(pushMsgObj.getBody());
                EventBus.getDefault().post(event);
            }

        } else if (pushMsgObj.getPushType() == 32) { //积分活动
            // Types 32 and 33 have no background test. Whatever the app state, they show a banner
            // only when at least one activity is on BaseActivity's stack, and the top activity is
            // captured for the click and dismiss callbacks.
            if (BaseActivity.activityStack.size() > 0) {
                Activity activity = BaseActivity.getTopActivity();
                SwipeNotificationManager.getInstance().showPushNotificationWithListener(pushMsgObj.getTitle(), pushMsgObj.getBody(), activity.getString(R.string.s14_35),
                        v -> openPointActivity(activity, v),
                        () -> laterPointActivity(activity));
            }
        } else if (pushMsgObj.getPushType() == 33) { //交易活动
            if (BaseActivity.activityStack.size() > 0) {
                Activity activity = BaseActivity.getTopActivity();
                SwipeNotificationManager.getInstance().showPushNotificationWithListener(pushMsgObj.getTitle(), pushMsgObj.getBody(), "立即交易",
                        v -> openTradeActivity(activity, v),
                        () -> laterTradeActivity(activity));
            }
        } else if (pushMsgObj.getPushType() == 34) {//完善个人信息push
            // Profile completion push; a null payload ends handling. The envelope's title and body
            // overwrite the payload's own title and content before use. In the foreground the
            // payload goes to CouponDialogs.setPendingProfilePop with the top activity.
            TradeCouponObj.ProfilePop profilePop = (TradeCouponObj.ProfilePop) pushMsgObj.getData();
            if (profilePop == null) return;
            profilePop.title = pushMsgObj.getTitle();
            profilePop.content = pushMsgObj.getBody();
            if (MyApplication.getInstance().isBackground(context)) {
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "profilePop", profilePop);
            } else {
                if (BaseActivity.activityStack.size() > 0) {
                    CouponDialogs.setPendingProfilePop(BaseActivity.getTopActivity(), profilePop);
                }
            }
        } else if (pushMsgObj.getPushType() == 35) { //关闭交易重定向至入金
            // The background extra is the bare body string. The foreground banner button opens
            // cash-in through openCashInAction.
            if (MyApplication.getInstance().isBackground(context)) {
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "closeToClose", pushMsgObj.getBody());
            } else {
                if (BaseActivity.activityStack.size() > 0) {
                    Activity activity = BaseActivity.getTopActivity();
                    SwipeNotificationManager.getInstance().showPushNotification(pushMsgObj.getTitle(), pushMsgObj.getBody(),
                            context.getString(R.string.s6_40),
                            v -> openCashInAction(activity, v));
                }
            }

        }else if (pushMsgObj.getPushType() == 36) { //入金成功
            // The deposit success is reported to the trackers before the branch, so it is counted
            // whether the app is in the background or the foreground.
            EventTracker.logAnalyticsEvent(context, "success_deposit");
            EventTracker.onEventFaceBookByDeposit(context);
            EventTracker.logAppsFlyerEvent(context, "af_purchase");
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "rechargeSuc", pushMsgObj.getBody());
            } else {
                RechargeSuccessEvent event = new RechargeSuccessEvent();
                event.body = pushMsgObj.getBody();
                EventBus.getDefault().post(event);
            }

        }else if(pushMsgObj.getPushType() == 37){//直播推送
            // The live payload may be null. The background notification stores it under the live
            // tag, and openLiveRoom checks it before use.
            final PushMessage pushMessage = (PushMessage) pushMsgObj.getData();

            if(MyApplication.getInstance().isBackground(context)){
                DebugLog.error(TAG,"在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "live", pushMessage);
            }else{
                // Foreground banner: tapping enters the live room, and dismissing logs a close
                // event.
                SwipeNotificationManager.getInstance().showPushNotificationWithListener(pushMsgObj.getTitle(), pushMsgObj.getBody(), context.getString(R.string.s31_15),
                        v -> openLiveRoom(pushMessage, v),
                        () -> closeLivePush());
            }
            // LivePushEvent is posted in both the background and the foreground case.
            EventBus.getDefault().post(new LivePushEvent());
        }else if(pushMsgObj.getPushType() == 38){//签到push
            // The sign-in push acts only in the background. The cached last sign time is reset to
            // 0 before the notification is posted; in the foreground nothing happens.
            if(MyApplication.getInstance().isBackground(context)){
                AccountState.lastSignTime = 0L;
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "sign", pushMsgObj);
            }
        }else if (pushMsgObj.getPushType() == 39) {//代金券倒计时推送
            // Voucher countdown. The foreground case asks VoucherCloseUtil to load its own data
            // instead of using anything from the push.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "voucher_close", pushMsgObj);
            } else {
                VoucherCloseUtil.Companion.loadVoucherCloseInfo();
            }
        }else if (pushMsgObj.getPushType() == 40) {//期权头寸
            // Option position push. In the foreground HomeThirdPushHolder is posted with the whole
            // envelope.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "option_wave", pushMsgObj);
            } else {
                HomeThirdPushHolder holder = new HomeThirdPushHolder();
                holder.setPushInfo(pushMsgObj);
                EventBus.getDefault().post(holder);
            }
        }else if (pushMsgObj.getPushType() == 45) {//充值成功VIP
            // VIP recharge success. In the foreground a PushInfoHolder with the envelope is
            // posted.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "recharge_successful_vip", pushMsgObj);
            } else {
                PushInfoHolder holder = new PushInfoHolder();
                holder.setPushEntity(pushMsgObj);
                EventBus.getDefault().post(holder);
            }
        }else if (pushMsgObj.getPushType() == 46) {//持仓过夜
            // Overnight position push. In the foreground HomeFourthPushHolder is posted.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "overnight_position_notice", pushMsgObj);
            } else {
                HomeFourthPushHolder holder = new HomeFourthPushHolder();
                holder.setPushInfo(pushMsgObj);
                EventBus.getDefault().post(holder);
            }
        }else if (pushMsgObj.getPushType() == 41 || pushMsgObj.getPushType() == 42) {//净收益
            // Types 41 and 42 share the month_net_income tag, so in the background each replaces
            // the other's notification. In the foreground both post HomeFirstPushHolder.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "month_net_income", pushMsgObj);
            } else {
                HomeFirstPushHolder holder = new HomeFirstPushHolder();
                holder.setPushInfo(pushMsgObj);
                EventBus.getDefault().post(holder);
            }
        }else if(pushMsgObj.getPushType() == 43){//支付方式审核通知
            // Payment method approval is handled entirely in handlePayMethodApprove.
            handlePayMethodApprove(context,pushMsgObj);
        }else if(pushMsgObj.getPushType() == 47){//限时充值
            // Types 47 and 48 run the same code and both use the limit_time_deposit tag, so in the
            // background one replaces the other's notification. In the foreground the push type is
            // passed to showLimitDeposit.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "limit_time_deposit", pushMsgObj);
            } else {
                LimitDepositPopupUtil.helper.showLimitDeposit(pushMsgObj.getPushType());
            }
        }else if (pushMsgObj.getPushType() == 48) {//限时充值
            // Same handling as type 47, with the push type passed through unchanged.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "limit_time_deposit", pushMsgObj);
            } else {
                LimitDepositPopupUtil.helper.showLimitDeposit(pushMsgObj.getPushType());
            }
        }else if(pushMsgObj.getPushType() == 49){//账户趋近爆仓
            // Near-liquidation push. The foreground case lets AccountNeatBlastUtil load its own
            // data.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "account_nearby_blast", pushMsgObj);
            } else {
                AccountNeatBlastUtil.Companion.loadAccountNearBlastInfo();
            }
        }else if(pushMsgObj.getPushType() == 50){//赠送代金券
            // The voucher gift runs isPushValid on top of the checks at the start of the method.
            // Besides repeating the expiry and user matching, it also requires UserInfoDao.isLogin
            // when the push names a user.
            if (!isPushValid(pushMsgObj)) {
                return;
            }
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "present_voucher", pushMsgObj);
            } else {
                if (BaseActivity.activityStack.size() > 0) {
                    Activity activity = BaseActivity.getTopActivity();
                    PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
                    // The foreground banner has an empty title and shows the PushMessage content,
                    // not the envelope body.
                    SwipeNotificationManager.getInstance().showPushNotification("", pushMessage.getContent(),
                            context.getString(R.string.s9_10),
                            v -> openProductOrTrade(pushMessage, activity, v));
                }
            }
        }else if(pushMsgObj.getPushType() == 52){//红包
            // Red packet push. In the foreground it becomes a floating bullet message, except when
            // there is no top activity or the top activity is the chat room on its first page with
            // the contentView bar visible.
            PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "red_packet", pushMessage);
            } else {
                Activity topActivity = BaseActivity.getTopActivity();
                if (topActivity == null) {
                    return;
                }
                if (topActivity instanceof ChatRoomActivity) {
                    // Both views are looked up by id in ChatRoomActivity's layout, and the check
                    // depends on those ids being present there.
                    ViewPager mViewPager = topActivity.findViewById(R.id.chat_room_viewpager);
                    LinearLayout mTabBottomView = topActivity.findViewById(R.id.contentView);
                    if (mViewPager.getCurrentItem() == 0 && mTabBottomView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                }
                // The bullet message takes the icon, the message text, the nickname as key and the
                // extra as href, with DanMuInfo.TYPE_THREE.
                DanMuInfo danMuInfo = new DanMuInfo();
                danMuInfo.setIcon(pushMessage.getIcon());
                danMuInfo.setMessage(pushMessage.getMessage());
                danMuInfo.setKey(pushMessage.getNickName());
                danMuInfo.setHref(pushMessage.getExtra());
                danMuInfo.setType(DanMuInfo.TYPE_THREE);
                DanMuFloatManager.showDanMu(danMuInfo);
                EventTracker.logAnalyticsEvent(context, "blue_envelope_bullet_screen");
            }


        }else if(pushMsgObj.getPushType() == 54){//vip注册后有充值
            // VIP registration with a recharge. In the foreground VipRegisterData is posted with
            // registerType 1; type 55 below posts registerType 2.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "vip_register_has_recharge", pushMsgObj);
            } else {
                VipRegisterData data = new VipRegisterData();
                data.setRegisterType(1);
                data.setPushMessage(pushMsgObj);
                EventBus.getDefault().post(data);
            }
        }else if(pushMsgObj.getPushType() == 55){//vip注册后无充值
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "vip_register_no_recharge", pushMsgObj);
            } else {
                VipRegisterData data = new VipRegisterData();
                data.setRegisterType(2);
                data.setPushMessage(pushMsgObj);
                EventBus.getDefault().post(data);
            }
        }else if(pushMsgObj.getPushType() == 56){//vip年度首购
            // VIP first yearly purchase. In the foreground PushData wrapping the envelope is
            // posted.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "vip_year_first_buy", pushMsgObj);
            } else {
                PushData data = new PushData();
                data.setPushMessage(pushMsgObj);
                EventBus.getDefault().post(data);
            }
        }else if (pushMsgObj.getPushType() == 57) {//at
            // Mention push. In the foreground the banner is skipped when there is no top activity
            // or the user is already in ChatRoomActivity. The banner uses the body as its title
            // and an empty description.
            PushMessage pushMessage = (PushMessage) pushMsgObj.getData();
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "at_chat_room", pushMessage);
            } else {
                Activity topActivity = BaseActivity.getTopActivity();
                if (topActivity == null) {
                    return;
                }
                if (topActivity instanceof ChatRoomActivity) {
                    return;
                }
                SwipeNotificationManager.getInstance().showPushNotification(pushMsgObj.getBody(), "",
                        context.getString(R.string.s31_54),
                        v -> openChatRoom(pushMessage, v));
            }
        }else if (pushMsgObj.getPushType() == 58 ||
                pushMsgObj.getPushType() == 59
                ) {
            // Types 58 and 59 act only in the background, through a notification routed by the
            // envelope's action; in the foreground they do nothing.
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showActionNotification(context, pushMsgObj);
            }
        }else{
            // Handles every other type, including type 22 with a stored user, type 26 with none,
            // and unknown numbers. In the background the notification is routed by action; in the
            // foreground HomeFifthPushHolder is posted.
            if(MyApplication.getInstance().isBackground(context)){
                DebugLog.error(TAG,"在后台运行");
                showActionNotification(context, pushMsgObj);
            }else{
                HomeFifthPushHolder holder = new HomeFifthPushHolder();
                holder.setPushInfo(pushMsgObj);
                EventBus.getDefault().post(holder);
            }
        }
    }

    /**
     * Posts a notification that reopens MainActivity with the PushMessage under
     * productNoticeNotify; an empty title falls back to app_name. The notice id's hashCode is both
     * the request code and the notification id, so a repeat of the same notice id replaces its
     * notification while different ids stack. From Android 12 (S), FLAG_IMMUTABLE is added because
     * a PendingIntent must declare its mutability there.
     */
    public static void showProductNotification(Context context,
                                               String title,
                                               String description,
                                               @IntRange int notifyId, PushMessage pushMessage) {
        if (StringUtils.isEmpty(title)) {
            title = context.getResources().getString(com.common.lib.R.string.app_name);
        }
        // Returns without posting when the permission is missing; checkNotificationPermission may
        // have raised a permission request on the top activity.
        if (context == null)
            return;
        if (!checkNotificationPermission(context)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context, title, description, notificationManager);

        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("productNoticeNotify", pushMessage);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // hashCode may be negative, and two notice ids may share one; either way the value
            // serves as both request code and id.
            pendingIntent = PendingIntent.getActivity(context, pushMessage.getNoticeId().hashCode(), resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, pushMessage.getNoticeId().hashCode(), resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.contentIntent = pendingIntent;
        notificationManager.notify(pushMessage.getNoticeId().hashCode(), notification);
    }

    /**
     * Posts a notification that fires the caller's own intent, using notifyId as both the request
     * code and the notification id. On Android 12 and later only FLAG_IMMUTABLE is set; on earlier
     * versions only FLAG_UPDATE_CURRENT is set.
     */
    public static void showIntentNotification(Context context,
                                               String title,
                                               String description,
                                               int notifyId, Intent resultIntent) {
        if (StringUtils.isEmpty(title)) {
            title = context.getResources().getString(com.common.lib.R.string.app_name);
        }
        if (context == null)
            return;
        if (!checkNotificationPermission(context)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context, title, description, notificationManager);

        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notifyId, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notifyId, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.contentIntent = pendingIntent;
        notificationManager.notify(notifyId, notification);


    }

    /**
     * The general background notification. The payload goes into a MainActivity intent under
     * extraTag, and extraTag.hashCode() serves as both the request code and the notification id.
     * For example, two sendCouponNotice pushes give the same id, so the second notification
     * replaces the first and FLAG_UPDATE_CURRENT swaps in the second payload. Different tags
     * stack. The payload may be a PushMessage, an envelope, an order or a plain body string.
     */
    public static void showExtraNotification(Context context,
                                              String title,
                                              String description,
                                              String extraTag, Serializable pushMessage) {
        if (StringUtils.isEmpty(title)) {
            title = context.getResources().getString(com.common.lib.R.string.app_name);
        }
        if (context == null)
            return;
        if (!checkNotificationPermission(context)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context, title, description, notificationManager);

        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra(extraTag, pushMessage);
        PendingIntent pendingIntent = null;
        // Computed once so the PendingIntent and the notification share the same number.
        int hashCode = extraTag.hashCode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, hashCode, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, hashCode, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.contentIntent = pendingIntent;
        notificationManager.notify(hashCode, notification);
    }


    //添加Intent推送Action功能
    //针对后台推送的通知，点击跳转目标页面
    public static void showActionNotification(Context context, PushEnvelope pushMsgObj) {
        // Notification for envelopes routed by their action string, with the target built by
        // buildPushIntent. Unlike the other helpers, it does not replace an empty title with
        // app_name.
        if (context == null)
            return;
        if (!checkNotificationPermission(context)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context, pushMsgObj.getTitle(),
                pushMsgObj.getBody(), notificationManager);

        PendingIntent pendingIntent;
        Intent intent = buildPushIntent(context, pushMsgObj);
        // A fresh random id per call shows each action notification separately, with its own
        // PendingIntent, instead of replacing an earlier one; two calls can still draw the same id
        // by chance.
        int nid = new Random().nextInt();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, nid, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, nid, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notification.contentIntent = pendingIntent;
        notificationManager.notify(nid, notification);
    }

    /**
     * 检测通知权限,如果没有权限，就去开通
     */
    private static boolean checkNotificationPermission(Context context) {
        // Only Android 13 (TIRAMISU) and later need the POST_NOTIFICATIONS runtime permission;
        // earlier versions return true at once. Without the permission, a request with code 100 is
        // made on the top activity, or nothing is done when there is no activity. False is
        // returned either way, so the push that triggered the check is not shown even if the user
        // grants the permission afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int havingPermission = androidx.core.content.ContextCompat.checkSelfPermission(context,
                    Manifest.permission.POST_NOTIFICATIONS);
            if (havingPermission != PackageManager.PERMISSION_GRANTED) {
                if (BaseActivity.getTopActivity() == null) {
                    return false;
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.getTopActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                    ActivityCompat.requestPermissions(BaseActivity.getTopActivity(),
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                } else {
                    ActivityCompat.requestPermissions(BaseActivity.getTopActivity(),
                            new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * In the background a notification is posted with the envelope under pay_method_approve. In
     * the foreground a PayMethodApproveEvent with the body and the PushMessage type is posted, but
     * only when an activity is on the stack and the payload is present.
     */
    private static void handlePayMethodApprove(Context context, PushEnvelope pushMsgObj) {
        if (MyApplication.getInstance().isBackground(context)) {
            showExtraNotification(context, pushMsgObj.getTitle(), pushMsgObj.getBody(), "pay_method_approve", pushMsgObj);
        } else {
            if (BaseActivity.activityStack.size() > 0) {
                if (pushMsgObj.getData() != null) {
                    PayMethodApproveEvent event = new PayMethodApproveEvent(pushMsgObj.getBody(), ((PushMessage) pushMsgObj.getData()).getType());
                    EventBus.getDefault().post(event);
                }
            }
        }

    }

    /**
     * Trade close push. In the background null is passed as the title, so the notification title
     * falls back to app_name. In the foreground the banner button opens trade history. Any
     * exception from either path is caught and printed, so it does not reach handlePushMessage.
     */
    public static void showTradeCloseNotice(Context context,
                                    String title,
                                    String body,
                                    TradeOrder tradeOrder) {
        if (tradeOrder == null) {
            return;
        }
        try {
            if (MyApplication.getInstance().isBackground(context)) {
                DebugLog.error(TAG, "在后台运行");
                showExtraNotification(context, null, body, "tradeCloseNotice", tradeOrder);
            } else {
                SwipeNotificationManager.getInstance().showPushNotification(title, body,
                        context.getString(R.string.s26_22),
                        v -> openViewHistory(context, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用自定义的views 装载notification的标题和内容
    public static RemoteViews buildBigRemoteView(Context context, String title, String body) {
        // Inflates the notification_big_view layout as RemoteViews and fills its title and content
        // text views.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_big_view);
        remoteViews.setTextViewText(R.id.noti_tiele, title);
        remoteViews.setTextViewText(R.id.noti_content, body);
        return remoteViews;
    }

    /**
     * The shared notification shape for the helpers: the small app icon, auto-cancel and defaults
     * from buildNotificationBuilder, and BigTextStyle so a long body expands instead of being cut
     * to one line. The channel id passed is always the package name.
     */
    public static Notification buildNotification(Context context, String title, String body,
                                           NotificationManager notificationManager) {
        NotificationCompat.Builder notificationBuilder = buildNotificationBuilder(context, context.getPackageName(), notificationManager);
        Notification notification = notificationBuilder
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.app_icon)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .build();
        return notification;
    }

    /**
     * On Android 8 (O) and later notifications need a channel. The channel named channelId is
     * created with default importance on first use and reused afterwards, because creation is
     * skipped once getNotificationChannel finds it. Before O the platform ignores the channel id
     * and priority 2 (PRIORITY_MAX) is set. From O on, priority 0 (PRIORITY_DEFAULT) is set, since
     * importance then comes from the channel.
     */
    public static NotificationCompat.Builder buildNotificationBuilder(Context context, String channelId,
                                                                NotificationManager notificationManager) {

        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId,
                        channelId, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(channelId);
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(context, channelId);

        } else {
            builder = new NotificationCompat.Builder(context,
                    context.getPackageName());
            builder.setPriority(2);
        }
        builder.setOngoing(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPriority(0);
        }
        builder.setAutoCancel(true);
        // 3 is DEFAULT_SOUND (1) plus DEFAULT_VIBRATE (2).
        builder.setDefaults(3);

        return builder;
    }

    /**
     * 根据推送的action创建Intent对象
     */
    public static Intent buildPushIntent(Context context, PushEnvelope pushMsgObj) {

        // Every intent starts with gohome=true and NEW_TASK|CLEAR_TOP. A null envelope, an empty
        // action or an unmatched action opens MainActivity.
        Intent intent = new Intent();
        intent.putExtra("gohome", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String mainClassName = MainActivity.class.getName();
        try {
            if (pushMsgObj == null) {
                DebugLog.warn(TAG, "pushMsgObj == null");
                intent.setClassName(context, mainClassName);
                return intent;
            }
            // The action is trimmed before matching, so " webView " still opens WebActivity.
            // Matching is case-sensitive, so "WebView" falls to the final else and opens
            // MainActivity.
            String action = pushMsgObj.getAction();
            if (StringUtils.isEmpty(action)) {
                DebugLog.warn(TAG, "action is empty");
                intent.setClassName(context, mainClassName);
                return intent;
            } else {
                action = action.trim();
            }
            DebugLog.warn(TAG, "action=" + action);
            // webView and news are handled identically: both open WebActivity with the push title
            // and URL as extras.
            if (action.equals(PushActionUtil.ACTION_WEB_VIEW)) {
                intent.setClassName(context, WebActivity.class.getName());
                intent.putExtra("title", pushMsgObj.getTitle() );
                intent.putExtra("url", pushMsgObj.getUrl() );
            } else if (action.equals(PushActionUtil.ACTION_NEWS)) {
                intent.setClassName(context, WebActivity.class.getName());
                intent.putExtra("title", pushMsgObj.getTitle() );
                intent.putExtra("url", pushMsgObj.getUrl() );
            } else if (action.equals(PushActionUtil.ACTION_MAIN)) {
                intent.setClassName(context, mainClassName);
            } else if (action.equals(PushActionUtil.ACTION_PROTOCOL)) {
                // The protocol action replaces the intent with a scheme intent built from the URL.
                // The gohome extra set above is therefore not carried over, and the flags must be
                // set again on the new object.
                intent = DeepLinkRouter.buildSchemeIntent(context,pushMsgObj.getUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            } else {
                intent.setClassName(context, mainClassName);
            }

        } catch (Exception e) {
            // After any exception, the intent as built up to that point is returned.
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Chooses the type 13 dialog by showType. Values 1 and 3 show the win dialog on the last
     * activity in the stack, and NavState.update is called when that activity is MainActivity.
     * Value 2 shows a plain message dialog. Any other value, or an empty stack, shows nothing.
     */
    public static void handleLastActivityPush(PushMessage pushMessage){
        if(pushMessage.getShowType() == 1 || pushMessage.getShowType() == 3){
            if(BaseActivity.activityStack.size() > 0){
                Activity activity = BaseActivity.activityStack.getLast();
               DialogUtils.showWinDialog(activity, pushMessage.getMessage());
                if(activity instanceof MainActivity){
                    NavState.update(activity);
                }

            }
        }else if(pushMessage.getShowType() == 2){
            if(BaseActivity.activityStack.size() > 0){
                Activity activity = BaseActivity.activityStack.getLast();
                DialogUtils.showSimpleMessageDialog(activity, pushMessage.getMessage(), null);
            }
        }
    }

    /**
     * Returns false for an expired push, or for a user-addressed push when no one is logged in or
     * the ids differ; otherwise it returns true. Any exception, such as a non-numeric expireTime,
     * is printed and the method returns true, so a malformed push counts as valid.
     */
    public static boolean isPushValid(PushEnvelope pushMsgObj) {
        try {
            if (StringUtils.isNotEmpty(pushMsgObj.getExpireTime())) {
                long pushExpiredTime = Long.parseLong(pushMsgObj.getExpireTime());
                if (pushExpiredTime < System.currentTimeMillis()) {
                    return false;
                }
            }
            if (StringUtils.isNotEmpty(pushMsgObj.getUserId())) {
                UserInfoDao userInfoDao = new UserInfoDao(MyApplication.getInstance());
                return userInfoDao.isLogin()
                        && pushMsgObj.getUserId().equals(userInfoDao.getUserInfo().getUserId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Click handler of the trade close banner. It logs the tap and opens trade history on the top
     * activity rather than on the passed context.
     */
    private static void openViewHistory(Context context, View view) {
        EventTracker.logAnalyticsEvent(context, "view_history_close_push");
        TradeHistoryAct.start(BaseActivity.getTopActivity());
    }
}
