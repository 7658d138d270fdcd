/*
 * Null-tolerant equality: two nulls match, otherwise a.equals(b) decides.
 */
package com.brilaria.eight.moudle.timer;

public class ObjectUtils {
    private static final String TAG = "Objects";

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }


}
