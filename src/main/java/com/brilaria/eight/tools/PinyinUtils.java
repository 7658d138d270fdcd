package com.brilaria.eight.tools;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese text to its pinyin in Latin letters (through ICU's Han-Latin transliteration), used
 * to sort and index names by first letter.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    private static synchronized Transliterator get() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /** Upper-case pinyin with the syllables run together: "中国" -> "ZHONGGUO". */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        String latin;
        try {
            latin = get().transliterate(text);
        } catch (RuntimeException e) {
            latin = text;
        }
        return latin.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}
