/*
 * Event with one public mutable field, message, null unless set.
 */
package com.brilaria.eight.moudle.trade;

public class RechargeSucEvent {

    public String message;
}
