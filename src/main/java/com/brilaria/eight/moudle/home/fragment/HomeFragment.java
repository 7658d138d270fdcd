/*
 * Builds the home screen inside a pull-to-refresh container. onViewCreated wires the header
 * buttons, the hot-instrument list and three HomeDataViewModel observers, builds the news pager
 * from the cached types, then calls loadData. loadData sends requests to both view models, the
 * banner list and the news types; a pull-down repeats it and posts HomeEmptyMarker so the news
 * pages reload too. The static needRefresh flag makes onFragmentVisible run loadData once when the
 * tab next shows, and the visibility of the whole tab is passed on to the current news page. pages
 * and pageTypes are parallel lists that setupPages fills and the pager adapter reads.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.home.HomeAdvSummaryObj;
import com.brilaria.eight.entity.home.HomeNoviceEffortObj;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.home.HomeRegVoucherObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.home.HomeEmptyMarker;
import com.brilaria.eight.moudle.home.HomeLastNewsTypeUtil;
import com.brilaria.eight.moudle.home.activity.HotInstrumentAct;
import com.brilaria.eight.moudle.home.adapter.HotSymbolAdapter;
import com.brilaria.eight.moudle.home.view.HomeBannerPager;
import com.brilaria.eight.moudle.home.vm.HotInstrumentVM;
import com.brilaria.eight.moudle.home.vm.HomeDataViewModel;
import com.brilaria.eight.moudle.live.IndexLiveFragment;
import com.brilaria.eight.moudle.me.wallet.adapter.BannerPagerAdapter;
import com.brilaria.eight.moudle.novice.NoviceAchievementsAct;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.widget.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.HomeFragmentBinding;
import trade.LiveChannelInfo;
import trade.NewsTypeGroup;

/**
 * The Home tab (frag_home_v1): a pull-to-refresh page whose header (home_header_view_v2) shows
 * the novice progress and the live room now on air, over a pager of news pages (latest news,
 * trade statements, latest trades) built by HomeLastNewsTypeUtil from /latest/news/type.
 * HomeDataViewModel loads the ad summary, the live channel and the account summary.
 */
public class HomeFragment extends BaseFragment {

    /**
     * The home page's refresh flag. Login and new or closed orders set needRefresh; the home tab
     * (HomeFragment) reloads its account summary the next time it is shown and clears the flag.
     */
    public static boolean needRefresh;

    /**
     * Set in onCreateView and nulled in onDestroyView; the asynchronous callbacks test it so they
     * do not touch views of a destroyed layout.
     */
    private HomeFragmentBinding binding;
    private HomeDataViewModel viewModel;
    private HotInstrumentVM hotVM;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Same index as pageTypes: pages.get(i) is the page for pageTypes.get(i). getItem and
     * getItemPosition read this list, and setupPages always clears and refills both lists
     * together.
     */
    private final List<BaseFragment> pages = new ArrayList<>();
    private final List<NewsTypeGroup> pageTypes = new ArrayList<>();
    /**
     * The last live channel from a successful response, or null after a failure; openLive uses it
     * to choose between the room and the live list.
     */
    private LiveChannelInfo liveInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header and pager views sit inside the refreshable CoordinatorLayout rather than
        // directly on the binding, so they are found by id from here.
        CoordinatorLayout content = binding.pullRefreshList.getRefreshableView();
        viewPager = content.findViewById(R.id.homeViewPager);
        tabLayout = content.findViewById(R.id.tab_layout);

