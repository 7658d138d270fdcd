/*
 * Replaces every "{language}" placeholder in a URL with the current language from LanguageUtils.
 */
package com.brilaria.eight.moudle.outterapp;

import android.content.Context;

import com.common.lib.language.LanguageUtils;
import com.brilaria.eight.tools.StringUtils;

public class LanguageUrlHelper {
    /**
     * 将URL中的{language}占位符替换为语言标识
     */
    public static String resolveLanguageUrl(Context context, String url) {
        // Empty input returns "" rather than null.
        if (StringUtils.isEmpty(url)) return "";
        if (url.contains("{language}")) {
            String language = LanguageUtils.getLanguage(context);
            // Every occurrence is replaced; for example, "/help/{language}/faq" with "en" becomes
            // "/help/en/faq".
            return url.replace("{language}", language);
        }
        return url;
    }

}
