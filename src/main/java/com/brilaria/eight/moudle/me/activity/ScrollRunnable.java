/*
 * Scrolls the listener's content view up by listener.offset and sets its height to
 * visibleFrame.bottom plus that offset; for example, bottom 1200 with offset 300 gives height
 * 1500.
 */
package com.brilaria.eight.moudle.me.activity;

import android.graphics.Rect;
import android.view.ViewGroup;

class ScrollRunnable implements Runnable {
    final Rect visibleFrame;
    final KeyboardLayoutListener listener;

    ScrollRunnable(KeyboardLayoutListener listener, Rect visibleFrame) {
        this.listener = listener;
        this.visibleFrame = visibleFrame;
    }

    @Override
    public void run() {
        listener.contentView.scrollTo(0, listener.offset);
        ViewGroup.LayoutParams layoutParams = listener.contentView.getLayoutParams();
// Set the new height
        layoutParams.height = visibleFrame.bottom + listener.offset;
        listener.contentView.setLayoutParams(layoutParams);
    }
}
