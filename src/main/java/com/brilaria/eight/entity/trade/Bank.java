/*
 * Carries cash-out settings for bank transfers together with the list of bank account entries. The
 * settings are a fee rule, minimum and maximum amounts and fees, a rate, arrival time texts and an
 * explanatory text. Every value is stored and returned exactly as set. Nothing checks that a
 * minimum stays below its maximum, and nothing computes a fee. Both the outer object and its
 * nested BankInfo entries are Serializable, so the whole structure serializes together as long as
 * the supplied List implementation is serializable too.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class Bank implements Serializable {

    /**
     * arrivalTime :
     * arrivalTimeSum : 24小时
     * cashFeeRatio : 10
     * cashMaxAmount : 0
     * cashMaxFee : 0
     * cashMinAmount : 100
     * cashMinFee : 100
     * cashRate : 1
     * cashoutExplain : <p>1. 用户在提现之前必需完成交易</p>
     * <p>2. 每笔提现需要等待银行处理时间</p>
     * <p>3. 小数点后第三位开始直接舍去</p>
     * expArrivalTimeDet :
     * expComCharges :
     * fee : 0
     * feeType : 1
     */

    private String arrivalTime;
    private String arrivalTimeSum;
    /**
     * These beneficiary fields exist both here and in each BankInfo entry. The two levels are
     * separate fields, and setting one never updates the other.
     */
    private String beneficiaryAddress;
    private String beneficiaryName;
    private String cashFeeRatio;
    private String cashMaxAmount;
    private String cashMaxFee;
    private String cashMinAmount;
    private String cashMinFee;
    private String cashRate;
    /**
     * As the sample above shows, this text can contain HTML paragraph markup. Showing it as plain
     * text would display the tags literally.
     */
    private String cashoutExplain;
    private String expArrivalTimeDet;
    private String expComCharges;
    /**
     * Unlike the other amounts, fee is a double, and feeType decides how it is read. Bank declares
     * no constants of its own. The matching markers are FEE_TYPE_RATE (1) and FEE_TYPE_VALUE (2)
     * in CreditBank, and the sample feeType of 1 corresponds to the percentage marker there.
     */
    private double fee;
    private int feeType;
    /**
     * Stays null until setBankInfos is called. The getter returns this same list reference, so
     * changes a caller makes to the returned list show up in this object.
     */
    private List<BankInfo> bankInfos;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalTimeSum() {
        return arrivalTimeSum;
    }

    public List<BankInfo> getBankInfos() {
        return bankInfos;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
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

    /**
     * Stores the given list reference as is. The list is not copied, and null is accepted.
     */
    public void setBankInfos(List<BankInfo> bankInfos) {
        this.bankInfos = bankInfos;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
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

    /**
     * One bank account entry. It is a static nested class, so it can be created and serialized
     * without an enclosing Bank instance.
     */
    public static class BankInfo implements Serializable {

        private String bankAccount;
        private String bankAddress;
        private String bankName;
        private String beneficiaryAddress;
        private String beneficiaryName;
        /**
         * Kept as plain text like the other account details. No format or length check is applied
         * here.
         */
        private String iban;
        /**
         * A string here, whereas CreditBank.BankCard keeps its cardId as a long. Code that moves
         * between the two must convert.
         */
        private String id;
        private String swiftCode;

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBeneficiaryAddress() {
            return beneficiaryAddress;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getIban() {
            return iban;
        }

        public String getId() {
            return id;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBeneficiaryAddress(String beneficiaryAddress) {
            this.beneficiaryAddress = beneficiaryAddress;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }
    }
}
