/*
 * Empty marker event with no fields; its type alone is the signal.
 */
package com.brilaria.eight.moudle.trade;

public class RechargeRequestEvent {
}
