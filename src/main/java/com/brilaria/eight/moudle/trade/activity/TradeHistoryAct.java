/*
 * Shows a paged list of closed trade orders with a profit summary and an order count, filtered by
 * a time range chosen from a popup, plus an image banner. Order loads go through
 * TradeHistoryViewModel.loadTradeHistory with the shared pageIndex and rangeOption fields. They
 * return through onOrdersLoaded, which replaces the list and summary on page 1 and appends on
 * later pages. A separate BannerVM request, made once in onCreate, returns through onBannerLoaded.
 * The banner shows only when neither bannerEmpty nor an empty adapter forbids it. Both callbacks
 * reapply that rule through updateBannerVisibility, whichever arrives first.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.trade.TradeHistoryData;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.trade.adapter.TradeHistoryAdapter;
import com.brilaria.eight.moudle.trade.utils.HistoryTypeSelectUtil;
import com.brilaria.eight.moudle.trade.vm.BannerVM;
import com.brilaria.eight.moudle.trade.vm.TradeHistoryViewModel;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TradeHistoryAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
    private PullToRefreshListView pullRefreshList;
    private ListView listView;
    TradeHistoryAdapter adapter;
    TradeHistoryViewModel viewModel;
    private TextView profitLossView;
    private TextView orderCountView;
    private View emptyView;
    private TextView floatProfitView;
    /**
     * Default text colours of the profit view, read in initView. A non-negative result restores
     * them after a negative one painted the view in the down colour.
     */
    private ColorStateList profitDefaultColors;
    /**
     * Set by onBannerLoaded; it starts false, so until a banner response reports an empty list,
     * only the adapter's emptiness decides the banner's visibility.
     */
    private boolean bannerEmpty;


    /**
     * Page of the latest order request. It is bumped before a pull-up load and stepped back if
     * that load fails. onOrdersLoaded checks it to choose between replacing and appending.
     */
    int pageIndex = 1;
    // 0 = all, 1 = week, 2 = month
    private int rangeOption = 0;
    private TextView actionBarRightView;
    private ImageView bannerImage;
    BannerVM accountViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.activity_trade_history, true);
        initViewModels();
        initView();
        // The banner is requested once per creation, whereas onResume reloads the order list every
        // time.
        accountViewModel.loadTradeHistoryBanner();
    }

    private void initView() {
        initActionBar();
        bannerImage = findViewById(R.id.iv_banner);
        floatProfitView = findViewById(R.id.tv_float_profit);
        pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        pullRefreshList.setOnRefreshListener(this);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setPullLoadEnabled(true);
        listView = pullRefreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(getResources().getDrawable(R.color.color_F9FAFD));
        listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_10dp));
        profitLossView = findViewById(R.id.tv_profitLoss);
        // Must be captured before any response recolours the view; otherwise the down colour would
        // be stored as the default.
        profitDefaultColors = profitLossView.getTextColors();
        orderCountView = findViewById(R.id.tv_ordercount);
        adapter = new TradeHistoryAdapter(this, 0, new ArrayList<>());
        listView.setAdapter(adapter);
        emptyView = findViewById(R.id.emptyView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventTracker.logAnalyticsEvent(view.getContext(),"detail_transaction");
                final Intent i = new Intent(TradeHistoryAct.this, TradeCloseDetailAct.class);
                // TradeOrder travels as Serializable under the key "object".
                i.putExtra("object", adapter.getItem(position));
                startActivity(i);
            }
        });
    }

    /**
     * Stores the range and restarts at page 1, so onOrdersLoaded clears the list and recomputes
     * the summary.
     */
    private void reloadByRange(int range) {
        rangeOption = range;
        pageIndex = 1;
        viewModel.loadTradeHistory(pageIndex, rangeOption);
    }

    private void initActionBar() {
        setTitle(getResources().getString(R.string.s8_6));
        actionBarRightView = findViewById(R.id.tv_action_bar_right);
        actionBarRightView.setVisibility(View.VISIBLE);
        actionBarRightView.setText(getString(R.string.s14_17));
        Drawable drawable = getResources().getDrawable(R.drawable.record_ic_time_select);
        actionBarRightView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_5dp));
        actionBarRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        actionBarRightView.setOnClickListener(v -> showRangeMenu(v));
    }

    private void initViewModels() {
        viewModel = ViewModelProviders.of(this).get(TradeHistoryViewModel.class);
        viewModel.getTradeHistory().observe(this, this::onOrdersLoaded);
        accountViewModel = ViewModelProviders.of(this).get(BannerVM.class);
        // Banner responses are handled apart from order responses, and may arrive before or after
        // them.
        accountViewModel.getBannerRes().observe(this, this::onBannerLoaded);
    }

    /**
     * Reloads first, then relabels the action bar. A code outside 0 to 2 still reloads but leaves
     * the label as it was. Returns null for the Kotlin Unit callback type.
     */
    private Unit onRangeSelected(View view,Integer which) {
        reloadByRange(which);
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
        HistoryTypeSelectUtil.INSTANCE.showTimeSelectPop(this, anchor, rangeOption, which -> onRangeSelected(anchor, which));
    }

    /**
     * On success, page 1 clears the adapter and rewrites the profit caption, amount and order
     * count, and later pages only append rows. On failure, the page counter is rolled back and an
     * error is shown. Both refresh indicators are stopped in every case.
     */
    private void onOrdersLoaded(HttpResponse response) {

        if (response.isSuccess() && response.getData() != null) {
            emptyView.setVisibility(View.GONE);

            if (pageIndex == 1) {
                adapter.clear();
                try {
                    // Net mode decides both the caption and which amount field, getPlFeeAmount or
                    // getProfitLoss, feeds the summary.
                    floatProfitView.setText(TradeSettingVM.Companion.isNetMode()?getString(R.string.s7_85):getString(R.string.s8_101));
                    String profitAmount = TradeSettingVM.Companion.isNetMode()? ((TradeHistoryData) response.getData()).getPlFeeAmount():((TradeHistoryData) response.getData()).getProfitLoss();
                    String symbol = "+";
                    // The sign comes from the parsed value and the magnitude is printed
                    // separately. For example, "-12.5" shows as -$12.5 in the down colour, and "3"
                    // shows as +$3.0 in the default colours, since %s prints the double with its
                    // decimal.
                    if (Double.parseDouble(profitAmount) < 0) {
                        symbol = "-";
                        profitLossView.setTextColor(getResources().getColor(R.color.trade_down));
                    } else {
                        profitLossView.setTextColor(profitDefaultColors);
                    }
                    profitLossView.setText(String.format("%s$%s", symbol, Math.abs(Double.parseDouble(profitAmount))));
                } catch (NumberFormatException e) {
                    profitLossView.setText("0");
                    e.printStackTrace();
                }
                // Appending an empty string converts the count to text whatever its type.
                orderCountView.setText(((TradeHistoryData) response.getData()).getOrderCount() + "");
            }
            // A null or empty order list leaves the existing rows as they are. It reveals the
            // empty view only on page 1, so running out of pages during pull-up changes nothing
            // visible.
            if (((TradeHistoryData) response.getData()).getOrders() != null && ((TradeHistoryData) response.getData()).getOrders().size() > 0) {
                adapter.addItems(((TradeHistoryData) response.getData()).getOrders(), false);
            }else {
                if (pageIndex ==1) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            // Recomputed after the rows change, so an empty first page hides the banner and the
            // first non-empty page can show it again.
            updateBannerVisibility();
        } else {
            // Undoes the pre-increment from onPullUpToRefresh so the failed page is requested
            // again next time.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
                showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getString(R.string.s19_41)));
            }
        }
        // Both indicators are stopped whichever pull direction started the load.
        pullRefreshList.onPullDownRefreshComplete();
        pullRefreshList.onPullUpRefreshComplete();
        AppConfig.updatePullRefreshView(pullRefreshList);

    }

    /**
     * Logs the tap and opens the item's URL through DeepLinkRouter, with share parameters built
     * from the same banner item.
     */
    private static void openBanner(HomePagerItem data, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(),"banner_transaction");
        DeepLinkRouter.openShareLink(view.getContext(), data.getUrl(), null, ShareParams.fromBanner(data, ShareType.OTHER.getType()));
    }

    private void onBannerLoaded(HttpResponse response) {
        if (response.isSuccess()) {
            // Only the first item of a non-empty list is used. A failed response changes neither
            // bannerEmpty nor the banner's visibility.
            if (response.getData() != null && ((List) response.getData()).size() > 0) {
                HomePagerItem data = (HomePagerItem) ((List) response.getData()).get(0);
                bannerEmpty = false;
                // Visibility is settled before the image request, so an empty order list keeps the
                // banner hidden even after a banner arrives.
                updateBannerVisibility();

                Glide.with(this).load(data.getImage_url()).into(bannerImage);
                // The click opens the same item whose image was loaded, captured by the lambda.
                bannerImage.setOnClickListener(v -> openBanner(data,v));
            }else {
                bannerEmpty = true;
                bannerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns whether the banner ended up visible; onOrdersLoaded and onBannerLoaded here ignore
     * the result.
     */
    private boolean updateBannerVisibility() {
        // GONE when the banner list was empty or the adapter has no rows. VISIBLE otherwise,
        // including when the adapter is null.
        bannerImage.setVisibility(bannerEmpty || (adapter != null && adapter.isEmpty()) ? View.GONE : View.VISIBLE);
        return bannerImage.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        // Same as resetting pageIndex to 1 and reloading with the current range, so onOrdersLoaded
        // replaces the list.
        viewModel.loadTradeHistory(1, rangeOption);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pre-increment: after page 1 the request is for page 2, and a failure steps it back in
        // onOrdersLoaded.
        viewModel.loadTradeHistory(++pageIndex, rangeOption);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground, including the first after onCreate, reloads page 1 and
        // so refreshes the summary.
        pageIndex = 1;
        viewModel.loadTradeHistory(pageIndex, rangeOption);
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, TradeHistoryAct.class));
    }
}
