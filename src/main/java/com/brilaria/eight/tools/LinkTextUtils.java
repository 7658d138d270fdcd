package com.brilaria.eight.tools;

import android.widget.TextView;

/** Links in a text resource, each opening the matching url; see TextLinkHelper. */
public class LinkTextUtils {

    public static void setLinkText(TextView tv, int textRes, int colorRes, String title, String... urls) {
        TextLinkHelper.setLinkText(tv, textRes, colorRes, title, urls);
    }
}
