package com.brilaria.eight.moudle.trade.entity;

import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;

import java.io.Serializable;
import java.util.List;

/**
 * The popup shown when the margin level is close to a stop-out, and its buttons.
 */
public class NearBlastActivityInfoObj implements Serializable {

    private TradeRecharge4DialogObj body;
    private List<TradeRecharge4DialogButtonObj> buttons;

    public TradeRecharge4DialogObj getBody() {
        return body;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }
}
