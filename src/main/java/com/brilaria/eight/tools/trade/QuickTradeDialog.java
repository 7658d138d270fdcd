/*
 * Builds a bottom-anchored product picker for quick ordering. show() requires a logged-in user and
 * otherwise opens the "login" deep link; it then inflates the layout and calls initViews.
 * initViews wires the activity-scoped TradeProductViewModel observers, the shared adapter and two
 * account requests; the product-list observer binds the data and is what actually calls
 * dialog.show(). showDialog() configures the window, records the current NettyClient code and
 * registers on EventBus, and its dismiss listener undoes all three. Live "qp" quotes arriving as
 * NettyEvent update the adapter's observables on the UI thread, while openTrade picks a
 * TradeDataHandler to open the order screen.
 */
package com.brilaria.eight.tools.trade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.eventbus.EventMoreForex;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.ProfileLeverLimit;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.trade.TradeChangedEvent;
import com.brilaria.eight.moudle.trade.adapter.TradeContentAdapterLive;
import com.brilaria.eight.moudle.trade.view.TradeQuickModeViewLive;
import com.brilaria.eight.moudle.trade.vm.TradeProductViewModel;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/** 此类负责创建快速下单界面*/
public class QuickTradeDialog {

    /**
     * Log tag used by onEvent(NettyEvent).
     */
    public static final String TAG = "QuickTradeCPUtil";

    /**
     * Set by show() and used by every later step, including the network callbacks.
     */
    BaseActivity activity;
    Dialog dialog;
    private RecyclerView productRecycler;
    /**
     * Last successfully loaded product groups; it is replaced on each successful product-list
     * response.
     */
    private List<List<TradeProduct>> productList;
    private TradeProductViewModel viewModel;
    private TradeContentAdapterLive adapter;
    private TradeQuickModeViewLive quickModeView;
    /**
     * Product to highlight in the adapter; an empty string means no highlight because initViews
     * checks isNotEmpty.
     */
    private String productCode;
    /**
     * Passed to the adapter as its source tag when non-empty.
     */
    private String extraKey;

    /**
     * Construction itself runs show(), so creating the object is what starts the dialog flow;
     * empty strings disable the highlight and the source tag.
     */
    public QuickTradeDialog(BaseActivity activity){
        show(activity, "", "");
    }
    public QuickTradeDialog(BaseActivity activity,String productCode, String extra){
        show(activity, productCode, extra);
    }

    private void initViews(Dialog dialog){
        // The quick-mode view and the recycler share one adapter (see setAdapter below), so
        // updates reach both.
        quickModeView = (TradeQuickModeViewLive) dialog.findViewById(R.id.ll_quick_mode);
        productRecycler = (RecyclerView) dialog.findViewById(R.id.rv_product);
        dialog.findViewById(R.id.gobackView).setOnClickListener(v -> dismissDialog(dialog, v));
        TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
        // The title is an HTML string resource, and SpanStyleTagHandler handles tags that
        // Html.fromHtml does not handle itself.
        titleView.setText(Html.fromHtml(titleView.getResources().getString(R.string.s6_87),
                null, new SpanStyleTagHandler()));

        // The view model is scoped to the activity, so dialogs shown on the same activity share
        // its LiveData, and observers live as long as the activity, not the dialog; the dismiss
        // listener in showDialog removes them.
        viewModel = ViewModelProviders.of(activity).get(TradeProductViewModel.class);
        // Optional-list responses are forwarded to NettyClient by saveProducts.
        viewModel.getOptionalList().observe(activity, httpResponse -> saveProducts(httpResponse));

        viewModel.getProductList().observe(activity, new Observer<HttpResponse<List<List<TradeProduct>>>>() {
            @Override
            public void onChanged(HttpResponse<List<List<TradeProduct>>> listHttpResponse) {
                // On failure only an error toast is shown, and the dialog stays hidden because
                // dialog.show() is reached only on success.
                if(listHttpResponse.isSuccess()){
                    productList = listHttpResponse.getData();
                    TradeService.cacheProducts(productList);
                    // The adapter is assigned after these observers are registered, so this check
                    // skips binding if a value is delivered before that assignment.
                    if(adapter !=null) {
                        adapter.updateProducts(productList);
                        quickModeView.setProducts(productList);
                        quickModeView.refresh();
                        adapter.setHighlightEnabled(true);
                        adapter.notifyDataSetChanged();
                        // The dialog is first shown here, once the data is bound; showDialog()
                        // only configures the window and does not show it.
                        dialog.show();
                    }
                } else if(activity!=null){
                    activity.showToastText(listHttpResponse.getErrorInfo());
                }
            }
        });
        // Starts empty and is filled by the product-list observer above.
        adapter = new TradeContentAdapterLive(activity,new ArrayList<>());
        if(StringUtils.isNotEmpty(productCode)){
            adapter.setHighlightCode(productCode);
        }
        if(StringUtils.isNotEmpty(extraKey)){
            adapter.setSourceTag(extraKey);
        }
        productRecycler.setLayoutManager(new LinearLayoutManager(activity));
        productRecycler.setAdapter(adapter);
        quickModeView.setAdapter(adapter);
        // loadProducts feeds the product-list LiveData observed above; the two requests that
        // follow return at once for a user who is not logged in.
        viewModel.loadProducts();
        requestLeverLimit();
        requestAccountInfo();
    }

