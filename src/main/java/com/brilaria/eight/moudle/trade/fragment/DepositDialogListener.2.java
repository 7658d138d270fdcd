package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import app.util.DebugLog;

/**
 * Handles the deposit prompt after a failed withdrawal. Confirm opens CashInAct tagged as coming
 * from cash-out; cancel only logs.
 */
class DepositDialogListener implements DialogUtils.DialogResultCallback {
    private final CashOutWireFragment fragment;

    DepositDialogListener(CashOutWireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Object obj) {
        DebugLog.debug("Log", "点击了 充值");
        EventTracker.logAnalyticsEvent(fragment.activity, "deposit_dialog_deposit_activity_withdraw");
        CashInAct.start(fragment.activity, CashInAct.SOURCE_CASHOUT);
    }

    @Override
    public void onCancel() {
        DebugLog.debug("Log", "点击了 稍后");
        EventTracker.logAnalyticsEvent(fragment.activity, "later_dialog_deposit_activity_withdraw");
    }
}
