package com.brilaria.eight.tools;

import android.content.Context;
import android.content.Intent;

import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.friends.FriendsInviteAct;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.me.activity.AnswerQuestionAct;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.MissionCenterAct;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.me.activity.UserSettingAct;
import com.brilaria.eight.moudle.me.activity.WeipanMsgListActivity;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdCreateAct;
import com.brilaria.eight.moudle.me.notice.NoticeCenterAct;
import com.brilaria.eight.moudle.me.profile.FillContactAct;
import com.brilaria.eight.moudle.me.profile.PayMethodAuthInfoAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.outterapp.StrategyDetailActivity;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.product.activity.ProductManagerActivity;
import com.brilaria.eight.moudle.rookie.TrainingCourseAct;
import com.brilaria.eight.moudle.service.CustomerServiceAct;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.CashOutAct;
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct;
import com.brilaria.eight.moudle.trade.activity.TradeHistoryAct;
import com.brilaria.eight.moudle.trade.utils.RechargeMethodDialog;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.service.ApiErrorHandler;

import app.dialog.WebPageParams;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DeepLinkRouter {

    // scheme prefix
    public static final String SCHEME_PRIMARY = "bkfxgo://";
    /**
     * SCHEME_SECONDARY and SCHEME_TERTIARY hold the same text as SCHEME_PRIMARY, so every prefix
     * check and replacement using them matches exactly what the primary one does.
     */
    public static final String SCHEME_SECONDARY = "bkfxgo://";
    public static final String SCHEME_TERTIARY = "bkfxgo://";

    /**
     * Route paths are the text between the prefix and any '?', compared case-sensitively with
     * ROUTE_TABLE keys, so "Trade" does not match TRADE.
     */
    public static final String MAIN = "main";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";

    // link item
    public static final String GO_HOME = "gohome";
    public static final String WEB_VIEW = "webView";
    public static final String NEWS="news";  // 资讯
    public static final String PRODUCT_MANAGER="productManager";

    //trade
    public static final String WEIPAN_MSG_LIST = "weipanMsglist"; // 信息推送
    public static final String CASHIN="cashin";
    public static final String CASHOUT="cashout";
    public static final String TRADE="trade";   // 交易
    public static final String TRADE_HOLD="trade_hold";   // 持仓
    public static final String COPY="copy";    // 跟单
    public static final String MARKET="market"; //行情
    public static final String LIVE_LIST="liveList"; // 直播
    public static final String SHARE="share";   //分享
    public static final String MISSION="mission"; //任務
    public static final String ANSWER="answer";   //答题
    public static final String GROUP="group";   //交易圈
    public static final String CUSTOMER_SERVICE="customerService"; // 客服
    public static final String POINT_SHOP="pointShop";   // 积分商城
    public static final String ACCOUNT_MANAGER="accountManager";
    public static final String SETTING_APP_INFO="settingAppInfo"; //程序设置页
    public static final String SUGGEST="suggest"; // 意见反馈
    public static final String MY_HOME="myHome";  // 我的
    public static final String HOLD="hold"; // 持仓
    public static final String STOCK_DETAIL="stockDetail";  // 商品交易页面
    public static final String LIVE_ROOM="liveRoom";  // 直播
    public static final String COMPLETE_CONTACT="completeContact";
    public static final String GREEN_HAND="greenHand";  // 新手课程
    public static final String PROFILE_MAIN="profileMain";  // 个人信息 主页
    public static final String PROFILE_ABOUT_YOU="profileAboutYou";  // 个人信息 填写您的资料
    public static final String PROFILE_ECONOMIC="profileEconomic";  //  个人信息 填写您的资料
    public static final String PROFILE_DOCUMENT="profileDocument";  //  个人信息 验证文件
    public static final String PROFILE_TRADE_EXP="profileTradeExp";  // 个人信息 交易相关
    public static final String TRADE_RECORD="tradeRecord";  // 交易历史
    public static final String REG_VOUCHER="regVoucher";   // 注册体验金
    public static final String EDU_VIDEO="eduVideo";  // 入门学习
    public static final String PAY_AUTH="payAuth";  // 支付方式
    public static final String SOURCE_OF_FUNDS="sourceOfFunds";  // 资金来源
    public static final String NOTIFICATIONS_TRADES="notificationsTrades";
    public static final String NOTIFICATIONS_GROUP="notificationsGroup";
    public static final String NOTIFICATIONS_ACTIVITY="notificationsActivity";
    public static final String NOTIFICATIONS_MAIL="notificationsMail";
    public static final String NOTIFICATIONS_MESSAGES="notificationsMessages";
    public static final String NOTIFICATIONS_MARKET="notificationsMarket";
    public static final String TRADE_STATEMENT="tradeStatement";
    /**
     * Has no ROUTE_TABLE entry; only openDirectLink acts on it, by opening the recharge dialog.
     */
    public static final String DIRECT_GO_CASHIN = "directGoCashin"; // 直接去入金的页面
    public static final String VIP = "vip"; // vip
    public static final String GESTURE_CREATE = "gestureCreate"; // gesturePwdCreate

    public static final String MY_WALLET = "myWallet"; // MY_WALLET



    // intent action key
    public static final String ACTION = "action";

    /**
     * Maps each route path to the fully qualified name of the activity that buildSchemeIntent
     * passes to setClassName. It is a public, mutable static map filled once by the block below. A
     * path with no entry here makes buildSchemeIntent return null, even if it has a constant.
     */
    public static Map<String, String> ROUTE_TABLE = new HashMap<String, String>();

    static {
        // Many paths share MainActivity, ProfileAct or NoticeCenterAct; buildSchemeIntent tells
        // them apart only through the tabTag, pageTag and entry extras it adds per path.
        ROUTE_TABLE.put(MAIN, MainActivity.class.getName());
        ROUTE_TABLE.put(LOGIN, LoginActivity.class.getName());
        ROUTE_TABLE.put(REGISTER, SignupAct.class.getName());
        ROUTE_TABLE.put(WEB_VIEW, WebActivity.class.getName());
        ROUTE_TABLE.put(NEWS, StrategyDetailActivity.class.getName());
        ROUTE_TABLE.put(PRODUCT_MANAGER, ProductManagerActivity.class.getName());

        ROUTE_TABLE.put(WEIPAN_MSG_LIST, WeipanMsgListActivity.class.getName());
        ROUTE_TABLE.put(CASHIN, CashInAct.class.getName());
        ROUTE_TABLE.put(CASHOUT, CashOutAct.class.getName());
        ROUTE_TABLE.put(TRADE, MainActivity.class.getName());
        ROUTE_TABLE.put(TRADE_HOLD,MainActivity.class.getName());  //持仓
        ROUTE_TABLE.put(COPY, MainActivity.class.getName());
        ROUTE_TABLE.put(MARKET, MainActivity.class.getName());
        ROUTE_TABLE.put(SHARE, FriendsInviteAct.class.getName());
        ROUTE_TABLE.put(LIVE_LIST, MainActivity.class.getName());
        ROUTE_TABLE.put(MISSION, MissionCenterAct.class.getName());
        ROUTE_TABLE.put(ANSWER, AnswerQuestionAct.class.getName());
        ROUTE_TABLE.put(GROUP,MainActivity.class.getName());
        ROUTE_TABLE.put(CUSTOMER_SERVICE, CustomerServiceAct.class.getName());
        ROUTE_TABLE.put(POINT_SHOP, IntegralMarketActivity.class.getName());
        ROUTE_TABLE.put(ACCOUNT_MANAGER, UserSettingAct.class.getName());
        ROUTE_TABLE.put(SETTING_APP_INFO, SettingUpActivity.class.getName());
        ROUTE_TABLE.put(SUGGEST, SuggestAct.class.getName());
        ROUTE_TABLE.put(MY_HOME,MainActivity.class.getName());
        ROUTE_TABLE.put(HOLD,MainActivity.class.getName()); //持仓
        ROUTE_TABLE.put(STOCK_DETAIL,ProductActivity.class.getName());
        ROUTE_TABLE.put(LIVE_ROOM,ChatRoomActivity.class.getName());
        ROUTE_TABLE.put(COMPLETE_CONTACT,FillContactAct.class.getName());
        ROUTE_TABLE.put(GREEN_HAND,TrainingCourseAct.class.getName());
        ROUTE_TABLE.put(PROFILE_MAIN,ProfileAct.class.getName());
        ROUTE_TABLE.put(PROFILE_ABOUT_YOU,ProfileAct.class.getName());
        ROUTE_TABLE.put(PROFILE_ECONOMIC,ProfileAct.class.getName());
        ROUTE_TABLE.put(PROFILE_DOCUMENT,ProfileAct.class.getName());
        ROUTE_TABLE.put(PROFILE_TRADE_EXP,ProfileAct.class.getName());
        ROUTE_TABLE.put(TRADE_RECORD, TradeHistoryAct.class.getName());
        ROUTE_TABLE.put(REG_VOUCHER, TradeCreateGuideAct.class.getName());
        ROUTE_TABLE.put(EDU_VIDEO, MainActivity.class.getName());  //(入门学习) 暂存首页
        ROUTE_TABLE.put(PAY_AUTH, PayMethodAuthInfoAct.class.getName());

        ROUTE_TABLE.put(SOURCE_OF_FUNDS, FundsSouceAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_TRADES, NoticeCenterAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_GROUP, NoticeCenterAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_ACTIVITY, NoticeCenterAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_MAIL, NoticeCenterAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_MESSAGES, NoticeCenterAct.class.getName());
        ROUTE_TABLE.put(NOTIFICATIONS_MARKET, NoticeCenterAct.class.getName());

        ROUTE_TABLE.put(TRADE_STATEMENT, MainActivity.class.getName());
        ROUTE_TABLE.put(VIP, MemberCentreAct.class.getName());// 会员专享
        ROUTE_TABLE.put(GESTURE_CREATE,GesturePwdCreateAct.class.getName()); //手势密码
        ROUTE_TABLE.put(MY_WALLET, MyWalletAct.class.getName()); //我的钱包


    }

    /**
     * 解析 scheme的 参数
     *
     * @return the parameters, or null if the scheme has no query part
     */
    public static Map<String, String> parseSchemeParams(String scheme) {
        // Returns null for a null, blank or non-bkfxgo input, for a link with no '?' or nothing
        // after it, and when any step throws; otherwise returns a LinkedHashMap in query order.
        Map<String, String> actMap = null;
        String name;
        String value;

        try {
            // 1.check scheme
            if (scheme == null) {
                return actMap;
            }
            if (scheme.trim().length() == 0) {
                return actMap;
            }
            scheme = scheme.trim();

            if (scheme.startsWith(SCHEME_PRIMARY) || scheme.startsWith(SCHEME_SECONDARY)
                    || scheme.startsWith(SCHEME_TERTIARY)
                    ) {
                actMap = new LinkedHashMap<String, String>();
            } else {
                return actMap;
            }

            // After the prefix is removed, scheme holds "path?query".
            scheme = StringUtils.replace(scheme, SCHEME_PRIMARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_SECONDARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_TERTIARY, "");


            if (scheme.contains("?")) {
                // Only the text between the first and second '?' is read, so a raw '?' inside a
                // value cuts the query there. A url value must therefore arrive percent-encoded,
                // which is also why it is decoded only after splitting on '&' and '='.
                String[] arr = scheme.split("\\?");

                name = arr[0].trim();
                if (arr.length > 1) {
                    String paramStr = arr[1];
                    String[] param = paramStr.split("&");
                    for (int i = 0; i < param.length; i++) {

                        // The limit of 2 keeps any later '=' in the value: "k=a=b" gives k ->
                        // "a=b". A pair with no '=' gets an empty value.
                        String[] item = param[i].trim().split("=", 2);
                        name = item.length > 0 ? item[0].trim() : "";

                        value = item.length > 1 ? item[1].trim() : "";
                        value = StringUtils.valueOrDefault(value, "");
                        // Only a parameter named url, in any case, is percent-decoded; for example
                        // "url=a%26b" gives "a&b", while other values stay as written. A malformed
                        // escape makes decode throw, and the catch then returns null for the whole
                        // map.
                        if (name.equalsIgnoreCase("url") && value.length() > 0) {
                            value = URLDecoder.decode(value, "utf-8");
                        }
                        // Pairs with a blank name are skipped; a repeated name keeps its first
                        // position but takes the last value.
                        if (name.trim().length() > 0) {
                            actMap.put(name, value);
                        }
                    }
                    return actMap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * 解析scheme, 并建立对应的 intent
     */
    public static Intent buildSchemeIntent(Context context, String scheme) {
        Intent intent = null;
        String name;
        String value;

        try {
            // 1.check scheme
            if (scheme == null) {
                return intent;
            }
            if (scheme.trim().length() == 0) {
                return intent;
            }
            scheme = scheme.trim();
            if (scheme.startsWith(SCHEME_PRIMARY) || scheme.startsWith(SCHEME_SECONDARY)
                    || scheme.startsWith(SCHEME_TERTIARY)
                    ) {
                intent = new Intent();
            } else {
                return intent;
            }
            scheme = StringUtils.replace(scheme, SCHEME_PRIMARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_SECONDARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_TERTIARY, "");
            scheme = scheme.trim();
            // 2.setup intent params
            if (scheme.contains("?")) {
                // Query handling matches parseSchemeParams, except that pairs go straight into the
                // intent as String extras and the path left of the first '?' replaces scheme for
                // the route lookup.
                String[] arr = scheme.split("\\?");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                scheme = arr[0].trim();
                if (arr.length > 1) {
                    String paramStr = arr[1];
                    String[] param = paramStr.split("&");
                    for (int i = 0; i < param.length; i++) {

                        String[] item = param[i].trim().split("=", 2);
                        name = item.length > 0 ? item[0].trim() : "";

                        value = item.length > 1 ? item[1].trim() : "";
                        value = StringUtils.valueOrDefault(value, "");
                        if (name.equalsIgnoreCase("url") && value.length() > 0) {
                            value = URLDecoder.decode(value,"utf-8");
                        }
                        if (name.trim().length() > 0) {
                            intent.putExtra(name, value);
                        }
                    }
                }
            }

            // 3.setup route
            if (ROUTE_TABLE.containsKey(scheme)) {
                // setFlags replaces every earlier flag, so FLAG_ACTIVITY_NEW_TASK must be added
                // after it, as below, or it would be lost.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // These extras are put after the query ones, so they override a query parameter of
                // the same name; for example "?tabTag=ME" on trade still yields WEIPAN. pageTag
                // and entry are put as ints, whereas every query value is a String extra.
                if (scheme.equals(TRADE)) {
                    intent.putExtra("tabTag", "WEIPAN");
                    intent.putExtra("pageTag", 0);
                    intent.putExtra("jump_from_scheme",true);
                }else if(scheme.equals(TRADE_HOLD)){ // 持仓
                    intent.putExtra("tabTag", "WEIPAN");
                    intent.putExtra("pageTag", 1);
                }else if(scheme.equals(COPY)){
                    intent.putExtra("tabTag", "WEIPAN");
                    intent.putExtra("pageTag", 3);
                }else if(scheme.equals(LIVE_LIST)){
                    intent.putExtra("tabTag", "GROUP");
                    intent.putExtra("pageTag", 1);
                }else if(scheme.equals(MARKET)) {
                    intent.putExtra("tabTag", "MARKET");
                }else if(GROUP.equals(scheme)) {
                    intent.putExtra("tabTag", "GROUP");
                }else if(MY_HOME.equals(scheme)){  //我的页面
                    intent.putExtra("tabTag", "ME");
                }else if(REGISTER.equals(scheme)){
                    intent.putExtra("tab", "reg");
                }else if(HOLD.equals(scheme)){  // 持仓订单
                    intent.putExtra("tabTag", "WEIPAN");
                    intent.putExtra("pageTag", 1);
                }else if(PROFILE_ABOUT_YOU.equals(scheme)){
                    intent.putExtra("entry", 1);
                }else if(PROFILE_ECONOMIC.equals(scheme)){
                    intent.putExtra("entry", 2);
                }else if(PROFILE_DOCUMENT.equals(scheme)){
                    intent.putExtra("entry", 3);
                }else if(PROFILE_TRADE_EXP.equals(scheme)){
                    intent.putExtra("entry", 4);
                }else if(EDU_VIDEO.equals(scheme)){
                    intent.putExtra("tabTag", "GROUP");
                    intent.putExtra("pageTag", 1);
                    intent.putExtra("live_tab", 1);
                }else if(NOTIFICATIONS_TRADES.equals(scheme)){
                    intent.putExtra("entry", 1);
                }else if(NOTIFICATIONS_GROUP.equals(scheme)){
                    intent.putExtra("entry", 2);
                }else if(NOTIFICATIONS_ACTIVITY.equals(scheme)){
                    intent.putExtra("entry", 3);
                }else if(NOTIFICATIONS_MAIL.equals(scheme)){
                    intent.putExtra("entry", 4);
                }else if(NOTIFICATIONS_MESSAGES.equals(scheme)){
                    intent.putExtra("entry", 5);
                }else if(NOTIFICATIONS_MARKET.equals(scheme)){
                    intent.putExtra("entry", 0);
                }else if(PAY_AUTH.equals(scheme)){
                    // Building a payAuth intent logs this analytics event even if the caller never
                    // starts the intent.
                    EventTracker.logAnalyticsEvent(context, "payment_method_verification_banner");
                }else if(TRADE_STATEMENT.equals(scheme)){
                    intent.putExtra("tabTag","HOME");
                    intent.putExtra("tradement_statement",1);
                }
                // setClassName pairs the name with the context's own package, so table entries
                // must be activities of this app.
                intent.setClassName(context, ROUTE_TABLE.get(scheme));
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK, so it is added for such contexts.
                if (!ActivityUtils.isActivityContext(context)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                return intent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the path has no ROUTE_TABLE entry or after an exception, so callers must
        // handle null.
        return null;
    }

    /**
     * 解析scheme, 并返回路径部分
     */
    public static String stripSchemePath(Context context, String scheme) {
        try {
            // 1.check scheme
            if (scheme == null) {
                return null;
            }
            if (scheme.trim().length() == 0) {
                return null;
            }

            scheme = scheme.trim();
            if (scheme.startsWith(SCHEME_PRIMARY) || scheme.startsWith(SCHEME_SECONDARY)
                    || scheme.startsWith(SCHEME_TERTIARY)
                    ) {

            } else {
                return null;
            }

            scheme = StringUtils.replace(scheme, SCHEME_PRIMARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_SECONDARY, "");
            scheme = StringUtils.replace(scheme, SCHEME_TERTIARY, "");

            if (scheme.contains("?")) {
                String[] arr = scheme.split("\\?");

                return arr[0].trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return scheme;
    }

    /**
     * @param action      stock/cashin/...
     */
    public static Intent buildActionIntent(Context context, Class<?> cls, String action, Map<String, String> paramsOrNull) {
        Intent intent = null;
        try {
            if (paramsOrNull == null) {
                paramsOrNull = new HashMap<String, String>();
            }

            StringBuffer buf = new StringBuffer();
            buf.append(DeepLinkRouter.SCHEME_PRIMARY);
            buf.append(action);
            buf.append("?");
            int idx = 0;
            for (Iterator<String> iterator = paramsOrNull.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                if (idx > 0) {
                    buf.append("&");
                }
                buf.append(key);
                buf.append("=");
                buf.append(paramsOrNull.get(key));
                idx++;
            }

            intent = new Intent();
            intent.setClass(context, cls);
            intent.putExtra(ACTION, buf.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return intent;
    }

    /**
     * True only when the intent carries the boolean extra "gohome" set to true; a missing extra
     * reads as false.
     */
    public static boolean isGoHome(Context context, Intent intent){
        return intent.getBooleanExtra(GO_HOME, false);
    }

    /**
     * Matches the path from stripSchemePath against the five profile paths and ignores the query.
     * Input without the bkfxgo prefix yields null there, which cannot match, so the result is
     * false.
     */
    public static boolean isProfilePage(Context context, String actionString){
        if(StringUtils.isBlank(actionString)){
            return false;
        }

        String act=  stripSchemePath(context, actionString);
        if(StringUtils.isBlank(act)){
            return false;
        }else{
            if(PROFILE_MAIN.equals(act) ||
                    PROFILE_ABOUT_YOU.equals(act) ||
                    PROFILE_ECONOMIC.equals(act) ||
                    PROFILE_DOCUMENT.equals(act) ||
                    PROFILE_TRADE_EXP.equals(act)){
                return true;
            }
            return false;
        }
    }

    /**
     * Starts the activity for a bkfxgo link. A null context, or a link that buildSchemeIntent
     * rejects, does nothing, and unlike openUrlOrScheme there is no web fallback.
     */
    public static void openDeepLink(Context context, String scheme) {
        if (context==null){
            return ;
        }

        Intent intent = buildSchemeIntent(context,scheme);
        if (intent != null) {
            context.startActivity(intent);
        }
    }


    public static void openScheme(Context context, String scheme) {
        openUrlOrScheme(context, SCHEME_PRIMARY+scheme, null);
    }

    /**
     * Opens an in-app route given either as a bare action ("trade") or as a full "bkfxgo://" link.
     */
    public static void open(Context context, String route) {
        openUrlOrScheme(context, route != null && route.startsWith(SCHEME_PRIMARY) ? route : SCHEME_PRIMARY + route, null);
    }

    /**
     * Opens a web url or "bkfxgo://" link with extra query parameters added; null adds none.
     */
    public static void openWithExtra(Context context, String url, Map<String, String> extras) {
        // A null map passes the url through unchanged.
        openUrlOrScheme(context, extras == null ? url : UrlUtils.appendQuery(url, extras), null);
    }

    /**
     * 打开url或者 "bkfxgo://..."协议的地址
     */
    public static void openUrlOrScheme(Context context, String url, String title) {
        // bkfxgo links go through buildSchemeIntent, and an unknown path opens nothing rather than
        // falling back to the web page. Any other non-empty url opens WebActivity with url set to
        // UrlUtils.appendQuery of the url and ApiErrorHandler.buildRequestParams, plus the given
        // title, which may be null.
        if (context == null) {
            return;
        }

        if (url != null && url.startsWith(SCHEME_PRIMARY)) {
            Intent intent = buildSchemeIntent(context, url);
            if (intent != null) {
                context.startActivity(intent);
            }
            return;
        } else if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("url", UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(context, null)));
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void openShareLink(Context context, String url, String title,ShareParams shareParams) {
        if (context == null) {
            return;
        }
        if (url != null && url.startsWith(SCHEME_PRIMARY)) {
            Intent intent = buildSchemeIntent(context, url);
            if (intent != null) {
                context.startActivity(intent);
            }
            return;
        } else if (!StringUtils.isEmpty(url)) {

            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            // shareUrl keeps the url exactly as passed, while url below is the appendQuery result
            // with the request parameters; webShareObj carries shareParams along.
            intent.putExtra("shareUrl", url);
            intent.putExtra("url", UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(context, null)));
            intent.putExtra("title", title);
            intent.putExtra("webShareObj", shareParams);
            context.startActivity(intent);
        }
    }

    /**
     * 直接跳出去的 link
     */
    public static void openDirectLink(Context context, String url, String title) {
        if (context == null) {
            return;
        }

        // directGoCashin must be caught here, before the generic branches, because it has no
        // ROUTE_TABLE entry and buildSchemeIntent would return null for it. For a web url
        // stripSchemePath returns null, and the check simply fails.
        String scheme = DeepLinkRouter.stripSchemePath(context, url);
        if (DeepLinkRouter.DIRECT_GO_CASHIN.equals(scheme)) {
            Map<String, String> actMap = DeepLinkRouter.parseSchemeParams(url);
            if (actMap == null) {
                actMap = new HashMap<String, String>();
            }
            String packageId = actMap.get("packageId");
            String amount = actMap.get("amount");
            // Constructing the dialog is the whole action for this path; no intent is started.
            new RechargeMethodDialog(context, packageId, amount);
            return;
        }

        if (url != null && url.startsWith(SCHEME_PRIMARY)) {
            Intent intent = buildSchemeIntent(context, url);
            if (intent != null) {
                context.startActivity(intent);
            }
            return;
        } else if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("url", UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(context, null)));
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void openLinkItem(Context context, WebPageParams webPageParams){
        if (context == null || webPageParams == null) {
            return;
        }

        // Same branching as openUrlOrScheme, taking the url and title from webPageParams; only the
        // web branch uses its isGoBack, entryPage and showHelpIcon values.
        if (webPageParams.getUrl() != null && webPageParams.getUrl().startsWith(SCHEME_PRIMARY)) {
            Intent intent = buildSchemeIntent(context, webPageParams.getUrl());
            if (intent != null) {
                context.startActivity(intent);
            }
            return;
        } else if (!StringUtils.isEmpty(webPageParams.getUrl())) {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("url", UrlUtils.appendQuery(webPageParams.getUrl(),ApiErrorHandler.buildRequestParams(context,null)));
            intent.putExtra("title", webPageParams.getTitle());
            intent.putExtra("isGoBack",webPageParams.isGoBack());
            intent.putExtra("entryPage",webPageParams.getEntryPage());
            intent.putExtra("showHelpIcon",webPageParams.isShowHelpIcon());

            context.startActivity(intent);
        }

    }

    public static void openWithParams(Context context, String url, HashMap<String, String> params) {
        StringBuffer buf = new StringBuffer();
        buf.append(SCHEME_PRIMARY).append(url).append("?").append(UrlUtils.encodeParams(params));
        openUrlOrScheme(context, buf.toString(),null );
    }


}
