/*
 * Adapts a CoordinatorLayout built by a subclass to the pull-to-refresh base. The subclass
 * supplies the coordinator, a header, a footer and a RecyclerView, and this class judges readiness
 * from the header's position and the list's scroll limit. Loading more is driven by a scroll
 * listener on the RecyclerView and is gated by isScrollLoadEnabled and by footerLayout's state.
 * footerLayout exists only after a setScrollLoadEnabled(true) call made once a HeaderFooterAdapter
 * is set on the list. startLoading, reset and setHasMoreData then move it between REFRESHING,
 * RESET and NO_MORE_DATA.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.HeaderFooterAdapter;

/**
 * Pull-to-refresh wrapper around a CoordinatorLayout that loads more when its RecyclerView reaches the bottom.
 */
public abstract class PullToRefreshCoordinatorLayout extends PullToRefreshBase<CoordinatorLayout> {

    private CoordinatorLayout coordinatorLayout;
    private View headerView;
    private View footerView;
    private RecyclerView recyclerView;
    /**
     * Footer row shown through the adapter while scroll loading is on. It stays null until the
     * first setScrollLoadEnabled(true) that succeeds, so every use checks for null.
     */
    private LoadingLayout footerLayout;

    public PullToRefreshCoordinatorLayout(Context context) {
        super(context);
    }

    public PullToRefreshCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only instances built through this constructor switch off the base's pull-up loading; the
        // other two call a different super constructor.
        this.setPullLoadEnabled(false); // 不需要上拉刷新
    }

    protected abstract CoordinatorLayout findCoordinatorLayout();

    protected abstract View findHeaderView();

    protected abstract View findFooterView();

    protected abstract RecyclerView findRecyclerView();

    private boolean canLoadMore() {
        // A missing footer counts as able to load, and only NO_MORE_DATA blocks. So after
        // setHasMoreData(false), settling at the bottom no longer calls startLoading.
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isHeaderAtTop() {
        // True only when the header's top edge sits at offset 0 in its parent, meaning it has not
        // moved upward at all; a top of -1 already blocks pull-down.
        return headerView.getTop() == 0;
    }

    private boolean isRecyclerAtBottom() {
        if (recyclerView == null) {
            // With no RecyclerView there is nothing to scroll, so the bottom counts as reached.
            return true;
        }
        // canScrollVertically(1) is false once no content remains below the viewport.
        return !recyclerView.canScrollVertically(1);
    }

    @Override
    protected boolean isReadyToPullDown() {
        return isHeaderAtTop();
    }

    @Override
    protected boolean isReadyToPullUp() {
        return isRecyclerAtBottom();
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        // Keeps the footer row in step with the base's loading state.
        if (footerLayout != null)
            footerLayout.setState(LoadingLayoutState.Status.REFRESHING);
    }

    @Override
    protected CoordinatorLayout createRefreshableView(Context context, AttributeSet attrs) {
        // The finder results are stored only here, so the getters and readiness checks see
        // whatever the subclass returned at this point.
        coordinatorLayout = findCoordinatorLayout();
        headerView = findHeaderView();
        footerView = findFooterView();
        recyclerView = findRecyclerView();
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Replaces any layout manager the RecyclerView already had with a vertical linear one.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (isScrollLoadEnabled() && canLoadMore()) {
                        // Loads only when scrolling comes to rest at the bottom. A fling past the
                        // end does not load until the list settles to IDLE.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && isReadyToPullUp()) {
                            startLoading();
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

            });
        }
        // The subclass's own coordinator, not a new view, is handed to the base as the refreshable
        // view.
        return coordinatorLayout;
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void reset() {
        super.reset();
        if (footerLayout != null)
            footerLayout.setState(LoadingLayoutState.Status.RESET);
    }

    @Override
    public LoadingLayout getFooterLoadingLayout() {
        // While scroll loading is on, the footer attached to the adapter takes the place of the
        // base's footer.
        if (isScrollLoadEnabled()) {
            return footerLayout;
        }
        return super.getFooterLoadingLayout();
    }

    public void setHasMoreData(boolean hasMoreData) {
        if (!hasMoreData) {
            if (footerLayout != null) {
                footerLayout.setState(LoadingLayoutState.Status.NO_MORE_DATA);
            }
            // When scroll loading is on, this is the same footerLayout being set a second time;
            // otherwise it is the base's footer. Passing true changes neither, and reset() is what
            // returns footerLayout to RESET.
            LoadingLayout footerLayoutx = getFooterLoadingLayout();
            if (footerLayoutx != null)
                footerLayoutx.setState(LoadingLayoutState.Status.NO_MORE_DATA);
        }
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        // Repeating the current value does nothing.
        if (isScrollLoadEnabled() != scrollLoadEnabled) {
            // The change, including the base flag, applies only when an adapter is already set and
            // is a HeaderFooterAdapter. A call made before that is dropped and can simply be
            // repeated once the adapter is in place.
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof HeaderFooterAdapter) {
                    super.setScrollLoadEnabled(scrollLoadEnabled);
                    if (scrollLoadEnabled) {
                        if (footerLayout == null) {
                            // Created once and installed as the adapter's footer; later toggles
                            // only show or hide it.
                            footerLayout = new FooterLoadingLayout(getContext());
                            ((HeaderFooterAdapter) recyclerView.getAdapter()).setFooterView(footerLayout);
                        }
                        footerLayout.show(true);
                    } else {
                        if (footerLayout != null) {
                            footerLayout.show(false);
                        }
                    }
                }
            }
        }
    }
}
