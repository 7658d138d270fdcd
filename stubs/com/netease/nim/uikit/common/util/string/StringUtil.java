/*
 * Stand-in for com.netease.nim.uikit.common.util.string.StringUtil from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): string checks.
 */
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
