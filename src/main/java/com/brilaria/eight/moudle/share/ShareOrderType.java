package com.brilaria.eight.moudle.share;

/**
 * What is shared to Facebook; type is sent as shareOrderType.
 */
public enum ShareOrderType {

    CREATEORDER(1),
    CLOSEORDER(2),
    INVITEFRIENDS(3),
    TRADESTATEMENT(4),
    BANNER(5),
    ADVERTOBJ(6);

    private final int type;

    ShareOrderType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
