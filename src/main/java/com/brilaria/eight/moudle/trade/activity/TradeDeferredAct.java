/*
 * Lists the overnight fees of one order, one page at a time from AppConfig.URL_TRADE_DETAIL_LIST,
 * in a pull-to-refresh ListView. A pull down reloads page 1 and replaces the list, and a pull up
 * asks for the page after the last one that loaded. The response callback fills the shared items
 * list that DeferredAdapter reads, and it advances page only on success.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.binding.ActTradeDeferredBinding;
import app.binding.DeferredTradeItemBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.TradeDetail;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overnight (deferred) fees charged on one position: amount, description and time of each, from
 * the fund detail list filtered by the order. Opened from a held order, the hold detail dialog
 * and the close notice with the order id.
 */
public class TradeDeferredAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    ActTradeDeferredBinding binding;
    /**
     * Shared by the load callback, which fills it, and the adapter, which reads it by position.
     */
    final List<TradeDetail> items = new ArrayList<>();
    DeferredAdapter adapter;
    String orderId;
    /**
     * Number of the last page that loaded; the first load is page 1.
     */
    int page = 1;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, TradeDeferredAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTradeDeferredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");

        adapter = new DeferredAdapter();
        binding.listView.getRefreshableView().setAdapter(adapter);
        binding.listView.setPullRefreshEnabled(true);
        binding.listView.setPullLoadEnabled(true);
        binding.listView.setOnRefreshListener(this);
        load(1);
    }

    void load(final int pageIndex) {
        Map<String, String> params = new HashMap<>();
        // A missing id is sent as an empty string rather than left out.
        params.put("orderId", orderId == null ? "" : orderId);
        params.put("page", String.valueOf(pageIndex));
        HttpClient.request(AppConfig.URL_TRADE_DETAIL_LIST, params, new HttpCallback<List<TradeDetail>>() {
            @Override
            public void onResponse(HttpResponse<List<TradeDetail>> response) {
                if (isFinishing()) {
                    return;
                }
                // Both indicators are stopped, so whichever gesture started the load ends its
                // spinner.
                binding.listView.onPullDownRefreshComplete();
                binding.listView.onPullUpRefreshComplete();
                // On failure page and items stay as they were, so the next pull up asks for the
                // same page again.
                if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo());
                    return;
                }
                // For example, after page 2 loads a pull up asks for 3; if page 3 fails, page
                // stays 2.
                page = pageIndex;
                // Page 1 replaces the list, and later pages are appended.
                if (pageIndex == 1) {
                    items.clear();
                }
                if (response.getData() != null) {
                    items.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                // The empty view is shown only when the list is still empty after this response.
                binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        load(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        load(page + 1);
    }

    class DeferredAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public TradeDetail getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so ids shift whenever page 1 reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeferredTradeItemBinding item;
            // The row binding is kept in the root view's tag, so recycled rows skip inflating
            // again.
            if (convertView == null) {
                item = DeferredTradeItemBinding.inflate(getLayoutInflater(), parent, false);
                item.getRoot().setTag(item);
            } else {
                item = (DeferredTradeItemBinding) convertView.getTag();
            }
            TradeDetail detail = getItem(position);
            item.amountText.setText(detail.getAmount());
            item.contentText.setText(detail.getContent());
            item.timeText.setText(DateUtils.formatTime(parent.getContext(), detail.getCreateTime()));
            return item.getRoot();
        }
    }
}
