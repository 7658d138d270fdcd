/*
 * Event whose setBody writes content, which getContent reads back; null until set.
 */
package com.brilaria.eight.moudle.trade;

public class TradeHoldEvent {

    private String content;

    public String getContent() {
        return content;
    }

    public void setBody(String body) {
        this.content = body;
    }
}
