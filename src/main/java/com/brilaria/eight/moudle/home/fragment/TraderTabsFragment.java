/*
 * Hosts three TraderListFragment tabs in a ViewPager linked to a TabLayout, one tab for each type
 * value 1 to 3. The adapter hands out the fragments created in initView by position. Selecting a
 * page logs an analytics event for that tab, and refreshChildren asks every child to reload.
 * fragments is only created in initView, so refreshChildren does nothing before the view exists.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.tools.EventTracker;

/**
 * 带子Tab的跟单列表
 */
public class TraderTabsFragment extends BaseFragment {


    private TraderListFragment[] fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_copy_orders_frag, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.vp);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 3 keeps every tab's fragment attached while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);


        // Index i-1 gets type i, so position 0 shows type 1 (TYPE_FIRST), position 1 type 2 and
        // position 2 type 3.
        fragments = new TraderListFragment[3];
        for (int i = 1; i <= fragments.length; i++) {
            fragments[i - 1] = new TraderListFragment();
            Bundle args = new Bundle();
            args.putInt("type", i);
            fragments[i - 1].setArguments(args);
        }

        // Uses the child fragment manager so the tabs are nested under this fragment.
        // FragmentPagerAdapter also calls setUserVisibleHint on its pages, and that call drives
        // their loading.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter only calls getItem for a position that has no fragment
                // stored yet.
                return fragments[position];
            }

            @Override
            public int getCount() {
                // Must match fragments.length, because getItem() indexes the array by position.
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 or 1 falls through to the third title.
                if (position == 0) {
                    return getString(R.string.s30_17);
                } else if (position == 1) {
                    return getString(R.string.s30_18);
                } else {
                    return getString(R.string.s30_19);
                }
            }
        };

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventTracker.logAnalyticsEvent(getContext(), "profit_rate_master_home");
                } else if (position == 1) {
                    EventTracker.logAnalyticsEvent(getContext(), "copied_times_master_home");
                } else if (position == 2) {
                    EventTracker.logAnalyticsEvent(getContext(), "following_master_home");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Each child reloads from page 1 only if its own refresh guards pass, meaning it is visible,
     * bound and not already loading.
     */
    public void refreshChildren() {
        if (fragments != null) {
            for (TraderListFragment fragment : fragments) {
                fragment.refresh();
            }
        }
    }

}
