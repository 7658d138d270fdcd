/*
 * Language codes passed to Translator as source and target, including AUTO.
 */
package app.translate;

public enum Language {

    AUTO, ZH, EN, JP, JPKA, TH, FRA, SPA, KOR, TR, VIE, MS, DE, RU, IR, ARA, PL, DAN, YUE, WYW, CHT, IT, KK, TL

}
