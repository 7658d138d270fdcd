/*
 * One part of a withdrawal: amount, card number and pay-type text. TradeCashOut's items use its
 * own nested class of this name instead.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class WithdrawItems implements Serializable {

    private String amount;
    private String cardNo;
    private String payTypeStr;

    public String getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }
}
