/*
 * Posted by KeyboardLayoutListener once the keyboard shows: it scrolls the view up by threshold
 * and sets its height to the visible bottom plus threshold. For example, a bottom of 1200 and a
 * threshold of 300 give a height of 1500, scrolled by 300.
 */
package com.brilaria.eight.moudle.login;

import android.graphics.Rect;
import android.view.ViewGroup;

class ScrollRunnable implements Runnable {

    final KeyboardLayoutListener listener;
    final Rect rect;

    ScrollRunnable(KeyboardLayoutListener listener, Rect rect) {
        this.listener = listener;
        this.rect = rect;
    }

    @Override
    public void run() {
        listener.view.scrollTo(0, listener.threshold);

        ViewGroup.LayoutParams params = listener.view.getLayoutParams();
        params.height = rect.bottom + listener.threshold;
        listener.view.setLayoutParams(params);
    }
}
