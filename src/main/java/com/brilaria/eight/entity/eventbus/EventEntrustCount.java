package com.brilaria.eight.entity.eventbus;

/**
 * Posted with the number of pending (entrust) orders.
 */
public class EventEntrustCount {

    public int count;

    public EventEntrustCount(int count) {
        this.count = count;
    }
}
