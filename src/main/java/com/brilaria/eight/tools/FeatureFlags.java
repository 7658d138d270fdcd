package com.brilaria.eight.tools;

/** Feature switches of the trade screens that the app sets at run time. */
public class FeatureFlags {

    /** Keeps the voucher option of a pending order in restricted mode. Off unless set. */
    public static boolean quanEnabled = false;
}
