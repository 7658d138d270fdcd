/*
 * One flow record of a red packet: title, amount and creation date as strings, plus an inOut int
 * for which no values are defined here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeRedPacketDetail implements Serializable {
    private String title;
    /**
     * Kept as text, unlike the double amount in TradeRedPacket, so any arithmetic needs parsing by
     * the caller.
     */
    private String amount;
    private String createDate;
    private int inOut;

    public String getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getInOut() {
        return inOut;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setInOut(int inOut) {
        this.inOut = inOut;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
