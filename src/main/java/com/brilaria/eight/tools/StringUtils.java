package com.brilaria.eight.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.SimpleObj;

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
}
