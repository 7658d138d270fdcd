/*
 * Stand-in part of the maker's library module com.common.lib (no artifact): what AppTextView, AppButton and
 * AppEditText share. It remembers the string resources a view shows (text and hint, from the layout or from
 * setText(int)) and sets them again, read in the new language, when LanguageUtils reports a change.
 */
package com.common.lib.language;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

final class LanguageTextHelper implements LanguageUtils.LanguageAware {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView view;
    /** The string resource shown as text, 0 when the text was set as plain characters. */
    int textResId;
    int hintResId;
    /** True while this helper itself sets the text, so that the resource id is kept. */
    boolean updating;

    LanguageTextHelper(TextView view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            textResId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            hintResId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
        }
        LanguageUtils.register(this);
    }

    /** Called by the view when its text is set from outside. */
    void onTextSet() {
        if (!updating) {
            textResId = 0;
        }
    }

    @Override
    public void onLanguageChanged(Context localized) {
        if (localized == null) {
            return;
        }
        updating = true;
        try {
            if (textResId != 0) {
                view.setText(localized.getResources().getText(textResId));
            }
            if (hintResId != 0) {
                view.setHint(localized.getResources().getText(hintResId));
            }
        } catch (RuntimeException ignored) {
            // a resource the new configuration lacks keeps the text shown now
        } finally {
            updating = false;
        }
    }
}
