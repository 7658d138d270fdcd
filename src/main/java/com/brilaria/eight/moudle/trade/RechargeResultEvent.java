/*
 * Carries the outcome of a recharge as a success flag plus an optional message, which the
 * one-argument constructor leaves null. RechargeWebAct posts it on EventBus with success true
 * after it hands a payment link to another app.
 */
package com.brilaria.eight.moudle.trade;

/**
 * 支付结果
 */
public class RechargeResultEvent {
    private boolean success;
    private String message;

    public RechargeResultEvent(boolean success) {
        this.success = success;
    }

    public RechargeResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
