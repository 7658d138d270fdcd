/*
 * Stand-in for com.common.lib.language.AppButton, from the maker's private library module com.common.lib
 * (no artifact): a button that shows the text set on it and, when LanguageUtils changes the app language, shows
 * the string resources of its layout (text, hint) again in the new language.
 */
package com.common.lib.language;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppButton extends Button {

    private LanguageTextHelper languageHelper;

    public AppButton(Context context) {
        this(context, null);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        languageHelper = new LanguageTextHelper(this, attrs);
    }

    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        languageHelper = new LanguageTextHelper(this, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (languageHelper != null) {
            languageHelper.onTextSet();
        }
    }
}
