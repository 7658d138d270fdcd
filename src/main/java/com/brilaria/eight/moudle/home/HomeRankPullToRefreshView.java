/*
 * Supplies the inflated coordinator layout and its inner views to PullToRefreshCoordinatorLayout.
 * findCoordinatorLayout must run before the other three methods, because they read the
 * coordinatorLayout field it assigns and would throw on null before then.
 */
package com.brilaria.eight.moudle.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshCoordinatorLayout;

public class HomeRankPullToRefreshView extends PullToRefreshCoordinatorLayout {

    public HomeRankPullToRefreshView(Context context) {
        super(context);
    }

    public HomeRankPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRankPullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private CoordinatorLayout coordinatorLayout;

    @Override
    protected CoordinatorLayout findCoordinatorLayout() {

        // Inflated with this view as parent for layout params, but not attached; attaching is left
        // to the caller of this method.
        coordinatorLayout = (CoordinatorLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_home_rank_coordinator, this, false);

        return coordinatorLayout;
    }

    @Override
    protected View findHeaderView() {
        // The header is whatever view comes first in the inflated coordinator layout.
        View view = coordinatorLayout.getChildAt(0);
        return view;
    }

    @Override
    protected View findFooterView() {

        // The footer is looked up by the id header_view inside the coordinator layout, and is null
        // if no view has that id.
        return coordinatorLayout.findViewById(R.id.header_view);
    }

    @Override
    protected RecyclerView findRecyclerView() {
        return (RecyclerView) coordinatorLayout.findViewById(R.id.rv);
    }


}
