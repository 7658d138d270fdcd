package com.brilaria.eight.tools.trade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.config.DialogFlags;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.entrust.EntrustObj;
import com.brilaria.eight.entity.eventbus.CopyOrderSucEvent;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.ProfileLeverLimit;
import com.brilaria.eight.entity.trade.TradeCommonObj;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.kchart.util.KNumberUtil;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.me.activity.IntegralMarketActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.TradeChangedEvent;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.EntrustNavAct;
import com.brilaria.eight.moudle.trade.utils.EntrustReasonDialog;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.FeatureFlags;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.refresh.PeriodicRefresher;

import trade.CopyTradeItem;
import de.greenrobot.event.EventBus;
import vip.VipUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends TradeDataHandler and overrides its callbacks. One instance owns one dialog; when the
 * constructor's login check fails, dialog stays null and onCountChanged returns without showing
 * anything.
 */
public class PendingOrderUtil extends TradeDataHandler {
    public static final String TAG = "PendingOrderUtil";

    /**
     * Lot count the dialog starts with until setEditOrder or the count view changes it;
     * getSelectedProduct overwrites orderNumber from the count view on every call.
     */
    public static final int DEFAULT_ORDER_NUMBER = 1;

    public static final int COUNT_TEN = 10;
    public static final int COUNT_FIVE = 5;

    /**
     * Product the dialog was opened for: its contract picks the product group, its productId
     * preselects a tab and its codeTag filters live quotes. When null, filterProductsByContract
     * passes every group through and bindViews preselects the first tab.
     */
    TradeProduct product;
    /**
     * Groups handed to the constructor, used only for the buy and sell rate labels in bindViews;
     * productGroups holds the filtered groups that are actually traded.
     */
    List<List<TradeProduct>> initialGroups;
    /**
     * Stays null when the constructor's login check fails; many callbacks test it before touching
     * the window.
     */
    Dialog dialog;
    BaseActivity activity;
    /**
     * False until onProductsLoaded first renders tabs and amounts. Together with
     * dialog.isShowing() it lets updates through before the dialog appears and stops the refresher
     * once a rendered dialog is no longer on screen.
     */
    boolean dialogReady = false;

    // 当前合约的商品分组；刷新任务拉取的商品缓存
    List<List<TradeProduct>> productGroups;
    /**
     * Written by fetchProducts inside the refresher's loadData and read back in onRefresh; it
     * keeps its last good value when a fetch fails or is unsuccessful.
     */
    List<List<TradeProduct>> cachedProducts = null;

    /**
     * Reloads trade info each time the host activity reaches ON_START, such as when the user comes
     * back from another screen, so balance, vouchers and status stay current.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (PendingOrderUtil.this.skipStartRefresh) {
                PendingOrderUtil.this.skipStartRefresh = false;
            } else {
                PendingOrderUtil.this.loadTradeInfo();
            }
        }
    };
    /**
     * Set in onDialogShow just before the observer is added. androidx Lifecycle brings a newly
     * added observer up to the current state, so an already started activity delivers ON_START at
     * once; this flag swallows that first call so trade info is not fetched again right after
     * TradeInfoTask loaded it.
     */
    private boolean skipStartRefresh;


    EditText priceEdit;
    EditText diffEdit;
    TextView latestPriceView;
    TextView rangeTipsView;
    TextView pipsErrorView;
    TextView quanCountView;
    ImageView quanCheckImage;
    ImageView couponCheckImage;
    View quanCheckLine;
    View couponCheckLine;
    boolean useQuan = false;
    /**
     * Voucher list from the last trade info that had one; getVoucherNumber looks up counts here by
     * couponId.
     */
    List<TradeVoucher> vouchers;

    SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar;
    /**
     * Free margin string from trade info, shown after a dollar sign in balanceView.
     */
    String freeMargin;

    /**
     * Decimals allowed in the price field and used in the range text; starts at 2 and is replaced
     * by the digit count after the point in the first product's sell quote.
     */
    private int decimalPlaces = 2;
    /**
     * Makes updateCommonObj bind the stop bars from product data only on the first rendered
     * product load, not on every refresh.
     */
    boolean commonDataLoaded = false;

    View copyLayout;
    Switch copySwitch;
    TextView weekProfitView;
    TextView giftNameView;
    TextView giftRemarkView;

    TextView tipView;
    View tipLayout;
    // 可跟单次数；已跟单次数
    private int copyLimitCount = -1;
    /**
     * copyLimitCount stays -1 unless trade info for a copy order reports a limit; -1 selects the
     * non-limit analytics events and success dialog labels. When the limit equals joinCopyCount,
     * updateSubmitButton replaces the order form with a guide.
     */
    private int joinCopyCount;

    // 交易信息提示卡片的状态
    int tradeStatus = 2;

    /**
     * Created in initRefresh and started by TradeInfoTask only when the inherited enabled flag is
     * set; stopped on dismiss or when the activity or dialog is gone.
     */
    PeriodicRefresher refreshHelper;
    SeekBarUtilV2 seekBarHelper;

    // 布局切换：引导提示 / 下单入口
    View tradeLayout;
    View guideLayout;

    TextView descView;
    Button jumpButton;

    // 价格单方向（买入/卖出）
    View upView;
    View downView;
    TextView byUpRateView;
    TextView byDownRateView;
    TextView rateTipsView;
    // 当前方向视图（高亮态）
    View currentSideView;

    // 默认选中买入
    int buySellType = 2;

    // 标题旁涨跌幅展示
    TextView rateView;
    TextView rateChangeView;

    // 保证金/资金可用展示
    TextView balanceView;
    TextView unitView;
    TextView sellLabelView;
    TextView buyLabelView;

    boolean quoteEnabled = true;
    /**
     * Lever limit response; when present, updateSubmitButton uses its server-provided text, button
     * color and link instead of the status-based guide.
     */
    private ProfileLeverLimit leverLimit;

    TextView sellValueView;
    TextView buyValueView;

    // 商品切换 Tab
    TextView mongey01View;
    TextView mongey02View;
    TextView mongey03View;

    // 费用展示
    TextView feeView;
    TextView overnightFeeView;
    TextView totalMoneyView;

    /**
     * Selected product tab, one of mongey01View to mongey03View; getSelectedProduct maps it to
     * index 0, 1 or 2 of the first product group. It stays null until bindViews (no product) or
     * initProductTabs sets it.
     */
    View selectedView;

    Button submitButton;
    /**
     * Non-null in edit mode: switches the endpoint to update, supplies orderId and becomes the
     * object the stop bars are bound to.
     */
    private TradeEntrustOrder editingOrder;
    /**
     * Non-null when copying a trade: locks side and price, adds copyId to the request and turns on
     * the live quote subscription.
     */
    private CopyTradeItem copyOrder;
    /**
     * Topic string NettyClient reported before this dialog subscribed to the product's codeTag;
     * re-subscribed on dismiss and left null when no extra subscription was made.
     */
    private String pendingNettyTopic;
    ImageView goBackView;
    // 手数选择
    int orderNumber = DEFAULT_ORDER_NUMBER;

    TextView yinView;
    TradeCountUtil.TradeCountView tradeCountView;

    /**
     * Per-product lot settings from trade info, matched by productId in findTradeLot.
     */
    List<TradeInfoData.TradeLot> tradeLots;

    View buyTypeLayout;

