/*
 * Builds the parameter map that API requests carry and maps server error codes to dialogs, tracked
 * events and screen changes. On the request side, buildRequestParams merges buildCommonParams with
 * the caller's values and then stores a signature from buildSignature, computed over the merged
 * map, under the auth key. On the error side, handleError first tries the session codes, which
 * show the password dialog or the login screen. It then needs a BaseActivity resolved from the
 * context for the business and deposit/trade dialogs, and reports whether it acted; withdraw codes
 * are handled by showWithdrawErrorDialog instead. The static sourcePage and warningCodes are
 * shared by all callers, and many public methods are extra names that only delegate.
 */
package com.brilaria.eight.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.common.lib.language.LanguageUtils;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.config.DialogFlags;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.bind.BindEmailAct;
import com.brilaria.eight.moudle.me.bind.BindPhoneAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.tools.DeepLinkRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONObject;

public class ApiErrorHandler {
//公共参数
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    public static final String DEVICE_ID_PARAM = "deviceId";
    public static final String SOURCE_ID_PARAM = "sourceId";
    public static final String DEVICE_TYPE_PARAM = "device";
    public static final String DEVICE_TYPE_KEY = "deviceType";
    public static final String VERSION_PARAM = "v";
    public static final String TIMESTAMP_PARAM = "t";
    public static final String LANGUAGE_PARAM = "language";
    public static final String TRADE_TOKEN_PARAM = "tradeToken";
    /**
     * Key under which buildRequestParams stores the signature; it is put after signing, so the
     * signature is computed before this entry exists.
     */
    public static final String AUTH_PARAM = "auth";
    public static final String COOKIE_HEADER = "Cookie";
    public static final String SET_COOKIE_HEADER = "Set-Cookie";
    public static final String KEY_PARAM = "key";
    public static final String CODE_PARAM = "code";
    public static final String CODE_KEY_PARAM = "codeKey";
    public static final String VALUE_ONE = "1";
    /**
     * Divides the millisecond time zone offset into seconds for the timeZoneOffset parameter.
     */
    public static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Together with CODE_00001, this is the only value isSessionExpiredCode accepts, and so the
     * only value for the toast, common, global and session checks below.
     */
    public static final String CODE_404 = "404";
    public static final String CODE_00001 = "00001";
    /**
     * CODE_00016 and CODE_00017 make redirectToLogin open LoginActivity; CODE_00018 to CODE_00020
     * are put in warningCodes by the static block.
     */
    public static final String CODE_00016 = "00016";
    public static final String CODE_00017 = "00017";
    public static final String CODE_00018 = "00018";
    public static final String CODE_00019 = "00019";
    public static final String CODE_00020 = "00020";
    /**
     * Public and mutable, so adding a code here changes isWarningCode, and through it
     * isLoginError, isHandledCode and handleErrorCode, for every caller in the process.
     */
    public static List<String> warningCodes = new ArrayList<String>();
    static {
        // Filled once when the class loads, so these three values are present before any static
        // method can run.
        warningCodes.add(CODE_00019);
        warningCodes.add(CODE_00018);
        warningCodes.add(CODE_00020);
    }

    /**
     * Most of these values are compared as string literals in the methods below rather than
     * through the constants, so editing a constant does not change which branch a code takes.
     */
    public static final String CODE_40000 = "40000";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10041 = "10041";
    public static final String CODE_30011 = "30011";
    public static final String CODE_80000 = "80000";
    public static final String CODE_70009 = "70009";
    public static final String CODE_80001 = "80001";
    public static final String CODE_70010 = "70010";
    public static final String CODE_80002 = "80002";
    public static final String CODE_10028 = "10028";
    public static final String CODE_80003 = "80003";
    public static final String CODE_80004 = "80004";
    public static final String CODE_250006 = "250006";
    public static final String CODE_80005 = "80005";
    public static final String CODE_80006 = "80006";
    public static final String CODE_50049 = "50049";
    public static final String CODE_80007 = "80007";
    public static final String CODE_70011 = "70011";
    public static final String CODE_80008 = "80008";
    public static final String CODE_70012 = "70012";
    public static final String CODE_80010 = "80010";
    /**
     * Holds the same string as CODE_80001, as the other WITHDRAW_ constants do with their CODE_
     * twins, so equals() cannot tell them apart.
     */
    public static final String WITHDRAW_CODE_80001 = "80001";
    public static final String WITHDRAW_CODE_80000 = "80000";
    public static final String WITHDRAW_CODE_80007 = "80007";
    public static final String CODE_80011 = "80011";
    public static final String CODE_70022 = "70022";
    public static final String CODE_80012 = "80012";
    public static final String CODE_520001 = "520001";
    public static final String CODE_80015 = "80015";
    public static final String CODE_520003 = "520003";
    public static final String CODE_80016 = "80016";
    public static final String CODE_520004 = "520004";
    public static final String CODE_80017 = "80017";
    public static final String CODE_10053 = "10053";
    public static final String CODE_80021 = "80021";
    public static final String CODE_10043 = "10043";
    public static final String CODE_80022 = "80022";
    public static final String CODE_10042 = "10042";
    public static final String CODE_80023 = "80023";
    public static final String CODE_70035 = "70035";
    public static final String CODE_80026 = "80026";

