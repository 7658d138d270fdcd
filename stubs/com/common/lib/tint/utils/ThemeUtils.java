/*
 * Stand-in for com.common.lib.tint.utils.ThemeUtils, from the maker's private library module com.common.lib
 * (no artifact): keeps the theme's switch color (null for none) and has the Tint* views of a screen redraw.
 */
package com.common.lib.tint.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.common.lib.tint.Tintable;

public final class ThemeUtils {

    private static Integer switchColor;

    private ThemeUtils() {
    }

    public static void setSwitchColor(Integer color) {
        switchColor = color;
    }

    public static Integer getSwitchColor() {
        return switchColor;
    }

    /** Walks the activity's views and has every Tint* view redraw itself. */
    public static void refreshUI(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        refreshView(activity.getWindow().getDecorView());
    }

    private static void refreshView(View view) {
        if (view instanceof Tintable) {
            ((Tintable) view).tint();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshView(group.getChildAt(i));
            }
        }
    }
}
