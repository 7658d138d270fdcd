/*
 * Holds a user's trade-guide state: a deposit flag and a type code, both ints, plus credit, free
 * margin and contract as strings. The public constants name the values for those two ints, but
 * nothing here checks them, so the setters accept any int.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class UserTradeGuideObj implements Serializable {
    public static final int TRADEGUIDE_HAS_DEPOSIT = 1;    // 是否已入金，0：否，1：是
    public static final int TRADEGUIDETYPE_NO = 0;    // 未入金，未交易
    public static final int TRADEGUIDETYPE_AVAILABLE= 1;    //已入金，未交易
    public static final int TRADEGUIDETYPE_VOUCHER= 2;    //有体验金，未交易
    private int deposit;
    /**
     * Compare against the TRADEGUIDETYPE constants; TRADEGUIDETYPE_AVAILABLE and
     * TRADEGUIDE_HAS_DEPOSIT are both 1 but belong to different fields.
     */
    private int type;
    private String credit;
    private String freeMargin;
    private String contract;

    public String getContract() {
        return contract;
    }

    public String getCredit() {
        return credit;
    }

    public int getDeposit() {
        return deposit;
    }

    public String getFreeMargin() {
        return freeMargin;
    }

    public int getType() {
        return type;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setFreeMargin(String freeMargin) {
        this.freeMargin = freeMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
