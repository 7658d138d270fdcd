/*
 * Wraps a PinnedHeaderExpandListview in the pull-to-refresh base, judging readiness only from
 * whether the list can still scroll up or down. The view sets itself as the list's scroll listener
 * and hands every callback unchanged to the listener given through setOnScrollListener. Unlike the
 * ListView base, it starts no loads from scrolling.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.brilaria.eight.view.expandListView.PinnedHeaderExpandListview;

/**
 * Pull-to-refresh {@link PinnedHeaderExpandListview}. The list's scroll events go to the listener
 * set with {@link #setOnScrollListener} (for example the list itself, to move its pinned header).
 */
public class PullToRefreshPinnedHeaderExpandListView extends PullToRefreshBase<PinnedHeaderExpandListview>
        implements AbsListView.OnScrollListener {

    /**
     * Created in createRefreshableView; both readiness checks read it.
     */
    private PinnedHeaderExpandListview listView;

    /**
     * Receives every scroll callback; while it is null, the callbacks are dropped.
     */
    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshPinnedHeaderExpandListView(Context context) {
        this(context, null);
    }

    public PullToRefreshPinnedHeaderExpandListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshPinnedHeaderExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Pull loading starts disabled.
        setPullLoadEnabled(false);
    }

    @Override
    protected PinnedHeaderExpandListview createRefreshableView(Context context, AttributeSet attrs) {
        listView = new PinnedHeaderExpandListview(context);
        listView.setOnScrollListener(this);
        return listView;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected boolean isReadyToPullDown() {
        // There is no special case for an empty adapter: an empty list cannot scroll either way,
        // so this check and the pull-up check both return true.
        return !listView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyToPullUp() {
        return !listView.canScrollVertically(1);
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
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }
}
