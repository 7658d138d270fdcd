package com.brilaria.eight.service;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for layout sizes and amounts.
 */
public class ArithUtils {

    private static final int DIV_SCALE = 10;

    /** v1 / v2, rounded half-up to 10 decimals. */
    public static double divide(double v1, double v2) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DIV_SCALE, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
