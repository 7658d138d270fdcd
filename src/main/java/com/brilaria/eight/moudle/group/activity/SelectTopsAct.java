/*
 * Topic picker: it shows hot topics from GroupTopicViewModel, the user's recently searched topic
 * names kept per user as a comma-separated string in SharedPreferences, and search results.
 * Choosing any entry posts a ProductSelectEvent on EventBus and finishes, so the opener learns the
 * choice by subscribing rather than through an activity result. onCreate loads the stored recent
 * topics before initView builds the lists from them, and observeData must run before loadHotTopics
 * because viewModel is null until then. A search saves the keyword as a recent topic and asks the
 * view model; its observer then hides the hot and recent area and shows either the results or a
 * tappable "#keyword#" entry that selects the typed keyword itself.
 */
package com.brilaria.eight.moudle.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.adapter.TopsAdapter;
import com.brilaria.eight.moudle.group.entity.ProductRef;
import com.brilaria.eight.moudle.group.view.TopsPtrScrollView;
import com.brilaria.eight.moudle.group.vm.GroupTopicViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import app.util.DebugLog;
import app.util.PrefsUtil;

import de.greenrobot.event.EventBus;

import events.ProductSelectEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 话题选择页面
 */
public class SelectTopsAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ScrollView>, View.OnClickListener {

    private String tag = SelectTopsAct.class.getSimpleName();
    // 搜索结果列表视图
    private RecyclerView searchRecycler;
    // 最热话题列表视图
    private RecyclerView hottestRecycler;
    // 最近使用话题列表视图
    private RecyclerView recentRecycler;

    // 搜索结果列表适配器
    private TopsAdapter searchAdapter;
    // 最热话题列表适配器
    private TopsAdapter hottestAdapter;
    // 最近使用话题列表适配器
    private TopsAdapter recentAdapter;

    // 最近使用话题列表标题部分视图
    private TextView recentlyUsedView;
    private View recentlyUsedDivider;

    // 当前用户最近使用话题的key
    private String recentTopicsKey = "ps_tops_usend_key";
    // 话题输入框
    private EditText topicInput;
    // 搜索按钮
    private Button searchButton;
    // 搜索结果,没有内容时, 显示的内容
    private TextView noContentView;
    // 下拉刷新视图
    private TopsPtrScrollView ptrScrollView;

    // 当前用户最近使用话题(从SharedPreferences中获取, 在onCreate() 方法中初始化)
    private String localRecentTopics = null;

    // 数据模型
    private GroupTopicViewModel viewModel;

    // 缓存本地用户信息
    UserInfo currentUser = null;

    // 搜索的关键字
    private String searchKeyword;

    /**
     * Runs after localRecentTopics is read in onCreate, since that value decides whether the
     * recent section appears; the recent list is built only here, so topics saved by a search
     * during this visit show up the next time the screen opens.
     */
    private void initView() {
        initPullRefresh();

        topicInput = findViewById(R.id.et_input_topic);
        // The hint is "#" followed by the localized prompt text.
        topicInput.setHint(new StringBuilder().append("#").append(getString(R.string.s27_103)).toString());
        searchButton = findViewById(R.id.btn_tops_search);
        searchButton.setOnClickListener(this);
        noContentView = findViewById(R.id.tv_topic_no_content);

        searchRecycler = findViewById(R.id.rv_topic_search_result);
        searchAdapter = new TopsAdapter(this);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        // 默认是隐藏的
        searchRecycler.setVisibility(View.GONE);

        hottestRecycler = findViewById(R.id.rv_hottest_topic);
        hottestAdapter = new TopsAdapter(this);
        hottestRecycler.setLayoutManager(new LinearLayoutManager(this));
        hottestRecycler.setAdapter(hottestAdapter);
        hottestAdapter.setOnTopClickListener(new TopsAdapter.OnTopClickListener() {
            @Override
            public void onTopClick(int position) {
                // Only the hot list logs an analytics event, named after the topic plus
                // "_hottest_topic"; the recent and search clicks just post the event and close.
                ProductRef curProduct = (ProductRef) hottestAdapter.getItem(position);
                DebugLog.error(tag, "当前选中的值:" + JSON.toJSONString(curProduct));
                EventTracker.logAnalyticsEvent(SelectTopsAct.this, curProduct.getName() + "_hottest_topic");
                EventBus.getDefault().post(new ProductSelectEvent(curProduct));
                finish();
            }
        });

        recentlyUsedView = findViewById(R.id.tv_recently_used);
        recentlyUsedDivider = findViewById(R.id.tv_recently_used_divider);
        recentRecycler = findViewById(R.id.rv_recently_used);
        recentAdapter = new TopsAdapter(this);
        recentRecycler.setLayoutManager(new LinearLayoutManager(this));
        recentRecycler.setAdapter(recentAdapter);

        // 如果有最近使用话题的内容
        if (!StringUtils.isEmpty(localRecentTopics)) {
            recentlyUsedView.setVisibility(View.VISIBLE);
            recentlyUsedDivider.setVisibility(View.VISIBLE);
            // Each comma-separated piece becomes a ProductRef with only its name set, in stored
            // order, which is newest first. Example: "gold,oil" gives two rows, gold then oil.
            String[] tempArr = localRecentTopics.split(",");
            List<ProductRef> recentTopicsLst = new ArrayList<>();
            for (int i = 0; i < tempArr.length; i++) {
                ProductRef tmpProductItem = new ProductRef();
                tmpProductItem.setName(tempArr[i]);
                recentTopicsLst.add(tmpProductItem);
            }
            recentAdapter.refreshData(recentTopicsLst);

            // The click listener is attached only when there are recent entries to tap.
            recentAdapter.setOnTopClickListener(new TopsAdapter.OnTopClickListener() {
                @Override
                public void onTopClick(int position) {
                    ProductRef curProduct = (ProductRef) recentAdapter.getItem(position);
                    DebugLog.error(tag, "当前选中的值:" + JSON.toJSONString(curProduct));
                    EventBus.getDefault().post(new ProductSelectEvent(curProduct));
                    finish();
                }
            });
        } else {
            // 隐藏视图
            recentlyUsedView.setVisibility(View.GONE);
            recentlyUsedDivider.setVisibility(View.GONE);
        }

    }


