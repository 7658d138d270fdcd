/*
 * Scrolls the listener's root view up by its offset and stretches the view's height to the visible
 * rectangle's bottom plus that offset. The scroll and the height both come from the same offset.
 */
package com.brilaria.eight.moudle.login;

import android.graphics.Rect;
import android.view.ViewGroup;

class ScrollAdjustRunnable implements Runnable {
    final KeyboardLayoutListener listener;
    final Rect visibleRect;

    ScrollAdjustRunnable(KeyboardLayoutListener listener, Rect visibleRect) {
        this.listener = listener;
        this.visibleRect = visibleRect;
    }

    @Override
    public void run() {
        // 按偏移量向上滚动
        listener.rootView.scrollTo(0, listener.offset);

        // 布局高度设为可见区域底部加偏移量
        ViewGroup.LayoutParams params = listener.rootView.getLayoutParams();
        // For example, a bottom of 1200 and an offset of 300 give a height of 1500.
        params.height = visibleRect.bottom + listener.offset;
        listener.rootView.setLayoutParams(params);
    }
}
