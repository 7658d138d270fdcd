package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line EditText inside a scrolling parent: while the text itself can scroll, the parent
 * is asked not to take the touch, so the text scrolls instead of the page.
 */
public class DisAllowInterceptEditText extends AppCompatEditText {

    public DisAllowInterceptEditText(Context context) {
        super(context);
    }

    public DisAllowInterceptEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisAllowInterceptEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }
}
