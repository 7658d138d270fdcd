/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.EmoticonPickerView from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): the emoji picker: show() fills it with the
 * emoji (rows of buttons and a delete key) and reports taps to the listener.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EmoticonPickerView extends LinearLayout {

    private static final int PER_ROW = 8;

    private IEmoticonSelectedListener listener;
    private boolean filled;

    public EmoticonPickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (!filled) {
            fill();
            filled = true;
        }
        setVisibility(VISIBLE);
    }

    /**
     * Builds only emoji rows and a delete cell, with no sticker tabs, so onStickerSelected is
     * never called; the UIKit picker also offers sticker categories.
     */
    private void fill() {
        removeAllViews();
        List<String> emoji = EmojiManager.getDisplayEmoji();
        LinearLayout row = null;
        for (int i = 0; i <= emoji.size(); i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String key = i < emoji.size() ? emoji.get(i) : EmojiManager.DELETE_KEY;
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(22);
            cell.setText(i < emoji.size() ? key : "\u232B");
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiSelected(key);
                }
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
