package com.brilaria.eight.kchart.util;

import android.app.Activity;
import android.content.Context;

/** dp to pixels and the navigation bar's height, for the chart views. */
public class KDisplayUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** The height of the system navigation bar, 0 when the device has none. */
    public static int getNavBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
