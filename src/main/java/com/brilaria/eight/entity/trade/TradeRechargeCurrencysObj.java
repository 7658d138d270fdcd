/*
 * Holds one currency's recharge settings as plain get/set properties: amount limits, a default
 * amount, display name and symbol, a rate, the recharge types offered and a list of preset
 * amounts. Every amount and the rate are kept as strings, so nothing here parses them, checks
 * ranges, or compares minAmount with maxAmount.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.jdpay.RechargeType;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeCurrencysObj implements Serializable {

    /**
     * A public int of 1 for comparing against isDefault; isDefault is a primitive that stays 0
     * unless setIsDefault is called, so an object whose isDefault was never set never equals this
     * value.
     */
    public static final int IS_DEFAULT_CURRENCYS=1;
    private String maxAmount;
    private List<RechargeType> list;
    private String minAmount;
    private String currencyName;
    private String currency;
    private int isDefault;
    private String defaultAmount;
    private String symbol;
    private String rate;
    private List<RechargeAmount> rechargeAmount;


    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDefaultAmount() {
        return defaultAmount;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Returns the stored list reference itself, as the other list getter does, so changes a caller
     * makes to the returned list show up in this object.
     */
    public List<RechargeType> getList() {
        return list;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getRate() {
        return rate;
    }

    public List<RechargeAmount> getRechargeAmount() {
        return rechargeAmount;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDefaultAmount(String defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setList(List<RechargeType> list) {
        this.list = list;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRechargeAmount(List<RechargeAmount> rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
