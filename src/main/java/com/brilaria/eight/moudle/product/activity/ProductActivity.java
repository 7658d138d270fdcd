/*
 * Screen state is filled in two independent steps from TradeProductViewModel. The product list
 * sets product through findProduct, and the order, pending order and alert buttons need that
 * product. The quote list sets optional, which shows the quote row, subscribes to NettyClient,
 * builds the lower pages and loads the chart. Both steps match rows using the same excode and code
 * fields, so whichever arrives first can narrow what the other matches. Netty events are taken
 * only once optional is set, and they copy each new price into both optional and product.
 */
package com.brilaria.eight.moudle.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.KlineCycle;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.kchart.fragment.KLineFragment;
import com.brilaria.eight.moudle.home.fragment.CopyOrderListFragment;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.ProductNoticeDialog;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.moudle.product.fragment.TradeStatementFragment;
import com.brilaria.eight.moudle.trade.adapter.TradeContentAdapter;
import com.brilaria.eight.moudle.trade.vm.TradeProductViewModel;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.PendingOrderUtil;
import com.brilaria.eight.tools.trade.TradeCreateUtil4JN;

import java.util.ArrayList;
import java.util.List;

import chart.ChartTypeConfig;
import de.greenrobot.event.EventBus;

/**
 * A product's page (activity_product): latest price, change, open/high/low/previous close of the
 * quote row, the candle chart by cycle (the cycle list, then KLineFragment), the product's trade
 * statements and copy orders below, and buy up / buy down / pending order buttons that open the
 * order dialogs. Extras: "excode" and "code" (quote code or contract); a link with only "code"
 * finds the exchange from the product list, a bkfxgo://stockDetail link's "productId" the
 * product. "chatRoomId"/"chatRoomName" when opened from a live
 * room: orders carry the room id. Quotes come over the Netty feed.
 */
public class ProductActivity extends BaseActivity {

    /**
     * Exchange type from the extras; when empty, matches() accepts rows of any type. The quote
     * list observer overwrites it with the matched row's type, so later product matching requires
     * that type.
     */
    private String excode;
    /**
     * Compared with a product's quote code or contract and with a quote row's treaty, product code
     * or title; findProduct fills it from the product's quote code when no code was passed.
     */
    private String code;
    /**
     * Set only by startWithType for an all-digit id; findProduct also accepts a product whose id
     * equals it.
     */
    private String productId;
    /**
     * When non-empty, openOrder uses the TradeCreateUtil4JN constructor that takes the room id.
     */
    private String chatRoomId;
    /**
     * Null until findProduct matches; the order buttons and the price alert do nothing while it is
     * null.
     */
    private TradeProduct product;
    private List<List<TradeProduct>> productGroups = new ArrayList<>();
    /**
     * The matched quote row; while null, loadChart, setupPages and feed events return early, and
     * onDestroy skips the unsubscribe.
     */
    private Optional optional;
    private CycleAdapter cycleAdapter;
    /**
     * Created once in onCreate; each loadChart rewrites its arguments and reloads it.
     */
    private KLineFragment klineFragment;

