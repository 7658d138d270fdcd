/*
 * Groups the three home-screen objects, novice effort, registration voucher and trade guide, into
 * one Serializable value with getters and setters.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomeAdvSummaryObj implements Serializable {
    /**
     * Each part is null until set; all three types are Serializable, so the whole object
     * serializes together.
     */
    private HomeNoviceEffortObj noviceEffort;  // 新手模式信息
    private HomeRegVoucherObj regVoucher;   // 注册领取代金券的广告信息
    private HomeTradeGuideObj tradeGuide;  // 交易指南的信息

    public HomeNoviceEffortObj getNoviceEffort() {
        return noviceEffort;
    }

    public HomeRegVoucherObj getRegVoucher() {
        return regVoucher;
    }

    public HomeTradeGuideObj getTradeGuide() {
        return tradeGuide;
    }

    public void setNoviceEffort(HomeNoviceEffortObj noviceEffort) {
        this.noviceEffort = noviceEffort;
    }

    public void setRegVoucher(HomeRegVoucherObj regVoucher) {
        this.regVoucher = regVoucher;
    }

    public void setTradeGuide(HomeTradeGuideObj tradeGuide) {
        this.tradeGuide = tradeGuide;
    }
}
