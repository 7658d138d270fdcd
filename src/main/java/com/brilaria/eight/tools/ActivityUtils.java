package com.brilaria.eight.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether an activity can still show UI: not null, not finishing and not destroyed. */
public class ActivityUtils {

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isAlive(Activity activity) {
        return isActivityAlive(activity);
    }

    /** True when the context is (or wraps) an activity, so it can start one without a new task. */
    public static boolean isActivityContext(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return true;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }
}
