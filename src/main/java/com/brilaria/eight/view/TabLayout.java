/*
 * Lays out caller-built Tab view bundles as equally weighted children, each registered under a
 * caller id. A click on a tab and a ViewPager page change both end in updateTab, which recolours
 * titles, toggles indicators, refreshes the selected badge and records the selection. The tabs
 * list order is the pager position, while ids key tabViews and setBadgeNum. setup links a
 * ViewPager so that clicks turn pages and page changes move the selection.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.badge.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  带角标的Tab
 */
public class TabLayout extends LinearLayout{
    /**
     * Insertion order here matches child order and ViewPager position.
     */
    private List<Tab> tabs = new ArrayList<>();
    /**
     * Holds the selected tab's id, not its position.
     */
    private int selectedIndex;
    private SparseArray<Tab> tabViews = new SparseArray<>();
    private ViewPager viewPager;
    private int normalColor;
    private int selectedColor;

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int tabSize = tabs.size();
            for( int i=0;i< tabSize;i++){
                Tab tab = tabs.get(i);
                // Tabs are matched by comparing the clicked view's identity with each tabView.
                boolean selected = v == tab.tabView;
                updateTab(tab,selected);
                if(selected){
                    if(viewPager!= null){
                        // If the page changes, ViewPager also calls onPageSelected, which runs a
                        // second updateTab pass.
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        }
    };

    /**
     *  选择与非选择情况，例如改变文字颜色等
     */
    private void updateTab(Tab tab,boolean selected){
        if (tab.titleView != null){
            tab.titleView.setTextColor(selected?selectedColor:normalColor);
        }
        if (tab.indicatorView != null){
            tab.indicatorView.setVisibility(selected?View.VISIBLE:View.GONE);
        }
        // The badge is refreshed only when its tab becomes selected.
        if( selected && tab.badgeView != null){
            tab.badgeView.update();
        }
        if( selected ){
            // indexOfValue matches by reference, so this finds the id the tab was added with: a
            // tab added under id 7 sets selectedIndex to 7. addTabSelected puts the tab before
            // calling updateTab so that this lookup succeeds.
            selectedIndex = tabViews.keyAt(tabViews.indexOfValue(tab));
        }
    }

    private void initColors(){
        normalColor = getContext().getResources().getColor(R.color.app_text_color);
        selectedColor = getContext().getResources().getColor(R.color.app_main_black);
    }

    public TabLayout(Context context) {
        this(context,null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors();

    }

    public void addTab(int id,Tab tab){
        addTabSelected(id,tab,false);
    }

    public void addTabSelected(int id, Tab tab, boolean selected) {
        tabs.add(tab);
        tabViews.put(id,tab);
        // A width of 0 with weight 1 splits the row equally among all tabs.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        addView(tab.tabView,layoutParams);
        tab.tabView.setOnClickListener(onClickListener);
        // This also runs when selected is false, applying normalColor and hiding the indicator.
        updateTab(tab,selected);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setBadgeNum(int id,int num){
        Tab tab = tabViews.get(id);
        if( tab!=null ){
            BadgeView badgeView = tab.badgeView;
            if( badgeView!=null ){
                // A count of zero or below sets no text and only calls update().
                if( num>0 ){
                    tab.badgeView.setBadgeText(String.valueOf(num));
                }else{
                    badgeView.update();
                }
            }
        }
    }

    public static class Tab{
        public View tabView;
        public TextView titleView;
        public View indicatorView;
        public BadgeView badgeView;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public void setup(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call to setup adds another listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int tabSize = tabs.size();
                for (int i = 0; i < tabSize; i++) {
                    Tab tab = tabs.get(i);
                    // The page position is compared with the list index, not the tab id.
                    boolean selected = position==i;
                    updateTab(tab,selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
