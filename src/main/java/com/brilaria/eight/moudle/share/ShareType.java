package com.brilaria.eight.moudle.share;

/**
 * Where a share was started; type is sent with the share event.
 */
public enum ShareType {

    OTHER(0),
    TRADESTATEMENT(1),
    INVITE(2),
    AD(3),
    DEPOSIT(4),
    HOLD(5),
    WALLET(6),
    TASKCENTER(7);

    private final int type;

    ShareType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
