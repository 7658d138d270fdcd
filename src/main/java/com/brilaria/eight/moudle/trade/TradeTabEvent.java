/*
 * Event with one public flag, useNewCoupon, false unless set.
 */
package com.brilaria.eight.moudle.trade;

public class TradeTabEvent {

    public boolean useNewCoupon;
}
