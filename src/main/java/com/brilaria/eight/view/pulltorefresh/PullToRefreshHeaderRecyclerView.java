/*
 * Stacks caller-added header views above a RecyclerView in a vertical LinearLayout and hands that
 * container to the pull-to-refresh base. Readiness comes from whether the RecyclerView can scroll
 * up or down. No scroll listener is registered here, so this class's own code never calls
 * startLoading on reaching the bottom. Scroll loading adds a footer through the list's
 * HeaderFooterAdapter, which must be set before setScrollLoadEnabled is called. The footer's state
 * then follows startLoading, reset and setHasMoreData.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.HeaderFooterAdapter;

/**
 * 可在RecyclerView的头部添加自定义的view
 */
public class PullToRefreshHeaderRecyclerView extends PullToRefreshBase<LinearLayout> {

    private LoadingLayout footerLayout;
    private LinearLayout container;
    /**
     * Set by createRefreshableView; the readiness checks and setScrollLoadEnabled use it without a
     * null check.
     */
    private RecyclerView recyclerView;

    public PullToRefreshHeaderRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor switches off pull-up loading.
        this.setPullLoadEnabled(false);  // 不需要上拉刷新
    }

    private boolean canLoadMore() {
        // Loading stays possible until the footer is put into NO_MORE_DATA; with no footer it is
        // always possible.
        return footerLayout == null || footerLayout.getState() != LoadingLayoutState.Status.NO_MORE_DATA;
    }

    private boolean isAtTop() {
        return !recyclerView.canScrollVertically(-1);
    }

    private boolean isAtBottom() {
        return !recyclerView.canScrollVertically(1);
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
        // Index 0 puts each new header above the earlier ones, and all stay above the list.
        container.addView(view, 0);
    }

    protected RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        // Subclasses can return their own RecyclerView here; it receives the XML attributes.
        return new RecyclerView(context, attrs);
    }

    @Override
    protected LinearLayout createRefreshableView(Context context, AttributeSet attrs) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        recyclerView = createRecyclerView(context, attrs);
        // The layout manager is set to a vertical linear one here; a subclass can replace it
        // afterwards through getRecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Because the list fills the container, it takes the height left after the headers placed
        // before it.
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return container;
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
        // While scroll loading is on, the adapter's footer replaces the base's footer.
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
            // When scroll loading is on, this is the same footer a second time; otherwise it is
            // the base's footer. Passing true changes nothing.
            LoadingLayout footerLayoutx = getFooterLoadingLayout();
            if (footerLayoutx != null)
                footerLayoutx.setState(LoadingLayoutState.Status.NO_MORE_DATA);
        }
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        if (isScrollLoadEnabled() == scrollLoadEnabled) {
            return;
        } else {
            // Needs a HeaderFooterAdapter already set. Otherwise neither the base flag nor the
            // footer changes, and the call can be repeated later.
            if (recyclerView.getAdapter() != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof HeaderFooterAdapter) {
                    super.setScrollLoadEnabled(scrollLoadEnabled);
                    if (scrollLoadEnabled) {
                        if (footerLayout == null) {
                            // Created once and handed to the adapter as its footer; later toggles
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

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

}
