/*
 * Final step of the modify flow, run on the main looper after LoadProductsTask finds the order's
 * product. It builds a new PendingOrderUtil for that product and the full product list, stores it
 * on the adapter in place of any earlier one, marks the order as the one being edited, and opens
 * it with the trade dialog animation.
 */
package com.brilaria.eight.moudle.home.adapter;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.trade.PendingOrderUtil;

import java.util.List;

class ShowModifyDialogTask implements Runnable {

    final LoadProductsTask loadTask;
    final TradeProduct product;
    final List products;

    ShowModifyDialogTask(LoadProductsTask loadTask, TradeProduct product, List products) {
        this.loadTask = loadTask;
        this.product = product;
        this.products = products;
    }

    @Override
    public void run() {
        // Type "2" maps to 2 and every other value maps to 1, the same split the adapter uses for
        // its up and down colors.
        int type = "2".equals(loadTask.order.getType())
                ? 2
                : 1;

        EntrustOrderAdapter adapter = loadTask.modifyListener.adapter;
        // The adapter's loading checks refer to this new instance from now on.
        adapter.pendingOrderUtil = new PendingOrderUtil(InputFieldHelper.getBaseActivityFromContext(loadTask.context),
                type, product, products);

        adapter.pendingOrderUtil.setEditOrder(loadTask.order);
        adapter.pendingOrderUtil.onCountChanged(R.style.dialog_trade_ani);
    }
}
