/*
 * Listens to its own scrolling, and on each scroll and layout maps the first visible flat row to a
 * group and child. It then asks the adapter which header state applies and places the header at
 * the top or shifted up. The header view is not a child: it is measured and laid out by hand here
 * and drawn over the rows in dispatchDraw. headerGroup and headerChild remember the row last
 * configured, so a later tap on the header acts on that group. Only an adapter that implements
 * PinnedHeaderAdapter gets a header.
 */
package com.brilaria.eight.view.expandListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that pins a header row (set with {@link #setHeaderView}) over the group at
 * the top. The adapter says per row how the header shows ({@link PinnedHeaderAdapter#getHeaderType})
 * and fills it in; a tap on the pinned header selects that whole group.
 */
public class PinnedHeaderExpandListview extends ExpandableListView implements AbsListView.OnScrollListener {

    /** No header over this row. */
    public static final int PINNED_HEADER_GONE = 0;
    /** The header shows in full. */
    public static final int PINNED_HEADER_VISIBLE = 1;
    /** The row is the last of its group: the header is pushed up with it. */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    /**
     * Implemented by the ExpandableListAdapter given to setAdapter. getHeaderType returns one of
     * the PINNED_HEADER_ constants, and any other value hides the header.
     */
    public interface PinnedHeaderAdapter {

        int getHeaderType(int groupPosition, int childPosition);

        /**
         * alpha runs from 0 to 255: it is 255 when the header shows in full and drops as the
         * header is pushed up.
         */
        void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha);

        void onGroupSelectAll(int groupPosition, int childPosition);
    }

    private View headerView;

    /**
     * Set by configureHeaderView and read by dispatchDraw and the touch handling. When false, the
     * header is neither drawn nor tappable.
     */
    private boolean headerVisible;

    private int headerWidth;

    private int headerHeight;

    /**
     * Group and child of the first visible row when the header was last configured. Both are -1
     * when that row has no packed position.
     */
    private int headerGroup = -1;

    private int headerChild = -1;

    private PinnedHeaderAdapter pinnedAdapter;

    /**
     * True from an ACTION_DOWN intercepted on the header until its UP or CANCEL, so the whole
     * gesture stays with the header.
     */
    private boolean touchOnHeader;

    public PinnedHeaderExpandListview(Context context) {
        super(context);
        // The view registers itself as its own scroll listener so every scroll places the header
        // again. A later setOnScrollListener call replaces it, and the header then stops following
        // the scroll.
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (headerView != null) {
            // Once a header is set, the fading edge length is zeroed, so no edge fade is drawn
            // under it.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast is kept only when the adapter also implements PinnedHeaderAdapter. Otherwise
        // pinnedAdapter is null and configureHeaderView keeps the header hidden.
        pinnedAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not added as a child, so it is measured here with the list's own
            // specs. These sizes feed every later layout of it.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Layout first puts the header back at the top; configureHeaderView may then shift it
            // for the current first visible row.
            headerView.layout(0, 0, headerWidth, headerHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * Places and fills the header for the row at the given flat position.
     */
    public void configureHeaderView(int position) {
        if (headerView == null || pinnedAdapter == null || getExpandableListAdapter() == null
                || getExpandableListAdapter().getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        // The flat position counts only rows of expanded groups. ExpandableListView turns it into
        // a packed long that holds the type, group and child.
        long packed = getExpandableListPosition(position);
        int group = ExpandableListView.getPackedPositionGroup(packed);
        int child = ExpandableListView.getPackedPositionChild(packed);
        // A NULL packed type means the position maps to no group or child row, so the adapter is
        // asked with -1 for both.
        if (ExpandableListView.getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            group = -1;
            child = -1;
        }
        headerGroup = group;
        headerChild = child;

        int state = pinnedAdapter.getHeaderType(group, child);
        switch (state) {
            case PINNED_HEADER_GONE:
                headerVisible = false;
                break;
            case PINNED_HEADER_VISIBLE:
                pinnedAdapter.configurePinnedHeader(headerView, group, child, 255);
                // The header is laid out again only when its top has moved, so scroll callbacks
                // with the header already at 0 cause no extra layout.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // The header follows the bottom of the first visible row. With no child on screen
                // it counts as fully shown.
                int bottom = firstView != null ? firstView.getBottom() : headerHeight;
                int y;
                int alpha;
                // Example: with a 60 px header and the row bottom at 30, y is -30 and alpha is 255
                // * 30 / 60 = 127, so the header slides up and fades together. Math.max keeps a
                // zero-height header from dividing by zero.
                if (bottom < headerHeight) {
                    y = bottom - headerHeight;
                    alpha = 255 * (headerHeight + y) / Math.max(headerHeight, 1);
                } else {
                    y = 0;
                    alpha = 255;
                }
                pinnedAdapter.configurePinnedHeader(headerView, group, child, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerVisible = true;
                break;
            default:
                headerVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            // Drawn after the rows so it covers them, at the place set by its last layout call.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down inside the header's current vertical span is taken; the rest of that gesture
        // then arrives at onTouchEvent.
        if (headerVisible && ev.getAction() == MotionEvent.ACTION_DOWN && isOnHeader(ev)) {
            touchOnHeader = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchOnHeader) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP) {
                touchOnHeader = false;
                // Select-all fires only if the finger is still on the header at release and the
                // configured row had a group. Moves in between are swallowed.
                if (headerVisible && isOnHeader(ev) && pinnedAdapter != null && headerGroup >= 0) {
                    pinnedAdapter.onGroupSelectAll(headerGroup, headerChild);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                touchOnHeader = false;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnHeader(MotionEvent ev) {
        // Only the vertical position is checked, against the header's laid-out top and bottom,
        // which already include any push-up shift.
        return ev.getY() >= headerView.getTop() && ev.getY() <= headerView.getBottom();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Each scroll works out the first visible row again and requests a redraw, so dispatchDraw
        // paints the header in its new state.
        configureHeaderView(firstVisibleItem);
        invalidate();
    }
}
