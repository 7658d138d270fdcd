package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's payment methods: cards (credits) and wallets, each with its review state.
 */
public class PayAuthInfoObj implements Serializable {

    private List<CreditCardObj> credits;
    private List<CreditCardObj> wallets;

    public List<CreditCardObj> getCredits() {
        return credits;
    }

    public List<CreditCardObj> getWallets() {
        return wallets;
    }
}
