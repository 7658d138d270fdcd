/*
 * Click listener that passes clicks to onSingleClick at most once per CLICK_INTERVAL milliseconds,
 * with each listener instance keeping its own timer.
 */
package app.click;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public static final int CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;

    /**
     * Only accepted clicks reset lastClickTime, and the gap must be strictly greater: clicks at
     * 5000, 5600 and 6001 run onSingleClick for the first and third.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
