/*
 * Nothing is coloured until setTintEnabled(true); setTintColor then sets the window's status bar
 * colour, and each later call replaces it.
 */
package com.brilaria.eight.app;

import android.app.Activity;
import android.os.Build;

/**
 * Colours the status bar of an activity once tinting is enabled.
 */
public class StatusBarHelper {

    private final Activity activity;
    private boolean tintEnabled;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean tintEnabled) {
        this.tintEnabled = tintEnabled;
    }

    public void setTintColor(int color) {
        // Window.setStatusBarColor exists only from API 21, so older versions are left unchanged.
        if (tintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
