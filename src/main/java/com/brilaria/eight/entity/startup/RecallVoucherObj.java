package com.brilaria.eight.entity.startup;

import java.io.Serializable;

/**
 * The "voucher taken back" notice of the start-up config: amount, type (1 or 2) and the contract
 * text that type 2 shows.
 */
public class RecallVoucherObj implements Serializable {

    private String amount;
    private int type;
    private String contract;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }
}
