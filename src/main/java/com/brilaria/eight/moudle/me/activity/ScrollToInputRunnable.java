/*
 * Posted by KeyboardLayoutListener for the login host once a keyboard is detected. It scrolls the
 * view up by the listener's offset and stretches its height to the visible bottom plus that
 * offset. For example, bottom 1300 and offset 450 give scrollTo(0, 450) and a height of 1750.
 */
package com.brilaria.eight.moudle.me.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

class ScrollToInputRunnable implements Runnable {
    final KeyboardLayoutListener listener;
    final Rect rect;

    ScrollToInputRunnable(KeyboardLayoutListener outer, Rect visibleRect) {
        listener = outer;
        rect = visibleRect;
    }

    @Override
    public void run() {
        View view = listener.view;
        int offset = listener.offset;
        view.scrollTo(0, offset);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = rect.bottom + offset;
        view.setLayoutParams(layoutParams);
    }
}
