package com.brilaria.eight.config;

import android.content.Context;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the app finds its backend: the API base URL, the quote stream and push addresses, the
 * translation address, the paths that the code names only through keys, and the H5 pages.
 * <p>
 * The addresses come from one setting: {@link #setBaseUrl}/{@link #setQuoteAddress} (a run or a
 * test sets them before the app starts), else the system properties {@code xtrend.api}
 * (e.g. http://127.0.0.1:8080), {@code xtrend.quote} (host:port), {@code xtrend.push} (URL) and
 * {@code xtrend.translate}; the default is this machine. The quote port defaults to the API port + 1.
 */
public class AppConfig {

    /** Default of the setting: this machine. */
    private static final String DEFAULT_API = "http://127.0.0.1:8080";

    private static String baseUrl;
    private static String quoteHost;
    private static int quotePort;
    private static boolean quoteSet;

    /** Gates the K-line fetch of the guide chart. */
    public static boolean debugMode = false;

    // Paths that the code reaches only through AppConfig keys or through TradeService.
    public static final String URL_TRADE_PRODUCT_LIST = "/app/whwp/exchange/trade/product/list";
    public static final String URL_TRADEINFO = "/app/whwp/exchange/user/trade/info";
    public static final String URL_TRADE_CHECK_PRICE = "/app/whwp/exchange/trade/order/check/price";
    public static final String URL_TRADE_ORDER_CREATE = "/app/whwp/exchange/trade/order/create";
    public static final String URL_TRADE_CLOSE = "/app/whwp/exchange/trade/order/close";
    public static final String URL_TRADE_ORDER_SET_PROFIT = "/app/whwp/exchange/trade/order/update/stop";
    public static final String URL_TRADE_HOLD_LIST = "/app/whwp/exchange/trade/holdPosition/list/v4";
    public static final String URL_TRADE_GET_HISTORY_LIST = "/app/whwp/exchange/trade/history/list";
    public static final String URL_TRADE_ORDER_LIST = "/app/whwp/exchange/trade/order/list";
    public static final String URL_TRADE_DETAIL_LIST = "/app/whwp/exchange/user/fund/detail/list";
    public static final String URL_TRADE_USER_INFO = "/app/whwp/exchange/user/info";
    public static final String URL_TRADE_VOUCHER = "/app/whwp/exchange/user/voucher/wallet/v2";
    public static final String URL_TRADE_GET_VOUCHER_LIST = "/app/whwp/exchange/user/voucher/list";
    public static final String URL_TRADE_CASH_IN = "/app/whwp/exchange/recharge/create";
    public static final String KEY_URL_TRADE_USER_LOGIN = "/app/whwp/exchange/user/login";
    public static final String URL_TRADE_USER_REG = "/app/whwp/exchange/user/register";
    public static final String URL_USER_RESET_PWD_TRADE = "/app/whwp/exchange/user/resetPwd";
    public static final String URL_USER_RESET_PWD_TRADE_SMS = "/app/whwp/exchange/user/resetPwd/sms";
    public static final String URL_STARTUP_CONFIG = "/app/startup/config";
    public static final String URL_KLINE = "/app/quote/kline";

    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("URL_TRADE_PRODUCT_LIST", URL_TRADE_PRODUCT_LIST);
        KEYS.put("URL_TRADEINFO", URL_TRADEINFO);
        KEYS.put("URL_TRADE_CHECK_PRICE", URL_TRADE_CHECK_PRICE);
        KEYS.put("URL_TRADE_ORDER_CREATE", URL_TRADE_ORDER_CREATE);
        KEYS.put("URL_TRADE_CLOSE", URL_TRADE_CLOSE);
        KEYS.put("URL_TRADE_ORDER_SET_PROFIT", URL_TRADE_ORDER_SET_PROFIT);
        KEYS.put("URL_TRADE_HOLD_LIST", URL_TRADE_HOLD_LIST);
        KEYS.put("URL_TRADE_GET_HISTORY_LIST", URL_TRADE_GET_HISTORY_LIST);
        KEYS.put("URL_TRADE_GET_VOUCHER_LIST", URL_TRADE_GET_VOUCHER_LIST);
        KEYS.put("URL_TRADE_CASH_IN", URL_TRADE_CASH_IN);
        KEYS.put("KEY_URL_TRADE_USER_LOGIN", KEY_URL_TRADE_USER_LOGIN);
        KEYS.put("URL_TRADE_USER_REG", URL_TRADE_USER_REG);
        KEYS.put("URL_USER_RESET_PWD_TRADE", URL_USER_RESET_PWD_TRADE);
        KEYS.put("URL_USER_RESET_PWD_TRADE_SMS", URL_USER_RESET_PWD_TRADE_SMS);
    }

    // H5 pages, served by the backend under /h5/<name>; set from the base URL.
    public static String ABOUT_US_URL, AGREEMENT_URL, COPY_RULE_URL, DISCLAIMER_URL, DOC_LINK, DOC_URL,
            EDU_CENTRE_URL, EVENT_CENTER_URL, GROUP_GUIDE_URL, GROUP_HEADER_URL, GROWTH_LEVEL_URL, HELP_URL,
            LEVEL_RULE_URL, MARGIN_LEVEL_URL, NEWBIE_GUIDE_URL, PENDING_ORDER_RULE_URL, PRIVACY_POLICY_URL,
            PRIVACY_URL, PRODUCT_DES_URL, REQ_LINK, RULE_LINK_FIRST, RULE_LINK_SECOND, STOP_LOSS_HELP_URL,
            TRADE_HELP_URL, TRADE_LIMIT_LINK, URL_INTEGRAL_RULE, URL_INTEGRAL_TERMS, URL_WALLET_RULE,
            USER_AGREEMENT_URL, WALLET_RULE_URL;
    public static String AGREEMENT_URL_1, AGREEMENT_URL_2, AGREEMENT_URL_3, AGREEMENT_URL_4, AGREEMENT_URL_5,
            AGREEMENT_URL_6, AGREEMENT_URL_7, AGREEMENT_URL_8, AGREEMENT_URL_9;
    public static String DECLARE_LINK_1, DECLARE_LINK_2, DECLARE_LINK_3, DECLARE_LINK_4, DECLARE_LINK_5,
            DECLARE_LINK_6, DECLARE_LINK_7, DECLARE_LINK_8, DECLARE_LINK_9;
    public static String KIDS_LINK_1, KIDS_LINK_2, KIDS_LINK_3, KIDS_LINK_4, KIDS_LINK_5, KIDS_LINK_6,
            KIDS_LINK_7, KIDS_LINK_8, KIDS_LINK_9;
    public static String aboutUsUrl, growthLevelUrl, marginLevelUrl, productDesUrl, rechargeCssUrl;

    static {
        setLinks();
    }

    /** The API base URL, without a trailing slash. */
    public static String getBaseUrl() {
        if (baseUrl == null) {
            baseUrl = trim(System.getProperty("xtrend.api", DEFAULT_API));
        }
        return baseUrl;
    }

    /** Points the app at another backend; the H5 links (and the quote address, unless set) follow. */
    public static void setBaseUrl(String url) {
        baseUrl = trim(url);
        if (!quoteSet) quoteHost = null;
        setLinks();
    }

    public static void setQuoteAddress(String host, int port) {
        quoteHost = host;
        quotePort = port;
        quoteSet = true;
    }

    public static String getQuoteHost() {
        if (quoteHost == null) readQuote();
        return quoteHost;
    }

    public static int getQuotePort() {
        if (quoteHost == null) readQuote();
        return quotePort;
    }

    /** Where the push channel (PushManager) takes a bound user's pushes; defaults to the backend. */
    public static String getPushUrl() {
        return System.getProperty("xtrend.push", getBaseUrl() + "/push/poll");
    }

    /** Address of the translation service (GoogleTranslator's form); defaults to the backend. */
    public static String getTranslateUrl() {
        return System.getProperty("xtrend.translate", getBaseUrl() + "/translate_a/single");
    }

    /** Full URL of a key's path; a key that is not in the table is taken as a path. */
    public static String getUrl(Context context, String key) {
        String path = KEYS.get(key);
        if (path == null) path = key;
        if (path.startsWith("http")) return path;
        return getBaseUrl() + (path.startsWith("/") ? "" : "/") + path;
    }

    /** One backend serves every exchange; the exchange travels as the exchangeId parameter. */
    public static String getUrlWithExchange(Context context, String key, String exchangeType) {
        return getUrl(context, key);
    }

    // Pull-to-refresh helpers: each stamps the "last updated" label of the list.
    public static void setupRefreshView(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void setLastUpdateTime(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void updatePullRefreshView(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void prepareListView(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void configureRefreshLayout(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void markRefreshed(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    public static void applyRefreshStyle(PullToRefreshBase<?> view) {
        view.setLastUpdatedLabel();
    }

    private static void readQuote() {
        String q = System.getProperty("xtrend.quote");
        if (q != null && q.contains(":")) {
            quoteHost = q.substring(0, q.lastIndexOf(':'));
            quotePort = Integer.parseInt(q.substring(q.lastIndexOf(':') + 1));
            return;
        }
        java.net.URI uri = java.net.URI.create(getBaseUrl());
        quoteHost = uri.getHost();
        quotePort = (uri.getPort() > 0 ? uri.getPort() : 80) + 1;
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String h5(String name) {
        return getBaseUrl() + "/h5/" + name;
    }

    private static void setLinks() {
        ABOUT_US_URL = aboutUsUrl = h5("about");
        AGREEMENT_URL = USER_AGREEMENT_URL = RULE_LINK_FIRST = h5("agreement");
        PRIVACY_URL = PRIVACY_POLICY_URL = RULE_LINK_SECOND = h5("privacy");
        DISCLAIMER_URL = h5("disclaimer");
        COPY_RULE_URL = h5("copy-rule");
        DOC_LINK = DOC_URL = h5("documents");
        REQ_LINK = h5("requirements");
        EDU_CENTRE_URL = h5("education");
        EVENT_CENTER_URL = h5("events");
        GROUP_GUIDE_URL = h5("group-guide");
        GROUP_HEADER_URL = h5("group-header");
        GROWTH_LEVEL_URL = growthLevelUrl = h5("growth-level");
        LEVEL_RULE_URL = h5("level-rule");
        MARGIN_LEVEL_URL = marginLevelUrl = h5("margin-level");
        HELP_URL = h5("help");
        NEWBIE_GUIDE_URL = h5("newbie-guide");
        PENDING_ORDER_RULE_URL = h5("pending-order-rule");
        PRODUCT_DES_URL = productDesUrl = h5("products");
        STOP_LOSS_HELP_URL = h5("stop-loss-help");
        TRADE_HELP_URL = h5("trade-help");
        TRADE_LIMIT_LINK = h5("trade-limit");
        URL_INTEGRAL_RULE = h5("points-rule");
        URL_INTEGRAL_TERMS = h5("points-terms");
        URL_WALLET_RULE = WALLET_RULE_URL = h5("wallet-rule");
        rechargeCssUrl = getBaseUrl() + "/h5/recharge.css";
        AGREEMENT_URL_1 = h5("agreement-1");
        AGREEMENT_URL_2 = h5("agreement-2");
        AGREEMENT_URL_3 = h5("agreement-3");
        AGREEMENT_URL_4 = h5("agreement-4");
        AGREEMENT_URL_5 = h5("agreement-5");
        AGREEMENT_URL_6 = h5("agreement-6");
        AGREEMENT_URL_7 = h5("agreement-7");
        AGREEMENT_URL_8 = h5("agreement-8");
        AGREEMENT_URL_9 = h5("agreement-9");
        DECLARE_LINK_1 = h5("declaration-1");
        DECLARE_LINK_2 = h5("declaration-2");
        DECLARE_LINK_3 = h5("declaration-3");
        DECLARE_LINK_4 = h5("declaration-4");
        DECLARE_LINK_5 = h5("declaration-5");
        DECLARE_LINK_6 = h5("declaration-6");
        DECLARE_LINK_7 = h5("declaration-7");
        DECLARE_LINK_8 = h5("declaration-8");
        DECLARE_LINK_9 = h5("declaration-9");
        KIDS_LINK_1 = h5("minors-1");
        KIDS_LINK_2 = h5("minors-2");
        KIDS_LINK_3 = h5("minors-3");
        KIDS_LINK_4 = h5("minors-4");
        KIDS_LINK_5 = h5("minors-5");
        KIDS_LINK_6 = h5("minors-6");
        KIDS_LINK_7 = h5("minors-7");
        KIDS_LINK_8 = h5("minors-8");
        KIDS_LINK_9 = h5("minors-9");
    }
}
