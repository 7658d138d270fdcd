package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Answer to adding a bank card during a split cash-out.
 */
public class CashOutBCSpiltAddCardResObj implements Serializable {

    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
