/*
 * Shows a paged list of system notices, fetched from the system message-center endpoint, in a
 * pull-to-refresh list with an empty-state text overlay, and opens a different screen for each
 * notice type when a row is tapped. onCreateView builds the views and runs initList. Pull-down and
 * pull-up both go through load, which asks for twenty rows of the page held in page. page and
 * loadSeq are shared by the refresh callbacks and the network callback: a pull-down resets page to
 * 1, a successful non-empty response moves it past the requested page, and loadSeq stops every
 * response but the latest from changing the list.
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
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.notice.adapter.SystemNoticeAdapter;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.profile.ProfileFailAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.trade.activity.WithdrawDetailActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import app.message.CashOutMessage;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemNoticeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    private SystemNoticeAdapter adapter;
    private RecyclerView recyclerView;
    private PullToRefreshRecyclerView refreshView;
    private TextView emptyView;

    /**
     * Next page to request, starting at 1; it moves only on a successful non-empty response and
     * resets only on a pull-down.
     */
    int page = 1;
    /**
     * Incremented by each load and compared in the response callback, so that a response from a
     * superseded request is ignored.
     */
    private int loadSeq;

    private void initList() {
        // Pull-up loading is enabled so that scrolling to the end asks this fragment for the next
        // page through onPullUpToRefresh.
        refreshView.setPullLoadEnabled(true);
        refreshView.setOnRefreshListener(this);
        recyclerView = refreshView.getRefreshableView();
        DividerItemDecoration dd = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // A transparent drawable 12dp high turns the divider into plain spacing between rows.
        Drawable colorDrawable = new FixedHeightColorDrawable(recyclerView.getResources().getColor(R.color.transparent),
                getContext().getResources().getDimensionPixelOffset(R.dimen.margin_12dp));
        dd.setDrawable(colorDrawable);
        recyclerView.addItemDecoration(dd);

        adapter = new SystemNoticeAdapter();
        // emptyView must already exist here, which is why onCreateView creates it before calling
        // initList.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, View view, int position) {
                // The click callback hands over the row's data as Object; load fills this adapter
                // only with CashOutMessage rows, which the cast relies on.
                CashOutMessage cashOutMessage = (CashOutMessage) data;

                // Types 1-2: withdrawal, 3-4: verification, 5: coupon, 6: profit, 7: profile
                if (cashOutMessage.getType() == 1 || cashOutMessage.getType() == 2) {
                    EventTracker.logAnalyticsEvent(getContext(),"sys_withdrawal_notice");
                    // Both withdrawal types open the same detail screen, keyed by the withdrawal
                    // id and passing along the notice's status.
                    WithdrawDetailActivity.start(view.getContext(), cashOutMessage.getWithdrawId(), cashOutMessage.getStatus());
                } else if (cashOutMessage.getType() == 3) {
                    EventTracker.logAnalyticsEvent(getContext(),"sys_verify_notice");
                    // Type 3 opens the profile with the fixed arguments 0 and true, while type 4
                    // opens the failure screen with the reason carried by the notice.
                    ProfileAct.startProfileWithStatus(view.getContext(), 0,true);

                } else if (cashOutMessage.getType() == 4) {
                    EventTracker.logAnalyticsEvent(getContext(),"sys_verify_notice");
                    ProfileFailAct.start(view.getContext(), cashOutMessage.getReason());
                } else if (cashOutMessage.getType() == 5) {
                    EventTracker.logAnalyticsEvent(getContext(),"sys_coupon_notice");
                    MyWalletAct.start(getContext());
                } else if (cashOutMessage.getType() == 6) {
                    EventTracker.logAnalyticsEvent(getContext(),"sys_profit_notice");
                    IntegralMarketActivity.start(getActivity(),null);
                } else if (cashOutMessage.getType() == 7 && cashOutMessage.getStatus() == 1) {
                    ProfileAct.launchProfileJumpDefault(getContext(), cashOutMessage.getProfileParam());
                }
            }
        });
    }

    private void load() {
        Map<String,String> map=new HashMap<>();
        // Sequence and page are copied into finals before the request, since the fields may change
        // while it is in flight.
        final int seq = ++loadSeq;
        final int requestPage = page;
        map.put("page",String.valueOf(requestPage));
        map.put("pageSize",String.valueOf(20));
        HttpClientHelper.request((BaseActivity) getActivity(), "/group/message/center/system", map, null, new ListResponseCallback<CommonResponse4List<CashOutMessage>>(CashOutMessage.class) {
            @Override
            public void onFailure(String errCode, String msg) {
                // On failure the indicators stop but page is untouched, so the next pull repeats
                // the same page.
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
            }

            @Override
            public void onSuccess(CommonResponse4List<CashOutMessage> v) {
                // A newer load has started since this one, so this result is discarded. Two
                // visibility hints in a row, for example, start two requests, and only the second
                // one's rows reach the adapter.
                if (seq != loadSeq) {
                    return;
                }
                AppConfig.setupRefreshView(refreshView);
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
                if (v.getData() != null) {
                    List<CashOutMessage> messageLists = v.getData();

                    // An empty page does not advance page. Only on page 1 is the empty result
                    // handed to the adapter with the first-page flag set; on later pages it is
                    // silently dropped.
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
                        NoticePrefs.saveLatestSystemId(String.valueOf(messageLists.get(0).getId()));
                    }

                    // The first-page flag is true only when page 1 was requested, so later pages
                    // are passed as continuations.
                    adapter.setData(messageLists ,requestPage == 1 );
                    // Computed from requestPage: a successful page 3 sets page to 4, no matter
                    // what page held while the request ran.
                    page = requestPage + 1;
                }
            }
        }, false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Resetting here makes every pull-down start over from page 1.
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
        emptyView.setText(R.string.s28_14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(getContext().getResources().getColor(R.color.brownishGrey));
        // The empty text is added last, so the FrameLayout draws it above the list.
        fl.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // A load starts here only if the fragment is already visible. Otherwise the first fetch
        // waits for a visibility hint that arrives after this point, or for a manual pull.
        initList();
        if (getUserVisibleHint()) {
            refreshView.doPullRefreshing(false, 0);
        }
        return fl;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible once its view exists, the list reloads from page
        // 1 through the refresh view.
        if (isVisibleToUser && refreshView != null) {
            refreshView.doPullRefreshing(false, 0);
        }
    }
}
