/*
 * Holds the same cash-out settings as Bank, without the beneficiary fields, and lists the user's
 * cards as BankCard entries. Each entry has a numeric cardId plus name, number, method and holder
 * text. The fee value is meant to be read according to feeType, using the two constants at the end
 * of the class. Those constants are only markers, and nothing in this class applies a fee.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class CreditBank implements Serializable {
    private String arrivalTime;
    private String arrivalTimeSum;
    private String cashFeeRatio;
    private String cashMaxAmount;
    private String cashMaxFee;
    private String cashMinAmount;
    private String cashMinFee;
    private String cashRate;
    private String cashoutExplain;
    private String expArrivalTimeDet;
    private String expComCharges;
    /**
     * fee is read together with feeType. Because the default feeType of 0 matches neither
     * FEE_TYPE_RATE nor FEE_TYPE_VALUE, an object whose feeType was never set has no defined fee
     * rule.
     */
    private double fee;
    private int feeType;
    /**
     * Although the name is singular, this holds a list, whereas Bank names its equivalent list
     * bankInfos. The list is null until set, and the getter hands back the same reference.
     */
    private List<BankCard> bankInfo;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalTimeSum() {
        return arrivalTimeSum;
    }

    public List<BankCard> getBankInfo() {
        return bankInfo;
    }

    public String getCashFeeRatio() {
        return cashFeeRatio;
    }

    public String getCashMaxAmount() {
        return cashMaxAmount;
    }

    public String getCashMaxFee() {
        return cashMaxFee;
    }

    public String getCashMinAmount() {
        return cashMinAmount;
    }

    public String getCashMinFee() {
        return cashMinFee;
    }

    public String getCashRate() {
        return cashRate;
    }

    public String getCashoutExplain() {
        return cashoutExplain;
    }

    public String getExpArrivalTimeDet() {
        return expArrivalTimeDet;
    }

    public String getExpComCharges() {
        return expComCharges;
    }

    public double getFee() {
        return fee;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setArrivalTimeSum(String arrivalTimeSum) {
        this.arrivalTimeSum = arrivalTimeSum;
    }

    public void setBankInfo(List<BankCard> bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setCashFeeRatio(String cashFeeRatio) {
        this.cashFeeRatio = cashFeeRatio;
    }

    public void setCashMaxAmount(String cashMaxAmount) {
        this.cashMaxAmount = cashMaxAmount;
    }

    public void setCashMaxFee(String cashMaxFee) {
        this.cashMaxFee = cashMaxFee;
    }

    public void setCashMinAmount(String cashMinAmount) {
        this.cashMinAmount = cashMinAmount;
    }

    public void setCashMinFee(String cashMinFee) {
        this.cashMinFee = cashMinFee;
    }

    public void setCashRate(String cashRate) {
        this.cashRate = cashRate;
    }

    public void setCashoutExplain(String cashoutExplain) {
        this.cashoutExplain = cashoutExplain;
    }

    public void setExpArrivalTimeDet(String expArrivalTimeDet) {
        this.expArrivalTimeDet = expArrivalTimeDet;
    }

    public void setExpComCharges(String expComCharges) {
        this.expComCharges = expComCharges;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public static class BankCard implements Serializable {
        private String bankCard;
        /**
         * A long that defaults to 0 when unset, whereas Bank.BankInfo keeps its id as a String.
         * Converting one to the other with Long.parseLong turns "42" into 42 and throws
         * NumberFormatException for non-numeric text.
         */
        private long cardId;
        private String cardName;
        /**
         * methodId is text, unlike cardId. The two identifiers use different types and are never
         * compared inside this class.
         */
        private String methodId;
        private String realName;

        public String getBankCard() {
            return bankCard;
        }

        public long getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getMethodId() {
            return methodId;
        }

        public String getRealName() {
            return realName;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * The two feeType values, which per their notes mean a percentage fee and a fixed-value fee.
     * Bank reuses the same numbering for its own feeType.
     */
    public static final int FEE_TYPE_RATE = 1;     //1：按百分比算
    public static final int FEE_TYPE_VALUE = 2;     //2：按值算
}
