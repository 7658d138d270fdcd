/*
 * Shows a paged list of trading-sentiment articles. Above the list is an optional grid of category
 * types, and picking one reloads the list for that type. Requests go through
 * HomeOpportunityViewModel, and its LiveData results come back as list pages in onListLoaded and
 * as subscribe results in onDisplayDataLoaded. The fields pageNo, currentType and isRequesting are
 * shared by every request path. A type selection or refresh resets pageNo to 1, and each
 * successful non-empty page advances it. EventBus is registered in onCreateView and unregistered
 * in onDestroy, and its events drive refreshes, subscribe-status sync and skin changes.
 */
package com.brilaria.eight.moudle.product.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.moudle.home.HomeEmptyMarker;
import com.brilaria.eight.moudle.home.HomeInfoPosition;
import com.brilaria.eight.moudle.home.HomeLastNewsTypeUtil;
import com.brilaria.eight.moudle.home.activity.TradeStatementAct;
import com.brilaria.eight.moudle.home.adapter.HomeInformationAdapter;
import com.brilaria.eight.moudle.home.adapter.NewsTypeAdapter;
import com.brilaria.eight.moudle.home.vm.HomeOpportunityViewModel;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.product.SkinChangeEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

import app.util.DebugLog;
import trade.LastestNewsChildType;

public class TradeStatementFragment extends BaseFragment {
    RecyclerView typeRecyclerView;

    NewsTypeAdapter typeAdapter = new NewsTypeAdapter( );
    /**
     * Stays null until setupTypeList runs. onResume and setUserVisibleHint use its first entry to
     * simulate a type click.
     */
    List<LastestNewsChildType> typeList = null;

    private SwipeRecyclerView tradeRecyclerView;
    private HomeInformationAdapter statementAdapter;
    private HomeOpportunityViewModel viewModel;
    private View emptyView;
    private ImageView emptyImage;
    private View goBackTopView;
    private View dividerShadowView;
    /**
     * Set before each list request and cleared by onListLoaded or by the delayed reset in
     * refreshData. Only refreshData reads it, to skip overlapping refreshes.
     */
    private boolean isRequesting;
    /**
     * The next page to request. While it is 1, the next successful response replaces the list
     * instead of appending to it.
     */
    private int pageNo = 1;
    private String contractCode;
    /**
     * The item whose subscribe request is pending. onDisplayDataLoaded reads it when the result
     * arrives.
     */
    HomeInformation selectedInformation;
    /**
     * Starts as true so the first onCreateView loads data even if setUserVisibleHint is never
     * called.
     */
    private boolean isVisibleToUser = true; //默认视图可见

    private boolean showTypeList = true;
    /**
     * Stays 0 until a type is picked, and is sent with every list request.
     */
    private int currentType = 0;

    private void setupTypeList() {

        typeList =  HomeLastNewsTypeUtil.getInstance().getTypeItems( 2);

        // The grid is shown only when the util returns a non-empty list and the "isShowType"
        // argument did not turn it off; otherwise it is hidden.
        if(typeList != null && (!typeList.isEmpty()) && showTypeList){

            typeRecyclerView.setVisibility(View.VISIBLE);
            // GridLayoutManager extends LinearLayoutManager, so this gives a vertical grid with 3
            // columns.
            LinearLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            typeRecyclerView.setLayoutManager(mLayoutManager);
            typeAdapter.bindRecyclerView(typeRecyclerView);
            typeRecyclerView.setAdapter(typeAdapter);
            typeAdapter.setItems(typeList);

            // onResume and setUserVisibleHint invoke this same listener. When the grid is hidden
            // no listener is set, and they fall back to refreshData.
            typeAdapter.setOnTypeClickListener((position, typeBean) -> onTypeSelected(position,typeBean));

        }else{
            typeRecyclerView.setVisibility(View.GONE);
        }

    }


