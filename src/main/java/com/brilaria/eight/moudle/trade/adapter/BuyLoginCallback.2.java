package com.brilaria.eight.moudle.trade.adapter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import vip.VipUtils;

/**
 * Runs after the VIP expiry dialog shown from the buy button. It marks the dialog as shown so it
 * appears once, then opens the trade dialog with type 2.
 */
class BuyLoginCallback implements Handler.Callback {
    private final BuyClickListener buyClickListener;

    BuyLoginCallback(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        VipUtils.Companion.setHasShowVipCardExpireDialog(buyClickListener.adapter.activity);
        buyClickListener.adapter.openTradeDialog(buyClickListener.product, 2);
        return false;
    }
}
