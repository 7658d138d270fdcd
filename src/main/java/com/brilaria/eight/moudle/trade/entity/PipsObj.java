package com.brilaria.eight.moudle.trade.entity;

import java.io.Serializable;

/**
 * The user's pip setting of a product.
 */
public class PipsObj implements Serializable {

    private String productCode;
    private String typeName;
    private String userPoint;

    public String getProductCode() {
        return productCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserPoint() {
        return userPoint;
    }
}
