/*
 * Holds one product notice setting. Its product id, buy and cycle type codes, two profit values as
 * text and an expiry time as a long are all read-only.
 */
package com.brilaria.eight.entity.product;

import java.io.Serializable;

public class ProductNotice implements Serializable {

    private String pid;
    private int buyType;
    private int cycleType;
    private String customizedProfit;
    private String floatUpProfit;
    private long expirationTime;

    public String getPid() {
        return pid;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getCycleType() {
        return cycleType;
    }

    public String getCustomizedProfit() {
        return customizedProfit;
    }

    public String getFloatUpProfit() {
        return floatUpProfit;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    /**
     * A public, mutable field with no accessor, separate from the read-only values above. It
     * starts false and, because it is not transient, is serialized with the rest.
     */
    public boolean isChecked;
}
