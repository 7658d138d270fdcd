/*
 * Wraps android.util.Log so that each method forwards to the matching Log call only while the
 * shared static enabled flag is true. setEnabled turns all output on or off at once. Messages go
 * out under the caller's tag argument.
 */
package app.util;

import android.util.Log;

public class DebugLog {

    public static final String TAG = "Log";
    /**
     * Starts false, so nothing is logged until setEnabled(true) is called. Because the flag is
     * static, one call affects every caller in the process.
     */
    public static boolean enabled = false;
    public static final int LOG_LEVEL = Log.ERROR;

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.d(tag, msg, throwable);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.i(tag, msg, throwable);
        }
    }

    public static void setEnabled(boolean b) {
        enabled = b;
    }

    /**
     * Behaves the same as error with the same arguments, logging at error level.
     */
    public static void error2(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void error2(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.w(tag, msg, throwable);
        }
    }

}
