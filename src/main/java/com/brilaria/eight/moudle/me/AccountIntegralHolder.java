/*
 * Mutable wrapper around one AccountIntegralData, which is set at construction and can be replaced
 * through the setter; it adds no logic of its own.
 */
package com.brilaria.eight.moudle.me;

import com.brilaria.eight.entity.integral.AccountIntegralData;

public class AccountIntegralHolder {
    private AccountIntegralData accountIntegral;

    public AccountIntegralHolder(AccountIntegralData accountIntegral) {
        this.accountIntegral = accountIntegral;
    }

    public AccountIntegralData getAccountIntegral() {
        return accountIntegral;
    }

    public void setAccountIntegral(AccountIntegralData accountIntegral) {
        this.accountIntegral = accountIntegral;
    }
}
