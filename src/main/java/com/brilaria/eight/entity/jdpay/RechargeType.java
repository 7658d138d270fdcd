/*
 * Read-only payment option: display texts and picture, int pay and recharge types, a double limit,
 * an int freeSecret code, and activity rules grouped by a string key into lists of CreditObj.
 */
package com.brilaria.eight.entity.jdpay;

import java.util.Map;

import java.io.Serializable;
import java.util.List;

public class RechargeType implements Serializable {

    private int payType;
    private String payName;
    private String paySubTitle;
    private String prompt;
    private String pic;
    private int rechargeType;
    /**
     * rechargeLimit is a double, so amounts compared with it are subject to floating-point
     * rounding.
     */
    private double rechargeLimit;
    private int freeSecret;
    /**
     * Null when not supplied, and any list in it may be null or empty, so lookups need both
     * checks.
     */
    private Map<String,List<CreditObj>> activityRules;

    public int getPayType() {
        return payType;
    }

    public String getPayName() {
        return payName;
    }

    public String getPaySubTitle() {
        return paySubTitle;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getPic() {
        return pic;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public double getRechargeLimit() {
        return rechargeLimit;
    }

    public int getFreeSecret() {
        return freeSecret;
    }

    public Map<String,List<CreditObj>> getActivityRules() {
        return activityRules;
    }
}
