package com.brilaria.eight.tools;

import java.math.BigDecimal;
import java.net.URLDecoder;

/**
 * Null-safe defaults and lenient number parsing: a missing or empty value (or one that does not
 * parse) gives the default the caller passes.
 */
public class StringUtils2 {

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    public static String valueOrDefault(String value, String def) {
        return empty(value) ? def : value;
    }

    /** Any other value is shown through its text form. */
    public static String valueOrDefault(Object value, String def) {
        return value == null ? def : valueOrDefault(String.valueOf(value), def);
    }

    public static int valueOrDefault(Integer value, int def) {
        return value == null ? def : value;
    }

    public static String defaultIfEmpty(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String orDefault(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String defaultIfNull(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String getOrDefault(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String nullToDefault(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String NVL(String value, String def) {
        return valueOrDefault(value, def);
    }

    public static String getMessageOrDefault(String message, String def) {
        return valueOrDefault(message, def);
    }

    /** URL-decodes a query value (UTF-8); a value that does not decode gives the default. */
    public static String decodeOrDefault(String value, String def) {
        if (empty(value)) {
            return def;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return def;
        }
    }

    public static double parseDouble(String value, double def) {
        if (empty(value)) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double parseDoubleOrDefault(String value, double def) {
        return parseDouble(value, def);
    }

    public static double toDouble(String value, double def) {
        return parseDouble(value, def);
    }

    public static int parseIntOrDefault(String value, int def) {
        if (empty(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Takes a number or its text (as stored in a message extension). */
    public static int toInt(Object value, int def) {
        if (value == null) {
            return def;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String s = String.valueOf(value).trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return (int) parseDouble(s, def);
        }
    }

    /** A number without trailing zeros ("10.50" -> "10.5"); empty or not a number: the default. */
    public static String formatNumber(Object value, String def) {
        if (value == null) {
            return def;
        }
        String s = String.valueOf(value).trim();
        if (s.length() == 0) {
            return def;
        }
        try {
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static String formatAmount(Object value, String def) {
        return formatNumber(value, def);
    }

    /** The whole-number part of the value. */
    public static String formatInteger(Object value, String def) {
        String s = formatNumber(value, null);
        if (s == null) {
            return def;
        }
        int dot = s.indexOf('.');
        return dot < 0 ? s : s.substring(0, dot);
    }
}
