/*
 * Event with one public mutable field, body, null unless set.
 */
package com.brilaria.eight.moudle.trade;

public class RechargeSuccessEvent {

    public String body;
}
