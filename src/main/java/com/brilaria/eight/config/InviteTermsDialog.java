/*
 * Logs dialog analytics events whose names join a prefix picked by position with the shared static
 * suffix.
 */
package com.brilaria.eight.config;

import android.content.Context;

import com.brilaria.eight.tools.EventTracker;

/**
 * 各个弹窗的事件上报
 */

public class InviteTermsDialog {

    /**
     * Set this before logging, or the event names end in "null".
     */
    public static String dialogSuffix;

    public static final String[] dialogPrefixes = {
            "verify_dialog_",
            "later_dialog_",
            "customer_service_dialog_",
            "get_dialog_",
            "customer_service_blocked_dialog_",
            "get_blocked_dialog_",
            "complete_trading_dialog_",
            "later_trading_dialog_",
            "customer_service_risk_dialog_",
            "get_risk_dialog_"
    };

    public static void saveDialogFlag(Context context, int position) {
        // Position must be 0 to 9; for example, position 3 with suffix "x" logs "get_dialog_x".
        EventTracker.logAnalyticsEvent(context, dialogPrefixes[position] + dialogSuffix);
    }
}