    private void initView(View view) {
        // Must be assigned before setupTypeList, which uses it.
        typeRecyclerView = view.findViewById( R.id.recycler_type);
        setupTypeList();

        tradeRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.view_empty);
        emptyImage = view.findViewById(R.id.img_empty_data4_article);


        // The night image is used only when the host is ProductActivity. The skin-change handler
        // applies the same rule.
        if (AppSettings.isNightMode() && getActivity() instanceof ProductActivity) {
            emptyImage.setImageResource(R.drawable.empty_data4_article_night);
        } else {
            emptyImage.setImageResource(R.drawable.empty_data4_article);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        tradeRecyclerView.setLayoutManager(mLayoutManager);
        // The footer is inflated against the list for layout params but not attached, because
        // addFooterView attaches it.
        View footer = LayoutInflater.from(view.getContext()).inflate(R.layout.pull_to_load_footer, tradeRecyclerView, false);
        tradeRecyclerView.addFooterView(footer);

        statementAdapter = new HomeInformationAdapter(view.getContext());
        tradeRecyclerView.setAdapter(statementAdapter);


        // 设置点击操作
        statementAdapter.setOnItemClickListener((item, v, position) -> onStatementItemClick(item, v, position));

        // 订阅回调
        statementAdapter.setSubscribeListener(information -> onInformationClick(information));

        tradeRecyclerView.setOnLoadMoreListener(() ->{

            loadMore();
        });

        goBackTopView = view.findViewById(R.id.line_goback_top);
        dividerShadowView = view.findViewById(R.id.view_divider_shadow);
        tradeRecyclerView.setOnArriveTopListener((isArriveTop) -> toggleTopViews(isArriveTop));

        // 返回到顶部
        goBackTopView.setOnClickListener((v) ->  onBackToTopClick( v));
    }

    /**
     * The row is fetched again from the adapter by position before the article is opened.
     */
    private void onStatementItemClick(Object item, View view, int position) {
        HomeInformation homeInformation = statementAdapter.getItem(position);

        TradeStatementAct.openArticle(getContext(), homeInformation);
    }


    /**
     * Shows the host's loading indicator. onDisplayDataLoaded dismisses it when the subscribe
     * result arrives.
     */
    private void onInformationClick(HomeInformation information){
        if (getActivity()!=null){
            ((BaseActivity)getActivity()).showLoading();
        }

        selectedInformation = information;

        // 订阅或者取消订阅
        viewModel.subscribe(information.getProductId());
    }

    /**
     * Asks for the current pageNo. pageNo only advances in onListLoaded after a successful
     * response, so a failed page is asked for again with the same number.
     */
    private void loadMore(){

        isRequesting = true;
        viewModel.requestOpportunityList(pageNo, contractCode,currentType);
    }

    private void toggleTopViews(boolean arriveTop) {
        // Under ProductActivity the back-to-top and shadow views are left untouched.
        if (getActivity()!=null && getActivity() instanceof ProductActivity){
            return;
        }
        if (arriveTop) {
            goBackTopView.setVisibility(View.VISIBLE);
            dividerShadowView.setVisibility(View.VISIBLE);
        } else {
            goBackTopView.setVisibility(View.GONE);
            dividerShadowView.setVisibility(View.GONE);
        }
    }

    // 返回到顶部
    private void onBackToTopClick(View view){
        tradeRecyclerView.scrollToPosition(0);
        EventTracker.logAnalyticsEvent(getContext(), "back_to_top_trading_sentiment");
    }

