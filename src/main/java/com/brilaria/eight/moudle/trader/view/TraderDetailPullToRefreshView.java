/*
 * Supplies the views that PullToRefreshCoordinatorLayout asks for by inflating one coordinator
 * layout and picking the header and footer out of it. findCoordinatorLayout must run before
 * findHeaderView and findFooterView, because both read the field it sets. Each call inflates a new
 * coordinator. findRecyclerView returns null, so no recycler view is handed to the base class.
 */
package com.brilaria.eight.moudle.trader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshCoordinatorLayout;

public class TraderDetailPullToRefreshView extends PullToRefreshCoordinatorLayout {
  private CoordinatorLayout coordinatorLayout;

  public TraderDetailPullToRefreshView(Context context) {
    super(context);
  }

  @Override
  protected CoordinatorLayout findCoordinatorLayout() {
    coordinatorLayout =
        (CoordinatorLayout)
            LayoutInflater.from(getContext())
                .inflate(R.layout.trader_detail_layout_coodinator, this, false);
    return coordinatorLayout;
  }

  @Override
  protected View findHeaderView() {
    // The header is whatever sits at child index 0 of the inflated coordinator.
    return coordinatorLayout.getChildAt(0);
  }

  @Override
  protected View findFooterView() {
    return coordinatorLayout.findViewById(R.id.header_view);
  }

  @Override
  protected RecyclerView findRecyclerView() {
    return null;
  }

  public TraderDetailPullToRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TraderDetailPullToRefreshView(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
