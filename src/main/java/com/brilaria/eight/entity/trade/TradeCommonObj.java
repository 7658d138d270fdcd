/*
 * TradeOrder and TradeProduct both extend this base class, so they read stop-loss and take-profit
 * settings through the same getters. Limits, steps and points are doubles that default to 0, while
 * yk, the voucher limits and the preset range are strings. yk is the only field with a setter.
 * getYkDouble turns yk into the number that TradeProduct multiplies by when it works out money for
 * a pip move.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

/**
 * What products and orders share: the stop-loss/take-profit settings (limits, steps, preset
 * choices, current values) and the profit per pip (yk, in ykUnit).
 */
public class TradeCommonObj implements Serializable {

    /**
     * The preset choices are kept as strings, and the getter returns this same list reference.
     */
    private List<String> stopPlRange;
    private double minMovePoint;
    private double calPointStep;
    private String yk;
    private String ykUnit;
    private double minStopLoss;
    private double maxStopLoss;
    private double minStopProfit;
    private double maxStopProfit;
    /**
     * TradeOrder shows a stopLossPoint or stopProfitPoint of 0 or less as "--", meaning none is
     * set.
     */
    private double stopLossPoint;
    private double stopProfitPoint;
    private String voucherMaxStopLoss;
    private String voucherMaxStopProfit;

    public List<String> getStopPlRange() {
        return stopPlRange;
    }

    public double getMinMovePoint() {
        return minMovePoint;
    }

    public double getCalPointStep() {
        return calPointStep;
    }

    public String getYk() {
        return yk;
    }

    public void setYk(String yk) {
        this.yk = yk;
    }

    public String getYkUnit() {
        return ykUnit;
    }

    public double getMinStopLoss() {
        return minStopLoss;
    }

    public double getMaxStopLoss() {
        return maxStopLoss;
    }

    public double getMinStopProfit() {
        return minStopProfit;
    }

    public double getMaxStopProfit() {
        return maxStopProfit;
    }

    public double getStopLossPoint() {
        return stopLossPoint;
    }

    public double getStopProfitPoint() {
        return stopProfitPoint;
    }

    public String getVoucherMaxStopLoss() {
        return voucherMaxStopLoss;
    }

    public String getVoucherMaxStopProfit() {
        return voucherMaxStopProfit;
    }

    /**
     * yk as a number; 0 when it is missing or not a number.
     */
    public double getYkDouble() {
        try {
            // Trimming lets " 2.5 " parse as 2.5. Null, empty or non-numeric text ends up as 0, so
            // a missing yk makes every money amount 0.
            return yk == null ? 0 : Double.parseDouble(yk.trim());
        } catch (NumberFormatException e) {
            // An empty or malformed yk lands here, so callers never see the exception.
            return 0;
        }
    }
}
