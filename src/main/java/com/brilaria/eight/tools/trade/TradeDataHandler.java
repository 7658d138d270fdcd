/*
 * Abstract receiver for trade-screen updates: subclasses handle loading state, enabled state, a
 * total count, a loaded optional and grouped product lists. The base class only holds an enabled
 * flag and can broadcast a refresh event.
 */
package com.brilaria.eight.tools.trade;

import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.trade.TradeChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class TradeDataHandler {
    /**
     * Starts false; within this class only setEnabled changes it.
     */
    boolean enabled = false;

    /**
     * Posts TradeChangedEvent(1) on the default EventBus; only registered subscribers receive it.
     */
    public void notifyRefresh() {
        EventBus.getDefault().post(new TradeChangedEvent(1));
    }


    abstract public void onLoadingChanged(boolean flag);

    public abstract boolean isLoading();

    abstract public void onStateChanged(boolean enabled);

    abstract public void onCountChanged(int totalCount);

    public abstract void onInfoLoaded(Optional optional);


    public abstract void onProductsLoaded(List<List<TradeProduct>> mProductList);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
