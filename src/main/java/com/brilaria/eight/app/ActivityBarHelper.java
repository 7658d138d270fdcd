package com.brilaria.eight.app;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.brilaria.eight.base.BaseActivity;

/**
 * The status bar of a screen: its colour (a colour resource), and dark or light icons to suit it.
 */
public class ActivityBarHelper {

    public static void setColor(BaseActivity activity, int colorRes) {
        activity.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Dark icons on a light bar, light icons on a dark one. */
    public static void apply(BaseActivity activity) {
        int color = activity.getWindow().getStatusBarColor();
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
