/*
 * Typed readers over an org.json JSONObject that return the caller's default instead of throwing.
 * Each one checks the object, then that the key exists, then that the value does not print as
 * "null", which covers JSONObject.NULL and the literal string "null". Only then does it call the
 * matching getter. A conversion error from the getter is caught, which leaves the default in
 * place.
 */
package com.brilaria.eight.service;

import org.json.JSONObject;

public class JsonOpt {

    public static boolean optBoolean(JSONObject obj, String key, boolean defaultValue) {
        Object value;
        if (obj == null) {
            return defaultValue;
        }
        boolean result = defaultValue;
        try {
            // has is tested before get because get throws for a missing key. For example,
            // {"a":"true"} yields true since getBoolean accepts that string form, while
            // {"a":"yes"} throws and keeps the default.
            if (obj.has(key) && (value = obj.get(key)) != null && !value.toString().equalsIgnoreCase("null")) {
                result = obj.getBoolean(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static double optDouble(JSONObject obj, String key, double defaultValue) {
        Object value;
        if (obj == null) {
            return defaultValue;
        }
        double result = defaultValue;
        try {
            if (obj.has(key) && (value = obj.get(key)) != null && !value.toString().equalsIgnoreCase("null")) {
                result = obj.getDouble(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int optInt(JSONObject obj, String key, int defaultValue) {
        Object value;
        if (obj == null) {
            return defaultValue;
        }
        int result = defaultValue;
        try {
            if (obj.has(key) && (value = obj.get(key)) != null && !value.toString().equalsIgnoreCase("null")) {
                // getInt also converts numeric strings, so {"n":"12"} gives 12; non-numeric text
                // keeps the default.
                result = obj.getInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long optLong(JSONObject obj, String key, long defaultValue) {
        Object value;
        if (obj == null) {
            return defaultValue;
        }
        long result = defaultValue;
        try {
            if (obj.has(key) && (value = obj.get(key)) != null && !value.toString().equalsIgnoreCase("null")) {
                result = obj.getLong(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String optString(JSONObject obj, String key, String defaultValue) {
        Object value;
        if (obj == null) {
            return defaultValue;
        }
        String result = defaultValue;
        try {
            if (obj.has(key) && (value = obj.get(key)) != null) {
                result = obj.getString(key);
                // The trim applies only to the comparison: " null " falls back to the default, but
                // other values are returned untrimmed.
                if (result == null || result.trim().equalsIgnoreCase("null")) {
                    result = defaultValue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
