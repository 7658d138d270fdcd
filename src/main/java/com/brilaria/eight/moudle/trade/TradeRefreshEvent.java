package com.brilaria.eight.moudle.trade;

/**
 * Posted after login, registration or a password change, so that trade screens reload.
 */
public class TradeRefreshEvent {
}
