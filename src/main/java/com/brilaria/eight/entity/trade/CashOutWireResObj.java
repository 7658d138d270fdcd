/*
 * Holds the result of a wire cash-out request. It has the same shape as the bank result, minus the
 * message: a dialog body, a link and buttons.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class CashOutWireResObj implements Serializable {

    private TradeRecharge4DialogObj body;
    private String url;
    private List<TradeRecharge4DialogButtonObj> buttons;

    public TradeRecharge4DialogObj getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }
}
