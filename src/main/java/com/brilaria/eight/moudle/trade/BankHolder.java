/*
 * Wraps a single Banks value in a mutable holder that can be read and replaced after construction.
 */
package com.brilaria.eight.moudle.trade;

import com.brilaria.eight.entity.trade.Banks;

public class BankHolder {
    private Banks bank;

    public BankHolder(Banks bank) {
        this.bank = bank;
    }

    public Banks getBank() {
        return bank;
    }

    public void setBank(Banks bank) {
        this.bank = bank;
    }
}
