/*
 * Shows a paged leaderboard of orders in a pull-to-refresh list with pinned headers. It also shows
 * a bottom bar with the signed-in user's own rank, and a popup with the rule text. requestRankList
 * fetches one page at a time. On page 1 it splits out up to three top entries and adds placeholder
 * rows marked by a negative index; later pages are appended, with row indexes carried across the
 * page boundary. Each non-empty list load then calls requestMyRank, whose result drives
 * updateRankView. The page field is shared by pull-up, pull-down, reloadRank and the response
 * handler, which rolls it back when a later page comes back empty or fails.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.entity.RankMostNewData;
import com.brilaria.eight.entity.home.HomeRankRule;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.home.activity.HomeRankDetailV1Act;
import com.brilaria.eight.moudle.home.activity.HomeRankProfitOrderActivity;
import com.brilaria.eight.moudle.home.adapter.RankAdapter;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.expandListView.PinnedHeaderCallback;
import com.brilaria.eight.view.expandListView.PinnedHeaderListView;
import com.brilaria.eight.view.expandListView.PullToRefreshExListView;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;

/**
 * 排行榜rank页面
 */
public class HomeRankFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<PinnedHeaderListView>, View.OnClickListener {
    private View rankTipsLayout;
    /**
     * Anchor view for the rule popup: its screen x places the popup's arrow, and the popup drops
     * down below it when rankTipsLayout is tapped.
     */
    private View tipsView;

    private PullToRefreshExListView refreshListView;
    private PinnedHeaderListView listView;
    private RankAdapter adapter = null;
    /**
     * 1-based number of the last page requested. Pull-up increments it before the request, and the
     * handler decrements it again when that page is empty or fails, so it stays on the last page
     * actually loaded.
     */
    int page = 1;
    /**
     * Holds up to three leading page-1 items whose closeDate equals their startTime. They go to
     * the adapter separately, are removed from the ordinary rows, and the first one is used to
     * spot an unchanged first page on reload.
     */
    private List<RankItem> topRankList = new ArrayList<>();

    //“今日最新”数据
    RelativeLayout bottomShareLayout;
    LinearLayout notInLayout;
    LinearLayout alreadyInLayout;
    RelativeLayout mostNewOneLayout;
    CircleImageView mostNewOneAvatar;
    RelativeLayout mostNewTwoLayout;
    CircleImageView mostNewTwoAnimAvatar;
    RelativeLayout mostNewTwoAnimLayout;
    CircleImageView mostNewTwoAvatar;
    RelativeLayout mostNewThreeLayout;
    CircleImageView mostNewThreeAvatar;
    RelativeLayout mostNewThreeAnimLayout;
    CircleImageView mostNewThreeAnimAvatar;
    Button shareOrderButton;

    CircleImageView myAvatar;
    TextView myRankText;
    TextView shareCountText;
    LinearLayout notLoginLayout;
    Button goLoginButton;
    Button shareOrderAltButton;

    /**
     * Set by requestRankRule only on success; while it is null or empty, showRankTips does
     * nothing.
     */
    private String rule;

    /**
     * state 0 means no signed-in user, 1 means the ranking is closed and 2 means it is open; any
     * other value changes nothing. rankMostNewData is read only in state 2, so callers pass null
     * for state 0.
     */
    private void updateRankView(RankMostNewData rankMostNewData, int state) {
        if (state == 0) { // not login
            bottomShareLayout.setVisibility(View.VISIBLE);
            notLoginLayout.setVisibility(View.VISIBLE);
            notInLayout.setVisibility(View.GONE);
            alreadyInLayout.setVisibility(View.GONE);
            shareOrderButton.setVisibility(View.GONE);
        } else if (state == 1) { // is close
            bottomShareLayout.setVisibility(View.GONE);
        } else if (state == 2) { // no close
            bottomShareLayout.setVisibility(View.VISIBLE);
            notLoginLayout.setVisibility(View.GONE);
            shareOrderButton.setVisibility(View.VISIBLE);
            // A zero share count or a zero ranking both mean not on the list; for example
            // myRanking 5 with showOrderNum 0 still shows notInLayout.
            if (rankMostNewData.getShowOrderNum() == 0 || rankMostNewData.getMyRanking() == 0) { // not show share order
                notInLayout.setVisibility(View.VISIBLE);
                alreadyInLayout.setVisibility(View.GONE);
            } else { // share order
                notInLayout.setVisibility(View.GONE);
                alreadyInLayout.setVisibility(View.VISIBLE);

                ImageLoader.getInstance()
                        .displayImage(rankMostNewData.getMyAvatar(), myAvatar, ImageOptions.build(getContext(), R.drawable.img_me_headimage_default2));
                myRankText.setText(getResources().getString(R.string.s3_11, String.valueOf(rankMostNewData.getMyRanking())));
                shareCountText.setText(rankMostNewData.getShowOrderNum() + "");
            }
        }
    }