    public static final String CODE_60002 = "60002";
    public static final String CODE_10103 = "10103";
    /**
     * Same value as CODE_10103, so either constant matches the same server code.
     */
    public static final String CODE_10103_ALIAS = "10103";
    public static final String CODE_30026 = "30026";

    /**
     * Same values as the literals that showDepositOrTradeDialog and isHandledCode test.
     */
    public static final String CODE_400017 = "400017";
    public static final String CODE_400018 = "400018";

    public static final String CODE_10031 = "10031";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10051 = "10051";
    public static final String CODE_520002 = "520002";

    /**
     * The business codes that showBusinessCodeDialog branches on; isHandledCode repeats the same
     * values as a literal list, so a new branch needs an entry in both places.
     */
    public static final String CODE_20200 = "20200";
    public static final String CODE_20206 = "20206";
    public static final String CODE_20207 = "20207";
    public static final String CODE_20208 = "20208";
    public static final String CODE_20209 = "20209";
    public static final String CODE_20210 = "20210";
    public static final String CODE_20212 = "20212";
    public static final String CODE_20213 = "20213";
    public static final String CODE_20214 = "20214";
    public static final String CODE_20215 = "20215";
    public static final String CODE_20216 = "20216";
    public static final String CODE_20217 = "20217";
    public static final String CODE_20218 = "20218";
    public static final String CODE_20219 = "20219";
    public static final String CODE_20220 = "20220";
    public static final String CODE_20221 = "20221";
    public static final String CODE_20222 = "20222";
    public static final String CODE_20223 = "20223";
    public static final String CODE_20224 = "20224";
    public static final String CODE_20225 = "20225";
    public static final String CODE_20226 = "20226";
    public static final String CODE_20227 = "20227";
    public static final String CODE_20228 = "20228";
    public static final String CODE_20229 = "20229";
    public static final String CODE_20230 = "20230";
    public static final String CODE_20231 = "20231";
    public static final String CODE_20232 = "20232";
    public static final String CODE_20236 = "20236";

    /**
     * Second-button handler of the 20230 dialog in showBusinessCodeDialog: records the event, then
     * opens customer service. Like every callback in this class, it returns false.
     */
    private static boolean onTradeLimitContactClick(BaseActivity activity, Message msg) {
        EventTracker.trackEvent(activity,"contact_customer_service_dialog_trade_limitation");
        CustomerServiceHelper.getInstance().openCustomerService(activity);
        return false;
    }


    /**
     * Other handler of the 20230 dialog: records the event, then starts the profile screen through
     * ProfileAct.startProfile.
     */
    private static boolean onTradeLimitProfileClick(BaseActivity activity, Message msg) {
        EventTracker.trackEvent(activity,"complete_profile_dialog_trade_limitation");
        ProfileAct.startProfile(activity);
        return false;
    }

    /**
     * First handler of the 20200 dialog; it only records the event and triggers no navigation.
     */
    private static boolean onCreditLaterClick(BaseActivity activity, Message msg) {
        EventTracker.trackEvent(activity,"later_dialog_credit_not_enough");
        return false;
    }

    /**
     * Second handler of the 20200 dialog: records the event and routes the "mission" deep link.
     */
    private static boolean onCreditTaskClick(BaseActivity activity, Message msg) {
        EventTracker.trackEvent(activity,"task_dialog_credit_not_enough");
        //跳任务中心
        DeepLinkRouter.open(activity,"mission");
        return false;
    }

    /**
     * Used for 20227, where the first callback is null, so this is the only action that dialog
     * carries.
     */
    private static boolean onProfileTradeExpClick(BaseActivity activity, Message msg) {
        DeepLinkRouter.open(activity,"profileTradeExp");
        return false;
    }

    /**
     * Used for 20228; opens AppConfig.TRADE_LIMIT_LINK through openWithExtra with a null extra.
     */
    private static boolean navigateToAccountSettings(BaseActivity activity, Message msg) {
        DeepLinkRouter.openWithExtra(activity, AppConfig.TRADE_LIMIT_LINK, null);
        return false;
    }

