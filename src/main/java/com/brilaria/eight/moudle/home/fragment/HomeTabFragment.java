/*
 * Hosts five trade pages in a ViewPager with tabs, in a fixed order that matches TITLES. The
 * adapter's instantiateItem stores the fragment the manager actually returns, so pages always
 * holds the instance that is attached, including one the manager restored. onFragmentVisible
 * passes the showing or hiding of the whole tab to the current page through notifyVisible, which
 * HomeFragment also uses for its news pages. The fragment listens on EventBus from onViewCreated
 * until onDestroyView. The nested TradeListPage loads the products, subscribes to quotes only
 * while visible and updates rows from quote events.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.eventbus.EventMoreForex;
import com.brilaria.eight.entity.eventbus.EventMoreForexRefresh;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.adapter.TradeContentAdapter;
import com.brilaria.eight.moudle.trade.view.TradeQuickModeView;
import com.brilaria.eight.moudle.trade.vm.TradeProductViewModel;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.trade.ExchangeCache;
import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragTradeContentListBinding;
import app.binding.HeadTradeContentBinding;
import app.binding.HomeTradeBinding;
import de.greenrobot.event.EventBus;

/**
 * The Trade tab ("WEIPAN", fragment_home_trade): tradeViewPager holds the product list (page 0),
 * open positions (1), pending orders (2), copy trading (3) and the account funds (4). MainActivity
 * and deep links pick a page by "pageTag"; pages that need a login send the pager back to page 0
 * when the login is cancelled.
 */
public class HomeTabFragment extends BaseFragment {

    /** Set by MainActivity when a bkfxgo://trade link opened the tab. */
    public static boolean jumpFromScheme;
    /** Set when the product picker (MoreForexGridActivity) closes: the list is reloaded. */
    public static boolean refreshOnReturn;

    /** The pages' tab labels, in page order. */
    private static final int[] TITLES = {R.string.trade_page_trade, R.string.trade_page_hold,
            R.string.trade_page_pending, R.string.trade_page_copy, R.string.trade_page_funds};

