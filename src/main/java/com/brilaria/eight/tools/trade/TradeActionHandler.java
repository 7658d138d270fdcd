/*
 * Base class for trade handlers: it holds an enabled flag, false until set, and leaves open
 * checks, refresh, product updates and closing to subclasses.
 */
package com.brilaria.eight.tools.trade;

import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.List;

public abstract class TradeActionHandler {
    boolean enabled = false;

    public abstract boolean canOpen();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public abstract void onRefresh();

    public abstract void onProductsChanged(List<List<TradeProduct>> productList);

    public abstract void onClose();
}
