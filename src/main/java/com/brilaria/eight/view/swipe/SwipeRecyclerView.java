/*
 * Gives RecyclerView load-more. A scroll listener calls OnLoadMoreListener when the last real
 * item, footers excluded, comes into view, either while scrolling down or when a scroll settles
 * away from the top. The enableLoadMore, loading and noMore flags gate every call so that only one
 * load runs at a time, and the caller ends each load through one of the completion methods, which
 * clear loading and hide the footer. FooterAdapter wraps the footer around the adapter whichever
 * order addFooterView and setAdapter are called in. The same listener also reports changes in
 * whether the list is at its top.
 */
package com.brilaria.eight.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView that loads more when it is scrolled to its last item. A footer view added with
 * {@link #addFooterView} is shown under the items (through {@link FooterAdapter}) while more is
 * loading. It also reports whether the list is scrolled to its top.
 */
public class SwipeRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnArriveTopListener {
        void onArriveTop(boolean isArriveTop);
    }

    private View footerView;

    /**
     * Gates startLoadMore; setEnableLoadMore also clears noMore.
     */
    private boolean enableLoadMore = true;

    /**
     * True from the start of a load until an end method runs; it blocks further loads in the
     * meantime.
     */
    private boolean loading;

    /**
     * Set by loadMoreEnd and cleared by completeLoadMore and setEnableLoadMore; while it is set,
     * no load starts.
     */
    private boolean noMore;

    private OnLoadMoreListener onLoadMoreListener;

    private OnArriveTopListener onArriveTopListener;

    /**
     * Last top state reported. It is null before the first report, so the first check with a
     * listener always notifies.
     */
    private Boolean arriveTop;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkArriveTop();
                // Only downward scrolls trigger a load here; a layout pass reports dy 0, which is
                // skipped.
                if (dy > 0 && isAtLastItem()) {
                    startLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkArriveTop();
                    // A settled scroll loads only if the list is also scrolled away from its top,
                    // so a list short enough to fit on screen does not load on every stop.
                    if (canScrollVertically(-1) && isAtLastItem()) {
                        startLoadMore();
                    }
                }
            }
        });
    }

    /**
     * The footer goes under the items of the adapter set after (or before) this call.
     */
    public void addFooterView(View view) {
        footerView = view;
        // Hidden until a load starts.
        footerView.setVisibility(View.GONE);
        Adapter adapter = getAdapter();
        // Wrapping here covers an adapter set before this call, and setAdapter covers one set
        // after it.
        if (adapter != null && !(adapter instanceof FooterAdapter)) {
            super.setAdapter(new FooterAdapter(footerView, adapter));
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The instanceof check keeps an adapter that is already wrapped from being wrapped a
        // second time.
        if (adapter != null && footerView != null && !(adapter instanceof FooterAdapter)) {
            adapter = new FooterAdapter(footerView, adapter);
        }
        super.setAdapter(adapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnArriveTopListener(OnArriveTopListener listener) {
        this.onArriveTopListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
        // Re-enabling clears noMore so loading can start again; disabling also ends any load in
        // progress and hides the footer.
        noMore = false;
        if (!enable) {
            loading = false;
            showFooter(false);
        }
    }

    /** A load ended with new items: more may be loaded. The list shows them (callers set them without notifying). */
    public void completeLoadMore() {
        endLoading();
        noMore = false;
        if (getAdapter() != null) {
            // Notifies the adapter this view holds, which is the wrapper when a footer is set, so
            // the footer position is refreshed too.
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Ends the load like stopLoadMore; noMore is left as it is.
     */
    public void loadMoreComplete() {
        endLoading();
    }

    /** A load ended (for example with nothing new or an error). */
    public void stopLoadMore() {
        endLoading();
    }

    public void finishLoadMore() {
        endLoading();
    }

    /** The last load found nothing more. */
    public void loadMoreEnd() {
        endLoading();
        // Stays set until completeLoadMore or setEnableLoadMore, so reaching the end no longer
        // calls the listener.
        noMore = true;
    }

    public void loadMoreFailed() {
        endLoading();
    }

    public void loadMoreFail() {
        endLoading();
    }

    private void endLoading() {
        loading = false;
        showFooter(false);
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMore || loading || onLoadMoreListener == null) {
            return;
        }
        // The flags are set before the listener runs, so a listener that ends the load at once
        // still leaves loading false and the footer hidden.
        loading = true;
        showFooter(true);
        onLoadMoreListener.onLoadMore();
    }

    private void showFooter(boolean show) {
        if (footerView != null) {
            footerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void checkArriveTop() {
        boolean top = !canScrollVertically(-1);
        // Only changes are reported and equal repeats are dropped; the Boolean is unboxed for the
        // comparison only after its null check.
        if (onArriveTopListener != null && (arriveTop == null || arriveTop != top)) {
            arriveTop = top;
            onArriveTopListener.onArriveTop(top);
        }
    }

    private boolean isAtLastItem() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span and the largest is used, so spans
            // ending at 8 and 10 give 10.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) {
                last = Math.max(last, p);
            }
        } else {
            // For other layout managers, the list counts as at its last item when it cannot scroll
            // further down.
            return !canScrollVertically(1);
        }
        int footers = (adapter instanceof FooterAdapter) ? ((FooterAdapter) adapter).getFooterCount() : 0;
        // With 20 items and 1 footer, getItemCount is 21, so the check passes once position 19 is
        // visible: 19 >= 21 - 1 - 1.
        return last >= adapter.getItemCount() - 1 - footers;
    }
}
