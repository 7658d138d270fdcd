package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.live.LiveListFrag;
import com.brilaria.eight.tools.DeepLinkRouter;

import app.binding.FragmentHomeGroupParentBinding;

/**
 * The Group tab (fragment_home_group_parent): page 0 the group feed (HomeGroupWrapperFrag), page 1
 * the live list (LiveListFrag), in groupViewPager, which MainActivity selects by the "pageTag"
 * extra. selectLiveTab picks the live list's sub-tab (1 = education videos).
 */
public class GroupFragment extends BaseFragment {

    private FragmentHomeGroupParentBinding binding;
    private HomeGroupWrapperFrag groupFrag;
    private LiveListFrag liveListFrag;
    private BaseFragment[] pages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeGroupParentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment restoredGroup = findPage(0);
        groupFrag = restoredGroup instanceof HomeGroupWrapperFrag
                ? (HomeGroupWrapperFrag) restoredGroup : new HomeGroupWrapperFrag();
        Fragment restoredLive = findPage(1);
        if (restoredLive instanceof LiveListFrag) {
            liveListFrag = (LiveListFrag) restoredLive;
        }
        liveListFrag = getLiveListFrag();
        pages = new BaseFragment[]{groupFrag, liveListFrag};
        binding.groupViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.s27_94 : R.string.s31_8);
            }
        });
        // The pager tells the pages of their selection (setUserVisibleHint); onFragmentVisible
        // passes on the showing and hiding of the whole tab. The live list keeps the two apart:
        // once selected, it learns that the tab shows it.
        binding.groupViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pages[position] == liveListFrag) {
                    liveListFrag.onFragmentVisible(true);
                }
            }
        });
        binding.tabLayout.setupWithViewPager(binding.groupViewPager);
        binding.btnTaskCenter.setOnClickListener(v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.MISSION));
    }

    private Fragment findPage(int position) {
        return getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + binding.groupViewPager.getId() + ":" + position);
    }

    private LiveListFrag getLiveListFrag() {
        if (liveListFrag == null) {
            liveListFrag = new LiveListFrag();
        }
        return liveListFrag;
    }

    /** Shows the live page and its sub-tab: 0 live rooms, 1 education videos. */
    public void selectLiveTab(int liveTab) {
        getLiveListFrag().setLiveTab(liveTab);
        if (binding != null) {
            binding.groupViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (binding != null && pages != null) {
            BaseFragment page = pages[binding.groupViewPager.getCurrentItem()];
            // The group page keeps a visibility that comes before its view and refreshes once built.
            if (page == groupFrag) {
                groupFrag.onFragmentVisible(isVisible);
            } else {
                HomeTabFragment.notifyVisible(page, isVisible);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