    /**
     * Views are bound before the optional first render because onProductsLoaded and refreshAmounts
     * write into them. Without a logged-in user it shows a toast and returns with dialog still
     * null.
     */
    public PendingOrderUtil(BaseActivity activity, int buySellType, TradeProduct product,
                            List<List<TradeProduct>> productGroups) {
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        this.activity = activity;
        this.buySellType = buySellType;
        this.product = product;
        this.initialGroups = productGroups;

        UserInfoDao userInfoDao = new UserInfoDao(activity);
        if (!userInfoDao.hasUser()) {
            this.activity.showToast(R.string.s7_30);
            return;
        }
        // 构建 Dialog + 内容视图 + 绑定
        this.dialog = new Dialog(this.activity, R.style.dialog_trade);
        View contentView = View.inflate(dialog.getContext(), R.layout.dialog_pending_order, null);
        dialog.setContentView(contentView);
        bindViews(dialog);

        // 默认下单手数
        tradeCountView.setCountSize(orderNumber);

        // 先用入参数据渲染一帧；后续由刷新任务拉新数据
        if (productGroups != null && productGroups.size() > 0) {
            // Renders tabs, quotes and amounts once from the caller's groups so the dialog is
            // filled before the first refresh; with no groups the tabs stay empty until the
            // refresher delivers data.
            onProductsLoaded(productGroups);
        }

        // 若外部传入偏差，展示
        diffEdit.setText(product.getEntrustOffset());

        // 手数输入变化 -> 刷新金额
        tradeCountView.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // refreshAmounts reads the new count through getSelectedProduct, which copies it
                // into orderNumber, then recomputes fees, totals and stop levels.
                refreshAmounts();
            }
        });
    }


    /**
     * Guide button action when the copy limit is used up; logs the event and opens the profile
     * screen.
     */
    private static void openCopyProfile(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "complete_reach_limit_order_copy");
        ProfileAct.startProfile(v.getContext());
    }

    /**
     * Guide button action for an over-limit lever; both the event name and the target come from
     * leverLimit, and DeepLinkRouter handles either a URL or an app scheme.
     */
    private void openLeverLimitLink(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), this.leverLimit.getBtnKey());
        DeepLinkRouter.openUrlOrScheme(v.getContext(), this.leverLimit.getBtnLink(),
                null);
    }

    /**
     * Only the submit label changes here; the switch state is read again when a submit succeeds,
     * where a checked switch shows the reason dialog instead of the success dialog.
     */
    private void onCopySwitchChanged(CompoundButton cb, boolean b) {
        this.submitButton.setText(b ? R.string.s30_53 : R.string.s29_33);
    }

    /**
     * Runs when the dialog appears; the flag must be set before addObserver, which can call
     * onStart right away.
     */
    private void onDialogShow(DialogInterface dialog) {
        this.skipStartRefresh = true;
        this.activity.getLifecycle().addObserver(this.lifecycleObserver);
    }

    /**
     * Silent request for the user's lever limit. The limit goes into the static
     * ProductConfig.cacheTimeout, where -1 means no limit, so updateSubmitButton reads it. If the
     * selected product's lever exceeds it, clicking the first tab moves the selection there, for
     * example limit 100 and lever 200; a lever that fails to parse counts as 0 and never exceeds
     * the limit.
     */
    private void fetchLeverLimit() {
        HttpClient.request("/user/profile/lever/limit", new HttpCallback<ProfileLeverLimit>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onResponse(HttpResponse<ProfileLeverLimit> response) {
                if (response.isSuccess() && response.getData() != null) {
                    PendingOrderUtil.this.leverLimit = response.getData();
                    ProductConfig.cacheTimeout = PendingOrderUtil.this.leverLimit.getLever();
                    PendingOrderUtil.this.updateSubmitButton();
                    int lever = 0;

                    try {
                        lever = Integer.parseInt(PendingOrderUtil.this.getSelectedProduct().getLever());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int limit = ProductConfig.cacheTimeout;
                    if (limit != -1 && lever > limit) {
                        PendingOrderUtil.this.mongey01View.callOnClick();
                    }

                }
            }
        });
    }


    /**
     * Copies trade info into fields and views, then recomputes amounts and requests the lever
     * limit. A null argument changes nothing; null voucher and lot lists keep the previous values,
     * while the gift views and copy layout are toggled on every call.
     */
    private void applyTradeInfo(TradeInfoData info) {
        if (info == null) {
            return;
        }
        this.freeMargin = info.getFreeMargin();
        this.tradeStatus = info.getTradeStatus();
        if (info.getVoucherList() != null) {
            this.vouchers = info.getVoucherList();
        }

        if (info.getSpecialCard() != null) {
            this.giftNameView.setVisibility(View.VISIBLE);
            this.giftRemarkView.setVisibility(View.VISIBLE);
            this.giftNameView.setText(info.getSpecialCard().getGiftName());
            this.giftRemarkView.setText(info.getSpecialCard().getGiftOrderRemark());
        } else {
            this.giftNameView.setVisibility(View.GONE);
            this.giftRemarkView.setVisibility(View.GONE);
        }

        if (info.getTradeLots() != null) {
            this.tradeLots = info.getTradeLots();
        }

        // 带单展示开关
        if (this.copyOrder == null && this.editingOrder == null && info.getCanPubCopy() == 1) {
            // Publishing a trade for copying is offered only on a fresh order, never when copying
            // or editing, and only when canPubCopy is 1; this overrides the module-switch
            // visibility set in bindViews.
            this.copyLayout.setVisibility(View.VISIBLE);
            // The weekly profit line needs both weekProfit and copyPoints, though only weekProfit
            // and masterVoucher go into the text; otherwise the view keeps its previous text.
            if (info.getWeekProfit() != null && info.getCopyPoints() != null) {
                //周收益展示
                String weekProfit = info.getWeekProfit() + "%";
                String weekProfitText = this.activity.getString(R.string.s30_72, weekProfit,
                        info.getMasterVoucher());
                SpannableString spannableString = new SpannableString(weekProfitText);
                this.weekProfitView.setText(spannableString);

            }
        } else {
            this.copyLayout.setVisibility(View.GONE);
        }

        //跟单参数
        if (this.copyOrder != null && info.getCopyLimitCount() != -1) {
            // 跟单次数受限时展示提示
            this.copyLimitCount = info.getCopyLimitCount();
            // Only a copy order with a limit other than -1 records the counts that
            // updateSubmitButton compares, and shows the limit tip.
            this.joinCopyCount = info.getJoinCopyCount();
            this.tipLayout.setVisibility(View.VISIBLE);
            this.tipView.setText(this.activity.getString(R.string.s30_45, String.valueOf(
                    this.copyLimitCount)));
        }

        // Amounts are redrawn first with the new vouchers and lots; the lever limit response may
        // later switch tabs or the form layout.
        this.refreshAmounts();
        this.fetchLeverLimit();
        if (this.balanceView != null) {
            // The span colors only the trailing dollar part: a 7-character label plus " $12.5" (6
            // characters) gives 13 characters, and the color covers indexes 7 to 13.
            String money = " $" + this.freeMargin;
            String mToal = this.activity.getString(R.string.s8_87) + money;
            Spannable span = new SpannableString(mToal);//富文本
            //设置前景色颜色
            span.setSpan(
                    new ForegroundColorSpan(
                            this.activity.getResources().getColor(R.color.app_text_color)),
                    mToal.length() - money.length(),
                    mToal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            balanceView.setText(span);
        }
        // Counts vouchers for the product the dialog was opened for, overwriting the count
        // refreshAmounts just wrote for the selected tab.
        int voucherCount = getVoucherNumber(product);
        quanCountView.setText(String.valueOf(voucherCount));

    }

    /**
     * Silent reload used by the lifecycle observer; the result is applied only while the dialog is
     * on screen, so a response arriving after dismiss is dropped.
     */
    private void loadTradeInfo() {
        HttpClient.request(AppConfig.getUrl(this.activity, "URL_TRADEINFO"),
                new HttpCallback<TradeInfoData>() {

                    @Override
                    protected boolean isSilent() {
                        return true;
                    }

                    @Override
                    public void onResponse(HttpResponse<TradeInfoData> response) {
                        if (PendingOrderUtil.this.dialog != null &&
                                PendingOrderUtil.this.dialog.isShowing()) {
                            PendingOrderUtil.this.applyTradeInfo(response.getData());
                        }

                    }
                });
    }

    /**
     * Shows the range from price minus to price plus offset times the product's point step. Empty
     * price or offset shows the placeholder, and unparsable numbers count as 0. Example: price
     * 1.2000, offset 20, step 0.0001 at four decimals gives 1.1980~1.2020.
     */
    private void refreshPriceTips() {
        String entrustPrice = this.priceEdit.getText().toString();
        String entrustDiff = this.diffEdit.getText().toString();
        if (StringUtils.isEmpty(entrustPrice) || StringUtils.isEmpty(entrustDiff)) {
            this.rangeTipsView.setText(this.activity.getString(R.string.s29_5) + "~~~");
            return;
        }
        String decimalPoint = "0.";
        boolean firstPoint = true;//第一个点 0。
        for (int i = 1; i < this.decimalPlaces; i++) {
            if (firstPoint) {
                firstPoint = false;
                decimalPoint += "0";
            } else {
                decimalPoint += "0";
            }
        }
        TradeCommonObj product = this.getSelectedProduct();
        double price = 0;
        double diff = 0;
        try {
            price = Double.parseDouble(entrustPrice);
            diff = Double.parseDouble(entrustDiff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double p = DecimalMath.subtract2(price, product.getCalPointStep() * diff);
        double p2 = DecimalMath.add2(price, product.getCalPointStep() * diff);
        this.rangeTipsView.setText(this.activity.getString(R.string.s29_5)
                + KNumberUtil.beautifulDouble(p, this.decimalPlaces)
                + "~" + KNumberUtil.beautifulDouble(p2, this.decimalPlaces));
    }

    /**
     * Pre-fills the entry price 20 point steps from the quote on the chosen side: below the buy
     * quote for a buy, above the sell quote for a sell. It never overwrites a price the user
     * typed, an edited order's price or a copied order's fixed price. Example: buy quote 1.2345,
     * step 0.0001 gives 1.2325.
     */
    private void fillDefaultPrice() {
        if (this.userTouched || this.editingOrder != null || this.copyOrder != null) {
            return;
        }
        String priceStr = "";
        int diff = 0;
        if (this.buySellType == 2) {
            priceStr = this.buyValueView.getText().toString();
            diff = -20;
        } else {
            priceStr = this.sellValueView.getText().toString();
            diff = 20;
        }
        double price = 0;
        try {
            price = Double.parseDouble(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TradeCommonObj product = this.getSelectedProduct();
        if (product == null) {
            return;
        }
        double p = DecimalMath.add2(price, diff * product.getCalPointStep());
        this.priceEdit.setText(String.valueOf(p));
    }

    /**
     * Set by keyListener once a key event reaches the price field; Android input methods are not
     * required to send key events, so typing on a soft keyboard may leave it false.
     */
    boolean userTouched;
    private TextWatcher diffWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every offset edit: redraws the range, then shows the pips error when the
            // offset is below the product's minimum offset, an empty minimum counting as 0.
            // Example: minimum 5 and offset 3 show the error; an empty or invalid offset parses as
            // 0.
            PendingOrderUtil.this.refreshPriceTips();
            double diff = 0.0D;

            try {
                diff = Double.parseDouble(PendingOrderUtil.this.diffEdit.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (PendingOrderUtil.this.getSelectedProduct() != null) {
                PendingOrderUtil.this.pipsErrorView.setVisibility(
                        diff < Double.parseDouble(
                                StringUtils.defaultIfEmpty(PendingOrderUtil.this.getSelectedProduct()
                                        .getEntrustMinOffset(), "0")) ? View.VISIBLE :
                                View.GONE);
            } else {
                PendingOrderUtil.this.pipsErrorView.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * After each price edit it redraws the range, trims extra decimals and recomputes the stop
     * levels from the entered price and the side.
     */
    TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = PendingOrderUtil.this.priceEdit.getText().toString();
            PendingOrderUtil.this.refreshPriceTips();
            if (!TextUtils.isEmpty(text)) {
                int dotIndex = text.indexOf(".");
                // 超出小数位数时截断
                if (dotIndex > 0 &&
                        dotIndex + PendingOrderUtil.this.decimalPlaces < text.length() - 1) {
                    // Trimming happens when more than decimalPlaces digits follow the point: with
                    // 2 places, "1.234" has its point at index 1 and 1 + 2 < 4, so it becomes
                    // "1.23". setText re-enters this watcher, which then finds nothing to trim; a
                    // leading point at index 0 is not trimmed.
                    PendingOrderUtil.this.priceEdit.setText(
                            text.substring(0, dotIndex + PendingOrderUtil.this.decimalPlaces + 1));
                    // setText moves the cursor to the start, so it is put back at the end for
                    // continued typing.
                    PendingOrderUtil.this.priceEdit.setSelection(
                            PendingOrderUtil.this.priceEdit.getText().toString().length());
                }
            }

            PendingOrderUtil.this.seekBarHelper.refreshAll(PendingOrderUtil.this.getSelectedProduct(),
                    text, PendingOrderUtil.this.buySellType);
        }
    };


    View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            PendingOrderUtil.this.userTouched = true;
            return false;
        }
    };

    /**
     * Close handler of the success dialog; logs which variant was closed and always returns false.
     */
    private boolean onCloseClick(Message message) {
        if (this.copyLimitCount == -1) {
            EventTracker.logAnalyticsEvent(this.activity,
                    "close_dialog_order");
        } else {
            EventTracker.logAnalyticsEvent(this.activity,
                    "close_complete_limit_dialog_order_copy");
        }

        return false;
    }

    /**
     * Action button of the success dialog. The copy-limit variant opens the profile; otherwise
     * result type 2 opens the integral market, type 3 the cash-in deep link, and any other type
     * the main screen's order tab, with CLEAR_TOP removing activities above an existing main
     * activity. Event names differ for copy and fresh orders, and it always returns false.
     */
    private boolean onActionClick(EntrustObj result, BaseActivity activity,
                                  Message message) {
        if (this.copyLimitCount != -1) {
            EventTracker.logAnalyticsEvent(this.activity,
                    "complete_limit_dialog_order_copy");
            ProfileAct.startProfile(this.activity);
        } else if (result.getType() == 2) {
            if (this.copyOrder == null) {
                EventTracker.logAnalyticsEvent(this.activity,
                        "point_dialog_order");
            } else {
                EventTracker.logAnalyticsEvent(this.activity,
                        "point_dialog_order_copy");
            }

            IntegralMarketActivity.start(activity, null);
        } else if (result.getType() == 3) {
            if (this.copyOrder == null) {
                EventTracker.logAnalyticsEvent(this.activity,
                        "deposit_dialog_order");
            } else {
                EventTracker.logAnalyticsEvent(this.activity,
                        "deposit_dialog_order_copy");
            }

            Intent cashInIntent = DeepLinkRouter.buildSchemeIntent(activity, "bkfxgo://cashin");
            activity.startActivity(cashInIntent);
        } else {
            if (this.copyOrder == null) {
                EventTracker.logAnalyticsEvent(this.activity,
                        "view_order_dialog_order");
            } else {
                EventTracker.logAnalyticsEvent(this.activity,
                        "view_order_dialog_order_copy");
            }

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tabTag", "WEIPAN");
            intent.putExtra("pageTag", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

        return false;
    }

    /**
     * 事件点击回调
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_submit) {
                if (PendingOrderUtil.this.activity instanceof MainActivity) {
                    if (PendingOrderUtil.this.useQuan) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "coupon_open_order");
                    } else {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "balance_open_order");
                    }
                } else if (PendingOrderUtil.this.activity instanceof ProductActivity) {
                    if (PendingOrderUtil.this.useQuan) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "coupon_order_market");
                    } else {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "balance_order_market");
                    }
                } else if (PendingOrderUtil.this.activity instanceof WebActivity) {
                    EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                            "place_order_trading_sentiment");
                }

                //点击下单
                PendingOrderUtil.this.submitOrder(PendingOrderUtil.this.activity,
                        PendingOrderUtil.this.useQuan);
            } else if (view.getId() == R.id.tv_cashin) {
                EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                        "deposit_order");
                // The cash-in screen is told whether it came from a copy order; dismissing the
                // dialog also stops the refresher and saves the lot count.
                CashInAct.start(PendingOrderUtil.this.activity,
                        PendingOrderUtil.this.copyOrder == null ? CashInAct.SOURCE_ORDER : CashInAct.SOURCE_COPY);
                //下单弹出框关闭
                PendingOrderUtil.this.dialog.dismiss();
            } else if (view.getId() == R.id.imgQuanSwitch) {
                // 代金券开关在此不处理
            } else {
                //买入
                if (view.getId() == R.id.upView) {
                    // Side switch: moves the highlight, sets buySellType to 2 for buy or 1 for
                    // sell, recolors, recomputes amounts and re-fills the default price for the
                    // new side unless the user or the mode has fixed it.
                    PendingOrderUtil.this.currentSideView.setSelected(false);
                    PendingOrderUtil.this.currentSideView = view;
                    PendingOrderUtil.this.currentSideView.setSelected(true);
                    PendingOrderUtil.this.buySellType = 2;
                    PendingOrderUtil.this.applyColorTheme(true);
                    PendingOrderUtil.this.refreshAmounts();
                    PendingOrderUtil.this.fillDefaultPrice();
                    if (PendingOrderUtil.this.activity instanceof MainActivity) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "buy_open_order");
                    } else if (PendingOrderUtil.this.activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "buy_order_market");
                    }
                } else if (view.getId() == R.id.downView) {// 卖出
                    // Same steps as buy, with buySellType 1 and the sell colors.
                    PendingOrderUtil.this.currentSideView.setSelected(false);
                    PendingOrderUtil.this.currentSideView = view;
                    PendingOrderUtil.this.currentSideView.setSelected(true);
                    PendingOrderUtil.this.buySellType = 1;
                    PendingOrderUtil.this.applyColorTheme(false);
                    PendingOrderUtil.this.refreshAmounts();
                    PendingOrderUtil.this.fillDefaultPrice();
                    if (PendingOrderUtil.this.activity instanceof MainActivity) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "sell_open_order");
                    } else if (PendingOrderUtil.this.activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "sell_order_market");
                    }
                } else if (view.getId() == R.id.tv_mongey01
                        || view.getId() == R.id.tv_mongey02
                        || view.getId() == R.id.tv_mongey03) {
                    //切换商品
                    final View preSelectedView = PendingOrderUtil.this.selectedView;

                    //先取消之前所有的选中
                    PendingOrderUtil.this.selectedView.setSelected(false);
                    PendingOrderUtil.this.selectedView = view;
                    //设置我自己的选中
                    PendingOrderUtil.this.selectedView.setSelected(true);
                    // The previous tab is kept so the stop bar balance resets only on a real
                    // change. initProductTabs re-applies the selection, updateCommonObj rebinds
                    // the stop bars to the new product and updateSubmitButton re-checks the lever
                    // limit for it.
                    PendingOrderUtil.this.initProductTabs();
                    PendingOrderUtil.this.updateCommonObj();
                    PendingOrderUtil.this.refreshAmounts();
                    PendingOrderUtil.this.updateSubmitButton();

                    if (preSelectedView != PendingOrderUtil.this.selectedView) {
                        PendingOrderUtil.this.stopProfitLossSeekBar.setBalance(
                                PendingOrderUtil.this.getSelectedProduct());
                    }
                } else if (view.getId() == R.id.gobackView) {
                    PendingOrderUtil.this.dialog.dismiss();
                } else if (view.getId() == R.id.btn_help) {
                    if (PendingOrderUtil.this.activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "questionmark_open_order_market");
                    } else {
                        EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                                "questionmark_open_order");
                    }
                    GroupPopupManager.fetchAndShowVoucherPopups(PendingOrderUtil.this.activity, 9);
                } else if (view.getId() == R.id.ll_tip) {
                    EventTracker.logAnalyticsEvent(PendingOrderUtil.this.activity,
                            "complete_limit_order_copy");
                    ProfileAct.startProfile(PendingOrderUtil.this.activity);
                } else if (view.getId() == R.id.btn_limit_price) {
                    EntrustNavAct.start(PendingOrderUtil.this.activity, 0);
                } else {
                    // Taps on the backdrop or the container drop focus from the count and
                    // stop-level inputs.
                    if (view.getId() == R.id.root || view.getId() == R.id.container) {
                        PendingOrderUtil.this.tradeCountView.clearFocus();
                        PendingOrderUtil.this.stopProfitLossSeekBar.clearFocus();
                    }

                }
            }
        }
    };

    /**
     * Keeps only the product group whose first item's contract equals the dialog product's
     * contract, stopping at the first match. The result is empty when the product has no contract,
     * nothing matches or products is null; with no dialog product the input comes back as is,
     * possibly null. Example: [[A1,A2],[B1]] with contract B gives [[B1]].
     */
    List<List<TradeProduct>> filterProductsByContract(List<List<TradeProduct>> products) {
        List<List<TradeProduct>> tab01 = new ArrayList<>();
        if (this.product != null) {
            if (products != null) {
                Iterator<List<TradeProduct>> iterator = products.iterator();

                while (iterator.hasNext()) {
                    List<TradeProduct> tradeProductList = iterator.next();
                    if (this.product.getContract() != null && this.product.getContract()
                            .equals(tradeProductList.get(0).getContract())) {
                        tab01.add(tradeProductList);
                        break;
                    }
                }

                return tab01;
            } else {
                return tab01;
            }
        } else {
            return products;
        }
    }


    /**
     * Finds every view and wires listeners; it must run before anything else touches these fields,
     * since other methods use them without null checks. Side highlight and colors follow
     * buySellType, and the first tab is preselected only when no product was passed.
     */
    void bindViews(Dialog dialog) {
        goBackView = (ImageView) dialog.findViewById(R.id.gobackView);
        // 价格/偏差输入
        priceEdit = (EditText) dialog.findViewById(R.id.et_pending_order_price);
        diffEdit = (EditText) dialog.findViewById(R.id.et_pending_order_diff);
        rangeTipsView = (TextView) dialog.findViewById(R.id.tv_range_tips);
        pipsErrorView = (TextView) dialog.findViewById(R.id.tv_pips_error);

        yinView = (TextView) dialog.findViewById(R.id.tv_yin);
        latestPriceView = (TextView) dialog.findViewById(R.id.tv_price01);
        rateView = (TextView) dialog.findViewById(R.id.tv_rate);
        rateChangeView = (TextView) dialog.findViewById(R.id.tv_rateChange);
        balanceView = (TextView) dialog.findViewById(R.id.tv_balance);
        quanCountView = (TextView) dialog.findViewById(R.id.tv_quanCount);
        unitView = (TextView) dialog.findViewById(R.id.tv_unit);
        sellLabelView = (TextView) dialog.findViewById(R.id.tv_label_sell);
        buyLabelView = (TextView) dialog.findViewById(R.id.tv_label_buy);
        sellValueView = (TextView) dialog.findViewById(R.id.tv_value_sell);
        buyValueView = (TextView) dialog.findViewById(R.id.tv_value_buy);

        upView = dialog.findViewById(R.id.upView);
        downView = dialog.findViewById(R.id.downView);
        byUpRateView = (TextView) dialog.findViewById(R.id.text_byuprate);
        byDownRateView = (TextView) dialog.findViewById(R.id.text_bydownrate);
        rateTipsView = (TextView) dialog.findViewById(R.id.text_ratetips);
        //代金券切换
        couponCheckImage = (ImageView) dialog.findViewById(R.id.check_usecasher);
        couponCheckLine = dialog.findViewById(R.id.line_check_usecasher);
        // Balance option: checks it, unchecks vouchers and recomputes amounts with fees.
        // quanCheckImage is assigned just below, before any click can reach this listener.
        couponCheckLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponCheckImage.setImageResource(R.drawable.img_choosequan_checked);
                quanCheckImage.setImageResource(R.drawable.img_choosequan_normal);
                useQuan = false;
                refreshAmounts();
            }
        });


        quanCheckImage = (ImageView) dialog.findViewById(R.id.check_usequan);
        quanCheckLine = dialog.findViewById(R.id.line_check_usequan);

        // The voucher option is hidden when TradeUtils.isRestricted returns true and the voucher
        // feature flag is off.
        boolean canQuan = TradeUtils.isRestricted(this.activity);
        if (canQuan && !FeatureFlags.quanEnabled) {
            quanCheckLine.setVisibility(View.GONE);
        }
        // Voucher option: refreshAmounts then shows zero fees and the lot count as the total.
        quanCheckLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanCheckImage.setImageResource(R.drawable.img_choosequan_checked);
                couponCheckImage.setImageResource(R.drawable.img_choosequan_normal);
                useQuan = true;
                refreshAmounts();
            }
        });
        giftNameView = (TextView) dialog.findViewById(R.id.text_giftname);
        giftRemarkView = (TextView) dialog.findViewById(R.id.text_giftremark);

        // 商品切换 Tab
        mongey01View = (TextView) dialog.findViewById(R.id.tv_mongey01);
        mongey02View = (TextView) dialog.findViewById(R.id.tv_mongey02);
        mongey03View = (TextView) dialog.findViewById(R.id.tv_mongey03);
        totalMoneyView = (TextView) dialog.findViewById(R.id.tv_totalMoney);
        feeView = (TextView) dialog.findViewById(R.id.tv_fee);
        overnightFeeView = (TextView) dialog.findViewById(R.id.tv_overnight_fee);

        // 事件绑定
        dialog.findViewById(R.id.root).setOnClickListener(clickListener);
        dialog.findViewById(R.id.container).setOnClickListener(clickListener);
        dialog.findViewById(R.id.btn_help).setOnClickListener(clickListener);
        dialog.findViewById(R.id.btn_limit_price).setOnClickListener(clickListener);

        goBackView.setOnClickListener(clickListener);
        priceEdit.addTextChangedListener(priceWatcher);
        priceEdit.setOnKeyListener(keyListener);
        diffEdit.addTextChangedListener(diffWatcher);
        upView.setOnClickListener(clickListener);
        downView.setOnClickListener(clickListener);
        // Buy and sell rate labels are complementary percentages: a buy rate of 62 shows 62 and
        // 38.
        byUpRateView.setText(this.activity.getResources().getString(R.string.s6_5,
                String.valueOf(this.product.getBuyRateFromList(this.initialGroups))));
        byDownRateView.setText(this.activity.getResources().getString(R.string.s6_6,
                String.valueOf(100 - this.product.getBuyRateFromList(this.initialGroups))));
        this.updateRateTip(this.product);
        mongey01View.setOnClickListener(clickListener);
        mongey02View.setOnClickListener(clickListener);
        mongey03View.setOnClickListener(clickListener);

        this.submitButton = (Button) dialog.findViewById(R.id.btn_submit);
        this.submitButton.setOnClickListener(clickListener);
        this.tradeLayout = dialog.findViewById(R.id.ll_trade);
        this.guideLayout = dialog.findViewById(R.id.ll_guide);
        this.descView = (TextView) dialog.findViewById(R.id.tv_desc);
        this.jumpButton = (Button) dialog.findViewById(R.id.btn_jump);
        //信息复制跟单视图
        copyLayout = (LinearLayout) dialog.findViewById(R.id.ll_copy);
        copySwitch = (Switch) dialog.findViewById(R.id.cb_copy);
        // Initial copy layout visibility from the module switch; applyTradeInfo later decides it
        // from canPubCopy.
        if (ModuleSwitch.isShowCopyOrder()) {
            copyLayout.setVisibility(View.VISIBLE);
        } else {
            copyLayout.setVisibility(View.GONE);
        }
        weekProfitView = (TextView) dialog.findViewById(R.id.tv_week_profit);
        this.buyTypeLayout = dialog.findViewById(R.id.ll_buy_type);
        this.tipLayout = dialog.findViewById(R.id.ll_tip);
        this.tipView = (TextView) dialog.findViewById(R.id.tv_tip);
        this.tipLayout.setOnClickListener(this.clickListener);
        this.applyColorTheme(this.buySellType == 2 ? true : false);
        if (this.buySellType == 2) {
            this.currentSideView = this.upView;
        } else {
            this.currentSideView = this.downView;
        }
        // With a product, initProductTabs picks the tab later; without one, tab one is selected
        // here so getSelectedProduct has a view to compare against.
        if (this.product == null) {
            this.selectedView = this.mongey01View;
            this.selectedView.setSelected(true);
        }

        this.currentSideView.setSelected(true);
        this.copySwitch.setOnCheckedChangeListener(
                (cb, b) -> this.onCopySwitchChanged(cb, b));
        View cashinView = dialog.findViewById(R.id.tv_cashin);
        cashinView.setOnClickListener(clickListener);

        tradeCountView = (TradeCountUtil.TradeCountView) dialog.findViewById(R.id.tradeCountView);
        stopProfitLossSeekBar = (SeekBarUtilV2.StopProfitLossSeekBar) dialog.findViewById(R.id.stopProfitLossSeekBar);
        stopProfitLossSeekBar.balanceLocked = true;

        // 盈亏 seekbar 初始化
        seekBarHelper = new SeekBarUtilV2(stopProfitLossSeekBar);

        // The helper starts in balance mode with the default lot count, and refreshAmounts passes
        // current values on every redraw. SeekBarUtil.sourcePage is a static field set for this
        // screen.
        seekBarHelper.setVoucherMode(useQuan);
        seekBarHelper.setMode(orderNumber);
        SeekBarUtil.sourcePage = "open_order";
    }

    /**
     * 计算费用
     */
    double calcFee() {
        // ① 商品是否已选
        TradeProduct p = this.getSelectedProduct();
        // Total is price times lots plus fee times lots, computed with DecimalMath. Example: price
        // 100, fee 2 and 3 lots give 300 + 6 = 306; an unparsable price or fee counts as 0, and no
        // selected product gives 0.
        if (p == null) {
            // 无商品则费用为 0
            return 0.0D;
        }

        // ② 报价
        String priceStr = p.getPrice().toString();
        double price = 0.0D;

        try {
            price = Double.parseDouble(priceStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // ③ 手续费
        String sxfStr = p.getSxf().toString();
        double sxf = 0.0D;

        try {
            sxf = Double.parseDouble(sxfStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // ④ 乘以手数
        double sl = 0.0D;
        double result = DecimalMath.multiply2(price, this.orderNumber);
        try {
            sl = DecimalMath.multiply2(sxf, this.orderNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return DecimalMath.add2(result, sl);
    }

    /***
     * task 下载商品列表；失败/空直接忽略，等下一轮刷新
     */
    void fetchProducts() {
        // Called from the refresher's loadData; a failed or unsuccessful fetch leaves
        // cachedProducts unchanged, so the next onRefresh redraws the last good data.
        try {
            CommonResponse4List<List<TradeProduct>> groupData = TradeService.getProductList(this.activity);
            if (groupData != null && groupData.isSuccess()) {
                this.cachedProducts = groupData.getData();
                this.cachedProducts = this.filterProductsByContract(cachedProducts);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns the number on the first voucher whose couponId matches the product's, or 0 with no
     * vouchers, no product or no match.
     */
    int getVoucherNumber(TradeProduct indexingProduct) {
        if (this.vouchers == null) {
            return 0;
        } else if (indexingProduct == null) {
            return 0;
        } else {
            int count = 0;
            if (this.vouchers != null && this.vouchers.size() > 0) {
                Iterator iterator = this.vouchers.iterator();

                while (iterator.hasNext()) {
                    TradeVoucher voucher = (TradeVoucher) iterator.next();
                    if (voucher != null &&
                            voucher.getCouponId() == indexingProduct.getCouponId()) {
                        count = voucher.getNumber();
                        //找到了
                        return count;
                    }
                }
            }

            return count;
        }
    }

    /**
     * Returns the lot settings whose productId equals the product's; null when lots are missing or
     * empty, nothing matches or a comparison throws.
     */
    TradeInfoData.TradeLot findTradeLot(TradeProduct product) {
        if (this.tradeLots != null && !this.tradeLots.isEmpty()) {
            try {
                Iterator iterator = this.tradeLots.iterator();
                while (iterator.hasNext()) {
                    TradeInfoData.TradeLot tradeLot = (TradeInfoData.TradeLot) iterator.next();
                    if (tradeLot.getProductId().equals(product.getProductId())) {
                        return tradeLot;
                    }
                }
            } catch (Exception expition) {
                expition.printStackTrace();
            }

            return null;
        } else {
            return null;
        }
    }

    /***
     * 获取当前选中的商品
     */
    TradeProduct getSelectedProduct() {
        TradeProduct mProduct;
        try {
            // Every call also copies the count view's lot count into orderNumber, so readers of
            // the product work with the current count. A null selectedView or a tab index past the
            // group's size throws and is caught, giving null.
            if (this.productGroups != null && this.productGroups.size() != 0) {
                //同步手数
                //按选中的 Tab 获取商品
                this.syncOrderNumber();
                if (this.selectedView.equals(this.mongey01View)) {
                    mProduct = this.productGroups.get(0).get(0);
                    return mProduct;
                }

                if (this.selectedView.equals(this.mongey02View)) {
                    mProduct = this.productGroups.get(0).get(1);
                    return mProduct;
                }

                if (this.selectedView.equals(this.mongey03View)) {
                    mProduct = this.productGroups.get(0).get(2);
                    return mProduct;
                }
            } else {
                return null;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        return null;
    }

    /***
     * 刷新工具
     */
    void initRefresh() {
        // Builds the refresher without starting it; TradeInfoTask starts it after a successful
        // load. onRefresh ignores its argument and reads cachedProducts, which loadData has just
        // filled.
        this.refreshHelper = new PeriodicRefresher(this.activity);
        int refreshTime = InstallConfig.getInstance(this.activity).getRefreshInterval();
        this.refreshHelper.setInterval(refreshTime);
        this.refreshHelper.setCallback(new PeriodicRefresher.RefreshCallback() {
            @Override
            public void onRefresh(Object data) {
                PendingOrderUtil.this.onProductsLoaded(PendingOrderUtil.this.cachedProducts);
            }

            @Override
            public Object loadData() {
                PendingOrderUtil.this.fetchProducts();
                return PendingOrderUtil.this.cachedProducts;
            }
        });
    }

    /**
     * Binds the stop-loss and stop-profit bars. In edit mode the order itself is bound after
     * copying the product's yk value into it, so the order's own stop levels are used.
     */
    void updateCommonObj() {
        TradeCommonObj commonTradeObj = this.getSelectedProduct();
        if (commonTradeObj == null) {
            return;
        }
        //引用对象传递
        if (this.editingOrder != null) {
            this.editingOrder.setYk(commonTradeObj.getYk());
            commonTradeObj = this.editingOrder;
        }

        this.seekBarHelper.bindStopLoss(commonTradeObj);
        this.seekBarHelper.bindStopProfit(commonTradeObj);
    }

    /**
     * Redraws everything that depends on product, side, lot count and payment mode: rate tip,
     * count limits and lots, stop bars, voucher count and the three money fields. With no selected
     * product it returns before touching any view.
     */
    void refreshAmounts() {
        String strFee = this.activity.getResources().getString(R.string.s6_24);
        String feeDay = this.activity.getString(R.string.s6_22);
        TradeProduct product = this.getSelectedProduct();
        if (product == null) {
            return;
        }

        updateRateTip(product);
        this.tradeCountView.setUp(buySellType == 2);
        this.tradeCountView.setMaxCountSize(product.getMaxSl());
        this.tradeCountView.setLots(findTradeLot(product));
        this.seekBarHelper.applyDisplay(this.getSelectedProduct(), this.useQuan, this.orderNumber);

        String priceStr = this.priceEdit.getText().toString();
        this.seekBarHelper.refreshAll(product, priceStr, this.buySellType);
        //代金券数量
        this.quanCountView.setText("" + getVoucherNumber(product));
        // Voucher payment charges no fees, so both fees show 0 and the total is the lot count with
        // the voucher unit label.
        if (this.useQuan) {
            this.feeView.setText(String.format(strFee, "0"));
            this.overnightFeeView.setText(String.format(feeDay, "0"));
            this.totalMoneyView.setText("" + this.orderNumber);
            this.unitView.setText(this.activity.getString(R.string.s6_43));
        } else {
            this.unitView.setText("");
            double strFee1 = 0;
            try {
                strFee1 = Double.parseDouble(product.getSxf().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 2. 乘以数量
            try {
                // Fee and overnight fee are per-lot values times lots: fee 2 and overnight 0.5 at
                // 3 lots show 6 and 1.5, while the total comes from calcFee; an unparsable value
                // becomes 0.
                strFee1 = DecimalMath.multiply2(strFee1, this.orderNumber);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                strFee1 = 0;
            }

            // ④过夜费
            double strFee2 = 0;
            try {
                strFee2 = Double.parseDouble(product.getDeferred());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                strFee2 = DecimalMath.multiply2(strFee2, this.orderNumber);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            //⑤总费用
            double strFee3 = this.calcFee();

            String llFee = DecimalMath.formatDouble(strFee1);
            String llNightFee = DecimalMath.formatDouble(strFee2);
            String m_ll_fee = DecimalMath.formatDouble(strFee3);
            //⑥设置到布局

            this.feeView.setText(String.format(strFee, llFee));
            this.overnightFeeView.setText(String.format(feeDay, llNightFee));
            this.totalMoneyView.setText(
                    String.format(this.activity.getString(R.string.s6_42), m_ll_fee));
        }
    }

    /**
     * Switches to copy mode and must follow construction, since it writes into bound views. Only
     * the copied side stays visible, the price is fixed to the copied price, and the first product
     * among up to three whose getPrice() equals "100" is selected by clicking its tab, which runs
     * the usual tab steps. Without product groups the tab stays as it is.
     */
    public void setCopyOrder(CopyTradeItem copyOrder) {
        this.copyOrder = copyOrder;

        this.upView.setVisibility(this.buySellType == 2 ? View.VISIBLE : View.GONE);
        this.downView.setVisibility(this.buySellType == 1 ? View.VISIBLE : View.GONE);
        this.priceEdit.setText(copyOrder.getPrice());
        this.priceEdit.setEnabled(false);
        this.priceEdit.setBackgroundDrawable(null);
        this.submitButton.setText(R.string.s30_8);
        if (this.productGroups != null && this.productGroups.size() != 0) {
            List<TradeProduct> tradeProductList = (List) this.productGroups.get(0);

            for (int i = 0; i < tradeProductList.size(); ++i) {
                TradeProduct item = tradeProductList.get(i);
                if ("100".equals(item.getPrice())) {
                    View[] tabs = new View[]{this.mongey01View, this.mongey02View,
                            this.mongey03View};
                    if (i < tabs.length) {
                        tabs[i].callOnClick();
                    }
                    return;
                }
            }

        }
    }

    /**
     * Switches to edit mode: loads the order's price and offset, binds the stop bars to the order
     * and, when copyId is above 0, locks side and price as in copy mode. A voucher order clicks
     * the voucher option so image, flag and amounts agree; an unparsable order number keeps the
     * current lot count.
     */
    public void setEditOrder(final TradeEntrustOrder order) {
        this.editingOrder = order;
        this.priceEdit.setText(order.getEntrustPrice());
        this.diffEdit.setText(order.getOffset());
        this.updateCommonObj();
        if (order.getCopyId() > 0L) {
            this.upView.setVisibility(this.buySellType == 2 ? View.VISIBLE : View.GONE);
            this.downView.setVisibility(this.buySellType == 1 ? View.VISIBLE : View.GONE);
            this.priceEdit.setEnabled(false);
            this.priceEdit.setBackgroundDrawable(null);
        }

        this.useQuan = "1".equals(this.editingOrder.getIsJuan());
        if (this.useQuan) {
            this.quanCheckLine.performClick();
        }

        try {
            this.orderNumber = Integer.parseInt(order.getOrderNumber());
            this.tradeCountView.setCountSize(this.orderNumber);
        } catch (Exception expition) {
            expition.printStackTrace();
        }

    }


    /***
     * 初始化tab
     */
    void initProductTabs() {
        // Labels up to three tabs from the first group as weight and unit, a line break, then
        // price and suffix, hiding tabs with no product. While no tab is selected, the one whose
        // productId matches the dialog product is chosen, falling back to tab one; later calls
        // keep the existing selection.
        try {
            if (this.productGroups == null || this.productGroups.size() == 0) {
                return;
            }

            String priceText = this.activity.getResources().getString(R.string.s6_4);
            if (this.productGroups.get(0).size() > 0) {
                this.mongey01View.setVisibility(View.VISIBLE);
                TradeProduct product = this.productGroups.get(0).get(0);
                this.mongey01View.setText(
                        product.getWeight() + product.getUnit() + "\n" + product.getPrice()
                                +
                                priceText);
                if (this.selectedView == null && this.product != null && this.product.getProductId() != null
                        &&
                        this.product.getProductId().equals(
                                this.productGroups.get(0).get(0).getProductId())) {
                    this.selectedView = this.mongey01View;
                }
            } else {
                this.mongey01View.setVisibility(View.GONE);
            }

            if (this.productGroups.get(0).size() > 1) {
                this.mongey02View.setVisibility(View.VISIBLE);
                TradeProduct product = this.productGroups.get(0).get(1);
                this.mongey02View.setText(
                        product.getWeight() + product.getUnit() + "\n" + product.getPrice() +
                                priceText);
                if (this.selectedView == null && this.product != null && this.product.getProductId() != null
                        &&
                        this.product.getProductId().equals(
                                this.productGroups.get(0).get(1).getProductId())) {
                    this.selectedView = this.mongey02View;
                }
            } else {
                this.mongey02View.setVisibility(View.GONE);
            }

            if (this.productGroups.get(0).size() > 2) {
                this.mongey03View.setVisibility(View.VISIBLE);
                TradeProduct product = this.productGroups.get(0).get(2);
                this.mongey03View.setText(
                        product.getWeight() + product.getUnit() + "\n" + product.getPrice() +
                                priceText);
                if (this.selectedView == null && this.product != null && this.product.getProductId() != null
                        &&
                        this.product.getProductId().equals(
                                this.productGroups.get(0).get(2).getProductId())) {
                    this.selectedView = this.mongey03View;
                }
            } else {
                this.mongey03View.setVisibility(View.GONE);
            }

            if (this.selectedView == null) {
                this.selectedView = this.mongey01View;
            }

            this.selectedView.setSelected(true);
        } catch (Exception expition) {
            expition.printStackTrace();
        }

    }

    /**
     * Shows the money value of one point and the weight scaled by orderNumber through
     * SeekBarUtil.multiplyText, each with its unit.
     */
    private void updateRateTip(final TradeProduct product) {
        String tips = this.activity.getResources().getString(R.string.s6_67,
                product.getMoneyByPoint(1.0, this.orderNumber) + product.getYkUnit(),
                SeekBarUtil.multiplyText(product.getWeight(),
                        this.orderNumber) + product.getUnit()
        );
        this.rateTipsView.setText(tips);
    }

    /**
     * Chooses between the order form and a guide panel: an over-limit lever wins first, then a
     * used-up copy limit, otherwise the form shows. A lever that fails to parse counts as 0 and
     * never exceeds the limit.
     */
    void updateSubmitButton() {
        int lever = 0;
        try {
            lever = Integer.parseInt(this.getSelectedProduct().getLever());
        } catch (Exception expion) {
            expion.printStackTrace();
        }

        if (ProductConfig.cacheTimeout != -1 && lever > ProductConfig.cacheTimeout) {
            if (this.leverLimit != null) {
                this.tradeLayout.setVisibility(View.GONE);
                this.guideLayout.setVisibility(View.VISIBLE);

                // 使用后端返回的文本信息
                this.descView.setText(this.leverLimit.getContent());
                this.jumpButton.setText(this.leverLimit.getBtnText());

                // 处理按钮颜色
                if (!StringUtils.isEmpty(this.leverLimit.getBtnColor())) {
                    this.jumpButton
                            .setBackground(DrawableUtils.tintDrawable(this.jumpButton.getContext(),
                                    R.drawable.btn_app_normal, Color.parseColor(this.leverLimit.getBtnColor())));
                }

                // 设置按钮点击事件
                this.jumpButton.setOnClickListener(
                        v -> this.openLeverLimitLink(v));

            } else {
                // Without a lever limit response, text and action follow tradeStatus; statuses not
                // listed keep whatever text and listener the guide had before.
                this.tradeLayout.setVisibility(View.GONE);
                this.guideLayout.setVisibility(View.VISIBLE);
                switch (this.tradeStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        this.descView.setText(R.string.s6_57);
                        this.jumpButton.setText(R.string.s10_52);
                        this.jumpButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                if (PendingOrderUtil.this.copyOrder == null) {
                                    EventTracker.logAnalyticsEvent(view.getContext(),
                                            "complete_trading_trade");
                                } else {
                                    EventTracker.logAnalyticsEvent(
                                            view.getContext(),
                                            "complete_trading_open_order_copy");
                                }

                                UserInfoDao userInfoDao = new UserInfoDao(
                                        PendingOrderUtil.this.activity);
                                // tradeStatus also indexes TradeProduct.profileTypeArray to pick
                                // the profile step; a user who is not logged in goes to login
                                // instead.
                                if (userInfoDao.hasUser()) {
                                    ProfileAct.launchProfileJumpAtStep(view.getContext(),
                                            TradeProduct.profileTypeArray.get(
                                                    PendingOrderUtil.this.tradeStatus));
                                } else {
                                    PendingOrderUtil.this.activity.startActivity(
                                            new Intent(PendingOrderUtil.this.activity,
                                                    LoginActivity.class));
                                }

                            }
                        });
                        break;
                    case 4:
                        this.descView.setText(R.string.s6_59);
                        this.jumpButton.setText(R.string.s10_50);
                        this.jumpButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (PendingOrderUtil.this.copyOrder == null) {
                                    EventTracker.logAnalyticsEvent(view.getContext(),
                                            "customer_service_risk_trade");
                                } else {
                                    EventTracker.logAnalyticsEvent(
                                            view.getContext(),
                                            "customer_service_risk_open_order_copy");
                                }
                                CustomerServiceHelper.getInstance()
                                        .openService(PendingOrderUtil.this.activity);
                            }
                        });
                        break;
                    case 7:
                        this.descView.setText(R.string.s6_62);
                        this.jumpButton.setText(R.string.s10_50);
                        this.jumpButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (PendingOrderUtil.this.copyOrder == null) {
                                    EventTracker.logAnalyticsEvent(view.getContext(),
                                            "customer_service_pending_trade");
                                } else {
                                    EventTracker.logAnalyticsEvent(
                                            view.getContext(),
                                            "customer_service_open_order_copy");
                                }
                                CustomerServiceHelper.getInstance()
                                        .openService(PendingOrderUtil.this.activity);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        } else if (this.copyOrder != null && this.copyLimitCount == this.joinCopyCount) {
            this.tradeLayout.setVisibility(View.GONE);
            this.guideLayout.setVisibility(View.VISIBLE);
            this.descView.setText(R.string.s30_48);
            this.jumpButton.setText(R.string.s10_52);
            this.jumpButton.setOnClickListener(v -> openCopyProfile(v));
        } else {
            this.tradeLayout.setVisibility(View.VISIBLE);
            this.guideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Buy puts the up colors on the submit button, tabs and buy quote, sell puts the down colors
     * on the sell quote, and the other side's quote falls back to the normal text color.
     */
    void applyColorTheme(boolean isBuy) {
        if (isBuy) {
            this.submitButton.setBackgroundResource(R.drawable.qucik_trade_submit);
            this.mongey01View.setBackgroundResource(R.drawable.bg_item_quick_trade);
            this.mongey02View.setBackgroundResource(R.drawable.bg_item_quick_trade);
            this.mongey03View.setBackgroundResource(R.drawable.bg_item_quick_trade);
            this.mongey01View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv));
            this.mongey02View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv));
            this.mongey03View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv));
            this.buyLabelView.setTextColor(
                    this.activity.getResources().getColor(R.color.color_opt_gt));
            this.buyValueView.setTextColor(
                    this.activity.getResources().getColor(R.color.color_opt_gt));
            this.sellLabelView.setTextColor(
                    this.activity.getResources().getColor(R.color.app_text_color));
            this.sellValueView.setTextColor(
                    this.activity.getResources().getColor(R.color.app_text_color));
        } else {
            this.submitButton.setBackgroundResource(R.drawable.qucik_trade_submit_green);
            this.mongey01View.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            this.mongey02View.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            this.mongey03View.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            this.mongey01View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv_down));
            this.mongey02View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv_down));
            this.mongey03View.setTextColor(this.activity.getResources().getColorStateList(
                    R.color.item_quick_trade_color_tv_down));
            this.buyLabelView.setTextColor(
                    this.activity.getResources().getColor(R.color.app_text_color));
            this.buyValueView.setTextColor(
                    this.activity.getResources().getColor(R.color.app_text_color));
            this.sellLabelView.setTextColor(
                    this.activity.getResources().getColor(R.color.color_opt_lt));
            this.sellValueView.setTextColor(
                    this.activity.getResources().getColor(R.color.color_opt_lt));
        }

    }

    /**
     * 统一的下单入口
     *
     * @param activity 页面当前上下文
     * @param useQuan  是否使用代金券
     */
    public void submitOrder(final BaseActivity activity, final boolean useQuan) {
        if (activity == null) {
            return;
        }
        UserInfoDao userInfoDao = new UserInfoDao(activity);

        //商品
        final TradeProduct product = this.getSelectedProduct();
        if (product == null) {
            return;
        }
        // type carries buySellType, stop levels come from the stop bar for this product, deferred
        // is always "1", and price and offset go out as typed. getSelectedProduct above has just
        // synced orderNumber from the count view.
        Map<String, String> paramMap = new HashMap<String, String>();
        //商品id
        paramMap.put("productId", product.getProductId() + "");
        //手数
        paramMap.put("orderNumber", this.orderNumber + "");
        //做多，做空 1：做空，2：做多
        paramMap.put("type", this.buySellType + "");

        //止盈
        paramMap.put("stopProfit", stopProfitLossSeekBar.getStopProfitPips(product));

        //止损
        paramMap.put("stopLoss", stopProfitLossSeekBar.getStopLossPips(product));

        paramMap.put("deferred", "1");
        //是否代金券，1为使用
        paramMap.put("isJuan", "" + (!useQuan ? "0" : "1"));
        //代金券ID
        paramMap.put("couponId", "" + product.getCouponId());
        //价格
        paramMap.put("price", priceEdit.getText().toString());
        //点差
        paramMap.put("offset", this.diffEdit.getText().toString());
        //是否勾选了带单
        final boolean isCopy = this.copySwitch.isChecked();

        // New orders post to create; edit mode adds orderId and posts to update, and copy mode
        // adds copyId to either.
        String urlPath = "/app/whwp/exchange/entrust/create/v4";
        if (this.editingOrder != null) {
            paramMap.put("orderId", String.valueOf(this.editingOrder.getOrderId()));
            urlPath = "/app/whwp/exchange/entrust/update";
        }

        if (this.copyOrder != null) {
            paramMap.put("copyId", String.valueOf(this.copyOrder.getId()));
        }

        HttpClientHelper.postAsyncWithCallback(activity, urlPath, paramMap, null,
                new JsonCallback<CommonResponse<EntrustObj>>(EntrustObj.class) {
                    @Override
                    public void onSuccess(CommonResponse<EntrustObj> response) {
                        // The copy switch, read when the response arrives, decides between the
                        // reason dialog and the success dialog. Success dialog title and labels
                        // depend on copy mode, copy limit and result type, and copy orders also
                        // post CopyOrderSucEvent with the new id; a null result shows a failure
                        // toast.
                        EntrustObj result = response.getData();
                        if (result != null && PendingOrderUtil.this.copySwitch.isChecked()) {
                            EntrustReasonDialog.showReasonDialog(activity, result,
                                    PendingOrderUtil.this.weekProfitView.getText());
                        } else if (result != null) {
                            String okContent = activity.getResources()
                                    .getString(R.string.s29_34);
                            String title = okContent;
                            if (PendingOrderUtil.this.copyOrder != null) {
                                title = activity.getString(R.string.s30_46);
                            }

                            int cancleContent = R.string.s29_36;
                            if (PendingOrderUtil.this.copyLimitCount != -1) {
                                cancleContent = R.string.s10_52;
                            }

                            if (result.getType() == 2) {
                                cancleContent = R.string.s29_41;
                            } else if (result.getType() == 3) {
                                cancleContent = R.string.s29_40;
                            }

                            DialogUtils.showSuccessDialog(activity, title,
                                    result.getDesc(),
                                    activity.getString(
                                            PendingOrderUtil.this.copyLimitCount == -1 ?
                                                    R.string.s29_37 : R.string.s2_27),
                                    activity.getString(cancleContent), (message) -> {
                                        return PendingOrderUtil.this.onCloseClick(message);
                                    }, (message) -> {
                                        return PendingOrderUtil.this.onActionClick(result, activity, message);
                                    });
                            if (PendingOrderUtil.this.copyOrder != null) {
                                CopyOrderSucEvent event = new CopyOrderSucEvent();
                                event.id = result.getId();
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            PendingOrderUtil.this.activity.showToast(R.string.s29_73);
                        }

                        // Whatever the result, the dialog closes and listeners hear that entrust
                        // orders and trades changed.
                        if (PendingOrderUtil.this.dialog != null) {
                            PendingOrderUtil.this.dialog.dismiss();
                        }

                        // 发通知
                        EventBus.getDefault().post(new EntrustUpdateEvent());
                        EventBus.getDefault().post(new TradeChangedEvent(1));
                    }

                    @Override
                    public void onError(String errno, String tips) {
                        // DialogFlags.dialogSuffix is a static field, set here to the source
                        // screen before ApiErrorHandler is called.
                        if (PendingOrderUtil.this.activity instanceof ProductActivity) {
                            DialogFlags.dialogSuffix = "order_market";
                        } else if (PendingOrderUtil.this.copyOrder != null) {
                            DialogFlags.dialogSuffix = "open_order_copy";
                        } else {
                            DialogFlags.dialogSuffix = "open_order";
                        }

                        // If either handler shows its own dialog nothing more is shown; otherwise
                        // a plain message dialog with the tips appears.
                        if (ApiErrorHandler.showWarningIfNeeded(activity, errno, tips) ||
                                ApiErrorHandler.showBusinessCodeDialog(activity, errno, tips)) {
                            return;
                        }

                        DialogUtils.showSimpleMessageDialog(activity, tips,
                                PendingOrderUtil.this.activity.getString(
                                        R.string.s7_25));
                        // 错误码 60002 时关闭弹窗
                        if (PendingOrderUtil.this.dialog != null && ("60002").equals(errno)) {
                            PendingOrderUtil.this.dialog.dismiss();
                        }
                    }
                }, true);

    }

    /**
     * Stores the inherited loading flag in quoteEnabled.
     */
    @Override
    public void onLoadingChanged(boolean loading) {
        this.quoteEnabled = loading;
    }

    /**
     * Copies the count view's lot count into orderNumber; called from getSelectedProduct.
     */
    void syncOrderNumber() {
        this.orderNumber = this.tradeCountView.getLotCount();
    }

    /**
     * True only while the dialog exists and is showing.
     */
    @Override
    public boolean isLoading() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * Shows the back button when the flag is true; false leaves it unchanged.
     */
    @Override
    public void onStateChanged(boolean loading) {
        if (loading) {
            goBackView.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 配置弹窗窗口并加载交易信息，成功后展示弹窗
     */
    @Override
    public void onCountChanged(int style) {
        if (this.activity instanceof MainActivity) {
            EventTracker.logAnalyticsEvent(this.activity, "open_order");
        } else if (this.activity instanceof ProductActivity) {
            EventTracker.logAnalyticsEvent(this.activity, "place_order_market");
        }

        // Without a dialog, because no user was logged in, only the analytics event is logged.
        if (this.dialog == null) {
            return;
        }
        // The window fills the width at the bottom, resizes for the keyboard with it hidden at
        // first, and uses the animation style passed in.
        Window window = this.dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(style);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dismiss the lot count is saved as count_size in the "trade" preferences,
                // refreshing stops, copy mode unregisters from EventBus and re-subscribes the
                // saved topics, and the lifecycle observer is removed so the activity no longer
                // reloads trade info.
                SharedPreferences mSettings = MyApplication.getInstance()
                        .getSharedPreferences("trade", Context.MODE_PRIVATE);
                //记住手数
                mSettings.edit().putInt(
                        "count_size",
                        PendingOrderUtil.this.tradeCountView.getLotCount()).apply();
                if (PendingOrderUtil.this.refreshHelper != null) {
                    PendingOrderUtil.this.refreshHelper.stop();
                }

                if (PendingOrderUtil.this.copyOrder != null) {
                    EventBus.getDefault().unregister(PendingOrderUtil.this);
                    if (PendingOrderUtil.this.pendingNettyTopic != null) {
                        NettyClient.getInstance(MyApplication.getInstance())
                                .subscribe(PendingOrderUtil.this.pendingNettyTopic);
                    }
                }

                PendingOrderUtil.this.activity.getLifecycle()
                        .removeObserver(PendingOrderUtil.this.lifecycleObserver);
            }
        });
        dialog.setOnShowListener((dialog) -> {
            this.onDialogShow(dialog);
        });
        // The refresher is built before TradeInfoTask runs because the task's success path starts
        // it; the dialog itself is shown only by that task.
        this.initRefresh();
        new TradeInfoTask().executeOnExecutor(
                CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Applies a live quote to the latest, sell and buy views only when its codeTag matches the
     * dialog product and the dialog is showing or not yet rendered; otherwise, including when
     * there is no dialog, it stops the refresher.
     */
    @Override
    public void onInfoLoaded(Optional productInfo) {
        if (productInfo == null) {
            return;
        } else if (this.dialog != null &&
                (this.dialog.isShowing() || !this.dialogReady)) {
            if (this.product.getCodeTag().equals(productInfo.getCodeTag())) {
                this.latestPriceView.setText(productInfo.getSellone());
                this.sellValueView.setText(productInfo.getSellone());
                this.buyValueView.setText(productInfo.getBuyone());
            }

        } else {
            if (this.refreshHelper != null) {
                this.refreshHelper.stop();
            }

        }
    }

    /**
     * Handles each product load, from the constructor or the refresher. The dialog product's group
     * must be non-empty; the first load renders tabs and amounts and sets dialogReady, later loads
     * only refresh quotes and the change rate. Quotes always come from the group's first product,
     * not the selected tab.
     */
    @Override
    public void onProductsLoaded(List<List<TradeProduct>> productGroups) {
        try {
            //如果被外部取消
            if (this.activity.isFinishing()) {
                if (this.refreshHelper != null) {
                    this.refreshHelper.stop();
                }
                return;
            }
            List<List<TradeProduct>> tab01 = this.filterProductsByContract(productGroups);
            if (tab01 != null &&
                    !(tab01.size() == 0)
                    && tab01.get(0) != null
                    && tab01.get(0).size() != 0) {
                //对话框不存在，或已初始化过但未在显示时停止刷新
                boolean canShow = this.dialog != null && (this.dialog.isShowing() || !this.dialogReady);
                // A missing dialog, or a rendered dialog no longer on screen, stops refreshing
                // instead of drawing.
                if (!canShow) {
                    if (this.refreshHelper != null) {
                        this.refreshHelper.stop();
                    }
                    return;
                }

                this.productGroups = tab01;
                //如果未初始化
                if (!this.dialogReady) {
                    this.initProductTabs();
                    this.refreshAmounts();
                    this.dialogReady = true;
                }

                if (this.latestPriceView == null) {
                    return;
                }
                if (!this.commonDataLoaded) {
                    this.updateCommonObj();
                    this.commonDataLoaded = true;
                }
                this.yinView.setText(tab01.get(0).get(0).getNameByCode(this.activity));
                this.latestPriceView.setText(tab01.get(0).get(0).getSell());
                this.sellValueView.setText(tab01.get(0).get(0).getSell());
                this.buyValueView.setText(tab01.get(0).get(0).getBuy());
                TradeProduct first = tab01.get(0).get(0);
                if (!StringUtils.isEmpty(first.getMargin())) {
                    double margin = 0.0D;

                    try {
                        margin = Double.parseDouble(first.getMargin());
                        // Decimal places follow the sell quote: "1.23456" gives 5. A quote without
                        // a point throws here after margin is parsed, leaving decimalPlaces as it
                        // was.
                        int digits = first.getSell().split("\\.")[1].length();
                        if (digits > 0) {
                            this.decimalPlaces = digits;
                        }
                    } catch (Exception expition) {
                        expition.printStackTrace();
                    }

                    // margin drives the color: above 0 the up color with a leading +, exactly 0
                    // the neutral color, below 0 the down color.
                    String rateText = ScreenUtils.formatDecimal(margin);
                    String changeText = StringUtils.defaultIfEmpty(first.getMp(), "");
                    int color = this.activity.getResources().getColor(R.color.trade_down);
                    if (margin > 0.0D) {
                        color = this.activity.getResources().getColor(R.color.trade_up);
                        rateText = "+" + rateText;
                        changeText = "+" + changeText;
                    }

                    if (margin == 0.0D) {
                        color = this.activity.getResources().getColor(R.color.color_opt_eq);
                    }

                    this.rateView.setText(rateText);
                    this.rateView.setTextColor(color);
                    this.rateChangeView.setText(changeText);
                    this.rateChangeView.setTextColor(color);
                    this.latestPriceView.setTextColor(color);
                }

            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    // Netty 行情事件入口
    public void onEventMainThread(NettyEvent nettyEvent) {
        // EventBus delivers onEventMainThread on the main thread; this object registers only for
        // copy orders in TradeInfoTask. Only "qp" responses with data become quote updates.
        if (nettyEvent == null) {
            return;
        }
        NettyResponse<Optional> nettyResponse = nettyEvent.getResponse();
        if ("qp".equals(nettyResponse.getType())) {
            Optional optional = nettyResponse.getData();
            if (optional == null) {
                return;
            }
            this.onInfoLoaded(optional);
        }
    }

    /**
     * Loads trade info for the selected product and, on success, shows the dialog; a failure shows
     * a warning or toast and leaves the dialog hidden.
     */
    class TradeInfoTask extends AsyncTask<String, Void, CommonResponse<TradeInfoData>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading indicator is shown only if none is showing already, and dismissed in
            // onPostExecute.
            if (!PendingOrderUtil.this.activity.isLoadingShowing()) {
                PendingOrderUtil.this.activity.showLoadingDialog(null);
            }

        }

        @Override
        protected CommonResponse<TradeInfoData> doInBackground(String... params) {
            return TradeService.getTradeInfo(PendingOrderUtil.this.activity,
                    PendingOrderUtil.this.getSelectedProduct(), "1");
        }

        @Override
        protected void onPostExecute(CommonResponse<TradeInfoData> result) {
            super.onPostExecute(result);
            // Once the activity is finishing nothing is done, not even dismissing the loading
            // indicator.
            if (PendingOrderUtil.this.activity != null &&
                    !PendingOrderUtil.this.activity.isFinishing()) {
                PendingOrderUtil.this.activity.dismissLoading();
                if (PendingOrderUtil.this.dialog == null) {
                    return;
                }

                if (result != null) {
                    if (result.isSuccess()) {
                    } else {
                        if (ApiErrorHandler.showWarningIfNeeded(
                                PendingOrderUtil.this.activity, result.getErrorCode(),
                                result.getErrorInfo())) {
                            return;
                        }
                        PendingOrderUtil.this.activity.showToastText(
                                StringUtils.defaultIfEmpty(result.getErrorInfo(),
                                PendingOrderUtil.this.activity.getString(R.string.s19_41)));
                        return;
                    }
                } else {
                    PendingOrderUtil.this.activity.showToast(R.string.s19_41);
                    return;
                }

                // Only the first successful load shows the dialog. Copy mode first makes sure
                // quotes for the product's codeTag arrive: with topics "A,B," the check looks for
                // ",B," in ",A,B,". If the tag is absent, the old topic string is saved and the
                // tag subscribed, and this object registers on EventBus.
                if (!PendingOrderUtil.this.dialog.isShowing()) {
                    if (PendingOrderUtil.this.copyOrder != null) {
                        String topic = NettyClient.getInstance(MyApplication.getInstance())
                                .getTopics();
                        if (!("," + topic).contains("," + PendingOrderUtil.this.product.getCodeTag() + ",")) {
                            PendingOrderUtil.this.pendingNettyTopic =
                                    topic;
                            NettyClient.getInstance(MyApplication.getInstance()).subscribe(
                                    PendingOrderUtil.this.product.getCodeTag());
                        }

                        EventBus.getDefault().register(PendingOrderUtil.this);
                    }
                    PendingOrderUtil.this.dialog.show();
                }

                // enabled is inherited; the refresher starts only when it is set.
                if (PendingOrderUtil.this.enabled &&
                        PendingOrderUtil.this.refreshHelper != null) {
                    PendingOrderUtil.this.refreshHelper.start();
                }

                // Trade info, VIP data and the default price are applied after the dialog is
                // shown; fillDefaultPrice reads the quote views onProductsLoaded has filled.
                final TradeInfoData info = result.getData();
                PendingOrderUtil.this.applyTradeInfo(info);
                VipUtils.Companion.refreshDataFromTradeInfo(PendingOrderUtil.this.activity, info);
                PendingOrderUtil.this.fillDefaultPrice();
            } else {
                return;
            }
        }


    }


}
