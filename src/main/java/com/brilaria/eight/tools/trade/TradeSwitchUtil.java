package com.brilaria.eight.tools.trade;

import android.content.Context;

/** Switches of the order dialog. */
public class TradeSwitchUtil {

    /** See TradeUtils.isRestricted: no bonuses or vouchers in the user's country. */
    public static boolean isRestricted(Context context) {
        return TradeUtils.isRestricted(context);
    }
}
