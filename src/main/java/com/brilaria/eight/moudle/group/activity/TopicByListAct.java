/*
 * Shows the posts under one topic, fetched a page at a time through GroupTopicViewModel. start()
 * puts the topic's product list in a static field and the topic name in the Intent; onCreate reads
 * the name for the title, builds the list and subscribes in loadTopics. Pull-down resets page to 1
 * and pull-up advances it, with isRefresh telling adapter.refresh whether the response is a fresh
 * first page. The single observer chooses between the list and the empty view, and row taps open a
 * post's detail or an ad's link.
 */
package com.brilaria.eight.moudle.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.group.entity.GroupPost;
import com.brilaria.eight.moudle.group.entity.PostBundle;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.moudle.group.vm.GroupTopicViewModel;
import com.brilaria.eight.moudle.home.adapter.GroupMomentsAdapter;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

import java.util.List;

public class TopicByListAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    /**
     * The topic's products are passed through a static field rather than the Intent, so a later
     * start() also changes them for any instance already open. The topic name comes with the
     * Intent.
     */
    private static List<ProductItem> topicTags;
    /**
     * Read from the "topicName" extra; used for the "#name#" title and every page request.
     */
    private String topicName;
    private GroupTopicViewModel viewModel;
    private String tag = TopicByListAct.class.getSimpleName();
    // 数据列表适配器
    private GroupMomentsAdapter adapter;
    // 帖子数量文本
    private TextView refCountView;
    private RecyclerView recyclerView;
    private PullToRefreshRecyclerView refreshView;
    /**
     * 1-based number of the most recently requested page; the observer uses page == 1 to tell a
     * first page from a later one.
     */
    private int page = 1;
    private View emptyView;
    // 是否是下拉刷新操作
    private boolean isRefresh = false;

    private void initView() {
        emptyView = findViewById(R.id.topic_empty_view);
        refCountView = findViewById(R.id.tv_refCount);
        refreshView = findViewById(R.id.refresh_layout);
        refreshView.setPullLoadEnabled(true);
        refreshView.setOnRefreshListener(this);
        recyclerView = refreshView.getRecyclerView();
        AppConfig.applyRefreshStyle(refreshView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupMomentsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, View v, int position) {
                // Type 1 opens the post's detail page; type 3 logs two analytics events and
                // follows the ad link; any other type does nothing on tap.
                GroupPost group = (GroupPost) item;
                // 1: 帖子, 3: 广告
                if (group.getType() == 1) {
                    MomentDetailAct.start(TopicByListAct.this, group.getPostId());
                } else if (group.getType() == 3) {
                    EventTracker.logAnalyticsEvent(TopicByListAct.this, "forum_banner_" + group.getPostId());
                    EventTracker.logAnalyticsEvent(TopicByListAct.this, "ad_list_group");
                    String jumpUrl = group.getHrefUrl();
                    if (jumpUrl != null && jumpUrl.startsWith("bkfxgo://")) {
                        startActivity(DeepLinkRouter.buildSchemeIntent(TopicByListAct.this, jumpUrl));
                    } else {
                        Intent action = new Intent();
                        action.setClass(TopicByListAct.this, WebActivity.class);
                        action.putExtra("url", UrlUtils.appendQuery(jumpUrl, ApiErrorHandler.buildRequestParams(TopicByListAct.this, null)));
                        startActivity(action);
                    }
                }
            }
        });
    }


    /**
     * 订阅帖子列表数据
     */
    private void loadTopics() {
        // Despite the name this only obtains the view model and subscribes; it must run before any
        // pull callback, since both use viewModel.
        viewModel = ViewModelProviders.of(this).get(GroupTopicViewModel.class);
        // 话题下帖子列表
        viewModel.getTopicPostsLiveData().observe(this, new Observer<HttpResponse<PostBundle>>() {
            @Override
            public void onChanged(HttpResponse<PostBundle> response) {
                // The indicators are finished before the result is checked, so spinners stop
                // whether the request succeeded or failed.
                refreshView.onRefreshComplete();
                refreshView.onLoadComplete();
                refreshView.setLastUpdatedLabel();
                if (response.isSuccess() && response.getData() != null) {
                    List<GroupPost> posts = response.getData().getPosts();
                    // Only an empty first page switches to the empty view; an empty later page
                    // falls through and is passed to the adapter with isRefresh false.
                    if (page == 1 && ScreenUtils.isEmptyList(posts)) {
                        refCountView.setVisibility(View.GONE);
                        refreshView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    refCountView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // The topic's reference count from the response is formatted into the s27_21
                    // text.
                    refCountView.setText(getResources().getString(R.string.s27_21, response.getData().getRefCount()));
                    adapter.refresh(response.getData().getPosts(), isRefresh);
                    // The product list from the static field is handed to the adapter again after
                    // every successful response.
                    adapter.setMentionList(topicTags);
                } else {
                    showToastText(response.getErrorInfo());
                    // A failed later page only shows the toast and keeps the loaded posts; a
                    // failed first page switches to the empty view.
                    if (page == 1) {
                        refCountView.setVisibility(View.GONE);
                        refreshView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Sets the static product list before starting, so the new screen finds it when its first
     * response arrives.
     */
    public static void start(Context context, List<ProductItem> topicTags, String topicName) {
        TopicByListAct.topicTags = topicTags;
        Intent intent = new Intent();
        intent.putExtra("topicName", topicName);
        intent.setClass(context, TopicByListAct.class);
        context.startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Resets to the first page and marks the response as a refresh.
        page = 1;
        isRefresh = true;
        viewModel.loadTopicPosts(topicName, page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Moves to the next page, marking the response as an addition to the posts already shown.
        page++;
        isRefresh = false;
        viewModel.loadTopicPosts(topicName, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.layout_topic_by_list,true);
        topicName = getIntent().getStringExtra("topicName");
        setTitle("#" + topicName + "#");
        initView();
        loadTopics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. onCreate requests no posts itself, so pages are fetched only
        // through onPullDownToRefresh and onPullUpToRefresh.
        refreshView.setRefreshing(false, 0L);
    }
}
