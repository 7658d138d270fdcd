package com.brilaria.eight.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.brilaria.eight.tools.trade.TradeUtils;

import app.buildconfig.BuildConfig;

/**
 * Per-install values (source id, version, market channel, brand) and what the install keeps
 * between runs: the trade token and its times (per trade key, i.e. exchange), the last login
 * account and tel code. isInitialized() tells whether the start-up (LoadingActivity) ran in this
 * process.
 */
public class InstallConfig {

    private static final String PREFS = "app_config2";

    /** Source id of this app sent as sourceId. */
    private static final int SOURCE_ID = 10;
    /** Market channel of this build. */
    private static final String MARKET = "google";
    /** Period of the screens' polling refresh, in milliseconds. */
    private static final int REFRESH_INTERVAL = 5000;

    private static final String KEY_TRADE_TOKEN = "trade_token";
    private static final String KEY_TRADE_TOKEN_TIME = "trade_token_time";
    private static final String KEY_LOGIN_TIME = "login_time";
    private static final String KEY_TRADE_ACTIVE_TIME = "trade_active_time";
    private static final String KEY_LOGIN_ACCOUNT = "login_account";
    private static final String KEY_TEL_CODE = "tel_code";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_LAST_MOBILE = "last_mobile";
    private static final String KEY_HOLD_DIRTY = "hold_dirty";

    private static InstallConfig instance;
    private static boolean initialized;

    private final SharedPreferences prefs;

    private InstallConfig(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized InstallConfig getInstance(Context context) {
        if (instance == null) {
            instance = new InstallConfig(context);
        }
        return instance;
    }

    /** Marks the start-up as done for this process. */
    public void init(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getSourceId() {
        return SOURCE_ID;
    }

    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public String getMarket() {
        return MARKET;
    }

    public String getMarketChannel() {
        return getMarket();
    }

    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
    }

    public int getRefreshInterval() {
        return REFRESH_INTERVAL;
    }

    // ---- trade token

    public void saveTradeToken(Context context, String key, String token) {
        prefs.edit().putString(KEY_TRADE_TOKEN + "_" + key, token).apply();
    }

    public void setTradeToken(Context context, String token) {
        saveTradeToken(context, TradeUtils.getTradeKey(context), token);
    }

    /** The trade token of the current trade key (exchange), or "". */
    public String getTradeToken(Context context) {
        return prefs.getString(KEY_TRADE_TOKEN + "_" + TradeUtils.getTradeKey(context), "");
    }

    public String getToken(Context context) {
        return getTradeToken(context);
    }

    public void saveTradeTokenTime(Context context, String key, long time) {
        prefs.edit().putLong(KEY_TRADE_TOKEN_TIME + "_" + key, time).apply();
    }

    public void saveTokenTime(Context context, String key, long time) {
        saveTradeTokenTime(context, key, time);
    }

    public void saveLoginTime(Context context, String key, long time) {
        prefs.edit().putLong(KEY_LOGIN_TIME + "_" + key, time).apply();
    }

    public void setTradeActiveTime(Context context, long time) {
        prefs.edit().putLong(KEY_TRADE_ACTIVE_TIME, time).apply();
    }

    // ---- login account

    public void setLoginAccount(String account) {
        prefs.edit().putString(KEY_LOGIN_ACCOUNT, account).apply();
    }

    public void saveAccount(String account) {
        setLoginAccount(account);
    }

    public String getLoginAccount() {
        return prefs.getString(KEY_LOGIN_ACCOUNT, "");
    }

    public String getLastAccount() {
        return getLoginAccount();
    }

    public void setTelCode(String telCode) {
        prefs.edit().putString(KEY_TEL_CODE, telCode).apply();
    }

    public void saveTelCode(String telCode) {
        setTelCode(telCode);
    }

    public String getTelCode() {
        return prefs.getString(KEY_TEL_CODE, "");
    }

    public String getSavedTelCode() {
        return getTelCode();
    }

    public void setUserName(String userName) {
        prefs.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public void saveUserName(String userName) {
        setUserName(userName);
    }

    public void setLastMobileNum(String mobileNum) {
        prefs.edit().putString(KEY_LAST_MOBILE, mobileNum).apply();
    }

    public String getSavedPhone() {
        return prefs.getString(KEY_LAST_MOBILE, "");
    }

    /** The open positions need a reload (set after a trade changed them). */
    public void setHoldDirty(boolean dirty) {
        prefs.edit().putBoolean(KEY_HOLD_DIRTY, dirty).apply();
    }

    /**
     * Logout: drops the trade token and its times. The login account and tel code stay, so the
     * login screen can offer them again.
     */
    public void clear() {
        SharedPreferences.Editor e = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(KEY_TRADE_TOKEN) || key.startsWith(KEY_LOGIN_TIME)
                    || key.startsWith(KEY_TRADE_ACTIVE_TIME) || key.startsWith(KEY_HOLD_DIRTY)) {
                e.remove(key);
            }
        }
        e.apply();
    }
}
