/*
 * Shows the used-voucher history with pull-down refresh and pull-up paging. onCreateView gets the
 * VoucherViewModel, subscribes to its used-history LiveData and builds the list. No request is
 * made there: the first page is loaded only when the fragment first becomes visible. Each response
 * goes through onDataLoaded, which uses the shared pageIndex to replace or append rows, shows a
 * tinted empty view when page 1 is empty, and updates the last-updated label.
 */
package com.brilaria.eight.moudle.me.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.me.wallet.adapter.UsedHistoryAdapter;
import com.brilaria.eight.moudle.me.wallet.vm.VoucherViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import wallet.UsedRecord;
/**
 * Used History
 */
public class UsedHistoryFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {
    private ListView listView;

    UsedHistoryAdapter adapter;

    PullToRefreshListView refreshList;
    private View emptyView;
    /**
     * 1-based page number. It is reset to 1 by pull-down and first visibility, incremented by
     * pull-up, and read when the response arrives.
     */
    int pageIndex = 1;
    VoucherViewModel viewModel;

    /**
     * Sets viewModel, which the refresh callbacks and onFragmentVisible use. It runs in
     * onCreateView before those can be triggered.
     */
    private void bindViewModel() {
        this.viewModel = ViewModelProviders.of(this)
                .get(VoucherViewModel.class);
        viewModel.getUsedHistoryLiveData().observe(this, response -> onDataLoaded(response));
    }

    private void onDataLoaded(HttpResponse response) {
        // Each response clears the empty state first, so a non-empty page hides a previously shown
        // empty view.
        emptyView.setVisibility(View.GONE);
        refreshList.setBackgroundResource(R.drawable.white_round_4dp);
        if (response.isSuccess()) {
            List<UsedRecord> coupons = (List<UsedRecord>) response.getData();
            if (coupons != null && !coupons.isEmpty()) {
                // Page 1 replaces the rows, and later pages are appended.
                adapter.addItems(coupons, pageIndex == 1);
            } else {
                // An empty page after the first changes nothing on screen, but pageIndex remains
                // advanced for the next pull-up.
                if (pageIndex == 1) {
                    // The empty view gets the same light color as the row dividers, because the
                    // list's own background is removed below.
                    emptyView.setBackgroundColor(ContextCompat.getColor(getActivity(),
                            R.color.color_F9FAFD));
                    emptyView.setVisibility(View.VISIBLE);
                    refreshList.setBackgroundDrawable(null);
                }
            }

        } else {
            // The toast is a fallback for errors that the shared handler does not display itself.
            if (!ApiErrorHandler.showWarningIfNeeded(getActivity(), response.getErrorCode(), response.getErrorInfo()))
                showCusToast(response.getErrorInfo());
        }
        refreshList.onPullDownRefreshComplete();
        refreshList.onPullUpRefreshComplete();
        // The last-updated label is refreshed after every response, successful or not.
        refreshList.setLastUpdatedLabel();
    }


    private void initView(View rootView) {
        refreshList = rootView.findViewById(R.id.pull_refresh_list);
        refreshList.setOnRefreshListener(this);
        refreshList.setPullRefreshEnabled(true);
        refreshList.setPullLoadEnabled(true);
        listView = refreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(getResources().getDrawable(R.color.color_F9FAFD));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_10dp));

        emptyView = rootView.findViewById(R.id.emptyView);
        adapter = new UsedHistoryAdapter(getActivity(), 0, new ArrayList<UsedRecord>());
        // Unlike the received-history screen, no page is requested here. The first load waits for
        // onFragmentVisible.
        listView.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        viewModel.loadUsedHistory(pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex++;
        viewModel.loadUsedHistory(pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.frag_mywallet_detail, null);
        bindViewModel();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onFragmentVisible(boolean isFirstTime) {
        super.onFragmentVisible(isFirstTime);
        // Visibility can be reported before the views exist, and then there is nothing to load
        // into.
        if (refreshList == null) {
            return;
        }
        // Only the first time the fragment becomes visible loads page 1. Later visibility keeps
        // the current rows until the user pulls.
        if (isFirstTime) {
            pageIndex = 1;
            viewModel.loadUsedHistory(pageIndex);
            return;
        }
    }

}