    private void requestRankRule() {
        // Failures are ignored, so rule keeps its previous value and the popup stays disabled
        // until a fetch succeeds.
        HttpClientHelper.request(InputFieldHelper.getBaseActivityFromContext(getContext()), "/news/api/billboard/rule", null, null, new JsonCallback<CommonResponse<HomeRankRule>>(HomeRankRule.class) {
            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onSuccess(CommonResponse<HomeRankRule> response) {
                /*数据回调*/
                if (response.getData() != null) {
                    rule = response.getData().getRule();
                }
            }
        }, false);
    }

    private void showRankTips(View v) {
        if (StringUtils.isEmpty(rule)) {
            return;
        }

        // Index 0 of the anchor's screen position is its x; the popup arrow is placed there plus
        // 5dp.
        int[] array = new int[2];
        v.getLocationOnScreen(array);
        DebugLog.error(TAG, "array =" + JSON.toJSONString(array));

        View outerView = View.inflate(getContext(), R.layout.layout_homerank_tips2, null);
        ImageView img_arrow = (ImageView) outerView.findViewById(R.id.img_angle);
        TextView tv_rule = (TextView) outerView.findViewById(R.id.tv_rule);
        if (tv_rule != null) {
            tv_rule.setText(rule);
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) img_arrow.getLayoutParams();
        mlp.leftMargin = array[0] + outerView.getResources().getDimensionPixelSize(R.dimen.margin_5dp);
        // Full-width popup; making it focusable and outside-touchable with a background drawable
        // set lets a tap outside the window dismiss it.
        PopupWindow popupWindow = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        ScreenUtils.dimBackground(getContext(), 10.f);
        popupWindow.showAsDropDown(v);
    }

    private void requestMyRank() {
        // userId is added only when a user is stored locally; otherwise just the common params are
        // sent.
        UserInfoDao userDB = new UserInfoDao(getContext());

        Map<String, String> params = ApiErrorHandler.buildCommonParams(getContext());
        if (userDB.hasUser()) {
            params.put("userId", userDB.getUser().getUserId());
        }
        HttpClient.request("/news/api/billboard/me/rank", params, new HttpCallback<RankMostNewData>() {
            @Override
            public void onResponse(HttpResponse<RankMostNewData> response) {
                // The response arrives later; once the fragment is detached its views and
                // resources must not be touched.
                if (isDetached() || !isAdded()) {
                    return;
                }
                // Login state is checked again when the response arrives, so signing out during
                // the request still shows the not-logged-in bar.
                UserInfoDao userInfoDao = new UserInfoDao(MyApplication.getInstance());
                if (!userInfoDao.hasUser()) {
                    updateRankView(null, 0);
                    return;
                }
                // A null response hides the bar, while a response with null data leaves the bar as
                // it was.
                if (response == null) {
                    bottomShareLayout.setVisibility(View.GONE);
                } else {
                    RankMostNewData rankMostNewData = response.getData();
                    if (rankMostNewData != null) {
                        // isClose 2 maps to the closed state 1; every other value, 0 included,
                        // maps to the open state 2.
                        if (rankMostNewData.getIsClose() == 2) {
                            updateRankView(rankMostNewData, 1);
                        } else {
                            updateRankView(rankMostNewData, 2);
                        }
                    }
                }
            }

            @Override
            protected boolean deliverOnMainThread() {
                return true;
            }
        });
    }

