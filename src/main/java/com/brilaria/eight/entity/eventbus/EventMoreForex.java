/*
 * Holds two TradeProduct list references, a nested list and a flat one, with plain accessors.
 */
package com.brilaria.eight.entity.eventbus;

import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.List;

public class EventMoreForex {
    
    private List<List<TradeProduct>> selectedList;

    private List<TradeProduct> mProList;
    
    public List<List<TradeProduct>> getSelectedList() {
        return selectedList;
    }

    public List<TradeProduct> getmProList() {
        return mProList;
    }

    /**
     * Stores the given reference, not a copy; later changes to that list show through the getter.
     */
    public void setSelectedList(List<List<TradeProduct>> selectedList) {
        this.selectedList = selectedList;
    }

    public void setmProList(List<TradeProduct> mProList) {
        this.mProList = mProList;
    }
}
