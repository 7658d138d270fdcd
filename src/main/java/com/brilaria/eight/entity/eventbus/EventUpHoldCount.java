package com.brilaria.eight.entity.eventbus;

/**
 * Posted with the number of open positions.
 */
public class EventUpHoldCount {

    public int count;

    public EventUpHoldCount(int count) {
        this.count = count;
    }
}
