/*
 * Holds the result of a bank cash-out request: a dialog body, a link, a message and the dialog's
 * buttons. It reuses the deposit-dialog types from this package. It has only getters, so unfilled
 * fields stay null.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;

import java.io.Serializable;
import java.util.List;

public class CashOutBankResObj implements Serializable {

    private TradeRecharge4DialogObj body;
    private String url;
    private String message;
    /**
     * The getter returns this same list reference, so changes made through it show up here too.
     */
    private List<TradeRecharge4DialogButtonObj> buttons;

    public TradeRecharge4DialogObj getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }
}
