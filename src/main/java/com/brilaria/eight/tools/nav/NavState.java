/*
 * Keeps navigation state in two places: public static fields that last only as long as the
 * process, and flags in the private "nav_state" preferences that survive restarts. saveCurrentTab
 * updates the in-memory tab and page and stores the tag, and restoreTabState reads it back after a
 * restart. Every tab-opening method funnels into openTab, which brings MainActivity forward with a
 * "tabTag" extra. The two clear methods reset both fields and their matching preference keys.
 * Preference writes use apply(), so they reach disk asynchronously but later reads in the same
 * process already see them.
 */
package com.brilaria.eight.tools.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.view.notification.SwipeNotificationManager;
import com.rynat.xtrend.R;

/**
 * Where the user is in the app (the main tab, pending navigation, cached pages) in memory, and the
 * one-time flags of the guides and of start-up in preferences ("nav_state").
 */
public class NavState {

    /**
     * All keys below live in this one preferences file; renaming it or a key leaves the stored
     * values behind unread.
     */
    private static final String PREFS = "nav_state";

    /**
     * These values are what openTab sends as the "tabTag" extra and what currentTab falls back to.
     */
    private static final String TAB_HOME = "HOME";
    private static final String TAB_TRADE = "WEIPAN";

    private static final String KEY_TAB = "current_tab";
    private static final String KEY_ONBOARDING_DONE = "onboarding_done";
    private static final String KEY_MAIN_TAB_RESET = "main_tab_reset";
    private static final String KEY_TAB_DIRTY = "tab_dirty";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_FIRST_OPEN_TIP = "first_open_tip";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_NEED_REFRESH = "need_refresh";
    private static final String KEY_NEED_TRADE_LOGIN = "need_trade_login";
    private static final String KEY_CS_UNREAD = "customer_service_unread";
    private static final String KEY_TASK_CENTER_GUIDE = "task_center_guide";
    private static final String KEY_GUIDE_SHOWING = "guide_showing";
    private static final String KEY_GUIDE_STOP_LOSS = "guide_stop_loss";
    private static final String KEY_GUIDE_STEP_ONE = "guide_step_one";
    private static final String KEY_GUIDE_HELP_CONTENT = "guide_help_content";
    private static final String KEY_GUIDE_LINE_CHECK = "guide_line_check";
    private static final String KEY_GUIDE_VOUCHER = "guide_voucher";
    private static final String KEY_NOVICE_DATA = "novice_data";

    /** The tag of the main tab that is shown (MainActivity.TAG_*). */
    public static String currentTab = TAB_HOME;
    /** The page the user is on, for dialogs that only show on the home page. */
    public static String currentPage;
    /** The kind of screen the chat room float sits over ("WEIPAN" on the trade tab). */
    public static String currentType;
    /** The last coupon answer: whether the user holds a usable coupon. */
    public static CommonResponse<TradeCouponObj> couponInfo;

    /**
     * Among these, only clearHomeState resets cachedData, cachedExtraData and pendingTab; nothing
     * here persists them.
     */
    public static Object cachedData;
    public static Object cachedExtraData;
    public static String cachedUrl;
    public static String cachedTitle;
    public static String pendingTab;
    public static Object pendingCallback;
    public static Object pendingNavTarget;
    public static Object pendingNavExtra;

    public static boolean isNavigating;
    public static boolean isPendingLogin;
    public static boolean isGuiding;
    public static boolean guideShowing;
    public static boolean guideReset;
    public static boolean giveUp;
    public static boolean giveUpRegister;
    public static boolean gaveUpRegister;

    /**
     * navReady starts true; the other flags and timestamps start at Java's false and 0 defaults.
     */
    public static boolean navReady = true;
    public static boolean navLocked;
    public static boolean navBackPending;
    public static boolean navTabPending;
    public static long lastNavTimestamp;
    public static long navStartTimestamp;

