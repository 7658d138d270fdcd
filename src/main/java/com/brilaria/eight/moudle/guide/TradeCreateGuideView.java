/*
 * Builds and drives a guided "open a trade" form inside a vertical LinearLayout. The form lets the
 * user pick a direction (orderMode 2 for up/buy, 1 for down/sell), shows the bound product's size,
 * stop levels and prices, and can show a balance-or-voucher payment choice. Pressing submit runs
 * submitOrderFlow, which checks that a user is logged in and then runs submitOrder on
 * CoreDispatcher's serial executor. submitOrder runs a blocking TradeService check and hands the
 * outcome back to a JsonCallback on the main thread, either as an error code or after posting the
 * create request. Codes 20231 and 20232 open a static TradePriceDialog that resubmits on confirm
 * and receives live prices from updatePrices until it is dismissed.
 */
package com.brilaria.eight.moudle.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wallet.SelectedWallet;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.DialogFlags;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.GuideTradeObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.login.TokenActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletAct;
import com.brilaria.eight.moudle.me.wallet.act.MyWalletSelectAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.trade.TradeChangedEvent;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct;
import com.brilaria.eight.moudle.trade.view.TradePriceDialog;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.SeekBarUtil;
import com.brilaria.eight.tools.trade.TradeConstants;

import app.trade.model.TradeCheckResult;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * Owns its own child views, and takes the price labels from a separate Dialog through
 * bindDialogViews. Callers are expected to call bindDialogViews and bindProduct before submit is
 * pressed.
 */
public class TradeCreateGuideView extends LinearLayout implements View.OnClickListener {
    View upTab;//看涨
    View downTab;//看跌
    TextView countTitle,typeView,countView;

    Button submitButton;
    TextView totalMoney,rateTips; //总价值
    TextView overnightFee; //隔夜费
    TextView balanceView; //可用余额
    TextView voucherCountView; //兑金券可用余额
    ImageView balanceCheck,voucherCheck; //余额/兑金券选择
    private TextView sellValue,buyValue; //卖出价 买入价
    private TextView sellLabel,buyLabel;

    TextView stopLossValue,stopProfitValue,stopLossMoney,stopProfitMoney; //止损额 止盈额

    private String sellPrice,buyPrice;
    Dialog dialog;

    TradeProduct product;
    /**
     * 2 selects the up/buy side and 1 the down/sell side. The default of 1 makes findViews start
     * with the down tab selected.
     */
    int orderMode = 1;
    /**
     * Holds the tab currently drawn as selected. setViewBG clears its selected state before moving
     * it, so it must be set before the first setViewBG call.
     */
    View selectedTab;

    /**
     * Gets a Message whose what equals the new orderMode each time setViewBG runs.
     */
    public Handler.Callback modeCallback;
    /**
     * Receives a click with rateTips as its view each time the rate tip text is rebuilt.
     */
    View.OnClickListener buySellListener;

    /**
     * Static, so every instance shares it. updatePrices pushes prices into it while it is
     * non-null, and the dismiss listener resets it to null.
     */
    static TradePriceDialog orderDialog;
    /**
     * Set by the loadTradeInfo response and still null before then. The voucher row compares the
     * two values to decide whether to open a wallet screen.
     */
    private String voucherAmount,regVoucherAmount;
    public boolean balanceChecked;

