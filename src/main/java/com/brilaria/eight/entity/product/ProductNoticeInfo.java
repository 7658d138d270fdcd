/*
 * Read-only settings: code and excode text, an int status, an int limitSize and a double
 * calPointStep.
 */
package com.brilaria.eight.entity.product;

import java.io.Serializable;

public class ProductNoticeInfo implements Serializable {

    private String code;
    private String excode;
    private int status;
    private int limitSize;
    /**
     * A double, so multiples of it can carry rounding error.
     */
    private double calPointStep;

    public String getCode() {
        return code;
    }

    public String getExcode() {
        return excode;
    }

    public int getStatus() {
        return status;
    }

    public int getLimitSize() {
        return limitSize;
    }

    public double getCalPointStep() {
        return calPointStep;
    }
}
