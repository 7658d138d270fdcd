/*
 * Shows one of three trader lists, chosen by the "type" argument, and pages it through a
 * CowListViewModel shared at activity scope that keeps a separate LiveData for each type. Requests
 * go out from onCreateView when visible, from load-more, refresh and setUserVisibleHint. Responses
 * come back through the observed LiveData into onDataLoaded, which fills or extends the adapter.
 * The fields page and loading guard all these paths. Tapping a row opens that trader's detail
 * screen.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.home.adapter.FollowTraderAdapter;
import com.brilaria.eight.moudle.home.vm.CowListViewModel;
import com.brilaria.eight.moudle.trader.TraderDetailAct;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.List;

import trade.TraderProfile;

public class TraderListFragment extends BaseFragment {

    /**
     * These match the "type" argument and choose which of the view model's three LiveData streams
     * the fragment observes.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    /**
     * The clicked item must be a TraderProfile, because it is cast before its user id is passed to
     * TraderDetailAct.
     */
    private static void onItemClick(Object item, View view, int position) {
        EventTracker.logAnalyticsEvent(view.getContext(), "profile_master_home");
        TraderProfile traderProfile = (TraderProfile) item;
        TraderDetailAct.start(view.getContext(), traderProfile.getUserId());
    }

    private SwipeRecyclerView recyclerView;
    private View emptyView;

    CowListViewModel viewModel;
    private int page = 1;
    private int type;
    private boolean loading;
    /**
     * Starts false, so onCreateView only loads if setUserVisibleHint(true) arrived first;
     * otherwise the first load waits for that call.
     */
    private boolean userVisible;
    private FollowTraderAdapter adapter;

    public TraderListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is created; if the key is missing, the type falls
        // back to 1 (TYPE_FIRST).
        type = getArguments().getInt("type", 1);
        View view = inflater.inflate(R.layout.home_frag_follow_traders_child, container, false);
        initView(view);
        bindViewModel();
        page = 1;
        // A pending flag left from an earlier view would otherwise block every later refresh and
        // visibility reload.
        loading = false;
        if (userVisible) {
            loading = true;
            viewModel.loadCowList(type, page);
        }
        return view;
    }

    private void bindViewModel() {
        // The view model is scoped to the activity, so sibling tabs share one instance, and each
        // type therefore has its own LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(CowListViewModel.class);
        LiveData<HttpResponse<List<TraderProfile>>> liveData = null;
        if (type == TYPE_FIRST) {
            liveData = viewModel.getTypeOneData();
        } else if (type == TYPE_SECOND) {
            liveData = viewModel.getTypeTwoData();
        } else if (type == TYPE_THIRD) {
            liveData = viewModel.getTypeThreeData();
        }
        // LiveData replays its latest value to a new observer. The value held before observing is
        // captured so that a response from an earlier view is not applied again as fresh data. The
        // comparison is by reference, so only that exact object is skipped.
        HttpResponse<List<TraderProfile>> stale = liveData.getValue();
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack observers.
        liveData.observe(getViewLifecycleOwner(), response -> {
            if (response != stale) {
                onDataLoaded(response);
            }
        });
    }

    private void onDataLoaded(HttpResponse<List<TraderProfile>> response) {
        loading = false;
        if (response.isSuccess()) {
            if (page == 1) {
                // The first page replaces the adapter contents and also passes the current user
                // read from UserInfoDao.
                adapter.setData(response.getData(), new UserInfoDao(getContext()).getUser());
                recyclerView.completeLoadMore();
                page++;
            } else {
                // A null or empty later page means the end: load-more is disabled and page stays
                // unchanged.
                if (response.getData() != null && response.getData().size() > 0) {
                    adapter.appendTraders(response.getData());
                    recyclerView.completeLoadMore();
                    page++;
                } else {
                    recyclerView.finishLoadMore();
                    recyclerView.setEnableLoadMore(false);
                }
            }
        } else {
            // On failure page is not advanced, so the next load-more asks for the same page again.
            recyclerView.finishLoadMore();
        }

        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.view_empty);
        view.setBackgroundResource(R.color.sub_bg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View footer = inflater.inflate(R.layout.pull_to_load_footer, recyclerView, false);
        recyclerView.addFooterView(footer);
        adapter = new FollowTraderAdapter();
        adapter.setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(() -> loadMore());
        adapter.setOnItemClickListener((item, v, position) -> onItemClick(item, v, position));
    }

    private void loadMore() {
        // Skipping while a request is pending stops two requests for the same page; both responses
        // would otherwise be appended.
        if (loading) {
            return;
        }
        loading = true;
        viewModel.loadCowList(type, page);
    }

    public void refresh() {
        // recyclerView is used without a null check, so this needs onCreateView to have run.
        recyclerView.setEnableLoadMore(true);
        if (userVisible && viewModel != null && !loading) {
            loading = true;
            page = 1;
            viewModel.loadCowList(type, page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            // Each time the tab becomes visible it reloads from page 1, unless a request is
            // pending. Until onCreateView has (re)made the view, it does the load itself.
            if (viewModel != null && getView() != null && !loading) {
                loading = true;
                page = 1;
                viewModel.loadCowList(type, page);
            }
        }
    }
}
