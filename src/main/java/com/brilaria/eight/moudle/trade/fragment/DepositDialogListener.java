package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import app.util.DebugLog;

/**
 * Handles the deposit prompt shown for error 70035 after submit. Confirm opens the cashin deep
 * link; both buttons are logged with a _withdraw suffix.
 */
class DepositDialogListener implements DialogUtils.DialogResultCallback {
    final CashOutBankCardFragment fragment;

    DepositDialogListener(CashOutBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Object obj) {
        DebugLog.debug("Log", "点击了 充值");
        DeepLinkRouter.openScheme(fragment.activity, "cashin");
        EventTracker.logAnalyticsEvent(fragment.activity, "deposit_dialog_deposit_activity" + "_withdraw");
    }

    @Override
    public void onCancel() {
        DebugLog.debug("Log", "点击了 稍后");
        EventTracker.logAnalyticsEvent(fragment.activity, "later_dialog_deposit_activity" + "_withdraw");
    }
}
