/*
 * Holds a product as listed for trading, with stop settings and yk inherited from TradeCommonObj.
 * Besides getters it offers a static naming rule shared with TradeOrder, the money for a pip move
 * built from getYkDouble, and a buyRate lookup across grouped product lists matched by productId.
 * profileTypeArray is built once when the class loads and cannot be changed. lastPrices and
 * multiply are public fields that any code can write directly, unlike the private fields behind
 * the getters and the setters for name, sell, buy, mp, margin and sortNum.
 */
package com.brilaria.eight.entity.trade;

import android.content.Context;

import com.brilaria.eight.base.BaseActivity;
import java.util.Collections;
import java.util.Map;

import java.util.HashMap;
import java.util.List;

/**
 * A tradable product (contract) with its quote, lot sizes, fees and stop-loss/take-profit presets.
 */
public class TradeProduct extends TradeCommonObj {

    /**
     * Profile step to open for a trade status that asks for a profile first (statuses 1, 2, 3, 5, 6).
     */
    public static final Map<Integer, Integer> profileTypeArray;

    static {
        // Statuses 1 to 3 map to the same step, 5 maps to 4 and 6 maps to 5. Status 4 and any
        // other key get null from get.
        Map<Integer, Integer> steps = new HashMap<>();
        steps.put(1, 1);
        steps.put(2, 2);
        steps.put(3, 3);
        steps.put(5, 4);
        steps.put(6, 5);
        // The map is unmodifiable, so put or remove on profileTypeArray throws
        // UnsupportedOperationException.
        profileTypeArray = Collections.unmodifiableMap(steps);
    }

    /** Recent prices for the small trend chart; filled from the quote feed. */
    public List<String> lastPrices;
    /**
     * Public and writable from anywhere; it reads 0 until set.
     */
    public double multiply;

    private String productId;
    private String name;
    private String typeId;
    private String typeName;
    private String contract;
    private String code;
    private String codeTag;
    private String quotationCode;
    private String excode;
    private String price;
    private String sell;
    private String buy;
    private String mp;
    private String margin;
    /**
     * A string that getBuyRateFromList parses as a whole number.
     */
    private String buyRate;
    private int sortNum;
    private String weight;
    private String unit;
    private int maxNumber;
    private int maxSl;
    private String maxAmount;
    private String sxf;
    private String lever;
    /**
     * TradeVoucher compares its couponId with this one to count vouchers usable on this product.
     */
    private int couponId;
    private String isClosed;
    private String startTime;
    private String endTime;
    private String exchangeTimePrompt;
    private String defaultStopLoss;
    private String deferred;
    private String entrustOffset;
    private String entrustMinOffset;
    private boolean hot;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContract() {
        return contract;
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

    public String getPrice() {
        return price;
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

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getWeight() {
        return weight;
    }

    public String getUnit() {
        return unit;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMaxSl() {
        return maxSl;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getSxf() {
        return sxf;
    }

    public String getLever() {
        return lever;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getIsClosed() {
        return isClosed;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExchangeTimePrompt() {
        return exchangeTimePrompt;
    }

    public String getDefaultStopLoss() {
        return defaultStopLoss;
    }

    public String getDeferred() {
        return deferred;
    }

    public String getEntrustOffset() {
        return entrustOffset;
    }

    public String getEntrustMinOffset() {
        return entrustMinOffset;
    }

    public boolean isHot() {
        return hot;
    }

    /**
     * The name to show for a product: its name, or its code when it has none.
     */
    public static String getNameByCode(Context context, String productName, String code) {
        // Trimming makes a name of only spaces count as none. A name that passes is returned
        // untrimmed, and the Context is never read.
        if (productName != null && productName.trim().length() > 0) {
            return productName;
        }
        // With no usable name and a null code this gives "" rather than null, so the result can be
        // shown as is.
        return code == null ? "" : code;
    }

    public String getNameByCode(BaseActivity activity) {
        // Uses contract when code is null. With a blank name, a null code and a contract "C", the
        // result is "C".
        return getNameByCode(activity, name, code != null ? code : contract);
    }

    /**
     * Money that a move of point pips makes with count lots: point x yk x count.
     */
    public double getMoneyByPoint(double point, int count) {
        // For example, 10 pips with yk "2.5" and 3 lots gives 10 x 2.5 x 3 = 75. A missing or bad
        // yk gives 0, and a negative point gives a negative amount.
        return point * getYkDouble() * count;
    }

    /**
     * The share (0-100) of buyers for this product, taken from the entry with the same product id
     * in groups, else from this product.
     */
    public int getBuyRateFromList(List<List<TradeProduct>> groups) {
        // Starts from this product's own rate, so it is kept when no entry in groups matches.
        String rate = buyRate;
        if (groups != null) {
            for (List<TradeProduct> group : groups) {
                if (group == null) {
                    continue;
                }
                // The loop never breaks, so when several entries share this productId the last one
                // with a non-null rate wins. A null productId here matches nothing.
                for (TradeProduct p : group) {
                    if (p != null && productId != null && productId.equals(p.getProductId())
                            && p.getBuyRate() != null) {
                        rate = p.getBuyRate();
                    }
                }
            }
        }
        try {
            // For example, " 63 " gives 63. Null, "" or "63.5" give 0 because parseInt only takes
            // whole numbers. Nothing clamps the value, so "150" returns 150.
            return rate == null ? 0 : Integer.parseInt(rate.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
