/*
 * Shows the received-voucher history with pull-down refresh and pull-up paging. onCreateView gets
 * the VoucherViewModel and subscribes to its received-history LiveData, then builds the views and
 * asks for page 1. Each response comes back through onDataLoaded. pageIndex is shared between the
 * request side and the response side: the response reads it to choose between replacing and
 * appending rows and to decide when to show the empty view.
 */
package com.brilaria.eight.moudle.me.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.me.wallet.adapter.ReceivedHistoryAdapter;
import com.brilaria.eight.moudle.me.wallet.vm.VoucherViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import wallet.ReceivedRecord;
/**
 * Received History
 */
public class ReceivedHistoryFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {
    private ListView listView;

    ReceivedHistoryAdapter adapter;

    PullToRefreshListView refreshList;
    private View emptyView;
    /**
     * 1-based page number. Pull-down resets it to 1, pull-up increments it, and onDataLoaded reads
     * it when a response arrives.
     */
    int pageIndex = 1;
    VoucherViewModel viewModel;

    /**
     * Must run before initView, because initView calls viewModel.loadReceiveHistory straight away.
     */
    private void bindViewModel() {
        this.viewModel = ViewModelProviders.of(this)
                .get(VoucherViewModel.class);
        // The fragment is the lifecycle owner, so responses are delivered only while it is active.
        viewModel.getReceiveHistoryLiveData().observe(this, response -> onDataLoaded(response));
    }

    private void onDataLoaded(HttpResponse response) {
        // Each response first hides the empty view and restores the list background, then decides
        // again whether the empty state applies.
        emptyView.setVisibility(View.GONE);
        refreshList.setBackgroundResource(R.drawable.white_round_4dp);
        if (response.isSuccess()) {
            List<ReceivedRecord> coupons = (List<ReceivedRecord>) response.getData();
            if (coupons != null && !coupons.isEmpty()) {
                // A response for page 1 replaces the rows, and any later page is appended.
                adapter.addItems(coupons, pageIndex == 1);
            } else {
                // An empty later page leaves the rows as they are, but pageIndex stays advanced.
                // For example, if page 3 is empty, the next pull-up asks for page 4.
                if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    refreshList.setBackgroundDrawable(null);
                }
            }

        } else {
            // If the shared error handler shows nothing for this error code, the server's error
            // text is shown as a toast instead.
            if (!ApiErrorHandler.showWarningIfNeeded(getActivity(), response.getErrorCode(), response.getErrorInfo()))
                showCusToast(response.getErrorInfo());
        }
        // Both refresh indicators are stopped on every response, whichever gesture started the
        // request.
        refreshList.onPullDownRefreshComplete();
        refreshList.onPullUpRefreshComplete();
    }


    private void initView(View rootView) {
        refreshList = rootView.findViewById(R.id.pull_refresh_list);
        refreshList.setOnRefreshListener(this);
        refreshList.setPullRefreshEnabled(true);
        refreshList.setPullLoadEnabled(true);
        listView = refreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        // A color resource serves as the divider drawable, with a 10dp height to give gaps between
        // rows.
        listView.setDivider(getResources().getDrawable(R.color.color_F9FAFD));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_10dp));

        emptyView = rootView.findViewById(R.id.emptyView);
        adapter = new ReceivedHistoryAdapter(getActivity(), 0, new ArrayList<ReceivedRecord>());
        listView.setAdapter(adapter);
        // First request, for page 1. It needs viewModel to be set already.
        viewModel.loadReceiveHistory(pageIndex);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        viewModel.loadReceiveHistory(pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex++;
        viewModel.loadReceiveHistory(pageIndex);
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
        // Before onCreateView has run there is no list to fill, so nothing is requested.
        if (refreshList == null) {
            return;
        }
        // On first display page 1 is requested again. initView has already requested it, but a
        // page 1 response replaces the rows, so they do not duplicate. Later visibility changes do
        // not reload.
        if (isFirstTime) {
            pageIndex = 1;
            viewModel.loadReceiveHistory(pageIndex);
            return;
        }
    }

}
