/*
 * Handles the deposit prompt for error 70035 from the cash-out amount check. Confirm logs an event
 * and starts CashInAct with the cash-out source; cancel only logs.
 */
package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import app.util.DebugLog;

class DepositRedirectListener implements DialogUtils.DialogResultCallback {
    final CashOutBankCardFragment fragment;

    DepositRedirectListener(CashOutBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Object obj) {
        DebugLog.debug("Log", "点击了 充值");
        EventTracker.logAnalyticsEvent(fragment.activity, "deposit_dialog_deposit_activity" + "_withdraw");
        CashInAct.start(fragment.activity, CashInAct.SOURCE_CASHOUT);
    }

    @Override
    public void onCancel() {
        DebugLog.debug("Log", "点击了 稍后");
        EventTracker.logAnalyticsEvent(fragment.activity, "later_dialog_deposit_activity" + "_withdraw");
    }
}
