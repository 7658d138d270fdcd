/*
 * Holds a dialog's title, body object and list of buttons as plain properties, with no rendering
 * or button handling here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeRetainDialog implements Serializable {


    /**
     * These fields have package access, so code in this package can set them without calling the
     * setters.
     */
    TradeRecharge4DialogObj body;
    List<TradeRecharge4DialogButtonObj> buttons;
    String title;

    public TradeRecharge4DialogObj getBody() {
        return body;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(TradeRecharge4DialogObj body) {
        this.body = body;
    }

    public void setButtons(List<TradeRecharge4DialogButtonObj> buttons) {
        this.buttons = buttons;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
