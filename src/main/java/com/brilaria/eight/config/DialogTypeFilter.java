/*
 * Filters dialog types: 3, 4 and 6 are blocked unless the version check passes.
 */
package com.brilaria.eight.config;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class DialogTypeFilter {
    private static Set<Integer> blockedTypes = new HashSet<>();
    static {
        blockedTypes.add(3);
        blockedTypes.add(4);
        blockedTypes.add(6);
    }
    public static boolean isAllowed(Context context, int dialogType) {
        // For example, type 4 passes only when isVersionAllowed is true, while type 5 always
        // passes.
        return AppVersionChecker.isVersionAllowed(context) || !blockedTypes.contains(dialogType);
    }
}
