package com.brilaria.eight.entity.integral;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the points market: a limited-time activity (type 1) with gifts, or the vouchers of
 * one exchange (type 2) with products.
 */
public class GoodsActData implements Serializable {

    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_VOUCHER = 2;

    private int type;
    private String title;
    private String desc;
    private long endTime;
    private List<GoodsActGiftData> giftList;
    private List<IntegralProductData> productList;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<GoodsActGiftData> getGiftList() {
        return giftList;
    }

    public List<IntegralProductData> getProductList() {
        return productList;
    }
}