        // Only pull-down refresh is used; the pull-up callback below is left empty.
        binding.pullRefreshList.setPullLoadEnabled(false);
        binding.pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CoordinatorLayout>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CoordinatorLayout> refreshView) {
                loadData();
                // the news, statements and latest trades pages reload on this marker
                EventBus.getDefault().post(new HomeEmptyMarker());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CoordinatorLayout> refreshView) {
            }
        });

        binding.helpButton.setOnClickListener(v -> CustomerServiceHelper.getInstance().openHelp(v.getContext()));
        binding.msgCenterButton.setOnClickListener(v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.NOTIFICATIONS_TRADES));
        binding.taskCenterButton.setOnClickListener(v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.MISSION));
        binding.joinButton.setOnClickListener(v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.REGISTER));

        // These header views may be absent from the layout, so findViewById can return null and a
        // listener is set only when the view exists.
        View liveView = content.findViewById(R.id.ll_live_info);
        if (liveView != null) {
            liveView.setOnClickListener(v -> openLive());
        }
        View goLive = content.findViewById(R.id.btn_go_live);
        if (goLive != null) {
            goLive.setOnClickListener(v -> openLive());
        }
        View goTrade = content.findViewById(R.id.btn_go_trade);
        if (goTrade != null) {
            goTrade.setOnClickListener(v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.TRADE));
        }
        View novice = content.findViewById(R.id.rl_novice_layout);
        if (novice != null) {
            novice.setOnClickListener(v -> {
                // clickBanner is reported to the view model before the novice achievements screen
                // opens.
                viewModel.clickBanner();
                NoviceAchievementsAct.Companion.start(v.getContext());
            });
        }
        // Unlike the views above, tv_hot_more and rv_hot_symbol are used without a null check, so
        // the layout has to contain them.
        content.findViewById(R.id.tv_hot_more).setOnClickListener(v -> HotInstrumentAct.Companion.start(v.getContext()));
        RecyclerView hotSymbols = content.findViewById(R.id.rv_hot_symbol);
        hotSymbols.setLayoutManager(new LinearLayoutManager(getContext()));
        HotSymbolAdapter hotAdapter = new HotSymbolAdapter(getContext());
        hotSymbols.setAdapter(hotAdapter);
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view. Observing with the view lifecycle owner removes the observer in
        // onDestroyView.
        hotVM = new ViewModelProvider(this).get(HotInstrumentVM.class);
        hotVM.getHotInstruments().observe(getViewLifecycleOwner(), response -> {
            // A failed or empty response leaves the previous rows in place; a successful one is
            // copied into a new list for the adapter.
            if (response.isSuccess() && response.getData() != null) {
                hotAdapter.setItems(new ArrayList<>(response.getData()));
            }
        });

        // Both view models and their observers must exist before loadData at the end of this
        // method, which calls them and whose first results these observers receive.
        viewModel = new ViewModelProvider(this).get(HomeDataViewModel.class);
        viewModel.getAdSummaryData().observe(getViewLifecycleOwner(), this::showAdSummary);
        viewModel.getLiveInfoData().observe(getViewLifecycleOwner(), this::showLiveInfo);
        viewModel.getAccountInfoData().observe(getViewLifecycleOwner(), this::showAccountInfo);

        // The cached types let the pager show at once; loadNewsTypes, called from loadData,
        // rebuilds it only if the server's list differs.
        setupPages(HomeLastNewsTypeUtil.getInstance().getTypes());
        loadData();
    }

    private void loadData() {
        viewModel.loadAdSummary();
        viewModel.loadLiveInfo();
        // A guest sends no account request, so nothing else stops the refresh indicator and it is
        // stopped here; for a signed-in user showAccountInfo stops it. The other requests never
        // stop it.
        if (new UserInfoDao(getContext()).hasUser()) {
            viewModel.loadAccountInfo();
        } else {
            binding.pullRefreshList.onRefreshComplete();
        }
        // The join button is shown only to guests and is updated on each load, so it follows a
        // login or logout.
        binding.joinButton.setVisibility(new UserInfoDao(getContext()).hasUser() ? View.GONE : View.VISIBLE);
        loadNewsTypes();
        loadBanners();
        Map<String, String> hotParams = new HashMap<>();
        // The hot list is requested with the daily type constant from HotInstrumentAct.
        hotParams.put("type", String.valueOf(HotInstrumentAct.HOT_INSTRUMENT_DAY));
        hotVM.loadHotInstrument(hotParams);
    }

    /** The home banners (activity list, callType 1), shown by the banner pager. */
    private void loadBanners() {
        Map<String, String> params = new HashMap<>();
        params.put("callType", "1");
        HttpClient.get("/news/api/appcontent/activity/list/v3", params, new HttpCallback<List<HomePagerItem>>() {
            @Override
            public void onResponse(HttpResponse<List<HomePagerItem>> response) {
                // The pager is left as it was when the view is gone, the request fails or there
                // are no items.
                if (binding == null || !response.isSuccess() || response.getData() == null || response.getData().isEmpty()) {
                    return;
                }
                List<View> views = new ArrayList<>();
                // One banner view is inflated per item, so the adapter gets as many views as
                // items.
                for (int i = 0; i < response.getData().size(); i++) {
                    views.add(View.inflate(getContext(), R.layout.item_wallet_banners, null));
                }
                HomeBannerPager banner = binding.pullRefreshList.getRefreshableView().findViewById(R.id.autoViewPager);
                BannerPagerAdapter adapter = new BannerPagerAdapter(getContext(), views, response.getData());
                // A tap marks the adapter's current view (the wallet's dot) selected before it opens
                // the banner; the home header shows no dots, so that is the pager.
                adapter.setCurrentView(banner);
                banner.setAdapter(adapter);
                banner.setVisibility(View.VISIBLE);
                // Each successful load sets a new adapter on the pager and starts auto scroll
                // again.
                banner.startAutoScroll();
            }

            @Override
            protected boolean isSilent() {
                return true;
            }
        });
    }

    /** The account summary in the trade card: free margin and voucher amount. */
    private void showAccountInfo(HttpResponse<TradeInfoData> response) {
        // The indicator stops even when the response fails, so a failed refresh does not stay
        // spinning.
        binding.pullRefreshList.onRefreshComplete();
        if (!response.isSuccess() || response.getData() == null) {
            return;
        }
        View content = binding.pullRefreshList.getRefreshableView();
        // The trade card becomes visible only after the first successful account response; a
        // failure leaves its visibility unchanged.
        content.findViewById(R.id.ll_trade_guide).setVisibility(View.VISIBLE);
        ((TextView) content.findViewById(R.id.tv_trade_content)).setText(getString(R.string.dollar) + response.getData().getFreeMargin());
        ((TextView) content.findViewById(R.id.tv_trade_coupon)).setText(getString(R.string.dollar) + response.getData().getVoucherAmount());
    }

    /** The news groups: when they differ from the cached ones, the pages are built again. */
    private void loadNewsTypes() {
        HttpClient.get("/latest/news/type", new HttpCallback<List<NewsTypeGroup>>() {
            @Override
            public void onResponse(HttpResponse<List<NewsTypeGroup>> response) {
                if (binding == null || response == null || !response.isSuccess() || response.getData() == null) {
                    return;
                }
                // Pages are rebuilt only when updateTypes returns true.
                if (HomeLastNewsTypeUtil.getInstance().updateTypes(response.getData())) {
                    setupPages(HomeLastNewsTypeUtil.getInstance().getTypes());
                }
            }

            @Override
            protected boolean isSilent() {
                return true;
            }
        });
    }

    /**
     * Called with the cached types from onViewCreated and again whenever loadNewsTypes gets a
     * changed list. It creates the adapter only on the first call.
     */
    private void setupPages(List<NewsTypeGroup> types) {
        // Each page keeps its view while Home lives: HomeRankFragment registers for events each
        // time its view is made and unregisters only when it is destroyed.
        viewPager.setOffscreenPageLimit(Math.max(1, types.size()));
        // After this refill, getItemPosition returns the new index for a page that is kept and
        // POSITION_NONE for one that was dropped.
        pages.clear();
        pageTypes.clear();
        for (NewsTypeGroup type : types) {
            // A page of this type that the pager made before is kept: the pager finds it by this
            // tag and would not show a new one.
            Fragment made = getChildFragmentManager().findFragmentByTag(
                    "android:switcher:" + viewPager.getId() + ":" + type.getType());
            pages.add(made instanceof BaseFragment ? (BaseFragment) made
                    : HomeLastNewsTypeUtil.getInstance().createFragment(type.getType()));
            pageTypes.add(type);
        }
        // From the second call on, the existing adapter is kept and told that its data changed.
        if (viewPager.getAdapter() != null) {
            // The pager keeps the pages it still holds (their views are not made again) and
            // the tabs follow the adapter.
            viewPager.getAdapter().notifyDataSetChanged();
            // built again, the pager starts at its first page (the news), as a new adapter would,
            // not at the page that was first among the defaults
            viewPager.setCurrentItem(0, false);
            return;
        }
        // Only the first call reaches this point.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public long getItemId(int position) {
                // A rebuilt list gets new fragments, so the ids follow the types.
                return pageTypes.get(position).getType();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // A kept page is moved to its new index. For example, if the types change from [1,
                // 2, 3] to [2, 3], the page for type 2 moves from 1 to 0 and the page for type 1
                // gets POSITION_NONE, so the pager removes it.
                return pages.contains(object) ? pages.indexOf(object) : POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTypes.get(position).getName();
            }
        });
        // The tabs are built from getPageTitle, that is, from the group names.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void showAdSummary(HttpResponse<HomeAdvSummaryObj> response) {
        // The whole response is ignored when the view is gone or the data is missing.
        if (binding == null || response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        View content = binding.pullRefreshList.getRefreshableView();
        // The register-voucher offer, for guests only.
        View regGuide = content.findViewById(R.id.ll_reg_guide);
        HomeRegVoucherObj regVoucher = response.getData().getRegVoucher();
        if (regGuide != null) {
            // The offer is shown only when a voucher exists and no user is signed in. Its text and
            // button are set only when it is shown.
            boolean showReg = regVoucher != null && regVoucher.isExists() && !new UserInfoDao(getContext()).hasUser();
            regGuide.setVisibility(showReg ? View.VISIBLE : View.GONE);
            if (showReg) {
                ((TextView) content.findViewById(R.id.tv_coupon_title)).setText(regVoucher.getMessage());
                content.findViewById(R.id.btn_go_reg).setOnClickListener(
                        v -> DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.REGISTER));
            }
        }
        HomeNoviceEffortObj novice = response.getData().getNoviceEffort();
        View noviceLayout = content.findViewById(R.id.rl_novice_layout);
        // Without the novice layout there is nothing more to update.
        if (noviceLayout == null) {
            return;
        }
        // The novice card is shown only when its status equals STATUS_NOVICE_SHOW.
        boolean show = novice != null && HomeNoviceEffortObj.STATUS_NOVICE_SHOW.equals(novice.getShowStatus());
        noviceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ProgressBar progress = content.findViewById(R.id.pb_novice);
            TextView value = content.findViewById(R.id.tv_novice_value);
            // parse turns a missing or non-numeric step count into 0.
            int total = parse(novice.getTotalStep());
            int done = parse(novice.getFinishStep());
            // The max is at least 1 so a total of 0 never becomes the bar's max. With total "5"
            // and finish "2", max is 5, progress is 2 and the text is "2/5"; with total "x", max
            // is 1 and the text is "2/0".
            progress.setMax(Math.max(total, 1));
            progress.setProgress(done);
            value.setText(done + "/" + total);
        }
    }

    private void showLiveInfo(HttpResponse<LiveChannelInfo> response) {
        if (binding == null || response == null) {
            return;
        }
        View content = binding.pullRefreshList.getRefreshableView();
        View liveLayout = content.findViewById(R.id.ll_live_info);
        // liveInfo is updated before the layout check, so openLive sees the latest result even
        // when the header has no live layout.
        liveInfo = response.isSuccess() ? response.getData() : null;
        if (liveLayout == null) {
            return;
        }
        // The live row is hidden when there is no channel and shows its name otherwise.
        liveLayout.setVisibility(liveInfo == null ? View.GONE : View.VISIBLE);
        if (liveInfo != null) {
            TextView title = content.findViewById(R.id.tv_live_title);
            title.setText(liveInfo.getChannelName());
        }
    }

    /** The room on air, else the live list. */
    private void openLive() {
        // The room is entered only when a channel with a non-empty room id is known.
        if (liveInfo != null && !StringUtils.isEmpty(liveInfo.getLiveRoomId())) {
            // The chat room opens only when checkEnterLive returns true.
            if (IndexLiveFragment.checkEnterLive(getActivity(), liveInfo.getLiveRoomId(), null)) {
                ChatRoomActivity.start(getActivity(), liveInfo.getLiveRoomId());
            }
        } else {
            DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.LIVE_LIST);
        }
    }

    /**
     * Any parse failure, including null or non-numeric text, gives 0.
     */
    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // viewModel is null until onViewCreated, so a flag raised earlier stays set until a
        // visible call after the view exists. The flag is cleared before loadData, so it triggers
        // one reload.
        if (isVisible && HomeFragment.needRefresh && viewModel != null) {
            HomeFragment.needRefresh = false;
            loadData();
        }
        // The visible news page follows the tab.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getCurrentItem() < pages.size()) {
            HomeTabFragment.notifyVisible(pages.get(viewPager.getCurrentItem()), isVisible);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after super.onDestroyView so that late network callbacks find null and return.
        binding = null;
    }
}
