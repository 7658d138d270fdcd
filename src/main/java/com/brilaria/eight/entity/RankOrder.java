/*
 * Read-only holder of one order's trade values: open and close prices, amount, times, close type,
 * fee and profit or loss, plus product, unit, weight, avatar and price fields for display. Nothing
 * in the class assigns its fields, so they keep Java defaults (null or 0) unless filled from
 * outside, as deserialization does.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class RankOrder implements Serializable {

    private String productName;
    private String type;
    private String typeName;
    private String orderNumber;
    /**
     * The amount and prices are strings, so arithmetic needs parsing first, and the caller must
     * handle null or non-numeric text.
     */
    private String amount;
    private String createPrice;
    private String closePrice;
    /**
     * Both times are plain longs with no unit fixed here; an absent value reads as 0.
     */
    private long createTime;
    private long closeTime;
    private String closeType;
    private String profitLoss;
    private String fee;
    private String unit;
    private String weight;
    private String avatar;
    private String productPrice;

    public String getProductName() {
        return productName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatePrice() {
        return createPrice;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getCloseType() {
        return closeType;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public String getFee() {
        return fee;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
