/*
 * Wraps ViewPager so that touch paging can be switched off; paging starts disabled, and while
 * disabled both touch hooks return false.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    // Flag that shows that swiping is enabled/disabled.
    private boolean pagingEnabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Not intercepting lets the page's own children keep receiving the gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        } else {
            // Returning false leaves the event unconsumed, so it goes back up to the parent.
            return false;
        }
    }

    /**
     * Enable/disable swiping.
     * @param setingEnabled
     */
    public void setPagingEnabled(boolean setingEnabled) {
        this.pagingEnabled = setingEnabled;
    }
}
