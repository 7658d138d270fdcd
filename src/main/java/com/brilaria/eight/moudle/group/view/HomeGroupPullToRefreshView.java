/*
 * Pull-to-refresh container whose content comes from the group_layout_moments_coordinator layout.
 * findCoordinatorLayout inflates it and keeps it in a field. The other find methods then pick the
 * base class's header, footer and list out of that tree.
 */
package com.brilaria.eight.moudle.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshCoordinatorLayout;

public class HomeGroupPullToRefreshView extends PullToRefreshCoordinatorLayout {

    /**
     * Assigned only in findCoordinatorLayout; every other method reads it.
     */
    private CoordinatorLayout coordinatorLayout;

    public HomeGroupPullToRefreshView(Context context) {
        super(context);
    }

    public HomeGroupPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGroupPullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This must run before the other find methods and before getHeaderRecyclerView, because they
     * all read coordinatorLayout and would hit null otherwise. The layout is inflated without
     * attaching, and the base class adds it.
     */
    @Override
    protected CoordinatorLayout findCoordinatorLayout() {
        coordinatorLayout = (CoordinatorLayout) LayoutInflater.from(getContext()).inflate(R.layout.group_layout_moments_coordinator, HomeGroupPullToRefreshView.this, false);
        return coordinatorLayout;
    }

    @Override
    protected View findHeaderView() {
        // Depends on child order in the inflated layout: whatever sits first becomes the header.
        return coordinatorLayout.getChildAt(0);
    }

    @Override
    protected View findFooterView() {
        // The footer handed to the base class is the view with id header_view.
        return coordinatorLayout.findViewById(R.id.header_view);
    }

    @Override
    protected RecyclerView findRecyclerView() {
        return coordinatorLayout.findViewById(R.id.rv);
    }

    /**
     * Gives callers the separate rv_header list; the main list handed to the base class is rv.
     */
    public RecyclerView getHeaderRecyclerView() {
        return coordinatorLayout.findViewById(R.id.rv_header);
    }

}
