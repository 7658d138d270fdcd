/*
 * Serializable page of trade history holding a TradeOrder list with a count and profit/loss and
 * fee totals as strings; orderCount is stored on its own and is not derived from the list here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class TradeHistoryData implements Serializable {

    /**
     * Same values, 0, 1 and 2, as the list types in TradeEntrustOrder and TradeFundsHistoryData.
     */
    public final static int LISTTYPE_ALL = 0;
    public final static int LISTTYPE_WEEK = 1;
    public final static int LISTTYPE_MONTH = 2;
    private int orderCount;
    private List<TradeOrder> orders;
    private String plFeeAmount;
    private String profitLoss;

    public int getOrderCount() {
        return orderCount;
    }

    public List<TradeOrder> getOrders() {
        return orders;
    }

    public String getPlFeeAmount() {
        return plFeeAmount;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrders(List<TradeOrder> orders) {
        this.orders = orders;
    }

    public void setPlFeeAmount(String plFeeAmount) {
        this.plFeeAmount = plFeeAmount;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }
}
