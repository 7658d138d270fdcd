/*
 * Lists the user's profitable orders in a pull-to-refresh list, and opens a closed-order detail
 * screen when a row is tapped. onCreate inflates the layout and calls initViews, which wires the
 * list, adapter, click handler and empty view, and then starts a refresh programmatically. Each
 * pull-down runs LoadProfitOrdersTask on the shared executor. The task fetches the orders through
 * TradeNewsService and, back on the main thread, either replaces the adapter's contents or shows
 * the empty view. Pull-up loading is turned off, so the list is always reloaded in full.
 */
package com.brilaria.eight.moudle.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.home.adapter.TradeOrderAdapter;
import com.brilaria.eight.moudle.trade.activity.TradeCloseDetailAct;
import com.brilaria.eight.service.trude.TradeNewsService;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 盈利持单活动
 */
public class HomeRankProfitOrderActivity extends BaseActivity  implements PullToRefreshBase.OnRefreshListener<ListView>{

    PullToRefreshListView pullRefreshList = null;
    ListView listView = null;
    TradeOrderAdapter adapter;
    int page = 1;
    LinearLayout emptyView;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeRankProfitOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A new task is needed for each refresh because an AsyncTask instance can only be executed
        // once.
        LoadProfitOrdersTask t = new LoadProfitOrdersTask();

        t.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    class LoadProfitOrdersTask extends AsyncTask<String, Void, CommonResponse4List<TradeOrder>> {
        public LoadProfitOrdersTask() {
        }

        @Override
        protected CommonResponse4List<TradeOrder> doInBackground(String... strings) {
            return TradeNewsService.getProfitOrderList(
               HomeRankProfitOrderActivity.this
            );
        }

        @Override
        protected void onPostExecute(CommonResponse4List<TradeOrder> res) {
            super.onPostExecute(res);
            // The result is dropped if the activity is closing or gone, so no views are touched
            // after destruction.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Both completion calls are made so the refresh indicator is reset whichever direction
            // triggered the load.
            pullRefreshList.onPullDownRefreshComplete();
            pullRefreshList.onPullUpRefreshComplete();
            if (res == null || !res.isSuccess()) {
                // The error text falls back to s19_41 when the response is null, and also when its
                // error info is null.
                String errorMsg = res == null ? getString(R.string.s19_41) : res.getErrorInfo();
                errorMsg = StringUtils.getOrDefault(errorMsg,getString(R.string.s19_41));
                showToastText(errorMsg);
                // On failure the empty view is shown, and the list keeps whatever visibility it
                // already had.
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            // A null or empty list switches to the empty view.
            if (res.isSuccess() && (res.getData() == null || 0 == res
                    .getData().size())) {
                pullRefreshList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                pullRefreshList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Clearing before adding makes each refresh replace the rows, so repeated pulls
                // never duplicate orders.
                adapter.clear();
                for (TradeOrder c : res.getData()) {
                    adapter.add(c);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    void initViews() {
        // start() never sets "title", so screens opened through it show the s3_32 default.
        String title = getIntent().getStringExtra("title");
        setTitle(StringUtils.getOrDefault(title,getResources().getString(R.string.s3_32)));

        pullRefreshList = findViewById(R.id.pull_refresh_list);
        pullRefreshList.setListViewMBG(R.drawable.white_round_4dp);
        pullRefreshList.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, which is why onPullUpToRefresh can stay empty.
        pullRefreshList.setPullLoadEnabled(false);
        pullRefreshList.setPullRefreshEnabled(true);
        listView = pullRefreshList.getRefreshableView();
        listView.setVisibility(View.VISIBLE);
        listView.setDividerHeight(0);
        adapter = new TradeOrderAdapter(this, 0, new ArrayList<TradeOrder>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent it = new Intent(HomeRankProfitOrderActivity.this, TradeCloseDetailAct.class);
                        // The clicked position is passed straight to adapter.getItem. The order is
                        // then sent to TradeCloseDetailAct under the "object" extra.
                        TradeOrder order = adapter.getItem(i);
                        it.putExtra("object", order);
                        startActivity(it);
                    }
                }
        );

        // 设置空页面
        emptyView = (LinearLayout)findViewById(R.id.integra_emptyView);
        TextView emptyTv = (TextView)findViewById(R.id.emptyTv);
        emptyTv.setText(R.string.s3_33);

        pullRefreshList.setLastUpdatedLabel();
        // This programmatic refresh triggers the first load through onPullDownToRefresh. It runs
        // last so that emptyView and the adapter are already assigned when the result arrives.
        pullRefreshList.doPullRefreshing(true, 0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.activity_homerank_profitorder);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
