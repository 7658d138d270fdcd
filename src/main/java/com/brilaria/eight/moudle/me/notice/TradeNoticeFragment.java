/*
 * Shows a paged list of trade notices, fetched from the trade message-center endpoint, in a
 * pull-to-refresh list with an empty-state text overlay; rows get no click handling here.
 * onCreateView builds the views, runs initList and starts a first refresh. Pull-down and pull-up
 * both call load, which requests twenty rows of the page held in page. page and loadSeq are shared
 * with the network callback: a pull-down resets page to 1, a successful non-empty response sets it
 * one past the requested page, and loadSeq makes sure only the newest response updates the list.
 */
package com.brilaria.eight.moudle.me.notice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.me.notice.adapter.TradeNoticeAdapter;
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import app.message.OrderMessage;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeNoticeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    private TradeNoticeAdapter adapter;
    private RecyclerView recyclerView;
    private PullToRefreshRecyclerView refreshView;
    private TextView emptyView;
    /**
     * Page to ask for next, counted from 1; only a successful non-empty response advances it.
     */
    int page = 1;
    /**
     * Raised on every load; a response whose captured value no longer matches is ignored.
     */
    private int loadSeq;

    private void initList() {
        // Enables pull-up so that reaching the end of the list asks this fragment for the next
        // page.
        refreshView.setPullLoadEnabled(true);
        refreshView.setOnRefreshListener(this);
        recyclerView = refreshView.getRefreshableView();
        DividerItemDecoration dd = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // A transparent drawable 12dp high, so rows are separated by empty space only.
        Drawable colorDrawable = new FixedHeightColorDrawable(recyclerView.getResources().getColor(R.color.transparent),
                getContext().getResources().getDimensionPixelOffset(R.dimen.margin_12dp));
        dd.setDrawable(colorDrawable);
        recyclerView.addItemDecoration(dd);

        adapter = new TradeNoticeAdapter();
        // emptyView comes from onCreateView, so it must be created before initList runs. No item
        // click listener is registered here.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    private void load() {
        Map<String,String> map=new HashMap<>();
        // Captured before the call because page and loadSeq may change while the request is in
        // flight.
        final int seq = ++loadSeq;
        final int requestPage = page;
        map.put("page",String.valueOf(requestPage));
        map.put("pageSize",String.valueOf(20));
        HttpClientHelper.request((BaseActivity) getActivity(), "/group/message/center/trade", map, null, new ListResponseCallback<CommonResponse4List<OrderMessage>>(OrderMessage.class) {
            @Override
            public void onFailure(String errCode, String msg) {
                // Failure only ends both indicators; page stays put, so the next pull retries the
                // same page.
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
            }

            @Override
            public void onSuccess(CommonResponse4List<OrderMessage> v) {
                // Responses from superseded loads are ignored. The refresh in onCreateView and a
                // later visibility refresh can overlap, and only the later one fills the list.
                if (seq != loadSeq) {
                    return;
                }
                AppConfig.setupRefreshView(refreshView);
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
                if (v.getData() != null) {
                    List<OrderMessage> messageLists = v.getData();
                    // An empty result leaves page unchanged; it reaches the adapter only when page
                    // 1 was requested, with the first-page flag set.
                    if (messageLists == null || messageLists.size() == 0) {
                        if (requestPage == 1) {
                            adapter.setData(messageLists, true);
                        }
                        return;
                    }
                    //保存最新id
                    if (requestPage == 1) {
                        // Only page 1 updates the stored latest id, taking it from that page's
                        // first row.
                        NoticePrefs.saveLatestTradeId(String.valueOf(messageLists.get(0).getId()));
                    }
                    adapter.setData(messageLists, requestPage == 1 );
                    // Set from requestPage: page 1 succeeding gives 2, so the next pull-up
                    // requests page 2.
                    page = requestPage + 1;
                }
            }
        }, false);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Makes every pull-down request page 1.
        page = 1;
        load();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout fl = new FrameLayout(getContext());
        refreshView = new PullToRefreshRecyclerView(getContext());
        AppConfig.setupRefreshView(refreshView);
        fl.addView(refreshView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(ScreenUtils.dp2px(getContext(), 20.0F), ScreenUtils.dp2px(getContext(), 20.0F), ScreenUtils.dp2px(getContext(), 20.0F), ScreenUtils.dp2px(getContext(), 20.0F));
        refreshView.setLayoutParams(lp);
        emptyView = new TextView(getContext());
        emptyView.setText(R.string.s28_11);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(getContext().getResources().getColor(R.color.brownishGrey));
        // Added after the refresh view, so the empty text is layered above the list.
        fl.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        initList();
        // The first refresh starts here regardless of the visibility hint.
        refreshView.doPullRefreshing(false,0);
        return fl;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible again after the view exists triggers another refresh; an earlier hint
        // finds refreshView null and does nothing.
        if (isVisibleToUser && refreshView != null) {
            refreshView.doPullRefreshing(false, 0);
        }
    }
}
