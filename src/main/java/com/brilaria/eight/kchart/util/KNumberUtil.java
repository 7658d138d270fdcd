package com.brilaria.eight.kchart.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number text of the chart: rounded half up, trailing zeros dropped. */
public class KNumberUtil {

    /** Two decimals at most: 12.50 -> "12.5", 3.0 -> "3". */
    public static String beautifulDouble(double value) {
        return beautifulDouble(value, 2);
    }

    /** At most the given decimals, without trailing zeros. */
    public static String beautifulDouble(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        BigDecimal bd = new BigDecimal(Double.toString(value))
                .setScale(Math.max(0, decimals), RoundingMode.HALF_UP).stripTrailingZeros();
        return bd.signum() == 0 ? "0" : bd.toPlainString();
    }

    /** Rounded half up to a whole number: 2.5 -> 3, 2.4 -> 2. */
    public static int roundUp(float value) {
        return Math.round(value);
    }
}