    /**
     * A response for page 1 always replaces the list and moves pageNo to 2. A later page is
     * appended only if it has items. For example, if page 3 comes back empty, load-more ends and
     * is disabled, and pageNo stays 3.
     */
    private void onListLoaded(HttpResponse response) {
        isRequesting = false;
        if (response.isSuccess()) {
            if (pageNo == 1) {
                statementAdapter.replaceItems ( (List<HomeInformation>) response.getData());
                tradeRecyclerView.loadMoreComplete();
                pageNo ++;
            } else {
                if (response.getData() != null && ((List) response.getData()).size() > 0) {
                    //给list增加数据
                    statementAdapter.appendItems( ( List<HomeInformation>) response.getData());
                    tradeRecyclerView.loadMoreComplete();
                    pageNo ++;
                } else {
                    tradeRecyclerView.loadMoreEnd();
                    tradeRecyclerView.setEnableLoadMore(false);
                }
            }
        } else {
            // A failure leaves pageNo unchanged, so the next load-more asks for the same page.
            tradeRecyclerView.loadMoreFail();
        }

        // Runs after every response, including failures, so the empty view always matches the
        // adapter contents.
        if (statementAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 订阅结果返回
     * @param response
     */
    private void onDisplayDataLoaded(HttpResponse response) {
        DebugLog.error("TradeStatementFrag", " adapter.refreshDisplayData");
        if (getActivity()!=null){
            ((BaseActivity)getActivity()).dismissLoading();
        }
        if (response.isSuccess()) {
            // The result is read as an int, and only 1 shows the success dialog. The same value
            // updates the row and is posted as a HomeInfoPosition, which this fragment also
            // receives in its own handler.
            if ((int) response.getData() == 1) {
                DialogUtils.showSubscribeSuccessDialog(getActivity(),selectedInformation.getInformactionProduct());
            }
            // 更新数据
            statementAdapter.updateSubscribeStatus(selectedInformation, tradeRecyclerView,(int) response.getData());

            // 发消息，收藏取消收藏
            EventBus.getDefault().post(new HomeInfoPosition(selectedInformation, (int) response.getData()));
        } else {
            showCusToast(response.getErrorInfo());
        }
    }

    /**
     * Rebinds only row 0 with a payload instead of redrawing the whole list. onResume installs
     * this as the MissionManager refresh callback.
     */
    private boolean onRefreshMessage(Message msg) {
        // 刷新行情
        statementAdapter.notifyItemChanged(0, "refreshDisplayData");
        return false;
    }

    private void resetRequesting() {
        isRequesting = false;
    }

    /**
     * Does the same as onRefreshMessage, but setUserVisibleHint installs it when the fragment
     * becomes visible.
     */
    private boolean onVisibleRefreshMessage(Message msg) {
        // 刷新行情
        statementAdapter.notifyItemChanged(0, "refreshDisplayData");
        return false;
    }

    /**
     * Does not check isRequesting. It resets to page 1 and re-enables load-more so the new type's
     * list replaces the old one.
     */
    private void onTypeSelected(int position, LastestNewsChildType typeBean) {

        pageNo = 1;
        currentType = typeBean.getType();

        if (tradeRecyclerView != null) {
            tradeRecyclerView.setEnableLoadMore(true);
        }
        isRequesting = true;
        viewModel.requestOpportunityList(pageNo, contractCode, currentType);

        typeAdapter.setSelectedPosition(position);
        typeAdapter.notifyDataSetChanged();
        EventTracker.logAnalyticsEvent(getContext(), "trading_sentiment_" + currentType);
    }


    private void bindViewModel() {
        // The ViewModel is scoped to this fragment, and both observers use the fragment as
        // lifecycle owner.
        viewModel = ViewModelProviders.of(this).get(HomeOpportunityViewModel.class);

        viewModel.getInformationData().observe(this, (data) -> onListLoaded(data));
        viewModel.getSubscribeResultData().observe(this, (data) -> onDisplayDataLoaded(data));
    }

    //设置标题
    @Override
    public String getTitle(){
        return MyApplication.getInstance().getAppContext().getString(R.string.s22_1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, contractCode stays null and the grid stays enabled. With a bundle
        // that lacks "isShowType", getBoolean returns false and the grid is hidden.
        if (getArguments() != null) {
            contractCode = this.getArguments().getString("contract");
            showTypeList = this.getArguments().getBoolean("isShowType");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.frag_trade_statement, container, false);
        initView(view);
        bindViewModel();
        // The first page is requested here only when visible. Otherwise it waits for
        // setUserVisibleHint or refreshData.
        if (isVisibleToUser) {
            isRequesting = true;
            viewModel.requestOpportunityList(pageNo, contractCode,currentType);
        }
        // The guard avoids registering twice if the view is created again for the same instance.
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
     * Any HomeEmptyMarker event reloads page 1 through refreshData.
     */
    public void onEventMainThread(HomeEmptyMarker otherNewsDataB) {
        refreshData();
    }


    @Override
    public void onPause() {
        super.onPause();
        DebugLog.error(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.error(TAG, "onResume");

        // Reloads only when the login state differs from the one the adapter holds. It clicks the
        // first type when the grid has a listener, and otherwise calls refreshData. When hidden,
        // refreshData only re-enables load-more.
        if(statementAdapter != null){

            // Counts as not logged in when UserInfoDao holds no stored user.
            boolean notLogIn = new UserInfoDao(getActivity()).hasUser() ? false : true;

            if(statementAdapter.isNotLoggedIn() != notLogIn){

                if (isVisibleToUser) {
                    if (typeAdapter.getOnTypeClickListener() != null) {

                        if(typeList!=null && (!typeList.isEmpty())){
                            typeAdapter.getOnTypeClickListener().onTypeClick(0, typeList.get(0));
                        }else{
                            refreshData();
                        }

                    }else{
                        refreshData();
                    }
                } else {
                    refreshData();
                }

            }
        }
        /**
         * 此处进行行情刷新的通知
         */
        MissionManager.Companion.getInstance().setRefreshCallback(msg -> onRefreshMessage(msg));
    }

    /**
     * 判断 frag 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DebugLog.error("TradeStatementFrag", "isVisibleToUser===" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible with a grid clicks the first type, which reloads page 1, and installs
        // the visible refresh callback. In every other case refreshData runs. When hiding, that
        // only re-enables load-more because isVisibleToUser is false.
        if (isVisibleToUser && typeAdapter.getOnTypeClickListener() != null) {

            if(typeList!=null && (!typeList.isEmpty())){
                typeAdapter.getOnTypeClickListener().onTypeClick(0, typeList.get(0));
            }

            /**
             * 此处进行行情刷新的通知
             */
            MissionManager.Companion.getInstance().setRefreshCallback(msg -> onVisibleRefreshMessage(msg));
        } else {
            refreshData();
        }

    }

    public void refreshData() {
        if(tradeRecyclerView!=null){
            tradeRecyclerView.setEnableLoadMore(true);
        }
        if (isVisibleToUser) {

            // Skips the call while a request is in flight or before bindViewModel has run.
            if (viewModel != null && !isRequesting) {
                isRequesting = true;
                pageNo = 1;
                viewModel.requestOpportunityList(1, contractCode,currentType);
                if (tradeRecyclerView != null) {
                    // Clears the flag after 1000 ms even if no response came. For example, a
                    // second refresh 500 ms later is ignored, while one after 1 s goes through.
                    tradeRecyclerView.postDelayed(() -> resetRequesting(), 1000);
                }
            }

        }
    }

    /**
     * 收藏或者取消收藏成功的事件总线监听，并刷新对应数据
     *
     * @param event
     */
    public void onEventMainThread(HomeInfoPosition event) {
        DebugLog.error(TAG, "TradeStaetmentSubscribeEvent");
        HomeInformation information = event.information;
        // Events without an item are ignored, and nothing is updated before the list view exists.
        if (information != null) {
            if (tradeRecyclerView != null) {
                statementAdapter.updateSubscribeStatus(information, tradeRecyclerView, event.position);
            }
        }
    }

    // 自定义皮肤
    public void onEventMainThread(SkinChangeEvent skinChangeEvent) {
        // Re-applies the empty-image rule from initView after a skin change.
        if (AppSettings.isNightMode() && getActivity() instanceof ProductActivity) {
            emptyImage.setImageResource(R.drawable.empty_data4_article_night);
        } else {
            emptyImage.setImageResource(R.drawable.empty_data4_article);
        }
    }
}