    /**
     * Used for 20229; routes the same "profileTradeExp" link as onProfileTradeExpClick, just for a
     * different code and button text.
     */
    private static boolean openTradeExpPage(BaseActivity activity, Message msg) {
        DeepLinkRouter.open(activity,"profileTradeExp");
        return false;
    }


    /**
     * First handler of the 80026 dialog; it only records the event.
     */
    private static boolean trackDormantOkDialog(BaseActivity activity, Message msg) {
        EventTracker.trackEvent(activity,"ok_dialog_dormant");
        return false;
    }

    /**
     * Second handler of the 80026 dialog; it opens customer service before recording the event,
     * the reverse of the order in onTradeLimitContactClick.
     */
    private static boolean trackDormantServiceDialog(BaseActivity activity, Message msg) {
        CustomerServiceHelper.getInstance().openCustomerService(activity);
        EventTracker.trackEvent(activity,"customer_service_dialog_dormant");
        return false;
    }


    /**
     * Shared static suffix for the deposit and trade events in showDepositOrTradeDialog; it holds
     * whatever a caller last assigned, and string concatenation turns a null into "deposit_null"
     * or "trade_null".
     */
    public static String sourcePage;


    /**
     * 构造签名
     */
    public static String buildSignature(Context context, Map<String, String> params) {
        // 将参数按照Key升序
        Map<String, String> treeMap = new TreeMap<String, String>();
        // TreeMap orders the keys by String.compareTo, so capitals sort before lower case; a null
        // key or a null map makes this step throw NullPointerException.
        treeMap.putAll(params);
        // 将参数拼接为字符串
        StringBuffer paramsStr = new StringBuffer();
        Set<String> keys = treeMap.keySet();
        // Only the values are concatenated, in key order, with empty values skipped; e.g. {t:"10",
        // appToken:"", userId:"7"} sorts to appToken, t, userId and yields "107".
        for (String key : keys) {
            String val = treeMap.get(key);
            if (!StringUtils.isEmpty(val)) {
                paramsStr.append(val);
            }
        }
        // The secret goes after all values, so the digest input is the joined values followed by
        // this constant.
        paramsStr.append(SIGN_SECRET);
        // The digest of the whole string becomes the result; the order in which the caller
        // inserted the entries has no effect, because the sorted order is used.
        return StringUtils.digest(paramsStr.toString());
    }

    /**
     * 构造公共参数
     */
    public static Map<String, String> buildCommonParams(Context context) {
        // All lookups in this method go through the application context from MyApplication rather
        // than the context argument.
        Context mContext = MyApplication.getAppContext();
        // LinkedHashMap keeps insertion order for whoever sends the map; the signature sorts the
        // keys anyway, so this order does not affect it.
        Map<String, String> params = new LinkedHashMap<String, String>();
        //公共参数
        params.put(TIMESTAMP_PARAM, "" + System.currentTimeMillis());
        params.put(DEVICE_ID_PARAM, StringUtils.getDeviceId());
        // String concatenation turns the source id into text.
        params.put(SOURCE_ID_PARAM, "" + InstallConfig.getInstance(mContext).getSourceId());
        params.put(DEVICE_TYPE_PARAM, "1");
        params.put(VERSION_PARAM, InstallConfig.getInstance(mContext).getVersion());
        params.put(LANGUAGE_PARAM, LanguageUtils.getLanguage(mContext));
        // The parameter name itself is read from a string resource, so this key depends on that
        // resource's value.
        params.put(mContext.getResources().getString(com.rynat.xtrend.R.string.string_lable_market), InstallConfig.getInstance(mContext).getMarket());
        // The exchange id is computed from the currently selected exchange each time the map is
        // built.
        params.put("exchangeId", "" + TradeUtils.getExchangeId(mContext, TradeUtils.getCurrentExchange(mContext)));
        String tradeToken = InstallConfig.getInstance(mContext).getTradeToken(mContext);
        // The trade token is sent only when StringUtils.isEmpty rejects it as empty.
        if (!StringUtils.isEmpty(tradeToken)) {
            params.put(TRADE_TOKEN_PARAM, tradeToken);
        }
        // 设置本地时区偏移量
        params.put("timeZoneOffset", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (int) MILLIS_PER_SECOND));
        params.put("remoteLoginTips", "1");