    /**
     * 初始化下拉刷新控件
     */
    private void initPullRefresh() {
        // Only pull-down is enabled, so onPullUpToRefresh is never needed and stays empty.
        ptrScrollView = findViewById(R.id.tops_ptr_scroll_view);
        ptrScrollView.setPullRefreshEnabled(true);
        ptrScrollView.setPullLoadEnabled(false);
        // 设置监听
        ptrScrollView.setOnRefreshListener(this);
        ptrScrollView.setLastUpdatedLabel();
    }

    /**
     * 订阅数据
     */
    private void observeData() {
        viewModel = ViewModelProviders.of(this).get(GroupTopicViewModel.class);
        viewModel.getHotTopicsLiveData().observe(this, new Observer<HttpResponse<List<ProductRef>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProductRef>> response) {
                // Both refresh indicators are finished before the success check, so a failed
                // reload still stops the spinner; a failure or null data leaves the current hot
                // list as it was, with no message.
                DebugLog.error(tag, "getGroupPostTopicList=" + JSON.toJSONString(response));
                ptrScrollView.setLastUpdatedLabel();
                ptrScrollView.onRefreshComplete();
                ptrScrollView.onLoadComplete();

                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    List<ProductRef> product2s = response.getData();
                    hottestAdapter.refreshData(product2s);
                }
            }
        });
        viewModel.getSearchTopicsLiveData().observe(this, new Observer<HttpResponse<List<ProductRef>>>() {
            @Override
            public void onChanged(HttpResponse<List<ProductRef>> response) {
                DebugLog.error(tag, "getSearchTopicList=" + JSON.toJSONString(response));
                // A failed search shows the server's error text and leaves every view's visibility
                // unchanged.
                if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo());
                    return;
                }
                // After any successful search the pull-to-refresh area holding the hot and recent
                // lists stays hidden for the rest of this screen's life; nothing here shows it
                // again.
                ptrScrollView.setVisibility(View.GONE);
                if (ScreenUtils.isEmptyList(response.getData())) {
                    // 搜索无结果, 显示无内容提示
                    searchRecycler.setVisibility(View.GONE);
                    noContentView.setVisibility(View.VISIBLE);
                    // For keyword "gold" this shows "#gold#"; tapping it reaches the
                    // tv_topic_no_content branch of onClick, which selects the keyword as a new
                    // topic.
                    noContentView.setText(new StringBuilder().append("#").append(searchKeyword).append("#").toString());
                    noContentView.setOnClickListener(SelectTopsAct.this);
                } else {
                    // 有内容, 显示列表
                    noContentView.setVisibility(View.GONE);
                    searchRecycler.setVisibility(View.VISIBLE);
                    // The response data is copied so the extra row can be inserted without
                    // touching the response's own list.
                    List<ProductRef> product2s = new ArrayList<>(response.getData());
                    ProductRef tmpProduct = new ProductRef();
                    tmpProduct.setName(searchKeyword);
                    // The typed keyword is put first so it can be chosen even when matches exist;
                    // adapter positions are therefore one higher than their index in the response
                    // data.
                    product2s.add(0, tmpProduct);
                    searchAdapter.refreshData(product2s);
                    searchAdapter.setOnTopClickListener(new TopsAdapter.OnTopClickListener() {
                        @Override
                        public void onTopClick(int position) {
                            ProductRef curProduct = (ProductRef) searchAdapter.getItem(position);
                            DebugLog.error(tag, "当前选中的值:" + JSON.toJSONString(curProduct));
                            EventBus.getDefault().post(new ProductSelectEvent(curProduct));
                            finish();
                        }
                    });
                }

            }
        });
    }


    /**
     * Re-reads the stored string rather than trusting localRecentTopics, then writes it back
     * newest first. Examples: stored "a" plus "b" gives "b,a"; stored "a,b,c" plus "d" builds
     * d,a,b,c and keeps "d,a,b". Names are not de-duplicated, so "a" over "a,b" gives "a,a,b".
     * Nothing is stored for an empty topic or when no user was loaded.
     */
    private void saveRecentTopic(String newTopic) {
        if (StringUtils.isEmpty(newTopic)) {
            return;
        }
        if (currentUser == null) {
            return;
        }
        localRecentTopics = PrefsUtil.getString(SelectTopsAct.this, recentTopicsKey + currentUser.getUserId());
        if (StringUtils.isEmpty(localRecentTopics)) {
            PrefsUtil.putString(this, recentTopicsKey + currentUser.getUserId(), newTopic);
            return;
        }
        String[] allTopics = localRecentTopics.split(",");
        if (allTopics.length < 3) {
            PrefsUtil.putString(this, recentTopicsKey + currentUser.getUserId(), newTopic + "," + localRecentTopics);
        } else {
            // 只保留最近使用的3个话题
            List<String> topicList = new ArrayList<String>(Arrays.asList(allTopics));
            topicList.add(0, newTopic);
            StringBuilder builder = new StringBuilder();
            // This branch only runs with at least three stored names, so after the insert
            // topicList holds four or more and indexes 0 to 2 always exist.
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    builder.append(topicList.get(i));
                } else {
                    builder.append("," + topicList.get(i));
                }
            }
            PrefsUtil.putString(this, recentTopicsKey + currentUser.getUserId(), builder.toString());
        }
    }

    /**
     * Opened with plain startActivity; the chosen topic comes back only through
     * ProductSelectEvent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectTopsAct.class);
        activity.startActivity(intent);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull-down reloads only the hot topics; recent topics and search results are not
        // refreshed.
        viewModel.loadHotTopics();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_tops_search) {
            EventTracker.logAnalyticsEvent(this, "search_topic");
            // Kept in a field because the search observer and the no-content click read it later.
            searchKeyword = topicInput.getText().toString();
            DebugLog.error(tag, "btn_tops_search==" + searchKeyword);
            if (StringUtils.isEmpty(searchKeyword)) {
                return;
            }
            // The keyword is saved as recent before the search is sent, so it is stored even if
            // the search then fails.
            saveRecentTopic(searchKeyword);
            viewModel.searchTopics(searchKeyword);
        } else if (id == R.id.tv_topic_no_content) {
            ProductRef tmpRef = new ProductRef();
            tmpRef.setName(searchKeyword);
            EventBus.getDefault().post(new ProductSelectEvent(tmpRef));
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the keyword across recreation so the "#keyword#" row and the no-content selection
        // still have it if a search result is delivered to the new instance.
        outState.putString("searchKeyword", searchKeyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before observeData registers the observers that read searchKeyword.
        if (savedInstanceState != null) {
            searchKeyword = savedInstanceState.getString("searchKeyword");
        }
        setContentViewWithBarRoot(R.layout.act_tops_list, true);
        setTitle(getResources().getString(R.string.s27_102));
        setBackIcon(ContextCompat.getDrawable(this, R.drawable.nav_bar_close));
        UserInfoDao userInfoDao = new UserInfoDao(this);
        currentUser = userInfoDao.getUser();
        // 最近使用话题
        localRecentTopics = PrefsUtil.getString(this, recentTopicsKey + currentUser.getUserId());
        DebugLog.error(tag, "localTopsUsendStr=" + localRecentTopics);
        initView();
        observeData();

        viewModel.loadHotTopics();
    }
}
