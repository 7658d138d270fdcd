/*
 * Holds one chart point and is Serializable. Its time text is filled from timeLong when the candle
 * list is loaded, and its close is overwritten by live quotes.
 */
package com.brilaria.eight.kchart.entity;

import java.io.Serializable;

/**
 * One point of the K-line: its time (text and millis) and close price.
 */
public class KCandleObj implements Serializable {

    /**
     * Display text of timeLong; the loader sets it with DateUtils.formatTime.
     */
    private String time;
    private long timeLong;
    private long timeLongKShow;
    /**
     * Replaced in place when a live quote falls in the same candle.
     */
    private double close;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
    }

    public long getTimeLongKShow() {
        return timeLongKShow;
    }

    public void setTimeLongKShow(long timeLongKShow) {
        this.timeLongKShow = timeLongKShow;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }
}
