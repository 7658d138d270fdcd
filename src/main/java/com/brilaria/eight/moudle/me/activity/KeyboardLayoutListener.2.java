package com.brilaria.eight.moudle.me.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.eight.kchart.util.KDisplayUtil;

/**
 * Treats the keyboard as open when the root height minus the visible bottom exceeds 100dp.
 * Example: 2000 − 1200 = 800 px.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View contentView;
    final ResetPwdIndexAct activity;
    final int offset;

    KeyboardLayoutListener(ResetPwdIndexAct activity, View contentView, int threshold) {
        this.activity = activity;
        this.contentView = contentView;
        this.offset = threshold;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int bottom = contentView.getRootView().getHeight();
        int keyboardHeight = bottom - visibleFrame.bottom;
        int dip = KDisplayUtil.dip2px(activity.getApplicationContext(), 100);
        // It runs on every layout pass, including the one caused by its own height change, so both
        // branches must give the same result when repeated.
        if (keyboardHeight > dip) {
            contentView.postDelayed(new ScrollRunnable(this, visibleFrame), 50);
        } else {
            contentView.scrollTo(0, 0);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // -1 is MATCH_PARENT, which restores the normal height once the keyboard closes.
            layoutParams.height = -1;
            contentView.setLayoutParams(layoutParams);
        }
    }
}
