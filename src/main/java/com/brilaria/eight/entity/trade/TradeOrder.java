/*
 * Holds an order's identity, product codes, prices, money amounts, times and flags, on top of the
 * stop settings inherited from TradeCommonObj. margin, sell, buy, mp and realTimePrice are the
 * only fields with setters; every other field keeps its filled value. The stop display methods all
 * read the inherited stop points. pointStr gives the bare number or "--", and detailStr adds a
 * unit label from the app's string resources. getNameByCode passes productName and code to
 * TradeProduct's static helper, so orders and products pick their display name by the same rule.
 */
package com.brilaria.eight.entity.trade;

import android.content.Context;

import com.brilaria.eight.moudle.trade.TradeCloseNotifyActivity;
import com.rynat.xtrend.R;
import java.math.BigDecimal;

/**
 * An order (open, pending or closed) as the trade service returns it.
 */
public class TradeOrder extends TradeCommonObj {

    private long orderId;
    /**
     * orderNum and orderNumber are separate fields, each with its own getter, and neither is
     * derived from the other.
     */
    private String orderNum;
    private String orderNumber;
    private String productName;
    private String name;
    private String code;
    private String codeTag;
    private String quotationCode;
    private String excode;
    private String type;
    private String typeName;
    /**
     * Starts at -1 instead of 0, so an order where this is never filled reads -1, not a filled 0.
     */
    private int buyMethodRes = -1;
    private String amount;
    private String buyMoney;
    private String margin;
    private String createPrice;
    private String closePrice;
    private String sell;
    private String buy;
    private String mp;
    private String realTimePrice;
    private String realTimeProfitLoss;
    private String plFeeAmount;
    private String profitLoss;
    private String changePoint;
    private String fee;
    private String unit;
    private String weight;
    /**
     * createTime and closeTime are longs that read 0 when not filled.
     */
    private long createTime;
    private long closeTime;
    private String closeType;
    private int slType;
    private String isJuan;
    private int regVoucher;
    private int regFreebie;
    private long regVoucherCloseTime;
    private String regVoucherLiveMin;
    private String isDeferred;
    private String deferred;
    private String dayDeferred;
    private int days;
    private int isEntrust;
    private int isSelf;
    private int isVip;
    private long copyId;
    private int copyIsClose;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCodeTag() {
        return codeTag;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public String getExcode() {
        return excode;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getBuyMethodRes() {
        return buyMethodRes;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getCreatePrice() {
        return createPrice;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getRealTimePrice() {
        return realTimePrice;
    }

    public void setRealTimePrice(String realTimePrice) {
        this.realTimePrice = realTimePrice;
    }

    public String getRealTimeProfitLoss() {
        return realTimeProfitLoss;
    }

    public String getPlFeeAmount() {
        return plFeeAmount;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public String getChangePoint() {
        return changePoint;
    }

    public String getFee() {
        return fee;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getCloseType() {
        return closeType;
    }

    public int getSlType() {
        return slType;
    }

    public String getIsJuan() {
        return isJuan;
    }

    public int getRegVoucher() {
        return regVoucher;
    }

    public int getRegFreebie() {
        return regFreebie;
    }

    public long getRegVoucherCloseTime() {
        return regVoucherCloseTime;
    }

    public String getRegVoucherLiveMin() {
        return regVoucherLiveMin;
    }

    public String getIsDeferred() {
        return isDeferred;
    }

    public String getDeferred() {
        return deferred;
    }

    public String getDayDeferred() {
        return dayDeferred;
    }

    public int getDays() {
        return days;
    }

    public int getIsEntrust() {
        return isEntrust;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getCopyId() {
        return copyId;
    }

    public int getCopyIsClose() {
        return copyIsClose;
    }

    public String getNameByCode(Context context) {
        // Blank or null productName falls back to code, and the result is "" when code is null
        // too. The helper does not read the Context.
        return TradeProduct.getNameByCode(context, productName, code);
    }

    /** Take-profit in pips, or "--" when none is set. */
    public String getStopProfitStr(Context context) {
        // The Context is not read. For example, a take-profit of 25.0 gives "25" and 0 gives "--".
        return pointStr(getStopProfitPoint());
    }

    /** Stop-loss in pips, or "--" when none is set. */
    public String getStopLossStr(Context context) {
        // The Context is not read. The text is built the same way as for take-profit, from the
        // inherited stopLossPoint.
        return pointStr(getStopLossPoint());
    }

    /** Take-profit with its unit label, for the order detail. */
    public String getStopProfitDetailStr(Context context) {
        // A point of 0 or less gives "--" with no unit label.
        return detailStr(context, getStopProfitPoint());
    }

    /** Stop-loss with its unit label, for the order detail. */
    public String getStopLossDetailStr(Context context) {
        return detailStr(context, getStopLossPoint());
    }

    public String getStopProfitPointStr(TradeCloseNotifyActivity activity) {
        // Gives the same text as getStopProfitDetailStr; the activity serves as the Context for
        // the unit label.
        return detailStr(activity, getStopProfitPoint());
    }

    public String getStopLossPointStr(TradeCloseNotifyActivity activity) {
        // Gives the same text as getStopLossDetailStr, with the activity supplying the label.
        return detailStr(activity, getStopLossPoint());
    }

    private static String pointStr(double point) {
        // Zero and negative values both mean no stop is set, so neither is ever printed as a
        // number.
        if (point <= 0) {
            return "--";
        }
        // BigDecimal.valueOf works from the double's shortest decimal form: 12.50 prints as
        // "12.5", 30.0 as "30", and 1e7 as "10000000" instead of in exponent form.
        return BigDecimal.valueOf(point).stripTrailingZeros().toPlainString();
    }

    private static String detailStr(Context context, double point) {
        // This check is repeated so "--" comes back without the unit label; pointStr alone would
        // give "-- " followed by the label.
        if (point <= 0) {
            return "--";
        }
        // For example, 25.0 gives "25", a space, then the text of string resource s6_18.
        return pointStr(point) + " " + context.getString(R.string.s6_18);
    }
}
