/*
 * Shows voucher totals (active, used and expired) above a two-tab pager of received and used
 * history fragments. onCreate builds the fragment list first, because the pager adapter reads its
 * size and items from that list. It then sets up the view model and initView, which attaches the
 * pager, requests the amounts and marks the first page visible. On each page change
 * updateFragmentVisibility tells every fragment whether it is now visible, and an analytics event
 * is logged for the tab. The amounts response fills the three totals, and any failure shows "--"
 * placeholders.
 */
package com.brilaria.eight.moudle.me.wallet.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;

import wallet.WalletData;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.me.wallet.fragment.ReceivedHistoryFragment;
import com.brilaria.eight.moudle.me.wallet.fragment.UsedHistoryFragment;
import com.brilaria.eight.moudle.me.wallet.vm.VoucherViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 回券
 *
 */
public class MyWalletDetailAct extends BaseActivity {

    TextView activeBalanceText;

    TextView usageBalanceText;

    TextView expiredBalanceText;

    TabLayout tabLayout;

    public ViewPager historyPager;

    private String tag = MyWalletDetailAct.class.getSimpleName();

    HistoryPagerAdapter historyAdapter;

    VoucherViewModel detailViewModel;
    Context context = null;

    /**
     * Shared with the adapter: index 0 is the received history and index 1 is the used history,
     * and these positions are also the tab positions.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    private void initView() {
        setTitle(getString(R.string.s27_46));

        activeBalanceText = findViewById(R.id.text_active_balance);
        usageBalanceText = findViewById(R.id.text_usage_balance);
        expiredBalanceText = findViewById(R.id.text_expired_balance);


        historyPager = (ViewPager) findViewById(R.id.hisViewPager);
        // A limit of 3 is more than the two pages, so neither fragment is destroyed when the user
        // switches tabs.
        historyPager.setOffscreenPageLimit(3);
        historyPager.addOnPageChangeListener(pageListener);

        tabLayout = findViewById(R.id.tab_layout);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(historyPager);
        tabLayout.setIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.margin_16dp));
        historyAdapter = new HistoryPagerAdapter(getSupportFragmentManager(), tag);
        historyPager.setAdapter(historyAdapter);

        historyPager.setCurrentItem(0);

        detailViewModel.loadAmounts();

        // Runs after the adapter is set and page 0 is chosen, so fragment 0 is told it is visible
        // and fragment 1 that it is hidden.
        updateFragmentVisibility(historyPager.getCurrentItem());
    }

    private void showSummary(WalletData data) {
        // A null summary shows "--" in all three totals instead of amounts.
        if (data == null) {
            activeBalanceText.setText("--");
            usageBalanceText.setText("--");
            expiredBalanceText.setText("--");
        } else {
            activeBalanceText.setText(getString(R.string.s6_42, data.getActiveBalance()));
            usageBalanceText.setText(getString(R.string.s6_42, data.getUsageBalance()));
            expiredBalanceText.setText(getString(R.string.s6_42, data.getExpiredBalance()));
        }
    }

    private void initViewModel() {
        detailViewModel = ViewModelProviders.of(this).get(VoucherViewModel.class);

        detailViewModel.getWalletLiveData().observe(this, response -> onSummaryChanged(response));
    }

    private void onSummaryChanged(HttpResponse<WalletData> response) {
        // Any unsuccessful response shows the placeholders; no error message is shown.
        if (response.isSuccess()) {
            showSummary(response.getData());
        } else {
            showSummary(null);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletDetailAct.class);
        context.startActivity(intent);
    }

    public void initFragments() {
        // After recreation the pager's fragment manager already holds the restored pages.
        Fragment walletFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.hisViewPager + ":0");
        // The tags follow FragmentPagerAdapter's naming, "android:switcher:" plus the pager id
        // plus ":" plus the position, so the restored instances are reused instead of being
        // created a second time.
        Fragment walletFragment1 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.hisViewPager + ":1");
        if (walletFragment == null) walletFragment = new ReceivedHistoryFragment();
        if (walletFragment1 == null) walletFragment1 = new UsedHistoryFragment();

        // The order of adding sets the tab positions, with received history first.
        fragments.add((BaseFragment) walletFragment);
        fragments.add((BaseFragment) walletFragment1);

        ((ReceivedHistoryFragment) walletFragment).onFragmentVisible(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_mywallet_detail, true);

        // Must come before initView, because setting the adapter there reads this list to count
        // the pages.
        initFragments();

        context = this;

        initViewModel();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //切换页面时切换显示的fragment
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            // Updates visibility first, then logs the analytics event for tab 0 or tab 1.
            updateFragmentVisibility(i);
            if (i == 0) {
                EventTracker.logAnalyticsEvent(context, "received_detail_wallet");
            } else if (i == 1) {
                EventTracker.logAnalyticsEvent(context, "use_detail_wallet");
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    void updateFragmentVisibility(int index) {
        // Does nothing while the list is empty or the activity is finishing.
        if (fragments == null || fragments.size() == 0 || isFinishing()) return;

        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            if (fragment != null) {
                // A fragment that is not added gets attached in its own committed transaction
                // before its visibility is set.
                if (!fragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction()
                            .attach(fragment)
                            .commit();
                }

                // Only the fragment at the selected index is told it is visible; every other one
                // is told it is hidden.
                if (index == i) {
                    fragment.onFragmentVisible(true);
                } else {
                    fragment.onFragmentVisible(false);
                }
            }
        }
    }

    /**
     * Backed directly by the activity's fragments list, so getCount and getItem always match that
     * list. The tag argument is accepted but not kept.
     */
    class HistoryPagerAdapter extends FragmentPagerAdapter {

        public HistoryPagerAdapter(FragmentManager fm, String tag) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        public void setFragments(List<BaseFragment> popViews) {
            // Replaces the list contents, treating null as empty, and then notifies the pager so
            // it recounts its pages.
            fragments.clear();
            if (popViews != null) {
                fragments.addAll(popViews);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 and 1 have titles; any other position gets a null title.
            switch (position) {
                case 0:
                    return getString(R.string.s9_22);
                case 1:
                    return getString(R.string.s9_23);
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