    private void requestRankList(final boolean refresh) {
        Map<String, String> map = new HashMap<>();
        // A refresh always asks for page 1; otherwise it asks for the current page, which
        // onPullUpToRefresh has already advanced.
        int pageNum = refresh ? 1 : page;
        map.put("page", pageNum + "");
        DebugLog.error("showRankTask", "page == " + pageNum);
        HttpClient.request("/news/api/billboard/show/order/list", ApiErrorHandler.buildRequestParams(MyApplication.getInstance(), map), new HttpCallback<List<RankItem>>() {
            @Override
            protected boolean deliverOnMainThread() {
                return true;
            }

            @Override
            public void onResponse(HttpResponse<List<RankItem>> response) {

                if (isDetached() || !isAdded()) {
                    return;
                }
                // Both pull indicators are reset on every attached response, whichever gesture
                // started the request.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                if (response != null) {
                    if (refresh) {
                        adapter.clearRankItems();
                        page = 1;
                    }
                    // An empty first page hides the bar, re-sets the adapter and shows the empty
                    // toast. An empty later page only undoes the pull-up increment: page 3 coming
                    // back empty sets page to 2, so the next pull-up asks for 3 again.
                    if (response.getData() == null || response.getData().size() == 0) {
                        if (page == 1) {
                            bottomShareLayout.setVisibility(View.GONE);
                            listView.setAdapter(adapter);
                            showCusToast(getResources().getString(R.string.s19_30));
                        } else {
                            page--;
                        }
                        return;
                    }

                    // 0.checkLastData
                    if (page == 1 && adapter.getSectionCount() > 0) {
                        RankItem item = (RankItem) adapter.getItem(0);
                        if (topRankList.size() == 3) {
                            item = topRankList.get(0);
                        }
                        if (item != null && item.getOrderId() == response.getData().get(0).getOrderId()) {
                            requestMyRank();
                            return;
                        } else {
                            adapter.clearRankItems();
                        }
                    }
                    // Each item's index is its position within a run of consecutive items that
                    // share a closeDate; for example, closeDates A, A, B give indexes 0, 1, 0.
                    List<RankItem> normalRankList = new ArrayList<>();
                    for (int i = 0; i < response.getData().size(); i++) {
                        RankItem rankItem = response.getData().get(i);
                        if (i == 0) {
                            if (page == 1) {
                                rankItem.setIndex(i);
                            } else {
                                // A later page continues the run from the last row of the
                                // adapter's last section. If that row has closeDate B and index 0
                                // and the new first item also has B, the new item gets 1; a
                                // different closeDate restarts at 0. With no sections, the index
                                // is left unset.
                                if (adapter.getSectionCount() > 0) {
                                    int position = adapter.getCountForSection(adapter
                                            .getSectionCount() - 1) - 1;
                                    RankItem lastItem = (RankItem) adapter
                                            .getSectionItem(adapter.getSectionCount() - 1, position
                                            );
                                    if (rankItem.getCloseDate().equals(lastItem.getCloseDate())) {
                                        rankItem.setIndex(lastItem.getIndex() + 1);
                                    } else {
                                        rankItem.setIndex(0);
                                    }
                                }
                            }
                        } else if (i > 0) {
                            RankItem rankItem1 = response.getData().get(i - 1);
                            if (rankItem.getCloseDate().equals(rankItem1.getCloseDate())) {
                                rankItem.setIndex(rankItem1.getIndex() + 1);
                            } else {
                                rankItem.setIndex(0);
                            }
                        }
                        normalRankList.add(rankItem);
                    }


                    List<RankItem> rankTopHeadList;
                    // display head rank
                    if (page == 1) {
                        topRankList.clear();
                        // top 3
                        int limit = 3;
                        if (response.getData().size() < limit) {
                            limit = response.getData().size();
                        }
                        for (int i = 0; i < limit; i++) {
                            RankItem rankItem = response.getData().get(i);
                            if (rankItem.getCloseDate() != null
                                    && rankItem.getCloseDate().equals(rankItem.getStartTime())) {
                                topRankList.add(rankItem);
                            }
                        }
                        // first 4
                        rankTopHeadList = new ArrayList<>();
                        int limit2 = 4;
                        if (response.getData().size() < limit2) {
                            limit2 = response.getData().size();
                        }
                        for (int i = 0; i < limit2; i++) {
                            RankItem rankItem = response.getData().get(i);
                            if (rankItem.getCloseDate() != null
                                    && rankItem.getCloseDate().equals(rankItem.getStartTime())) {
                                rankTopHeadList.add(rankItem);
                            }
                        }

                        // With no top entries, a placeholder row goes first, with index -1 and the
                        // current time in milliseconds as its closeDate string; the item click
                        // handler skips it because its index is negative.
                        if (topRankList.isEmpty()) {
                            RankItem topRankHead;
                            topRankHead = new RankItem();
                            topRankHead.setIndex(-1);
                            topRankHead.setCloseDate(System.currentTimeMillis() + "");
                            normalRankList.add(0, topRankHead);
                        }
                        DebugLog.error(TAG, "rankTopHeadList = " + JSON.toJSONString(topRankList));
                        // The top entries are the same instances taken from the response data, so
                        // removing them drops them from the ordinary rows.
                        for (RankItem model : topRankList) {
                            normalRankList.remove(model);
                        }
                        // A -2 placeholder goes to the front when one to three of the first four
                        // items qualify. If exactly the first three qualify, the list starts with
                        // a -2 row. If only the fourth qualifies, topRankList is empty and the
                        // list starts -2, -1.
                        if (!rankTopHeadList.isEmpty() && rankTopHeadList.size() < 4) {
                            RankItem rankHead;
                            rankHead = new RankItem();
                            rankHead.setIndex(-2);
                            rankHead.setCloseDate(System.currentTimeMillis() + "");
                            normalRankList.add(0, rankHead);
                        }
                    }

                    // The user's rank is re-requested after every non-empty page, once the rows
                    // are prepared.
                    requestMyRank();

                    // Page 1 replaces the top list and all rows; later pages are appended after
                    // the existing rows.
                    if (page == 1) {
                        adapter.setTopList(topRankList);
                        adapter.setRankItems(normalRankList);
                    } else {
                        adapter.appendRankItems(normalRankList);
                    }
                    DebugLog.error(TAG, "rankAdapter.getSectionCount() =" + adapter.getSectionCount());
                    DebugLog.error(TAG, "最后一项数据为= " + JSON.toJSONString(adapter
                            .getSectionItem(adapter.getSectionCount() - 1, adapter
                                    .getCountForSection(adapter.getSectionCount() - 1) - 1)));
                } else {
                    // On failure, a pull-up's increment is undone so the same page is asked for
                    // next time; a refresh or first page leaves page unchanged.
                    if (!refresh && page > 1) {
                        page--;
                    }
                    bottomShareLayout.setVisibility(View.GONE);
                    showCusToast(getResources().getString(R.string.s19_41));
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<PinnedHeaderListView> refreshView) {
        DebugLog.error(TAG, "onPullDownToRefresh=====");
        reloadRank(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<PinnedHeaderListView> refreshView) {
        page++;
        requestRankList(false);
    }

    @Override
    public void onClick(View view) {
        // Both share buttons log the same analytics event and open the same screen.
        switch (view.getId()) {
            case R.id.abtn_homerank_shareorder:
            case R.id.btn_homerank_shareorder: {
                EventTracker.logAnalyticsEvent(view.getContext(), "share_traders_ranking_forum");
                HomeRankProfitOrderActivity.start(view.getContext());
                break;
            }
            case R.id.btn_homerank_gologin: {
                EventTracker.logAnalyticsEvent(view.getContext(), "login_register_profit_list");
                startActivity(new Intent(view.getContext(), LoginActivity.class));
                break;
            }

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_frag_group_rank, container, false);
        initViews(view);
        // The check avoids a second registration when the view is created again for the same
        // fragment instance, which stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // get rule
        requestRankRule();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so events stop only when the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus calls this on the main thread for each posted TradeRefreshEvent; the
     * list is cleared and reloaded from page 1.
     */
    public void onEventMainThread(TradeRefreshEvent event) {
        reloadRank(true);
    }

    void initViews(View view) {
        rankTipsLayout = view.findViewById(R.id.ll_rank_tips);
        tipsView = view.findViewById(R.id.v_show_tips);
        rankTipsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showRankTips(tipsView);
            }
        });

        refreshListView = (PullToRefreshExListView) view.findViewById(R.id.pull_refresh_rank_list);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setPullRefreshEnabled(true);
        refreshListView.setOnRefreshListener(this);
        listView = refreshListView.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setDividerHeight(0);
        adapter = new RankAdapter(getContext());
        listView.setAdapter(adapter);
        // Only rows with index 0 or more open the detail screen; the order's fields are passed as
        // extras, with the id sent as a string.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            RankItem item = (RankItem) parent.getItemAtPosition(position);
            // The placeholder rows (index -1, -2) carry no order.
            if (item != null && item.getIndex() >= 0) {
                Intent detail = new Intent(getContext(), HomeRankDetailV1Act.class);
                detail.putExtra("id", String.valueOf(item.getOrderId()));
                detail.putExtra("rate", item.getProfitRate());
                detail.putExtra("mark", item.getGiveVoucher());
                detail.putExtra("index", item.getIndex());
                detail.putExtra("nickName", item.getNickName());
                detail.putExtra("closeTime", item.getCloseDate());
                startActivity(detail);
            }
        });
        refreshListView.setLastUpdatedLabel();
        // The first load uses refresh false, so the page-1 handler compares against existing rows
        // instead of clearing them first. The handler also uses bottomShareLayout, which is looked
        // up further down, so this relies on the response arriving after initViews returns.
        reloadRank(false);

        // Every pinned section header created by the list gets its performance label and rule
        // layout made visible.
        listView.setPinnedSectionHeadView(new PinnedHeaderCallback() {

            @Override
            public void onHeaderCreated(View header) {
                TextView label = (TextView) header.findViewById(R.id.tv_performance_label);
                label.setVisibility(View.VISIBLE);
                View ruleLayout = header.findViewById(R.id.ll_rank_rule);
                ImageView ruleImg = (ImageView) header.findViewById(R.id.iv_rank_rule);
                ruleLayout.setVisibility(View.VISIBLE);
            }
        });

        // bottom

        bottomShareLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_bottomshare);
        notInLayout = (LinearLayout) view.findViewById(R.id.line_homerank_notin);
        alreadyInLayout = (LinearLayout) view.findViewById(R.id.line_homerank_alreadyin);

        mostNewOneAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_mostnewone);

        mostNewTwoAnimAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_mostnewtwo_animation);
        mostNewTwoAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_mostnewtwo);

        mostNewThreeAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_mostnewthree);
        mostNewThreeAnimAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_mostnewthree_animation);

        shareOrderButton = (Button) view.findViewById(R.id.btn_homerank_shareorder);
        shareOrderButton.setOnClickListener(this);

        mostNewOneLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_mostnewone);
        mostNewTwoLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_mostnewtwo);
        mostNewTwoAnimLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_mostnewtwo_animation);
        mostNewThreeAnimLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_mostnewthree_animation);
        mostNewThreeLayout = (RelativeLayout) view.findViewById(R.id.rela_homerank_mostnewthree);

        myAvatar = (CircleImageView) view.findViewById(R.id.img_homerank_myself);
        myRankText = (TextView) view.findViewById(R.id.tv_homerank_myrank);
        shareCountText = (TextView) view.findViewById(R.id.tv_homerank_sharecount);
        notLoginLayout = (LinearLayout) view.findViewById(R.id.line_homerank_notlogin);
        goLoginButton = (Button) view.findViewById(R.id.btn_homerank_gologin);
        goLoginButton.setOnClickListener(this);
        shareOrderAltButton = (Button) view.findViewById(R.id.abtn_homerank_shareorder);
        shareOrderAltButton.setOnClickListener(this);
    }

    /**
     * page is reset to 1 so both kinds of reload fetch page 1; with refresh false, existing rows
     * stay until the handler's first-row comparison decides whether to keep them.
     */
    void reloadRank(boolean refresh) {
        page = 1;
        requestRankList(refresh);
    }
}
