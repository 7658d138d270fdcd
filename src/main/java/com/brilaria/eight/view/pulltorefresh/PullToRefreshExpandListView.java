/*
 * Wraps a plain ExpandableListView in the pull-to-refresh base and adds scroll-to-bottom loading
 * through a footer row. The class registers itself as the list's scroll listener, uses the scroll
 * state to start loading, and forwards every callback to a listener given through
 * setOnScrollListener. Readiness comes from canScrollVertically in each direction. footerLayout is
 * created on the first setScrollLoadEnabled(true), and its state, set by startLoading, reset and
 * setHasMoreData, decides whether more loading may start.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class PullToRefreshExpandListView extends PullToRefreshBase<ExpandableListView> implements
        AbsListView.OnScrollListener {

    private LoadingLayout footerLayout;

    private ExpandableListView expandableListView;

    /**
     * Outside listener that gets every callback after this class's own handling, because the
     * list's single scroll-listener slot is taken by this class.
     */
    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshExpandListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor switches off pull-up loading.
        this.setPullLoadEnabled(false); // 不需要上拉刷新
    }

    private boolean canLoadMore() {
        // Loading stays possible until the footer is put into NO_MORE_DATA; with no footer it is
        // always possible.
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isAtTop() {
        // -1 asks about content above, so true here means the list shows its very first pixel.
        return !expandableListView.canScrollVertically(-1);
    }

    private boolean isAtBottom() {
        return !expandableListView.canScrollVertically(1);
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
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        expandableListView = new ExpandableListView(context);
        // Takes the list's only scroll-listener slot, so outside code must register through
        // setOnScrollListener instead.
        expandableListView.setOnScrollListener(this);
        return expandableListView;
    }

    @Override
    public void reset() {
        super.reset();
        if (footerLayout != null)
            footerLayout.setState(LoadingLayoutState.Status.RESET);
    }

    @Override
    public LoadingLayout getFooterLoadingLayout() {
        if (isScrollLoadEnabled()) {
            // While scroll loading is on, the list's footer row replaces the base's footer.
            return footerLayout;
        }
        return super.getFooterLoadingLayout();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled() && canLoadMore()) {
            // Checked on FLING as well as IDLE, so a fling that begins with the list already at
            // the bottom loads without waiting for it to settle.
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) {
                if (isReadyToPullUp()) {
                    startLoading();
                }
            }
        }

        // Forwarded after the load check, so the outside listener sees the state with loading
        // already started.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setHasMoreData(boolean hasMoreData) {
        if (!hasMoreData) {
            if (footerLayout != null) {
                footerLayout.setState(LoadingLayoutState.Status.NO_MORE_DATA);
            }

            // When scroll loading is on, this is footerLayout again; otherwise it is the base's
            // footer. Passing true changes nothing.
            LoadingLayout footerLayoutx = getFooterLoadingLayout();
            if (footerLayoutx != null)
                footerLayoutx.setState(LoadingLayoutState.Status.NO_MORE_DATA);
        }
    }

    /**
     * Sets the scrollListener for the ListView
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        // Repeating the current value does nothing.
        if (isScrollLoadEnabled() == scrollLoadEnabled) {
            return;
        }

        super.setScrollLoadEnabled(scrollLoadEnabled);
        if (scrollLoadEnabled) {
            if (footerLayout == null) {
                footerLayout = new FooterLoadingLayout(getContext());
                // Added once as a non-selectable footer with no data; later toggles only show or
                // hide it.
                expandableListView.addFooterView(footerLayout, null, false);
            }
            footerLayout.show(true);
        } else {
            if (footerLayout != null) {
                footerLayout.show(false);
            }
        }
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }
}
