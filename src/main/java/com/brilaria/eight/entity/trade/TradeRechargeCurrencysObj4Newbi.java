/*
 * Has the same five properties as TradeRechargeCurrencysObj4LimitTime: a currency with its
 * packages, payment types, name and symbol. It adds two public int constants, both 1. No method
 * here reads either constant; each getter and setter only returns or replaces its own field.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.jdpay.RechargeType;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeCurrencysObj4Newbi implements Serializable {

    /**
     * Same value as TradeRechargeCurrencysObj.IS_DEFAULT_CURRENCYS, though this class has no
     * isDefault field of its own.
     */
    public static final int IS_DEFAULT_CURRENCYS=1;
    public static final int NEWBI_PACKAGE_BUIED=1;//是否已经购买新手包

    private String currency;
    private String currencyName;
    private List<TradeRechargePackageObj> packages;
    private List<RechargeType> payTypes;
    private String symbol;


    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public List<TradeRechargePackageObj> getPackages() {
        return packages;
    }

    public List<RechargeType> getPayTypes() {
        return payTypes;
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

    public void setPackages(List<TradeRechargePackageObj> packages) {
        this.packages = packages;
    }

    public void setPayTypes(List<RechargeType> payTypes) {
        this.payTypes = payTypes;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
