/*
 * Handles the deposit prompt shown after a failed cash-out with error 70035, for either the
 * bank-card or the wire fragment. Exactly one of its two fragment fields is set, and that choice
 * decides how the cash-in page opens and which activity receives the analytics events.
 */
package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import app.util.DebugLog;

class DepositDialogListener implements DialogUtils.DialogResultCallback {
    final CashOutBankCardFragment fragment;
    private final CashOutWireFragment wireFragment;

    DepositDialogListener(CashOutBankCardFragment fragment) {
        this.fragment = fragment;
        this.wireFragment = null;
    }

    /** From the wire cash-out: confirm opens CashInAct tagged as coming from cash-out. */
    DepositDialogListener(CashOutWireFragment fragment) {
        this.fragment = null;
        this.wireFragment = fragment;
    }

    @Override
    public void onConfirm(Object obj) {
        DebugLog.debug("Log", "点击了 充值");
        // The wire branch returns early, so only the bank-card path opens the "cashin" deep link.
        if (wireFragment != null) {
            EventTracker.logAnalyticsEvent(wireFragment.activity, "deposit_dialog_deposit_activity_withdraw");
            CashInAct.start(wireFragment.activity, CashInAct.SOURCE_CASHOUT);
            return;
        }
        DeepLinkRouter.openScheme(fragment.activity, "cashin");
        // The joined string equals the event name used in the wire branch.
        EventTracker.logAnalyticsEvent(fragment.activity, "deposit_dialog_deposit_activity" + "_withdraw");
    }

    @Override
    public void onCancel() {
        DebugLog.debug("Log", "点击了 稍后");
        // Logs against whichever fragment's activity this listener was built with.
        EventTracker.logAnalyticsEvent(wireFragment != null ? wireFragment.activity : fragment.activity, "later_dialog_deposit_activity" + "_withdraw");
    }
}
