/*
 * Answers device brand questions: one checks the brand reported by InstallConfig against a fixed
 * set, and the other is a constant.
 */
package com.brilaria.eight.config;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class DeviceBrandUtils {

    /**
     * 判斷是否vivo, oppo, meizu
     */
    public static boolean isRestrictedBrand(Context context) {
        Set<String> restrictedBrands = new HashSet<>();
        restrictedBrands.add("vivo");
        restrictedBrands.add("oppo");
        restrictedBrands.add("meizu");
        // The match is exact and case-sensitive, so "Vivo" or "OPPO" returns false.
        return restrictedBrands.contains(InstallConfig.getInstance(context).getBrand());
    }


    /**
     * 始终返回false
     */
    public static boolean isFeatureDisabled(Context context) {
        return false;
    }
}
