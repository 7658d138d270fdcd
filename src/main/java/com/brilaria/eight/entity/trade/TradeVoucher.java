package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.trade.TradeProduct;

import java.io.Serializable;
import java.util.List;

/**
 * A trade voucher (coupon) of the user; couponId says for which product it can be used.
 */
public class TradeVoucher implements Serializable {

    private int couponId;
    private int type;
    private int regVoucher;
    private String amount;
    private int number;
    private int count;
    private long limitTime;

    public int getCouponId() {
        return couponId;
    }

    public int getType() {
        return type;
    }

    public int getRegVoucher() {
        return regVoucher;
    }

    public String getAmount() {
        return amount;
    }

    public int getNumber() {
        return number;
    }

    public int getCount() {
        return count;
    }

    public long getLimitTime() {
        return limitTime;
    }

    /**
     * Number of vouchers in voucherList that can be used on product (same couponId).
     */
    public static int getCanUseCouponNum(TradeProduct product, List<TradeVoucher> voucherList) {
        if (product == null || voucherList == null) {
            return 0;
        }
        int num = 0;
        for (TradeVoucher voucher : voucherList) {
            if (voucher != null && voucher.getCouponId() == product.getCouponId()) {
                num += voucher.getNumber();
            }
        }
        return num;
    }
}
