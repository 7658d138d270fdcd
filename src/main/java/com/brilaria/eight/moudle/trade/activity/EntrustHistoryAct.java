/*
 * Shows a paged, pull-to-refresh list of order history, filtered by a status tab and a time range.
 * Every load calls viewModel.loadEntrustHistory with the shared fields pageIndex, timeRange and
 * selectedStatus. Results arrive later through the observed LiveData in onOrdersLoaded, which
 * reads pageIndex at that moment to decide whether to replace or append the adapter's rows. Tab
 * changes, time-range picks, pull-down and onResume reset pageIndex to 1 before loading, while
 * pull-up advances it; so the field must be set before each load call.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.trade.adapter.EntrustHistoryAdapter;
import com.brilaria.eight.moudle.trade.utils.HistoryTypeSelectUtil;
import com.brilaria.eight.moudle.trade.vm.EntrustHistoryViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;
import com.brilaria.eight.view.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 委托历史
 */
public class EntrustHistoryAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * These values are the status codes sent to loadEntrustHistory, so their numbers matter rather
     * than tab order: the expired tab is added third but carries 4, and cancelled carries 3.
     */
    private final static int TAB_SUCCESS = 1;
    private final static int TAB_FAILED = 2;
    private final static int TAB_EXPIRED = 4;
    private final static int TAB_CANCELLED = 3;

    EntrustHistoryViewModel viewModel;

    /**
     * The 1-based page of the latest request; onOrdersLoaded treats page 1 as a full replacement
     * and any higher page as an append.
     */
    int pageIndex = 1;
    /**
     * Index chosen in the time picker; onTimeRangeChosen labels 0, 1 and 2, and the default 0
     * matches the s14_17 label set in initActionBar.
     */
    int timeRange = 0;

    private PullToRefreshListView pullRefreshList;
    private TextView rightActionView;
    private TabLayout tabLayout;
    private ListView listView;
    EntrustHistoryAdapter adapter;
    View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.activity_entrust_history, true);
        initViewModel();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads from page 1 with the current filters every time the screen comes back to the
        // foreground. It is also the first load, since no tab selection triggers one during setup.
        pageIndex = 1;
        viewModel.loadEntrustHistory(pageIndex, timeRange, selectedStatus);
    }


    private void initView() {
        initActionBar();

        pullRefreshList = findViewById(R.id.pull_refresh_list);
        pullRefreshList.setOnRefreshListener(this);
        pullRefreshList.setPullRefreshEnabled(true);
        // With pull-load enabled, dragging past the list end calls onPullUpToRefresh to fetch the
        // next page.
        pullRefreshList.setPullLoadEnabled(true);

        listView = pullRefreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(getResources().getDrawable(R.color.color_F9FAFD));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_10dp));
        // Starts empty; rows come only from onOrdersLoaded.
        adapter = new EntrustHistoryAdapter(this, 0, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
        {
            EventTracker.logAnalyticsEvent(view.getContext(), "detail_orders");
            Intent intent = new Intent(EntrustHistoryAct.this, EntrustDetailAct.class);
            // Hands the clicked row's item to EntrustDetailAct under the extra key "object".
            intent.putExtra("object", adapter.getItem(position));
            EntrustHistoryAct.this.startActivity(intent);
        });

        emptyView = findViewById(R.id.emptyView);
        ((TextView) emptyView.findViewById(R.id.text_emptytips)).setText(R.string.s29_51);


        tabLayout = findViewById(R.id.tab_entrust);
        // Each tab's tag holds its status constant, which onTabSelected reads back; the listener
        // is added only after all four tabs exist.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s29_79)).setTag(TAB_SUCCESS));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s29_80)).setTag(TAB_FAILED));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s29_81)).setTag(TAB_EXPIRED));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s29_82)).setTag(TAB_CANCELLED));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            /**
             * Reloads the list for the status stored in the tab's tag.
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is unboxed from the Integer set in addTab. Reselecting the current tab
                // runs onTabReselected, which is empty, so it does not reload.
                int status = (int) tab.getTag();
                switch (status) {
                    case TAB_SUCCESS:
                        DebugLog.debug("Log", "成功");
                        applyStatus(TAB_SUCCESS);
                        break;
                    case TAB_FAILED:
                        DebugLog.debug("Log", "失败");
                        applyStatus(TAB_FAILED);
                        break;
                    case TAB_EXPIRED:
                        DebugLog.debug("Log", "过期");
                        applyStatus(TAB_EXPIRED);
                        break;
                    case TAB_CANCELLED:
                        DebugLog.debug("Log", "取消");
                        applyStatus(TAB_CANCELLED);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts as TAB_SUCCESS's value, matching the first tab added.
     */
    private int selectedStatus = 1;

    /**
     * Stores the range and restarts at page 1 with the current status, so the next response clears
     * the list instead of appending.
     */
    private void applyTimeRange(int timeRange) {
        this.timeRange = timeRange;
        pageIndex = 1;
        viewModel.loadEntrustHistory(pageIndex, timeRange, selectedStatus);
    }

    /**
     * Same as applyTimeRange but for the status: a new filter always restarts from page 1.
     */
    private void applyStatus(int status) {
        this.selectedStatus = status;
        pageIndex = 1;
        viewModel.loadEntrustHistory(pageIndex, timeRange, selectedStatus);
    }


    private void initActionBar() {
        setTitle(getResources().getString(R.string.s8_54));
        rightActionView = findViewById(R.id.tv_action_bar_right);
        rightActionView.setVisibility(View.VISIBLE);
        rightActionView.setText(getString(R.string.s14_17));
        // Shown to the right of the label through the end slot of
        // setCompoundDrawablesWithIntrinsicBounds.
        Drawable faqTipDrawable = getResources().getDrawable(R.drawable.record_ic_time_select);
        rightActionView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_5dp));
        rightActionView.setCompoundDrawablesWithIntrinsicBounds(null, null, faqTipDrawable, null);

        rightActionView.setOnClickListener((view -> showTimeRangePicker(view)));
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(EntrustHistoryViewModel.class);
        // The observer is bound to this activity's lifecycle; every response from
        // loadEntrustHistory ends up in onOrdersLoaded.
        viewModel.getEntrustHistory().observe(this, response -> onOrdersLoaded(response));
    }

    /**
     * Reloads first, then updates the label and logs analytics; a value outside 0 to 2 still
     * reloads but keeps the old label. It returns the Kotlin Unit that the picker's callback type
     * expects.
     */
    private Unit onTimeRangeChosen(View anchor, Integer which) {
        applyTimeRange(which);
        switch (which) {
            case 0:
                EventTracker.logAnalyticsEvent(anchor.getContext(), "all_transaction");
                rightActionView.setText(getString(R.string.s14_17));
                break;
            case 1:
                EventTracker.logAnalyticsEvent(anchor.getContext(), "week_transaction");
                rightActionView.setText(getString(R.string.s8_95));
                break;
            case 2:
                EventTracker.logAnalyticsEvent(anchor.getContext(), "month_transaction");
                rightActionView.setText(getString(R.string.s8_96));
                break;
        }
        return null;

    }

    private void showTimeRangePicker(View anchor) {
        // Passes the current timeRange and the tapped view to the picker; the chosen index comes
        // back through onTimeRangeChosen.
        HistoryTypeSelectUtil.INSTANCE.showTimeSelectPop(this, anchor, timeRange, (which) -> onTimeRangeChosen(anchor, which));
    }


    /**
     * Examples: an empty page 1 shows a toast, reveals emptyView and clears the rows; an empty
     * page 3 shows a toast but keeps the rows. A failure on page 3 moves pageIndex back to 2 and
     * leaves the rows, so the next pull-up asks for page 3 again.
     */
    private void onOrdersLoaded(HttpResponse response) {
        if (response.isSuccess()) {
            // The payload is cast to a raw List; a null list and an empty list are both treated as
            // no data, and the toast prefers the server's errorInfo over the fallback s19_30.
            if (response.getData() == null || ((List) response.getData()).isEmpty()) {
                showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getString(R.string.s19_30)));
                if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.clear();
                }
                // This branch returns early, so it must stop both refresh indicators here itself.
                pullRefreshList.onPullDownRefreshComplete();
                pullRefreshList.onPullUpRefreshComplete();
                return;
            } else {
                // Page 1 replaces the content; later pages append after the kept rows.
                if (pageIndex == 1) {
                    adapter.clear();
                }

                emptyView.setVisibility(View.GONE);
                if (((List) response.getData()).size() > 0) {
                    // On page 1 the adapter was just cleared, so this append amounts to a
                    // replacement.
                    adapter.addItems((List) response.getData(), false);
                } else if (pageIndex == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (pageIndex > 1) {
                pageIndex--;
            }
            // A toast is shown only when showWarningIfNeeded returns false, so an error is not
            // reported twice.
            if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
                showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getString(R.string.s19_41)));
            }
        }

        // Both indicators are stopped whichever gesture started the load, including loads from
        // tabs, the picker or onResume.
        pullRefreshList.onPullDownRefreshComplete();
        pullRefreshList.onPullUpRefreshComplete();
    }

    /**
     * Needs no extras; filters start at their defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EntrustHistoryAct.class);
        context.startActivity(intent);
    }

    /**
     * 向下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Restarts at page 1 so onOrdersLoaded clears the rows before adding the fresh ones.
        pageIndex = 1;
        viewModel.loadEntrustHistory(pageIndex, timeRange, selectedStatus);
    }

    /**
     * 向上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request and is not rolled back when the result is empty;
        // a failure rolls it back.
        pageIndex = pageIndex + 1;
        viewModel.loadEntrustHistory(pageIndex, timeRange, selectedStatus);
    }
}
