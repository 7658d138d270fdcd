package com.brilaria.eight.moudle.trade.adapter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import vip.VipUtils;

/**
 * Runs after the VIP expiry dialog shown from the sell button. It marks the dialog as shown so it
 * appears once, then opens the trade dialog with type 2.
 */
class SellLoginCallback implements Handler.Callback {
    private final SellClickListener sellClickListener;

    SellLoginCallback(SellClickListener sellClickListener) {
        this.sellClickListener = sellClickListener;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        VipUtils.Companion.setHasShowVipCardExpireDialog(sellClickListener.adapter.activity);
        sellClickListener.adapter.openTradeDialog(sellClickListener.product, 2);
        return false;
    }
}
