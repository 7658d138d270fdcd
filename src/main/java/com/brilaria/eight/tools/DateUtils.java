package com.brilaria.eight.tools;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formats of the app. Server times come as milliseconds, either as numbers or as numeric
 * strings; a string that is neither a number nor "yyyy-MM-dd HH:mm:ss" is shown as it came.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String MONTH_MINUTE = "MM-dd HH:mm";
    private static final String HOUR_MINUTE = "HH:mm";

    /** Milliseconds of a time value, or -1 when it cannot be read. */
    private static long toMillis(String time) {
        if (time == null) {
            return -1;
        }
        String t = time.trim();
        if (t.length() == 0) {
            return -1;
        }
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            Date d = parseDate(t);
            return d == null ? -1 : d.getTime();
        }
    }

    private static String format(String time, String pattern) {
        long ms = toMillis(time);
        if (ms < 0) {
            return time == null ? "" : time;
        }
        return formatDate(ms, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Context context, long millis) {
        return formatDate(millis, DATE);
    }

    public static String formatDate(Context context, String time) {
        return format(time, DATE);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") to a Date, null when it does not parse. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {DATE_TIME, DATE_MINUTE, DATE};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.getDefault()).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String formatTime(Context context, long millis) {
        return formatDate(millis, DATE_TIME);
    }

    public static String formatTime(Context context, String time) {
        return format(time, DATE_TIME);
    }

    public static String formatTime(long millis) {
        return formatDate(millis, DATE_TIME);
    }

    /** The time in the given pattern (e.g. "yyyyMMdd" to compare days). */
    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatTime(String time) {
        return format(time, DATE_TIME);
    }

    public static String formatDate(String time) {
        return format(time, DATE);
    }

    /** Like formatExchangeTime: with endOfDay a midnight end reads "24:00". */
    public static String formatDateTime(Context context, String time, boolean endOfDay) {
        return formatExchangeTime(context, time, endOfDay);
    }

    public static String formatDateTime(Context context, long millis) {
        return formatDate(millis, DATE_TIME);
    }

    public static String formatDateTime(Context context, String time) {
        return format(time, DATE_TIME);
    }

    public static String formatDateTime(long millis) {
        return formatDate(millis, DATE_TIME);
    }

    public static String formatDateTime(String time) {
        return format(time, DATE_TIME);
    }

    public static String formatCreateTime(long millis) {
        return formatDate(millis, DATE_MINUTE);
    }

    public static String formatCreateTime(String time) {
        return format(time, DATE_MINUTE);
    }

    public static String formatCreateTime(Context context, long millis) {
        return formatCreateTime(millis);
    }

    public static String formatCreateTime(Context context, String time) {
        return formatCreateTime(time);
    }

    public static String formatCloseTime(Context context, long millis) {
        return formatDate(millis, DATE_TIME);
    }

    public static String formatCloseTime(Context context, String time) {
        return format(time, DATE_TIME);
    }

    public static String formatHistoryTime(Context context, long millis) {
        return formatDate(millis, DATE_MINUTE);
    }

    public static String formatHistoryTime(Context context, String time) {
        return format(time, DATE_MINUTE);
    }

    public static String formatExpireTime(Context context, long millis) {
        return formatDate(millis, DATE_MINUTE);
    }

    public static String formatExpireTime(Context context, String time) {
        return format(time, DATE_MINUTE);
    }

    public static String formatExpireDate(Context context, long millis) {
        return formatDate(millis, DATE);
    }

    public static String formatExpireDate(Context context, String time) {
        return format(time, DATE);
    }

    /** The server clock as "HH:mm". */
    public static String formatServerTime(Context context, long millis) {
        return formatDate(millis, HOUR_MINUTE);
    }

    /**
     * A trading session's end as "HH:mm". With endOfDay, midnight reads "24:00", which callers
     * take for a session that runs the whole day.
     */
    public static String formatExchangeTime(Context context, String time, boolean endOfDay) {
        long ms = toMillis(time);
        if (ms < 0) {
            return time == null ? "" : time;
        }
        String s = formatDate(ms, HOUR_MINUTE);
        if (endOfDay && "00:00".equals(s)) {
            return "24:00";
        }
        return s;
    }

    /** "x minutes ago" style, through the platform's relative time text. */
    public static String formatRelative(Context context, long millis) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String formatRelative(Context context, String time) {
        long ms = toMillis(time);
        return ms < 0 ? (time == null ? "" : time) : formatRelative(context, ms);
    }

    public static String formatTimeAgo(Context context, long millis) {
        return formatRelative(context, millis);
    }

    public static String formatTimeAgo(Context context, String time) {
        return formatRelative(context, time);
    }

    /** Within the last day relative text, otherwise "MM-dd HH:mm". */
    public static String formatPublishTime(Context context, long millis) {
        if (System.currentTimeMillis() - millis < android.text.format.DateUtils.DAY_IN_MILLIS) {
            return formatRelative(context, millis);
        }
        return formatDate(millis, MONTH_MINUTE);
    }

    public static String formatPublishTime(Context context, String time) {
        long ms = toMillis(time);
        return ms < 0 ? (time == null ? "" : time) : formatPublishTime(context, ms);
    }

    /** Seconds to {"dd", "hh", "mm", "ss"}, each at least two digits. */
    public static String[] splitDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long d = seconds / 86400;
        long h = (seconds % 86400) / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return new String[]{pad(d), pad(h), pad(m), pad(s)};
    }

    /** Seconds to {"hh", "mm", "ss"}, each two digits (hours may grow beyond 99). */
    public static String[] formatCountdown(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return new String[]{pad(h), pad(m), pad(s)};
    }

    public static String[] secondsToHms(long seconds) {
        return formatCountdown(seconds);
    }

    private static String pad(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /**
     * Chinese shows a rebate as the share that is paid (0.8 -> 80), other languages as the share
     * taken off (0.8 -> 20).
     */
    public static boolean isDefaultRateMode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    public static boolean showRebateRate(Context context) {
        return isDefaultRateMode(context);
    }
}
