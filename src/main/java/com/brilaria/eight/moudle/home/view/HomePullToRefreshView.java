/*
 * Supplies the pull-to-refresh base with its views by inflating home_layout_coodinator and keeping
 * it in a field. Its first child serves as the header and the view with id header_view as the
 * footer. No RecyclerView is supplied.
 */
package com.brilaria.eight.moudle.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshCoordinatorLayout;

public class HomePullToRefreshView extends PullToRefreshCoordinatorLayout {

    private CoordinatorLayout coordinatorLayout;

    public HomePullToRefreshView(Context context) {
        super(context);
    }

    @Override
    protected CoordinatorLayout findCoordinatorLayout() {
        // attachToRoot is false, so this view is not added as a child here, and the returned
        // layout is only kept in the field for the header and footer lookups.
        coordinatorLayout = (CoordinatorLayout) LayoutInflater.from(getContext()).inflate(R.layout.home_layout_coodinator, this, false);
        return coordinatorLayout;
    }

    @Override
    protected View findHeaderView() {
        // This relies on findCoordinatorLayout having run first. Until then coordinatorLayout is
        // null.
        return coordinatorLayout.getChildAt(0);
    }

    @Override
    protected View findFooterView() {
        // The footer is looked up by the header_view id inside the inflated layout, so the same
        // null-field ordering applies here.
        return coordinatorLayout.findViewById(R.id.header_view);
    }

    @Override
    protected RecyclerView findRecyclerView() {
        // Returning null means the base class gets no RecyclerView from this subclass.
        return null;
    }

    public HomePullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
