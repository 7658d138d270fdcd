/*
 * Pages the user's vouchers into a pull-to-refresh list. The page field tracks the page last asked
 * for. The pull callbacks change it and ask the view model, and onVouchers, fed by the view
 * model's LiveData, either replaces the rows (page 1) or appends them, shows the empty view, or
 * rolls page back on failure.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import app.binding.ActTradeVoucherBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.moudle.trade.adapter.VoucherAdapter;
import com.brilaria.eight.moudle.trade.vm.TradeVoucherViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's trade vouchers (Trade tab funds page), 20 a page. With the extra "selectable" a
 * tapped voucher is picked for a trade (VoucherAdapter posts it and closes the screen); otherwise
 * "use" opens the trade tab.
 */
public class TradeVoucherAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    ActTradeVoucherBinding binding;
    TradeVoucherViewModel viewModel;
    VoucherAdapter adapter;
    /**
     * This is 1-based. It moves before a request is made and is rolled back in onVouchers if that
     * request fails.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTradeVoucherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new VoucherAdapter(this, R.layout.item_trade_voucher, new ArrayList<TradeVoucher>());
        // Without the extra, the list is not selectable.
        adapter.setSelectable(getIntent().getBooleanExtra("selectable", false));
        binding.listView.getRefreshableView().setAdapter(adapter);
        binding.listView.setPullRefreshEnabled(true);
        binding.listView.setPullLoadEnabled(true);
        binding.listView.setOnRefreshListener(this);

        viewModel = ViewModelProviders.of(this).get(TradeVoucherViewModel.class);
        // The observer is attached before the first load so that the first response reaches
        // onVouchers.
        viewModel.getVouchers().observe(this, this::onVouchers);
        showLoadingDialog();
        viewModel.loadVouchers(page);
    }

    private void onVouchers(HttpResponse<List<TradeVoucher>> response) {
        dismissLoading();
        // Both indicators are completed on every response, because either pull may be the one
        // waiting.
        binding.listView.onPullDownRefreshComplete();
        binding.listView.onPullUpRefreshComplete();
        if (response == null) {
            // This undoes a failed load-more. Example: page is 3 and the load fails, so page goes
            // back to 2 and the next pull-up asks for 3 again. Page 1 never drops below 1.
            if (page > 1) page--;
            return;
        }
        if (!response.isSuccess()) {
            if (page > 1) page--;
            showToastText(response.getErrorInfo());
            return;
        }
        List<TradeVoucher> data = response.getData();
        if (page == 1) {
            // A page-1 result replaces the old rows, such as after a pull-down.
            adapter.clear();
        }
        adapter.addVouchers(data, page == 1);
        // The empty view shows only when the adapter holds no rows at all, so an empty later page
        // keeps the earlier rows.
        binding.emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts from page 1, and the old rows are cleared only when its result
        // arrives.
        page = 1;
        viewModel.loadVouchers(page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        viewModel.loadVouchers(page);
    }
}
