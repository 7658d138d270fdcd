/*
 * Mutable wrapper around one IntegralProductData, which is set at construction and can be replaced
 * through the setter; it adds no logic of its own.
 */
package com.brilaria.eight.moudle.me;

import com.brilaria.eight.entity.integral.IntegralProductData;

public class IntegralProductHolder {
    private IntegralProductData integralProduct;

    public IntegralProductHolder(IntegralProductData integralProduct) {
        this.integralProduct = integralProduct;
    }

    public IntegralProductData getIntegralProduct() {
        return integralProduct;
    }

    public void setIntegralProduct(IntegralProductData integralProduct) {
        this.integralProduct = integralProduct;
    }
}
