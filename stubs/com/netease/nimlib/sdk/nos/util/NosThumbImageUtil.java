/*
 * Stand-in for com.netease.nimlib.sdk.nos.util.NosThumbImageUtil from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): makes the address of a thumbnail of a stored image (query parameters added
 * to its address).
 */
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

public final class NosThumbImageUtil {

    private NosThumbImageUtil() {
    }

    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        if (url == null || url.length() == 0 || width <= 0 || height <= 0) {
            return url;
        }
        String mode = type == NosThumbParam.ThumbType.Crop ? "z" : type == NosThumbParam.ThumbType.External ? "x" : "y";
        return url + (url.contains("?") ? "&" : "?") + "imageView&thumbnail=" + width + mode + height;
    }
}
