package com.brilaria.eight.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chart/market theme (day or night) and the colours that depend on it.
 */
public class AppSettings {

    private static final String PREFS = "app_settings";
    private static final String KEY_NIGHT_MODE = "night_mode";

    private static final int NIGHT_SWITCH_COLOR = 0xFF3D7BF7;
    private static final int EQUAL_COLOR = 0xFF999999;
    private static final int LINE_COLOR_DAY = 0xFF3D7BF7;
    private static final int LINE_COLOR_NIGHT = 0xFF5A93FF;

    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isNightMode() {
        return MyApplication.getAppContext() != null && prefs().getBoolean(KEY_NIGHT_MODE, false);
    }

    public static void setNightMode(boolean nightMode) {
        prefs().edit().putBoolean(KEY_NIGHT_MODE, nightMode).apply();
    }

    /** The switch colour of the theme in force; null in day mode (the default colour). */
    public static Integer getSwitchColor() {
        return isNightMode() ? getNightSwitchColor() : null;
    }

    public static Integer getNightSwitchColor() {
        return NIGHT_SWITCH_COLOR;
    }

    /** Colour of a price that did not change. */
    public static int getEqualColor() {
        return EQUAL_COLOR;
    }

    public static int getLineColor() {
        return isNightMode() ? LINE_COLOR_NIGHT : LINE_COLOR_DAY;
    }
}
