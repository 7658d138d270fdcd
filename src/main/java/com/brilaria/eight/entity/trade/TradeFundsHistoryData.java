/*
 * Serializable page of fund history: a list of TradeFundData entries with cashout and recharge
 * totals kept as strings. It also holds the status and type code constants that TradeFundData
 * switches on, plus list-type codes.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class TradeFundsHistoryData implements Serializable {

    /**
     * TradeFundData's getStatusStr and getStatusColor both switch on these values, so changing one
     * changes both mappings.
     */
    public final static int FUNDSTATE_PROCESS = 0;
    public final static int FUNDSTATE_SUCCESS = 1;  //成功
    public final static int FUNDSTATE_FAIL = 2;  //失败
    public final static int FUNDSTATE_CANCEL = 3;  //取消
    public final static int FUNDSTATE_CHECK = 4;  //审核通过
    /**
     * Several names share a value: FUND_IN and FUND_DEPOSIT are both 1, and FUND_OUT and
     * FUND_WITHDRAWAL are both 2. A switch therefore cannot list both names of a pair as separate
     * cases, since duplicate case labels do not compile.
     */
    public final static int FUND_IN = 1;  // 入金  FUND_DEPOSIT
    public final static int FUND_OUT = 2;  // 出金
    public final static int FUND_WITHDRAWAL = FUND_OUT;  // 提现
    public final static int FUND_DEPOSIT = 1;  // 充值
    public final static int FUND_REFUND = 3;  // 提现审核不过
    public final static int FUND_CHARGEBACK = 4;  // 退款
    public final static int FUND_INACTIVITYFEES = 5;  // 不活动扣款
    public final static int FUND_FEES = 6;  // 充值扣款
    public final static int FUND_VIP = 11;  // VIP道具
    public final static int LISTTYPE_ALL = 0;
    public final static int LISTTYPE_WEEK = 1;
    public final static int LISTTYPE_MONTH = 2;
    private String cashoutAmount;
    private List<TradeFundData> funds;
    private String rechargeAmount;

    public String getCashoutAmount() {
        return cashoutAmount;
    }

    public List<TradeFundData> getFunds() {
        return funds;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setCashoutAmount(String cashoutAmount) {
        this.cashoutAmount = cashoutAmount;
    }

    public void setFunds(List<TradeFundData> funds) {
        this.funds = funds;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
}
