/*
 * Runs a first-trade guide screen for a new user. It shows a horizontal product list, a minute or
 * k-line chart for the selected product, and a trade panel. onCreate reads the launch extras,
 * builds the view model and wires its observers in initView. The loaded products are filtered,
 * subscribed for live quotes, and used to draw the chart and match a TradeProduct group for the
 * panel. Quote events from EventBus are moved to the UI thread and update the list, the chart and
 * the panel prices. finish() is held behind a confirm dialog until finishAllowed is set, and only
 * then are the quote subscriptions dropped.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chart.ChartTypeConfig;
import app.util.DebugLog;
import app.trade.model.ServerTimeCode;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.KlineCycle;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.fragment.KLineFragment;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.guide.TradeCreateGuideViewV2;
import com.brilaria.eight.moudle.guide.VoucherGuide;
import com.brilaria.eight.moudle.guide.fragment.GuideKMinuteFragment;
import com.brilaria.eight.moudle.guide.kchart.GuideKLineView;
import com.brilaria.eight.moudle.home.adapter.OptionalListAdapter;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.vm.TradeProductViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeConstants;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 新手引导交易界面
 */
public class TradeCreateGuideAct extends BaseActivity {
    /**
     * When the intent's "useStatus" equals this value, onCreate skips the guide overlay and writes
     * a per-user shown flag instead.
     */
    public static final String USE_STATUS_VOUCHER = "1";
    /**
     * Compared with TradeProduct.getIsClosed(); a match makes selectCurrentProduct request the
     * next opening time.
     */
    public static final String CLOSED_STATUS = "2";
    public static Object instance;
    public boolean isReg = false;
    /**
     * While false, finish() only shows the leave dialog; onCouponCloseConfirmed is the one place
     * that sets it to true.
     */
    public boolean finishAllowed = false;
    private RecyclerView productRecycler;
    private RecyclerView cycleRecycler;
    private ProductActivity.CycleAdapter cycleAdapter;
    private View klineContainer;
    private View minuteContainer;
    private TextView openTipView;
    /**
     * 0 shows the minute chart and any other value shows the k-line chart; it is set from cycle
     * adapter messages through tabHandlerCallback.
     */
    int tabIndex;
    private TradeCreateGuideViewV2 guideView;
    private TradeProductViewModel tradeViewModel;
    private Optional initialOptional;
    private OptionalListAdapter productAdapter;
    private GuideKMinuteFragment minuteFragment;
    private KLineFragment klineFragment;
    private TradeProduct selectedProduct;
    /**
     * Each inner list is matched by the code tag of its first element, and the whole matching list
     * is handed to guideView.
     */
    private List<List<TradeProduct>> productGroups;
    /**
     * Kept so finish() can unsubscribe every product that was subscribed when the list loaded.
     */
    private List<Optional> shownOptionals;
    private String useStatus = "";
    /**
     * Given to CycleAdapter, with msg.what carrying the tapped index; tapping the current tab does
     * nothing, and any other tab switches and reloads the chart.
     */
    Handler.Callback tabHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int index = msg.what;
            if (index == tabIndex) {
                return false;
            }
            tabIndex = msg.what;
            updateChartVisibility();
            return false;
        }
    };

    /**
     * Handles only "qp" live-quote responses, applying each quote in up to three places: the
     * product list row, the selected chart, and the trade panel.
     */
    private void handleQuoteEvent(NettyEvent e) {
        if (e == null) {
            return;
        }
        NettyResponse<Optional> res = e.getResponse();
        if (res == null) {
            return;
        }
        //实时报价
        if ("qp".equals(res.getType())) {
            Optional optional = res.getData();
            if (optional == null) {
                return;
            }
            if (productAdapter == null) {
                return;
            }
            //修改产品列表中的价格
            OptionalObservable<Optional> mOptionalObservable = productAdapter.getObservable(optional.getCodeTag());
            // The incoming quote replaces the list item, so the old item's title is copied onto it
            // first, keeping the row's name.
            optional.setInitData(true);
            if (mOptionalObservable != null) {
                optional.setTitle(mOptionalObservable.get().getTitle());
                mOptionalObservable.set(optional); // 更新产品列表中的实时价格
            }
            //更新时间分时图中的数据；
            Optional selectedOptional = productAdapter.getSelectedItem();
            // The chart is fed only when the quote belongs to the product currently selected in
            // the list.
            if (selectedOptional != null && selectedOptional.getCodeTag().equals(optional.getCodeTag())) {
                if (minuteFragment != null) {
                    if (tabIndex == 0) {
                        minuteFragment.setLastKData(optional);
                    } else {
                        klineFragment.setLastKData(optional);
                    }
                }
            }
            //更新交易窗口的价格
            if (selectedProduct != null && selectedProduct.getCodeTag().equals(optional.getCodeTag())) {
                selectedProduct.setSell(optional.getSellone());
                selectedProduct.setBuy(optional.getBuyone());
                guideView.updatePrices(selectedProduct.getSell(), selectedProduct.getBuy());
            }
        }
    }

    private static void layoutGuide(ViewGroup container) {
        VoucherGuide.showVoucherGuideStep01(container);
    }

    /**
     * Reloads only the chart that becomes visible, using the adapter's current selection; the
     * hidden chart is left as it was.
     */
    private void updateChartVisibility() {
        if (tabIndex == 0) {
            minuteContainer.setVisibility(View.VISIBLE);
            klineContainer.setVisibility(View.GONE);
            loadMinuteChart();
        } else {
            minuteContainer.setVisibility(View.GONE);
            klineContainer.setVisibility(View.VISIBLE);
            loadKLineChart();
        }
    }

    /**
     * Errors are ignored. Items are shown from last to first with a descending position: for 3
     * items the calls are (item3, 3, 3), (item2, 2, 3), then (item1, 1, 3).
     */
    public static void loadVoucherGroups(BaseActivity activity) {
        GroupPopupManager.fetchTypeThirteenPopups(activity, new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(CommonResponse<CommentResponse> res) {
                if (res.getData() == null
                        || res.getData().getList() == null) {
                    return;
                }

                List<CommentResponse.TaskItem> taskItemList = res.getData().getList();
                int total = taskItemList.size();
                for (int i = total; i > 0; i--) {
                    CommentResponse.TaskItem item = taskItemList.get(i - 1);
                    GroupPopupManager.showUnreadPopupAlert(activity, item, i, total);
                }
            }
        });
    }

    /**
     * Clears selectedProduct first, so it stays null when no groups are loaded yet or no group's
     * first product has the selected list item's code tag.
     */
    private void selectCurrentProduct() {
        selectedProduct = null;
        List<TradeProduct> group = null;
        Optional selected = productAdapter.getSelectedItem();
        if (productGroups == null) {
            return;
        }
        for (List<TradeProduct> g : productGroups) {
            if (g.size() > 0) {
                if (selected.getCodeTag().equals(g.get(0).getCodeTag())) {
                    selectedProduct = g.get(0);
                    group = g;
                    break;
                }
            }
        }
        if (selectedProduct == null) {
            return;
        }
        // The panel gets the whole matched group, not just its first product.
        guideView.setProducts(group);
        guideView.updatePrices(selectedProduct.getSell(), selectedProduct.getBuy());
        // For a closed product the next opening time is requested, and onCountdownUpdate shows it;
        // otherwise any earlier tip is hidden.
        if (CLOSED_STATUS.equals(selectedProduct.getIsClosed())) {
            tradeViewModel.loadNextOpen(selectedProduct.getContract());
        } else {
            openTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Posting defers the guide layout until after the current message, so the container has
     * already been attached and laid out.
     */
    private void scheduleGuideLayout() {
        ViewGroup container = findViewById(R.id.container);
        container.post(() -> layoutGuide(container));
    }

    public static void launch(Context context, Optional optional) {
        launchWithReg(context, optional, false);
    }

    /**
     * Only "optional" and "isReg" are put in the intent. Launches through here have no
     * "useStatus", so onCreate takes the guide-overlay path.
     */
    public static void launchWithReg(Context context, Optional optional, boolean isReg) {
        Intent intent = new Intent(context, TradeCreateGuideAct.class);
        intent.putExtra("optional", optional);
        intent.putExtra("isReg", isReg);
        context.startActivity(intent);
    }

    private void initView() {
        TextView tvFirstStep = findViewById(R.id.tv_first_step_title);
        String s61 = getString(R.string.s6_87);
        // Each step title is parsed as HTML, with SpanStyleTagHandler receiving any tags the
        // framework parser does not handle itself.
        Spanned spanned = Html.fromHtml(s61, null, new SpanStyleTagHandler());
        tvFirstStep.setText(spanned);

        TextView tvSecondStep = findViewById(R.id.tv_second_step_title);
        String s62 = getString(R.string.s6_89);
        Spanned secondStepTitle = Html.fromHtml(s62, null, new SpanStyleTagHandler());
        tvSecondStep.setText(secondStepTitle);

        TextView tvThirdStep = findViewById(R.id.tv_third_step_title);
        String s63 = getString(R.string.s6_113);
        Spanned thirdStepTitle = Html.fromHtml(s63, null, new SpanStyleTagHandler());
        tvThirdStep.setText(thirdStepTitle);

        minuteContainer = findViewById(R.id.fl_kminute);
        klineContainer = findViewById(R.id.fl_kline);
        minuteFragment = new GuideKMinuteFragment();
        // These are placeholder arguments; loadMinuteChart and loadKLineChart replace them with
        // the selected product's data before each load.
        minuteFragment.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_kminute, minuteFragment).commit();
        klineFragment = KLineFragment.newInstance(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_kline, klineFragment).commit();
        productRecycler = findViewById(R.id.rv);
        productRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new OptionalListAdapter(this);
        productRecycler.setAdapter(productAdapter);
        cycleRecycler = findViewById(R.id.rv_cycle);
        cycleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<KlineCycle> cycles = new ArrayList<>();
        cycles.addAll(ChartTypeConfig.KLINE_CYCLES);
        // Starts at cycle index 0, which matches tabIndex's default of 0 (the minute chart).
        cycleAdapter = new ProductActivity.CycleAdapter(cycles, 0, tabHandlerCallback);
        cycleRecycler.setAdapter(cycleAdapter);
        // A cache as large as the cycle count keeps every cycle item view, so none are rebound
        // while scrolling.
        cycleRecycler.setItemViewCacheSize(cycles.size());

        // List results drive the product row and charts, group results feed selectCurrentProduct,
        // and next-open results feed the closed-market tip.
        tradeViewModel.getOptionalList().observe(this, this::onVoucherProductsLoaded);
        tradeViewModel.getProductList().observe(this, this::onGroupsLoaded);
        tradeViewModel.getNextOpen().observe(this, this::onCountdownUpdate);
        productAdapter.setOnItemClickListener(this::onProductClick);

        openTipView = findViewById(R.id.tv_open_tip);
        guideView = findViewById(R.id.trade_guide_view);
        guideView.bindViews(findViewById(R.id.ll_second_step));

        // ll_trade is moved out of guideView into the fl_trade frame. It must be removed first
        // because a View can have only one parent, and addView rejects a child that already has
        // one.
        ViewGroup tradeFrame = findViewById(R.id.fl_trade);
        View tradeView = guideView.findViewById(R.id.ll_trade);
        guideView.removeView(tradeView);
        tradeFrame.addView(tradeView);

        // Tab changes inside the guide view re-sort the product list, using msg.what as the sort
        // mode.
        guideView.callback = this::onGuideTabSelected;
    }

    /**
     * Logs the close to both trackers and sets finishAllowed, so the nested finish() call goes
     * past the dialog gate.
     */
    private boolean onCouponCloseConfirmed(Message msg) {

        EventTracker.logAnalyticsEvent(this, "register_coupon_view_close");
        EventTracker.logAppsFlyerAppEvent(this, "register_coupon_view_close");

        finishAllowed = true;
        finish();

        return false;
    }

    /**
     * With a configured comma list, products follow the config's order, and codes missing from the
     * data are skipped. For example, "B,A" with data [A, B, C] yields [B, A]. A code repeated in
     * the config is added twice.
     */
    private void onVoucherProductsLoaded(HttpResponse res) {
        if (!res.isSuccess() || res.getData() == null) {
            return;
        }
        StartupConfigObj obj = ConfigManager.getInstance().getStartupConfig();

        List<Optional> optionals;
        // 后台配置了注册券产品时，只展示配置中的产品
        if (obj != null && !StringUtils.isEmpty(obj.getRegVoucherProduct())) {
            optionals = new ArrayList<>();
            String[] s = obj.getRegVoucherProduct().split(",");
            for (String str : s) {
                for (Optional optional : (List<Optional>) res.getData()) {
                    if (str.equals(optional.getCodeTag())) {
                        optionals.add(optional);
                        break;
                    }
                }
            }
        } else {
            optionals = (List<Optional>) res.getData();
        }
        // The same list is displayed, subscribed for quotes, and kept for unsubscribing in
        // finish().
        productAdapter.setItems(optionals);
        NettyClient.getInstance().subscribeProducts(optionals);
        shownOptionals = optionals;
        NavState.guideReset = false;
        // Charts and the panel are set up only when at least one product is shown.
        if (optionals != null && optionals.size() > 0) {
            updateChartVisibility();
            selectCurrentProduct();
        }
    }

    /**
     * Only stores the groups; selection is not rerun here, so the panel updates on the next list
     * load or product click.
     */
    private void onGroupsLoaded(HttpResponse res) {
        productGroups = (List<List<TradeProduct>>) res.getData();
    }

    /**
     * Ignores replies whose code is not the current product's contract, such as a reply for a
     * product the user has since left.
     */
    private void onCountdownUpdate(HttpResponse res) {
        ServerTimeCode timeCode = (ServerTimeCode) res.getData();
        if (timeCode != null && selectedProduct != null && timeCode.code.equals(selectedProduct.getContract())) {
            openTipView.setVisibility(View.VISIBLE);
            String tip = getString(R.string.s6_96, DateUtils.formatServerTime(getApplicationContext(), timeCode.time));
            openTipView.setText(tip + "\n" + getString(R.string.s6_97));
        }
    }

    /**
     * Reads the current selection from productAdapter, then reloads the visible chart and
     * rematches the trade panel.
     */
    private void onProductClick(Object sender, View view, int position) {

        EventTracker.logAnalyticsEvent(view.getContext(), "1st_step_new_trade");

        updateChartVisibility();
        selectCurrentProduct();
    }

    private boolean onGuideTabSelected(Message msg) {
        productAdapter.setSortMode(msg.what);
        return false;
    }

    private void onHelpClick(View view) {
        GroupPopupManager.fetchAndShowVoucherPopups(this, GroupPopupManager.TYPE_13);
    }

    /**
     * Unlike the minute chart, this passes the selected cycle's code as "interval", and hides the
     * sub-chart before loading.
     */
    protected void loadKLineChart() {
        Optional p = productAdapter.getSelectedItem();
        if (p == null) {
            return;
        }
        //开始加载图表
        Bundle bundle = new Bundle();
        bundle.putString("treaty", p.getTreaty());
        bundle.putString("type", p.getType());
        bundle.putString("interval", cycleAdapter.getCycle(cycleAdapter.getSelectedIndex()).getCode());
        bundle.putString("closed", p.getClosed());
        bundle.putString("code", p.getProductCode());
        bundle.putInt("goodsid", p.getGoodsid());
        bundle.putString("source", p.getType());
        klineFragment.setArguments(bundle);
        klineFragment.hideSubNormal();
        klineFragment.load();
    }

    /**
     * Passes the product's trading-session start, stop and middle strings instead of a cycle
     * interval.
     */
    protected void loadMinuteChart() {
        Optional p = productAdapter.getSelectedItem();
        if (p == null) {
            return;
        }
        //开始加载图表
        Bundle bundle = new Bundle();
        bundle.putString("treaty", p.getTreaty());
        bundle.putString("type", p.getType());
        bundle.putString("closed", p.getClosed());
        bundle.putString("code", p.getProductCode());
        bundle.putInt("goodsid", p.getGoodsid());
        bundle.putString("source", p.getType());
        bundle.putString("startTimeStr", p.getBaksourceStart());
        bundle.putString("stopTimeStr", p.getBaksourceEnd());
        bundle.putString("middleTimeStr", p.getBaksourceMiddle());
        minuteFragment.setArguments(bundle);
        minuteFragment.load();
    }

    @Override
    public void finish() {
        // Until the user confirms leaving, every finish request, including the back arrow's, only
        // shows the confirm dialog.
        if (!this.finishAllowed) {
            String content = getString(R.string.s6_109, TradeConstants.defaultCode);
            String leave = getString(R.string.s6_111);
            String stay = getString(R.string.s6_110);

            DialogUtils.createLoginConfirmDialog(this, content,
                    leave, stay, true, this::onCouponCloseConfirmed, null);
            return;
        }
        super.finish();

        NavState.guideReset = false;

        EventBus.getDefault().unregister(this);
        // When launched without an optional, every quote subscription is dropped. Otherwise the
        // launch product's subscription and those of the shown products are removed.
        if (initialOptional == null) {
            NettyClient.getInstance().unsubscribeAll();
        } else {
            NettyClient.getInstance().unsubscribe(initialOptional);
            if (shownOptionals != null) {
                for (Optional optional : shownOptionals) {
                    // The launch product was unsubscribed just above, so it is skipped here and
                    // not removed a second time.
                    if (optional != null && !optional.getCodeTag().equals(initialOptional.getCodeTag())) {
                        NettyClient.getInstance().unsubscribe(optional);
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBar(R.layout.act_trade_create_guide);
        setTitle(getString(R.string.s6_49, TradeConstants.defaultCode));
        ((ImageView) findViewById(R.id.gobackView)).setImageDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.ic_act_close, R.color.app_main_black_v3));
        setRightIconDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.ic_trade_create_help, R.color.white), this::onHelpClick);

        // The launch product may be absent; finish() branches on that to decide what to
        // unsubscribe.
        initialOptional = (Optional) getIntent().getSerializableExtra("optional");
        isReg = getIntent().getBooleanExtra("isReg", false);
        useStatus = getIntent().getStringExtra("useStatus");

        DebugLog.debug("Log", "进入新手下单判断是否从新手成就中进入：" + useStatus);


        tradeViewModel = ViewModelProviders.of(this).get(TradeProductViewModel.class);
        initView();
        // Starts the loads whose results reach the observers registered in initView.
        tradeViewModel.loadProductsWithOptional(true);

        // Registration lets EventBus deliver NettyEvent to onEvent; it is undone in both finish()
        // and onDestroy().
        EventBus.getDefault().register(this);

        loadVoucherGroups(this);

        // Any status other than "1" (including none) shows the guide overlay. The voucher path
        // instead records a per-user flag under "has_shown_" plus the user id, for example
        // "has_shown_42".
        if (!USE_STATUS_VOUCHER.equals(useStatus)) {
            scheduleGuideLayout();
        } else {
            SharedPreferences voucherPref = this.getSharedPreferences("trade_voucher_guide", Context.MODE_PRIVATE);
            UserInfo user = new UserInfoDao(this).getUser();
            String userId = user != null ? user.getUserId() : "";
            String key = "has_shown_" + userId;
            // 标记为已展示
            voucherPref.edit().putBoolean(key, true).apply();
        }
        //记录显示事件
        EventTracker.logAnalyticsEvent(this, "register_coupon_view_show");
        EventTracker.logAppsFlyerAppEvent(this, "register_coupon_view_show");

        NavState.guideShowing = true;
    }

    /**
     * Every view this activity inflates with the KLineView tag is built as GuideKLineView, using
     * the same attributes.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // 如果是指定的 View，就使用自定义的属性行为替代
        if ("com.brilaria.eight.kchart.chart.candle.KLineView".equals(name)) {
            return new GuideKLineView(context, attrs);
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        // 取消注册 EventBus 事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 监听接收通知消息
     *
     * @param e 订阅通知
     */
    public void onEvent(NettyEvent e) {
        // EventBus's plain onEvent runs on the posting thread, so the work is moved to the UI
        // thread before views are touched.
        runOnUiThread(() -> handleQuoteEvent(e));
    }
}