    public static void start(Context context, String excode, String code) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("excode", excode);
        intent.putExtra("code", code);
        startFrom(context, intent);
    }

    /** Only the product code: the exchange is looked up in the product list. */
    public static void start(Context context, String code) {
        start(context, null, code);
    }

    /** From a push: its productId is the product's number (as a stockDetail link's) or its code. */
    public static void startWithType(Context context, String productId, String productType) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("excode", productType);
        // An id made only of digits, such as "1024", goes in as productId and is matched against
        // product ids; anything else, such as "A1", goes in as code. A null id also goes in as
        // code, and then nothing matches on it.
        intent.putExtra(productId != null && productId.matches("\\d+") ? "productId" : "code", productId);
        startFrom(context, intent);
    }

    public static void startProduct(BaseActivity activity, String excode, String code) {
        start(activity, excode, code);
    }

    /** Logs the tracking tag (list name + source) before opening. */
    public static void startWithTracking(BaseActivity activity, String excode, String code, String trackingTag, String sourceTag) {
        if (!StringUtils.isEmpty(trackingTag)) {
            // With trackingTag "hot" and sourceTag "banner" the logged event is "hot_banner"; an
            // empty source logs just "hot", and an empty tag logs nothing.
            EventTracker.logAnalyticsEvent(activity, trackingTag + (StringUtils.isEmpty(sourceTag) ? "" : "_" + sourceTag));
        }
        start(activity, excode, code);
    }

    /** From a live room's product strip: orders placed here carry the room. */
    public static void launch(Context context, String excode, String code, String chatRoomId, String chatRoomName) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("excode", excode);
        intent.putExtra("code", code);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("chatRoomName", chatRoomName);
        startFrom(context, intent);
    }

    /**
     * Starting an activity from a non-activity Context, such as a service or the application,
     * requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    private static void startFrom(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        excode = getIntent().getStringExtra("excode");
        code = getIntent().getStringExtra("code");
        productId = getIntent().getStringExtra("productId");
        chatRoomId = getIntent().getStringExtra("chatRoomId");

        // Built with an empty Bundle so getArguments() is non-null later; once the fragment is
        // added, loadChart changes that Bundle in place instead of calling setArguments on an
        // attached fragment.
        klineFragment = KLineFragment.newInstance(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, klineFragment).commit();

        RecyclerView cycles = findViewById(R.id.recycleView);
        cycles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets its own copy of the cycle list, with index 0 selected at first. The
        // callback ignores msg.what because loadChart reads the selection back from the adapter,
        // which stores it before calling back.
        cycleAdapter = new CycleAdapter(new ArrayList<>(ChartTypeConfig.KLINE_CYCLES), 0, msg -> {
            loadChart();
            return false;
        });
        cycles.setAdapter(cycleAdapter);

        // Direction 2 is passed for buying up and 1 for buying down.
        findViewById(R.id.tv_buyUp).setOnClickListener(v -> openOrder(2));
        findViewById(R.id.tv_buyDown).setOnClickListener(v -> openOrder(1));
        findViewById(R.id.tv_order).setOnClickListener(v -> openPendingOrder());
        findViewById(R.id.plineView).setOnClickListener(v -> {
            if (product != null) {
                ProductNoticeDialog notices = new ProductNoticeDialog(this, product.getExcode(), product.getQuotationCode());
                // The alert dialog's point step is DecimalMath.decimalPlaces of the current sell
                // price, which feed events keep updating.
                notices.setPointStep(DecimalMath.decimalPlaces(product.getSell()));
                notices.show();
            }
        });
        findViewById(R.id.goWeipanListView).setOnClickListener(v -> DeepLinkRouter.openScheme(this, DeepLinkRouter.TRADE));

        TradeProductViewModel viewModel = new ViewModelProvider(this).get(TradeProductViewModel.class);
        // A null response is dropped silently; any other response that failed or has no data shows
        // its error text. Either way product stays as it was.
        viewModel.getProductList().observe(this, response -> {
            if (response == null || !response.isSuccess() || response.getData() == null) {
                if (response != null) {
                    showToastText(response.getErrorInfo());
                }
                return;
            }
            productGroups = response.getData();
            findProduct();
        });
        // Only the first matching quote row is used; a failed response, an empty one or no match
        // leaves the header, pages and chart empty. A later delivery of the list updates the quote
        // and reloads the chart, but it keeps the first pages.
        viewModel.getOptionalList().observe(this, response -> {
            if (response == null || !response.isSuccess() || response.getData() == null) {
                return;
            }
            for (Optional o : response.getData()) {
                if (matches(o.getType(), o.getTreaty(), o.getProductCode(), o.getTitle())) {
                    optional = o;
                    // Adopting the row's type means that findProduct, if the product list arrives
                    // later, accepts only products of this exchange.
                    excode = o.getType();
                    showQuote(o);
                    // Subscribes the same object that onDestroy unsubscribes; optional is set just
                    // before, so feed events for it are no longer dropped.
                    NettyClient.getInstance().subscribeOptional(o);
                    setupPages();
                    loadChart();
                    break;
                }
            }
        });
        // Registers onEventMainThread for NettyEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        viewModel.loadProducts();
    }

    /**
     * When excode is set, the type must equal it; then any non-null candidate equal to code
     * matches. With excode null and code "AB", a row of any type whose contract is "AB" matches;
     * with code null, nothing matches.
     */
    private boolean matches(String type, String... codes) {
        if (!StringUtils.isEmpty(excode) && !excode.equals(type)) {
            return false;
        }
        for (String c : codes) {
            if (c != null && c.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private void findProduct() {
        for (List<TradeProduct> group : productGroups) {
            for (TradeProduct p : group) {
                // && binds tighter than ||, so a product matches either by excode and code or,
                // regardless of type, by an id equal to productId. The first match in group order
                // wins.
                if (matches(p.getExcode(), p.getQuotationCode(), p.getContract())
                        || p.getProductId() != null && p.getProductId().equals(productId)) {
                    product = p;
                    // A code passed in is kept; otherwise the product's quote code becomes code,
                    // so the quote list can then be matched by it.
                    code = StringUtils.isEmpty(code) ? p.getQuotationCode() : code;
                    setTitle(product.getName());
                    ProductThemeActivity.startIfFirstTime(this, code);
                    return;
                }
            }
        }
    }

    private void setupPages() {
        ViewPager pager = findViewById(R.id.vp);
        // Runs only once, because later calls return as soon as the pager has an adapter; nothing
        // is built before optional is set.
        if (pager.getAdapter() != null || optional == null) {
            return;
        }
        // The quote row's title is the contract (TradeProductViewModel).
        String contract = product != null ? product.getContract() : optional.getTitle();
        // The two pages are built once and held here; getItem hands back these same instances
        // rather than creating new ones.
        final Fragment[] pages = new Fragment[2];
        Bundle statementArgs = new Bundle();
        statementArgs.putString("contract", contract);
        statementArgs.putBoolean("isShowType", false);
        pages[0] = new TradeStatementFragment();
        pages[0].setArguments(statementArgs);
        Bundle copyArgs = new Bundle();
        copyArgs.putString("contract", contract);
        pages[1] = new CopyOrderListFragment();
        pages[1].setArguments(copyArgs);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // Page 0 asks the statement fragment for its title; any other position uses the
                // copy order string.
                return position == 0 ? ((TradeStatementFragment) pages[0]).getTitle() : getString(R.string.trade_page_copy);
            }
        });
        ((com.brilaria.eight.view.widget.TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** The candles of the selected cycle. */
    private void loadChart() {
        // A cycle tap before the quote row is found does nothing; the quote list observer calls
        // this again once optional is set.
        if (optional == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("treaty", optional.getTreaty());
        bundle.putString("type", optional.getType());
        bundle.putString("interval", cycleAdapter.getCycle(cycleAdapter.getSelectedIndex()).getCode());
        // the decimals: the quote from the product list has no close yet, its bid has as many
        bundle.putString("closed", StringUtils.isEmpty(optional.getClosed()) ? optional.getSellone() : optional.getClosed());
        bundle.putString("code", optional.getProductCode());
        bundle.putString("source", optional.getType());
        // Once the fragment is added, its existing arguments are cleared and refilled, so keys
        // from the previous load are removed rather than mixed in.
        if (klineFragment.isAdded()) {
            klineFragment.getArguments().clear();
            klineFragment.getArguments().putAll(bundle);
        } else {
            klineFragment.setArguments(bundle);
        }
        klineFragment.load();
    }

    /**
     * Latest and sell both show sellone. Open, high, low and close are written only when
     * non-empty, so an empty value in a feed update leaves the previous figure on screen.
     */
    private void showQuote(Optional o) {
        setText(R.id.tv_latest, o.getSellone());
        setText(R.id.tv_sell, o.getSellone());
        setText(R.id.tv_buy, o.getBuyone());
        setText(R.id.tv_rate, o.getMp());
        if (!StringUtils.isEmpty(o.getOpening())) {
            setText(R.id.tv_open, o.getOpening());
        }
        if (!StringUtils.isEmpty(o.getHighest())) {
            setText(R.id.tv_high, o.getHighest());
        }
        if (!StringUtils.isEmpty(o.getLowest())) {
            setText(R.id.tv_low, o.getLowest());
        }
        if (!StringUtils.isEmpty(o.getClosed())) {
            setText(R.id.tv_closed, o.getClosed());
        }
    }

    /**
     * A null text shows as empty; an id missing from the layout is skipped.
     */
    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    private void openOrder(int direction) {
        // Returns without a dialog when the product is not yet found, when isLoggedIn is false, or
        // when showIfClosed returns true.
        if (product == null || !TradeContentAdapter.isLoggedIn(this)
                || TradeContentAdapter.showIfClosed(this, product)) {
            return;
        }
        // With a room id, the dialog is built with that id as well; the other arguments are the
        // same.
        TradeCreateUtil4JN dialog = StringUtils.isEmpty(chatRoomId)
                ? new TradeCreateUtil4JN(this, direction, product, productGroups)
                : new TradeCreateUtil4JN(this, direction, product, productGroups, chatRoomId);
        dialog.onCountChanged(R.style.dialog_trade_ani);
    }

    private void openPendingOrder() {
        if (product == null || !TradeContentAdapter.isLoggedIn(this)
                || TradeContentAdapter.showIfClosed(this, product)) {
            return;
        }
        new PendingOrderUtil(this, 1, product, productGroups).onCountChanged(R.style.dialog_trade_ani);
    }

    /** Quote feed: this product's "qp" updates the header, the order prices and the chart. */
    public void onEventMainThread(NettyEvent event) {
        // Events that arrive before optional is set are dropped.
        if (event == null || event.getResponse() == null || optional == null) {
            return;
        }
        NettyResponse<Optional> res = event.getResponse();
        Optional data = res.getData();
        // Only "qp" messages whose codeTag equals this row's pass; updates for other products are
        // ignored.
        if (!"qp".equals(res.getType()) || data == null || !optional.getCodeTag().equals(data.getCodeTag())) {
            return;
        }
        // The values are copied into optional, so showQuote and any later loadChart, which reads
        // closed and sellone, use the newest figures.
        optional.setSellone(data.getSellone());
        optional.setBuyone(data.getBuyone());
        optional.setMargin(data.getMargin());
        optional.setMp(data.getMp());
        optional.setOpening(data.getOpening());
        optional.setHighest(data.getHighest());
        optional.setLowest(data.getLowest());
        optional.setClosed(data.getClosed());
        showQuote(optional);
        // Product gets sell, buy, margin and mp as well, so order dialogs and the alert's point
        // step opened afterwards see the current prices.
        if (product != null) {
            product.setSell(data.getSellone());
            product.setBuy(data.getBuyone());
            product.setMargin(data.getMargin());
            product.setMp(data.getMp());
        }
        klineFragment.setLastKData(data);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops feed events from reaching a destroyed screen;
        // the unsubscribe is skipped when no quote row was found.
        EventBus.getDefault().unregister(this);
        if (optional != null) {
            NettyClient.getInstance().unsubscribe(optional);
        }
        super.onDestroy();
    }

    /** The chart cycles (product_klinecycle_item); a tap reports the chosen index to the callback as msg.what. */
    public static class CycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<KlineCycle> cycles;
        /**
         * Index into cycles; taps change it and getSelectedIndex reads it.
         */
        private int selectedIndex;
        /**
         * May be null; a tap then only moves the selection.
         */
        private final Handler.Callback callback;

        public CycleAdapter(List<KlineCycle> cycles, int selectedIndex, Handler.Callback callback) {
            this.cycles = cycles;
            this.selectedIndex = selectedIndex;
            this.callback = callback;
        }

        public KlineCycle getCycle(int index) {
            return cycles.get(index);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_klinecycle_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.item_name);
            name.setText(cycles.get(position).getName());
            name.setSelected(position == selectedIndex);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than taken from bind, since the item
                // may have moved; NO_POSITION, while the item is being removed or laid out again,
                // makes the tap do nothing.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedIndex = index;
                // Rebinding every item moves the selected state from the old cycle to the new one.
                notifyDataSetChanged();
                if (callback != null) {
                    // Message.obtain takes a pooled Message, and its what field carries the tapped
                    // index.
                    Message msg = Message.obtain();
                    msg.what = index;
                    callback.handleMessage(msg);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cycles.size();
        }
    }
}
