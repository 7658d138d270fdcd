/*
 * Takes its own scroll callbacks, forwards them to the listener given through setOnScrollListener,
 * then rebuilds the pinned row for the group of the first visible item. The pinned row is a group
 * view from the ExpandListBaseAdapter. It is measured to the list's content width and drawn over
 * the rows with a vertical offset, but never added as a child. When a section click listener is
 * set, dispatchTouchEvent claims gestures that start on the pinned row and reports a tap on
 * release. setAdapter and setPinnedSectionHeadView drop the pinned row, so the next scroll makes a
 * fresh one.
 */
package com.brilaria.eight.view.expandListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView over an {@link ExpandListBaseAdapter} that keeps the row of the group at the top pinned
 * while its children scroll under it; the next group row pushes it up. A tap on the pinned row
 * goes to {@link OnPinnedSectionClickListener}.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * The caller's listener. setOnScrollListener stores it here instead of replacing the list's
     * own listener, which the constructors set through super.
     */
    private OnScrollListener scrollListener;

    private OnPinnedSectionClickListener sectionClickListener;

    private PinnedHeaderCallback headerCallback;

    private View pinnedHeader;

    /**
     * Group index currently pinned, or -1 when nothing should be drawn or tapped.
     */
    private int pinnedSection = -1;

    /**
     * Vertical shift of the pinned row: 0, or negative while the next group row pushes it up.
     */
    private int headerOffset;

    private boolean touchOnHeader;

    public PinnedHeaderListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinnedSectionHeadClick(OnPinnedSectionClickListener listener) {
        this.sectionClickListener = listener;
    }

    /**
     * The callback is told of each pinned row as it is created, to adjust it.
     */
    public void setPinnedSectionHeadView(PinnedHeaderCallback callback) {
        this.headerCallback = callback;
        // Dropping the row makes updatePinnedHeader create a new one, so the new callback is told
        // about it.
        pinnedHeader = null;
        pinnedSection = -1;
        invalidate();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Cleared so the next update asks the new adapter for a fresh group view instead of
        // passing one from the old adapter as convertView.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    private ExpandListBaseAdapter sectionAdapter() {
        ListAdapter adapter = getAdapter();
        // Adding header or footer views makes ListView wrap the adapter, so the wrapper is
        // unwrapped to reach the section methods.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof ExpandListBaseAdapter ? (ExpandListBaseAdapter) adapter : null;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        updatePinnedHeader(firstVisibleItem, visibleItemCount);
    }

    private void updatePinnedHeader(int firstVisibleItem, int visibleItemCount) {
        ExpandListBaseAdapter adapter = sectionAdapter();
        // Header views added to the list come before the adapter's rows, so their count is
        // subtracted. While one is still at the top, position is negative and nothing is pinned.
        int position = firstVisibleItem - getHeaderViewsCount();
        if (adapter == null || position < 0 || visibleItemCount == 0 || adapter.getCount() == 0) {
            pinnedSection = -1;
            return;
        }
        int section = adapter.getSectionForPosition(position);
        if (section < 0) {
            pinnedSection = -1;
            return;
        }
        // The previous pinned row is passed in as convertView, so the callback runs only when none
        // existed and the first row is built.
        boolean created = pinnedHeader == null;
        pinnedHeader = adapter.getGroupView(section, pinnedHeader, this);
        if (created && headerCallback != null) {
            headerCallback.onHeaderCreated(pinnedHeader);
        }
        pinnedSection = section;
        measurePinnedHeader();

        // The next group row pushes the pinned one up.
        headerOffset = 0;
        int headerHeight = pinnedHeader.getMeasuredHeight();
        // Scans the visible rows after the first for the next group row; only the first one found
        // can push the pinned row.
        for (int i = 1; i < visibleItemCount; i++) {
            int flat = position + i;
            if (flat >= adapter.getCount()) {
                break;
            }
            if (adapter.isSectionHeader(flat)) {
                View next = getChildAt(i);
                // Example: with an 80 px pinned row and the next group row's top at 50,
                // headerOffset becomes -30, so the pinned row's bottom meets that row's top.
                if (next != null && next.getTop() < headerHeight) {
                    headerOffset = next.getTop() - headerHeight;
                }
                break;
            }
        }
        invalidate();
    }

    private void measurePinnedHeader() {
        // The width is exactly the list's content width and the height is whatever the row wants.
        // The row is laid out at 0,0 and moved only by the canvas translation when drawn.
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 0),
                MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        pinnedHeader.measure(widthSpec, heightSpec);
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedHeader != null && pinnedSection >= 0) {
            int save = canvas.save();
            // Shifted by the left padding and the push-up offset, the same box that
            // isOnPinnedHeader tests.
            canvas.translate(getPaddingLeft(), headerOffset);
            pinnedHeader.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private boolean isOnPinnedHeader(MotionEvent ev) {
        return pinnedHeader != null && pinnedSection >= 0
                && ev.getY() >= headerOffset && ev.getY() <= headerOffset + pinnedHeader.getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are claimed only when a click listener is set; without one, touches on the
        // pinned row go to the rows beneath it.
        if (sectionClickListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchOnHeader = isOnPinnedHeader(ev);
                    if (touchOnHeader) {
                        // Returning true on the down keeps the rest of the gesture here, so the
                        // rows under the pinned row never see it.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchOnHeader) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchOnHeader) {
                        touchOnHeader = false;
                        if (isOnPinnedHeader(ev)) {
                            // The click fires only when the finger is released inside the pinned
                            // row; a release elsewhere just ends the gesture.
                            sectionClickListener.onSectionHeadClick(pinnedHeader, pinnedSection);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    touchOnHeader = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
