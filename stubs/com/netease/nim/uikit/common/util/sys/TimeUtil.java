/*
 * Stand-in for com.netease.nim.uikit.common.util.sys.TimeUtil from the NetEase NIM UIKit (a source-only library,
 * not served; a small working replacement): the clock.
 */
package com.netease.nim.uikit.common.util.sys;

public final class TimeUtil {

    private TimeUtil() {
    }

    public static long getNow_millisecond() {
        return System.currentTimeMillis();
    }
}