    /**
     * Uses the application context so no activity is held, and the preferences object for a given
     * name is shared within the process.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * def is returned when the key was never written or was removed; the guide getters pass true,
     * so a guide shows until it is turned off.
     */
    private static boolean get(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    // ---- main tab ----

    public static void notifyTabChanged(Context context) {
        // Copies the in-memory tab into currentPage without reading preferences.
        currentPage = currentTab;
    }

    public static void update(Activity activity) {
        // Only MainActivity updates currentPage here; any other activity leaves it as it was.
        if (activity instanceof MainActivity) {
            notifyTabChanged(activity);
        }
    }

    public static void saveCurrentTab(Context context, String tab) {
        // A null tag is ignored and the previous tab is kept in memory and in preferences.
        if (tab == null) {
            return;
        }
        currentTab = tab;
        currentPage = tab;
        prefs(context).edit().putString(KEY_TAB, tab).apply();
    }

    public static void restoreTabState(Context context) {
        // Null when no tab was ever saved or clearHomeState removed it; the in-memory tab then
        // stays as it is, TAB_HOME at process start.
        String tab = prefs(context).getString(KEY_TAB, null);
        if (tab != null) {
            currentTab = tab;
            currentPage = tab;
        }
    }

    public static void setMainTabReset(Context context, boolean reset) {
        put(context, KEY_MAIN_TAB_RESET, reset);
    }

    public static void setTabDirty(Context context, boolean dirty) {
        put(context, KEY_TAB_DIRTY, dirty);
    }

    /** Shows or hides the main tab bar of the activity, when it has one. */
    public static void setNavVisible(Activity activity, boolean visible) {
        // The activity must not be null; one without the tab bar id gets null here and nothing
        // changes.
        View bar = activity.findViewById(R.id.home_radiogroup);
        if (bar != null) {
            bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Brings MainActivity to the front on the given tab. */
    private static void openTab(Context context, String tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabTag", tab);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task loses the activities
        // above it and receives the intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android requires FLAG_ACTIVITY_NEW_TASK when the start comes from a context that is not
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openTradePage(Activity activity) {
        openTab(activity, TAB_TRADE);
    }

    public static void goTrade(Activity activity) {
        openTab(activity, TAB_TRADE);
    }

    public static void navigateFromActivity(Activity activity) {
        openTab(activity, TAB_TRADE);
    }

    /** After a voucher dialog: the trade tab, where the voucher is used. */
    public static void navigate(Activity activity, boolean registrationVoucher) {
        // registrationVoucher does not change the destination; both values open the trade tab.
        if (activity == null) {
            return;
        }
        openTab(activity, TAB_TRADE);
    }

    public static void openCoupon(Activity activity) {
        openTab(activity, TAB_TRADE);
    }

    /** A coupon push shown as an in-app notification; its button opens the trade tab. */
    public static void openAlertTarget(final Activity activity, String title, Object amount, Object couponType) {
        if (activity == null) {
            return;
        }
        // The amount is passed as its text form or null; tapping the button opens the trade tab
        // through openCoupon.
        SwipeNotificationManager.getInstance().showPushNotificationWithListener(title,
                amount == null ? null : String.valueOf(amount),
                activity.getString(R.string.s8_17), v -> openCoupon(activity), null);
    }

    // ---- customer service ----

    public static boolean isCustomerServiceUnread(Context context) {
        return get(context, KEY_CS_UNREAD, false);
    }

    /** Records whether customer service has unread messages; opening the chat clears it. */
    public static void openChat(Context context, boolean unread) {
        // The stored flag is just the argument, so a caller clears it by passing false.
        put(context, KEY_CS_UNREAD, unread);
    }

    public static void openChatPage(Context context, boolean unread) {
        openChat(context, unread);
    }

    // ---- start-up and account flags ----

    public static boolean isOnboardingDone(Context context) {
        return get(context, KEY_ONBOARDING_DONE, false);
    }

    public static void setOnboardingDone(Context context, boolean done) {
        put(context, KEY_ONBOARDING_DONE, done);
    }

    public static void setFirstOpen(Context context, boolean first) {
        put(context, KEY_FIRST_OPEN, first);
    }

    public static void setFirstOpenTip(Context context, boolean first) {
        put(context, KEY_FIRST_OPEN_TIP, first);
    }

    public static void setLoginState(Context context, boolean loggedIn) {
        put(context, KEY_LOGGED_IN, loggedIn);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        setLoginState(context, loggedIn);
    }

    public static void setNeedRefresh(Context context, boolean needRefresh) {
        put(context, KEY_NEED_REFRESH, needRefresh);
    }

    public static void setNeedTradeLogin(Context context, boolean need) {
        put(context, KEY_NEED_TRADE_LOGIN, need);
    }

    public static void saveNoviceData(Context context, String data) {
        prefs(context).edit().putString(KEY_NOVICE_DATA, data).apply();
    }

    /** On logout: the home tab with nothing pending. */
    public static void clearHomeState(Context context, boolean clear) {
        // false makes the call a no-op, so callers can pass a condition directly.
        if (!clear) {
            return;
        }
        currentTab = TAB_HOME;
        currentPage = TAB_HOME;
        pendingTab = null;
        cachedData = null;
        cachedExtraData = null;
        // Removing KEY_TAB keeps restoreTabState from bringing back the old tab after a restart.
        prefs(context).edit().remove(KEY_TAB).remove(KEY_CS_UNREAD).apply();
    }

    /** On logout: no coupon and no trade login. */
    public static void clearTradeState(Context context, boolean clear) {
        if (!clear) {
            return;
        }
        // false skips the call; when true, the fields reset in memory and the listed keys are
        // removed, so later reads get their defaults.
        couponInfo = null;
        currentType = null;
        prefs(context).edit().remove(KEY_NEED_TRADE_LOGIN).remove(KEY_FIRST_OPEN)
                .remove(KEY_FIRST_OPEN_TIP).apply();
    }

    // ---- guides (each shows until it is turned off) ----

    public static void setGuideShowing(Context context, boolean showing) {
        // Kept both in memory for fast checks and in preferences for after a restart.
        guideShowing = showing;
        put(context, KEY_GUIDE_SHOWING, showing);
    }

    /** The trade guide is over: nothing is guiding any more. */
    public static void clearGuide(Context context) {
        isGuiding = false;
        guideShowing = false;
        // Removes the key rather than writing false; isGuiding exists only in memory.
        prefs(context).edit().remove(KEY_GUIDE_SHOWING).apply();
    }

    public static boolean isTaskCenterGuideEnabled(Context context) {
        // Defaults to true, so the task center guide shows until it is turned off.
        return get(context, KEY_TASK_CENTER_GUIDE, true);
    }

    public static void setTaskCenterGuideEnabled(Context context, boolean enabled) {
        put(context, KEY_TASK_CENTER_GUIDE, enabled);
    }

    public static boolean shouldShowGuide(Context context) {
        // The general guide check reads the stop-loss flag, so turning that guide off turns this
        // check off too.
        return shouldShowStopLossGuide(context);
    }

    public static boolean shouldShowStopLossGuide(Context context) {
        return get(context, KEY_GUIDE_STOP_LOSS, true);
    }

    public static void setShowStopLossGuide(Context context, boolean show) {
        put(context, KEY_GUIDE_STOP_LOSS, show);
    }

    public static boolean shouldShowStepOneGuide(Context context) {
        return get(context, KEY_GUIDE_STEP_ONE, true);
    }

    public static void setShowStepOneGuide(Context context, boolean show) {
        put(context, KEY_GUIDE_STEP_ONE, show);
    }

    public static boolean shouldShowHelpContentGuide(Context context) {
        return get(context, KEY_GUIDE_HELP_CONTENT, true);
    }

    public static void setShowHelpContentGuide(Context context, boolean show) {
        put(context, KEY_GUIDE_HELP_CONTENT, show);
    }

    public static void setShowLineCheckGuide(Context context, boolean show) {
        put(context, KEY_GUIDE_LINE_CHECK, show);
    }

    public static void setShowVoucherGuide(Context context, boolean show) {
        put(context, KEY_GUIDE_VOUCHER, show);
    }
}
