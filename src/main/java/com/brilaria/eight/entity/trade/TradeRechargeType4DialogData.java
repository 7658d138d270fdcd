/*
 * Bundles a list of recharge types with a callback string and a list of result URL strings as
 * plain properties; nothing here reads or checks the values.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.jdpay.RechargeType;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeType4DialogData implements Serializable{

    private String callback;
    private List<RechargeType> list;
    private List<String> resultUrls;

    public String getCallback() {
        return callback;
    }

    public List<RechargeType> getList() {
        return list;
    }

    public List<String> getResultUrls() {
        return resultUrls;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setList(List<RechargeType> list) {
        this.list = list;
    }

    /**
     * Keeps the caller's list reference as given, so a null stays null and later edits by the
     * caller show through getResultUrls.
     */
    public void setResultUrls(List<String> resultUrls) {
        this.resultUrls = resultUrls;
    }
}
