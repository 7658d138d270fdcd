/*
 * Lists product groups received through the intent, sorted by first letter, with a side letter bar
 * that jumps to a group; picking a group posts it on EventBus and closes the screen. start
 * serializes the groups under "product", and initData reads them back, sorts them, builds the
 * bar's letters and hands the same list to the adapter. initView must run before initData, because
 * initData uses adapter and sideBar.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.eventbus.EventMoreForex;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable;
import com.brilaria.eight.moudle.trade.adapter.MoreForexAdapter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.SideBar;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 加载更多外汇品种
 */
public class MoreForexActivity extends BaseActivity {
    private SideBar sideBar;
    private RecyclerView recyclerView;
    /**
     * Sorted in place by sortProductGroups; the adapter gets this same list, so adapter positions
     * index it directly.
     */
    private List<List<TradeProduct>> productGroups;
    private MoreForexAdapter adapter;
    private LinearLayoutManager layoutManager;

    private boolean isScrolling = false;
    private int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBarRoot(R.layout.act_select_more_forex,true);

        setTitle(getResources().getString(R.string.s6_134));

        initView();

        initData();
    }

    private void initData() {
        // The cast is unchecked; without the extra this is null and the screen stays empty.
        productGroups = (List<List<TradeProduct>>) getIntent().getSerializableExtra("product");
        if (productGroups != null) {
            // Sorting comes before refresh so that the positions returned by getProductPosition
            // and itemClickListener match this list.
            sortProductGroups();
            setSideBarLetters();
            adapter.refresh(productGroups);
        }
    }


    private void initView() {
        recyclerView = findViewById(R.id.recyclerView_more);
        adapter = new MoreForexAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new FixedHeightColorDrawable(getResources().getColor(R.color.color_DFE4F8),
                getResources().getDimensionPixelOffset(R.dimen.margin_1dp)));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        sideBar = findViewById(R.id.side_bar);
        sideBar.setOnCurrentLetterListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onTouchEnd() {

            }

            @Override
            public void onCurrentLetter(String letter) {
                DebugLog.debug("Log", "右边点击字母是：" + letter);
                // Returns -1 when no group starts with the letter, and then nothing scrolls.
                int position = adapter.getProductPosition(letter);
                if (position != -1) {
                    DebugLog.debug("Log", "点击的这个数据返回的是哪一个位置：" + position);
                    scrollToPosition(position);
                }

            }
        });

        adapter.setListener(new MoreForexAdapter.MyItemClickListener() {
            @Override
            public void itemClickListener(int position, int index) {
                DebugLog.debug("Log", "选择的列表id:" + position);
                // index is used as a child index of the RecyclerView; -1 skips changing the icon.
                if (index != -1) {
                    View itemView = recyclerView.getChildAt(index);
                    MoreForexAdapter.MyMoreForexViewHolder viewHolder = (MoreForexAdapter.MyMoreForexViewHolder) recyclerView.getChildViewHolder(itemView);
                    View selectIcon = viewHolder.itemView.findViewById(R.id.tv_more_icon);
                    selectIcon.setBackgroundResource(R.drawable.cashin_normal_v3);
                }
                EventMoreForex bean = new EventMoreForex();
                // position indexes the sorted productGroups, the list the adapter was refreshed
                // with.
                List<TradeProduct> list = productGroups.get(position);
                bean.setmProList(list);
                EventBus.getDefault().post(bean);
                // goBack logs the analytics event and then closes the screen.
                goBack();
            }
        });
    }

    private void scrollToPosition(int position) {

        layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager != null) {
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            // Letter taps during a scroll are ignored.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: first visible 5, last 12 and target 8 give movePosition 3, and the view
                // scrolls by that child's top so group 8 reaches the top. A target equal to the
                // first visible item takes the else branch instead.
                if (position <= lastItemPosition && position > firstItemPosition) {
                    // target is already on screen: scroll it up to the top
                    int movePosition = position - firstItemPosition;
                    final int top = recyclerView.getChildAt(movePosition).getTop();
                    recyclerView.smoothScrollBy(0, top);
                } else {
                    // Used for targets off screen; it only brings the item into view, which may
                    // not place it at the top.
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        }
    }


    public static void start(Context context, List<List<TradeProduct>> list) {
        Intent intent = new Intent(context, MoreForexActivity.class);
        intent.putExtra("product", (Serializable) list);
        context.startActivity(intent);
    }

    public void setSideBarLetters() {
        // The set removes duplicate letters: groups starting A, E, A give the bar [A, E] after
        // sorting.
        Set<String> firstLetters = new HashSet<>();
        for (List<TradeProduct> group : productGroups) {
            String firstChar = adapter.getFirstLetter(group);
            firstLetters.add(firstChar);
        }
        List<String> sortedLetters = new ArrayList<>(firstLetters);
        Collections.sort(sortedLetters, new Comparator<String>() {
            @Override
            public int compare(String letter1, String letter2) {
                // Plain String.compareTo, so the order is case-sensitive and by character code.
                return letter1.compareTo(letter2);
            }
        });
        sideBar.setLetter(sortedLetters);
    }

    public void sortProductGroups() {
        // 对productGroups列表进行排序
        Collections.sort(productGroups, new Comparator<List<TradeProduct>>() {
            @Override
            public int compare(List<TradeProduct> group1, List<TradeProduct> group2) {
                DebugLog.debug("Log", "比较的两个名字：o1：" + adapter.getFirstLetter(group1) + " - o2: " + adapter.getFirstLetter(group2));
                // Collections.sort is stable, so groups with the same first letter keep their
                // incoming order.
                return adapter.getFirstLetter(group1).compareTo(adapter.getFirstLetter(group2));
            }
        });
    }

    @Override
    public void goBack() {
        // The event is logged before super.goBack closes the screen, both for a manual back and
        // after picking a group.
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), "back_forex_symbol_list_trade");
        super.goBack();
    }
}
