/*
 * Adapts a ListView subtype to the pull-to-refresh base. Subclasses supply the list through
 * createListView, and a pull may begin only when the list can no longer scroll in that direction.
 * The view sets itself as the list's scroll listener, so scroll-state changes first drive
 * automatic loading and are then passed on to the listener given through setOnScrollListener. With
 * scroll loading on, a FooterLoadingLayout sits under the rows and its state tracks the load
 * cycle: REFRESHING while loading, RESET afterwards, and NO_MORE_DATA until reset(). hasMoreData
 * reads that footer state to decide whether a stopped scroll may start another load.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * Pull-to-refresh list of a ListView type: refreshes on a pull down, loads more on a pull up or,
 * with scroll loading on, when a scroll stops at the end of the list.
 */
public abstract class PullToRefreshListViewBase<T extends ListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    /**
     * Set by createRefreshableView; the visibility checks and the footer code read it.
     */
    private T listView;

    /**
     * Footer row for scroll loading. It stays null until setScrollLoadEnabled(true) first runs,
     * and while it is null hasMoreData counts as true.
     */
    private LoadingLayout footerLayout;

    /**
     * Outside listener that gets each scroll callback after this view has handled it; null means
     * the callbacks go nowhere else.
     */
    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshListViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Pull loading starts disabled.
        setPullLoadEnabled(false);
    }

    @Override
    protected T createRefreshableView(Context context, AttributeSet attrs) {
        listView = createListView(context);
        // This view listens to the list's scrolling; others go through setOnScrollListener.
        listView.setOnScrollListener(this);
        return listView;
    }

    /**
     * The inner list.
     */
    protected abstract T createListView(Context context);

    /**
     * Background of the inner list.
     */
    public void setListViewMBG(int resId) {
        listView.setBackgroundResource(resId);
    }

    /**
     * Only false has an effect: the scroll footer and whatever getFooterLoadingLayout returns are
     * both set to NO_MORE_DATA, and with scroll loading on these are the same footer. True changes
     * nothing, so reset() is what clears NO_MORE_DATA.
     */
    public void setHasMoreData(boolean hasMoreData) {
        if (!hasMoreData) {
            if (footerLayout != null) {
                footerLayout.setState(LoadingLayoutState.Status.NO_MORE_DATA);
            }
            LoadingLayout pullFooter = getFooterLoadingLayout();
            if (pullFooter != null) {
                pullFooter.setState(LoadingLayoutState.Status.NO_MORE_DATA);
            }
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected boolean isReadyToPullUp() {
        return isLastItemVisible();
    }

    @Override
    protected boolean isReadyToPullDown() {
        return isFirstItemVisible();
    }

    @Override
    protected void startLoading() {
        // The base loading runs first, then the scroll footer, if any, shows its refreshing state.
        super.startLoading();
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.REFRESHING);
        }
    }

    @Override
    public void onPullUpRefreshComplete() {
        super.onPullUpRefreshComplete();
        // A NO_MORE_DATA footer keeps that state so the end-of-list row stays up; any other state
        // returns to RESET.
        if (footerLayout != null && footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    @Override
    public void reset() {
        // Unlike onPullUpRefreshComplete, this also clears NO_MORE_DATA, so automatic loading can
        // start again.
        super.reset();
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        super.setScrollLoadEnabled(scrollLoadEnabled);

        if (scrollLoadEnabled) {
            // The footer is added to the list once, then only shown or hidden.
            if (footerLayout == null) {
                footerLayout = new FooterLoadingLayout(getContext());
                // Passing false makes the footer row unselectable.
                listView.addFooterView(footerLayout, null, false);
            }
            footerLayout.show(true);
        } else {
            if (footerLayout != null) {
                footerLayout.show(false);
            }
        }
    }

    @Override
    public LoadingLayout getFooterLoadingLayout() {
        // While scroll loading is on, the list footer takes the place of the base class footer.
        if (isScrollLoadEnabled()) {
            return footerLayout;
        }
        return super.getFooterLoadingLayout();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled() && hasMoreData()) {
            // Both a stop and the start of a fling are checked, and the list must be unable to
            // scroll further down at that moment for a load to begin.
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) {
                if (isReadyToPullUp()) {
                    startLoading();
                }
            }
        }
        // The outside listener is told after the load check, whatever its outcome.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

    private boolean hasMoreData() {
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isFirstItemVisible() {
        final Adapter adapter = listView.getAdapter();
        // An empty or adapterless list counts as already at its top, so a pull down can start at
        // once.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // canScrollVertically(-1) is false only when no content lies above the visible rows.
        return !listView.canScrollVertically(-1);
    }

    private boolean isLastItemVisible() {
        final Adapter adapter = listView.getAdapter();
        // An empty list also counts as at its end, so with scroll loading on, a stop can start a
        // load right away.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        return !listView.canScrollVertically(1);
    }
}
