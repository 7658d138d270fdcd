package com.brilaria.eight.moudle.home.entity;

import java.io.Serializable;

/**
 * A hot instrument of the day or week.
 */
public class HotInstrumentObj implements Serializable {

    private String productCode;
    private String productName;
    private String currentPrice;
    private String buyPrice;
    private int buyType;
    private String changPoint;
    private String totalPoint;
    private int tradeCount;
    private int copyCount;
    private String recommendReason;
    private String adText;
    private int type;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getChangPoint() {
        return changPoint;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public String getAdText() {
        return adText;
    }

    public int getType() {
        return type;
    }
}
