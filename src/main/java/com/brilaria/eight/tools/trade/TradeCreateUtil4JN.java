/*
 * Builds and drives the bottom-sheet dialog for opening a trade: direction, one of up to three lot
 * products in the group matching the current contract, a count, stop-profit/stop-loss levels and
 * balance-or-coupon payment. The constructor inflates and binds the views; onCountChanged then
 * sets up the window and runs a background trade-info load, and the dialog appears only once that
 * load succeeds. While shown, a periodic refresher and the inherited quote callbacks push new
 * products and prices into the views, and EventBus events from the wallet screens switch payment
 * mode. Submitting checks the price on the server before posting the order.
 */
package com.brilaria.eight.tools.trade;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.rynat.xtrend.R;

import events.SelectedOptionEvent;
import app.trade.model.TradeCheckResult;
import app.util.DebugLog;
import wallet.SelectedWallet;
import wallet.WalletItem;
import vip.CardBoughtEvent;
import vip.VipUtils;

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
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.ProfileLeverLimit;
import com.brilaria.eight.entity.trade.TradeCreateObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.trade.CouponSelectedEvent;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.group.entity.CommentResponse;
import com.brilaria.eight.moudle.guide.TradeGuide;
import com.brilaria.eight.moudle.guide.TradeGuideHelper;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.vip.activity.MemberCentreAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletSelectAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.ping.PingManager;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.setting.IntegralRebate;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeCreateShowMaskAct;
import com.brilaria.eight.moudle.trade.activity.TradeLotteryAct;
import com.brilaria.eight.moudle.trade.utils.FacebookShareUtils;
import com.brilaria.eight.moudle.trade.view.TradePriceDialog;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.AppFlags;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.refresh.PeriodicRefresher;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the TradeDataHandler callbacks (onProductsLoaded, onInfoLoaded, onCountChanged and the
 * rest) so one instance owns the dialog, its views and all selection state for a single
 * open-position flow.
 */
public class TradeCreateUtil4JN extends TradeDataHandler {
    public static final String TAG = "TradeCreateUtil4JN";
    /**
     * Used as the paired-event key when a lot button is tapped and when an order succeeds.
     */
    public static final String DIALOG_TAG = "dlg_create";

    public static final int COUNT_SMALL = 1;
    public static final int COUNT_MEDIUM = 5;
    public static final int COUNT_LARGE = 10;

    private Dialog dialog;
    private BaseActivity activity;
    private Handler handler;

    private TextView balanceText;
    private TextView quanCountText;
    private TextView unitText;
    private TextView feeText;
    private TextView overnightFeeText;
    private View helpView;

    private Button submitButton;
    private TextView priceText;
    private TextView rateText;
    private TextView rateChangeText;
    private TextView rateTipsText;
    private TextView yinText;
    private TextView totalMoneyText;

    /**
     * 2 means up/buy and 1 means down/sell; the same value is sent as the order "type" and picks
     * the buy or sell quote for the submit button.
     */
    private int direction = 2;
    private TradeProduct product;
    private List<List<TradeProduct>> productGroups;
    private List<List<TradeProduct>> optionalGroups;

    // 后台刷新
    private PeriodicRefresher refreshHelper;

    // 现金券
    private ImageView cashCheckImage;
    private ImageView quanCheckImage;
    /**
     * Filled from the trade info; refreshLeverLimit only switches on values 1 to 7, so this
     * starting value shows no status-specific guide text.
     */
    private int status = 8;

    // 现金券
    private List<TradeVoucher> vouchers;
    /**
     * Selects coupon mode (true) or balance mode (false); only selectVoucher and the cash-line
     * click change it, and both rebind the seek bar when it actually flips.
     */
    private boolean useCoupon = false;
    /**
     * Kept as the raw server string; showBalance prints it and calcMaxQuantity parses it.
     */
    private String freeMargin;
    private String voucherAmount;
    private String regVoucherAmount;
    private int regVoucherCount;

    // 开仓档位
    private List<TradeInfoData.TradeLot> tradeLots;

    /**
     * Like vouchers and tradeLots, replaced only when a trade-info response carries a non-null
     * list, so an earlier list survives a response that omits it.
     */
    private List<TradeInfoData.OpenRate> openRates;

