/*
 * Holds a snapshot of account and trading settings as plain fields with no logic. Money figures
 * are kept as strings, flags and counts as ints, and nested lists carry lot choices, open-rate
 * choices and vouchers. Callers fill the object through the setters and read it back through the
 * getters. Nothing is parsed, checked or defaulted here, so a field stays null or zero until it is
 * set. TradeLot groups Lot entries under a product id, and Level is the only nested type that can
 * exist without an outer instance.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.integral.GoodsActGiftData;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so the default one leaves every reference field null and every
 * int zero.
 */
public class TradeInfoData implements Serializable {

    private String balance;//账户余额

    /**
     * Held as an int rather than a boolean, like isVip and tradeStatus, so nothing here limits it
     * to 0 or 1.
     */
    private int canPubCopy;

    private int copyLimitCount;

    /**
     * Kept as text like the other amount fields; callers convert it themselves, and a null or
     * non-numeric value passes through unchanged.
     */
    private String copyPoints;

    private String freeMargin; //可用保证金

    private int isVip;//是否是vip

    private int joinCopyCount;

    private Level level;//等级对象


    private String masterVoucher;

    private List<OpenRate> openRates;  //开单比例

    private String regVoucherAmount;    //体验券总额

    private int regVoucherCount;

    private GoodsActGiftData specialCard;

    private List<TradeLot> tradeLots;   //产品对象集合

    private int tradeStatus;

    private VipPromotion vipPromotion;

    private String voucherAmount;

    /**
     * Null until setVoucherList is called, so callers must treat null and an empty list as two
     * separate states.
     */
    private List<TradeVoucher> voucherList;

    private String voucherProfit;

    private String weekProfit;

    /**
     * Each getter returns the stored field directly, so a list from getOpenRates, getTradeLots or
     * getVoucherList is the same object this instance holds, and changes made to it show up here.
     */
    public String getBalance() {
        return balance;
    }

    public int getCanPubCopy() {
        return canPubCopy;
    }

    public int getCopyLimitCount() {
        return copyLimitCount;
    }

    public String getCopyPoints() {
        return copyPoints;
    }

    public String getFreeMargin() {
        return freeMargin;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getJoinCopyCount() {
        return joinCopyCount;
    }

    public Level getLevel() {
        return level;
    }

    public String getMasterVoucher() {
        return masterVoucher;
    }

    public List<OpenRate> getOpenRates() {
        return openRates;
    }

    public String getRegVoucherAmount() {
        return regVoucherAmount;
    }

    public int getRegVoucherCount() {
        return regVoucherCount;
    }

    public GoodsActGiftData getSpecialCard() {
        return specialCard;
    }

    public List<TradeLot> getTradeLots() {
        return tradeLots;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public VipPromotion getVipPromotion() {
        return vipPromotion;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public List<TradeVoucher> getVoucherList() {
        return voucherList;
    }

    public String getVoucherProfit() {
        return voucherProfit;
    }

    public String getWeekProfit() {
        return weekProfit;
    }

    /**
     * Setters store the given reference without copying or checking it, so passing null clears a
     * field and a list passed in stays shared with the caller.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCanPubCopy(int canPubCopy) {
        this.canPubCopy = canPubCopy;
    }

    public void setCopyLimitCount(int copyLimitCount) {
        this.copyLimitCount = copyLimitCount;
    }

    public void setCopyPoints(String copyPoints) {
        this.copyPoints = copyPoints;
    }

    public void setFreeMargin(String freeMargin) {
        this.freeMargin = freeMargin;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setJoinCopyCount(int joinCopyCount) {
        this.joinCopyCount = joinCopyCount;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setMasterVoucher(String masterVoucher) {
        this.masterVoucher = masterVoucher;
    }

    public void setOpenRates(List<OpenRate> openRates) {
        this.openRates = openRates;
    }

    public void setRegVoucherAmount(String regVoucherAmount) {
        this.regVoucherAmount = regVoucherAmount;
    }

    public void setRegVoucherCount(int regVoucherCount) {
        this.regVoucherCount = regVoucherCount;
    }

    public void setSpecialCard(GoodsActGiftData specialCard) {
        this.specialCard = specialCard;
    }

    public void setTradeLots(List<TradeLot> tradeLots) {
        this.tradeLots = tradeLots;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setVipPromotion(VipPromotion vipPromotion) {
        this.vipPromotion = vipPromotion;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherList(List<TradeVoucher> voucherList) {
        this.voucherList = voucherList;
    }

    public void setVoucherProfit(String voucherProfit) {
        this.voucherProfit = voucherProfit;
    }

    public void setWeekProfit(String weekProfit) {
        this.weekProfit = weekProfit;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing TradeInfoData, as in
     * outer.new OpenRate(), and it keeps a hidden reference to that outer object.
     */
    public class OpenRate {
        /**
         * An int flag; nothing here ensures that only one entry in openRates has it set.
         */
        int isDefault;

        String rate;

        public int getIsDefault() {
            return isDefault;
        }

        public String getRate() {
            return rate;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * Holds two plain strings; like OpenRate, it needs an enclosing instance to be created.
     */
    public class VipPromotion {
        String link;
        String text;

        public String getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One entry inside a TradeLot, pairing an int lot with a rate string and an isDefault flag.
     * For example, a TradeLot might list lots 1, 2 and 5 with isDefault set on one of them, but
     * nothing here enforces that.
     */
    public class Lot {
        int isDefault;

        int lot;

        String rate;

        public int getIsDefault() {
            return isDefault;
        }

        public int getLot() {
            return lot;
        }

        public String getRate() {
            return rate;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setLot(int lot) {
            this.lot = lot;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * Groups the Lot entries for one productId. No map or index is kept, so finding the lots for a
     * product means scanning tradeLots for a matching productId.
     */
    public class TradeLot {
        List<Lot> lots;

        String productId;

        public List<Lot> getLots() {
            return lots;
        }

        public String getProductId() {
            return productId;
        }

        public void setLots(List<Lot> lots) {
            this.lots = lots;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Static and Serializable, so unlike the other nested types it can be built without a
     * TradeInfoData, as in new TradeInfoData.Level().
     */
    public static class Level implements Serializable {

        private String levelName;//级别名称

        private int levelNum;//等级数

        private int maxExp;//最大经验

        /**
         * Nothing here keeps minExp at or below maxExp; each holds whatever was last set.
         */
        private int minExp;//最小经验

        /**
         * Stored as a double, unlike the string rates in OpenRate and Lot, so it can be used in
         * arithmetic directly; whether it is a fraction or a percentage is not fixed here.
         */
        private double rebateRate;

        public String getLevelName() {
            return levelName;
        }

        public int getLevelNum() {
            return levelNum;
        }

        public int getMaxExp() {
            return maxExp;
        }

        public int getMinExp() {
            return minExp;
        }

        public double getRebateRate() {
            return rebateRate;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setLevelNum(int levelNum) {
            this.levelNum = levelNum;
        }

        public void setMaxExp(int maxExp) {
            this.maxExp = maxExp;
        }

        public void setMinExp(int minExp) {
            this.minExp = minExp;
        }

        public void setRebateRate(double rebateRate) {
            this.rebateRate = rebateRate;
        }
    }
}