    public TradeCreateGuideView(Context context) {
        this(context,null);
    }
    public TradeCreateGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TradeCreateGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the children to this layout, which findViews
        // needs in order to find them.
        setupLayout();
    }
    private void setupLayout() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_create_order_guide, this);
        findViews();
    }

    //更新涨跌幅显示
    private void updateRateTip(TradeProduct product){
        // The money value of one point at the product's maximum lot count, with its unit appended.
        // It fills both format arguments of the chosen string.
        String quote = product.getMoneyByPoint(1d, product.getMaxNumber()) + product.getYkUnit();
        // Mode 2 formats with s6_91 and every other mode uses s6_90, so the tip follows the chosen
        // direction.
        String label = (orderMode==2 ?
                getResources().getString(R.string.s6_91,
                        quote, quote) :
                getResources().getString(R.string.s6_90,
                        quote, quote));

        rateTips.setText(label);

        if(buySellListener!=null){
            buySellListener.onClick(rateTips);
        }


    }

    /**
     * Sell and buy labels and values live in the passed dialog, not in this layout. Until this
     * runs, sellValue is null, so setViewBG, updatePrices and bindProduct skip those views.
     */
    public void bindDialogViews(Dialog dialog){
        this.dialog = dialog;
        sellLabel = (TextView)dialog.findViewById(R.id.tv_label_sell);
        buyLabel = (TextView)dialog.findViewById(R.id.tv_label_buy);
        sellValue = (TextView)dialog.findViewById(R.id.tv_value_sell);
        buyValue = (TextView)dialog.findViewById(R.id.tv_value_buy);
        // Reapplies the current direction's colours to the freshly bound dialog views.
        setViewBG(orderMode==2,selectedTab);
    }

    /**
     * Does nothing when flag is false. With a wallet, the voucher row shows its amount, and the
     * wallet and oldId are forwarded to the wallet selection screen.
     */
    public void showPaymentOptions(boolean flag, final SelectedWallet wallet, final String oldId) {
        if(flag){

            if(wallet!=null){
                voucherCountView.setText(" $"+wallet.getAmount()+" >");
            }
            findViewById(R.id.ll_payment).setVisibility(VISIBLE);
            // These check images are looked up only on this path, so the row listeners below are
            // the only code that uses them.
            balanceCheck = (ImageView)findViewById(R.id.check_usecasher);
            voucherCheck = (ImageView)findViewById(R.id.check_usequan);

            findViewById(R.id.line_check_usecasher).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing balance with no wallet closes the bound dialog, which therefore has
                    // to be set through bindDialogViews before this row is tapped.
                    balanceChecked = true;
                    if(wallet==null){
                        dialog.dismiss();
                    }
                    balanceCheck.setImageResource(R.drawable.img_choosequan_checked);
                    voucherCheck.setImageResource(R.drawable.img_choosequan_normal);
                }
            });

            findViewById(R.id.line_check_usequan).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps until bindProduct has supplied a product.
                    if( product == null ) {
                        return;
                    }
                    balanceCheck.setImageResource(R.drawable.img_choosequan_normal);
                    voucherCheck.setImageResource(R.drawable.img_choosequan_checked);
                    // Navigates only once loadTradeInfo has filled voucherAmount and it differs
                    // from regVoucherAmount. Otherwise only the check icons switch.
                    if(voucherAmount!=null && !voucherAmount.equals(regVoucherAmount)){
                        //金额发生变化
                        balanceChecked = true;
                        if(wallet==null){
                            // With no wallet chosen yet, opens the wallet screen in trading mode
                            // and closes the dialog. With a wallet, it opens the selector for that
                            // wallet and oldId instead.
                            MyWalletAct.startWithTradingFlag(getContext(), true);
                            dialog.dismiss();
                        }else{
                            MyWalletSelectAct.start(getContext(), wallet, oldId);
                        }
                    }
                }
            });
            //加载 余额与兑金券数据
            loadTradeInfo();

            TradeCreateGuideAct.loadVoucherGroups(InputFieldHelper.getBaseActivityFromContext(getContext()));
        }
    }

    void findViews(){
        upTab = findViewById(R.id.upView);
        downTab = findViewById(R.id.downView);

        rateTips = (TextView)findViewById(R.id.text_ratetips);
        countTitle = (TextView) findViewById(R.id.tv_count_title);
        typeView = (TextView)findViewById(R.id.tv_type);
        countView = (TextView)findViewById(R.id.tv_count);
        countTitle.setText(getContext().getString(R.string.s29_19)+"(" + getContext().getString(R.string.s6_12)+")");
        typeView.setSelected(true);
        countView.setSelected(true);

        totalMoney = (TextView)findViewById(R.id.tv_totalMoney);
        overnightFee = (TextView)findViewById(R.id.tv_overnight_fee);
        balanceView = (TextView)findViewById(R.id.tv_balance);
        voucherCountView = (TextView)findViewById(R.id.tv_quanCount);

        findViewById(R.id.btn_help).setOnClickListener(this);

        upTab.setOnClickListener(this);
        downTab.setOnClickListener(this);

        // submitButton and totalMoney have to be found before the setViewBG call below, because
        // that call sets their background, colour and text.
        submitButton = (Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);


        // Picks the tab that matches orderMode and makes it selectedTab before setViewBG reads it.
        selectedTab = orderMode==2?upTab:downTab;
        setViewBG(orderMode==2,selectedTab);


        stopLossValue = (TextView)findViewById(R.id.tv_zhisunValue);
        stopProfitValue = (TextView)findViewById(R.id.tv_zhiyingValue);
        stopLossMoney = (TextView)findViewById(R.id.tv_zhisunMoney);
        stopProfitMoney = (TextView)findViewById(R.id.tv_zhiyingMoney);

        ((TextView)findViewById(R.id.tv_fee)).setText(getContext().getString(R.string.s6_24, "0"));
    }

    //事件处理
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if(id==R.id.btn_submit){
            EventTracker.logAnalyticsEvent(getContext(),"open_new_trade");
            // Copies the prices currently shown in the dialog into the product before submitting.
            // This relies on bindDialogViews and bindProduct having run.
            product.setSell(sellValue.getText().toString());
            product.setBuy(buyValue.getText().toString());
            submitOrderFlow(getContext(), product, orderMode,dialog);
        }else if(id==R.id.upView) {
            // The up tab sets mode 2 and the down tab sets mode 1, and setViewBG then sets the
            // same value again from its flag.
            orderMode = 2;
            setViewBG(true,v);
        }else if(id==R.id.downView) {
            orderMode = 1;
            setViewBG(false,v);
        }else if(id==R.id.btn_help){
            EventTracker.logAnalyticsEvent(getContext(),"questionmark_open_new_trade");
            WebActivity.startWithTitle(getContext(), getContext().getString(R.string.s9_1), AppConfig.TRADE_HELP_URL);
        }
    }

    public void setBuySellListener(OnClickListener buySellListener) {
        this.buySellListener = buySellListener;
    }

    /**
     * Keeps orderMode, the selected tab and every direction-dependent colour in step. It also
     * rebuilds the rate tip and notifies modeCallback.
     */
    public void setViewBG(boolean isUp ,View v) {
        orderMode = isUp?2:1;

        // Deselects the previous tab so only one tab is drawn as selected.
        selectedTab.setSelected(false);
        selectedTab = v;
        v.setSelected(true);

        int normal = getContext().getResources().getColor(R.color.app_text_color);
        // Only the active side's colour gets loaded, and the other stays 0. Both the type and
        // count text and totalMoney use the active colour.
        int sellColor = 0,buyColor = 0;
        if (isUp) {  //看涨 购买
            submitButton.setBackgroundResource(R.drawable.qucik_trade_submit);
            buyColor = getContext().getResources().getColor(R.color.color_opt_gt);

            if(sellValue!=null){
                buyLabel.setTextColor(buyColor);
                buyValue.setTextColor(buyColor);
                sellLabel.setTextColor(normal);
                sellValue.setTextColor(normal);
            }

            typeView.setBackgroundResource(R.drawable.create_tab_up2);
            countView.setBackgroundResource(R.drawable.create_tab_up2);
        } else {   //看跌 卖出
            submitButton.setBackgroundResource(R.drawable.qucik_trade_submit_green);
            sellColor = getContext().getResources().getColor(R.color.color_opt_lt);

            if(sellValue!=null){
                sellLabel.setTextColor(sellColor);
                sellValue.setTextColor(sellColor);
                buyLabel.setTextColor(normal);
                buyValue.setTextColor(normal);
            }

            typeView.setBackgroundResource(R.drawable.create_tab_down2);
            countView.setBackgroundResource(R.drawable.create_tab_down2);
        }

        int color = isUp?buyColor:sellColor;
        typeView.setTextColor(color);
        countView.setTextColor(color);

        // totalMoney is reset to the default-code text on every direction change rather than
        // showing a computed total.
        String str = getContext().getString(R.string.s6_49,TradeConstants.defaultCode);
        totalMoney.setTextColor(color);
        totalMoney.setText(str);

        // Before bindProduct there is no product to describe, so the rate tip is left as it is.
        if(product!=null) {
            updateRateTip(product);
        }

        // Message.obtain takes a pooled Message, and only its what field carries data.
        if(modeCallback!=null){
            Message message = Message.obtain();
            message.what = orderMode;
            modeCallback.handleMessage(message);
        }
    }


    //更新ask,bid数据
    public void updatePrices(String sell, String buy){
        sellPrice = sell;
        buyPrice = buy;
        if(sellValue!=null){
            sellValue.setText(sellPrice);
            buyValue.setText(buyPrice);
        }
        // Mode 2 quotes the buy price and mode 1 the sell price. For example, sell "1.2345", buy
        // "1.2347" and mode 2 label the button with s6_36 followed by "@1.2347".
        String askPrice = orderMode==2?buyPrice:sellPrice;
        submitButton.setText(getContext().getString(R.string.s6_36)+"@"+askPrice);
        // Keeps an open confirmation dialog on the same price as the button.
        if(orderDialog!=null){
            orderDialog.refreshPrice(askPrice);
        }
    }

    //更新数据
    public void bindProduct(TradeProduct product){
        // Stores the product that submit and the voucher row read, then fills every product-driven
        // label.
        this.product = product;

        if(sellValue!=null){
            sellValue.setText(product.getSell());
            buyValue.setText(product.getBuy());
        }

        updateRateTip(product);

        typeView.setText(product.getMaxAmount()+getContext().getString(R.string.s6_4));
        countView.setText(product.getMaxNumber()+getContext().getString(R.string.s6_12));
        stopProfitValue.setText(DecimalMath.normalizeDouble(product.getStopProfitPoint())+getContext().getString(R.string.s6_21));
        stopLossValue.setText(DecimalMath.normalizeDouble(product.getStopLossPoint())+getContext().getString(R.string.s6_21));

        // Converts the stop-profit point distance into money at the maximum lot count, and the
        // stop-loss line does the same. The values are normalised before the unit is added.
        double smoneyVal = SeekBarUtil.calcMoneyAmount(product.getStopProfitPoint(), product, product.getMaxNumber());
        stopProfitMoney.setText("("+ DecimalMath.normalizeDouble(smoneyVal)+product.getYkUnit() +")");

        double lmoneyVal = SeekBarUtil.calcMoneyAmount(product.getStopLossPoint(), product, product.getMaxNumber());
        stopLossMoney.setText("("+DecimalMath.normalizeDouble(lmoneyVal) +product.getYkUnit()+")");

    }


    //处理确认数据
    private static boolean handleDialogMessage(final Activity act, final TradeProduct product, int orderMode, final Dialog dialog, Message msg) {
        submitOrderFlow(act,product,orderMode,dialog);
        return false;
    }

    private static void clearDialogRef(DialogInterface dialog){
        orderDialog = null;
    }

    /**
     * Runs off the main thread on the serial executor, because TradeService.checkOrder returns its
     * response synchronously. Every outcome reaches oderJson through a main-looper post, except a
     * null response, which reaches it not at all.
     */
    private static void submitOrder(final int orderMode, final TradeProduct product,
                                    final Context act, JsonCallback oderJson) {
        CommonResponse<TradeCheckResult> responseData = null;

        // Mode 2 checks at the product's buy price and mode 1 at its sell price. The literals 1
        // and 0 are passed unchanged on both branches.
        if(orderMode==2){
            responseData = TradeService.checkOrder(act, product,orderMode,
                    product.getBuy(), 1, product.getProductId(),0);
        }else{
            responseData = TradeService.checkOrder(act, product,orderMode,
                    product.getSell(), 1, product.getProductId(),0);
        }

        if(responseData!=null && responseData.isSuccess()){
            // When the check reports done, the product takes the checked prices and the check's
            // error code goes to onError. For 20231 or 20232, onError opens the confirmation
            // dialog.
            if(responseData.getData().isDone()){ //成功
                product.setBuy(responseData.getData().getBuy());
                product.setSell(responseData.getData().getSell());
                String code = responseData.getData().getErrorCode();
                // the check ran on a worker thread; what follows shows dialogs, so it runs on the main thread
                new Handler(Looper.getMainLooper()).post(() -> oderJson.onError(code, null));
            }else{
                // Builds the create request from the product's size, stop points and direction.
                // The price and requestTime come from the check response, not from the displayed
                // values.
                HashMap<String,String> reqMap = new HashMap<String,String>();
                reqMap.put("productId", String.valueOf(product.getProductId()));
                reqMap.put("orderNumber",String.valueOf(product.getMaxNumber()));
                reqMap.put("type",String.valueOf(orderMode));
                reqMap.put("stopProfit",String.valueOf(product.getStopProfitPoint()));
                reqMap.put("stopLoss",String.valueOf(product.getStopLossPoint()));
                // Mode 1 sends the checked sell price and any other mode sends the checked buy
                // price, matching the side used for the check.
                reqMap.put("price",orderMode == 1 ? responseData.getData().getSell() : responseData.getData().getBuy());
                reqMap.put("requestTime",responseData.getData().getRequestTime());


                String url = "/app/whwp/exchange/trade/regVoucher/order/create/v4";
                // Posting to the main looper lets the HTTP helper start from the UI thread with
                // the activity resolved from the context.
                new Handler(Looper.getMainLooper()).post(() -> HttpClientHelper.postAsyncWithCallback(
                        InputFieldHelper.getBaseActivityFromContext(act),

                        url, reqMap, null,oderJson,
                        true));


            }

        }else if( responseData != null ) {
            // Copies the response into a local so the posted lambda can capture it.
            CommonResponse<TradeCheckResult> failed = responseData;
            new Handler(Looper.getMainLooper()).post(() -> oderJson.onError(failed.getErrorCode(),failed.getErrorInfo()));
        }
    }


    /**
     * Fills the balance text and the two voucher amounts that the voucher row compares. isSilent
     * returns true for this request.
     */
    private void loadTradeInfo() {

        String url = AppConfig.getUrl(getContext(), "URL_TRADEINFO");

        HttpClient.get(url,
                new HttpCallback<TradeInfoData>() {
                    @Override
                    public void onSuccess(HttpResponse<TradeInfoData> response) {
                        BaseActivity act = InputFieldHelper.getBaseActivityFromContext(getContext());
                        // Skips the update if the hosting activity is no longer alive, so no views
                        // of a finished screen are touched.
                        if (ActivityUtils.isActivityAlive(act) ) {
                            if (response.getData() != null) {
                                String balance = " $"+response.getData().getFreeMargin()+" >";
                                balanceView.setText(balance);
                                // Tapping the balance opens the deposit screen tagged as the
                                // newbie source and closes the bound dialog.
                                balanceView.setOnClickListener((view)->{
                                    openDepositPage(view);
                                });
                                voucherAmount = response.getData().getVoucherAmount();
                                regVoucherAmount = response.getData().getRegVoucherAmount();
                            }
                        }
                    }

                    private void openDepositPage(View view) {
                        EventTracker.logAnalyticsEvent(getContext(),"deposit_trade");
                        CashInAct.start(getContext(), CashInAct.SOURCE_NEWBIE);
                        dialog.dismiss();
                    }


                    @Override
                    protected boolean isSilent() {
                        return true;
                    }
                });
    }

    /**
     * Shows the price confirmation on the current top activity and returns silently if there is
     * none. isDelay is true for code 20231 and false for 20232.
     */
    private static void showConfirmDialog(boolean isDelay,
                                   final TradeProduct product,
                                   final int orderMode, final Dialog dialog) {
        final Activity act = BaseActivity.getTopActivity();

        if(act==null){
            return;
        }
        // Replaces any earlier static reference, so updatePrices targets only the newest dialog.
        orderDialog = new TradePriceDialog(act);
        orderDialog.setIsPrice(isDelay);
        orderDialog.registerCallback((msg)->{
            return handleDialogMessage(act, product, orderMode, dialog, msg);
        });


        // Starts the dialog on the side matching the mode, using the prices the check just wrote
        // into product.
        orderDialog.refreshPrice(orderMode== 2?product.getBuy():product.getSell());
        // Clearing the static reference on dismiss stops updatePrices from refreshing a closed
        // dialog.
        orderDialog.setOnDismissListener((dia)->{
            clearDialogRef(dia);
        });
        orderDialog.show();
    }

    /**
     * Submits without a dialog, so on success nothing is dismissed and TokenActivity is not
     * started.
     */
    static void placeOrder(Context act, TradeProduct product, int orderMode){
        submitOrderFlow(act,product,orderMode,null);
    }

    /**
     * Sends a user who is not logged in to the login screen and stops before any network work.
     * With no product it also returns without doing anything.
     */
    private static void submitOrderFlow(final Context act, final TradeProduct product, final int orderMode,
                                  final Dialog dialog){


        UserInfoDao userInfoDao = new UserInfoDao(act);

        /**
         *  判断用户是否登录
         */
        if (!userInfoDao.hasUser()) {
            act.startActivity(new Intent(act, LoginActivity.class));
            return;
        }

        if(product==null){
            return;
        }


        JsonCallback<CommonResponse<GuideTradeObj>> callback = new JsonCallback<CommonResponse<GuideTradeObj>>(
                GuideTradeObj.class) {
            @Override
            public void onError(String errorCode, String errorMsg) {
                // Sets the suffix before any dialog below can read it.
                DialogFlags.dialogSuffix = "new_trade";
                // If the handler shows a warning for this code, no further dialog is shown.
                if (ApiErrorHandler.showWarningIfNeeded(getContext(), errorCode, errorMsg)) {
                    //异常情况
                    return;
                }

                // 20231 opens the confirmation in delay mode and 20232 opens it in the other mode.
                // Every other code falls through to the generic handling.
                if("20231".equals(errorCode)){
                    showConfirmDialog(true, product,orderMode,dialog);
                }else if("20232".equals(errorCode)){
                    showConfirmDialog(false, product,orderMode,dialog);
                }else{
                    //如果是系统异常
                    if (!ApiErrorHandler.showBusinessCodeDialog(getContext(), errorCode, errorMsg)) {
                        // With an empty message, the s19_41 text is shown instead.
                        errorMsg = StringUtils.defaultIfEmpty(errorMsg,
                                act.getResources().getString(R.string.s19_41));

                        DialogUtils.showSimpleMessageDialog(getContext(), errorMsg,
                                getContext().getString(R.string.s7_25));

                    }
                }
            }

            @Override
            public void onSuccess(CommonResponse<GuideTradeObj> data) {
                // On success the guide is marked finished and the guide activity is finished after
                // finishAllowed is set. The success dialog then goes to whatever activity is on
                // top.
                NavState.setGuideShowing(getContext(), false);
                NavState.clearGuide(getContext());
                EventTracker.logFacebookEvent(getContext(),"fb_mobile_add_payment_info");
                if (getContext() instanceof TradeCreateGuideAct) {
                    TradeCreateGuideAct act = (TradeCreateGuideAct) getContext();
                    act.finishAllowed = true;
                    act.finish();
                }

                DialogUtils.showGuideTradeDialog(BaseActivity.getTopActivity(), data.getData());
                // Flags the home screen to reload its data.
                HomeFragment.needRefresh = true;

                // Only the dialog-based path moves on to TokenActivity after closing the dialog.
                if(dialog!=null){
                    dialog.dismiss();
                    getContext().startActivity(new Intent(getContext(), TokenActivity.class));
                }

                // Broadcasts a trade-changed event with value 1 to any EventBus subscribers.
                EventBus.getDefault().post(new TradeChangedEvent(1));
            }
        };

        // Serial execution runs the blocking check and create for each submit one at a time, in
        // the order they were made.
        CoreDispatcher.getInstance().executeSerially(() -> {
            submitOrder(orderMode, product, act, callback);
        });
    }

}
