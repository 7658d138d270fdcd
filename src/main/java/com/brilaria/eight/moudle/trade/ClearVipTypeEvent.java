package com.brilaria.eight.moudle.trade;

/**
 * Posted to reset the VIP deposit choice of the cash-in screen.
 */
public class ClearVipTypeEvent {
}
