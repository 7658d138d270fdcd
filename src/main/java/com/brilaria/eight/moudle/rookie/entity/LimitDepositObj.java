/*
 * Serializable value with getters only. popup and buttons have no setters or constructor, so they
 * stay null until something outside the class, such as a deserializer, fills them.
 */
package com.brilaria.eight.moudle.rookie.entity;

import com.brilaria.eight.entity.trade.TradeRecharge4DialogButtonObj;
import com.brilaria.eight.entity.trade.TradeRecharge4DialogObj;

import java.io.Serializable;
import java.util.List;

/**
 * The limited-time first-deposit popup and its buttons.
 */
public class LimitDepositObj implements Serializable {

    private TradeRecharge4DialogObj popup;
    private List<TradeRecharge4DialogButtonObj> buttons;

    public TradeRecharge4DialogObj getPopup() {
        return popup;
    }

    public List<TradeRecharge4DialogButtonObj> getButtons() {
        return buttons;
    }
}
