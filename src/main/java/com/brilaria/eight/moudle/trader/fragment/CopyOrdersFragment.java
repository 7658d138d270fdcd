/*
 * Shows one trader's history list as a paged list with load-more, fed by the activity-scoped
 * CopyOrderViewModel's history LiveData. onCreateView, setUserVisibleHint and refresh each reset
 * page to 1 and request the first page. The load-more listener requests the current page.
 * onOrdersLoaded replaces the list on page 1, appends on later pages and disables load-more when a
 * later page is empty. userVisible and needLoad defer the first load until the fragment is visible
 * and observing.
 */
package com.brilaria.eight.moudle.trader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.trader.adapter.HistoryOrderAdapter;
import com.brilaria.eight.moudle.trader.viewmodel.CopyOrderViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.List;

public class CopyOrdersFragment extends BaseFragment {
  SwipeRecyclerView recyclerView;
  CopyOrderViewModel viewModel;
  View emptyView;
  private HistoryOrderAdapter adapter;
  private String traderId;
  /**
   * Next page to request; it moves forward only after a successful response, so a failed page is
   * retried by the next load-more.
   */
  private int page = 1;
  private boolean userVisible;
  /**
   * Set when a first-page load is requested while hidden or before the view model exists; the next
   * visible hint consumes it.
   */
  private boolean needLoad = true;

  private void loadMore() {
    viewModel.loadHistoryList(traderId, page);
  }

  private void onOrdersLoaded(HttpResponse response) {
    if (response.isSuccess()) {
      if (page == 1) {
        adapter.setOrders((List) response.getData(), new UserInfoDao(getContext()).getUser());
        recyclerView.completeLoadMore();
        ++page;
      } else if (response.getData() != null && ((List) response.getData()).size() > 0) {
        adapter.appendOrders((List) response.getData());
        recyclerView.completeLoadMore();
        ++page;
      } else {
        // no more pages
        recyclerView.stopLoadMore();
        recyclerView.setEnableLoadMore(false);
      }
    } else {
      // A failure keeps page and load-more as they are, so scrolling again re-requests the same
      // page.
      recyclerView.stopLoadMore();
    }
    // Checked after every response, so the empty view matches the adapter's contents even after a
    // failure.
    emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private void observeViewModel() {
    // Observed once per fragment, also when the view is made again.
    if (viewModel != null) {
      return;
    }
    // Activity scope shares one CopyOrderViewModel among the activity's fragments. The fragment
    // itself is the lifecycle owner of the observer.
    viewModel = ViewModelProviders.of(getActivity()).get(CopyOrderViewModel.class);
    viewModel.getHistoryList().observe(this, response -> onOrdersLoaded(response));
  }

  private void initView(View view) {
    recyclerView = view.findViewById(R.id.rv);
    emptyView = view.findViewById(R.id.view_empty);
    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addFooterView(
        LayoutInflater.from(view.getContext())
            .inflate(R.layout.pull_to_load_footer, recyclerView, false));
    adapter = new HistoryOrderAdapter();
    adapter.setRecyclerView(recyclerView);
    recyclerView.setAdapter(adapter);
    recyclerView.setOnLoadMoreListener(() -> loadMore());
  }

  public void refresh() {
    if (recyclerView != null) {
      // Re-enables load-more that an empty page disabled, whether or not the reload happens now.
      recyclerView.setEnableLoadMore(true);
    }
    if (userVisible && viewModel != null) {
      page = 1;
      viewModel.loadHistoryList(traderId, page);
    } else {
      needLoad = true;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Needs a "traderId" argument; with no arguments bundle this call throws.
    traderId = getArguments().getString("traderId");
    View view = inflater.inflate(R.layout.home_frag_copy_orders_child, container, false);
    initView(view);
    observeViewModel();
    // Resets paging so the first response for this view replaces the list.
    page = 1;
    if (userVisible) {
      needLoad = false;
      viewModel.loadHistoryList(traderId, page);
    }
    return view;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    // Without a view model, onCreateView has not run yet. needLoad stays set and onCreateView
    // performs the load if the fragment is visible.
    if (isVisibleToUser && needLoad && viewModel != null) {
      needLoad = false;
      page = 1;
      viewModel.loadHistoryList(traderId, page);
    }
  }
}
