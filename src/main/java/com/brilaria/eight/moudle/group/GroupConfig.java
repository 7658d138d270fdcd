/*
 * Stores and reads the last group refresh time in a private SharedPreferences file.
 */
package com.brilaria.eight.moudle.group;

import android.content.Context;
import android.content.SharedPreferences;

public class GroupConfig {
    private static final String PREF_NAME = "group_config";
    private static final String KEY_LAST_REFRESH_TIME = "last_refresh_time";

    public static void setLastRefreshTime(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_LAST_REFRESH_TIME, time);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static long getLastRefreshTime(Context context) {
        long time = 0;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // A missing value reads as the current time, not 0; only a null context yields 0.
            time = preferences.getLong(KEY_LAST_REFRESH_TIME, System.currentTimeMillis());
        }
        return time;
    }

}
