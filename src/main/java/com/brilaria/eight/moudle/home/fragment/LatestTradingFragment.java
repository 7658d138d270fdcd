/*
 * Shows a paged list of latest trades in a swipe list, fed by a fragment-scoped
 * LatestTradingViewModel whose LiveData delivers each response to onDataLoaded. onCreateView
 * builds the views, binds the view model and asks for page 1 when visible. Load-more, refresh,
 * setUserVisibleHint and a HomeEmptyMarker event from EventBus each send further requests. The
 * fields page and loading are shared by all these paths: page is the next page to ask for, and
 * loading marks a request in flight until onDataLoaded clears it.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.home.HomeEmptyMarker;
import com.brilaria.eight.moudle.home.adapter.LatestTradingAdapter;
import com.brilaria.eight.moudle.home.vm.LatestTradingViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LatestTradingFragment extends BaseFragment {

    private SwipeRecyclerView recyclerView;
    private View emptyView;

    private View lineGoBackTop;

    LatestTradingViewModel viewModel;
    /**
     * Next page to request. It is reset to 1 for a reload and only incremented after a successful
     * page arrives, so once page 1 has loaded it holds 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    private LatestTradingAdapter adapter;
    /**
     * Set while a request is pending. refresh and setUserVisibleHint skip a new request while it
     * is set, but loadMore does not check it.
     */
    private boolean loading;
    /**
     * Starts true, so a fragment that never receives setUserVisibleHint still loads its first page
     * in onCreateView.
     */
    private boolean userVisible = true;

    public LatestTradingFragment() {

    }

    @Override
    public String getTitle() {
        // The title text is resolved through the application's locale context rather than the
        // fragment's own context.
        return MyApplication.getInstance().getLocaleContext().getString(R.string.s2_72);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_frag_latest_trading, container, false);
        initView(view);
        bindViewModel();
        // The fragment instance can outlive its view, so page is reset here; otherwise a new view
        // would resume from a later page.
        page = 1;
        if (userVisible) {
            loading = true;
            viewModel.loadLatestTrading(page);
        }

        // onCreateView can run again for the same instance, while unregistering only happens in
        // onDestroy, so the check avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and calls it on the main thread;
     * the reload still passes through refresh's visibility and loading guards.
     */
    public void onEventMainThread(HomeEmptyMarker empty) {
        this.refresh();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.view_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View footer = inflater.inflate(R.layout.pull_to_load_footer, recyclerView, false);
        recyclerView.addFooterView(footer);
        adapter = new LatestTradingAdapter();
        adapter.setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list calls loadMore, which asks for whatever page currently
        // holds.
        recyclerView.setOnLoadMoreListener(() -> loadMore());

        lineGoBackTop = view.findViewById(R.id.line_goback_top);
        // The back-to-top line is shown when the listener reports true and hidden when it reports
        // false.
        recyclerView.setOnArriveTopListener(this::updateBackTop);
        lineGoBackTop.setOnClickListener(this::backToTop);
    }

    private void updateBackTop(boolean top) {
        if (top) {
            lineGoBackTop.setVisibility(View.VISIBLE);
        } else {
            lineGoBackTop.setVisibility(View.GONE);
        }
    }

    private void backToTop(View v) {
        recyclerView.scrollToPosition(0);
        EventTracker.logAnalyticsEvent(getContext(), "back_to_top_latest_transaction");
    }

    private void loadMore() {
        loading = true;
        viewModel.loadLatestTrading(page);
    }

    /**
     * On success, page 1 replaces the adapter data and later pages are appended. A null or empty
     * later page marks the end and turns load-more off. A failure leaves page unchanged, so the
     * next load-more retries the same page. For example, if page 3 comes back empty, load-more is
     * disabled and page stays at 3 until refresh enables loading again.
     */
    private void onDataLoaded(HttpResponse response) {
        loading = false;
        if (response.isSuccess()) {
            if (page == 1) {
                adapter.setData((List) response.getData());
                recyclerView.completeLoadMore();
                page++;
            } else {
                if (response.getData() != null && ((List) response.getData()).size() > 0) {
                    adapter.appendData((List) response.getData());
                    recyclerView.completeLoadMore();
                    page++;
                } else {
                    recyclerView.finishLoadMore();
                    recyclerView.setEnableLoadMore(false);
                }
            }
        } else {
            recyclerView.finishLoadMore();
        }
        // Visibility follows the adapter's contents after the merge, so a failed later page keeps
        // the existing rows on screen.
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void resetLoading() {
        loading = false;
    }

    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this).get(LatestTradingViewModel.class);
        // The observer's owner is the fragment, not its view, so it survives view recreation;
        // without this check a second observer would handle every response twice.
        if (!viewModel.getLatestTradingData().hasObservers()) {
            viewModel.getLatestTradingData().observe(this, response -> {
                onDataLoaded(response);
            });
        }
    }

    /**
     * Turns load-more back on, since reaching the last page disables it, and then reloads from
     * page 1 only when visible, bound and idle.
     */
    public void refresh() {
        // refresh can be called before onCreateView has created the list.
        if (recyclerView != null) {
            recyclerView.setEnableLoadMore(true);
        }
        if (userVisible && viewModel != null && !loading) {
            loading = true;
            page = 1;
            viewModel.loadLatestTrading(1);
            // release the loading flag after a second even if no response arrived
            recyclerView.postDelayed(() -> resetLoading(), 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            // viewModel is null until the first onCreateView, which then does the initial load
            // itself.
            if (viewModel != null && !loading) {
                loading = true;
                page = 1;
                viewModel.loadLatestTrading(1);
            }
        }
    }

}
