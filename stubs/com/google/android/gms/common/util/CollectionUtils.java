/*
 * Stand-in for com.google.android.gms.common.util.CollectionUtils from Play services basement (not served):
 * the collection check the code calls.
 */
package com.google.android.gms.common.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for null and for an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
