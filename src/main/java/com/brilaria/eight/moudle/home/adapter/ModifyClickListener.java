/*
 * Shared click handler for the modify button on every entrust row. It reads the order from the
 * view tag and drops the click while a pending-order dialog is loading. Otherwise it logs
 * "modify_order" and passes the work to LoadProductsTask through CoreDispatcher.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.View;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.tools.EventTracker;

class ModifyClickListener implements View.OnClickListener {

    /**
     * The adapter gives the later tasks access to findProduct and to the shared pendingOrderUtil.
     */
    final EntrustOrderAdapter adapter; 
    
    ModifyClickListener(EntrustOrderAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View view) {
        TradeEntrustOrder order = (TradeEntrustOrder) view.getTag();

        if (adapter.pendingOrderUtil != null && adapter.pendingOrderUtil.isLoading()) {
            return;
        }
        Context context = view.getContext();
        EventTracker.logAnalyticsEvent(context, "modify_order");
        {
            CoreDispatcher.getInstance().execute(new LoadProductsTask(this, context, order));
        }


    }
    
}
