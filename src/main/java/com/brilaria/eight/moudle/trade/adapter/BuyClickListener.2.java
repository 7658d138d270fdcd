package com.brilaria.eight.moudle.trade.adapter;

import android.os.Message;
import android.view.View;

import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.tools.DebouncedClickListener;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.risktips.RiskTipsKt;
import com.brilaria.eight.moudle.me.utils.VipDialogHelper;

import vip.VipUtils;

/**
 * Buy button handler. The gates run in this order: login, market closed, risk disclaimer, VIP
 * expiry dialog, and then the trade dialog with type 2. A gate that shows a dialog stops here, and
 * its callback continues the flow.
 */
class BuyClickListener extends DebouncedClickListener {
   final TradeContentAdapter2 adapter;
    final TradeProduct product;

    BuyClickListener(TradeContentAdapter2 adapter, TradeProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    /**
     * Runs after the disclaimer. It opens the dialog first, then records the disclaimer as shown
     * and shows the follow-up message.
     */
    private boolean afterRiskTips(TradeProduct product, Message msg) {
        adapter.openTradeDialog(product, 2);
        RiskTipsKt.setHasShowDlg4Trade(adapter.activity);
        RiskTipsKt.popUpOkMessage(12, adapter.activity, msg);
        return false;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (!adapter.checkLogin()) return;

        boolean isClosed = TradeContentAdapter2.showClosedTip(adapter.activity, product);
        if (isClosed) return;
        EventTracker.logAnalyticsEvent(adapter.activity, "buy_symbol_live");
        if (RiskTipsKt.shouldShowDlg4Trade(adapter.activity)) {
            RiskTipsKt.showDlg4Trade(adapter.activity, msg -> afterRiskTips(product, msg));
            return;
        }
        VipUtils.Companion companion = VipUtils.Companion;
        if (4 == companion.queryUserInfo(adapter.activity).getVipStatus()
                && !companion.getHasShowVipCardExpireDialog(adapter.activity)) {
            VipDialogHelper.showVipExpireDialog(adapter.activity, new BuyLoginCallback(this));
        } else {
            adapter.openTradeDialog(product, 2);
        }
    }
}
