/*
 * A static url check that returns at once on null and otherwise tests for an "https" prefix.
 */
package com.brilaria.eight.net;

public class HttpsUtils {
    public static void checkHttps(String url) {
        if (url == null) return;
        url.startsWith("https");
    }
}
