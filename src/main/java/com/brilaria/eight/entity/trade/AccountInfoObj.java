/*
 * Holds a snapshot of a trading account's figures and flags as a serializable bean, with no checks
 * or derived state: each value is read and written through plain accessors. Money figures are kept
 * as strings, so a caller has to parse them before doing arithmetic or comparisons. The int status
 * fields are meant to be compared against the constants declared near the end of the class.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class AccountInfoObj implements Serializable {

    /**
     * Amounts are kept as String, so the supplied text, including its number of decimals, is
     * returned unchanged. No field here is recalculated when another field changes.
     */
    private String balance;     //余额
    private String equity;      //净值
    private String freeMargin;  //可用资金
    private String holdFlAmount;    //持仓未实现盈亏
    /**
     * Per its note this ratio is equity divided by used margin, but nothing here computes it.
     * Setting equity or useMargin leaves it stale until it is set again. For example, equity 1500
     * over used margin 1000 reads as 1.5 only if the caller stores that value.
     */
    private String marginRatio; //保证金比例（净值/占用保证金）
    /**
     * Compare this field with MARGIN_RATIO_WARN. An unset int is 0, which per the note means the
     * warning stays off.
     */
    private int marginRatioWarn;    //	是否展示保证金比例警告  0：关闭，1：开启
    private String plAmount;    //平仓总收益
    private String plFeeAmount; //平仓总手续费
    private int profileStatus;      //实名认证状态
    private int signCredit;         //签到得积分
    private String useMargin;       //占用保证金
    private String voucherAmount;   //已使用理财金总金额
    private int voucherNum;     //理财金数量
    private String voucherProfit;   //理财金收益

    public String getBalance() {
        return balance;
    }

    public String getEquity() {
        return equity;
    }

    public String getFreeMargin() {
        return freeMargin;
    }

    public String getHoldFlAmount() {
        return holdFlAmount;
    }

    public String getMarginRatio() {
        return marginRatio;
    }

    public int getMarginRatioWarn() {
        return marginRatioWarn;
    }

    public String getPlAmount() {
        return plAmount;
    }

    public String getPlFeeAmount() {
        return plFeeAmount;
    }

    public int getProfileStatus() {
        return profileStatus;
    }

    public int getSignCredit() {
        return signCredit;
    }

    public String getUseMargin() {
        return useMargin;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public String getVoucherProfit() {
        return voucherProfit;
    }


    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public void setFreeMargin(String freeMargin) {
        this.freeMargin = freeMargin;
    }

    public void setHoldFlAmount(String holdFlAmount) {
        this.holdFlAmount = holdFlAmount;
    }

    public void setMarginRatio(String marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setMarginRatioWarn(int marginRatioWarn) {
        this.marginRatioWarn = marginRatioWarn;
    }

    public void setPlAmount(String plAmount) {
        this.plAmount = plAmount;
    }

    public void setPlFeeAmount(String plFeeAmount) {
        this.plFeeAmount = plFeeAmount;
    }

    public void setProfileStatus(int profileStatus) {
        this.profileStatus = profileStatus;
    }

    public void setSignCredit(int signCredit) {
        this.signCredit = signCredit;
    }

    public void setUseMargin(String useMargin) {
        this.useMargin = useMargin;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }

    public void setVoucherProfit(String voucherProfit) {
        this.voucherProfit = voucherProfit;
    }

    /**
     * The marginRatioWarn value that turns the warning on. The class itself never compares against
     * it.
     */
    public static final int MARGIN_RATIO_WARN = 1;


    //提盈止损是否开启
    public int wdFlag;
    /**
     * Values for wdFlag. The field is public, so it can be assigned directly as well as through
     * setWdFlag. Its default of 0 equals STATUS_WDFLAG_HIDE, so an unset flag reads as hidden.
     */
    public static final int STATUS_WDFLAG_HIDE = 0;
    public static final int STATUS_WDFLAG_SHOW = 1;

    public int getWdFlag() {
        return wdFlag;
    }

    public void setWdFlag(int wdFlag) {
        this.wdFlag = wdFlag;
    }
}
