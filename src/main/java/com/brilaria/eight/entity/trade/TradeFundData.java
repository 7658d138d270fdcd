/*
 * Serializable record of one fund movement, as found in the funds list of TradeFundsHistoryData.
 * Raw codes and amounts are kept as received. getStatusStr, getStatusColor and getTypeColor turn
 * the status and type codes into string resource ids and resolved colour ints by matching them
 * against constants declared in TradeFundsHistoryData, so those constants and the codes stored
 * here must stay in step. The colour methods need a Context to reach the resources.
 */
package com.brilaria.eight.entity.trade;

import android.content.Context;

import com.rynat.xtrend.R;

import java.io.Serializable;
import java.util.List;

public class TradeFundData implements Serializable {
    /**
     * Held as text, so no arithmetic or rounding happens here; the same goes for fee and
     * netAmount.
     */
    private String amount;  //金额（盈亏）
    private long createTime;    //创建时间
    private String fee; //手续费
    private long handleTime;
    private String id;
    /**
     * Stored separately from type; the colour methods read type and never this field, so the two
     * codes can disagree without any effect here.
     */
    private int inOut;  //出入金 1入金 2出金
    // 关联订单
    private List<WithdrawItems> items;
    private String netAmount;
    private String orderNum;    //订单编号
    private String payMethod;
    private String remark;  //理由
    private long reviewedTime;
    /**
     * These codes line up with the FUNDSTATE constants: 0 is PROCESS, 1 SUCCESS, 2 FAIL, 3 CANCEL
     * and 4 CHECK.
     */
    private int status; //状态 0待审核 1成功 2失败 3取消 4审核通过
    private int type;   //类型 1充值 2提现 3提现审核不过 4退款 5不活动扣款 6充值扣款 11vip道具
    private String typeStr; //操作类型 入金 出金

    public String getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public String getId() {
        return id;
    }

    public int getInOut() {
        return inOut;
    }

    public List<WithdrawItems> getItems() {
        return items;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getRemark() {
        return remark;
    }

    public long getReviewedTime() {
        return reviewedTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Despite its name it returns a string resource id, not a String, so callers resolve it with a
     * Context. Status 0 gives s8_24 and 4 gives s11_93; any code outside 0 to 4 returns
     * R.string.empty.
     */
    public int getStatusStr() {
        switch (status){
            case TradeFundsHistoryData.FUNDSTATE_PROCESS:
                return R.string.s8_24;
            case TradeFundsHistoryData.FUNDSTATE_CANCEL:
                return R.string.s8_58;
            case TradeFundsHistoryData.FUNDSTATE_CHECK:
                return R.string.s11_93;
            case TradeFundsHistoryData.FUNDSTATE_FAIL:
                return R.string.s8_26;
            case TradeFundsHistoryData.FUNDSTATE_SUCCESS:
                return R.string.s8_25;
        }
        return R.string.empty;
    }
    /**
     * Pending, cancelled and approved (0, 3 and 4) share the normal text colour with unknown
     * codes; only fail (2) gets trade_down and only success (1) gets trade_up.
     */
    public int getStatusColor(Context context) {
        switch (status){
            case TradeFundsHistoryData.FUNDSTATE_PROCESS:
            case TradeFundsHistoryData.FUNDSTATE_CANCEL:
            case TradeFundsHistoryData.FUNDSTATE_CHECK:
                return context.getResources().getColor(R.color.app_text_color);
            case TradeFundsHistoryData.FUNDSTATE_FAIL:
                return context.getResources().getColor(R.color.trade_down);
            case TradeFundsHistoryData.FUNDSTATE_SUCCESS:
                return context.getResources().getColor(R.color.trade_up);
        }
        return context.getResources().getColor(R.color.app_text_color);
    }

    public int getType() {
        return type;
    }

    /**
     * Compares type against FUND_IN, which is 1: type 1 gives trade_up, and every other type, such
     * as refund 3 or VIP 11, falls to trade_down.
     */
    public int getTypeColor(Context context) {
        return type == TradeFundsHistoryData.FUND_IN ?
                context.getResources().getColor(R.color.trade_up) :
                context.getResources().getColor(R.color.trade_down);
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInOut(int inOut) {
        this.inOut = inOut;
    }

    public void setItems(List<WithdrawItems> items) {
        this.items = items;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewedTime(long reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
