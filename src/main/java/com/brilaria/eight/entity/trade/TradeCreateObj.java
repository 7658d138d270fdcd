/*
 * Serializable result of creating a trade: order id, description, credit, share and mark flags,
 * and lottery data, all kept as plain values behind getters and setters with no checks.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeCreateObj implements Serializable {
    /**
     * Kept as a String exactly as received; nothing here parses it, so callers must handle null or
     * non-numeric text.
     */
    private String credit;  // 积分
    private String desc;
    private boolean ifLottery;  // 是否可以中奖
    private String lotteryUrl;  // 中奖跳转url
    private String orderId;
    private boolean share;
    private boolean showMark;

    public String getCredit() {
        return credit;
    }

    public String getDesc() {
        return desc;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The doubled prefix comes from the boolean field name ifLottery plus the bean rule that
     * boolean getters start with is.
     */
    public boolean isIfLottery() {
        return ifLottery;
    }

    public boolean isShare() {
        return share;
    }

    public boolean isShowMark() {
        return showMark;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIfLottery(boolean ifLottery) {
        this.ifLottery = ifLottery;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setShowMark(boolean showMark) {
        this.showMark = showMark;
    }
}
