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
 * Sell button handler. It uses the same gate order as the buy button, but its direct and
 * disclaimer paths open the trade dialog with type 1.
 */
class SellClickListener extends DebouncedClickListener {
    final TradeContentAdapter2 adapter;
    final TradeProduct product;

    SellClickListener(TradeContentAdapter2 adapter, TradeProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    /**
     * Runs after the disclaimer. It opens the dialog first, then records the disclaimer as shown
     * and shows the follow-up message.
     */
    private boolean afterRiskTips(TradeProduct product, Message msg) {
        adapter.openTradeDialog(product, 1);
        RiskTipsKt.setHasShowDlg4Trade(adapter.activity);
        RiskTipsKt.popUpOkMessage(12, adapter.activity, msg);
        return false;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (!adapter.checkLogin()) return;

        boolean isClosed = TradeContentAdapter2.showClosedTip(adapter.activity, product);
        if (isClosed) return;
        EventTracker.logAnalyticsEvent(adapter.activity, "sell_symbol_live");

            //弹出免责弹窗
        if (RiskTipsKt.shouldShowDlg4Trade(adapter.activity)) {
            RiskTipsKt.showDlg4Trade(adapter.activity, msg -> afterRiskTips(product, msg));
            return;
        }

        VipUtils.Companion companion = VipUtils.Companion;

        if (4 == companion.queryUserInfo(adapter.activity).getVipStatus()
                && !companion.getHasShowVipCardExpireDialog(adapter.activity)) {
            VipDialogHelper.showVipExpireDialog(adapter.activity, new SellLoginCallback(this));
        } else {
            adapter.openTradeDialog(product, 1);
        }
    }
}
