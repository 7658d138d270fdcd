/*
 * Shows a payment-method picker for a deposit, sends the deposit request for the chosen method,
 * and acts on the reply. A successful reply either opens the payment web page or, when it is
 * marked as limited, shows a follow-up dialog for its code. A failed reply goes first to
 * ApiErrorHandler, then to the same code dialogs, and finally to a toast. The seven-argument
 * constructor takes the method list from the caller and only builds the window, so the caller must
 * then call setupListView and showDialog. The three-argument constructor fetches the list,
 * callback and result URLs from the server and shows the dialog itself. The context is cast to
 * BaseActivity throughout, and resultUrls is handed to every payment-page launch.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RechargeObj;
import com.brilaria.eight.entity.jdpay.RechargeType;
import com.brilaria.eight.entity.trade.TradeRechargeType4DialogData;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.trade.RechargeWebAct;
import com.brilaria.eight.moudle.trade.RechargeRequestEvent;
import com.brilaria.eight.moudle.trade.adapter.RechargeTypeAdapter;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeMethodDialog {

    /**
     * Cast to BaseActivity in nearly every method, so a context that is not a BaseActivity fails
     * with a ClassCastException on first use.
     */
    Context context;
    /**
     * Built once in initDialog and reused. It is dismissed by the close button, by the login
     * redirect, and when the deposit reply arrives.
     */
    Dialog dialog;

    Button btnClose;
    Button btnContinue;

    /**
     * Created in setupListView; item clicks write the selected position into it and read the
     * chosen type back from it.
     */
    RechargeTypeAdapter adapter;
    ListView listView;


    /**
     * Sent unchanged as the "amount" request parameter; no parsing or range check happens here.
     */
    String amount;
    String currency;
    /**
     * setupListView makes entry 0 the default choice, so this list must be non-null and non-empty
     * before that call.
     */
    List<RechargeType> rechargeTypes;
    String packageId;
    String callback;
    /**
     * Passed to every RechargeWebAct launch. It is set by the server fetch in the three-argument
     * constructor, or by setResultUrls; otherwise it stays null.
     */
    List<String> resultUrls;
    /**
     * Its pay type becomes the "methodId" parameter. It stays null until setupListView runs, so
     * submitRecharge needs setupListView to have been called first.
     */
    private RechargeType selectedType = null;
    /**
     * Zero means the "vipType" parameter is left out of the deposit request.
     */
    int vipType;
    /**
     * Left out of the deposit request when null or empty.
     */
    String rechargeSource;


    /**
     * Only builds the window here. The list has no adapter and the dialog is not visible until the
     * caller runs setupListView and then showDialog.
     */
    public RechargeMethodDialog(Context context, String amount, List<RechargeType> rechargeTypes, String packageId, String currency, int vipType, String rechargeSource) {
        this.context = context;
        this.amount = amount;
        this.rechargeTypes = rechargeTypes;
        this.packageId = packageId;
        this.currency = currency;
        this.vipType = vipType;
        this.rechargeSource = rechargeSource;
        initDialog();
    }

    /**
     * Leaves currency and rechargeSource null and vipType 0, so a later submit sends only amount,
     * methodId, versionNo and a non-empty packageId. The loading indicator stays up until the list
     * reply arrives. The dialog appears only if that reply holds a non-empty list.
     */
    public RechargeMethodDialog(Context context, String packageId, String amount) {
        this.context = context;
        this.packageId = packageId;
        this.amount = amount;
        initDialog();

        ((BaseActivity)context).showLoadingDialog();
        requestRechargeTypes();
    }

    /**
     * Closes the picker without sending any request.
     */
    private void onCloseClick(View v) {
        dialog.dismiss();
        EventTracker.logAnalyticsEvent(context,"close_dialog_payment_method_deposit");
    }

    /**
     * submitRecharge only starts an asynchronous request, so this event is logged before any reply
     * arrives.
     */
    private void onContinueClick(View v) {
        submitRecharge();
        EventTracker.logAnalyticsEvent(context,"continue_dialog_payment_method_deposit");
    }

    /**
     * Like the other limit-dialog handlers below, this returns false on every path. Most of them
     * log one analytics event per button press.
     */
    private boolean onCancelLimitPending(Message m) {
        EventTracker.logAnalyticsEvent(context,"cancel_limit_pending_dialog_deposit");
        return false;
    }

    /**
     * Opens the payment page only when a URL is present. Codes routed through handleErrorCode
     * carry a null URL, so on that path this button just logs the event.
     */
    private boolean onContinueLimitPending(String url, String callback, Message m) {
        EventTracker.logAnalyticsEvent(context,"continue_limit_pending_dialog_deposit");
        if (StringUtils.isNotEmpty(url)) {
            RechargeWebAct.startFromActivity((BaseActivity) context, url, callback, resultUrls);
        }
        return false;
    }

    private boolean onContinueZeroLimit(String url, String callback, Message m) {
        EventTracker.logAnalyticsEvent(context,"0_continue_limit_dialog_deposit");
        if (StringUtils.isNotEmpty(url)) {
            RechargeWebAct.startFromActivity((BaseActivity) context, url, callback, resultUrls);
        }
        return false;
    }

    /**
     * Opens the profile page only when UserInfoDao reports a stored user; otherwise only the event
     * is logged.
     */
    private boolean onCompleteTradingLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"complete_trading_limit_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        ProfileAct.launchProfileJumpDefault(context, "rechargePage");
        return false;
    }

    private boolean onLaterTradingLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"later_trading_limit_dialog_deposit");
        return false;
    }

    /**
     * Logs the event and takes no further action.
     */
    private boolean onGetBlocked(Message m) {
        EventTracker.logAnalyticsEvent(context,"get_blocked_dialog_deposit");
        return false;
    }

    /**
     * Opens customer service from the activity behind the context, but only when a stored user
     * exists.
     */
    private boolean onCustomerServiceBlocked(Message m) {
        EventTracker.logAnalyticsEvent(context,"customer_service_blocked_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        CustomerServiceHelper.getInstance().openCustomerService(InputFieldHelper.getBaseActivityFromContext(context));
        return false;
    }

    private boolean onCancelZeroLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"0_cancel_dialog_deposit");
        return false;
    }

    /**
     * Same flow as onVerifyInactive and onVerifyLimit: log the event, then open the profile page
     * only when a user is stored.
     */
    private boolean onVerifyZeroLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"0_verify_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        ProfileAct.launchProfileJumpDefault(context, "rechargePage");
        return false;
    }

    /**
     * Used by code 80012. Unlike its neighbours it logs no event; it opens the profile page only
     * when a user is stored.
     */
    private boolean onVerifyRechargeProfile(Message m) {
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        ProfileAct.launchProfileJumpDefault(context, "rechargePage");
        return false;
    }

    private boolean onGetExperience(Message m) {
        EventTracker.logAnalyticsEvent(context,"get_experience_dialog_deposit");
        return false;
    }

    /**
     * Opens customer service only for a stored user, after logging the event.
     */
    private boolean onCustomerServiceExperience(Message m) {
        EventTracker.logAnalyticsEvent(context,"customer_service_experience_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        CustomerServiceHelper.getInstance().openCustomerService(InputFieldHelper.getBaseActivityFromContext(context));
        return false;
    }

    private boolean onCancelLimitExperience(Message m) {
        EventTracker.logAnalyticsEvent(context,"cancel_limit_experience_dialog_deposit");
        return false;
    }

    /**
     * Opens the payment page only when the URL is non-empty, passing the class-level resultUrls
     * along.
     */
    private boolean onContinueLimitExperience(String url, String callback, Message m) {
        EventTracker.logAnalyticsEvent(context,"continue_limit_experience_dialog_deposit");
        if (StringUtils.isNotEmpty(url)) {
            RechargeWebAct.startFromActivity((BaseActivity) context, url, callback, resultUrls);
        }
        return false;
    }

    private boolean onLaterInactive(Message m) {
        EventTracker.logAnalyticsEvent(context,"later_inactive_dialog_deposit");
        return false;
    }

    private boolean onVerifyInactive(Message m) {
        EventTracker.logAnalyticsEvent(context,"verify_inactive_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        ProfileAct.launchProfileJumpDefault(context, "rechargePage");
        return false;
    }

    /**
     * Bound to the left button of code 80001 and only logs the event. The customer-service call
     * sits in onGetPending, which is bound to the right button.
     */
    private boolean onCustomerServicePending(Message m) {
        EventTracker.logAnalyticsEvent(context,"customer_service_pending_dialog_deposit");
        return false;
    }

    /**
     * Logs the event, then opens customer service when a user is stored.
     */
    private boolean onGetPending(Message m) {
        EventTracker.logAnalyticsEvent(context,"get_pending_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        CustomerServiceHelper.getInstance().openCustomerService(InputFieldHelper.getBaseActivityFromContext(context));
        return false;
    }

    /**
     * Bound to the first option of code 80004. It opens the payment page only if a URL came with
     * the limit reply.
     */
    private boolean onContinueLimit(String url, String callback, Message m) {
        EventTracker.logAnalyticsEvent(context,"continue_limit_dialog_deposit");
        if (StringUtils.isNotEmpty(url)) {
            RechargeWebAct.startFromActivity((BaseActivity) context, url, callback, resultUrls);
        }
        return false;
    }

    private boolean onVerifyLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"verify_limit_dialog_deposit");
        UserInfoDao dao = new UserInfoDao(context);
        if (!dao.hasUser()) {
            return false;
        }
        ProfileAct.launchProfileJumpDefault(context, "rechargePage");
        return false;
    }

    private boolean onCancelLimit(Message m) {
        EventTracker.logAnalyticsEvent(context,"cancel_limit_dialog_deposit");
        return false;
    }

    /**
     * Taps on disabled rows are ignored. For an enabled row the adapter stores the position,
     * selectedType is read back from the adapter, and notifyDataSetChanged redraws the list so the
     * highlight moves to the tapped row.
     */
    private void onPaymentTypeSelected(AdapterView parent, View view, int position, long id) {
        if (view.isEnabled()) {
            adapter.setSelectedPosition(position);
            selectedType = adapter.getSelectedType();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts versionNo=2 to the dialog type-list endpoint. A success with a non-empty list stores
     * the list, callback and result URLs, fills the list view and shows the dialog. A success with
     * null or empty data only hides the loading indicator and shows nothing. A failure shows the
     * server's error text as a toast.
     */
    private void requestRechargeTypes() {
        Map<String, String> map = new HashMap<>();
        map.put("versionNo",String.valueOf(2));

        HttpClient.request("/app/whwp/exchange/recharge/dialog/type/list", map
                , new HttpCallback<TradeRechargeType4DialogData>() {
                    @Override
                    public void onResult(HttpResponse<TradeRechargeType4DialogData> response) {
                        ((BaseActivity) context).dismissLoading();
                        if (response.isSuccess()) {
                            TradeRechargeType4DialogData data = response.getData();
                            // This guard matters because setupListView reads entry 0 of the list.
                            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                                rechargeTypes = data.getList();
                                callback = data.getCallback();
                                resultUrls = data.getResultUrls();

                                // The list is filled before the dialog is shown, so the picker
                                // never appears empty.
                                setupListView();
                                showDialog();
                            }
                        } else {
                            ((BaseActivity)context).showToastText(response.getErrorInfo());
                        }
                    }

                    @Override
                    protected boolean callbackOnMainThread() {
                        return true;
                    }
                });
    }

    /**
     * The login check runs first. After it, the request parameters are assembled from the fields,
     * an event is posted, and the deposit request is sent.
     */
    private void submitRecharge() {
        ((BaseActivity) context).showLoadingDialog();
        // If the user is not logged in, both the loading indicator and the picker are closed
        // before the login page opens, and no request is sent.
        if (!TradeService.isLoggedIn((BaseActivity) context)) {
            ((BaseActivity) context).dismissLoading();
            dialog.dismiss();
            DialogUtils.openLoginPage((BaseActivity) context, null, null, null);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        // Reads selectedType without a null check, so the list must have been set up before
        // Continue can be pressed.
        map.put("methodId", String.valueOf(selectedType.getPayType()));
        String currencyStr = currency;
        // Currency is sent only when non-empty. For example, the three-argument constructor leaves
        // it null, so it is omitted.
        if (!StringUtils.isEmpty(currencyStr)) {
            map.put("currency", currencyStr);
        }
        map.put("versionNo",String.valueOf(2));
        // A vipType of 3 is sent as the string "3"; a vipType of 0 is not sent at all.
        if (vipType != 0) {
            map.put("vipType", vipType + "");
        }
        if (StringUtils.isNotEmpty(rechargeSource)) {
            map.put("rechargeSource", rechargeSource);
        }

        if (StringUtils.isNotEmpty(packageId)) {
            map.put("packageId", packageId);
        }

        // Posted before the request is sent, so subscribers hear of every attempt, including ones
        // that later fail.
        EventBus.getDefault().post(new RechargeRequestEvent());

        HttpClient.request(AppConfig.getUrl(context, "URL_TRADE_CASH_IN"),
                map, new HttpCallback<RechargeObj>() {

                    @Override
                    public void onResult(HttpResponse<RechargeObj> response) {
                        ((BaseActivity) context).dismissLoading();
                        // The picker closes on every reply, whatever its outcome.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (null != response) {
                            if (response.isSuccess() && response.getData() !=null) {
                                RechargeObj object = response.getData();
                                // A limited reply carries a code, message, URL and callback.
                                // handleLimitCode shows the dialog for that code, and its continue
                                // buttons can open the payment page with this URL. An unlimited
                                // reply opens the payment page at once.
                                if(object.isLimitAmount()){
                                    handleLimitCode(object.getCode(), object.getMessage(), object.getUrl(), object.getCallback());
                                } else {
                                    RechargeWebAct.startFromActivity((BaseActivity) context, response.getData().getUrl(),
                                            response.getData().getCallback(), resultUrls);
                                }
                            } else {
                                // ApiErrorHandler gets the first chance at the error. If it shows
                                // a warning, no limit dialog or toast follows.
                                if (ApiErrorHandler.showWarningIfNeeded((BaseActivity) context, response.getErrorCode(), response.getErrorInfo())) {
                                    return;
                                }
                                // handleErrorCode passes null url and callback. On this path, no
                                // order was made, so a continue button reached from the codes
                                // below opens no payment page.
                                if (!handleErrorCode(response.getErrorCode(), response.getErrorInfo())) {
                                    ((BaseActivity)context).showToastText(response.getErrorInfo());
                                }
                            }
                        } else {
                            ((BaseActivity)context).showToast(R.string.s19_41);
                        }
                    }

                    @Override
                    protected boolean callbackOnMainThread() {
                        return true;
                    }
                });
    }

    /**
     * The width starts from the margin_327dp dimension in pixels. If that reaches 90% of the
     * screen width, it drops to 75%. For example, on an 800 px screen a width of 981 px is at
     * least 720, so the width becomes 600. The height is always margin_400dp.
     */
    private void initDialog() {
        dialog = new Dialog(context, R.style.dialog_trade);
        dialog.setContentView(R.layout.dialog_cashin_choosepay_method);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDimension(R.dimen.margin_327dp));
        if (lp.width >= ScreenUtils.getScreenWidth((BaseActivity) context) * 0.9) {
            lp.width = (int) (ScreenUtils.getScreenWidth((BaseActivity) context) * 0.75);
        }
        lp.height = (int) (context.getResources().getDimension(R.dimen.margin_400dp));
        window.setAttributes(lp);

        // The three views come from dialog_cashin_choosepay_method, so ids missing from that
        // layout would fail here with a NullPointerException when the listeners are set.
        btnClose = (Button)dialog.findViewById(R.id.btn_close);
        listView= (ListView)dialog.findViewById(R.id.listView);
        btnContinue = dialog.findViewById(R.id.btn_continue);

        btnClose.setOnClickListener(v -> onCloseClick(v));
        btnContinue.setOnClickListener(v -> onContinueClick(v));
    }

    /**
     * 充值限制
     */
    public boolean handleErrorCode(String code, String message) {
        // Uses the same code table as handleLimitCode but with a null URL and callback, so the
        // continue and deposit-now buttons open no page.
        return handleLimitCode(code, message, null, null);
    }

    // Shows the dialog for a known limit code; returns false when the code is not handled.
    public boolean handleLimitCode(String code, String message, String url, String callback) {
        // Each matched code shows exactly one dialog and then reaches the final return true. Codes
        // compared with equals never match a null code, so null falls through to return false.
        if ("80000".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_3);
            String rightBtnStr = context.getString(R.string.s10_49);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onLaterInactive(m);
                    }, m -> {
                        return onVerifyInactive(m);
                    });
        }else if ("80001".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_51);
            String rightBtnStr = context.getString(R.string.s10_50);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onCustomerServicePending(m);
                    }, m -> {
                        return onGetPending(m);
                    });

        }else if ("80004".equals(code)) {
            // A three-option dialog. The handlers are given in the same order as the three labels:
            // continue, verify, cancel.
            DialogUtils.showOptionsDialogNoHint(InputFieldHelper.getBaseActivityFromContext(context),
                    message,new String[]{
                            context.getString(R.string.s10_53),
                            context.getString(R.string.s10_49),
                            context.getString(R.string.s10_54) }, m -> {
                        return onContinueLimit(url, callback, m);
                    }, m -> {
                        return onVerifyLimit(m);
                    }, m -> {
                        return onCancelLimit(m);
                    });
        }else if ("80005".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_54);
            String rightBtnStr = context.getString(R.string.s10_53);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onCancelLimitPending(m);
                    }, m -> {
                        return onContinueLimitPending(url, callback, m);
                    });
        }else if ("80006".equals(code)) {
            // Same three-option shape as 80004, but the middle option leads to the trading-limit
            // profile flow.
            DialogUtils.showOptionsDialogNoHint(InputFieldHelper.getBaseActivityFromContext(context),
                    message, new String[]{
                            context.getString(R.string.s10_53),
                            context.getString(R.string.s10_55),
                            context.getString(R.string.s10_54) }, m -> {
                        return onContinueZeroLimit(url, callback, m);
                    }, m -> {
                        return onCompleteTradingLimit(m);
                    }, m -> {
                        return onLaterTradingLimit(m);
                    });
        }else if ("80007".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_51);
            String rightBtnStr = context.getString(R.string.s10_50);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onGetBlocked(m);
                    }, m -> {
                        return onCustomerServiceBlocked(m);
                    });

        }else if ("80008".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_54);
            String rightBtnStr = context.getString(R.string.s10_49);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onCancelZeroLimit(m);
                    }, m -> {
                        return onVerifyZeroLimit(m);
                    });

        }else if ("80012".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_3);
            String rightBtnStr = context.getString(R.string.s10_55);
            // The left button has a null handler, so pressing it triggers no action or event from
            // this class.
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    null, m -> {
                        return onVerifyRechargeProfile(m);
                    });
        }else if ("80015".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_51);
            String rightBtnStr = context.getString(R.string.s10_50);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onGetExperience(m);
                    }, m -> {
                        return onCustomerServiceExperience(m);
                    });
        }else if ("80016".equals(code)) {
            String leftBtnStr = context.getString(R.string.s10_54);
            String rightBtnStr = context.getString(R.string.s10_53);
            DialogUtils.showConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),
                    message, leftBtnStr, rightBtnStr, true,
                    m ->  {
                        return onCancelLimitExperience(m);
                    }, m -> {
                        return onContinueLimitExperience(url, callback, m);
                    });

        } else if ("80021".equals(code) || "80022".equals(code)) {
            if ("80021".equals(code)) {
                EventTracker.logAnalyticsEvent(context, "deposit_limit_dialog");
            }else if ("80022".equals(code)) {
                EventTracker.logAnalyticsEvent(context, "continue_to_deposit_dialog");
            }
            String leftBtnStr = context.getString(R.string.s10_146);
            String rightBtnStr = context.getString(R.string.s10_73);
            DialogUtils.createMsgConfigDialog(InputFieldHelper.getBaseActivityFromContext(context), context.getString(R.string.s10_143),  false,
                    message, leftBtnStr, rightBtnStr,
                    new DialogUtils.DialogResultCallback() {
                        @Override
                        public void onPositive(Object result) {
                            if ("80021".equals(code)) {
                                EventTracker.logAnalyticsEvent(context, "deposit_now_deposit_limit_dialog");
                            }else if ("80022".equals(code)) {
                                EventTracker.logAnalyticsEvent(context, "deposit_now_continue_to_deposit_dialog");
                            }
                            // Deposit-now opens the payment page only when the reply supplied a
                            // URL.
                            if (StringUtils.isNotEmpty(url)) {
                                RechargeWebAct.startFromActivity((BaseActivity) context, url, callback, resultUrls);
                            }
                        }

                        @Override
                        public void onNegative() {
                            if ("80021".equals(code)) {
                                EventTracker.logAnalyticsEvent(context, "verify_deposit_limit_dialog");
                            }else if ("80022".equals(code)) {
                                EventTracker.logAnalyticsEvent(context, "verify_continue_to_deposit_dialog");
                            }
                            // The params map is always empty, so the source-of-funds screen opens
                            // with no extra parameters.
                            HashMap<String, String> params = new HashMap<>();

                            context.startActivity(DeepLinkRouter.buildActionIntent(context, FundsSouceAct.class, "sourceOfFunds", params));

                        }
                    }).show();
        } else if ("80023".equals(code)) {
            // Unlike 80021 and 80022, this dialog offers no way to the payment page: positive
            // opens source of funds, negative only logs.
            EventTracker.logAnalyticsEvent(context, "unable_to_deposit_dialog");
            String leftBtnStr = context.getString(R.string.s10_145);
            String rightBtnStr = context.getString(R.string.s10_146);
            DialogUtils.createMsgConfigDialog(InputFieldHelper.getBaseActivityFromContext(context), context.getString(R.string.s10_143), true, message, leftBtnStr, rightBtnStr,
                    new DialogUtils.DialogResultCallback() {
                        @Override
                        public void onPositive(Object result) {
                            EventTracker.logAnalyticsEvent(context, "verify_unable_to_deposit_dialog");
                            HashMap<String, String> params = new HashMap<>();

                            context.startActivity(DeepLinkRouter.buildActionIntent(context, FundsSouceAct.class, "sourceOfFunds", params));
                        }

                        @Override
                        public void onNegative() {
                            EventTracker.logAnalyticsEvent(context, "got_it_unable_to_deposit_dialog");
                        }
                    }).show();
        }else {
            // Returning false lets the caller fall back to showing the raw error text as a toast.
            return false;
        }

        return true;
    }

    /**
     * Any list that setupListView receives must be non-empty. Entry 0 becomes the default choice,
     * so Continue works without a tap; an empty list throws IndexOutOfBoundsException. The click
     * listener is attached here, after the adapter exists.
     */
    public void setupListView() {
        adapter = new RechargeTypeAdapter(context, 0, rechargeTypes);
        listView.setAdapter(adapter);
        selectedType = rechargeTypes.get(0);
        listView.setOnItemClickListener((parent, view, position, id) -> onPaymentTypeSelected(parent, view, position, id));
    }

    /**
     * Stores the value in the callback field. Payment-page launches here take their callback from
     * the server reply or from a method parameter.
     */
    public void setCallback(String callback) {
        this.callback = callback;
    }

    /**
     * Needed when the seven-argument constructor is used, since only the server fetch in the other
     * constructor fills resultUrls.
     */
    public void setResultUrls(List<String> resultUrls) {
        this.resultUrls = resultUrls;
    }

    /**
     * Call this after setupListView; showing the dialog earlier leaves the list without an
     * adapter.
     */
    public void showDialog() {
        dialog.show();
    }
}
