/*
 * Handles a debounced tap on a row's buy button in either the regular or the live product list,
 * and starts a direction-2 order. Each constructor sets exactly one of the two adapter fields, and
 * every later step reads that adapter's activity. A tap first passes a login check and a
 * market-closed check, then logs an event. If shouldShowDlg4Trade is true it goes through the
 * risk-tips dialog; otherwise, with VIP status 4 and the expire dialog not yet flagged, it goes
 * through that dialog; otherwise it orders at once. Both dialogs resume the order through a
 * callback.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.os.Message;
import android.view.View;

import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.me.utils.VipDialogHelper;
import com.brilaria.eight.tools.DebouncedClickListener;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.risktips.RiskTipsKt;

import vip.VipUtils;

class BuyClickListener extends DebouncedClickListener {
    final TradeContentAdapter adapter;
    final TradeContentAdapterLive liveAdapter;
    final TradeProduct product;

    BuyClickListener(TradeContentAdapter adapter, TradeProduct product) {
        this.adapter = adapter;
        this.liveAdapter = null;
        this.product = product;
    }

    BuyClickListener(TradeContentAdapterLive adapter, TradeProduct product) {
        this.adapter = null;
        this.liveAdapter = adapter;
        this.product = product;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The live constructor leaves adapter null, so the live branch has to return before any
        // adapter access below.
        if (liveAdapter != null) {
            onLiveClick();
            return;
        }
        if (!adapter.checkLogin()) {
            return;
        }

        if (TradeContentAdapter.showIfClosed(adapter.activity, product)) {
            return;
        }

        EventTracker.logAnalyticsEvent(adapter.activity, "buy_trade");
        if (RiskTipsKt.shouldShowDlg4Trade(adapter.activity)) {
            // The risk dialog's callback places the order itself, so this path never reaches the
            // VIP status check.
            RiskTipsKt.showDlg4Trade(adapter.activity, msg -> placeOrderAfterRisk(product, msg));
        } else {
            if (4 == VipUtils.Companion.queryUserInfo(adapter.activity).getVipStatus() && (!VipUtils.Companion.getHasShowVipCardExpireDialog(adapter.activity))) {
                // BuyLoginCallback flags the expire dialog as shown, so later taps skip it and
                // order directly.
                VipDialogHelper.showVipExpireDialog(adapter.activity, new BuyLoginCallback(this));
            } else {
                adapter.placeOrder(product, 2);
            }
        }
    }

    /**
     * Places the order first, then records the risk tip through setHasShowDlg4Trade and hands the
     * dialog's message to popUpOkMessage.
     */
    private boolean placeOrderAfterRisk(TradeProduct product, Message m) {
        adapter.placeOrder(product, 2);
        RiskTipsKt.setHasShowDlg4Trade(adapter.activity);
        RiskTipsKt.popUpOkMessage(12, adapter.activity, m);
        return false;
    }

    /**
     * Live counterpart of placeOrderAfterRisk: it opens the live adapter's trade dialog instead of
     * placing an order.
     */
    private boolean afterRiskTips(TradeProduct product, Message msg) {
        liveAdapter.openTradeDialog(product, 2);
        RiskTipsKt.setHasShowDlg4Trade(liveAdapter.activity);
        RiskTipsKt.popUpOkMessage(12, liveAdapter.activity, msg);
        return false;
    }

    /** The live-list (TradeContentAdapterLive) flow. */
    private void onLiveClick() {
        // Keeps the same gate order as the regular flow (login, closed tip, event, risk tips, VIP
        // check) but ends in openTradeDialog on the live adapter.
        if (!liveAdapter.checkLogin()) return;

        boolean isClosed = TradeContentAdapterLive.showClosedTip(liveAdapter.activity, product);
        if (isClosed) return;
        EventTracker.logAnalyticsEvent(liveAdapter.activity, "buy_symbol_live");
        if (RiskTipsKt.shouldShowDlg4Trade(liveAdapter.activity)) {
            RiskTipsKt.showDlg4Trade(liveAdapter.activity, msg -> afterRiskTips(product, msg));
            return;
        }
        VipUtils.Companion companion = VipUtils.Companion;
        if (4 == companion.queryUserInfo(liveAdapter.activity).getVipStatus()
                && !companion.getHasShowVipCardExpireDialog(liveAdapter.activity)) {
            VipDialogHelper.showVipExpireDialog(liveAdapter.activity, new BuyLoginCallback(this));
        } else {
            liveAdapter.openTradeDialog(product, 2);
        }
    }
}
