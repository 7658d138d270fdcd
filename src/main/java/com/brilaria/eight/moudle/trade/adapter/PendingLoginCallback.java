/*
 * Resumes a pending order after the VIP expire dialog. It flags the dialog as shown, then calls
 * placePendingOrder on the regular adapter for the stored product.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.entity.trade.TradeProduct;

import vip.VipUtils;

class PendingLoginCallback implements Handler.Callback {
    final TradeContentAdapter adapter;
    final TradeProduct product;

    PendingLoginCallback(TradeContentAdapter adapter, TradeProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public boolean handleMessage(Message msg) {
        VipUtils.Companion.setHasShowVipCardExpireDialog(adapter.activity);
        adapter.placePendingOrder(product);
        return false;
    }
}
