/*
 * Base for translation backends. translate calls preprocess, then buildRequestBody, then
 * requestTranslation, which subclasses implement. On any exception it uses fallbackTranslate, or
 * an empty string if that returns null. buildRequestBody takes no arguments, so preprocess must
 * store on the instance what the request needs.
 */
package app.translate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class Translator {

    public static String defaultLanguage;

    public Map<String, String> translationCache;
    public Map<Language, String> translationsByLanguage;

    /**
     * init runs inside this constructor after both maps exist but before the subclass constructor
     * body and field initializers, so subclass fields still hold default values during init.
     */
    public Translator() {
        this.translationCache = new HashMap<>();
        this.translationsByLanguage = new HashMap<>();
        init();
    }

    public abstract void init();

    public abstract void preprocess(Language sourceLanguage, Language targetLanguage, String originalText);

    public abstract String buildRequestBody() throws Exception;

    public abstract String requestTranslation(String requestBody) throws IOException;

    public void onResult(Language targetLanguage, String translatedText) {
    }

    public String fallbackTranslate(Language sourceLanguage, String originalText) {
        return null;
    }


    /**
     * Newlines become spaces, so "a\nb" is sent as "a b". A null text reaches preprocess
     * unchanged, and a null returned by a successful request is passed back as is.
     */
    public String translate(Language sourceLanguage, Language targetLanguage, String text) {
        if (text != null) {
            text = text.replace("\n", " ");
        }
        preprocess(sourceLanguage, targetLanguage, text);
        String translatedText;
        try {
            String requestBody = buildRequestBody();
            translatedText = requestTranslation(requestBody);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or sending tries the fallback; if that gives nothing, an empty string, not null.
            String fallbackText = fallbackTranslate(sourceLanguage, text);
            translatedText = fallbackText != null ? fallbackText : "";
        }
        return translatedText;
    }
}
