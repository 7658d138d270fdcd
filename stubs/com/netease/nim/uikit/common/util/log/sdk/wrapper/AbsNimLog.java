/*
 * Stand-in for com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): logging, to the Android log.
 */
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public final class AbsNimLog {

    private AbsNimLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg == null ? "" : msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "" : msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "" : msg);
    }
}
