/*
 * One deposit record with amount, creation time and status. All three are strings, so the time
 * here is text, not a long as in TradeDetail.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeRechargeHistory implements Serializable {

    private String amount;
    private String createTime;
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
