package com.brilaria.eight.listener;

import android.view.View;

/**
 * A click listener that ignores clicks coming faster than MIN_INTERVAL after the last one.
 */
public abstract class OnSignleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }
}
