package com.brilaria.eight.moudle.me;

import android.app.Dialog;
import android.content.Context;

import com.brilaria.eight.config.AppInitializer;

/**
 * Process-wide account flags that screens set for the main screen: a login or registration just
 * happened, the advert popup was shown, the open-account dialog, the last sign-in time. The main
 * screen consumes the login flags in refreshState.
 */
public class AccountState {

    private static final String PREFS = "account_state";
    private static final String KEY_TAB = "tab";

    /** A login just succeeded. */
    public static boolean loggedIn;
    /** An account was just registered (sign-up screen). */
    public static boolean justRegistered;
    /** An account was just registered (Facebook). */
    public static boolean registered;
    /** The advert popup was shown in this run. */
    public static boolean adShown;
    /** Time of the last sign-in reminder; 0 lets the next one show. */
    public static long lastSignTime;
    /** The open-account dialog that is showing, if any. */
    public static Dialog dialog;

    /**
     * After a login or registration the user-dependent start-up work runs again; the flags are
     * cleared.
     */
    public static void refreshState(Context context) {
        if (loggedIn || justRegistered || registered) {
            loggedIn = false;
            justRegistered = false;
            registered = false;
            AppInitializer.onLogin(context);
        }
    }

    /** Remembers the tab shown last. */
    public static void saveTab(Context context, String tab) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TAB, tab).apply();
    }
}
