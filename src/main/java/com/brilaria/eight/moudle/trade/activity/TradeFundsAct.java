/*
 * Shows a paged list of deposit and withdrawal records with their totals. The list is filtered by
 * a time range picked from a popup and by one of four status tabs. Every load calls the view
 * model's loadFundsHistory with the shared pageIndex, range and statusFilter fields, and every
 * result comes back through onFundsLoaded. When pageIndex is 1, onFundsLoaded clears the list and
 * sets the totals; otherwise it appends. Pull-down, a range pick, a tab change and onResume all
 * restart at page 1, while pull-up increments pageIndex first, and a failed load steps it back.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeFundData;
import com.brilaria.eight.entity.trade.TradeFundsHistoryData;
import com.brilaria.eight.moudle.trade.adapter.TradeFundsAdapter;
import com.brilaria.eight.moudle.trade.utils.TradeFundDetailDialog;
import com.brilaria.eight.moudle.trade.utils.HistoryTypeSelectUtil;
import com.brilaria.eight.moudle.trade.vm.FundsHistoryViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.PriceSpanFormatter;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import kotlin.Unit;

public class TradeFundsAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {
    private PullToRefreshListView pullRefreshList;
    private ListView listView;
    TradeFundsAdapter adapter;

    /**
     * Page number of the latest request. onPullUpToRefresh bumps it before loading and a failed
     * load steps it back. onFundsLoaded reads it to decide whether results replace the list or
     * extend it.
     */
    int pageIndex = 1;
    /**
     * Range code last passed to reload. Pull-down, pull-up and onResume reuse it so paging stays
     * inside the chosen range.
     */
    int range = 0;
    FundsHistoryViewModel viewModel;
    private TextView depositAmountView;
    private TextView withdrawalAmountView;
    private TextView allTab;
    private TextView successTab;
    private TextView processingTab;
    private TextView failedTab;
    /**
     * Made visible only when a successful page-1 response carries no records; hidden again by any
     * later successful response.
     */
    View emptyView;

    private TextView actionBarRightView;
    // 0 = all, 1 = week, 2 = month
    private int rangeOption = 0;
    // -1 = all, 0 = processing, 1 = success, 2 = failed
    private int statusFilter = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.activity_trade_funds, true);
        // The observer is registered before initView looks up the views. LiveData delivers only
        // once the activity is started, so onFundsLoaded runs after the views are set.
        initViewModel();
        initView();
    }

    private void initView() {
        initActionBar();
        pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        pullRefreshList.setOnRefreshListener(this);
        // Pull-down reloads page 1 and pull-up fetches the next page, through the
        // OnRefreshListener methods below.
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setPullLoadEnabled(true);
        listView = pullRefreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(getResources().getDrawable(R.color.color_F9FAFD));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_10dp));

        // Starts with an empty list; onFundsLoaded fills it with clear and addItems.
        adapter = new TradeFundsAdapter(this, 0, new ArrayList<>());
        listView.setAdapter(adapter);
        depositAmountView = findViewById(R.id.tv_deposit_amount);
        withdrawalAmountView = findViewById(R.id.tv_withdrawal_amount);
        allTab = findViewById(R.id.tv_all);
        successTab = findViewById(R.id.tv_success);
        processingTab = findViewById(R.id.tv_processing);

        failedTab = findViewById(R.id.tv_failed);
        emptyView = findViewById(R.id.emptyView);
        allTab.setOnClickListener(this);
        successTab.setOnClickListener(this);
        processingTab.setOnClickListener(this);
        failedTab.setOnClickListener(this);

        listView.setOnItemClickListener(this::onItemClick);
        // Matches the initial statusFilter of -1, so the highlighted tab agrees with the first
        // request.
        allTab.setSelected(true);
    }
    /**
     * Restarts paging at page 1 for the given range with the current statusFilter. Because
     * pageIndex is 1 when the result arrives, onFundsLoaded clears the old rows and refreshes the
     * totals.
     */
    private void reload(int range) {
        this.range = range;
        pageIndex = 1;
        viewModel.loadFundsHistory(pageIndex, range, statusFilter);
    }

    private void initActionBar() {
        setTitle(getResources().getString(R.string.s8_94));
        actionBarRightView = findViewById(R.id.tv_action_bar_right);
        actionBarRightView.setVisibility(View.VISIBLE);
        actionBarRightView.setText(getString(R.string.s14_17));
        Drawable drawable = getResources().getDrawable(R.drawable.record_ic_time_select);
        actionBarRightView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_5dp));
        actionBarRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        actionBarRightView.setOnClickListener(v -> {
            showRangeMenu(v);
        });
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FundsHistoryViewModel.class);
        // Every funds response goes to onFundsLoaded, whichever page, range or filter triggered
        // it.
        viewModel.getFundsHistory().observe(this, this::onFundsLoaded);
    }

    /**
     * Callback from the range popup. It stores the pick, reloads page 1 and then relabels the
     * action bar. A code other than 0, 1 or 2 still reloads but keeps the old label. Returns null
     * to satisfy the Kotlin Unit return type.
     */
    private Unit onRangeSelected(View view,Integer which) {
        rangeOption = which;
        reload(rangeOption);
        switch (which) {
            case 1:
                EventTracker.logAnalyticsEvent(view.getContext(),"week_transaction");
                actionBarRightView.setText(getString(R.string.s8_95));
                break;
            case 2:
                EventTracker.logAnalyticsEvent(view.getContext(),"month_transaction");
                actionBarRightView.setText(getString(R.string.s8_96));
                break;
            case 0:
                EventTracker.logAnalyticsEvent(view.getContext(),"all_transaction");
                actionBarRightView.setText(getString(R.string.s14_17));
                break;
            default:
                break;
        }
        return null;
    }

    private void showRangeMenu(View anchor) {
        // The current rangeOption is passed so the popup knows the active choice. The lambda
        // adapts the popup's single-argument callback to onRangeSelected with the anchor view.
        HistoryTypeSelectUtil.INSTANCE.showTimeSelectPop(this, anchor, rangeOption, which -> onRangeSelected(anchor, which));
    }

    /**
     * On success, page 1 clears the adapter and rewrites both totals, while later pages only
     * append. On failure, the page counter is rolled back; for example, if a pull-up to page 3
     * fails, pageIndex drops back to 2, so the next pull-up asks for page 3 again.
     */
    private void onFundsLoaded(HttpResponse response) {
        if (response.isSuccess() && response.getData() != null) {
            emptyView.setVisibility(View.GONE);
            if (pageIndex == 1) {
                adapter.clear();
                depositAmountView.setText(PriceSpanFormatter.formatPrice(depositAmountView.getContext(),((TradeFundsHistoryData) response.getData()).getRechargeAmount(),true));
                // A minus sign is prefixed to the withdrawal total before formatting, so it
                // displays as an outgoing amount.
                withdrawalAmountView.setText(PriceSpanFormatter.formatPrice(withdrawalAmountView.getContext(),"-"+((TradeFundsHistoryData) response.getData()).getCashoutAmount(),true));
            }
            // A null or empty funds list leaves the existing rows untouched. Only on page 1 does
            // it reveal the empty view, so reaching the end during pull-up adds nothing and shows
            // no empty view.
            if (((TradeFundsHistoryData) response.getData()).getFunds() != null &&  ((TradeFundsHistoryData) response.getData()).getFunds().size() > 0) {
                adapter.addItems(((TradeFundsHistoryData) response.getData()).getFunds(), false);
            }else {
                if (pageIndex ==1)
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Undoes the increment made by onPullUpToRefresh so the failed page can be requested
            // again; page 1 never goes below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // The toast appears only when ApiErrorHandler did not show its own warning; an empty
            // error text falls back to a default string.
            if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
                showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getString(R.string.s19_41)));
            }
        }
        // Both indicators are stopped on every outcome, since either pull direction may have
        // started this load.
        pullRefreshList.onPullDownRefreshComplete();
        pullRefreshList.onPullUpRefreshComplete();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventTracker.logAnalyticsEvent(view.getContext(),"detail_funds");
        // The cast relies on the adapter holding TradeFundData rows, as delivered by getFunds.
        final TradeFundData object = (TradeFundData) adapter.getItem(position);

        new TradeFundDetailDialog(this,object).show(R.style.dialog_trade_ani);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts at page 1 with the current range and status filter.
        pageIndex = 1;
        viewModel.loadFundsHistory(pageIndex, range, statusFilter);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The pre-increment means that after page 1 the request is for page 2; a failure rolls it
        // back in onFundsLoaded.
        viewModel.loadFundsHistory(++pageIndex, range, statusFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, which makes it
        // the source of the first load.
        reload(range);
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, TradeFundsAct.class));
    }

    /**
     * Selects only the tab whose id matches; an id matching none of them clears all four.
     */
    private void updateTabSelection(int selectedId) {
        allTab.setSelected(selectedId == R.id.tv_all);
        processingTab.setSelected(selectedId == R.id.tv_processing);
        successTab.setSelected(selectedId == R.id.tv_success);
        failedTab.setSelected(selectedId == R.id.tv_failed);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                if (statusFilter == -1) {
                    return;
                }
                statusFilter = -1;
                updateTabSelection(view.getId());
                reload(rangeOption);
                break;
            case R.id.tv_processing:
                if (statusFilter == 0) {
                    return;
                }
                statusFilter = 0;
                updateTabSelection(view.getId());
                reload(rangeOption);
                break;
            case R.id.tv_success:
                if (statusFilter == 1) {
                    return;
                }
                statusFilter = 1;
                updateTabSelection(view.getId());
                reload(rangeOption);
                break;
            case R.id.tv_failed:
                if (statusFilter == 2) {
                    return;
                }
                statusFilter = 2;
                updateTabSelection(view.getId());
                reload(rangeOption);
                break;
        }
    }
}
