package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * One preset recharge amount with an optional prompt and a recommended flag. The amount is kept as
 * text, for example "100" as in the sample.
 */
public class RechargeAmount implements Serializable {

    /**
     * amount : 100
     * prompt :
     * recommend : false
     */

    private String amount;
    private String prompt;
    /**
     * Uses the boolean accessor form isRecommend, and reads false when never set.
     */
    private boolean recommend;

    public String getAmount() {
        return amount;
    }

    public String getPrompt() {
        return prompt;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
