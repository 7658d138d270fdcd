/*
 * Wraps a GridView in the pull-to-refresh base and judges readiness from the adapter and the
 * positions of the visible children. The class is the grid's own scroll listener: it starts
 * loading when the grid is at the bottom on IDLE or FLING, then passes every callback on to a
 * listener given through setOnScrollListener. footerLayout only holds state here. It is created by
 * setScrollLoadEnabled(true) but never added to the grid, and its NO_MORE_DATA state, set by
 * setHasMoreData, stops further loads.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshBase<GridView> implements AbsListView.OnScrollListener {

    private LoadingLayout footerLayout;

    private GridView gridView;

    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshGridView(Context context) {
        // Both shorter constructors chain into the three-argument one, so pull-up loading is
        // switched off for every instance.
        this(context, null);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setPullLoadEnabled(false); // 不需要上拉刷新
    }

    private boolean canLoadMore() {
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isAtTop() {
        Adapter adapter = gridView.getAdapter();
        // No adapter or no items counts as being at the top, so pull-down works on an empty grid.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }

        int top = 0;
        if (gridView.getChildCount() > 0) {
            top = gridView.getChildAt(0).getTop();
        }
        // At the top means the first child has not scrolled above the grid's top edge and is
        // adapter position 0; with no children laid out, the position check is skipped. A first
        // child at top -12 fails.
        return top >= 0 && (gridView.getChildCount() == 0 || gridView.getFirstVisiblePosition() == 0);

    }

    private boolean isAtBottom() {
        Adapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }

        // Index of the last item. The test below passes when either of the last two positions is
        // visible: with 10 items, count is 9, so a last visible position of 8 or 9 passes.
        int count = adapter.getCount() - 1;
        int lastVisiblePosition = gridView.getLastVisiblePosition();
        if (lastVisiblePosition >= count - 1) {
            // If the last item is within the bottom of the gridview's bounds
            final int childIndex = Math.min(lastVisiblePosition - gridView.getFirstVisiblePosition(), gridView.getChildCount() - 1);
            final View gridViewChild = gridView.getChildAt(childIndex);
            return gridViewChild != null && gridViewChild.getBottom() <= gridView.getBottom();
        }
        return false;
    }

    @Override
    protected boolean isReadyToPullDown() {
        return isAtTop();
    }

    @Override
    protected boolean isReadyToPullUp() {
        return isAtBottom();
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        if (footerLayout != null)
            footerLayout.setState(LoadingLayoutState.Status.REFRESHING);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        gridView = new GridView(context);
        gridView.setOnScrollListener(this);
        return gridView;
    }

    @Override
    public void reset() {
        super.reset();
        if (footerLayout != null)
            footerLayout.setState(LoadingLayoutState.Status.RESET);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled() && canLoadMore()) {
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) {
                if (isReadyToPullUp()) {
                    startLoading();
                }
            }
        }

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setHasMoreData(boolean hasMoreData) {
        // Only the internal footer is marked, and true leaves it unchanged.
        if (footerLayout != null && !hasMoreData) {
            footerLayout.setState(LoadingLayoutState.Status.NO_MORE_DATA);
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        // There is no early return for an unchanged value, so the base is told on every call.
        super.setScrollLoadEnabled(scrollLoadEnabled);

        if (scrollLoadEnabled && footerLayout == null) {
            // Never attached to the grid; canLoadMore and startLoading only use its state.
            footerLayout = new FooterLoadingLayout(getContext());
        }
    }


}
