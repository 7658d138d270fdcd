/*
 * Resumes a sell after the VIP expire dialog. It flags that dialog as shown for the listener's
 * activity, then either opens the live trade dialog or places a direction-1 order, depending on
 * which adapter the listener holds.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.os.Handler;
import android.os.Message;

import vip.VipUtils;

class SellLoginCallback implements Handler.Callback {
    final SellClickListener listener;

    SellLoginCallback(SellClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (listener.liveAdapter != null) {
            VipUtils.Companion.setHasShowVipCardExpireDialog(listener.liveAdapter.activity);
            listener.liveAdapter.openTradeDialog(listener.product, 1);
            return false;
        }
        VipUtils.Companion.setHasShowVipCardExpireDialog(listener.adapter.activity);
        listener.adapter.placeOrder(listener.product, 1);
        return false;
    }
}
