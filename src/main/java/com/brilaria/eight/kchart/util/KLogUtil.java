package com.brilaria.eight.kchart.util;

import android.util.Log;

/** The chart module's log, on only in debug builds. */
public class KLogUtil {

    private static final boolean ENABLED = app.buildconfig.BuildConfig.DEBUG;

    public static void v(String tag, String msg) {
        if (ENABLED) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ENABLED) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
