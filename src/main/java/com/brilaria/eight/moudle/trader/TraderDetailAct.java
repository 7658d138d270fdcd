/*
 * Shows a trader's profile for the traderId intent extra. It has a pull-to-refresh header with
 * stats, a follow button and a collapsible history chart, above a two-page pager of order
 * fragments that receive the same id. onCreate must read traderId before initView, which puts it
 * into the fragment arguments. It must also call observeViewModel before loadData, because
 * loadData uses the view model that observeViewModel creates. The view model's two LiveData
 * streams feed bindTraderInfo and bindHistory, and pulling down reloads both and refreshes both
 * fragments. While resumed, the screen subscribes to quote topics on the Netty client, and it
 * restores the earlier subscription on pause.
 */
package com.brilaria.eight.moudle.trader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CopyOrderSucEvent;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.trader.fragment.CopyOrdersChildFragment;
import com.brilaria.eight.moudle.trader.fragment.CopyOrdersFragment;
import com.brilaria.eight.moudle.trader.view.TraderDetailPullToRefreshView;
import com.brilaria.eight.moudle.trader.view.TraderHistoryViewV2;
import com.brilaria.eight.moudle.trader.viewmodel.TraderInfoViewModel;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.brilaria.eight.view.CornerTextView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.widget.TabLayout;

import trade.TraderProfile;
import app.trade.report.TradeReport;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 带单交易者详情
 */
public class TraderDetailAct extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<CoordinatorLayout> {

    private TraderDetailPullToRefreshView refreshView;
    private ImageView avatarView;// 头像
    private TextView nickView;// 昵称
    private CornerTextView followButton;// 关注
    private TextView profitRateView;// 收益率
    private TextView avgProfitView;// 平均盈利
    private TextView avgLossView; //平均亏损
    private TextView followersView; //跟单者
    private TextView totalTradersView;// 累计跟单人数
    private TextView pubCountView;// 发布订单数
    private TextView copiedTimesView;// 被跟单次数
    private TextView closeRateView;// 平仓率
    private TextView cancelRateView;// 撤单率
    private ProgressBar closeRateBar;// 平仓率进度条
    private ProgressBar cancelRateBar;// 撤单率进度条
    private TraderHistoryViewV2 historyView; // 历史盈利
    private View viewHistoryView; // 查看历史交易
    private View historyLayout;// 历史盈利布局
    private TabLayout tabLayout;// 标签栏
    private ViewPager viewPager;// 包含2个Fragment

    /**
     * Trader whose data and fragments are shown; set once in onCreate from the intent and reused
     * by every load.
     */
    private String traderId;
    /**
     * Last profile that loaded with data, null until then; the follow click returns early while it
     * is null and otherwise edits it in place.
     */
    private TraderProfile trader;
    /**
     * Page 0 and page 1 fragments; initView creates them, and the pager adapter replaces them with
     * the instances it actually attaches.
     */
    private CopyOrdersChildFragment profileFragment;
    private CopyOrdersFragment ordersFragment;

    /**
     * Topics that were subscribed when the screen resumed, restored in onPause.
     */
    private String nettyChannel;
    TraderInfoViewModel viewModel;


    private void initView() {
        refreshView = findViewById(R.id.pull_refresh_list);
        refreshView.setOnRefreshListener(this);

        View headerView = refreshView.getHeaderView();

        avatarView = headerView.findViewById(R.id.iv_avatar);
        nickView = headerView.findViewById(R.id.tv_nick);
        followButton = headerView.findViewById(R.id.tv_follow);
        followersView = headerView.findViewById(R.id.tv_followers);
        profitRateView = headerView.findViewById(R.id.tv_profit_rate);
        avgProfitView = headerView.findViewById(R.id.tv_avg_profit);
        avgLossView = headerView.findViewById(R.id.tv_avg_loss);
        totalTradersView = headerView.findViewById(R.id.tv_total_traders);
        pubCountView = headerView.findViewById(R.id.tv_pub_count);
        copiedTimesView = headerView.findViewById(R.id.tv_copied_times);
        closeRateView = headerView.findViewById(R.id.tv_close_rate);
        cancelRateView = headerView.findViewById(R.id.tv_cancel_rate);
        closeRateBar = headerView.findViewById(R.id.pb_close_rate);
        cancelRateBar= headerView.findViewById(R.id.pb_cancel_rate);
        historyView = headerView.findViewById(R.id.trader_history_view);
        viewHistoryView = headerView.findViewById(R.id.view_history);
        historyLayout = headerView.findViewById(R.id.ll_history);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp);

        viewHistoryView.setOnClickListener(this);
        followButton.setOnClickListener(this);
        headerView.findViewById(R.id.iv_expand_less).setOnClickListener(this);