    /**
     * The clicked view is ignored; only the dialog is closed.
     */
    private static void dismissDialog(Dialog dialog, View v){
        dialog.dismiss();
    }

    /**
     * A failed response or null data is ignored; otherwise the data is cast to a raw List and
     * handed to NettyClient as its optionals.
     */
    private static void saveProducts(HttpResponse response){
        if(response.isSuccess() && response.getData()!=null){
            NettyClient.from(MyApplication.getContext()).setOptionals((List) response.getData());
        }
    }

    /**
     * Runs only for a logged-in user and posts no parameters; errors are ignored and a null limit
     * changes nothing.
     */
    private void requestLeverLimit(){
        UserInfoDao dao = new UserInfoDao(activity);
        if (!dao.hasUser()) {
            return;
        }
        HttpClientHelper.postAsyncWithCallback(activity, "/user/profile/lever/limit", null,null,
                new JsonCallback<CommonResponse<ProfileLeverLimit>>(ProfileLeverLimit.class) {
            @Override
            public void onError(String responseObjStr,String msg) {
            }
            @Override
            public void onSuccess(CommonResponse<ProfileLeverLimit> object) {
                ProfileLeverLimit limit = object.getData();
                if(limit != null){
                    // The lever value is written to the static ProductConfig.cacheTimeout, so it
                    // stays in effect after the dialog closes.
                    ProductConfig.cacheTimeout = limit.getLever();
                    adapter.setLeverLimit(limit);
                }
            }
        }, false);
    }
    private void requestAccountInfo(){
        UserInfoDao dao = new UserInfoDao(activity);
        if (!dao.hasUser()) {
            return;
        }
        HttpClient.request("/app/whwp/exchange/user/v3/account/info", new HttpCallback<TradeInfoData>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onResult(HttpResponse<TradeInfoData> response) {
                if(response.isSuccess() && response.getData()!=null){
                    // A response that arrives after the activity is no longer alive is dropped
                    // instead of touching the adapter.
                    if(ActivityUtils.isAlive(activity)){
                        adapter.setTradeInfo(response.getData());
                    }
                }
            }
        });
    }

    /**
     * A second call while the dialog is showing returns immediately, so dialogs are not stacked; a
     * logged-out user is sent to login and no dialog is built.
     */
    public void show(BaseActivity context, String productCode, String extra){
        if(dialog!=null && dialog.isShowing()){
            return;
        }
        this.activity = context;
        UserInfoDao dao = new UserInfoDao(activity);
        if (!dao.hasUser()) {
            DeepLinkRouter.openScheme(activity, "login");
            return;
        }
        // These must be set before initViews, which reads them to configure the adapter.
        this.productCode = productCode;
        this.extraKey = extra;

        dialog = new Dialog(activity, R.style.dialog_trade);
        View contentView = View
                .inflate(activity, R.layout.dialog_qucik_trade_chooseproduct,
                        null);
        dialog.setContentView(contentView);
        initViews(dialog);
    }

    /**
     * Does nothing if show() never built a dialog, for example for a logged-out user.
     */
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        return dialog!=null && dialog.isShowing();
    }

    /**
     * Only a TradeChangedEvent of type 1 closes the dialog; other types are ignored. Events arrive
     * only while showDialog's registration is active.
     */
    public void onEvent(TradeChangedEvent event){
        if(event.type==1){
            dismiss();
        }
    }

    /**
     * Forwarded only once initViews has created the quick-mode view.
     */
    public void onEventMainThread(EventMoreForex event){
        if(quickModeView!=null){
            quickModeView.onEventMainThread(event);
        }
    }

    /**
     * Makes the window full-width, wrap-content and bottom-gravity with the slide animation, then
     * sets cleanup and event registration; it returns without effect before show() has built a
     * dialog.
     */
    public void showDialog() {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_trade_ani);// 设置Dialog弹出动画
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // The observers are bound to the activity, so without removing them the next
                    // dialog on this activity would receive duplicate callbacks.
                    viewModel.getOptionalList().removeObservers(activity);
                    viewModel.getProductList().removeObservers(activity);
                    // Restores the quote subscription that was active before the dialog: the code
                    // captured in showDialog, or a general resubscribe when none was recorded.
                    if(StringUtils.isEmpty(pendingCode)) {
                        NettyClient.from(MyApplication.getContext()).resubscribe();
                    } else {
                        NettyClient.from(MyApplication.getContext()).subscribeCode(pendingCode);
                    }
                    // Pairs with the registration at the end of showDialog; any exception during
                    // cleanup is printed rather than propagated.
                    EventBus.getDefault().unregister(QuickTradeDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Captured before the user can switch products, so dismissal can restore it.
        pendingCode = NettyClient.from(MyApplication.getContext()).getCurrentCode();
        try {
            // greenrobot EventBus rejects a second registration of the same subscriber, so
            // repeated showDialog calls check first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    String pendingCode = "";
    /**
     * Most recent order handler; while it reports loading, openTrade refuses to create another.
     */
    TradeDataHandler currentDialog = null;
    /** 打开下单界面*/
    void openTrade(final TradeProduct model, final int guideType, final List<List<TradeProduct>> list) {
        // A null product is ignored.
        if (model == null) {
            return;
        }

        // Shows one closed-market notice (an existing visible one is kept) and stops without
        // opening an order screen.
        if ("2".equals(model.getIsClosed())) {// 休市状态
            activity.dismissLoading();
            String title = activity.getResources().getString(R.string.close_title);
            String close = activity.getResources().getString(R.string.close_title_bak);
            if (closeDialog!= null && closeDialog.isShowing()){
                return;
            }
            closeDialog = DialogUtils.showTitleContentDialog(activity,title,close,null,null);
            return;
        }

        // When TradeService.canTrade refuses, the loading indicator is hidden and the login page
        // is opened with callbacks that do nothing; no order screen is created.
        if (!TradeService.canTrade(activity)) {
            activity.dismissLoading();

            DialogUtils.openLoginPage(activity, null, new DialogUtils.DialogCreatedListener() {
                @Override
                public void onDialogCreated(Dialog dialog) {

                }
            }, new DialogUtils.DialogResultCallback() {
                @Override
                public void onConfirm(Object data) {

                }


                @Override
                public void onCancel() {

                }
            });


            return;
        }

        if(currentDialog!=null && currentDialog.isLoading()){
            return;
        }

        // 选择创建订单的dialog
        if (TradeUtils.useJnTrade(activity)) {
            currentDialog = new TradeCreateUtil4JN(activity, guideType, model, list);
        } else {
            currentDialog = new TradeCreateUtilSimple(activity, guideType, model, list);
        }
        // The value passed to onCountChanged is a style resource id for the window animation, not
        // a count.
        currentDialog.onStateChanged(true);
        currentDialog.onLoadingChanged(false);
        currentDialog.setEnabled(true);
        currentDialog.onCountChanged(R.style.dialog_trade_ani);
    }


    /**
     * Kept so that repeated taps on a closed product do not stack notices.
     */
    Dialog closeDialog;

    /**
     * greenrobot EventBus calls onEvent on the posting thread, so the quote is applied on the UI
     * thread; events are dropped while the dialog is hidden. A "qp" quote whose codeTag has no
     * observable in the adapter is ignored.
     */
    public void onEvent(NettyEvent event) {
        if(!dialog.isShowing()){
            return;
        }
        DebugLog.error(TAG, "onEvent");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event == null) {
                    return;
                }

                NettyResponse<Optional> cmd = event.getResponse();
                if (cmd == null) {
                    return;
                }

                if ("qp".equals(cmd.getType())) { // message type
                    Optional data = cmd.getData();
                    if (data == null) {
                        return;
                    }

                    OptionalObservable<TradeProduct> observable = adapter.getObservable(data.getCodeTag());
                    if(observable != null) {
                        TradeProduct product = observable.get();
                        product.setBuy(data.getBuyone());
                        product.setSell(data.getSellone());
                        product.setMargin(data.getMargin());
                        product.setMp(data.getMp());
                        // The product is changed in place; setting it back on the observable is
                        // the step that pushes the change to the adapter's bound views.
                        observable.set(product);
                    }
                }
            }
        });

    }

}
