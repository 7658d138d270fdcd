/*
 * Continues the pending-order flow once the VIP-expiry dialog posts its message: it marks that
 * dialog as shown, then opens the pending-order dialog for the stored product.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brilaria.eight.entity.trade.TradeProduct;

import vip.VipUtils;

class PendingOrderCallback implements Handler.Callback {
    final TradeContentAdapterLive adapter;
   final TradeProduct product;

    PendingOrderCallback(TradeContentAdapterLive adapter, TradeProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        VipUtils.Companion.setHasShowVipCardExpireDialog(adapter.activity);
        adapter.openPendingOrder(product);
        // Returning false lets a Handler also run its own handleMessage.
        return false;
    }
}
