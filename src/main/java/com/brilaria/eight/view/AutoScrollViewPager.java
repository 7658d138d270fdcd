/*
 * A main-thread Handler drives the pages. startAutoScroll sets autoScroll and posts scrollTask,
 * which turns one page and then posts itself again, so the pages keep turning. sendScrollMessage
 * always removes a pending post before adding one, so at most one scrollTask is ever queued.
 * Touch, attach and detach only remove or repost that same task, and autoScroll decides whether a
 * repost happens at all.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page every {@link #setInterval interval} (after the last page
 * it goes back to the first) once {@link #startAutoScroll()} is called. A touch pauses the timer
 * until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final long DEFAULT_INTERVAL = 3000;

    /**
     * Bound to the main looper, so scrollTask and its setCurrentItem calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long interval = DEFAULT_INTERVAL;

    private boolean autoScroll;

    /**
     * Set only by a down touch while auto-scroll is on, so an up or cancel restarts only a timer
     * that the touch itself paused.
     */
    private boolean stoppedByTouch;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // This repost is unconditional here, but sendScrollMessage posts nothing once
            // autoScroll is false.
            sendScrollMessage(interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void startAutoScroll() {
        autoScroll = true;
        sendScrollMessage(interval);
    }

    /**
     * Only the first turn waits delayTimeInMills and every later turn waits interval. For example,
     * startAutoScroll(500) with the default interval turns after 0.5 s and then every 3 s.
     */
    public void startAutoScroll(int delayTimeInMills) {
        autoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    private void sendScrollMessage(long delay) {
        // Clearing the pending task first means that calling start twice does not make the pages
        // turn twice as fast.
        handler.removeCallbacks(scrollTask);
        if (autoScroll) {
            handler.postDelayed(scrollTask, delay);
        }
    }

    /**
     * Turns one page forward, from the last page back to the first.
     */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page there is nothing to turn to.
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            // The wrap is a jump without animation. With 4 pages, item 3 gives next = 4, which
            // goes straight to page 0 instead of sliding back past every page.
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && autoScroll) {
            stoppedByTouch = true;
            handler.removeCallbacks(scrollTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
            stoppedByTouch = false;
            // After the finger lifts, the next turn waits a full interval.
            sendScrollMessage(interval);
        }
        // The touch still reaches the pager, so swiping by hand keeps working during auto-scroll.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            sendScrollMessage(interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task keeps it from running while the view is off screen. onAttachedToWindow
        // posts it again if autoScroll is still set.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
