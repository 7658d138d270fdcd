package com.brilaria.eight.tools.nav;

import android.content.Context;

/**
 * Whether this install has signed up an account, and whether it still needs to: set on a
 * successful sign-up, kept with the navigation state ("nav_state" preferences).
 */
public class ShareManager {

    private static final String PREFS = "nav_state";
    private static final String KEY_REGISTERED = "registered";
    private static final String KEY_NEED_REGISTER = "need_register";

    public static void setRegistered(Context context, boolean registered) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_REGISTERED, registered).apply();
    }

    public static void setNeedRegister(Context context, boolean needRegister) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_NEED_REGISTER, needRegister).apply();
    }
}
