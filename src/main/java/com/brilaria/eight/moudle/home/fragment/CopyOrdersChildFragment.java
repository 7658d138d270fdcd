/*
 * Shows one paged list of hold orders for the order type given in its arguments. Requests go
 * through an activity-scoped HoldOrderViewModel, and the replies come back through the LiveData
 * that matches that type. The first page loads on view creation if the fragment is visible,
 * otherwise when it becomes visible. Later pages load when the list asks for more. The loading
 * flag stops overlapping page-1 requests. A registered EventBus theme event swaps the empty-state
 * image between its day and night drawables.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.home.adapter.CopyOrderAdapter;
import com.brilaria.eight.moudle.home.vm.HoldOrderViewModel;
import com.brilaria.eight.moudle.product.ThemeChangeEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CopyOrdersChildFragment extends BaseFragment implements View.OnClickListener{

    private SwipeRecyclerView recyclerView;
    private View emptyView;
    private CopyOrderAdapter adapter;
    private ImageView emptyImage;

    /**
     * Read from the "type" argument and expected to be one of the three constants below. It picks
     * both the LiveData that is observed and the type sent with each request.
     */
    private int type;
    public static final int TYPE_FIRST=1;
    public static final int TYPE_SECOND=2;
    public static final int TYPE_THIRD=3;
    /**
     * The next page to request. Page 1 replaces the list. The counter moves up only after a page-1
     * reply or a non-empty later page, so a failed request retries the same page.
     */
    private int page=1;
    private String contract;

    //如果第一次加载到数据的时候页面对用户不可见
    //就不需要加载数据，等到当用户可见的时候，在来加载
    private boolean visibleToUser=true;
    /**
     * Set before each request and cleared when a reply arrives. reload also clears it on a timer.
     * reload and setUserVisibleHint check it, but loadMore does not.
     */
    private boolean loading;

    /**
     * Called by the list's load-more listener. It sends the current page, which onDataLoaded has
     * already moved past the last page shown.
     */
    private void loadMore() {
        loading = true;
        viewModel.loadHoldOrders(type, page, contract);
    }

    HoldOrderViewModel viewModel;

    /**
     * A successful page 1 replaces the adapter contents together with the stored user, and page
     * becomes 2. A later page with 5 items is appended and page becomes 3. A null or empty later
     * page stops paging, and load-more stays disabled until reload turns it back on. A failure
     * only ends the load-more spinner.
     */
    private void onDataLoaded(HttpResponse response) {
        loading=false;

        if(response.isSuccess()){
            if(page==1){
                adapter.setData((List) response.getData(),new UserInfoDao(getContext()).getUser());
                recyclerView.completeLoadMore();
                page++;
            }else if(response.getData()!=null&&((List) response.getData()).size()>0){
                adapter.appendOrders((List) response.getData());
                recyclerView.completeLoadMore();
                page++;
            }else{
                recyclerView.stopLoadMore();
                recyclerView.setEnableLoadMore(false);
            }
        }else{
            recyclerView.stopLoadMore();
        }
        // The empty view is updated after every reply, whether it succeeded or failed.
        emptyView.setVisibility(adapter.isEmpty()?View.VISIBLE:View.GONE);
    }

    private void resetLoading() {
        loading = false;
    }

    private void bindViewModel() {
        // Observed once per fragment: a rebuilt view neither adds an observer nor gets the last
        // response again.
        if (viewModel != null) {
            return;
        }
        // The ViewModel is scoped to the activity, so sibling fragments in the same activity share
        // one instance. Each sibling observes only its own LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(HoldOrderViewModel.class);
        LiveData data = null;
        if (type == TYPE_FIRST) {
            data = viewModel.getTypeOneData();
        } else if (type == TYPE_SECOND) {
            data = viewModel.getTypeTwoData();
        } else if (type == TYPE_THIRD) {
            data = viewModel.getTypeThreeData();
        }
        // The fragment is the lifecycle owner, so replies arrive only while it is started and the
        // observer is removed when it is destroyed.
        data.observe(this, (Observer<HttpResponse>) response -> onDataLoaded(response));
    }

    private void initView(View view) {
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.view_empty);
        emptyImage = view.findViewById(R.id.img_empty_data4_tradehistory);
        // The night drawable is used only when night mode is on and the host is ProductActivity.
        // onEventMainThread repeats the same choice.
        if (AppSettings.isNightMode()
                && getActivity() instanceof ProductActivity){
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory_night);
        }else{
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory);
        }
        view.findViewById(R.id.ll_copy_title).setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(manager);

        View footer = LayoutInflater.from(view.getContext()).inflate(R.layout.pull_to_load_footer, recyclerView, false);

        recyclerView.addFooterView(footer);
        adapter = new CopyOrderAdapter(getActivity());
        adapter.bindRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // The list's load-more listener calls loadMore.
        recyclerView.setOnLoadMoreListener(() -> loadMore());
    }

    /**
     * Load-more is always re-enabled, even when no request is sent. A request goes out only if the
     * fragment is visible, bound to the ViewModel and not already loading.
     */
    public void reload(){
        recyclerView.setEnableLoadMore(true);
        if(visibleToUser&&viewModel!=null&&!loading){
            loading=true;
            page = 1;
            viewModel.loadHoldOrders(type, page, contract);
            // Clears the flag after 1000 ms whether or not the reply has arrived, so another
            // reload can start a second request before the first one returns.
            recyclerView.postDelayed(()-> resetLoading(), 1000);
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_copy_title){
            EventTracker.logAnalyticsEvent(getContext(), "rule_copy_home");
            DeepLinkRouter.openUrlOrScheme(getContext(), AppConfig.COPY_RULE_URL, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Missing "type" falls back to TYPE_FIRST. getArguments() must be non-null here.
        type=getArguments().getInt("type",TYPE_FIRST);
        contract = getArguments().getString("contract");

        View view = inflater.inflate(R.layout.home_frag_copy_orders_child, container, false);
        initView(view);
        // Must run before the request below, which uses viewModel.
        bindViewModel();
        // Resets paging so a rebuilt view starts again from the first page.
        page = 1;
        if (visibleToUser) {
            // 可见时请求数据
            loading = true;
            viewModel.loadHoldOrders(type, page, contract);
        }
        // onCreateView can run again for the same instance, while unregistering happens only in
        // onDestroy. The check prevents registering twice.
        if(!EventBus.getDefault().isRegistered(this)){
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
     * The greenrobot onEventMainThread method name makes EventBus deliver this on the main thread.
     */
    public void onEventMainThread(final ThemeChangeEvent event) {
        if (AppSettings.isNightMode()
                && getActivity() instanceof ProductActivity){
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory_night);
        }else{
            emptyImage.setImageResource(R.drawable.empty_data4_tradehistory);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser=isVisibleToUser;
        //如果页面在第一次加载数据的时候就是不可见的，就应该在用户可见的时候加载数据
        if(isVisibleToUser&&viewModel!=null&&!loading){
            loading=true;
            page=1;
            viewModel.loadHoldOrders(type,page,contract);
        }
    }



}