        tabLayout.setIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.margin_16dp));

        profileFragment = new CopyOrdersChildFragment();
        ordersFragment = new CopyOrdersFragment();
        // Both fragments share this one Bundle, so each reads the id under the "traderId" key.
        Bundle args = new Bundle();
        args.putString("traderId", traderId);
        profileFragment.setArguments(args);
        ordersFragment.setArguments(args);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? profileFragment : ordersFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // FragmentPagerAdapter may hand back a fragment the fragment manager already holds
                // instead of calling getItem, for example after the activity is recreated. The
                // fields are reassigned here so that refresh calls reach the fragments the pager
                // actually shows.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    profileFragment = (CopyOrdersChildFragment) fragment;
                } else {
                    ordersFragment = (CopyOrdersFragment) fragment;
                }
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getString(R.string.s30_22);
                } else {
                    return getString(R.string.s30_28);
                }
            }
        });
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * Stops the refresh indicator first so it ends even when the request failed or returned no
     * data; in those cases the header keeps its previous values.
     */
    private void bindTraderInfo(HttpResponse response) {

        refreshView.onRefreshComplete();
        if (!response.isSuccess()) {
            // 查询失败
            return;
        }
        trader = (TraderProfile) response.getData();
        if (trader == null) {
            return;
        }

        Glide.with(this)
                .load(trader.getAvatar())
                .into(avatarView);

        nickView.setText(trader.getNickName());
        bindFollowState(trader);

        int rateColor = getResources().getColor(R.color.color_opt_eq);
        // A null or unparsable week profit leaves the value at 0 and the neutral color, while the
        // text still shows the raw string; "-2.1" is shown as "-2.1%" in color_opt_lt.
        double rateDouble = 0;
        try {
            rateDouble = Double.parseDouble(trader.getWeekProfit());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rateDouble > 0) {
            rateColor = getResources().getColor(R.color.color_opt_gt);
        } else if (rateDouble < 0) {
            rateColor = getResources().getColor(R.color.color_opt_lt);
        }
        profitRateView.setTextColor(rateColor);
        profitRateView.setText(trader.getWeekProfit() + "%");
        avgProfitView.setText(String.valueOf(trader.getAvgProfit()));
        avgLossView.setText(String.valueOf(trader.getAvgLoss()));
        totalTradersView.setText(String.valueOf(trader.getTotalTrades()));
        pubCountView.setText("+" + getString(R.string.s6_42, trader.getPublishCount()));

        // Any minus sign is stripped from the partake count so the text carries a single leading
        // "-": a count of -12 and a count of 12 both pass "12" to the s6_42 format.
        String like = String.valueOf(trader.getPartakeCount()).replace("-", "");

        copiedTimesView.setText("-" + getString(R.string.s6_42, like));

        closeRateView.setText(trader.getTradeRate() + "%");
        cancelRateView.setText(trader.getCancelRate() + "%");
        // Rates are parsed and truncated toward zero for the bars, so "87.6" sets 87. If the close
        // rate fails to parse, the cancel bar is not set either, because both share this try.
        try {
            //设置进度条 比率  单位%
            closeRateBar.setProgress((int) Double.parseDouble(trader.getTradeRate()));
            cancelRateBar.setProgress((int) Double.parseDouble(trader.getCancelRate()));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Hides the follow button on the user's own profile. Otherwise isFollow 1 shows s30_25 in
     * warmGreyTwo and any other value shows s30_21 in darkSkyBlue, with the color applied to both
     * text and border. The fan count is written in either case.
     */
    private void bindFollowState(TraderProfile trader) {
        //关注按钮
        UserInfo user = new UserInfoDao(getApplicationContext()).getUser();
        if (user != null && user.getUserId() != null && user.getUserId().equals(trader.getUserId())) {
            followButton.setVisibility(View.GONE);
        }else {
            int color;
            if (trader.getIsFollow() == 1) {
                followButton.setText(R.string.s30_25);
                color = getResources().getColor(R.color.warmGreyTwo);
            } else {
                followButton.setText(R.string.s30_21);
                color = getResources().getColor(R.color.darkSkyBlue);
            }
            followButton.setTextColor(color);
            followButton.setBorderColor(color);
        }
        followersView.setText(String.valueOf(trader.getFansCount()));
    }

    /**
     * Passes the report's weeks to the history chart; a failed or empty response leaves the chart
     * as it was.
     */
    private void bindHistory(HttpResponse response) {
        if (!response.isSuccess()) {
            return;
        }

        TradeReport report = (TradeReport) response.getData();
        if (report == null) {
            return;
        }
        historyView.setData(report.getWeeks());
    }

    /**
     * Starts the profile and history loads independently. Their results arrive through the
     * observers set in observeViewModel, which must have run first or viewModel is null.
     */
    private void loadData() {
        viewModel.loadUserInfo(traderId);
        viewModel.loadPerfHistory(traderId);
    }

    private void observeViewModel() {
        // The view model is scoped to this activity and the observers to its lifecycle, so
        // responses are delivered only while the activity is at least started.
        viewModel = ViewModelProviders.of(this).get(TraderInfoViewModel.class);
        viewModel.getUserInfo().observe(this, response -> bindTraderInfo(response));
        viewModel.getPerfHistory().observe(this, response -> bindHistory(response));
    }

    public static void start(Context context, String traderId) {
        Intent intent = new Intent(context, TraderDetailAct.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of this screen
        // in the task instead of stacking another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("traderId", traderId);
        context.startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<CoordinatorLayout> refreshView) {
        loadData();

        profileFragment.refresh();
        ordersFragment.refresh();
    }

    /**
     * Pulling up has no action on this screen.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<CoordinatorLayout> refreshView) {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_follow) {// 关注
            // Nothing happens until a profile has loaded.
            if (trader == null) {
                return;
            }
            if (new UserInfoDao(getApplicationContext()).hasUser()) {
                Map<String, String> params = new HashMap<>();
                // Both the add and remove requests send the profile's userId as accessUserId.
                params.put("accessUserId", trader.getUserId());

                // The profile is changed locally before the request is sent, and the result is not
                // awaited. A trader who is not followed and has 10 fans becomes followed with 11
                // fans, and bindFollowState redraws the button and count at once.
                if (trader.getIsFollow() == 1) {
                    EventTracker.logAnalyticsEvent(v.getContext(), "following_master");
                    trader.setIsFollow(0);
                    trader.setFansCount(trader.getFansCount() - 1);
                    HttpClient.request("/app/cow/user/remove/follow", params);

                } else {
                    EventTracker.logAnalyticsEvent(v.getContext(), "follow_master");
                    trader.setIsFollow(1);
                    trader.setFansCount(trader.getFansCount() + 1);
                    HttpClient.request("/app/cow/user/add/follow", params);
                }

                bindFollowState(trader);

            } else {
                DeepLinkRouter.openScheme(this, "login");
            }

        } else if (viewId == R.id.view_history) {// 查看历史收益
            // Expands the history only when it is collapsed, swapping it with the view-history
            // link; iv_expand_less below performs the reverse swap.
            if (historyLayout.getVisibility() == View.GONE) {
                EventTracker.logAnalyticsEvent(v.getContext(), "performance_master");
                historyLayout.setVisibility(View.VISIBLE);
                viewHistoryView.setVisibility(View.GONE);
            }

        } else if (viewId == R.id.iv_expand_less) {// 收起历史收益
            EventTracker.logAnalyticsEvent(v.getContext(), "close_performance_master");
            historyLayout.setVisibility(View.GONE);
            viewHistoryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBar(R.layout.act_trader_detail);
        setTitle(getString(R.string.s27_46));

        // Registered before any data is loaded; the event handlers check for null views and
        // fragments.
        EventBus.getDefault().register(this);

        traderId = getIntent().getStringExtra("traderId");

        initView();
        observeViewModel();

        loadData();

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * After a login event, this calls setRefreshing(false, 0) on the pull view, only if the view
     * exists.
     */
    public void onEventMainThread(LoginNIMEvent event){
        if(refreshView!=null) {
            refreshView.setRefreshing(false, 0);
        }
    }

    /**
     * onResume runs before onPause, so nettyChannel holds the topics captured there when this
     * re-subscribes.
     */
    @Override
    public void onPause() {
        // 恢复进入页面前的订阅
        NettyClient.getInstance(this.getApplicationContext()).subscribe(nettyChannel);
        super.onPause();
    }

    /**
     * The current topics are read before the quote subscription is made, and that lets onPause put
     * back the earlier state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 保存当前订阅,并订阅交易行情
        nettyChannel = NettyClient.getInstance(this.getApplicationContext()).getSubscribedTopics();
        NettyClient.getInstance(MyApplication.getInstance()).subscribe(com.brilaria.eight.tools.trade.TradeUtils.getQuoteTopics(this));
    }

    /**
     * A successful copy order refreshes only page 0; the orders page is left as it is.
     */
    public void  onEventMainThread(CopyOrderSucEvent event ){
        if(profileFragment!=null) {
            profileFragment.refresh();
        }
    }

    /**
     * An entrust update also refreshes only page 0.
     */
    public void  onEventMainThread(EntrustUpdateEvent event ){
        if(profileFragment!=null) {
            profileFragment.refresh();
        }
    }

}
