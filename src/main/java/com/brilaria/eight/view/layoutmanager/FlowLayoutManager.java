/*
 * onLayoutChildren measures every item, records its rectangle in content coordinates in frames and
 * totals the content height. layoutVisible then places the items at those rectangles minus
 * scrollOffset. Scrolling moves the attached children by the distance consumed and keeps
 * scrollOffset between 0 and contentHeight minus the view height. frames therefore change only on
 * a new layout pass.
 */
package com.brilaria.eight.view.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right and wraps to a new row when the next one does not fit (tags,
 * chips). Rows are as high as their tallest item; the list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    /** Each item's place in content coordinates (before scrolling). */
    private final List<Rect> frames = new ArrayList<Rect>();
    private int scrollOffset;
    private int contentHeight;

    public FlowLayoutManager(Context context) {
        this.context = context;
        // Auto-measure lets RecyclerView measure wrap_content sizes by running a layout pass of
        // this manager.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views go to the scrap first, so each position is fetched and measured again.
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the item overflows and the row already holds something,
            // so an item wider than the row sits alone on its own row. Example: left 0, right 300,
            // x 200 and w 150 give 350 > 300, so the item starts the next row at x 0.
            if (x + w > right && x > left) {
                x = left;
                // The next row starts below the tallest item of the row just closed, margins
                // included.
                y += rowHeight;
                rowHeight = 0;
            }
            // The frame leaves the margins out; they only shift the item's position and how far x
            // advances.
            frames.add(new Rect(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + getDecoratedMeasuredWidth(child),
                    y + lp.topMargin + getDecoratedMeasuredHeight(child)));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        // Keeps a saved offset in range after the content shrinks: for content 1000 and a view 400
        // high it is at most 600.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        layoutVisible(recycler);
    }

    /** Places the attached children at their frames, shifted by the scroll offset. */
    private void layoutVisible(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < frames.size(); i++) {
            Rect f = frames.get(i);
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecorated(child, f.left, f.top - scrollOffset, f.right, f.bottom - scrollOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: content 1000 and view 400 give max 600. At offset 550, a dy of 100 is clamped
        // to 600 and 50 is returned as consumed; RecyclerView uses a shortfall to know the edge
        // was reached.
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, max));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            // Children move opposite to the scroll, by exactly the amount consumed.
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }
}
