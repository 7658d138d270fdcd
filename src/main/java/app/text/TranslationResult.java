/*
 * Serializable holder for one translated string, which is null until setTranslatedText is called.
 */
package app.text;

import java.io.Serializable;

public class TranslationResult implements Serializable {
    private String translatedText;

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }
}
