package com.brilaria.eight.moudle.product;

import com.brilaria.eight.entity.product.ProductNotice;

/**
 * Posted when a price alert is added, changed or removed; type says which, notice is the alert.
 */
public class ProductNoticeEvent {

    public int type;
    public ProductNotice notice;

    public ProductNoticeEvent(int type) {
        this.type = type;
    }

    public ProductNoticeEvent(int type, ProductNotice notice) {
        this.type = type;
        this.notice = notice;
    }
}
