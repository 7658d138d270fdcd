/*
 * Extends TradeOrder with entrust-order data: price, times, failure reason, status and the derived
 * stop-profit and stop-loss price texts. calcStopProfit needs entrustPrice and the inherited type
 * and stop points set first, and it fills both price texts through SeekBarUtil.calcPriceText.
 * getStatusRes turns the numeric status into a string resource id for display.
 */
package com.brilaria.eight.entity.trade;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.trade.SeekBarUtil;

public class TradeEntrustOrder extends TradeOrder {

    /**
     * Same three values, 0, 1 and 2, as the list types in TradeHistoryData and
     * TradeFundsHistoryData; nothing in this class reads them.
     */
    public final static int LISTTYPE_ALL = 0;
    public final static int LISTTYPE_WEEK = 1;
    public final static int LISTTYPE_MONTH = 2;

    /**
     * Codes 1 to 6 are matched in getStatusRes, except STATUS_UNKNOW, which has no case and takes
     * the default resource.
     */
    public final static int STATUS_CREATE_SUC = 1;  // 下单成功
    public final static int STATUS_CREATE_FAIL = 2; //下单失败
    public final static int STATUS_UNDO = 3; //已撤单
    public final static int STATUS_EXPIRE = 4; //过期订单
    public final static int STATUS_UNKNOW = 5; //未知
    public final static int STATUS_PUBLISH_CANCEL = 6;//订单已取消
    private String body;
    private String entrustPrice;
    //下单时间
    private String entrustTime;
    //失效时间
    private String expireTime;
    //下单失败原因
    private String failReason;
    private String historyTime;
    private String offset;
    private String openTime;
    private String productId;
    /**
     * An unset status is 0, which matches no constant, so getStatusRes returns the default s8_61
     * for it.
     */
    private int status;
    // 止盈/止损价格，由 calcStopProfit 计算
    private String stopProfit;
    private String stopLoss;

    public void calcStopProfit(){
        try{
            // The inherited type string is parsed into the int passed as digit; a non-numeric type
            // throws NumberFormatException, caught below, and both prices keep their old values.
            int digit = Integer.parseInt(getType());
            // The same entrustPrice is the base for both results; only the point value and the
            // final flag differ: true for the profit price, false for the loss price.
            setStopProfit(SeekBarUtil.calcPriceText(this, entrustPrice, getStopProfitPoint(), digit, true));
            setStopLoss(SeekBarUtil.calcPriceText(this, entrustPrice, getStopLossPoint(), digit, false));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getStopProfit() {
        return stopProfit;
    }

    public void setStopProfit(String stopProfit) {
        this.stopProfit = stopProfit;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public String getBody() {
        return body;
    }

    public String getEntrustPrice() {
        return entrustPrice;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public String getOffset() {
        return offset;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getProductId() {
        return productId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns a resource id, not text. For example, status 3 gives s8_93, while 5 or any unmatched
     * value gives s8_61.
     */
    public int getStatusRes() {
        switch (status){
            case STATUS_CREATE_SUC:
                return R.string.s8_59;
            case STATUS_CREATE_FAIL:
                return R.string.s8_60;
            case STATUS_UNDO:
                return R.string.s8_93;
            case STATUS_EXPIRE:
                return R.string.s8_57;
            case STATUS_PUBLISH_CANCEL:
                return R.string.s8_58;
        }
        return R.string.s8_61;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setEntrustPrice(String entrustPrice) {
        this.entrustPrice = entrustPrice;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
