package com.brilaria.eight.moudle.trade;

public class TradeRefreshEvent2 {

    public int type;

    public TradeRefreshEvent2(int type) {
        this.type = type;
    }
}
