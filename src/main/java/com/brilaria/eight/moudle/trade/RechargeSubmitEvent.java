package com.brilaria.eight.moudle.trade;

/**
 * Posted when a deposit was submitted.
 */
public class RechargeSubmitEvent {
}
