/*
 * One money record: type, amount and content as strings, plus a long creation time. It is
 * read-only here, and fields stay null or 0 until filled.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * A money record of the trade account.
 */
public class TradeDetail implements Serializable {

    private String type;
    private String amount;
    private String content;
    private long createTime;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
