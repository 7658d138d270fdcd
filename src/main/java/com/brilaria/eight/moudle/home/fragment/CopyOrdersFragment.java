/*
 * Hosts a three-tab ViewPager in which each page is a CopyOrdersChildFragment built with type 1, 2
 * or 3. It logs an analytics event for each page selected. refreshFragments asks all three
 * children to reload. While its view exists, the fragment is registered on EventBus for
 * NettyEvent. For "qp" responses it passes the Optional payload through a Handler, which updates
 * every TradeProductViewHolder still reachable from the holder class's shared instance list.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.moudle.home.viewholder.TradeProductViewHolder;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.tools.EventTracker;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class CopyOrdersFragment  extends BaseFragment {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this fragment.
     * onEvent posts through it, so view holder updates run on that looper's thread.
     */
    private Handler handler = new ListenerHandler();
    /**
     * Index i holds the child of type i+1. instantiateItem replaces entries with the instances the
     * pager actually attaches.
     */
    private CopyOrdersChildFragment[] fragments;

    private void initView(View view){
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager vp = view.findViewById(R.id.vp);
        tabLayout.setupWithViewPager(vp);
        // There are only three pages, so a limit of 3 keeps every child alive with its view once
        // created. That lets refreshFragments reach all of them.
        vp.setOffscreenPageLimit(3);
        fragments=new CopyOrdersChildFragment[3];
        // The loop starts at 1 so the types run 1 to 3 and match TYPE_FIRST through TYPE_THIRD.
        for(int i=1;i<=fragments.length;i++){
            fragments[i-1]=new CopyOrdersChildFragment();
            Bundle bundle1=new Bundle();
            bundle1.putInt("type",i);
            fragments[i-1].setArguments(bundle1);
        }
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The FragmentManager can hand back a fragment it restored under its tag without
                // calling getItem. Storing the returned instance keeps the array pointing at the
                // attached children rather than never-attached copies.
                CopyOrdersChildFragment fragment = (CopyOrdersChildFragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 maps to s30_4, 1 to s30_5, and any other position to s30_6.
                return position == 0 ? getString(R.string.s30_4) : position== 1?getString(R.string.s30_5):getString(R.string.s30_6);
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 logs recommend_copy_home, 1 logs following_copy_home, and any other
                // position logs latest_copy_home.
                if (position == 0) {
                    EventTracker.logAnalyticsEvent(getContext(), "recommend_copy_home");
                } else if(position == 1){
                    EventTracker.logAnalyticsEvent(getContext(), "following_copy_home");
                } else {
                    EventTracker.logAnalyticsEvent(getContext(), "latest_copy_home");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Pushes quote updates to every live view holder, dropping collected ones
    private static class ListenerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Optional that onEvent posts.
            Optional optional = (Optional) msg.obj;
            Iterator<WeakReference<TradeProductViewHolder>> iterator = TradeProductViewHolder.instances.iterator();
            while (iterator.hasNext()) {
                TradeProductViewHolder holder = iterator.next().get();
                if (holder == null) {
                    // Holders whose referents have been collected are removed from the shared list
                    // through the iterator while it is being walked.
                    iterator.remove();
                    continue;
                }
                holder.updateSellPrice(optional);
            }
        }
    }

    /**
     * The null check covers calls made before the view has been built. Each child's reload can
     * still skip its request if that child is not visible or is already loading.
     */
    public void refreshFragments(){
        if(fragments!=null){
            for(CopyOrdersChildFragment fragment:fragments){
                fragment.reload();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_copy_orders_frag, container, false);
        initView(view);
        // Registration follows initView and is undone in onDestroyView, so it pairs with each view
        // creation.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The plain onEvent name makes greenrobot EventBus deliver on the posting thread, which is why
     * the payload hops through the handler. Only "qp" responses with non-null data are forwarded.
     * The message code 0 is not read by the handler.
     */
    public void onEvent(final NettyEvent event) {
        if (event == null) {
            return;
        }
        NettyResponse<Optional> response = event.getResponse();
        if ("qp".equals(response.getType())) {
            Optional optional = response.getData();
            if (optional == null) {
                return;
            }
            handler.obtainMessage(0, optional).sendToTarget();
        }
    }
}
