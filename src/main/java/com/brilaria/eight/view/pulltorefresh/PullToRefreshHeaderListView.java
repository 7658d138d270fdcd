/*
 * Places a ListView inside a vertical LinearLayout so that fixed views can sit above it, and gives
 * that container to the pull-to-refresh base as the refreshable view. Readiness is judged on the
 * ListView alone, not on the container. The class is the list's scroll listener: it starts loading
 * at the bottom on IDLE or FLING and forwards callbacks to a listener given through
 * setOnScrollListener. A footer row is added to the list on the first setScrollLoadEnabled(true),
 * and its state, moved by startLoading, reset and setHasMoreData, gates further loads.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 可在listview的头部添加自定义的view
 */
public class PullToRefreshHeaderListView extends PullToRefreshBase<LinearLayout> implements AbsListView.OnScrollListener {

    private LoadingLayout footerLayout;

    private ListView listView;

    private AbsListView.OnScrollListener scrollListener;

    /**
     * Vertical holder for the headers, the list and any empty view. Headers go in front of the
     * list and the empty view goes after it.
     */
    private LinearLayout container;

    public PullToRefreshHeaderListView(Context context) {
        super(context);
    }

    public PullToRefreshHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor switches off pull-up loading.
        this.setPullLoadEnabled(false); // 不需要上拉刷新
    }

    private boolean canLoadMore() {
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isAtTop() {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            // An empty or absent adapter counts as being at the top, so pull-down works on an
            // empty list.
            return true;
        }

        // Only the list's own scroll offset matters; headers in the container above it never
        // scroll.
        return !listView.canScrollVertically(-1);

    }

    private boolean isAtBottom() {
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            // An empty or absent adapter counts as being at the bottom as well.
            return true;
        }

        return !listView.canScrollVertically(1);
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

    public void addHeaderView(View view) {
        // Inserted at index 0, so each new header lands above the ones added before it, and all
        // stay above the list.
        container.addView(view, 0);
    }

    /**
     * Hook for subclasses to supply a different ListView; the XML attributes are passed to it.
     */
    protected ListView createListView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected LinearLayout createRefreshableView(Context context, AttributeSet attrs) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        listView = createListView(context, attrs);
        listView.setOnScrollListener(this);
        // The list fills the container, so in this vertical layout it takes the height left after
        // the headers placed before it.
        container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }

    public ListView getListView() {
        return listView;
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
            // Also fires on FLING, so loading can start as a fling begins with the list already at
            // the bottom.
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

    public void setEmptyView(View emptyView) {
        emptyView.setClickable(true); // 修复点击穿透效果
        // As with any addView, this throws if emptyView already has a parent.
        container.addView(emptyView);
        // AdapterView hides the list and shows this view while the adapter is empty. Because the
        // list fills the container, the empty view only gets room when the list is hidden.
        listView.setEmptyView(emptyView);
    }

    public void setHasMoreData(boolean hasMoreData) {
        if (!hasMoreData) {
            if (footerLayout != null) {
                footerLayout.setState(LoadingLayoutState.Status.NO_MORE_DATA);
            }

            // When scroll loading is on, this is the same footer a second time; otherwise it is
            // the base's footer. Passing true changes nothing.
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
                // Added once as a non-selectable footer row with no data; later toggles only show
                // or hide it.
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
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }
}
