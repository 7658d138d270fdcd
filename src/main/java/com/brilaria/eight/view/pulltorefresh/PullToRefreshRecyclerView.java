/*
 * Puts a RecyclerView with a vertical LinearLayoutManager under the pull-to-refresh base, judging
 * readiness from whether it can still scroll. A scroll listener starts loading when scrolling
 * settles at the bottom, provided scroll loading is on and the footer is not in NO_MORE_DATA. The
 * scroll footer exists only if a HeaderFooterAdapter was set before setScrollLoadEnabled(true).
 * Its state follows the load cycle: REFRESHING while loading, RESET afterwards, and NO_MORE_DATA
 * kept until reset().
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.HeaderFooterAdapter;

/**
 * Pull-to-refresh RecyclerView (vertical LinearLayoutManager): refreshes on a pull down, loads more
 * on a pull up or, with scroll loading on, when scrolling stops at the end.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    private RecyclerView recyclerView;

    /**
     * Stays null until setScrollLoadEnabled(true) finds a HeaderFooterAdapter; every state change
     * skips it while it is null.
     */
    private LoadingLayout footerLayout;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPullLoadEnabled(false);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Only the idle state triggers a load here, whereas the ListView variant also
                // reacts to the start of a fling.
                if (isScrollLoadEnabled() && hasMoreData()
                        && newState == RecyclerView.SCROLL_STATE_IDLE && isReadyToPullUp()) {
                    startLoading();
                }
            }
        });
        return recyclerView;
    }

    /**
     * Adapters are set on this view; a HeaderFooterAdapter has to be set before scroll loading is
     * enabled for the footer to appear.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected boolean isReadyToPullDown() {
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyToPullUp() {
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.REFRESHING);
        }
    }

    @Override
    public void onPullUpRefreshComplete() {
        super.onPullUpRefreshComplete();
        // A NO_MORE_DATA footer keeps that state; any other state returns to RESET.
        if (footerLayout != null && footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // This also clears NO_MORE_DATA, so automatic loading can start again.
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    public void setHasMoreData(boolean hasMoreData) {
        // Only false has an effect; the scroll footer and whatever getFooterLoadingLayout returns
        // are both marked NO_MORE_DATA.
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

    /**
     * Scroll loading shows its footer through the adapter, so it needs a HeaderFooterAdapter set
     * first; with another adapter only the flag changes.
     */
    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        super.setScrollLoadEnabled(scrollLoadEnabled);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (scrollLoadEnabled) {
            // The footer is created only once, so an adapter set later does not receive it.
            if (footerLayout == null && adapter instanceof HeaderFooterAdapter) {
                footerLayout = new FooterLoadingLayout(getContext());
                ((HeaderFooterAdapter) adapter).setFooterView(footerLayout);
            }
            // Still null here when the adapter was not a HeaderFooterAdapter, so only the flag
            // changed.
            if (footerLayout != null) {
                footerLayout.show(true);
            }
        } else if (footerLayout != null) {
            footerLayout.show(false);
        }
    }

    @Override
    public LoadingLayout getFooterLoadingLayout() {
        // Falls back to the base footer whenever no scroll footer was created, even with scroll
        // loading on.
        if (isScrollLoadEnabled() && footerLayout != null) {
            return footerLayout;
        }
        return super.getFooterLoadingLayout();
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

    /**
     * True while there is no scroll footer or its state is anything but NO_MORE_DATA.
     */
    private boolean hasMoreData() {
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }
}
