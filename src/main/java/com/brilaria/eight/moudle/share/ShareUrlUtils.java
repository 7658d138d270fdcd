package com.brilaria.eight.moudle.share;

/** A share link with its tracking parameters; the rule is WebShareUtils'. */
public class ShareUrlUtils {

    public static String buildShareUrl(String url, String afC, String afChannel, String afAdset) {
        return WebShareUtils.appendTrackingParams(url, afC, afChannel, afAdset);
    }
}
