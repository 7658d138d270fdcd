/*
 * Holds the position of the open row, which callers set through setOldSelected. On each touch-down
 * while a position is held, it looks up the touched row. If that row is a different one, it closes
 * the held row when that row is on screen and open, then forgets the position. The touch is then
 * handled as ListView normally would.
 */
package com.brilaria.eight.view.swpilistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of {@link SwipeItemLayout} rows that remembers which row is open
 * ({@link #setOldSelected}); touching another row closes the open one.
 */
public class SwipeListView extends ListView {

    /**
     * -1 means no row is held.
     */
    private int oldSelected = -1;

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getOldSelected() {
        return oldSelected;
    }

    public void setOldSelected(int oldSelected) {
        this.oldSelected = oldSelected;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && oldSelected != -1) {
            // Over no row, pointToPosition gives INVALID_POSITION (-1), which also differs from a
            // held position, so touching empty space closes the row too.
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != oldSelected) {
                // The adapter position minus the first visible position gives the child index; a
                // row scrolled off screen gives null, so nothing is closed but the position is
                // still forgotten.
                View open = getChildAt(oldSelected - getFirstVisiblePosition());
                if (open instanceof SwipeItemLayout && ((SwipeItemLayout) open).isOpen()) {
                    ((SwipeItemLayout) open).close();
                }
                oldSelected = -1;
            }
        }
        // Interception is left to ListView, so the touch still reaches the rows.
        return super.onInterceptTouchEvent(ev);
    }
}
