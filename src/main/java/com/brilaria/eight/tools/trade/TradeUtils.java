package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The trading account of the user: the current exchange (excode, kept in the "trade"
 * preferences), the key its trade token is stored under, the trade mode, and the account's
 * switches.
 */
public class TradeUtils {

    /** The source of an account opened in the app itself. */
    public static final String SOURCE_DEFAULT = "default";

    private static final String PREFS = "trade";
    private static final String KEY_EXCODE = "excode";
    private static final String KEY_SOURCE = "trade_source";
    private static final String KEY_TRADING_MODE = "tradingMode";
    private static final String KEY_NOTIFY = "notify_trade_account";
    private static final String KEY_LOGIN_STATE = "trade_login_state";
    private static final String KEY_LOGIN_TIME = "trade_login_time";
    /** Spain's country id in the start-up config: no bonuses or vouchers there. */
    private static final String COUNTRY_ID_ES = "150";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- exchange ----

    public static String getExcode(Context context) {
        return prefs(context).getString(KEY_EXCODE, "");
    }

    public static void setExcode(Context context, String excode) {
        prefs(context).edit().putString(KEY_EXCODE, excode).apply();
    }

    public static String getCurrentExchange(Context context) {
        return getExcode(context);
    }

    /** The type that product screens take: the current exchange's code. */
    public static String getTradeType(Context context) {
        return getExcode(context);
    }

    /** The loaded exchanges by excode, in the order of the start-up config. */
    public static Map<String, Exchange> getExchangeMap() {
        return ExchangeCache.getInstance().getExchanges();
    }

    /**
     * The exchange's id that requests carry: its 1-based place in the exchange list of the
     * start-up config (1 when the list is not loaded or the code is not in it).
     */
    public static int getExchangeId(Context context, String excode) {
        int i = 1;
        for (String code : getExchangeMap().keySet()) {
            if (code != null && code.equals(excode)) {
                return i;
            }
            i++;
        }
        return 1;
    }

    public static String getExchangeName(Context context, String excode) {
        Exchange exchange = getExchangeMap().get(excode);
        if (exchange == null || StringUtils.isEmpty(exchange.getExchangeName())) {
            return excode == null ? "" : excode;
        }
        return exchange.getExchangeName();
    }

    // ---- token keys: the trade token is stored per exchange ----

    public static String getTradeKey(Context context) {
        return "trade_token_" + getExcode(context);
    }

    public static String getAccountKey(Context context) {
        return getTradeKey(context);
    }

    public static String getTokenKey(Context context) {
        return getTradeKey(context);
    }

    public static String getTradeAccountKey(Context context) {
        return getTradeKey(context);
    }

    public static String getAccountType(Context context) {
        return getTradeKey(context);
    }

    public static String getTradeToken(Context context) {
        return InstallConfig.getInstance(context).getTradeToken(context);
    }

    /** True when the user has a trade token (of the given account source). */
    public static boolean hasBindToken(Context context, String source) {
        return !StringUtils.isEmpty(getTradeToken(context));
    }

    public static void saveLoginState(Context context, String token, boolean loggedIn) {
        prefs(context).edit()
                .putBoolean(KEY_LOGIN_STATE, loggedIn && !StringUtils.isEmpty(token))
                .putLong(KEY_LOGIN_TIME, System.currentTimeMillis())
                .apply();
    }

    /** A withdrawal asks for the trade password while there is no trade token. */
    public static boolean isTokenRequired(Context context) {
        return StringUtils.isEmpty(getTradeToken(context));
    }

    public static boolean needTradePassword(Context context) {
        return isTokenRequired(context);
    }

    /** No message of its own: the login page shows its default text. */
    public static String getExpiredTip(Context context) {
        return null;
    }

    // ---- account ----

    public static String getUserId(Context context) {
        UserInfo user = new UserInfoDao(context).getUser();
        return user == null ? "" : user.getUserId();
    }

    /** The account shown to the user: the phone number, or the user name (e-mail). */
    public static String getTradeAccount(Context context) {
        UserInfo user = new UserInfoDao(context).getUser();
        if (user == null) {
            return "";
        }
        return StringUtils.isEmpty(user.getMobileNum()) ? user.getUserName() : user.getMobileNum();
    }

    public static String getTradeSource(Context context) {
        return prefs(context).getString(KEY_SOURCE, SOURCE_DEFAULT);
    }

    /** The exchange's name for an account source (an excode), or the source itself. */
    public static String formatTradeName(Context context, String source) {
        if (source == null || SOURCE_DEFAULT.equals(source)) {
            return getExchangeName(context, getExcode(context));
        }
        return getExchangeName(context, source);
    }

    public static void saveNotifyPreference(Context context, boolean notify) {
        prefs(context).edit().putBoolean(KEY_NOTIFY, notify).apply();
    }

    /**
     * Topics of every trade product's quotes ("excode|code," each), for the quote feed. While the
     * products are still loading it returns none, and the feed subscribes them once loaded if the
     * screen (context) is still resumed.
     */
    @SuppressWarnings("unchecked")
    public static String getQuoteTopics(Context context) {
        final StringBuilder sb = new StringBuilder();
        final boolean[] returned = {false};
        // Runs at once when the products are loaded; otherwise they load in the background.
        ProductConfig.getInstance().loadProducts(context, (Message msg) -> {
            List<TradeProduct> products = msg.obj instanceof List
                    ? (List<TradeProduct>) msg.obj : new ArrayList<TradeProduct>();
            for (TradeProduct p : products) {
                sb.append(p.getCodeTag()).append(",");
            }
            if (returned[0] && context instanceof LifecycleOwner && ((LifecycleOwner) context)
                    .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                NettyClient.getInstance(context).subscribe(sb.toString());
            }
            return true;
        });
        returned[0] = true;
        return sb.toString();
    }

    // ---- trade mode and restrictions ----

    /** The simple layout, which the user picks in the trade settings (tradingMode 1). */
    public static boolean isSimpleLayout(Context context) {
        return prefs(context).getInt(KEY_TRADING_MODE, 0) == 1;
    }

    public static boolean isSimpleUi(Context context) {
        return isSimpleLayout(context);
    }

    /** The quick-trade (JN) account, which the app always runs in (ModuleSwitch.isQuickMode). */
    public static boolean isJnUser(Context context) {
        return ModuleSwitch.isQuickMode();
    }

    public static boolean isJnTrialUser(Context context) {
        return isJnUser(context);
    }

    public static boolean isJnUi(Context context) {
        return isJnUser(context);
    }

    public static boolean isJnLayout(Context context) {
        return isJnUser(context);
    }

    public static boolean useJnTrade(Context context) {
        return isJnUser(context);
    }

    /**
     * Quick-trade positions are held overnight (orders go out with deferred=1), and the overnight
     * setting of a position can be changed.
     */
    public static boolean needDeferred(Context context) {
        return isJnUser(context);
    }

    public static boolean forceDeferred(Context context) {
        return needDeferred(context);
    }

    public static boolean canSetDeferred(Context context) {
        return needDeferred(context);
    }

    public static boolean hasDeferred(Context context) {
        return needDeferred(context);
    }

    /** Restricted mode: the user's country allows no bonuses or vouchers (Spain). */
    public static boolean isRestricted(Context context) {
        StartupConfigObj config = ConfigManager.getInstance(context).getConfig();
        return config != null && COUNTRY_ID_ES.equals(config.getCountryId());
    }
}
