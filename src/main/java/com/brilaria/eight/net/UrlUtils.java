/*
 * Builds and takes apart url query strings: it form-encodes a parameter map, appends one to a url,
 * strips the query from a url, and parses a query back into a sorted map. Values are UTF-8
 * URL-encoded on the way out and passed through StringUtils.decodeOrDefault on the way in; keys
 * are never encoded.
 */
package com.brilaria.eight.net;

import app.util.DebugLog;

import com.brilaria.eight.tools.StringUtils;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class UrlUtils {

    public static String TAG = "c";

    /**
     * Values are UTF-8 encoded, a null value becomes empty, and entries follow the map's iteration
     * order; a map giving a = "x y" then b = null yields "a=x+y&b=". An empty map or a null map
     * leaves the buffer empty, because the failing trailing "&" removal or the null iteration is
     * caught.
     */
    public static StringBuffer encodeParams(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();

        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue();
                if (value == null) value = "";
                sb.append(entry.getKey()).append("=").append(URLEncoder.encode(value, "utf-8")).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.error(TAG, "param=" + sb.toString());

        return sb;
    }

    public static String stripQuery(String url) {
        if (url.contains("?")) {
            String[] parts = url.split("\\?");
            if (parts.length > 1) {
                url = parts[0];
            }
        }
        return url;
    }

    public static Map<String, String> parseQuery(String url) {
        // A TreeMap returns its keys sorted, and a repeated key keeps its last value.
        Map<String, String> map = new TreeMap<String, String>();
        if (url.contains("?")) {
            String[] parts = url.split("\\?");
            if (parts.length > 1) {
                // Only the text between the first and second "?" is read.
                String query = parts[1];
                String[] kvs = query.split("&");
                for (int i = 0; i < kvs.length; i++) {
                    // Only the text between the first two "=" is kept as the value, so "a=b=c"
                    // gives a -> b, and blank keys are dropped; "x?b=2&a=1" gives {a=1, b=2}.
                    String[] kv = kvs[i].trim().split("=");
                    String key = kv.length > 0 ? kv[0].trim() : "";
                    String value = kv.length > 1 ? kv[1].trim() : "";
                    value = StringUtils.decodeOrDefault(value, "");
                    if (key.trim().length() > 0)
                        map.put(key, value);
                }
            }
        }
        return map;
    }

    public static String appendQuery(String url, Map<String, String> params) {
        StringBuffer sb = new StringBuffer(url);

        if (params != null && !params.isEmpty()) {
            int count = 0;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey().toString();
                String value = "";
                try {
                    value = entry.getValue().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the url already has "?", every pair starts with "&"; otherwise the first gets
                // "?". "/p" with a=1, b=2 gives "/p?a=1&b=2", and "/p?x=0" with a=1 gives
                // "/p?x=0&a=1". A null value fails toString, which is caught, so it is sent as
                // "key=".
                if (url.contains("?")) {
                    sb.append("&");
                } else {
                    if (count == 0) {
                        sb.append("?");
                    } else {
                        sb.append("&");
                    }
                }
                try {
                    value = URLEncoder.encode(value, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sb.append(key + "=" + value);

                count++;
            }
        }

        return sb.toString();
    }
}
