/*
 * Shows a paged list of copy orders for one of three order types and an optional contract, both
 * read from the fragment arguments. Requests go through the activity-scoped HoldOrderViewModel,
 * and results come back through the LiveData stream chosen by type. onDataResult renders each
 * result: it replaces the list on page 1 and appends on later pages. Pull-down resets the page to
 * 1 and pull-up advances it, while reload, visibility hints and EventBus events also request page
 * 1 again. onCreateView runs initView before observeData because onDataResult needs adapter and
 * emptyView.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.CopyOrderSucEvent;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.moudle.home.adapter.CopyOrderAdapter;
import com.brilaria.eight.moudle.home.vm.HoldOrderViewModel;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.product.ThemeChangeEvent;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.RefreshTimeUtil;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CopyOrderListFragment extends BaseFragment
                                implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<RecyclerView> {
    /**
     * Type codes choose the LiveData stream in observeData and are passed to loadHoldOrders; the
     * "type" argument defaults to 1, TYPE_FIRST.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    private PullToRefreshRecyclerView refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private CopyOrderAdapter adapter;
    private int type;
    private String contract;
    /**
     * One-based page shared by every load path; onDataResult reads it when a result arrives, not
     * when the request was sent, to choose between replace and append.
     */
    private int page = 1;
    /**
     * Starts true so reload works before any visibility hint; afterwards it holds the last value
     * given to setUserVisibleHint.
     */
    private boolean userVisible = true;
    private ImageView emptyImage;


    /**
     * Stays null until observeData runs; reload and setUserVisibleHint check for null because the
     * hint can arrive before onCreateView.
     */
    HoldOrderViewModel viewModel;


    /**
     * A successful page 1 replaces the data together with the stored user, while a later page
     * appends only a non-null, non-empty list, so an empty last page leaves the list as it was. A
     * failed response leaves the adapter untouched, but the empty view is still recomputed on
     * every call.
     */
    private void onDataResult(HttpResponse res) {
        if (res.isSuccess()) {
            if (page == 1) {
                adapter.setData((List) res.getData(), new UserInfoDao(getContext()).getUser());
                adapter.notifyDataSetChanged();
            } else if (null != res.getData() && ((List) res.getData()).size() > 0) {
                adapter.appendOrders((List) res.getData());
                adapter.notifyDataSetChanged();
            }
        }
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * Installed as the MissionManager refresh callback; it rebinds only position 0 with the
     * "refreshDisplayData" payload, a partial update rather than a full rebind, and returns false.
     */
    private boolean handleRefreshMessage(Message message) {

        adapter.notifyItemChanged(0, "refreshDisplayData");
        return false;
    }

    private void observeData() {
        // Scoping to the activity means sibling fragments in the same activity get the same
        // HoldOrderViewModel and its LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(HoldOrderViewModel.class);


        LiveData<? extends HttpResponse> liveData = null;

        if (type == TYPE_FIRST) {
            liveData = viewModel.getTypeOneData();
        } else if (type == TYPE_SECOND) {
            liveData = viewModel.getTypeTwoData();
        } else if (type == TYPE_THIRD) {
            liveData = viewModel.getTypeThreeData();
        }

        // Tying the observer to the view lifecycle stops delivery once the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        liveData.observe(getViewLifecycleOwner(), res -> onDataResult(res));

    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Enables pull-up so onPullUpToRefresh can request the next page.
        refreshLayout.setPullLoadEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = refreshLayout.getRefreshableView();
        emptyView = view.findViewById(R.id.view_empty);
        emptyImage = view.findViewById(R.id.img_empty_data4_tradehistory);

        // The night-mode image is used only inside ProductActivity; the ThemeChangeEvent handler
        // repeats the same check.
        if (AppSettings.isNightMode() && getActivity() instanceof ProductActivity) {
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory_night);
        } else {
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory);
        }

        view.findViewById(R.id.ll_copy_title).setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new CopyOrderAdapter(getActivity());

        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        page = 1;
        viewModel.loadHoldOrders(type, page, contract);

        RefreshTimeUtil.updateRefreshTime(refreshLayout);
        // The refresh indicator is closed right after the request is issued, not when data
        // arrives.
        refreshLayout.onPullDownRefreshComplete();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // The page is raised before the request, so after page 2 a pull-up asks for page 3; a
        // failed load does not lower it again.
        page++;
        viewModel.loadHoldOrders(type, page, contract);
        RefreshTimeUtil.updateRefreshTime(refreshLayout);

        refreshLayout.onPullUpRefreshComplete();
    }

    public void reload() {
        if (userVisible && viewModel != null) {
            page = 1;
            viewModel.loadHoldOrders(type, page, contract);
        }
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_copy_title) {
            EventTracker.logAnalyticsEvent(getContext(), "rule_copy_home");
            DeepLinkRouter.openUrlOrScheme(getContext(), AppConfig.COPY_RULE_URL, null);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment needs arguments, since getArguments() is dereferenced directly.
        type = getArguments().getInt("type", 1);
        contract = getArguments().getString("contract");
        View view = inflater.inflate(R.layout.home_frag_copy_orders, container, false);

        initView(view);
        RefreshTimeUtil.updateRefreshTime(refreshLayout);
        refreshLayout.doPullRefreshing(false, 0);

        observeData();

        // The guard keeps a recreated view from registering twice, because unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot delivers onEvent on the posting thread; it reloads page 1 when visible.
     */
    public void onEvent(EntrustUpdateEvent event) {
        reload();
    }

    /**
     * Delivered on the main thread, so the empty image can be swapped directly.
     */
    public void onEventMainThread(ThemeChangeEvent e) {

        if (AppSettings.isNightMode() && getActivity() instanceof ProductActivity) {
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory_night);
        } else {
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory);
        }

    }


    @Override
    public void onFragmentVisible(boolean isVisible) {
        // The try also swallows the NullPointerException that occurs if this runs before
        // onCreateView has set refreshLayout.
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            try {
                refreshLayout.doPullRefreshing(true, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Reloads page 1 each time the page becomes visible, but only once observeData has created
        // the view model.
        if (userVisible && viewModel != null) {
            page = 1;
            viewModel.loadHoldOrders(type, page, contract);
        }
    }


    public void onEventMainThread(CopyOrderSucEvent e) {
        // The callback is set before refreshMissions so that the mission refresh result reaches
        // handleRefreshMessage and rebinds the top item; the list is then reloaded.
        MissionManager.Companion.getInstance().setRefreshCallback(message -> {
            return handleRefreshMessage(message);
        });
        MissionManager.Companion.getInstance().refreshMissions();

        reload();
    }
}
