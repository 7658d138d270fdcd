/*
 * Second step of the modify flow, started by ModifyClickListener through CoreDispatcher. It loads
 * the product lists, finds the product of the order being modified, and hands dialog creation to
 * ShowModifyDialogTask on the main looper. It does nothing if the load fails, the data is null,
 * the product is not found, or a pending-order dialog is already loading.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.service.trade.TradeService;

import java.util.List;

class LoadProductsTask implements Runnable {

    final ModifyClickListener modifyListener;
    final Context context;
    final TradeEntrustOrder order;

    LoadProductsTask(ModifyClickListener modifyListener, Context context, TradeEntrustOrder order) {
        this.modifyListener = modifyListener;
        this.context = context;
        this.order = order;
    }


    @Override
    public void run() {
        // A blocking call whose response is checked for null, success and non-null data before it
        // is used.
        CommonResponse4List<List<TradeProduct>> response = TradeService.loadProducts(context);
        if (response != null && response.isSuccess() && response.getData() != null) {
            List<List<TradeProduct>> result = response.getData();
            TradeProduct product = modifyListener.adapter.findProduct(result, order);

            // Checked again after the load, because a dialog may have started loading while the
            // products were being fetched.
            if (modifyListener.adapter.pendingOrderUtil != null && modifyListener.adapter.pendingOrderUtil.isLoading()) {
                return;
            }

            if (product != null) {
                // Dialog creation is moved to the main looper, together with the full product list
                // that PendingOrderUtil needs.
                new Handler(Looper.getMainLooper()).post(new ShowModifyDialogTask(this, product, result));
            }
        }
    }

}
