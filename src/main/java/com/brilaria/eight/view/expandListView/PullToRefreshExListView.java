package com.brilaria.eight.view.expandListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.brilaria.eight.view.pulltorefresh.FooterLoadingLayout;
import com.brilaria.eight.view.pulltorefresh.LoadingLayout;
import com.brilaria.eight.view.pulltorefresh.LoadingLayoutState;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.RotateLoadingLayout;

/**
 * Pull-to-refresh {@link PinnedHeaderListView}: refreshes on a pull down, loads more on a pull up
 * or, with scroll loading on, when a scroll stops at the end.
 */
public class PullToRefreshExListView extends PullToRefreshBase<PinnedHeaderListView> implements AbsListView.OnScrollListener {

    private PinnedHeaderListView listView;

    private LoadingLayout footerLayout;

    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshExListView(Context context) {
        this(context, null);
    }

    public PullToRefreshExListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshExListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPullLoadEnabled(false);
    }

    @Override
    protected PinnedHeaderListView createRefreshableView(Context context, AttributeSet attrs) {
        listView = new PinnedHeaderListView(context);
        listView.setOnScrollListener(this);
        return listView;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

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

    @Override
    protected boolean isReadyToPullDown() {
        ListAdapter adapter = listView.getAdapter();
        return adapter == null || adapter.isEmpty() || !listView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyToPullUp() {
        ListAdapter adapter = listView.getAdapter();
        return adapter == null || adapter.isEmpty() || !listView.canScrollVertically(1);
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
        if (footerLayout != null && footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        super.setScrollLoadEnabled(scrollLoadEnabled);
        if (scrollLoadEnabled) {
            if (footerLayout == null) {
                footerLayout = new FooterLoadingLayout(getContext());
                listView.addFooterView(footerLayout, null, false);
            }
            footerLayout.show(true);
        } else if (footerLayout != null) {
            footerLayout.show(false);
        }
    }

    @Override
    public LoadingLayout getFooterLoadingLayout() {
        if (isScrollLoadEnabled()) {
            return footerLayout;
        }
        return super.getFooterLoadingLayout();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled()
                && (footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA)
                && (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
                && isReadyToPullUp()) {
            startLoading();
        }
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
}
