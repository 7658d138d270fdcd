/*
 * Decimal helpers for doubles. Arithmetic and rounding go through toBigDecimal, which builds the
 * BigDecimal from Double.toString, so the short printed form of a double is used instead of its
 * binary expansion. stripTrailingZeros feeds significantDecimals, which in turn widens the pattern
 * in formatDecimals. isNumeric reuses isDecimal for the mantissa of exponent notation. Errors are
 * caught and printed inside each method, so callers get a fallback value rather than an exception.
 */
package com.brilaria.eight.service;

import com.brilaria.eight.tools.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class DecimalMath {

    /****
     * 数值格式，小数超过3位时保留3位小数；大于等于1000且小数部分为0时去掉小数
     */
    public static String formatDouble(double value) {
        // value + "" is Double.toString, so the digits after the dot are its shortest rendering,
        // e.g. 1234.5678 gives "5678".
        String ss = value + "";
        try {
            if (ss.contains(".")) {
                String[] temp = ss.split("\\.");
                String decimalPart = temp[1];
                // Example: 1234.5678 has four decimals, so it is rounded half up to 1234.568 and
                // printed with exactly three decimals and a dot separator.
                if (decimalPart.length() > 3) {
                    BigDecimal b = toBigDecimal(value);
                    double f1 = b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    DecimalFormat df = new DecimalFormat("######0.000", usDecimalSymbols());
                    return df.format(f1);
                }
                // Example: 1500.0 has decimal part "0" and is at least 1000, so it returns "1500";
                // 12.0 is below 1000 and stays "12.0". A decimal part that is not plain digits,
                // such as "0E7" from 1.0E7, throws here and ends in the fallback.
                if (value >= 1000 && Integer.parseInt(decimalPart) == 0) {
                    return ((int) value) + "";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback is the plain Double.toString text.
        return value + "";
    }


    public static String normalizeDouble(double value) {
        return stripTrailingZeros(String.valueOf(value));
    }

    /**** 去除小数点后面的0*/
    public static String stripTrailingZeros(String v) {
        try {
            if (v == null) {
                return "";
            }
            // Passing through BigDecimal requires numeric text; a non-numeric string throws and
            // comes back unchanged from the catch.
            BigDecimal bd = new BigDecimal(v);
            v = bd.toString();
            if (v.contains(".")) {//去除小数末尾的0
                String[] tempNum = v.split("\\.");
                // Example: "1.200" gives 200 > 0 and ends in zero, so one pass cuts it to "1.20"
                // and the recursion cuts again to "1.2"; "1.000" parses to 0 and becomes "1".
                int decimalPart = Integer.parseInt(tempNum[1]);
                if (decimalPart > 0) {
                    if (tempNum[1].endsWith("0")) {
                        // The part ends with "0", so lastIndexOf finds that final character and
                        // each pass removes exactly one zero.
                        int last = tempNum[1].lastIndexOf("0");
                        v = tempNum[0] + "." + tempNum[1].substring(0, last);
                        if (v.endsWith("0")) {
                            return stripTrailingZeros(v);
                        }
                    } else {
                        v = tempNum[0] + "." + tempNum[1];
                    }
                } else {
                    v = tempNum[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After an exception, the string as far as it had been rewritten is returned.
        return v;
    }


    /**
     * Adding through BigDecimal makes 0.1 + 0.2 return 0.3 rather than 0.30000000000000004.
     */
    public static double add2(double v1, double v2) {
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Example: 0.6 × 3 returns 1.8 here, where plain double multiplication gives
     * 1.7999999999999998.
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    public static double parseDoubleSafely(String str) {
        double value = 0;
        try {
            String ee = StringUtils.valueOrDefault(str, "0");
            value = Double.parseDouble(ee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse failure leaves value at 0, so "abc" returns 0.
        return value;
    }


    public static String formatFixed(double num, int len) {
        try {
            BigDecimal b = toBigDecimal(num);
            double ff = b.setScale(len, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Rounding happens half up on the BigDecimal first, e.g. 2.345 with len 2 becomes 2.35
            // and prints "2.35". The format uses the default locale, so the separator may be a
            // comma.
            return String.format("%." + len + "f", ff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + "";
    }


    public static String formatFixedUs(double num, int len) {
        try {
            BigDecimal b = toBigDecimal(num);
            double ff = b.setScale(len, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Same as formatFixed except that en_US forces a dot separator.
            return String.format(new Locale("en", "US"), "%." + len + "f", ff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + "";
    }

    //除法运算，保留2位小数，四舍五入；除数为0时返回Double.MAX_VALUE
    public static double divide2(double v1, double v2) {
        // == treats 0.0 and -0.0 alike, so both return Double.MAX_VALUE. Otherwise, for example, 1
        // / 3 gives 0.33 and 2 / 3 gives 0.67 at scale 2, half up.
        if (v2 == 0) {
            return Double.MAX_VALUE;
        }
        BigDecimal b1 = toBigDecimal(v1);
        BigDecimal b2 = toBigDecimal(v2);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /***
     * 格式化数字，小数点后至少保留lenth位
     *
     * @param v     输入数字
     * @param lenth 小数点后面最少长度
     * @return 格式化后的字符串
     */
    public static String formatDecimals(double v, int lenth) {
        StringBuilder str = new StringBuilder();
        // The minimum is raised to the value's own decimal count so no digits are lost.
        // formatDecimals(1.2345, 2) uses "##0.0000" and prints "1.2345", while formatDecimals(2.5,
        // 2) pads to "2.50".
        int l = significantDecimals(v);
        if (l > lenth) {
            lenth = l;
        }
        str.append("##0.");
        for (int i = 0; i < lenth; i++) {
            str.append("0");
        }
        DecimalFormat decFormat = new DecimalFormat(str.toString(), usDecimalSymbols());
        return decFormat.format(v);
    }


    public static BigDecimal toBigDecimal(double a) {
        // Example: 0.1 becomes exactly 0.1, whereas the BigDecimal(double) constructor would carry
        // the full binary expansion.
        return new BigDecimal(Double.toString(a));
    }


    public static DecimalFormatSymbols usDecimalSymbols() {
        return new DecimalFormatSymbols(new Locale("en", "US"));
    }

    public static double parseNumber(String str) {
        double value = 0;
        // Only text accepted by isNumeric is parsed, e.g. "1.5E3" gives 1500.0; null or other text
        // returns 0.
        if (DecimalMath.isNumeric(str)) {
            BigDecimal ab = new BigDecimal(str);
            value = ab.doubleValue();
        }
        return value;
    }


    public static int significantDecimals(double v) {
        int decimals = 0;
        try {
            String str = v + "";
            // Trailing zeros go first: 2.50 prints as "2.5" and counts 1, and 3.0 becomes "3" and
            // counts 0.
            str = stripTrailingZeros(str);
            if (str.contains(".")) {
                String[] temp = str.split("\\.");
                decimals = temp[1].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decimals;
    }

    /***
     * 从字符中提取小数点位数
     *
     * @param str
     * @return
     */
    public static int decimalPlaces(String str) {
        int decimals = 0;
        try {
            // Characters after the first dot are counted as written, so "1.50" counts 2. A null
            // input throws inside the try and gives 0. "5." splits to a single element, so the
            // index fails and also gives 0.
            if (str.contains(".")) {
                String[] temp = str.split("\\.");
                decimals = temp[1].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decimals;
    }

    public static boolean isDecimal(String value) {
        if (value == null) {
            return false;
        }
        // Digits are required on both sides of a dot, so ".5", "5." and exponent forms are
        // rejected.
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
        if (pattern.matcher(value).matches()) {
            return true;
        }
        return false;
    }

    public static boolean isNumeric(String value) {
        if (value == null) {
            return false;
        }
        String tempValue = value;
        Pattern pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
        if (pattern.matcher(value).matches()) {
            return true;
        }
        // 科学记数法：E前后都需为数字
        if (tempValue.contains("E")) {
            String[] temp = tempValue.split("E");
            if (temp.length > 1) {

                return isDecimal(temp[0]) && temp[1].matches("[-+]?[0-9]+");
            }
        }
        return false;
    }


    /**
     * Demo that prints dd=1.8 for 0.6 × 3.
     */
    public static void main(String[] args) {
        double a = 0.6;
        double b = 3;
        double dd = multiply2(a, b);//0.6 3
        System.out.println("dd=" + dd);
    }


}
