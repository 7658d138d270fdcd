/*
 * An edit text whose own touch handling is switched off, while its text can still be set in code.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.common.lib.language.AppEditText;

// 编辑框不响应触摸事件
public class DisableTouchEditText extends AppEditText {
    public DisableTouchEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super skips cursor placement and selection by touch, and
        // leaves the event unconsumed for the parent.
        return false;
    }

    public DisableTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableTouchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
