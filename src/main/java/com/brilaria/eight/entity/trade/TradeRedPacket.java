/*
 * Holds a red-packet summary: amount and balance as doubles, the coupon validity date and lastIn
 * as strings, and a list of TradeRedPacketDetail flow records. Both this class and the detail
 * class implement Serializable, so a filled flow list can be serialized with it.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeRedPacket implements Serializable {
    private double amount;
    private double balance;
    private String couponValidDate;
    private String lastIn;
    /**
     * setFlows keeps the caller's list reference and getFlows returns it unchanged, so later edits
     * to that list are seen by both sides.
     */
    private ArrayList<TradeRedPacketDetail> flows;

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getCouponValidDate() {
        return couponValidDate;
    }

    public ArrayList<TradeRedPacketDetail> getFlows() {
        return flows;
    }

    public String getLastIn() {
        return lastIn;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCouponValidDate(String couponValidDate) {
        this.couponValidDate = couponValidDate;
    }

    public void setFlows(ArrayList<TradeRedPacketDetail> flows) {
        this.flows = flows;
    }

    public void setLastIn(String lastIn) {
        this.lastIn = lastIn;
    }
}
