package com.brilaria.eight.moudle.trade;

/**
 * Posted when a cash-out was submitted, so that the cash-out screen closes.
 */
public class CashOutFinishEvent {
}
