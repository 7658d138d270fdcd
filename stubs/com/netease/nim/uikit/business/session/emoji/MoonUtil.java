/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.MoonUtil from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): turns emoji keys in text into images; the emoji here are
 * Unicode characters, so texts come back as they are, as spannable text.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public final class MoonUtil {

    private MoonUtil() {
    }

    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        return new SpannableString(value == null ? "" : value);
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        // emoji are plain characters: nothing to replace
    }
}