    /**
     * Maps the selected lot button to an index in the first selected group: button 1 gives index
     * 0, button 2 index 1, button 3 index 2. As a side effect it refreshes count from the count
     * view, so any caller also gets an up-to-date count. It returns null when no group is loaded,
     * when no button matches, or when the lookup throws, for example if the group has fewer
     * products than the selected slot.
     */
    private TradeProduct getSelectedProduct() {
        try {
            if (selectedGroups == null || selectedGroups.size() == 0) {
                return null;
            }

            updateCount();
            if (selectedLotView.equals(lotOption1Text)) {
                return selectedGroups.get(0).get(0);
            } else if (selectedLotView.equals(lotOption2Text)) {
                return selectedGroups.get(0).get(1);
            } else if (selectedLotView.equals(lotOption3Text)) {
                return selectedGroups.get(0).get(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Holds one of the three lot text views; getSelectedProduct and saveCountSize compare it
     * against them, so it must only ever be set to one of those views.
     */
    private View selectedLotView;
    private View selectedDirectionView;

    private View tradeLayout;
    private View guideLayout;
    private TextView guideDescText;
    private Button guideJumpButton;
    /**
     * Set only by the chat-room constructor; createOrder adds it to the order parameters when it
     * is not empty.
     */
    private String chatRoomId;

    TextView giftNameText;
    TextView giftRemarkText;

    TextView lotOption1Text;
    TextView lotOption2Text;
    TextView lotOption3Text;
    TextView sellLabelText;
    TextView buyLabelText;
    TextView sellValueText;
    TextView buyValueText;
    ImageView goBackView;
    View upView;
    View downView;
    View cashCheckLine;
    View quanCheckLine;
    // 文本
    TextView byUpRateText;
    TextView byDownRateText;

    View quickSizeView;

    /**
     * Output of filterByContract, so it holds at most one group; every lookup reads group 0.
     */
    private  List<List<TradeProduct>> selectedGroups;

    TradeCountUtil.TradeCountView tradeCountView;
    /**
     * Number of lots to open; refreshed from tradeCountView by updateCount and multiplied into
     * every price and fee shown.
     */
    private int count = 1;

    SeekBarUtilV2.StopProfitLossSeekBar seekBar;
    SeekBarUtilV2 seekBarHelper;
    /**
     * The two flags below make the first product list do the one-off setup (lot buttons, price
     * views, seek-bar ranges); later refreshes only update quotes.
     */
    private boolean seekBarInitialized = false;
    private boolean listLoaded = false;

    // 会员广告
    View memberAdLayout;
    private ImageView memberTipsImage;
    private TextView adsWordText;
    private Button buyMemberButton;
    /**
     * Taken from the trade info only for non-VIP users; its link, when present, takes priority
     * over the member centre when the buy button is tapped.
     */
    private TradeInfoData.VipPromotion vipPromotion;

    /**
     * Server-provided lever limit; when present, refreshLeverLimit shows its content and button
     * instead of the status-based guide.
     */
    private ProfileLeverLimit leverLimit;
    private TradeInfoData.Level level;

    /**
     * Popup tasks fetched once per show; submit in coupon mode shows the unreceived ones and then
     * clears this list so the next submit goes through.
     */
    private List<CommentResponse.TaskItem> taskItems;

    /**
     * The payment flow opened by startPayment; onEvent checks isLoading on it so a second payment
     * is not started while one is running.
     */
    private TradeConstants payTask;
    /**
     * Wallet chosen on the wallet screen; its amount replaces the default coupon text and its item
     * ids become voucherIds when ordering.
     */
    private SelectedWallet couponWallet;
    /**
     * 1 shows the cash guide in showPopups; any other value shows the coupon guide.
     */
    private int guideType;
    /**
     * Non-null only while the expired-price dialog is open; refreshSubmitButton pushes each new
     * quote into it.
     */
    private TradePriceDialog priceDialog;

    // 建仓成功后是否展示结果页
    private boolean showDetailResult = true;

    // 是否在指引中打开
    private boolean fromGuide = false;

    /**
     * When true, the first show runs the popup guides instead of the stop-loss guide, and
     * showGuide does nothing.
     */
    public void setFromGuide(boolean fromGuide) {
        this.fromGuide = fromGuide;
    }

    /**
     * Both constructors do all setup in init; the dialog is not shown until onCountChanged's load
     * succeeds.
     */
    public TradeCreateUtil4JN(BaseActivity activity, int direction, TradeProduct product, List<List<TradeProduct>> productGroups) {
        init(activity, direction, product, productGroups);
    }
    /**
     * chatRoomId is stored before init so it is in place for any later createOrder call.
     */
    public TradeCreateUtil4JN(BaseActivity activity, int direction, TradeProduct product, List<List<TradeProduct>> productGroups,
                              String chatRoomId) {
        this.chatRoomId=chatRoomId;
        DebugLog.debug(TAG,"直播室进入建仓的roomid:"+chatRoomId);
        init(activity, direction, product, productGroups);
    }

    /**
     * Called from both constructors. If no user is logged in it shows a toast and returns before
     * the dialog is created, so dialog stays null and onCountChanged later returns early.
     */
    public void init(BaseActivity activity, int direction, TradeProduct product, List<List<TradeProduct>> productGroups) {
        // A second call while the dialog is on screen leaves the existing dialog and all state
        // untouched.
        if (dialog != null && dialog.isShowing()) {
            // 避免重复打开弹窗
            return;
        }

        this.activity = activity;
        this.direction = direction;
        this.product = product;
        this.productGroups = productGroups;

        if (!new UserInfoDao(activity).hasUser()) {
            this.activity.showToast(R.string.s7_30);
            return;
        }

        handler = new Handler();

        // The dialog and its content view are created before bindViews, which looks up every view
        // through this dialog.
        dialog = new Dialog(this.activity, R.style.dialog_trade);
        View contentView = View.inflate(dialog.getContext(), R.layout.dialog_create_order_jn, null);
        dialog.setContentView(contentView);

        // 绑定控件
        bindViews(dialog);

        // When the caller already has product groups, the lot buttons and prices are filled before
        // the first show instead of waiting for the refresher.
        if (productGroups != null && productGroups.size() > 0) {
            onProductsLoaded(productGroups);
        }

        // Each edit in the count field recomputes the totals; refreshPriceViews reads the new
        // count through updateCount.
        tradeCountView.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshPriceViews();
            }
        });
    }

    /**
     * Looks up every view and wires the listeners. It reads product, productGroups and direction,
     * so init must set them first. Direction colours are applied only after submitButton and the
     * lot views are bound, because setTradeColors styles them.
     */
    void bindViews(Dialog dialog) {
        goBackView = dialog.findViewById(R.id.gobackView);
        yinText = dialog.findViewById(R.id.tv_yin);
        priceText = dialog.findViewById(R.id.tv_price01);
        rateText = dialog.findViewById(R.id.tv_rate);
        rateChangeText = dialog.findViewById(R.id.tv_rateChange);
        balanceText = dialog.findViewById(R.id.tv_balance);
        quanCountText = dialog.findViewById(R.id.tv_quanCount);
        unitText = dialog.findViewById(R.id.tv_unit);
        sellLabelText = dialog.findViewById(R.id.tv_label_sell);
        buyLabelText = dialog.findViewById(R.id.tv_label_buy);
        sellValueText = dialog.findViewById(R.id.tv_value_sell);
        buyValueText = dialog.findViewById(R.id.tv_value_buy);

        upView = dialog.findViewById(R.id.upView);
        downView = dialog.findViewById(R.id.downView);

        byUpRateText = dialog.findViewById(R.id.text_byuprate);
        byDownRateText = dialog.findViewById(R.id.text_bydownrate);
        rateTipsText = dialog.findViewById(R.id.text_ratetips);
        cashCheckImage = dialog.findViewById(R.id.check_usecasher);
        cashCheckLine = dialog.findViewById(R.id.line_check_usecasher);
        // Switches to balance mode: the cash icon is checked, the coupon icon cleared and the help
        // button hidden. The seek bar is rebound to the balance only when the mode really changed,
        // so tapping an already selected option keeps the user's stop levels.
        cashCheckLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashCheckImage.setImageResource(R.drawable.img_choosequan_checked);
                quanCheckImage.setImageResource(R.drawable.img_choosequan_normal);
                helpView.setVisibility(View.GONE);
                boolean prevCoupon = useCoupon;
                useCoupon = false;
                refreshPriceViews();
                if (useCoupon != prevCoupon) {
                    seekBar.setBalance(getSelectedProduct());
                }
            }
        });

        quanCheckImage = dialog.findViewById(R.id.check_usequan);
        quanCheckLine = dialog.findViewById(R.id.line_check_usequan);
        // The coupon option is first shown or hidden by the credit module switch, then always
        // hidden when trading is restricted and the coupon entry flag is off.
        quanCheckLine.setVisibility(ModuleSwitch.isShowCredit() ? View.VISIBLE : View.GONE);
        if (TradeSwitchUtil.isRestricted(activity) && !AppFlags.showCouponEntry) {
            quanCheckLine.setVisibility(View.GONE);
        }
        // Opens the wallet picker with the current wallet and contract and switches to coupon mode
        // at once; the chosen wallet comes back later through SelectedOptionEvent.
        quanCheckLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWalletSelectAct.start(activity, couponWallet, product.getContract());
                selectVoucher();
            }
        });

        quickSizeView = dialog.findViewById(R.id.quickSizeView);

        giftNameText = dialog.findViewById(R.id.text_giftname);
        giftRemarkText = dialog.findViewById(R.id.text_giftremark);

        lotOption1Text = dialog.findViewById(R.id.tv_mongey01);
        lotOption2Text = dialog.findViewById(R.id.tv_mongey02);
        lotOption3Text = dialog.findViewById(R.id.tv_mongey03);
        totalMoneyText = dialog.findViewById(R.id.tv_totalMoney);
        feeText = dialog.findViewById(R.id.tv_fee);
        overnightFeeText = dialog.findViewById(R.id.tv_overnight_fee);
        helpView = dialog.findViewById(R.id.btn_help);
        helpView.setOnClickListener(clickListener);

        dialog.findViewById(R.id.container).setOnClickListener(clickListener);

        goBackView.setOnClickListener(clickListener);
        upView.setOnClickListener(clickListener);
        downView.setOnClickListener(clickListener);

        // The local rateText hides the field of the same name, so the header rate view is not
        // touched here. The down side shows the complement of the buy rate: a buy rate of 62 gives
        // 62 for up and 38 for down.
        int rate = product.getBuyRateFromList(productGroups);
        String rateText = activity.getResources().getString(R.string.s6_5, String.valueOf(rate));
        byUpRateText.setText(rateText);
        rateText = activity.getResources().getString(R.string.s6_6, String.valueOf(100 - rate));
        byDownRateText.setText(rateText);

        showPriceInfo(product);

        lotOption1Text.setOnClickListener(clickListener);
        lotOption2Text.setOnClickListener(clickListener);
        lotOption3Text.setOnClickListener(clickListener);

        submitButton = dialog.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);

        tradeLayout = dialog.findViewById(R.id.ll_trade);
        guideLayout = dialog.findViewById(R.id.ll_guide);
        guideDescText = dialog.findViewById(R.id.tv_desc);
        guideJumpButton = dialog.findViewById(R.id.btn_jump);

        // Only the value 2 counts as up; any other direction gets the down colours and the down
        // view.
        setTradeColors(direction == 2);
        if (direction == 2) {
            selectedDirectionView = upView;
        } else {
            selectedDirectionView = downView;
        }
        // Without a starting product the first lot button is selected now; otherwise
        // updateQuickButtons picks the button matching the product once the list arrives.
        if (product == null) {
            selectedLotView = lotOption1Text;
            selectedLotView.setSelected(true);
        }

        selectedDirectionView.setSelected(true);

        tradeCountView = dialog.findViewById(R.id.tradeCountView);
        updateCountSize();

        // The helper starts in balance mode because useCoupon is false here, with count 1 as its
        // mode.
        seekBar = dialog.findViewById(R.id.stopProfitLossSeekBar);
        seekBarHelper = new SeekBarUtilV2(seekBar);
        seekBarHelper.setVoucherMode(useCoupon);
        seekBarHelper.setMode(count);
        // Records on SeekBarUtil whether the product screen or another host opened the dialog.
        if (activity instanceof ProductActivity) {
            SeekBarUtil.sourcePage = "open_market";
        } else {
            SeekBarUtil.sourcePage = "open_trade";
        }

        memberAdLayout = dialog.findViewById(R.id.line_member_ad);
        memberTipsImage = dialog.findViewById(R.id.img_member_tips);
        adsWordText = dialog.findViewById(R.id.text_ads_word);
        buyMemberButton = dialog.findViewById(R.id.btn_buy_member);
        // The info icon always opens the member centre; the buy button first tries the promotion
        // link.
        memberTipsImage.setOnClickListener(v -> onMemberCentreClick(v));
        buyMemberButton.setOnClickListener(v -> onVipPromotionClick(v));
    }

    /**
     * True only when the shared coupon info, its data and its exists flag are all present.
     */
    boolean hasCoupon() {
        return NavState.couponInfo != null && NavState.couponInfo.getData() != null
                && NavState.couponInfo.getData().isExists();
    }

    /**
     * The value passed here decides, after a successful order, between a small success dialog
     * (false) and the detailed result screens (true).
     */
    @Override
    public void onLoadingChanged(boolean show) {
        this.showDetailResult = show;
    }

    /**
     * Reports whether this dialog is on screen; startPayment and onEvent call the same method on
     * the payment flow to avoid starting it twice.
     */
    @Override
    public boolean isLoading() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Only shows the back button; passing false leaves its visibility as it is.
     */
    @Override
    public void onStateChanged(boolean open) {
        if (open) {
            goBackView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The entry point that actually opens the dialog: it logs an open event for the host type,
     * fits the window to the bottom of the screen with the given animation style, installs show
     * and dismiss hooks, creates the refresher and starts the trade-info load. The dialog is shown
     * only from that load's success path.
     */
    @Override
    public void onCountChanged(int style) {
        if (activity instanceof MainActivity) {
            EventTracker.logAnalyticsEvent(activity, "open_trade");
        } else if (activity instanceof ProductActivity) {
            EventTracker.logAnalyticsEvent(activity, "open_market");
        }

        // dialog is null when init stopped early because no user was logged in.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(style);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.setCancelable(true);
        // Undoes what showing set up: EventBus registration, the periodic refresher and the
        // lifecycle observer, and saves the count for the selected lot slot.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(TradeCreateUtil4JN.this);
                saveCountSize();
                if (refreshHelper != null) {
                    refreshHelper.stop();
                }
                activity.getLifecycle().removeObserver(lifecycleObserver);
            }
        });
        // skipStart is set before adding the observer because adding an observer to an already
        // started lifecycle delivers ON_START at once; without the flag every show would reload
        // the trade info right after the initial load.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                skipStart = true;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        });

        // The refresher must exist before the load task, because the task's success path starts
        // it.
        initRefresh();

        // Runs on the shared executor rather than the AsyncTask default, so it does not queue
        // behind other AsyncTasks.
        new TradeInfoLoadTask().executeOnExecutor(CoreDispatcher.getInstance().getExecutor());

        IntegralRebate.loadLevels();
    }

    private boolean skipStart;
    /**
     * After the first skipped call, each return of the host activity to the foreground reloads the
     * trade info silently, so balances and coupon counts reflect changes made on other screens.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // 弹窗刚显示时跳过一次，避免加载两次数据
            if (skipStart) {
                skipStart = false;
            } else {
                loadTradeInfo();
            }
        }
    };

    /**
     * Loads trade info off the main thread with a loading indicator. On the first success it
     * registers for events, shows the dialog and starts the popup fetch and guides; every success
     * then applies the data and resets the seek bar to the balance.
     */
    class TradeInfoLoadTask extends AsyncTask<String, Void, CommonResponse<TradeInfoData>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reuses a loading indicator the activity is already showing instead of opening a
            // second one.
            if (!activity.isLoadingShowing()) {
                activity.showLoadingDialog(null);
            }
        }

        @Override
        protected CommonResponse<TradeInfoData> doInBackground(String... params) {
            // The selected product may still be null here if no groups were given to the
            // constructor; it is passed through to the service as is.
            return TradeService.getTradeInfo(activity, getSelectedProduct(), "0");
        }

        @Override
        protected void onPostExecute(CommonResponse<TradeInfoData> response) {
            super.onPostExecute(response);

            // A finished activity means nothing here is shown, the loading indicator included.
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            activity.dismissLoading();
            if (dialog == null) {
                return;
            }
            if (response != null) {
                if (response.isSuccess()) {
                    // These steps run only on the load that first shows the dialog; later calls of
                    // this task skip them and only apply the data.
                    if (!dialog.isShowing()) {
                        EventBus.getDefault().register(TradeCreateUtil4JN.this);
                        dialog.show();

                        // Fetches the popup tasks that submit shows in coupon mode.
                        loadWallets();

                        // The guides are posted so they run after dialog.show() has laid out the
                        // views they point at.
                        if (fromGuide) {
                            new Handler().post(() -> showPopups());
                        } else if (NavState.shouldShowGuide(activity)) {
                            new Handler().post(() -> showStopLossGuide());
                        }
                    }
                    // The refresher only runs when the inherited enabled flag is set; otherwise
                    // prices come only from onInfoLoaded.
                    if (enabled) {
                        if (refreshHelper != null) {
                            refreshHelper.start();
                        }
                    }

                    applyTradeInfo(response.getData());
                    VipUtils.Companion.refreshDataFromTradeInfo(activity, response.getData());
                    // Resets the seek bar to the balance-based range once fresh margins are known,
                    // which replaces any stop levels picked earlier.
                    if (getSelectedProduct() != null) {
                        seekBar.setBalance(getSelectedProduct());
                    }
                } else {
                    // When ApiErrorHandler has already shown its own warning for the error code,
                    // no toast is added; otherwise the server message is shown, or a generic
                    // message when it is empty.
                    if (ApiErrorHandler.showWarningIfNeeded(activity, response.getErrorCode(),
                            response.getErrorInfo())) {
                        return;
                    }

                    activity.showToastText(StringUtils.orDefault(response.getErrorInfo(),
                            activity.getString(R.string.s19_41)));
                }
            } else {
                activity.showToast(R.string.s19_41);
            }
        }

        /**
         * Scrolls to the bottom first so the payment options the guide points at are on screen.
         */
        private void showPopups() {
            ScrollView scrollView = (ScrollView) dialog.findViewById(R.id.scrollView_tradecreate);
            if (scrollView != null) {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
            if (guideType == 1) {
                TradeGuide.showCasherGuide(dialog);
            } else {
                TradeGuide.showUseQuanGuide(dialog);
            }
        }

        private void showStopLossGuide() {
            TradeGuideHelper.showStopLossStep(dialog);
        }
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    /**
     * Fetches only while taskItems is null; a failure leaves it null, so submit then goes straight
     * to ordering.
     */
    private void loadWallets() {
        if (taskItems == null) {
            GroupPopupManager.fetchTypeNinePopups(activity,
                    new JsonCallback<CommonResponse<CommentResponse>>(CommentResponse.class) {
                @Override
                public void onFailure(String code, String msg) {
                }

                @Override
                public void onSuccess(CommonResponse<CommentResponse> response) {
                    if (response.getData() != null && response.getData().getList() != null) {
                        taskItems = response.getData().getList();
                    }
                }
            });
        }
    }

    /**
     * Silent request. On success it stores the limit, writes its lever value into the static
     * ProductConfig.cacheTimeout, where it persists for later dialogs, and reapplies the limit to
     * the current lot.
     */
    private void loadLeverLimit() {
        HttpClient.request("/user/profile/lever/limit", new HttpCallback<ProfileLeverLimit>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onResult(HttpResponse<ProfileLeverLimit> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        leverLimit = response.getData();
                        ProductConfig.cacheTimeout = leverLimit.getLever();

                        refreshLeverLimit();
                    }
                }
            }
        });
    }

    /**
     * Silent reload used when the activity comes back to the foreground; it sends the selected
     * product's contract when one exists and applies whatever data comes back, a null body being
     * ignored.
     */
    private void loadTradeInfo() {
        String url = AppConfig.getUrl(activity, "URL_TRADEINFO");
        HashMap<String, String> params = new HashMap<>();
        TradeProduct product = getSelectedProduct();
        if (product != null) {
            params.put("contractCode", product.getContract());
        }
        HttpClient.request(url, params, new HttpCallback<TradeInfoData>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onResult(HttpResponse<TradeInfoData> httpResponse) {
                if (dialog != null && dialog.isShowing()) {
                    DebugLog.error(TAG, "数据渲染");
                }
                applyTradeInfo(httpResponse.getData());
            }
        });
    }

    /**
     * Copies the server's trade info into fields and views: balances, coupon amounts, status,
     * level and lists, the gift card texts, price totals, balance and coupon labels and the member
     * ad. Each call also starts a new lever-limit request.
     */
    private void applyTradeInfo(TradeInfoData data) {
        if (data == null) {
            return;
        }
        freeMargin = data.getFreeMargin();
        voucherAmount = data.getVoucherAmount();
        regVoucherAmount = data.getRegVoucherAmount();
        status = data.getTradeStatus();
        level = data.getLevel();
        regVoucherCount = data.getRegVoucherCount();
        if (data.getVoucherList() != null) {
            vouchers = data.getVoucherList();
        }
        if (data.getOpenRates() != null) {
            openRates = data.getOpenRates();
        }
        if (data.getTradeLots() != null) {
            tradeLots = data.getTradeLots();
        }
        // The gift name and remark are shown together only when the response has a special card,
        // and hidden otherwise.
        if (data.getSpecialCard() != null) {
            giftNameText.setVisibility(View.VISIBLE);
            giftRemarkText.setVisibility(View.VISIBLE);
            giftNameText.setText(data.getSpecialCard().getGiftName());
            giftRemarkText.setText(data.getSpecialCard().getGiftOrderRemark());
        } else {
            giftNameText.setVisibility(View.GONE);
            giftRemarkText.setVisibility(View.GONE);
        }
        // Runs after level and the lot list are stored, because the totals and count limits read
        // them.
        refreshPriceViews();
        loadLeverLimit();
        showBalance(freeMargin);
        // Once a wallet has been chosen, its amount stays on the coupon label instead of the
        // server's total voucher amount.
        if (couponWallet == null) {
            quanCountText.setText(activity.getString(R.string.s9_50, voucherAmount) + " >");
        } else {
            quanCountText.setText(" $" + couponWallet.getAmount() + " >");
        }
        // With the credit module on, the ad is shown only for non-VIP users and is left as it is
        // for VIPs; with it off, the ad is always hidden.
        if (ModuleSwitch.isShowCredit()) {
            if (data.getIsVip() != 1) {
                DebugLog.error(TAG, "line_member_ad.setVisibility VISIBLE");
                memberAdLayout.setVisibility(View.VISIBLE);
                vipPromotion = data.getVipPromotion();
                if (vipPromotion != null && StringUtils.isNotEmpty(vipPromotion.getText())) {
                    adsWordText.setText(Html.fromHtml(vipPromotion.getText(), null,
                            new SpanStyleTagHandler()));
                }
            }
        } else {
            memberAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Confirm handler of the expired-price dialog; it orders again in the current payment mode and
     * skips the popup-task step that submit applies.
     */
    private boolean onConfirmVoucher(Message msg) {
        createOrder(activity, useCoupon);
        return false;
    }

    private void onExpiredDismiss(DialogInterface dialog) {
        priceDialog = null;
    }

    /**
     * Opens the payment flow for the product group of the starting product, with the chosen wallet
     * and contract, then clicks the cash line so this dialog falls back to balance mode while
     * payment runs.
     */
    private void startPayment() {
        List<TradeProduct> group = findProductList();
        payTask = new TradeConstants(activity, group).showWithTitle(true, couponWallet, product.getContract());
        payTask.onCountChanged(0);
        cashCheckLine.callOnClick();
    }

    /**
     * Shown for error codes 20231 (allowPaid true) and 20232 (false); false replaces the
     * description text.
     */
    private void showExpiredDialog(boolean allowPaid) {
        priceDialog = new TradePriceDialog(activity);
        if (!allowPaid) {
            final TextView descText = priceDialog.findViewById(R.id.tv_desc);
            descText.setText(R.string.s6_103);
        }
        priceDialog.registerCallback(msg -> onConfirmVoucher(msg));
        // Called after priceDialog is assigned so the new dialog gets the current quote;
        // onExpiredDismiss clears the reference so later quotes stop going to a closed dialog.
        refreshSubmitButton();
        priceDialog.setOnDismissListener(dialog -> onExpiredDismiss(dialog));
        priceDialog.show();
    }

    /**
     * Closes the trade dialog after starting the deposit screen.
     */
    private void onDepositClick(View v) {
        EventTracker.logAnalyticsEvent(activity, "deposit_trade");
        CashInAct.start(activity, CashInAct.SOURCE_OPEN);
        dialog.dismiss();
    }

    /**
     * The analytics event name depends on which of four host activity types opened the dialog;
     * other hosts log nothing.
     */
    private void onVipPromotionClick(View v) {
        if (vipPromotion != null && StringUtils.isNotEmpty(vipPromotion.getLink())) {
            DeepLinkRouter.openUrlOrScheme(activity, vipPromotion.getLink(), null);
        } else {
            MemberCentreAct.Companion.startAct(activity);
        }
        if (activity instanceof MainActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_trade");
        } else if (activity instanceof ProductActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_market");
        }else if (activity instanceof WebActivity){
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_trading_sentiment");

        } else if (activity instanceof ChatRoomActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_live");
        }
    }

    private void onMemberCentreClick(View v) {
        MemberCentreAct.Companion.startAct(activity);
        if (activity instanceof MainActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_trade");
        } else if (activity instanceof ProductActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_market");
        } else if (activity instanceof WebActivity){
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_trading_sentiment");

        } else if (activity instanceof ChatRoomActivity) {
            EventTracker.logAnalyticsEvent(activity, "buy_membership_open_live");
        }
    }

    /**
     * Deposit button of the dialog shown for error 30026; it opens the deposit screen and closes
     * the trade dialog. Returning false lets the dialog's default handling continue.
     */
    private boolean onDepositDialog(Message msg) {
        EventTracker.logAnalyticsEvent(activity, "deposit_dialog_trade");
        CashInAct.start(activity, CashInAct.SOURCE_OPEN);
        dialog.dismiss();
        return false;
    }

    private boolean onCancelDialog(Message msg) {
        EventTracker.logAnalyticsEvent(activity, "cancel_dialog_trade");
        return false;
    }

    /**
     * Used by showDialog; dialogs opened from a guide skip the stop-loss step.
     */
    private void showGuide() {
        if (!fromGuide) {
            TradeGuideHelper.showStopLossStep(dialog);
        }
    }

    /**
     * Wired only when leverLimit is non-null, so the button key and link read here come from the
     * limit stored at that time.
     */
    private void onLevelLimitClick(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), leverLimit.getBtnKey());
        DeepLinkRouter.openUrlOrScheme(v.getContext(), leverLimit.getBtnLink(), null);
    }

    /**
     * Returns (price + fee) × count for the selected product, the balance-mode total. Unparsable
     * price or fee counts as 0. Example: price "10", sxf "0.5", count 3 gives 30 + 1.5 = 31.5. It
     * returns 0 when no product is selected.
     */
    double calcTotalMoney() {
        TradeProduct product = getSelectedProduct();
        if (product == null) {
            return 0;
        }

        double price = 0;
        try {
            price = Double.parseDouble(product.getPrice().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        double fee = 0;
        try {
            fee = Double.parseDouble(product.getSxf().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        double totalPrice = DecimalMath.multiply2(price, count);
        double totalFee = 0;
        try {
            totalFee = DecimalMath.multiply2(fee, count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return DecimalMath.add2(totalPrice, totalFee);
    }

    /**
     * Coupon-mode total: price × count with no fee, so price "10" and count 3 give 30; an
     * unparsable price counts as 0.
     */
    double calcPrice() {
        final TradeProduct product = getSelectedProduct();
        if (product == null) {
            return 0;
        }

        double price = 0;
        try {
            price = Double.parseDouble(product.getPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return DecimalMath.multiply2(price, count);
    }

    /**
     * Runs in the refresher's load step. A failed or unsuccessful response leaves optionalGroups
     * as it was, so the refresher's result step redraws the last good list.
     */
    void loadOptionalList() {
        try {
            CommonResponse4List<List<TradeProduct>> response = TradeService.getOptionalProducts(activity);
            if (response != null) {
                if (response.isSuccess()) {
                    optionalGroups = response.getData();
                    optionalGroups = filterByContract(optionalGroups);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the first group whose first product has the starting product's contract, so the
     * result has at most one group. With no starting product the input is returned unchanged; a
     * null input gives an empty list. Each group must be non-empty, since its first element is
     * read.
     */
    List<List<TradeProduct>> filterByContract(List<List<TradeProduct>> groups) {
        List<List<TradeProduct>> temp = new ArrayList<>();
        if (product == null) {
            return groups;
        }

        if (groups == null) {
            return temp;
        }
        for (List<TradeProduct> productList : groups) {
            if (product.getContract() != null && product.getContract().equals(productList.get(0).getContract())) {
                temp.add(productList);
                break;
            }
        }
        return temp;
    }

    /**
     * load ignores its own return value downstream: onResult redraws from the optionalGroups field
     * rather than from the passed models.
     */
    PeriodicRefresher.RefreshCallback callback = new  PeriodicRefresher.RefreshCallback() {
        @Override
        public Object load() {
            loadOptionalList();
            return optionalGroups;
        }

        @Override
        public void onResult(Object models) {
            onProductsLoaded(optionalGroups);
        }
    };

    /**
     * A new refresher is made for every onCountChanged; its interval comes from the install
     * config.
     */
    void initRefresh() {
        refreshHelper = new PeriodicRefresher(activity);
        refreshHelper.setInterval(InstallConfig.getInstance(activity).getRefreshInterval());
        refreshHelper.setCallback(callback);
    }

    /**
     * Sets the stop-loss and stop-profit ranges for the selected product; called once on the first
     * list and again on each lot change.
     */
    void updateSeekBar() {
        TradeProduct product = getSelectedProduct();
        if (product == null) {
            return;
        }
        seekBarHelper.bindStopLoss(product);
        seekBarHelper.bindStopProfit(product);
    }

    /**
     * Returns the number of vouchers whose couponId equals the product's, 0 when either input is
     * null or nothing matches.
     */
    int getVoucherCount(TradeProduct product) {
        if (vouchers == null) {
            return 0;
        }
        if (product == null) {
            return 0;
        }

        if (vouchers != null && vouchers.size() > 0) {
            for (TradeVoucher voucher : vouchers) {
                if (voucher == null) {
                    continue;
                }
                if (voucher.getCouponId() == product.getCouponId()) {
                    return voucher.getNumber();
                }
            }
        }
        return 0;
    }

    /**
     * Walks the starting product's group in order and returns the first couponId that still has
     * vouchers left, or 0. It reads the vouchers list, so trade info must have been applied first.
     */
    int findCouponId() {
        List<TradeProduct> list = findProductList();
        if (list == null) {
            return 0;
        }
        for (TradeProduct product : list) {
            for (TradeVoucher voucher : vouchers) {
                if (voucher == null) {
                    continue;
                }
                if (voucher.getCouponId() == product.getCouponId()) {
                    if (voucher.getNumber() > 0) {
                        // 选择的现金券还有数量
                        return voucher.getCouponId();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Matches on productId; a null id or other error while matching is caught and gives null,
     * which the count view gets as its lots.
     */
    TradeInfoData.TradeLot findTradeLot(TradeProduct product) {
        if (tradeLots == null || tradeLots.isEmpty()) {
            return null;
        }
        try {
            for (TradeInfoData.TradeLot tradeLot : tradeLots) {
                if (tradeLot.getProductId().equals(product.getProductId())) {
                    return tradeLot;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds the group whose first product has the starting product's code tag; returns null when
     * none does. It reads productGroups and product, so both must be non-null.
     */
    List<TradeProduct> findProductList() {
        for (List<TradeProduct> group : productGroups) {
            if (group.size() > 0 && group.get(0).getCodeTag().equals(product.getCodeTag())) {
                return group;
            }
        }
        return null;
    }

    /**
     * Receives each product list, from the constructor and the refresher. It stops the refresher
     * when the activity is finishing, filters to the current contract, then updates quotes, the
     * name, the seek bar, the submit label and the change colours.
     */
    @Override
    public void onProductsLoaded(List<List<TradeProduct>> origins) {
        try {
            if (activity.isFinishing()) {
                if (refreshHelper != null) {
                    refreshHelper.stop();
                }
                return;
            }

            List<List<TradeProduct>> groups = filterByContract(origins);
            if (groups == null || groups.size() == 0) {
                return;
            }

            if (groups.get(0) == null || groups.get(0).size() == 0) {
                return;
            }

            // The first list is accepted while the dialog is still hidden, because init calls this
            // before the first show; after that, a hidden dialog means it was dismissed, so
            // refreshing stops.
            if (dialog == null || (!dialog.isShowing() && listLoaded)) {
                if (refreshHelper != null) {
                    refreshHelper.stop();
                }
                return;
            }
            selectedGroups = groups;
            // Only the first accepted list builds the lot buttons and totals, so later refreshes
            // do not move the user's lot selection.
            if (!listLoaded) {
                updateQuickButtons();
                refreshPriceViews();
                listLoaded = true;
            }

            if (priceText == null) {
                return;
            }
            // The seek-bar ranges are set once; a later lot tap resets them through updateSeekBar.
            if (!seekBarInitialized) {
                updateSeekBar();
                seekBarInitialized = true;
            }
            yinText.setText(groups.get(0).get(0).getNameByCode(activity));
            // The header price and the seek bar use the sell quote of the first product in the
            // group, whatever the direction.
            String price = groups.get(0).get(0).getSell();
            priceText.setText(price);
            seekBarHelper.refreshAll(getSelectedProduct(), price, direction);
            sellValueText.setText(price);
            buyValueText.setText(groups.get(0).get(0).getBuy());
            refreshSubmitButton();
            change(groups.get(0).get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours the change figures from the product's margin: negative uses the down colour, zero
     * the neutral colour, positive the up colour with a "+" on both texts. For example "1.2" gives
     * "+" prefixes in the up colour, "-0.35" the down colour unchanged. An empty margin leaves the
     * views as they are; an unparsable one is treated as 0.
     */
    void change(TradeProduct product) {
        if (StringUtils.isEmpty(product.getMargin())) {
            return;
        }
        double floatPoint = 0;
        try {
            floatPoint = Double.parseDouble(product.getMargin());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String floatMoney = ScreenUtils.formatChange(floatPoint);
        String changeMoney = StringUtils.orDefault(product.getMp(), "");
        int textColor = activity.getResources().getColor(R.color.trade_down);
        if (floatPoint > 0) {
            textColor = activity.getResources().getColor(R.color.trade_up);
            floatMoney = "+" + floatMoney;
            changeMoney = "+" + changeMoney;
        }

        if (floatPoint == 0) {
            textColor = activity.getResources().getColor(R.color.color_opt_eq);
        }

        rateText.setText(floatMoney);
        rateText.setTextColor(textColor);
        rateChangeText.setText(changeMoney);
        rateChangeText.setTextColor(textColor);

        priceText.setTextColor(textColor);
    }

    /**
     * Shows the money value of one point for the current count with its unit, highlighted in the
     * up or down colour. It uses count as last read, so callers refresh it first.
     */
    void showPriceInfo(TradeProduct product) {
        String max = DecimalMath.formatDouble(product.getMoneyByPoint(1.0, count)) + product.getYkUnit();
        String localText = activity.getResources().getString(R.string.s6_14, max);
        TextLinkHelper.highlight(rateTipsText, localText, max,
                direction == 2 ?
                        activity.getResources().getColor(R.color.color_opt_gt) :
                        activity.getResources().getColor(R.color.color_opt_lt));
    }

    /**
     * Recomputes all totals for the selected product and mode; does nothing when no product is
     * selected. The count view gets its direction, maximum and lots before count is read back, so
     * the value used below already follows those limits.
     */
    void refreshPriceViews() {
        String totalFeeLabelFormat = activity.getResources().getString(R.string.s6_24);
        String quanFormat = activity.getString(R.string.s6_22);
        TradeProduct product = getSelectedProduct();
        if (product == null) {
            return;
        }

        showPriceInfo(product);

        tradeCountView.setUp(direction == 2);
        tradeCountView.setMaxCountSize(product.getMaxSl());
        tradeCountView.setLots(findTradeLot(product));
        updateCount();

        seekBarHelper.applyDisplay(getSelectedProduct(), useCoupon, count);
        seekBarHelper.refreshWithType(product, direction);

        // Coupon mode: the overnight fee shows 0 and the total is price × count, reduced by the
        // level's rebate rate above level 1.
        if (useCoupon) {
            double total = calcPrice();
            overnightFeeText.setText(String.format(quanFormat, "0"));
            unitText.setText(null);

            // No level clears the fee text; level 1 shows the rebate text; higher levels show the
            // struck-through full amount and charge total × rate, for example 50 × 0.8 = 40.
            if (level == null) {
                feeText.setText(null);
            } else if (level.getLevelNum() == 1) {
                feeText.setText(activity.getString(R.string.s14_68, IntegralRebate.getRebateText()));
            } else {
                double rebated = DecimalMath.multiply2(total, level.getRebateRate());
                showRebate(total, level);
                total = rebated;
            }
            totalMoneyText.setText(String.format(activity.getString(R.string.s6_42), DecimalMath.formatDouble(total)));
        } else {
            // Balance mode: fee = sxf × count and overnight fee = deferred × count; with sxf
            // "0.5", deferred "0.2" and count 3 that is 1.5 and 0.6, and the total comes from
            // calcTotalMoney.
            double price = calcTotalMoney();
            unitText.setText("");

            double onefee = 0;
            try {
                onefee = Double.parseDouble(product.getSxf().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            double fee = 0;
            try {
                fee = DecimalMath.multiply2(onefee, count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Starting from the per-lot fee means an unparsable deferred value shows the fee
            // amount instead.
            double quan = onefee;
            try {
                quan = Double.parseDouble(product.getDeferred());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            double quanCount = 0;
            try {
                quanCount = DecimalMath.multiply2(quan, count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            feeText.setText(String.format(totalFeeLabelFormat, DecimalMath.formatDouble(fee)));
            overnightFeeText.setText(String.format(quanFormat, DecimalMath.formatDouble(quanCount)));
            totalMoneyText.setText(String.format(activity.getString(R.string.s6_42), DecimalMath.formatDouble(price)));
        }
    }

    /**
     * The label ends with "@" and the buy quote when direction is 2, the sell quote otherwise,
     * read from the quote views rather than the product.
     */
    void refreshSubmitButton() {
        String tempbuySell = sellValueText.getText().toString();
        if (direction == 2) {
            tempbuySell = buyValueText.getText().toString();
        }
        submitButton.setText(activity.getString(R.string.s6_36) + "@" + tempbuySell);

        if (priceDialog != null) {
            priceDialog.refreshPrice(tempbuySell);
        }
    }

    /**
     * Applies a live quote: header, buy and sell views, seek bar and submit label. The same
     * hidden-dialog rule as onProductsLoaded stops the refresher after a dismiss.
     */
    @Override
    public void onInfoLoaded(Optional option) {
        if (option == null) {
            return;
        }

        if (dialog == null || (!dialog.isShowing() && listLoaded)) {
            if (refreshHelper != null) {
                refreshHelper.stop();
            }
            return;
        }

        priceText.setText(option.getSellone());
        sellValueText.setText(option.getSellone());
        buyValueText.setText(option.getBuyone());

        seekBarHelper.refreshAll(getSelectedProduct(), option.getSellone(), direction);

        refreshSubmitButton();
    }

    /**
     * Pushes count, which is 1 at bind time, into the count view.
     */
    void updateCountSize() {
        tradeCountView.setCountSize(count);
    }

    /**
     * Stores the count under "count_size_01", "_02" or "_03" in the "trade" preferences, by lot
     * slot; runs on every dismiss.
     */
    void saveCountSize() {
        String suffix = "01";
        if (selectedLotView == lotOption2Text) {
            suffix = "02";
        } else if (selectedLotView == lotOption3Text) {
            suffix = "03";
        }

        MyApplication.getInstance().getSharedPreferences("trade", Context.MODE_PRIVATE).edit()
                .putInt("count_size_" + suffix, count).apply();
    }

    /**
     * Returns how many whole lots the free margin covers: floor(margin / (price + fee)). For
     * example 100 / (10 + 0.5) ≈ 9.52 gives 9. Any parse failure gives 0.
     */
    private int calcMaxQuantity(TradeProduct product) {
        double money = 0;
        double price = 0;
        double fee = 0;
        try {
            money = Double.parseDouble(freeMargin);
            price = Double.parseDouble(product.getPrice());
            fee = Double.parseDouble(product.getSxf());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) (money / (price + fee));
    }

    /**
     * Clicking the balance goes to the deposit screen and closes the dialog.
     */
    private void showBalance(String balance) {
        if (balanceText != null) {
            balanceText.setText(" $" + balance + " >");
            balanceText.setOnClickListener(v -> onDepositClick(v));
        }
    }

    /**
     * Writes "$total(level text)" into the fee view with the total struck through. The rate shown
     * is rebateRate × 100 or its complement, chosen by DateUtils.showRebateRate: a rate of 0.8
     * shows 80 or 20.
     */
    private void showRebate(double money, TradeInfoData.Level level) {
        String totalFee = "$" + DecimalMath.formatDouble(money);
        double rate = level.getRebateRate() * 100;

        String rebate;
        if (DateUtils.showRebateRate(activity)) {
            rebate = DecimalMath.formatDouble(rate);
        } else {
            rebate = DecimalMath.formatDouble(100 - rate);
        }

        String tip = totalFee + "(" + activity.getString(R.string.s14_29, level.getLevelName(), rebate) + ")";
        SpannableString spanString = new SpannableString(tip);

        spanString.setSpan(new StrikethroughSpan(), 0, totalFee.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last occurrence is used because the same digits may also appear in the total; the
        // colour also covers the one character after the number.
        int indexOfRefund = tip.lastIndexOf(rebate);
        if (indexOfRefund != -1) {
            spanString.setSpan(new ForegroundColorSpan(activity.getResources()
                    .getColor(R.color.app_decorate_color)), indexOfRefund, indexOfRefund + rebate.length() + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        feeText.setText(spanString);
    }

    // 初始化已选择按钮
    void updateQuickButtons() {
        // Fills up to three lot buttons from the selected group, each showing weight and unit over
        // price, and hides the unused ones. A button is selected only when none is yet: the one
        // matching the starting product's id, otherwise the first.
        try {
            if (selectedGroups == null || selectedGroups.size() == 0) {
                return;
            }

            String forTraded = activity.getResources().getString(R.string.s6_4);
            if (selectedGroups.get(0).size() > 0) {
                lotOption1Text.setVisibility(View.VISIBLE);
                TradeProduct pro = selectedGroups.get(0).get(0);
                String lotText = pro.getWeight() + pro.getUnit() + "\n" + pro.getPrice() + forTraded;
                lotOption1Text.setText(lotText);
                // The id match is checked only while selectedLotView is null, so later calls never
                // move the user's choice.
                if (selectedLotView == null && product != null && product.getProductId() != null
                        && product.getProductId().equals(selectedGroups.get(0).get(0).getProductId())) {
                    selectedLotView = lotOption1Text;
                }
            } else {
                lotOption1Text.setVisibility(View.GONE);
            }

            if (selectedGroups.get(0).size() > 1) {
                lotOption2Text.setVisibility(View.VISIBLE);
                TradeProduct pro = selectedGroups.get(0).get(1);
                String localText = pro.getWeight() + pro.getUnit() + "\n" + pro.getPrice() + forTraded;
                lotOption2Text.setText(localText);
                if (selectedLotView == null && product != null && product.getProductId() != null
                        && product.getProductId().equals(selectedGroups.get(0).get(1).getProductId())) {
                    selectedLotView = lotOption2Text;
                }
            } else {
                lotOption2Text.setVisibility(View.GONE);
            }

            if (selectedGroups.get(0).size() > 2) {
                lotOption3Text.setVisibility(View.VISIBLE);
                TradeProduct pro = selectedGroups.get(0).get(2);
                String localText = pro.getWeight() + pro.getUnit() + "\n" + pro.getPrice() + forTraded;
                lotOption3Text.setText(localText);
                if (selectedLotView == null && product != null && product.getProductId() != null
                        && product.getProductId().equals(selectedGroups.get(0).get(2).getProductId())) {
                    selectedLotView = lotOption3Text;
                }
            } else {
                lotOption3Text.setVisibility(View.GONE);
            }

            // Falls back to the first button when no product id matched.
            if (selectedLotView == null) {
                selectedLotView = lotOption1Text;
            }
            selectedLotView.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the up or down styling to the submit button, lot buttons, quote views and total; the
     * buy quote is highlighted for up, the sell quote for down.
     */
    void setTradeColors(boolean isUp) {
        if (isUp) {
            submitButton.setBackgroundResource(R.drawable.qucik_trade_submit);
            lotOption1Text.setBackgroundResource(R.drawable.bg_item_quick_trade);
            lotOption2Text.setBackgroundResource(R.drawable.bg_item_quick_trade);
            lotOption3Text.setBackgroundResource(R.drawable.bg_item_quick_trade);
            lotOption1Text
                    .setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            lotOption2Text
                    .setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            lotOption3Text
                    .setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            buyLabelText.setTextColor(activity.getResources().getColor(R.color.color_opt_gt));
            buyValueText.setTextColor(activity.getResources().getColor(R.color.color_opt_gt));
            sellLabelText.setTextColor(activity.getResources().getColor(R.color.app_text_color));
            sellValueText.setTextColor(activity.getResources().getColor(R.color.app_text_color));
            totalMoneyText.setTextColor(activity.getResources().getColor(R.color.color_opt_gt));
        } else {
            submitButton.setBackgroundResource(R.drawable.qucik_trade_submit_green);
            lotOption1Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            lotOption2Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            lotOption3Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            lotOption1Text.setTextColor(
                    activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            lotOption2Text.setTextColor(
                    activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            lotOption3Text.setTextColor(
                    activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            buyLabelText.setTextColor(activity.getResources().getColor(R.color.app_text_color));
            buyValueText.setTextColor(activity.getResources().getColor(R.color.app_text_color));
            sellLabelText.setTextColor(activity.getResources().getColor(R.color.color_opt_lt));
            sellValueText.setTextColor(activity.getResources().getColor(R.color.color_opt_lt));
            totalMoneyText.setTextColor(activity.getResources().getColor(R.color.color_opt_lt));
        }
    }

    /**
     * Shows the dialog right away with a "0" balance placeholder, without the trade-info load that
     * onCountChanged runs; the guide is posted so it runs after the dialog is laid out.
     */
    public void showDialog() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);

        dialog.setCancelable(true);

        dialog.show();
        showBalance("0");
        new Handler().post(() -> showGuide());
    }

    /**
     * One listener for all tappable views, dispatched by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Logs a host-specific event (coupon vs balance for the main and product screens,
                // buy vs sell for the web host) before submitting.
                case R.id.btn_submit: {

                        BaseActivity  activity = TradeCreateUtil4JN.this.activity;
                        if  ( activity instanceof MainActivity) {

                            if  (TradeCreateUtil4JN.this.useCoupon) {
                                EventTracker.logAnalyticsEvent(activity,"coupon_open_trade" );
                            } else {
                                EventTracker.logAnalyticsEvent(activity,"balance_open_trade");

                            }
                        } else if (activity instanceof ProductActivity)  {

                            if  (TradeCreateUtil4JN.this.useCoupon) {
                                EventTracker.logAnalyticsEvent(activity,"coupon_open_market");
                            } else {
                                EventTracker.logAnalyticsEvent(activity,"balance_open_market");

                            }

                        } else  if  ( activity instanceof WebActivity) {
                            if (direction == 2) {
                                EventTracker.logAnalyticsEvent(activity,"buy_trade_trading_sentiment");
                            } else {
                                EventTracker.logAnalyticsEvent(activity,"sell_trade_trading_sentiment");
                            }
                        }
                    submit(activity);
                    break;
                }
                case R.id.btn_help:

                    if (activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(activity,"level_rule_open_market");
                    } else {
                        EventTracker.logAnalyticsEvent(activity,"level_rule_open_trade");
                    }
                    WebActivity.start(activity, null, AppConfig.LEVEL_RULE_URL);
                    break;
                case R.id.imgQuanSwitch:
                    break;

                // Switching direction moves the selection, recolours the dialog, recomputes totals
                // and relabels the submit button with the other quote.
                case R.id.upView:
                    selectedDirectionView.setSelected(false);
                    selectedDirectionView = v;
                    selectedDirectionView.setSelected(true);
                    direction = 2;
                    setTradeColors(true);
                    refreshPriceViews();
                    refreshSubmitButton();
                    if (activity instanceof MainActivity) {
                        EventTracker.logAnalyticsEvent(activity,"buy_open_trade");
                    } else if (activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(activity,"buy_open_market");
                    }
                    break;

                case R.id.downView:
                    selectedDirectionView.setSelected(false);
                    selectedDirectionView = v;
                    selectedDirectionView.setSelected(true);
                    direction = 1;
                    setTradeColors(false);
                    refreshPriceViews();
                    refreshSubmitButton();
                    if (activity instanceof MainActivity) {
                        EventTracker.logAnalyticsEvent(activity,"sell_open_trade");
                    } else if (activity instanceof ProductActivity) {
                        EventTracker.logAnalyticsEvent(activity,"sell_open_market");
                    }

                    break;

                // A lot tap deselects the old button, selects the new one and recomputes the
                // seek-bar ranges, totals and lever limit for the new product.
                case R.id.tv_mongey01:
                case R.id.tv_mongey02:
                case R.id.tv_mongey03:
                    View oldSelectedLotButton = selectedLotView;
                    oldSelectedLotButton.setSelected(false);

                    selectedLotView = v;
                    selectedLotView.setSelected(true);

                    // Only reapplies the selected state here, since selectedLotView is already
                    // set.
                    updateQuickButtons();
                    updateSeekBar();
                    refreshPriceViews();
                    refreshLeverLimit();
                    // The seek bar is reset only when the lot really changed: to the wallet in
                    // coupon mode, to the balance otherwise.
                    if (oldSelectedLotButton != selectedLotView && useCoupon) {
                        seekBar.setWallet(getSelectedProduct());
                    } else if (oldSelectedLotButton != selectedLotView) {
                        seekBar.setBalance(getSelectedProduct());
                    }

                    if (v instanceof TextView) {
                        TextView lotText = (TextView) v;
                        EventTracker.logPairedEvent(activity, DIALOG_TAG,
                                lotText.getText().toString());
                    }
                    break;

                case R.id.gobackView:
                    dialog.dismiss();
                    break;

                // Tapping the background removes focus from the count field and the seek bar.
                case R.id.container:
                    tradeCountView.clearFocus();
                    seekBar.clearFocus();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Replaces the trade form with a guide when the selected product's lever exceeds the stored
     * limit. A cacheTimeout of -1 turns the check off, and an unparsable lever counts as 0, which
     * never exceeds it.
     */
    void refreshLeverLimit() {
        int leverNumber = 0;
        try {
            TradeProduct selectedProduct = getSelectedProduct();
            leverNumber = Integer.parseInt(selectedProduct.getLever());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ProductConfig.cacheTimeout != -1 && leverNumber > ProductConfig.cacheTimeout) {
            // A server-provided limit supplies its own text, button text, optional button colour
            // and link.
            if (leverLimit != null) {
                tradeLayout.setVisibility(View.GONE);
                guideLayout.setVisibility(View.VISIBLE);
                guideDescText.setText(leverLimit.getContent());
                guideJumpButton.setText(leverLimit.getBtnText());
                if (!StringUtils.isEmpty(leverLimit.getBtnColor())) {
                    guideJumpButton.setBackground(DrawableUtils.tint(guideJumpButton.getContext(),
                            R.drawable.btn_app_normal, Color.parseColor(leverLimit.getBtnColor())));
                }
                guideJumpButton.setOnClickListener(v -> onLevelLimitClick(v));
            } else {
                tradeLayout.setVisibility(View.GONE);
                guideLayout.setVisibility(View.VISIBLE);
                // Without a server limit the text comes from status: 1, 2, 3, 5 and 6 lead to
                // profile completion, 4 and 7 to customer service with different texts. Other
                // values leave the guide texts as they were.
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        guideDescText.setText(R.string.s6_57);
                        guideJumpButton.setText(R.string.s10_52);
                        guideJumpButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.logAnalyticsEvent(v.getContext(),"complete_trading_trade");
                                if (new UserInfoDao(activity).hasUser()) {
                                    // The profile step is looked up by status; without a user it
                                    // goes to login instead.
                                    ProfileAct.launchProfileJumpAtStep(v.getContext(),
                                            TradeProduct.profileTypeArray.get(status));
                                } else {
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                }
                            }
                        });
                        break;

                    case 4:
                        guideDescText.setText(R.string.s6_59);
                        guideJumpButton.setText(R.string.s10_50);
                        guideJumpButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.logAnalyticsEvent(v.getContext(),"customer_service_risk_trade");
                                CustomerServiceHelper.getInstance().openChat(activity);
                            }
                        });
                        break;

                    case 7:
                        guideDescText.setText(R.string.s6_62);
                        guideJumpButton.setText(R.string.s10_50);
                        guideJumpButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.logAnalyticsEvent(v.getContext(),"customer_service_pending_trade");
                                CustomerServiceHelper.getInstance().openChat(activity);
                            }
                        });
                        break;
                }
            }

        } else {
            // Restores the trade form whenever the lever is within the limit.
            tradeLayout.setVisibility(View.VISIBLE);
            guideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a user who is not logged in to login and does nothing without a selected product. In
     * coupon mode it shows pending popup tasks before ordering.
     */
    public void submit(BaseActivity activity) {
        if (!new UserInfoDao(activity).hasUser()) {

            TradeCreateUtil4JN.this.activity.startActivity(new Intent(activity, LoginActivity.class));

            return;
        }

        final TradeProduct selectedProduct = getSelectedProduct();
        if (selectedProduct == null) {
            return;
        }

        if (useCoupon) {
            if (taskItems != null) {
                int count = taskItems.size();
                boolean handled = false;
                // Walks the tasks from last to first and shows an alert for every unreceived one,
                // passing its position and the total. With three tasks and only the second
                // unreceived, one alert is shown with 2 of 3.
                for (int i = count; i > 0; i--) {
                    CommentResponse.TaskItem task = taskItems.get(i - 1);
                    if (!task.isReceive()) {
                        GroupPopupManager.showPopupAlert(TradeCreateUtil4JN.this.activity, task, i, count);
                        handled = true;
                    }
                }
                // After any alert the tasks are dropped and submit stops; the next tap finds
                // taskItems null and places the order.
                if (handled) {
                    // 已显示任务提示
                    taskItems = null;
                    return;
                }
            }
        }

        createOrder(TradeCreateUtil4JN.this.activity, useCoupon);
    }

    /**
     * Builds the order parameters on the main thread, then in the background checks the current
     * price and posts the order, and finally shows the result or the matching error dialog. Stop
     * levels come from the seek bar.
     */
    @SuppressLint("StaticFieldLeak")
    public void createOrder (final BaseActivity baseActivity,  final boolean useCoupon){
        if (baseActivity == null) {
            return;
        }
        final UserInfoDao userDao = new UserInfoDao( baseActivity);

        final TradeProduct selectedProduct = getSelectedProduct();
        if (selectedProduct == null) {
            return;
        }

        Map<String, String>  params = ApiErrorHandler.getBaseParams( baseActivity);
        params.put("userId", userDao.getUser().getUserId());
        params.put("productId", "" + selectedProduct.getProductId());
        params.put("orderNumber", "" +  count);
        params.put("type", "" +  direction);
        params.put("stopProfit", seekBar.getStopProfitPips(selectedProduct));
        params.put("stopLoss", seekBar.getStopLossPips(selectedProduct));
        params.put("deferred", "1");
        String  isjuan = "1";

        // Coupon mode sends the chosen wallet's item ids joined with commas, each followed by one,
        // for example "12,15,"; without items the key is left out.
        if (useCoupon) {
            // 获取选中券属性编号
            StringBuilder builder = new StringBuilder();
            if (couponWallet != null && couponWallet.getItems() != null &&
                    couponWallet.getItems().size() > 0) {
                for (WalletItem c : couponWallet.getItems()) {
                    builder.append(c.getId());
                    builder.append(",");
                }
            }
            String voucherIds = builder.toString();
            if (StringUtils.isNotEmpty(voucherIds)) {
                params.put("voucherIds", voucherIds);
            }
        } else {
            isjuan = "0";
        }
        params.put("isJuan", "" + isjuan);
        // The selected product's couponId is sent in both modes.
        params.put("couponId", "" + selectedProduct.getCouponId());

        if (StringUtils.isNotEmpty(chatRoomId)) {
            params.put("chatRoomId", chatRoomId);
        }

        // Records the request for PingManager; the matching onPingResult call is made only when
        // the order post itself runs.
        PingManager.getInstance(activity).startPing(activity, PingRecord.OPEN, params.toString());
        AsyncTask<Void, Void, CommonResponse<TradeCreateObj>> task = new AsyncTask<Void, Void, CommonResponse<TradeCreateObj>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                baseActivity.showLoadingDialog(baseActivity.getResources().getString(R.string.s19_3));
            }

            @Override
            protected CommonResponse<TradeCreateObj> doInBackground(Void... voids) {
                // Any exception, or an unsuccessful or empty price check, returns null, which the
                // post-execute step shows as a generic failure toast.
                try {
                    final String yinMoney = sellValueText.getText().toString();
                    String buySellMoney = yinMoney;
                    if (direction == 2) {
                        buySellMoney = buyValueText.getText().toString();
                    }
                    // Checks the quote the user sees: the buy quote for direction 2, the sell
                    // quote otherwise.
                    CommonResponse priceResponse = TradeService.checkPrice(activity, selectedProduct,
                            direction, buySellMoney, 0, selectedProduct.getProductId(), 0);

                    if (priceResponse != null && priceResponse.isSuccess() && priceResponse.getData() != null) {
                        // When the check reports done, no order is posted: the new quotes go to
                        // the UI thread through handler and the check result itself becomes the
                        // response, so its error code is handled below.
                        if (((TradeCheckResult) priceResponse.getData()).isDone()) {
                            handler.post(() -> updatePrices(priceResponse));
                            return ((TradeCheckResult) priceResponse.getData()).toCommonResponse();
                        } else {
                            // Otherwise the server's price for the direction and its request time
                            // are added before posting, so the order carries the checked price.
                            String url= AppConfig.getUrl(activity, "URL_TRADE_ORDER_CREATE");
                            params.put("price", direction == 1 ?
                                    ((TradeCheckResult) priceResponse.getData()).getSell() :
                                    ((TradeCheckResult) priceResponse.getData()).getBuy());
                            params.put("requestTime",
                                    ((TradeCheckResult) priceResponse.getData()).getRequestTime());
                            String responseText = TradeService.post(baseActivity, url,
                                    ApiErrorHandler.buildParams(activity,  params));
                            CommonResponse<TradeCreateObj> data = CommonResponse.fromJson(responseText, TradeCreateObj.class);
                            PingManager.getInstance(activity).onPingResult(activity, PingRecord.OPEN, responseText,
                                    (data != null && data.success) ? "success" : "failed");
                            return data;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<TradeCreateObj> response) {
                super.onPostExecute(response);

                // Nothing is shown if the activity is gone by the time the request finishes.
                if (!ActivityUtils.isAlive(baseActivity)) {
                    return;
                }

                baseActivity.dismissLoading();
                if (response != null) {
                    // On success the first-open flags are cleared and the outcome is shown: a
                    // small dialog when showDetailResult is false, otherwise the mask screen, the
                    // lottery page or the share dialog, in that order of priority.
                    if (response.isSuccess()) {
                        NavState.setFirstOpen(activity, false);
                        NavState.setFirstOpenTip(activity, false);
                        EventTracker.logPairedEvent(activity, DIALOG_TAG, "useCash_Sueecss");
                        String message = baseActivity.getResources().getString(R.string.s6_26);
                        if (!showDetailResult) {
                            DialogUtils.showSmallIconSuccessDialog(activity, message, 0, null);
                        } else {
                            TradeCreateObj createData = response.getData();
                            if (createData != null) {
                                if (createData.isShowMark()) {
                                    EventTracker.logAnalyticsEvent(activity, "daily_open_position");
                                    TradeCreateShowMaskAct.Companion.startAct(baseActivity, createData, selectedProduct.getName());
                                } else if (createData.isIfLottery()) {
                                    String url = UrlUtils.appendQuery(createData.getLotteryUrl(), ApiErrorHandler.buildParams(activity, null));
                                    TradeLotteryAct.Companion.startAct(baseActivity, url);
                                } else {
                                    // The share dialog's callback opens MainActivity at the
                                    // "WEIPAN" tab, page 1, with CLEAR_TOP.
                                    Handler.Callback handleMsg = msg -> {
                                        Intent intent = new Intent(baseActivity, MainActivity.class);
                                        intent.putExtra("tabTag", "WEIPAN");
                                        intent.putExtra("pageTag", 1);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        baseActivity.startActivity(intent);
                                        return false;
                                    };
                                    String text = createData.getDesc();
                                    boolean isJump = createData.isShare();

                                    String productName = selectedProduct.getName();

                                    FacebookShareUtils.showShareDlg(baseActivity, text, isJump,
                                            createData.getOrderId(), productName, createData.getCredit(), handleMsg);
                                }
                            }
                        }
                        // The trade dialog closes after every successful order, and the home
                        // screen is flagged for refresh.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        HomeFragment.needRefresh = true;
                        notifyRefresh();
                    } else {

                        // Three codes get dedicated dialogs; every other error goes to
                        // handleOpenError.
                        if ("20231".equals(response.getErrorCode())) {
                            showExpiredDialog(true);
                        } else if ("20232".equals(response.getErrorCode())) {
                            showExpiredDialog(false);
                        } else if ("20236".equals(response.getErrorCode())) {
                            EventTracker.logAnalyticsEvent(activity, "unable_to_trade_copper_or_nickle_dialog");
                            DialogUtils.showCannotTradeDialog(activity, activity.getResources().getString(R.string.s32_290),
                                    response.getErrorInfo(), new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            EventTracker.logAnalyticsEvent(activity, "confirm_unable_to_trade_copper_or_nickle_dialog");
                                            return false;
                                        }
                                    }, new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            EventTracker.logAnalyticsEvent(activity, "cancel_unable_to_trade_copper_or_nickle_dialog");
                                            return false;
                                        }
                                    });
                        } else {
                            handleOpenError(response.getErrorCode(), response.getErrorInfo());
                        }
                    }
                } else {
                    baseActivity.showToastText(baseActivity.getResources().getString(R.string.s19_41));
                }
            }

            // Runs on the main thread through handler.post, since it changes views.
            private void updatePrices(CommonResponse priceResponse) {
                sellValueText.setText(((TradeCheckResult) priceResponse.getData()).getSell());
                buyValueText.setText(((TradeCheckResult) priceResponse.getData()).getBuy());
                refreshSubmitButton();
            }
        };
        task.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Sets the static dialog suffix for the host before any dialog is shown. The warning handler
     * gets the first chance; error 30026 then gets a cancel/deposit dialog, then the business-code
     * dialogs, and a plain message otherwise.
     */
    private void handleOpenError(String errorCode, String errorInfo) {
        if (activity instanceof ProductActivity) {
            DialogFlags.dialogSuffix = "open_market";
        } else {
            DialogFlags.dialogSuffix = "open_trade";
        }

        if (!ApiErrorHandler.showWarningIfNeeded(activity, errorCode, errorInfo)) {
            if ("30026".equals(errorCode)) {
                DialogUtils.createLoginConfirmDialog(TradeCreateUtil4JN.this.activity, errorInfo,
                        activity.getString(R.string.s6_39), activity.getString(R.string.s6_40),
                        true, msg -> onCancelDialog(msg), msg -> onDepositDialog(msg));
            } else if (!ApiErrorHandler.showBusinessCodeDialog(activity, errorCode, errorInfo)) {
                DialogUtils.showSimpleMessageDialog(activity, errorInfo,
                        activity.getString(R.string.s7_25));
            }
        }
    }

    /**
     * Switches to coupon mode, the mirror of the cash-line click, but shows the help button. The
     * seek bar is rebound to the wallet only when the mode really changed.
     */
    void selectVoucher() {
        quanCheckImage.setImageResource(R.drawable.img_choosequan_checked);
        cashCheckImage.setImageResource(R.drawable.img_choosequan_normal);
        helpView.setVisibility(View.VISIBLE);
        boolean prevCoupon = useCoupon;
        useCoupon = true;
        refreshPriceViews();
        if (useCoupon != prevCoupon) {
            seekBar.setWallet(getSelectedProduct());
        }
    }


    /**
     * The only place count is written apart from its initial value; getSelectedProduct and
     * refreshPriceViews call it.
     */
    void updateCount() {
        count = tradeCountView.getLotCount();
    }

    /**
     * Handled only while registered, from the first successful show until dismiss. Under
     * EventBus's naming rule onEvent runs on the posting thread. close dismisses the dialog,
     * showPay starts payment unless one is loading, and anything else ends a running payment guide
     * and selects coupon mode.
     */
    public void onEvent(CouponSelectedEvent event) {
        if (event.close) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (event.showPay) {
            if (payTask == null || !payTask.isLoading()) {
                startPayment();
            }
        } else {
            if (payTask != null && payTask.isLoading()) {
                payTask.dismissGuide();
                payTask = null;
            }
            selectVoucher();
        }
    }

    /**
     * Stores the chosen wallet. A wallet that needs payment closes this dialog and starts payment;
     * otherwise only its amount is shown on the coupon label.
     */
    public void onEventMainThread(SelectedOptionEvent event) {
        if (event == null || event.wallet == null) {
            return;
        }
        couponWallet = event.wallet;
        if (couponWallet.needsPayment()) {
            // On API 24 and later a full-size view in the button colour is revealed in a circle
            // from the top centre, and payment starts when the animation ends, after which the
            // view is removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
                final View dummyView = new View(dialog.getContext());

                rootView.addView(dummyView, rootView.getWidth(), rootView.getHeight());
                Animator animator = ViewAnimationUtils.createCircularReveal(dummyView,
                        (rootView.getLeft() + rootView.getRight()) / 2, rootView.getTop(),
                        0, Math.max(dummyView.getWidth(), rootView.getHeight()));
                dummyView.setBackgroundColor(activity.getResources().getColor(R.color.app_btn_color));
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startPayment();
                        rootView.removeView(dummyView);
                    }
                });
                animator.start();
            } else {
                startPayment();
            }
            // Runs right after the animation is started, not after it ends.
            dialog.dismiss();
        } else {
            quanCountText.setText(" $" + couponWallet.getAmount() + " >");
        }

    }

    /**
     * A bought card hides the member ad for the rest of this dialog's life.
     */
    public void onEventMainThread(CardBoughtEvent event) {
        DebugLog.error(TAG, "vipBuySuccessEvent");
        memberAdLayout.setVisibility(View.GONE);
    }
}
