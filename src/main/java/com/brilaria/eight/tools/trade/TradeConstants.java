/*
 * Guided order dialog for the first product whose max amount equals its price. The constructor
 * requires a logged-in user, inflates the layout, binds views and the product, and registers on
 * EventBus. onCountChanged shows the dialog at wrap-content height, using its argument as the
 * animation style. The dismiss listener unregisters, clears NavState.isGuiding, optionally
 * restores the quote subscription and posts a CouponSelectedEvent unless balanceChecked is set.
 * Quotes for the bound product refresh the guide prices while the dialog shows, a wallet selection
 * either reshows the title or hands off to TradeCreateUtil4JN, and adjustDialogHeight tracks the
 * bottom panel's height.
 */
package com.brilaria.eight.tools.trade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import events.SelectedOptionEvent;
import wallet.SelectedWallet;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.guide.TradeCreateGuideView;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.trade.CouponSelectedEvent;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TradeConstants extends TradeDataHandler {

    public static final String TAG = "TradeCreateUtil4Guide";

    BaseActivity activity;
    private List<TradeProduct> products;
    Dialog dialog;
    private TextView productNameView;
    private TradeCreateGuideView guideView;
    ImageView goBackView;
    private TradeProduct selectedProduct;
    private Optional optional;
    /**
     * Read on dismiss together with optional: with no optional it resubscribes generally,
     * otherwise it subscribes to that optional; when false the subscription is left alone.
     */
    private boolean needsRefresh;
    private int guideStep;
    /**
     * Formatted into the s6_49 title string by showWithTitle.
     */
    public static String defaultCode = "200";
    public static String guideCode;

    public TradeConstants(BaseActivity activity, List<TradeProduct> products) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Any exception during setup is only printed, so the object can be left without a dialog;
        // showDialog then returns early.
        try {
            this.activity = activity;

            UserInfoDao dao = new UserInfoDao(activity);
            // A logged-out user gets a toast, and no dialog or registration is created.
            if (!dao.hasUser()) {
                this.activity.showToast(R.string.s7_30);
                return;
            }
            this.products = products;

            dialog = new Dialog(activity, R.style.dialog_trade);

            dialog.setContentView(R.layout.dialog_create_order_guide);

            // Views must be bound before bindProduct, which writes into productNameView and
            // guideView.
            bindViews(dialog);

            bindProduct();

            // Registration happens last, after the views and product are bound; the dismiss
            // listener in showDialog unregisters.
            EventBus.getDefault().register(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setOptional(Optional optional) {
        this.optional = optional;
    }


    /**
     * Setting balanceChecked before dismissing makes the dismiss listener return before it posts
     * its CouponSelectedEvent.
     */
    public void dismissGuide(){
        if (dialog != null && dialog.isShowing()) {
            guideView.balanceChecked = true;

            dialog.dismiss();
        }
    }


    public void onEvent(NettyEvent event) {

        // isLoading here means the dialog is showing, so quotes are ignored while it is hidden.
        if(!isLoading()){
            return;
        }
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

                    // Only a quote for the product bound in bindProduct refreshes the guide
                    // prices, and the product keeps them for the order.
                    if(selectedProduct!=null && selectedProduct.getCodeTag().equals(data.getCodeTag())) {
                        selectedProduct.setSell(data.getSellone());
                        selectedProduct.setBuy(data.getBuyone());
                        guideView.updatePrices(selectedProduct.getSell(), selectedProduct.getBuy());
                    }

                }
            }
        });


    }

    /** 调整dialog的高度，(及底部充值view的高度变化)*/
    private void adjustDialogHeight(final View bottomPanel){

        // The work is posted to the decor view so that it runs after pending layout, when
        // getHeight returns laid-out sizes; the UNSPECIFIED measure calls do not change getHeight.
        // The first run records rootHeight and bottomHeight as baselines, and each run sets the
        // window height to rootHeight plus the panel's growth. Example: root 900 and panel 120 at
        // first, then the panel grows to 200, giving an offset of 80 and a window height of 980.
        try {

            final View decorView = dialog.getWindow().getDecorView();

            final WindowManager windowManager = dialog.getWindow().getWindowManager();

            decorView.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        View lineRoot = decorView.findViewById(R.id.line_root);
                        int w = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);

                        lineRoot.measure(w, h);

                        bottomPanel.measure(w, h);

                        // A baseline is kept only while it is zero, so a first pass that reads
                        // zero is retried on the next call.
                        if(rootHeight==0) {
                            rootHeight = lineRoot.getHeight();
                        }

                        if(bottomHeight==0) {
                            bottomHeight = bottomPanel.getHeight();
                        }

                        int offest = bottomPanel.getHeight() - bottomHeight;

                        Log.d(TAG,"offest==="+offest);


                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams wl = window.getAttributes();
                        wl.width = WindowManager.LayoutParams.FILL_PARENT;
                        wl.height = rootHeight+offest;
                        wl.gravity = Gravity.BOTTOM;
                        wl.x = 0;
                        wl.y = 0;

                        // The new parameters are applied to the window that is already attached.
                        windowManager.updateViewLayout(decorView,wl);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Height baselines for adjustDialogHeight; zero means not yet recorded.
     */
    int rootHeight = 0;
    int bottomHeight = 0;

    /**
     * Delivered on the main thread by EventBus; a null wallet is ignored. A coupon reshows the
     * title with the product's contract as the order code. Without a coupon, the products are
     * wrapped as a single group, a TradeCreateUtil4JN with guide type 1 is opened with the slide
     * animation, and this dialog closes.
     */
    public void onEventMainThread(SelectedOptionEvent event) {
        Log.d(TAG, "选中的值：" + event.wallet);
        if (null == event.wallet) {
            return;
        }
        selectedItem = event.wallet;
        if (selectedItem.isCoupon()) { // 使用代金券
            showWithTitle(true, selectedItem, selectedProduct.getContract()); // 显示优惠券
        } else { // 不使用代金券进行下单
            List<List<TradeProduct>> tmpProductList = new ArrayList<>();
            tmpProductList.add(products);
            // 不使用优惠券  进行下单
            new TradeCreateUtil4JN(activity, 1, selectedProduct, tmpProductList).onCountChanged(R.style.dialog_trade_ani);
            // 采用原来的方式
            dialog.dismiss();
        }
    }

    /**
     * Wallet from the last SelectedOptionEvent.
     */
    SelectedWallet selectedItem;

    /**
     * Picks the first product whose non-null max amount equals its price. If none matches,
     * selectedProduct stays null, the views are not filled, and onEvent never updates prices.
     */
    private void bindProduct() {
        selectedProduct = null;
        for (TradeProduct p : products) {
            if (p.getMaxAmount() != null && p.getMaxAmount().equals(p.getPrice())) {
                selectedProduct = p;
                break;
            }
        }

        if (selectedProduct == null) {
            return;
        }
        productNameView.setText(selectedProduct.getName());
        guideView.bindProduct(selectedProduct);

        guideView.updatePrices(selectedProduct.getSell(), selectedProduct.getBuy());

    }

    /**
     * Written by onLoadingChanged; isLoading reports dialog visibility instead of this flag.
     */
    boolean visible = true;

    @Override
    public void onLoadingChanged(boolean loading) {
        this.visible = loading;
    }

    /**
     * QuickTradeDialog.openTrade relies on this to avoid opening another handler while this dialog
     * is visible.
     */
    @Override
    public boolean isLoading() {
        return (dialog != null && dialog.isShowing());
    }

    @Override
    public void onStateChanged(boolean state) {
        // Only true changes anything: it shows the back button, and false leaves its visibility as
        // it was.
        if (state) {
            goBackView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountChanged(int count) {
        // The argument is used as the window animation style, and the height is always
        // wrap-content.
        showDialog(count, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onProductsLoaded(List<List<TradeProduct>> productList) {

    }

    @Override
    public void onInfoLoaded(Optional optional) {

    }


    /**
     * Same as showWithTitle without a wallet or an order code.
     */
    public TradeConstants show(boolean contains) {
        return showWithTitle(contains, null, null);
    }

    public TradeConstants showWithTitle(boolean contains, final SelectedWallet bean, final String orderCode) {

        // Swaps the step panel for the title panel; this does not show the dialog itself.
        dialog.findViewById(R.id.ll_step).setVisibility(View.GONE);
        View title = dialog.findViewById(R.id.ll_title);
        title.setVisibility(View.VISIBLE);

        ((TextView) title.findViewById(R.id.tv_title)).setText(activity.getString(R.string.s6_49,
                defaultCode));

        guideView.showPaymentOptions(contains, bean, orderCode);

        return this;
    }

    /**
     * Shared by the back button, whose dismiss runs the dismiss listener, and by the coupon help
     * button, which fetches voucher popups with the fixed argument 13.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.gobackView :
                    dialog.dismiss();
                    break;
                case R.id.btn_coupon_help:
                    GroupPopupManager.fetchAndShowVoucherPopups(activity, 13);
                    break;
            }
        }
    };

    void bindViews(Dialog dialog) {
        goBackView = (ImageView) dialog.findViewById(R.id.gobackView);
        productNameView = (TextView) dialog.findViewById(R.id.tv_product);

        guideView = (TradeCreateGuideView) dialog.findViewById(R.id.trade_guide_view);
        guideView.bindDialogViews(dialog);
        goBackView.setOnClickListener(clickListener);
        dialog.findViewById(R.id.btn_coupon_help).setOnClickListener(clickListener);

    }

    /**
     * 展示
     *
     * @param animaId
     * @param hight
     */
    public void showDialog(int animaId, int hight) {
        // The constructor leaves dialog null for a logged-out user or when setup fails.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = hight;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(animaId);// 设置Dialog弹出动画
        dialog.setCancelable(true);
        dialog.show();

        // The listener is attached after show() and is replaced on each showDialog call.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    // Unregistering stops quotes and wallet events from reaching a closed dialog,
                    // and the guide flag is cleared for navigation.
                    EventBus.getDefault().unregister(TradeConstants.this);
                        NavState.isGuiding = false;

                        if (needsRefresh && optional == null) {
                            NettyClient.getInstance().resubscribe();
                        } else if (needsRefresh){
                            NettyClient.getInstance().subscribeOptional(optional);
                        }

                    // Set by dismissGuide; in that case no CouponSelectedEvent is posted.
                    if(guideView.balanceChecked){
                        return;
                    }
                    CouponSelectedEvent cse = new CouponSelectedEvent();
                    cse.fromGuide = true;
                    EventBus.getDefault().post(cse);
                }
        });

        // Every buy/sell click re-measures, using the view passed to the listener as the panel
        // whose growth changes the window height.
        guideView.setBuySellListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustDialogHeight(v);
            }
        });

        // The first call runs on the rate-tips view, so its height becomes bottomHeight, the
        // baseline that later clicked views are compared with.
        adjustDialogHeight(window.getDecorView().getRootView().findViewById(R.id.text_ratetips));
    }

}