    /**
     * Null outside the view's lifetime; onFragmentVisible tests it before reading the pager.
     */
    private HomeTradeBinding binding;
    /**
     * Index is pager position and TITLES index. New instances are made on each onViewCreated, and
     * instantiateItem then replaces an entry with the fragment the manager already holds for that
     * position.
     */
    private BaseFragment[] pages;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HomeTradeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order here fixes each page's position and must stay in step with TITLES.
        pages = new BaseFragment[]{new TradeListPage(), new TradeOrderHoldFragment(),
                new PendingOrdersFragment(), new TraderTabsFragment(), new TradeMoneyFragment()};
        // With a limit of 1, only the neighbours of the current page keep views: on page 2, pages
        // 1 and 3 do, while pages 0 and 4 may not, which is why notifyVisible checks for a view.
        binding.tradeViewPager.setOffscreenPageLimit(1);
        binding.tradeViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // Without this write-back, pages could point at a new, never-attached instance
                // while the pager shows a restored one.
                pages[position] = (BaseFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // TITLES and pages both have five entries, so every position has a title.
                return getString(TITLES[position]);
            }
        });
        // The pager tells the pages of their selection (setUserVisibleHint, see BaseFragment);
        // onFragmentVisible passes on the showing and hiding of the whole tab.
        binding.tabLayout.setupWithViewPager(binding.tradeViewPager);
        // Registration is balanced by the unregister in onDestroyView, so it is made once per
        // view.
        EventBus.getDefault().register(this);
        binding.btnHelpDeposit.setOnClickListener(v -> {
            // The login check runs at tap time, so a later sign-in takes effect without rebuilding
            // the view.
            if (new UserInfoDao(getActivity()).hasUser()) {
                startActivity(new Intent(getActivity(), CashInAct.class));
            } else {
                DeepLinkRouter.openScheme(getActivity(), DeepLinkRouter.LOGIN);
            }
        });
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (binding == null) {
            return;
        }
        if (isVisible) {
            // The flag is cleared on every showing of the tab.
            jumpFromScheme = false;
        }
        // Only the page currently selected in the pager is told.
        notifyVisible(pages[binding.tradeViewPager.getCurrentItem()], isVisible);
    }

    /** Only a page whose view exists is told; one not created yet learns it when it is selected. */
    static void notifyVisible(BaseFragment page, boolean isVisible) {
        // A page that is not added or has no view is skipped, so its view code never runs without
        // a view.
        if (page.isAdded() && page.getView() != null) {
            page.onFragmentVisible(isVisible);
        }
    }

    /** A start-up config with trading accounts came (the pages' ExchangeCache.ensureLoaded). */
    public void onEventMainThread(Exchange event) {
        // The trading accounts are reloaded with no callback.
        ExchangeCache.getInstance().load(getActivity(), null);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops events from reaching a view that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding = null;
    }

    /**
     * Page 0: the tradable products (frag_tradecontent_list) in TradeContentAdapter rows with
     * buy/sell buttons. The list comes from TradeProductViewModel (URL_TRADE_PRODUCT_LIST), the
     * quotes ("qp") from the Netty quote feed.
     */
    public static class TradeListPage extends BaseFragment {

        /**
         * Nulled in onDestroyView; the account callback in load tests it.
         */
        private FragTradeContentListBinding binding;
        private TradeProductViewModel viewModel;
        private TradeContentAdapter adapter;
        private TradeQuickModeView quickMode;
        /**
         * This list is handed to the adapter in onViewCreated; later results reach the adapter
         * through setProductGroups.
         */
        private final List<List<TradeProduct>> productGroups = new ArrayList<>();
        /**
         * The last successful optional list; it is the set subscribed to on each later showing.
         */
        private List<Optional> optionals;
        /**
         * Whether this page is shown. It decides whether a new optional list is subscribed at once
         * or left for onFragmentVisible.
         */
        private boolean visible;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            binding = FragTradeContentListBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            adapter = new TradeContentAdapter((BaseActivity) getActivity(), productGroups);
            RecyclerView recyclerView = binding.recyclerView.getRecyclerView();
            // the wrapper hands the layout's attributes, its id among them, to this list: one id for both mixed their saved states
            recyclerView.setId(View.NO_ID);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // the header's product types and products pick the product whose row the list shows
            HeadTradeContentBinding head = HeadTradeContentBinding.inflate(getLayoutInflater());
            quickMode = head.llQuickMode;
            // The header shares the list's adapter, and the adapter marks the product picked in
            // the header.
            quickMode.setAdapter(adapter);
            adapter.setShowSelected(true);
            binding.recyclerView.addHeaderView(head.getRoot());
            binding.recyclerView.setPullLoadEnabled(false);
            binding.recyclerView.setOnRefreshListener(new com.brilaria.eight.view.pulltorefresh.PullToRefreshBase.OnRefreshListener<android.widget.LinearLayout>() {
                @Override
                public void onPullDownToRefresh(com.brilaria.eight.view.pulltorefresh.PullToRefreshBase<android.widget.LinearLayout> refreshView) {
                    load();
                }

                @Override
                public void onPullUpToRefresh(com.brilaria.eight.view.pulltorefresh.PullToRefreshBase<android.widget.LinearLayout> refreshView) {
                }
            });

            viewModel = new ViewModelProvider(this).get(TradeProductViewModel.class);
            viewModel.getProductList().observe(getViewLifecycleOwner(), response -> {
                // The indicator stops for every result, null or failed included.
                binding.recyclerView.onRefreshComplete();
                if (response == null) {
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    // The header is refreshed before the rows get a copy of the same groups.
                    quickMode.refresh(response.getData());
                    adapter.setProductGroups(new ArrayList<>(response.getData()));
                } else {
                    // A failed load shows its error and leaves the current rows.
                    showCusToast(response.getErrorInfo());
                }
            });
            viewModel.getOptionalList().observe(getViewLifecycleOwner(), response -> {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    optionals = response.getData();
                    // Subscribing only while visible keeps a hidden page off the quote feed; a
                    // hidden page subscribes later in onFragmentVisible.
                    if (visible) {
                        NettyClient.getInstance().subscribeProducts(optionals);
                    }
                }
            });
            // The pager marks its first page before the view exists.
            visible = getUserVisibleHint();
            // Registered after the observers and the adapter exist, since the event handlers use
            // quickMode and adapter.
            EventBus.getDefault().register(this);
            load();
        }

        private void load() {
            // Products are always loaded; the account info is requested only for a signed-in user.
            viewModel.loadProducts();
            if (!new UserInfoDao(getActivity()).hasUser()) {
                return;
            }
            HttpClient.request("/app/whwp/exchange/user/v3/account/info", new HttpCallback<TradeInfoData>() {
                @Override
                protected boolean isSilent() {
                    return true;
                }

                @Override
                public void onResponse(HttpResponse<TradeInfoData> response) {
                    // The result is dropped once the view is gone or when the response fails.
                    if (binding != null && response.isSuccess() && response.getData() != null) {
                        adapter.setTradeInfo(response.getData());
                    }
                }
            });
        }

        /** The products picked in MoreForexGridActivity, for the header. */
        public void onEventMainThread(EventMoreForex event) {
            // Passed on to the header, which shows the picked products.
            quickMode.onEventMainThread(event);
        }

        /** The Trade tab was chosen (MainActivity): the list and its header again, in the signed-in user's saved order. */
        public void onEventMainThread(EventMoreForexRefresh event) {
            load();
        }

        /** Quote feed: a "qp" message updates the row of that product. */
        public void onEventMainThread(NettyEvent event) {
            // Events that come before the adapter exists, or carry no response, are dropped.
            if (adapter == null || event == null || event.getResponse() == null) {
                return;
            }
            NettyResponse<Optional> cmd = event.getResponse();
            Optional data = cmd.getData();
            // Only "qp" messages with data change prices.
            if (!"qp".equals(cmd.getType()) || data == null) {
                return;
            }
            // Rows are found by code tag; a quote for a product the adapter does not list is
            // ignored.
            OptionalObservable<TradeProduct> observable = adapter.getObservable(data.getCodeTag());
            if (observable != null && observable.get() != null) {
                TradeProduct product = observable.get();
                // The product object is updated in place and then set again on its observable, so
                // observers of that row are told.
                product.setBuy(data.getBuyone());
                product.setSell(data.getSellone());
                product.setMargin(data.getMargin());
                product.setMp(data.getMp());
                observable.set(product);
            }
        }

        @Override
        public void onFragmentVisible(boolean isVisible) {
            super.onFragmentVisible(isVisible);
            // The state is stored before the view check; onViewCreated later sets it again from
            // getUserVisibleHint.
            visible = isVisible;
            // Before the view exists there is nothing to load or subscribe.
            if (viewModel == null) {
                return;
            }
            if (isVisible) {
                // The flag is consumed on the first showing after it was set, and that showing
                // calls load instead of subscribing here.
                if (refreshOnReturn) {
                    refreshOnReturn = false;
                    load();
                } else if (optionals != null) {
                    NettyClient.getInstance().subscribeProducts(optionals);
                }
            } else {
                // Hiding the page ends the quote subscription.
                NettyClient.getInstance().unsubscribe();
            }
        }

        @Override
        public void onDestroyView() {
            // The unregister comes before super.onDestroyView, matching the register in
            // onViewCreated.
            EventBus.getDefault().unregister(this);
            super.onDestroyView();
            binding = null;
        }
    }
}
