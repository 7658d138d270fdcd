package com.brilaria.eight.tools;

/** Switches of the trade screens that the app sets at run time. */
public class AppFlags {

    /** Shows the coupon row of the order dialog even in restricted mode. Off unless set. */
    public static boolean showCouponEntry = false;
}
