package com.brilaria.eight.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Two decimals, rounded half up, with a dot: 1.005 -> "1.01", -0.5 -> "-0.50". */
public class NumberFormatUtils {

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0.00";
        }
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
