/*
 * Event with a public int type, set by its only constructor.
 */
package com.brilaria.eight.moudle.trade;

public class TradeChangedEvent {

    public int type;

    public TradeChangedEvent(int type) {
        this.type = type;
    }
}
