/*
 * Groups, for one currency, the recharge packages and the payment types offered with them, plus
 * the currency's code, name and symbol, as plain properties. It carries no amount limits or
 * default flag, unlike TradeRechargeCurrencysObj, and each package's own data lives in
 * TradeRechargePackageObj.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.jdpay.RechargeType;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeCurrencysObj4LimitTime implements Serializable {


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

    /**
     * Stores the passed list reference without copying, so later changes the caller makes to that
     * list are visible here.
     */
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
