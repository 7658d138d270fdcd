/*
 * Shows a paged list of trade-statement information items loaded through HomeOpportunityViewModel,
 * with each request carrying the optional "contract" intent extra. A pull-down sets pageIndex back
 * to 1 so the result replaces the list, and a pull-up raises it so the result is appended. Results
 * arrive through two LiveData observers: one for list pages, and one for subscribe calls, which
 * reads the selectedInformation stored when the subscription started. Static state is shared
 * across instances: profileStatus is fetched from the server, and lastInformationId is cached in
 * the "home" preferences and rewritten in finish. A CountDownManager is recreated after each
 * successful page and handed to the adapter.
 */
package com.brilaria.eight.moudle.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.home.HomeInfoPosition;
import com.brilaria.eight.moudle.home.adapter.HomeInformationAdapter;
import com.brilaria.eight.moudle.home.vm.HomeOpportunityViewModel;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import app.util.DebugLog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeStatementAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<RecyclerView>{
    /**
     * Static, so it is shared by every instance and by the static helpers; it is written only by
     * fetchUserStatus and compared against the STATUS_ constants, and it stays 0 until the first
     * successful fetch.
     */
    private static int profileStatus;

    RecyclerView.Adapter adapter;
    PullToRefreshRecyclerView refreshList;
    RecyclerView recyclerView;

    CountDownManager refreshTimer;

    /**
     * One-based page number sent with each load; page 1 replaces the adapter items and any higher
     * page appends to them.
     */
    int pageIndex = 1;

    private static final int STATUS_ABOUT = 1;// 是否完善资料状态
    private static final int STATUS_ECONOMIC = 2;
    private static final int STATUS_ABOUT_OTHER = 3;
    private static final int STATUS_RESERVED_FOUR = 4;

    /**
     * Process-wide cache of the first item's id as saved by finish; getLastInformationId fills it
     * from preferences on first use.
     */
    private static String lastInformationId;
    /**
     * Item whose subscribe request is in flight; onProductSelected sets it before calling the view
     * model because onStatementLoaded dereferences it.
     */
    HomeInformation selectedInformation;

    /**
     * Null when the screen was opened through launch(); otherwise it comes from the "contract"
     * extra and is passed unchanged to every page request.
     */
    String contract  = null;
    HomeOpportunityViewModel viewModel;
    View emptyView;
    BaseActivity hostActivity;
    /**
     * Posts asynchronously and stores the returned Integer in profileStatus; on failure the
     * previous value is kept.
     */
    public static void fetchUserStatus() {
        HttpClientHelper.postAsyncWithCallback(null,
                "/user/profile/status"
                , null, null, new JsonCallback<CommonResponse<Integer>>(Integer.class) {

                    @Override
                    public void onSuccess(CommonResponse<Integer> response) {
                        profileStatus = response.getData();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // failures are ignored
                    }
                }, false);
    }

    /**
     * Adds no "contract" extra, so pages load with a null contract.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TradeStatementAct.class);
        context.startActivity(intent);
    }

    /**
     * Each call makes a fresh manager and hands it to the adapter, so stopTimer must run first or
     * the previous manager is never cancelled.
     */
    private void startTimer() {
        refreshTimer = CountDownManager.newInstance();
        ((HomeInformationAdapter)adapter).setTimer(refreshTimer);
    }

    /**
     * Uses viewModel when it registers the observers, so onCreate must assign viewModel before
     * calling this. Enabling pull-load is what makes onPullUpToRefresh fire for later pages.
     */
    private void initView() {
        emptyView = findViewById(R.id.emptyView);

        adapter = new HomeInformationAdapter(this);

        refreshList = (PullToRefreshRecyclerView) findViewById(R.id.pull_refresh_list);
        refreshList.setOnRefreshListener(this);
        refreshList.setPullLoadEnabled(true);
        recyclerView = refreshList.getRefreshableView();
        recyclerView.setAdapter(adapter);

        ((HomeInformationAdapter)adapter).setOnItemClickListener(this::onItemClick);

        ((HomeInformationAdapter)adapter).setSubscribeListener(this::onProductSelected);
        startTimer();

        viewModel.getInformationData().observe(this, this::onInformationListLoaded);
        viewModel.getSubscribeResultData().observe(this, this::onStatementLoaded);
    }

    /**
     * Looks up the item by adapter position and opens it with this activity as the context.
     */
    private void onItemClick(Object source, View view, int position) {
        HomeInformation information = ((HomeInformationAdapter)adapter).getItem(position);

        openArticle(hostActivity, information);
    }

    /**
     * Chooses the analytics event from profileStatus: STATUS_ABOUT logs the about variant, and any
     * other value logs the profile variant.
     */
    private static boolean onAboutCancel(Activity activity, Message msg) {
        if (profileStatus == STATUS_ABOUT) {
            EventTracker.logAnalyticsEvent(activity, "cancle_about_home");
        } else {
            EventTracker.logAnalyticsEvent(activity, "cancle_profile_home");
        }
        return false;
    }

    /**
     * Logs the event that matches profileStatus, then opens the profile screen at step 1.
     */
    private static boolean onAboutConfirm(Activity activity, Message msg) {
        if (profileStatus == STATUS_ABOUT) {
            EventTracker.logAnalyticsEvent(activity, "about_home");
        } else {
            EventTracker.logAnalyticsEvent(activity, "profile_home");
        }
        ProfileAct.launchProfileJumpAtStep(activity, 1);
        return false;
    }

    private static boolean onEconomicCancel(Activity activity, Message msg) {
        EventTracker.logAnalyticsEvent(activity, "cancle_economic_home");
        return false;
    }

    /**
     * Logs the event, then opens the profile screen at step 4.
     */
    private static boolean onEconomicConfirm(Activity activity, Message msg) {
        EventTracker.logAnalyticsEvent(activity, "economic_home");
        ProfileAct.launchProfileJumpAtStep(activity, 4);
        return false;
    }

    /**
     * Logs the analytics event before the URL check, so it fires even when the item has no article
     * URL and nothing opens. Without a stored user it opens LoginActivity instead of the article.
     */
    public static void openArticle(Context context, HomeInformation information) {
        EventTracker.logAnalyticsEvent(context, "article_trading_sentiment");

        String url = information.getArticleUrl();
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> params = new HashMap<>();
            UserInfoDao dao = new UserInfoDao(context);
            boolean hasUser = dao.hasUser();
            if(hasUser) {
                params.put("userId", dao.getUser().getUserId());
                params.put("informationId", information.getInformactionId());
                params.put("articleId",information.getArticleId());
                params.put("productCode", information.getCode());
                params.put("sourceId", "10");

                // Picks the detail title from the information type: for example, type 2 gives
                // s22_7, and a type outside 1–4 leaves the title as an empty string.
                int p = information.getInformactionType();
                String t = "";
                switch (p) {
                    case 1: {
                        t =context.getString(R.string.s22_6);
                        break;
                    }
                    case 2: {
                        t =context.getString(R.string.s22_7);
                        break;
                    }
                    case 3: {
                        t =context.getString(R.string.s22_40);
                        break;
                    }
                    case 4: {
                        t =context.getString(R.string.s22_1);
                        break;
                    }
                }
                // The user and item ids are appended as query parameters to the article URL, and
                // the share parameters are tagged with the trade-statement share type.
                HomeNewsDetailActivity.startWithShare(context, t,
                        UrlUtils.appendQuery(url, params), ShareParams.fromInformation(information, ShareType.TRADESTATEMENT.getType()));
            }else{
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed in onStatementLoaded once the subscribe result
     * arrives.
     */
    private void onProductSelected(HomeInformation information) {
        showLoadingDialog();
        selectedInformation = information;
        viewModel.subscribe(information.getProductId());
    }

    private void onInformationListLoaded(HttpResponse<List<HomeInformation>> response) {

        // The refresh indicators are completed before any branch, so neither the pull-down nor the
        // pull-up spinner stays visible after a failed or empty response.
        refreshList.setLastUpdatedLabel();
        refreshList.onPullDownRefreshComplete();
        refreshList.onPullUpRefreshComplete();

        if (response.isSuccess()) {
            // A null list shows the empty view but leaves the current items and timer untouched.
            if (response.getData() == null) {
                emptyView.setVisibility(View.VISIBLE);
                return;
            }

            // Every successful non-null page swaps in a new timer for the adapter.
            stopTimer();
            startTimer();
            emptyView.setVisibility(View.GONE);
            if (pageIndex == 1) {
                // An empty first page still clears the old items through replaceItems before the
                // empty view is shown; an empty later page appends nothing.
                if (response.getData().isEmpty()) {
                    ((HomeInformationAdapter)adapter).replaceItems(response.getData());
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }

                // Only the first item, and only when its top value is positive, has its createTime
                // rewritten in place by DateUtils.formatCreateTime before display.
                if (response.getData().get(0).getTop() > 0) {
                    HomeInformation data = response.getData().get(0);
                    String tip = DateUtils.formatCreateTime(data.getCreateTime());
                    data.setCreateTime(tip);
                }

                ((HomeInformationAdapter)adapter).replaceItems(response.getData());
            } else {
                ((HomeInformationAdapter)adapter).appendItems(response.getData());
            }
        } else {
            showToastText(response.getErrorInfo());
        }
    }

    /**
     * The loading dialog is dismissed first so it closes on failure too. Any successful result
     * value updates the selected row and is posted on the default EventBus, and a value of 1 also
     * shows the success dialog.
     */
    private void onStatementLoaded(HttpResponse<Integer> response) {
        dismissLoading();
        if (response.isSuccess()) {
            if (response.getData() == 1) {
                DialogUtils.showSubscribeSuccessDialog(hostActivity, selectedInformation.getInformactionProduct());

            }

            ((HomeInformationAdapter)adapter).updateSubscribeStatus(selectedInformation, recyclerView, response.getData());

            EventBus.getDefault().post(new HomeInfoPosition(selectedInformation , response.getData()));
        } else {
            showToastText(response.getErrorInfo());
        }
    }

    /**
     * Stores the contract extra that onCreate reads and then passes with every page request.
     */
    public static void start(Context context , String contract){
        Intent intent=new Intent(context,TradeStatementAct.class);
        intent.putExtra("contract",contract);
        context.startActivity(intent);
    }

    /**
     * Detaches the timer from the adapter before cancelling it; it relies on startTimer having run
     * in initView, so refreshTimer is set.
     */
    private void stopTimer() {
        ((HomeInformationAdapter)adapter).setTimer(null);
        refreshTimer.cancelAll();
    }

    /**
     * Reads preferences only while the cache is null, returning "0" when nothing has been saved
     * yet; after that it returns the cached value, which finish updates.
     */
    public static String getLastInformationId(Context context) {
        if (lastInformationId == null) {
            lastInformationId = context.getSharedPreferences("home", Context.MODE_PRIVATE).getString("lastId", "0");
        }
        return lastInformationId;
    }

    @Override
    public void finish() {
        super.finish();
        // Nothing is saved when the adapter is missing or holds no items, so the previous id is
        // kept.
        if (adapter == null || ((HomeInformationAdapter)adapter).getItems() == null || ((HomeInformationAdapter)adapter).getItems().size() <= 0) return;
        // Updates the static cache and the preferences together, so later getLastInformationId
        // calls match without another read; apply writes asynchronously.
        lastInformationId = ((HomeInformationAdapter)adapter).getItems().get(0).getInformactionId();
        getSharedPreferences("home", Context.MODE_PRIVATE).edit().putString("lastId", lastInformationId).apply();
    }

    private static boolean showProfilePrompt() {
        Activity activity = BaseActivity.getTopActivity();
        if (profileStatus == STATUS_ABOUT || profileStatus == STATUS_ABOUT_OTHER) {
            DialogUtils.createLoginConfirmDialog(activity,
                    activity.getString(R.string.s22_44),
                    activity.getString(R.string.s10_3),
                    activity.getString(R.string.s10_52), true,
                    (msg1)-> onAboutCancel(activity, msg1),
                    (msg1) ->onAboutConfirm(activity, msg1)
            );
            return true;
        } else if (profileStatus == STATUS_ECONOMIC) {
            DialogUtils.createLoginConfirmDialog(activity,
                    activity.getString(R.string.s22_45),
                    activity.getString(R.string.s10_3),
                    activity.getString(R.string.s10_52), true,
                    (msg1)->onEconomicCancel(activity, msg1),
                    (msg1)->onEconomicConfirm(activity, msg1)
            );

            return true;
        }

        return false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // A pull-down always restarts at page 1, so its result replaces the list.
        pageIndex = 1;
        viewModel.loadOpportunities(pageIndex,contract);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The page number is raised before the request, so the response lands in the append branch
        // of onInformationListLoaded.
        ++pageIndex;
        viewModel.loadOpportunities(pageIndex,contract);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        setContentViewWithBar(R.layout.act_trade_statement);
        setTitle(getString(R.string.s2_5));
        // The view model is created before initView, which registers observers on its LiveData.
        viewModel = ViewModelProviders.of(this).get(HomeOpportunityViewModel.class);
        contract = getIntent().getStringExtra("contract");
        initView();
        // The profile status is fetched again on every creation, overwriting the shared static
        // value.
        fetchUserStatus();
        viewModel.loadOpportunities(pageIndex,contract);
    }

    @Override
    public void onResume() {
        super.onResume();

        DebugLog.error("TradeStatementAct","onResume===");
        if (adapter != null) {
            // Reloads when the adapter's isNotLoggedIn() agrees with the current login state. The
            // reload starts again at page 1, so its result replaces the list.
            if ((!new UserInfoDao(this).hasUser()) == ((HomeInformationAdapter)adapter).isNotLoggedIn()) {
                pageIndex = 1;
                viewModel.loadOpportunities(pageIndex,contract);
            }
        }
        // While the screen is resumed, refresh messages from MissionManager redraw the first row;
        // onPause swaps in a callback that does nothing.
        MissionManager.Companion.getInstance().setRefreshCallback(msg-> onDisplayRefresh(msg));
    }

    @Override
    public void onPause() {
        super.onPause();
        MissionManager.Companion.getInstance().setRefreshCallback(msg -> false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Notifies only position 0, with the "refreshDisplayData" payload, so the adapter can apply a
     * partial rebind instead of a full one.
     */
    private boolean onDisplayRefresh(Message msg) {
        if (adapter != null) {
            adapter.notifyItemChanged(0, "refreshDisplayData");
        }

        return false;
    }
}
