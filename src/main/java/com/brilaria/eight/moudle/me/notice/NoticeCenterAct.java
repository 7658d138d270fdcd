/*
 * Shows three notice fragments in a ViewPager under a tab strip built by hand in onCreate. Tab
 * clicks move the pager and page changes call selectTab, so the highlight follows both taps and
 * swipes. The first page comes from pageOfEntry applied to the "entry" extra. Opening the screen
 * also clears HomeMeFragment's new-message flag.
 */
package com.brilaria.eight.moudle.me.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.NoticeCenterBinding;
import app.binding.TabNoticeCenterBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.home.fragment.HomeMeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the trade, system and quotation notice lists as pages under a tab strip. The
 * "entry" extra (from DeepLinkRouter's notifications* links) picks the first page: 0 market
 * (quotation), 1 trades, 5 messages (system); the other entries open the trade page.
 */
public class NoticeCenterAct extends BaseActivity {

    public static final int PAGE_TRADE = 0;
    public static final int PAGE_SYSTEM = 1;
    /**
     * These indices must match the order in which onCreate adds the fragments and lists the
     * titles.
     */
    public static final int PAGE_QUOTATION = 2;

    NoticeCenterBinding binding;
    final List<Fragment> fragments = new ArrayList<>();
    final List<TabNoticeCenterBinding> tabs = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeCenterAct.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoticeCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragments.add(new TradeNoticeFragment());
        fragments.add(new SystemNoticeFragment());
        fragments.add(new QuotationNoticeFragment());
        String[] titles = {"Trades", "Notices", "Market"};

        // The offscreen limit equals the page count, so the pager keeps every fragment alive while
        // swiping instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the fragments are told through setUserVisibleHint
        // when they become visible.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // The tab layout's own strip holds one tab_notice_center view per page.
        LinearLayout strip = (LinearLayout) binding.tabLayout.getChildAt(0);
        // One tab per fragment, so tab index i is page i and selectTab can use the pager position
        // directly.
        for (int i = 0; i < fragments.size(); i++) {
            TabNoticeCenterBinding tab = TabNoticeCenterBinding.inflate(getLayoutInflater(), strip, false);
            tab.tvTitle.setText(titles[i]);
            tab.badge.setVisibility(View.GONE);
            // Copied into a final local so each click lambda keeps its own index.
            final int page = i;
            tab.getRoot().setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
            strip.addView(tab.getRoot());
            tabs.add(tab);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        // A missing extra defaults to 1, which pageOfEntry maps to trades; start() sets no extra,
        // so it opens on trades.
        int page = pageOfEntry(getIntent().getIntExtra("entry", 1));
        binding.viewPager.setCurrentItem(page);
        // Called directly because setCurrentItem to the page already shown (page 0 at start) does
        // not fire onPageSelected, and without this call the trades tab would stay unhighlighted.
        selectTab(page);

        // Opening the centre counts as reading: the Me tab's new-message dot goes off.
        HomeMeFragment.hasNewMessage = false;
    }

    static int pageOfEntry(int entry) {
        // entry 0 gives PAGE_QUOTATION (2) and entry 5 gives PAGE_SYSTEM (1); any other value,
        // such as 1 or 3, gives PAGE_TRADE (0).
        if (entry == 0) {
            return PAGE_QUOTATION;
        } else if (entry == 5) {
            return PAGE_SYSTEM;
        }
        return PAGE_TRADE;
    }

    void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // INVISIBLE rather than GONE keeps each indicator's space, so the tabs do not shift
            // when the selection moves.
            tabs.get(i).indicator.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
            tabs.get(i).tvTitle.setSelected(i == position);
        }
    }
}
