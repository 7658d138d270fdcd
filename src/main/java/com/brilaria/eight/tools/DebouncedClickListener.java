/*
 * Drops clicks arriving within a second of the last accepted one and forwards the rest to
 * onDebouncedClick.
 */
package com.brilaria.eight.tools;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_INTERVAL = 1000; // 1 second
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes; one exactly 1000 ms after the last
        // is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    /**
     * Call back "onClick" event.
     * @param v The View that was clicked
     */
    public abstract void onDebouncedClick(View v);


}
