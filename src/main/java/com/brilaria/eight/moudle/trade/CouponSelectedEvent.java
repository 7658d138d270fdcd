package com.brilaria.eight.moudle.trade;

/**
 * Posted when a coupon is picked or the coupon dialog closes.
 */
public class CouponSelectedEvent {

    public int couponId;
    public boolean close;
    public boolean fromGuide;
    public boolean newUseCoupon;
    public boolean showPay;
}
