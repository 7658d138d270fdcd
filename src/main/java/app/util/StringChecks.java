package app.util;

/** Null-safe string checks. */
public class StringChecks {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