        // A new DAO is created per call, so the stored user is read fresh for every map.
        UserInfoDao userInfoDao = new UserInfoDao(mContext);
        UserInfo userInfo = userInfoDao.getUserInfo();
        // When getUserInfo returns null, the map carries neither userId nor appToken.
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId());
            // userId is added whenever a UserInfo exists, while appToken also needs a non-empty
            // value.
            if (!StringUtils.isEmpty(userInfo.getAppToken())) {
                params.put("appToken", userInfo.getAppToken());
            }

        }

        return params;
    }

    /**
     * 构造完整请求参数 = 参数 + 公共参数 + 签名
     */
    public static Map<String, String> buildRequestParams(Context context, Map<String, String> params) {
        // Starts from a new common map on each call, so the caller's map is not changed.
        Map<String, String> mParams = buildCommonParams(context);
        // Caller values overwrite common ones with the same key; e.g. a caller "language" entry
        // replaces the device language before signing.
        if (params != null && params.size() > 0) {
            mParams.putAll(params);
        }
        // The signature covers the common and caller values together; if the caller passed its own
        // auth entry, that value is signed and then replaced here.
        mParams.put(AUTH_PARAM, buildSignature(context, mParams));
        return mParams;
    }


    /**
     * Handles only 400017 and 400018 and returns true when it showed a dialog; for other codes it
     * shows nothing and returns false, so handleError can fall through to its own message.
     */
    public static boolean showDepositOrTradeDialog(BaseActivity activity, final String code, String msg) {
        // Compared as literals with the same values as CODE_400017 and CODE_400018.
        if ("400017".equals(code)) {
            // The msg parameter is the dialog text; inside the callbacks, the name msg refers to
            // the Message argument instead.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s27_4), activity.getString(com.rynat.xtrend.R.string.s27_66), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // The first callback takes no action beyond closing, as far as this code goes.
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // The event name is built from sourcePage at the moment the button is pressed,
                    // not when the dialog was shown.
                    EventTracker.trackEvent(activity,  "deposit_" + sourcePage);
                    //Deposit
                    DeepLinkRouter.open(activity,"cashin");
                    return false;
                }
            });


        } else if ("400018".equals(code)) {
            // Same layout as the 400017 branch, with a different button label and a trade deep
            // link.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s27_4), activity.getString(com.rynat.xtrend.R.string.s27_67), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Shares the sourcePage suffix with the deposit event, so one assignment of
                    // sourcePage labels both.
                    EventTracker.trackEvent(activity, "trade_" + sourcePage);
                    //Go to Trading
                    DeepLinkRouter.open(activity,"trade");
                    return false;
                }
            });


        } else {
            // The only path that returns false; any code not matched above reaches it.
            return false;
        }
        return true;
    }

    /**
     * Returns true for each code it recognises, whether it shows a dialog or starts a screen
     * directly, and false otherwise; isHandledCode lists the same codes.
     */
    public static boolean showBusinessCodeDialog(final BaseActivity activity, final String code, String msg) {
        // code is final so the anonymous callbacks below can still read it when a button is
        // pressed.
        if ("20206".equals(code)) {
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s1_9), activity.getString(com.rynat.xtrend.R.string.s10_49), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // The dialog flags come in pairs per code: 1/0 for 20206, 3/2 for 20207, 5/4
                    // for 20208, 7/6 for the 20209 group and 9/8 for 20210, with the odd value on
                    // the first callback.
                    DialogFlags.saveDialogFlag(activity, 1);
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // The flag is saved before the profile screen starts.
                    DialogFlags.saveDialogFlag(activity, 0);
                    ProfileAct.startProfile(activity);
                    return false;
                }
            });


        } else if ("20207".equals(code)) {
            // Same layout and labels as the 20208 branch; only the saved flags (3 and 2) differ.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s10_51), activity.getString(com.rynat.xtrend.R.string.s10_50), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 3);
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 2);
                    CustomerServiceHelper.getInstance().openCustomerService(activity);
                    return false;
                }
            });


        } else if ("20208".equals(code)) {
            // Same dialog as 20207, saving flags 5 and 4.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s10_51), activity.getString(com.rynat.xtrend.R.string.s10_50), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 5);
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 4);
                    CustomerServiceHelper.getInstance().openCustomerService(activity);
                    return false;
                }
            });


        } else if ("20209".equals(code)
                || "20212".equals(code) || "20213".equals(code) || "20219".equals(code)) {
            // The four codes share one dialog, and the second button uses the code to pick the
            // profile step.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s1_9), activity.getString(com.rynat.xtrend.R.string.s10_52), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 7);
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    DialogFlags.saveDialogFlag(activity, 6);
                    // Starts at 1, so 20209, which matches none of the checks below, opens step 1;
                    // e.g. code 20213 fails the 20212 test and sets 3.
                    int jumpStep = 1;
                    if ("20212".equals(code)) {
                        jumpStep = 2;
                    } else if ("20213".equals(code)) {
                        jumpStep = 3;
                    } else if ("20219".equals(code)) {
                        jumpStep = 4;
                    }

                    // The profile screen opens at the chosen step, after flag 6 has been saved.
                    ProfileAct.launchProfileJumpAtStep(activity, jumpStep);

                    return false;
                }
            });

        } else if ("20210".equals(code)) {
            // Same customer service dialog as 20207 and 20208, saving flags 9 and 8.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s10_51), activity.getString(com.rynat.xtrend.R.string.s10_50), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 9);
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    DialogFlags.saveDialogFlag(activity, 8);
                    CustomerServiceHelper.getInstance().openCustomerService(activity);
                    return false;
                }
            });

        } else if ("20214".equals(code)) {
            // No dialog flag is saved for this code in either button.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s6_66), activity.getString(com.rynat.xtrend.R.string.s10_52), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // Opens profile at step 4 with the "bindPage" source, the same step number
                    // that 20219 reaches in the branch above.
                    ProfileAct.launchProfileJumpWithSource(activity, 4,"bindPage");
                    return false;
                }
            });

        } else if ("20215".equals(code)) {
            // 去绑定邮箱
            activity.startActivity(new Intent(activity, BindEmailAct.class));
        } else if ("20216".equals(code)) {
            // 20215 to 20222 start a screen at once, without a dialog, and the method still
            // returns true for them.
            BindEmailAct.start(activity, BindEmailAct.TYPE_ECONOMIC);
        } else if ("20217".equals(code)) {
            // 去绑定手机号
            activity.startActivity(new Intent(activity, BindPhoneAct.class));
        } else if ("20218".equals(code)) {
            // The phone screen receives the type constant defined on BindEmailAct.
            BindPhoneAct.start(activity, BindEmailAct.TYPE_ECONOMIC);
        } else if ("20220".equals(code)) {

            // Opens the common profile screen at 1 with the "tradePage" source.
            ProfileAct.openCommonProfile(activity, 1,"tradePage");


        } else if ("20221".equals(code)) {
            BindEmailAct.start(activity, BindEmailAct.TYPE_TRADE);

        } else if ("20222".equals(code)) {
            BindPhoneAct.start(activity, BindEmailAct.TYPE_TRADE);
        } else if ("20223".equals(code) || "20224".equals(code) || "20225".equals(code)) {
            // One dialog serves three codes, and each button records an event name chosen by the
            // code.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s1_9), activity.getString(com.rynat.xtrend.R.string.s10_52), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // The "later" events are recorded here; the second callback records the
                    // matching event without the "later_" prefix.
                    if ("20223".equals(code)) {
                        EventTracker.trackEvent(activity, "later_verification_dialog_point");
                    } else if ("20224".equals(code)) {
                        EventTracker.trackEvent(activity, "later_verification_trading_dialog_point");
                    } else if ("20225".equals(code)) {
                        EventTracker.trackEvent(activity, "later_trading_dialog_point");
                    }
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    if ("20223".equals(code)) {
                        EventTracker.trackEvent(activity, "verification_dialog_point");
                    } else if ("20224".equals(code)) {
                        EventTracker.trackEvent(activity, "verification_trading_dialog_point");
                    } else if ("20225".equals(code)) {
                        EventTracker.trackEvent(activity, "trading_dialog_point");
                    }

                    // After the event, all three codes open the same default profile screen with
                    // the "otherPage" source.
                    ProfileAct.launchProfileJumpDefault(activity,"otherPage");
                    return false;
                }
            });


        } else if ("20226".equals(code)) {
            //去客服
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s1_9), activity.getString(com.rynat.xtrend.R.string.s10_50), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "later_customer_dialog_point");
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    EventTracker.trackEvent(activity, "customer_dialog_point");
                    CustomerServiceHelper.getInstance().openCustomerService(activity);
                    return false;
                }
            });

        } else if ("20230".equals(code)) {

            // Uses the private helpers as lambdas instead of anonymous classes; the behaviour
            // matches the other branches.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s10_50), activity.getString(com.rynat.xtrend.R.string.s10_55), true, message -> onTradeLimitContactClick(activity, message), message -> onTradeLimitProfileClick(activity, message));

        }  else if ("20200".equals(code)) {
            // Both buttons only record events, except that the second also routes to the mission
            // deep link.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s6_122), activity.getString(com.rynat.xtrend.R.string.s6_121), true, message -> onCreditLaterClick(activity, message), message -> onCreditTaskClick(activity, message));

        } else if ("20227".equals(code)) {
            // The first callback is null for 20227, 20228 and 20229, so only the second button has
            // an action.
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s6_122), activity.getString(com.rynat.xtrend.R.string.s32_165), true, null, message -> onProfileTradeExpClick(activity, message));

        } else if ("20228".equals(code)) {
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s6_122), activity.getString(com.rynat.xtrend.R.string.s32_167), true, null, message -> navigateToAccountSettings(activity, message));

        } else if ("20229".equals(code)) {
            DialogUtils.showConfirmDialog(activity, msg, activity.getString(com.rynat.xtrend.R.string.s6_122), activity.getString(com.rynat.xtrend.R.string.s32_169), true, null, message -> openTradeExpPage(activity, message));

        }  else if ("20236".equals(code)) {
            // The event is recorded as the dialog is shown, before either button is pressed.
            EventTracker.trackEvent(activity, "unable_to_trade_copper_or_nickle_dialog");
            String content = activity.getResources().getString(com.rynat.xtrend.R.string.s32_290);
            // Takes a resource text as well as the server msg, using showCannotTradeDialog instead
            // of the confirm dialog.
            DialogUtils.showCannotTradeDialog(activity, content, msg, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "confirm_unable_to_trade_copper_or_nickle_dialog");
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    EventTracker.trackEvent(activity, "cancel_unable_to_trade_copper_or_nickle_dialog");
                    return false;
                }
            });

        } else if ("80026".equals(code)) {

            // Ignores the server msg and shows a resource text instead.
            DialogUtils.showConfirmDialog(activity, activity.getString(com.rynat.xtrend.R.string.s1_148), activity.getString(com.rynat.xtrend.R.string.s1_14), activity.getString(com.rynat.xtrend.R.string.s6_60), true, message -> trackDormantOkDialog(activity, message), message -> trackDormantServiceDialog(activity, message));

        } else {
            // Unknown codes show nothing; handleError then tries showDepositOrTradeDialog.
            return false;
        }
        // Reached for every matched branch, including the ones that only start a screen.
        return true;
    }


    /**
     * Passing null for msg makes the dialog text come from the orDefault fallback in
     * showWithdrawErrorDialog.
     */
    public static boolean showErrorDialog(Context activity, final String code) {
        return showWithdrawErrorDialog(activity, code, null);
    }

    /**
     * 提现异常场景
     */
    public static boolean showWithdrawErrorDialog(final Context activity, final String code, String msg) {
        // msg goes through StringUtils.orDefault, with a resource string as the alternative text.
        msg = StringUtils.orDefault(msg, activity.getString(com.rynat.xtrend.R.string.s11_2));
        // Handles five codes (80010, 80001, 80000, 80007, 80011), each returning true right after
        // its dialog; any other code returns false.
        if ("80010".equals(code)) {
            // DialogUtils needs a BaseActivity, so one is resolved from the plain Context; the
            // callbacks keep using the Context itself.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(activity), msg, activity.getString(com.rynat.xtrend.R.string.s11_3), activity.getString(com.rynat.xtrend.R.string.s11_53), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "cancel_withdraw");
                    // Only an Activity can be finished; other Context types just close the dialog.
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "complete_profile_withdraw");
                    // The second button stops after its event when isLoggedIn returns false, so no
                    // screen opens; 80001, 80000, 80007 and 80011 use the same check.
                    if (!new UserInfoDao(activity).isLoggedIn()) {
                        return false;
                    }
                    // Opens profile with the "cashoutPage" source and a true flag, without
                    // finishing the current screen.
                    ProfileAct.launchProfileJumpWithFlag(activity, "cashoutPage",true);
                    return false;
                }
            });


            return true;
        } else if ("80001".equals(code)) {
            // Pending withdraw case: the first button finishes the screen, the second button
            // routes to customer service.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(activity), msg, activity.getString(com.rynat.xtrend.R.string.s11_3), activity.getString(com.rynat.xtrend.R.string.s11_55), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "cancel_pending_withdraw");
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "customer_service_pending_dialog_withdraw");
                    if (!new UserInfoDao(activity).isLoggedIn()) {
                        return false;
                    }
                    // The current screen is finished only from this inner callback, after the
                    // customer service flow calls back, not when the button is pressed.
                    CustomerServiceHelper.getInstance().openCustomerServiceWithCallback(InputFieldHelper.getBaseActivityFromContext(activity), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (activity instanceof Activity) {
                                ((Activity) activity).finish();
                            }
                            return false;
                        }
                    });
                    return false;
                }
            });


            return true;
        } else if ("80000".equals(code)) {
            // Differs from 80010 in the first button label and in finishing the screen after
            // opening profile.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(activity), msg, activity.getString(com.rynat.xtrend.R.string.s11_60), activity.getString(com.rynat.xtrend.R.string.s11_53), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "cancel_dialog_withdraw");
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "verify_dialog_withdraw");

                    if (!new UserInfoDao(activity).isLoggedIn()) {
                        return false;
                    }
                    // Profile is started before finish(), so the new screen is launched from the
                    // still-running activity.
                    ProfileAct.startProfile(activity);
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            });

            return true;
        } else if ("80007".equals(code)) {
            // Same customer service flow as 80001, with different event names and button text.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(activity), msg, activity.getString(com.rynat.xtrend.R.string.s10_51), activity.getString(com.rynat.xtrend.R.string.s11_55), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "get_blocked_dialog_withdraw");
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "customer_service_blocked_dialog_withdraw");
                    if (!new UserInfoDao(activity).isLoggedIn()) {
                        return false;
                    }
                    CustomerServiceHelper.getInstance().openCustomerServiceWithCallback(InputFieldHelper.getBaseActivityFromContext(activity), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (activity instanceof Activity) {
                                ((Activity) activity).finish();
                            }
                            return false;
                        }
                    });
                    return false;
                }
            });


            return true;
        } else if ("80011".equals(code)) {
            // Here the first button records an event but does not finish the screen, unlike the
            // other withdraw codes.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(activity), msg, activity.getString(com.rynat.xtrend.R.string.s11_60), activity.getString(com.rynat.xtrend.R.string.s11_18), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // The user stays on the current screen after choosing later.
                    EventTracker.trackEvent(activity, "later_expired_dialog_withdraw");
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.trackEvent(activity, "submit_expired_dialog_withdraw");
                    if (!new UserInfoDao(activity).isLoggedIn()) {
                        return false;
                    }
                    ProfileAct.startProfile(activity);
                    if (activity instanceof Activity) {
                        ((Activity) activity).finish();
                    }
                    return false;
                }
            });


            return true;
        }
        // Codes outside the five above show no dialog.
        return false;
    }


    /**
     * Returns false for null before the list lookup; otherwise true only if the code is one of
     * warningCodes, compared by equals().
     */
    public static boolean isWarningCode(String code) {
        if (code == null) return false;
        // The lookup is linear, which matters little with three entries.
        if (warningCodes.contains(code)) {
            return true;
        }
        return false;
    }

    /**
     * equals() on the constant accepts a null code and then returns false.
     */
    public static boolean isSessionExpiredCode(String code) {
        return CODE_404.equals(code) || CODE_00001.equals(code);
    }

    /**
     * Returns whether the code is a warning code, not whether a dialog appeared; the message
     * argument is not passed to the dialog, which receives the code and null.
     */
    public static boolean showWarningIfNeeded(Context context, String code, String message) {
        boolean isWarning = isWarningCode(code);
        if (isWarning) {
            // DialogUtils returns a Dialog that is shown here; a null result means nothing is
            // shown, yet the method still returns true for a warning code.
            Dialog dialog = DialogUtils.showTokenInputDialog(InputFieldHelper.getBaseActivityFromContext(context), code, null);
            if (dialog != null) dialog.show();


        }
        return isWarning;
    }

    /**
     * Acts only for 00016 and 00017; other codes, and a null context, leave the screen unchanged.
     */
    public static void redirectToLogin(Context context, String code) {
        if (CODE_00017.equals(code) || CODE_00016.equals(code)) {
            // The null check runs after the code test, so it only guards the startActivity call.
            if (context == null) return;
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Reads the "success" flag from a response body and, on failure, passes its "errorCode" to
     * redirectToLogin.
     */
    public static void handleResponseJson(Context context, String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // optBoolean yields false when "success" is missing, so a body without it counts as a
            // failure.
            boolean success = json.optBoolean("success");


            if (!success) {
                // optString yields an empty string for a missing "errorCode", which matches
                // neither login code.
                String errorCode = json.optString("errorCode");
                // 跳转登录
                redirectToLogin(context, errorCode);

            }


        } catch (Exception e) {
            // Parse errors, including a null or malformed body, are printed and swallowed, so
            // callers get no signal of them.
            e.printStackTrace();
        }
    }

    // Other names callers use for the helpers above.
    public static Map<String, String> getCommonParams(Context context) {
        // Each alias builds a new map, so repeated calls get new timestamps and new signatures.
        return buildCommonParams(context);
    }

    public static Map<String, String> getBaseParams(Context context) {
        return buildCommonParams(context);
    }

    public static String getAuth(Context context, Map<String, String> params) {
        return buildSignature(context, params);
    }

    public static Map<String, String> getSignedParams(Context context, Map<String, String> params) {
        return buildRequestParams(context, params);
    }

    public static Map<String, String> buildParams(Context context, Map<String, String> params) {
        return buildRequestParams(context, params);
    }

    /**
     * 404/00001: the message is only shown as a toast.
     */
    public static boolean shouldShowAsToast(String code) {
        return isSessionExpiredCode(code);
    }

    /**
     * shouldShowAsToast, isCommonError, isToastError and isGlobalError all give the same answer
     * for any code, that of isSessionExpiredCode.
     */
    public static boolean isCommonError(String code) {
        return isSessionExpiredCode(code);
    }

    public static boolean isToastError(String code) {
        return isSessionExpiredCode(code);
    }

    public static boolean isGlobalError(String code) {
        return isSessionExpiredCode(code);
    }

    /**
     * Not logged in (00016/00017) or the token needs the password again (warning codes).
     */
    public static boolean isLoginError(String code) {
        // Includes the warning codes, so changes to warningCodes change this result too.
        return CODE_00016.equals(code) || CODE_00017.equals(code) || isWarningCode(code);
    }

    /**
     * The codes that handleError reacts to.
     */
    public static boolean isHandledCode(String code) {
        // A new list is built on each call; the codes match those that handleErrorCode,
        // showBusinessCodeDialog and showDepositOrTradeDialog act on, but the withdraw codes are
        // not in it.
        return isLoginError(code) || "400017".equals(code) || "400018".equals(code)
                || Arrays.asList("20200", "20206", "20207", "20208", "20209", "20210", "20212", "20213",
                "20214", "20215", "20216", "20217", "20218", "20219", "20220", "20221", "20222", "20223",
                "20224", "20225", "20226", "20227", "20228", "20229", "20230", "20236", "80026").contains(code);
    }

    /**
     * Session codes: the password dialog for the warning codes, the login screen for 00016/00017.
     * Returns true when the code was one of them.
     */
    public static boolean handleErrorCode(Context context, String code) {
        // Passes a null msg; the msg is not used for the dialog anyway.
        return handleErrorCode(context, code, null);
    }

    public static boolean handleErrorCode(Context context, String code, String msg) {
        // Warning codes are tested first and return here, so they never reach the login redirect.
        if (showWarningIfNeeded(context, code, msg)) {
            return true;
        }
        // Returns true for 00016 and 00017 even when redirectToLogin does nothing because the
        // context is null.
        if (CODE_00016.equals(code) || CODE_00017.equals(code)) {
            redirectToLogin(context, code);
            return true;
        }
        // Any other code is left to the caller, or to handleError's dialog steps.
        return false;
    }

    public static boolean handleBankError(Context context, String code, String msg) {
        // Bank errors get only the session handling, not the business or withdraw dialogs.
        return handleErrorCode(context, code, msg);
    }

    public static boolean handleErrorDialog(Context context, String code, String msg) {
        // Without a BaseActivity behind the context, no dialog can be shown and the method returns
        // false.
        BaseActivity activity = InputFieldHelper.getBaseActivityFromContext(context);
        // Only the business dialogs; 400017 and 400018 are not handled through this method.
        return activity != null && showBusinessCodeDialog(activity, code, msg);
    }

    public static boolean handleCashoutError(Context context, String code, String msg) {
        // Another name for showWithdrawErrorDialog, with the same resource fallback for a missing
        // msg.
        return showWithdrawErrorDialog(context, code, msg);
    }

    /**
     * Session codes first, then the business and the deposit/trade dialogs. Returns true when the
     * code was handled here, so the caller shows its own message only on false.
     */
    public static boolean handleError(Context context, String code, String msg) {
        // Session handling needs no BaseActivity, so it runs before the activity lookup and still
        // works from other contexts.
        if (handleErrorCode(context, code, msg)) {
            return true;
        }
        // From here on a BaseActivity is required; a context that resolves to none leaves business
        // codes unhandled and returns false.
        BaseActivity activity = InputFieldHelper.getBaseActivityFromContext(context);
        if (activity == null) {
            return false;
        }
        // The business and deposit/trade codes are disjoint, and || stops at the first dialog
        // shown, so at most one dialog appears.
        return showBusinessCodeDialog(activity, code, msg) || showDepositOrTradeDialog(activity, code, msg);
    }

    public static boolean handleApiError(Context context, String code, String msg) {
        // Another name for handleError with the same order of checks.
        return handleError(context, code, msg);
    }

}
