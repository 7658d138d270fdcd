/*
 * Shows a paged feed of group posts in a swipe-to-load list, fetched from "/group/post/list/v2",
 * with each page added to the adapter. onCreateView starts a countdown timer and builds the list;
 * the load-more listener and refresh() both go through loadPosts, whose callback swaps in a fresh
 * timer and moves the page cursor forward. Visibility changes show or hide the host-supplied
 * header views and move two floating activity views up or down. The hidden state is saved and
 * re-applied when the fragment is recreated, and item clicks open post details, deep links or web
 * pages.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.group.GroupConfig;
import com.brilaria.eight.moudle.group.GroupCounter;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.group.activity.MomentDetailAct;
import com.brilaria.eight.moudle.group.activity.PostMomentAct;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.group.entity.GroupPost;
import com.brilaria.eight.moudle.group.entity.GroupSearchResult;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.moudle.home.adapter.HomeGroupMomentsAdapter;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.timer.CountDownManager;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;

public class HomeGroupFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "HomeGroupFrag";
    /**
     * Static, so it is shared by every instance; it is set true after the popup request succeeds,
     * and fetchGroups then skips all later requests.
     */
    public static boolean groupsLoaded;

    private HomeGroupMomentsAdapter adapter;
    SwipeRecyclerView recyclerView;
    /**
     * Next page to request; starts at 1, is reset to 1 by refresh() and becomes currentPage + 1
     * after each non-empty result.
     */
    int page = 1;
    /**
     * Last page covered by the current request; it can be larger than page when page 1 is reloaded
     * with an enlarged pageSize.
     */
    int currentPage;
    /**
     * Replaced by startTimer on view creation and after each non-empty page; cancelled in
     * releaseAdapter and onDestroy.
     */
    CountDownManager timerManager;

    View headerView;
    TextView headerText;

    View rootView;
    View smallView;
    View smallView2;

    /**
     * 当前fragment是否显示
     */
    private boolean visibleToUser;

    /**
     * 上一次隐藏状态
     */
    private boolean hiddenState;

    /**
     * Detaches the timer from the adapter and cancels all its countdowns; timerManager must
     * already be set, which onCreateView ensures through startTimer.
     */
    private void releaseAdapter(){
        if (this.adapter != null){
            this.adapter.setTimer(null);
        }
        this.timerManager.cancelAll();
    }


    /**
     * Picks the first visible view of smallView and smallView2, both taken from the host activity,
     * and sets its bottom margin to 65dp while this fragment is shown or 16dp otherwise.
     */
    private void updateFooterMargin(){
        View view = null;
        if (smallView != null && smallView.getVisibility() == View.VISIBLE)
            view = smallView;
        else if (smallView2 != null && smallView2.getVisibility() == View.VISIBLE)
            view = smallView2;
        if (view != null) {
            // The cast assumes the parent layout gives these views margin layout params.
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (visibleToUser) {
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.margin_65dp);
            } else {
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
            }
            view.setLayoutParams(layoutParams);
        }
    }



    /**
     * 处理消息刷新
     */
    private boolean refreshItemOnMessage(Message msg){
        // A tips position of -1 means there is no mission tips row; the "refreshDisplayData"
        // payload lets the adapter rebind that one row partially instead of fully.
        if (adapter != null && adapter.getMissionTipsPosition() != -1){
            adapter.notifyItemChanged(adapter.getMissionTipsPosition(),"refreshDisplayData");
        }
        return false;
    }

    @Override
    public void onFragmentVisible(boolean visible){
        super.onFragmentVisible(visible);
        DebugLog.error(TAG,"onFragmentVisible " + visible);
        // Stored before updateFooterMargin runs, because that method reads it to pick the margin.
        visibleToUser = visible;
        if(visible){
            onVisibleStart();
            if (headerView != null)
                headerView.setVisibility(View.VISIBLE);
            // Called on every change to visible, so the mission manager can ask for the tips row
            // to be redrawn.
            MissionManager.Companion.getInstance().registerCallback(this::refreshItemOnMessage);
        }else{
            // When not visible, both the header and its text are hidden, while only the header is
            // shown again on visible.
            if (headerView != null){
                headerView.setVisibility(View.GONE);
            }
            if (headerText != null){
                headerText.setVisibility(View.GONE);
            }
        }
        updateFooterMargin();
    }

    /**
     * 处于可见状态
     */
    private void onVisibleStart(){

    }

    /**
     * 当前的fragment处于显示隐藏状态时
     */
    private void onShowHiddenState(){
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept so that onCreateView, which can run later, knows whether the fragment is currently
        // hidden.
        this.hiddenState = hidden;
        if(!hidden){
            onShowHiddenState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DebugLog.error(TAG,"onSaveInstanceState");
        // 保存隐藏状态，重建时在 onCreate 中恢复
        outState.putBoolean("isHidden",isHidden());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!= null){
            DebugLog.error(TAG,"onSaveInstanceState != null");
            // After recreation the fragment would otherwise come back shown, so it is hidden again
            // with its own transaction.
            if(savedInstanceState.getBoolean("isHidden")){
                DebugLog.error(TAG,"onSaveInstanceState != null && isHidden == true");
                getFragmentManager().beginTransaction().hide(this).commit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.error(TAG,"onCreateView");
        rootView = inflater.inflate(R.layout.fragment_home_group, null);
        // On first creation adapter is still null here, so the adapter built in initView gets a
        // timer only when loadPosts calls startTimer after a non-empty page.
        startTimer();
        getActivity().findViewById(R.id.homeHelpLayout).getVisibility();
        initView(rootView);

        if(!hiddenState){
            onShowHiddenState();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Null-checked because onDestroy can run without onCreateView having created a timer.
        if (timerManager != null){
            timerManager.cancelAll();
        }
        super.onDestroy();
    }

    /**
     * Must be called before initView for the header to get this fragment as its click listener.
     */
    public void setHeaderViews(View headerView,TextView headerText){
        this.headerView = headerView;
        this.headerText = headerText;
    }

    private void fetchGroups() {
        // Once a request has succeeded, later calls return at once, even from other instances.
        if (groupsLoaded) return;
        UserInfoDao userdb = new UserInfoDao(getContext());
        if (userdb.hasUser()){
            GroupPopupManager.fetchTypeTwoPopups(getActivity(), new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
                @Override
                public void onFailure(String code, String msg) {
                }
                @Override
                public void onSuccess(CommonResponse<CommentResponse> bean) {
                    groupsLoaded = true;
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        final List<CommentResponse.TaskItem> list = bean.getData().getList();
                        final int totalSize = list.size();
                        // Walks the list backwards with a 1-based index, for example with 3 items
                        // it shows item 3 as 3 of 3, then 2 of 3, then 1 of 3.
                        for(int i = totalSize; i > 0;i--)
                            GroupPopupManager.showUnreadPopupAlert(getActivity(),list.get(i - 1),i,totalSize);
                    }
                }
            });
        }
    }

    private void loadPosts(){
        // Resets the shared counter and broadcasts it before every page request.
        GroupCounter.counter = 0;
        EventBus.getDefault().post(new GroupCounter());

        Map<String,String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        // Captured so the callback can tell a first-page refresh, even if page changes before the
        // response arrives.
        final int requestPage = page;
        currentPage = page;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Reloading page 1 while scrolled far down fetches enough rows to cover the visible items,
        // for example last visible 45 gives currentPage 3 and pageSize 60, and page becomes 4
        // afterwards; a -1 position (nothing laid out) takes the else branch.
        if(currentPage == 1 && lastVisibleItem >= 20){
            currentPage = (lastVisibleItem / 20) + 1;

            param.put("pageSize", String.valueOf(currentPage * 20));
        }else{
            param.put("pageSize", String.valueOf(20));
        }
        // Pages after the first are anchored on the key of the last loaded item as well as the
        // page number.
        if (page != 1){
            param.put("lastPostId", adapter.getLastItemKey());
        }
        param.put("type", "2");

        HttpClientHelper.postAsyncWithCallback(
                (BaseActivity) getActivity(),
                "/group/post/list/v2",
                param,
                null,
                new JsonCallback<CommonResponse<GroupSearchResult>>(GroupSearchResult.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        recyclerView.loadMoreFailed();
                    }
                    @Override
                    public void onSuccess(CommonResponse<GroupSearchResult> bean) {
                        if (bean.getData() != null){
                            // The response flag is handed to the post screen through a static
                            // field, hiding its image picker when pictures are disabled.
                            PostMomentAct.hidePickImg = !bean.getData().isPicEnable();
                            List<GroupPost> posts = bean.getData().getPosts();
                            List<ProductItem> products = bean.getData().getProducts();
                            final boolean refresh = requestPage == 1;
                            if (refresh){
                                GroupConfig.setLastRefreshTime(MyApplication.getInstance(), System.currentTimeMillis());
                            }
                            // An empty page on refresh clears the list; an empty load-more page
                            // leaves the items and page unchanged.
                            if (posts == null || posts.size() == 0){
                                if (refresh){
                                    adapter.updateItems(posts,refresh);
                                }
                            } else {
                                // Each non-empty page cancels the old countdowns and hands a new
                                // timer to the adapter before the items are updated.
                                releaseAdapter();
                                startTimer();
                                adapter.updateItems(posts,refresh);
                                adapter.setTextLinks(products);
                                page = currentPage + 1;
                                recyclerView.loadMoreComplete();
                            }
                        }else{
                            recyclerView.loadMoreFailed();
                        }
                    }
                },
                false
        );
    }

    /**
     * Cancels any running countdowns, creates a new manager and gives it to the adapter if one
     * exists.
     */
    private void startTimer(){
        if (timerManager != null){
            timerManager.cancelAll();
        }
        timerManager = CountDownManager.newInstance();
        if (adapter != null){
            adapter.setTimer(timerManager);
        }
    }

    public void initView(View view){
        if (headerView != null)
            headerView.setOnClickListener(this);
        // Both small views are looked up in the host activity, not in the fragment layout, and may
        // be null.
        smallView = InputFieldHelper.getActivityFromView(view).findViewById(R.id.smallView);
        smallView2 = InputFieldHelper.getActivityFromView(view).findViewById(R.id.smallView2);
        updateFooterMargin();

        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addFooterView(
                LayoutInflater.from(view.getContext())
                        .inflate(R.layout.pull_to_load_footer, recyclerView, false)
        );

        // A new adapter is built for each created view, so a recreated view starts with an empty
        // list.
        adapter = new HomeGroupMomentsAdapter();
        recyclerView.setAdapter(adapter);
        // Every load-more request uses the current page and the last item key.
        recyclerView.setOnLoadMoreListener(() -> {
            loadPosts();
        });
        adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, View view, int position) {
                final GroupPost groupPost = (GroupPost) item;
                // Type 1 opens the post detail, type 3 is an ad, and any other type does nothing
                // when clicked.
                if (groupPost.getType() == 1){
                    MomentDetailAct.start(getContext(), groupPost.getPostId());
                }else if(groupPost.getType() == 3){//广告
                    EventTracker.logAnalyticsEvent(getContext(),"forum_banner_" + groupPost.getPostId());
                    EventTracker.logAnalyticsEvent(getContext(),"ad_list_group");
                    String url = groupPost.getHrefUrl();
                    // Links with the custom scheme are routed in-app; any other url, null
                    // included, opens in WebActivity with the common request parameters appended.
                    if (url != null && url.startsWith("bkfxgo://")) {
                        startActivity(DeepLinkRouter.buildSchemeIntent(getActivity(), url));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebActivity.class);
                        intent.putExtra("url", UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(getContext(),null)));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public void refresh(){
        // Ignored until onCreateView has built the list; otherwise the feed restarts from page 1.
        if (recyclerView == null) return;
        page = 1;
        loadPosts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post://点击发帖
                UserInfoDao userdb = new UserInfoDao(v.getContext());
                // Posting requires a stored user; without one the login screen opens instead.
                if (userdb.hasUser()) {
                    EventTracker.logAnalyticsEvent(getContext(),"post_forum");
                    PostMomentAct.launch(getContext());
                }else{
                    startActivity(new Intent(
                            v.getContext(),
                            LoginActivity.class)
                    );
                }
                break;
            case R.id.header_view://点击头部，打开网页
                WebActivity.start(getContext(), getResources().getString(R.string.s14_58), AppConfig.GROUP_GUIDE_URL);
                break;
            case R.id.btn_help://帮助
                EventTracker.logAnalyticsEvent(getActivity(),"customer_service_group");
                CustomerServiceHelper.getInstance().openCustomerService((BaseActivity) getActivity());
                break;
        }
    }
}
