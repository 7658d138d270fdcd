/*
 * Read-only record of one card or wallet entry: its id, account, card number, front and back image
 * URLs, reject reason and status, with getters and no setters.
 */
package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;

/**
 * A payment card or wallet proof of the user and its review state (status: CreditCardAuthStatus code).
 */
public class CreditCardObj implements Serializable {

    private long id;
    private String account;
    private String cardNumber;
    private String frontImageUrl;
    private String backImageUrl;
    private String rejectReason;
    /**
     * The status is kept as a String, so it has to be compared as text and not as a number.
     */
    private String status;

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }
}
