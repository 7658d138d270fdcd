/*
 * Pairs a credit amount string with an icon string.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeRechargePackageSignObj implements Serializable {
    /**
     * Both fields have package access, so other classes in this package can read or write them
     * directly without going through the accessors.
     */
    String creditAmount;
    String icon;

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getIcon() {
        return icon;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
