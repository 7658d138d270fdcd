package com.brilaria.eight.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.SimpleObj;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Plain string checks and formats used all over the app, plus the device values that go into the
 * common request parameters (deviceId, idfa, deviceInformation) and the request digest.
 */
public class StringUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    // 6 to 15 digits with an optional leading "+", or as stored with its tel code: "44-7556486402".
    private static final Pattern MOBILE = Pattern.compile("^\\+?([0-9]{1,4}-)?[0-9]{6,15}$");
    // 6 to 16 characters, at least one letter and one digit.
    private static final Pattern PASSWORD =
            Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7E]{6,16}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    // What the chat room shows in place of emoji and other symbols outside the BMP letters.
    private static final Pattern SPECIAL =
            Pattern.compile("[\\ud800-\\udbff][\\udc00-\\udfff]|[\\u2600-\\u27bf]|[\\r\\n\\t]");

    private static String deviceId;

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isEmptyText(String s) {
        return isEmpty(s);
    }

    public static boolean isNotEmptyText(String s) {
        return !isEmpty(s);
    }

    public static String replace(String s, String target, String replacement) {
        if (s == null) {
            return null;
        }
        return s.replace(target, replacement);
    }

    /** Replaces emoji, symbols and line breaks in a nick name with the given text. */
    public static String replaceSpecialChars(String s, String replacement) {
        if (s == null) {
            return "";
        }
        return SPECIAL.matcher(s).replaceAll(replacement);
    }

    public static boolean isEmail(String s) {
        return !isEmpty(s) && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }

    public static boolean isMobileNumber(String s) {
        return !isEmpty(s) && MOBILE.matcher(s.trim()).matches();
    }

    public static boolean isValidPassword(String s) {
        return !isEmpty(s) && PASSWORD.matcher(s).matches();
    }

    public static boolean isPasswordValid(String s) {
        return isValidPassword(s);
    }

    public static boolean isChinese(String s) {
        return s != null && CHINESE.matcher(s).find();
    }

    /** A domain suggestion fits when it starts with the part typed after "@". */
    public static boolean matchesDomain(String domain, String typed) {
        if (domain == null || typed == null) {
            return false;
        }
        return domain.toLowerCase(Locale.ROOT).startsWith(typed.toLowerCase(Locale.ROOT));
    }

    /** A nick name must not be blank and must have 2 to 20 characters. */
    public static boolean checkNickName(BaseActivity host, String nick) {
        return !isBlank(nick) && nick.trim().length() >= 2 && nick.trim().length() <= 20;
    }

    /** Drops everything but digits and the minus sign, "0" when nothing is left. */
    public static String cleanNumber(String s) {
        if (s == null) {
            return "0";
        }
        String digits = s.replaceAll("[^0-9\\-]", "");
        return digits.length() == 0 || "-".equals(digits) ? "0" : digits;
    }

    /** "35%" -> "35"; an empty value gives "0". */
    public static String stripPercent(String s) {
        if (isBlank(s)) {
            return "0";
        }
        String r = s.replace("%", "").trim();
        return r.length() == 0 ? "0" : r;
    }

    /** Thousands separators, at most two decimals: 12345 -> "12,345". */
    public static String formatNumber(double value) {
        return new DecimalFormat("#,##0.##").format(value);
    }

    public static String formatExp(double value) {
        return formatNumber(value);
    }

    public static String formatPoints(double value) {
        return formatNumber(value);
    }

    public static String formatRes(Context context, int resId, Object... args) {
        return context.getResources().getString(resId, args);
    }

    public static String formatString(Context context, int resId, Object... args) {
        return context.getResources().getString(resId, args);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        return context.getResources().getString(resId, args);
    }

    /**
     * Splits an option string ("a,b,c") into SimpleObj items, the ids paired in order with the
     * given ids.
     */
    public static List<SimpleObj> parseOptions(String text, long[] ids) {
        List<SimpleObj> list = new ArrayList<SimpleObj>();
        if (text == null || ids == null) {
            return list;
        }
        String[] parts = text.split("[,，]");
        for (int i = 0; i < parts.length && i < ids.length; i++) {
            SimpleObj obj = new SimpleObj();
            obj.setId(ids[i]);
            obj.setText(parts[i].trim());
            list.add(obj);
        }
        return list;
    }

    public static List<SimpleObj> toSimpleObjList(String text, long[] ids) {
        return parseOptions(text, ids);
    }

    /** Lower-case hex MD5 of the UTF-8 text: the request signature ("auth"). */
    public static String digest(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's Android id, read once through the application context. */
    public static String getDeviceId() {
        if (deviceId == null) {
            Context context = MyApplication.getAppContext();
            String id = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = isEmpty(id) ? "" : id;
        }
        return deviceId;
    }

    public static String getDeviceUid(Context context) {
        return getDeviceId();
    }

    /** The advertising id stands for the device id here (no advertising service). */
    public static String getIdfa(Context context) {
        return getDeviceId();
    }

    /** "brand model, Android release (sdk)". */
    public static String getDeviceInformation(Context context) {
        return Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceInfo(Context context) {
        return getDeviceInformation(context);
    }

    /*
     * Null-safe defaults and lenient number parsing: a missing or empty value (or one that does not
     * parse) gives the default the caller passes.
     */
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
