/*
 * Drives a bottom-sheet dialog for placing a quick trade. The constructor inflates and binds the
 * views and fills them from the first product list. onRefresh sizes the window, builds the
 * periodic refresher and starts a balance load, and that load is what shows the dialog. Later
 * product lists arrive through onProductsChanged from the refresher. The selection state lives in
 * the selected*View fields plus direction, quantity and useQuan; getSelectedProduct,
 * refreshSummary and updateSliderLimits read it back to price the order and set the sliders, and
 * submitOrder validates before createOrder posts the signed order in the background.
 */
package com.brilaria.eight.tools.trade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.refresh.PeriodicRefresher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the TradeActionHandler hooks: onRefresh prepares the window and starts loading,
 * onProductsChanged receives data, onClose dismisses, getEnabled and setEnabled expose
 * needRefresh, and canOpen reports whether the dialog is on screen.
 */
public class QuickTradeUtil extends TradeActionHandler {
    public static final String LOG_TAG = "QuickTradeUtil";
    public static final String TAG_JN = "QuickTradeUtilJN";
    BaseActivity activity;
    TextView moneyText01;
    TextView moneyText02;
    TextView moneyText03;
    TextView size01Text;
    TextView size02Text;
    TextView size03Text;
    ImageView switchImage;
    View upView;
    View downView;
    //confirm
    TextView feeText;
    TextView moneyText;
    Button submitBtn;
    View selectedMoneyView;
    View selectedSizeView;
    View selectedDirectionView;
    /**
     * Sent as the "type" order parameter. upView sets 2 and downView sets 1, and bindViews uses
     * the value to pick which side starts selected.
     */
    int direction = 2;//当前点击买涨买跌 跌是1， 涨是2
    /**
     * Lot count for the order. updateQuantity overwrites it on every getSelectedProduct call, so
     * it follows either the preset size row or the TradeCountUtil picker.
     */
    int quantity = 1;
    /**
     * When true the order is priced in coupons. refreshSummary then shows quantity as the amount
     * with a zero fee, and submitOrder checks getCouponCount instead of the balance; the value is
     * passed on to createOrder as useVoucher.
     */
    boolean useQuan = false;
    TextView balanceText;
    TextView quanCountText;
    /**
     * Exposed through getEnabled and setEnabled. LoadBalanceTask starts the refresher only when it
     * is true.
     */
    private boolean needRefresh = false;

    /**
     * 点击事件方法
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        // One listener serves every clickable view wired in bindViews, switching on the view id.
        // Each selection row follows the same pattern: clear the old selected view, remember the
        // new one, mark it, then recompute whatever depends on it.
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_submit) {
                EventTracker.logPairedEvent(activity, LOG_TAG, "btn_submit_click");
                QuickTradeUtil.this.submitOrder(activity);
            } else if (id == R.id.btnZhisunLess) {
                // SeekBar clamps out-of-range progress, so stepping past either end leaves the bar
                // at its limit.
                seekBarZhisun.setProgress(seekBarZhisun.getProgress() - 1);
            } else if (id == R.id.btnZhisunAdd) {
                seekBarZhisun.setProgress(seekBarZhisun.getProgress() + 1);
            } else if (id == R.id.btnZhiyingLess) {
                seekBarZhiying.setProgress(seekBarZhiying.getProgress() - 1);
            } else if (id == R.id.btnZhiyingAdd) {
                seekBarZhiying.setProgress(seekBarZhiying.getProgress() + 1);
            } else if (id == R.id.tv_title01 || id == R.id.tv_title02 || id == R.id.tv_title03) {
                //titles
                selectedTitleView.setSelected(false);
                selectedTitleView = v;
                v.setSelected(true);
                // A new title selects a different product group, so the money labels, the slider
                // limits and the summary are rebuilt in that order. The slider limits and the
                // summary both resolve the product through getSelectedProduct.
                updateMoneyItems();
                updateSliderLimits();
                refreshSummary();
                // The old coupon count belongs to the previous product, so it is dropped before a
                // fresh LoadVoucherTask runs. Until that task finishes, getCouponCount returns 0.
                voucherResponse = null;
                (new QuickTradeUtil.LoadVoucherTask()).executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), "");
            } else if (id == R.id.tv_cashin) {
                // Opening top-up closes the order dialog, and the dismiss listener set in
                // onRefresh then stops the refresher.
                activity.startActivity(new Intent(activity, CashInAct.class));
                dialog.dismiss();
            } else if (id == R.id.imgQuanSwitch) {
                // The icon is chosen from the state before the flip, so the new icon is the
                // opposite of the current useQuan value.
                if (useQuan) {
                    switchImage.setImageResource(R.drawable.icon_switch_off);
                } else {
                    switchImage.setImageResource(R.drawable.icon_switch_on);
                }
                useQuan = !useQuan;
                refreshSummary();
            }

            //买涨买跌
            else if (id == R.id.upView) {
                //选中
                selectedDirectionView.setSelected(false);
                selectedDirectionView = v;
                v.setSelected(true);
                direction = 2;
                updateDirectionStyle(true);
                // countUtil is told the side so its picker can match it; direction == 2 is the up
                // side.
                countUtil.setBuy(direction == 2);
                refreshSummary();
                EventTracker.logPairedEvent(activity, LOG_TAG, "buyUp");
            } else if (id == R.id.tv_sizeOther) {
                // updateQuantity runs while quickSizeView is still visible, so quantity keeps the
                // preset value at the moment the preset row is hidden. After that, updateQuantity
                // reads countUtil.getSelectedIndex instead.
                countUtil.setBuy(direction == 2);
                updateQuantity();
                quickSizeView.setVisibility(View.GONE);
                countUtil.show();
            } else if (id == R.id.downView) {
                //选中
                selectedDirectionView.setSelected(false);
                selectedDirectionView = v;
                v.setSelected(true);
                direction = 1;
                updateDirectionStyle(false);
                countUtil.setBuy(direction == 2);
                refreshSummary();
                EventTracker.logPairedEvent(activity, LOG_TAG, "buyDown");
            } else if (id == R.id.tv_size01 || id == R.id.tv_size02 || id == R.id.tv_size03) {
                //选中
                selectedSizeView.setSelected(false);
                selectedSizeView = v;
                v.setSelected(true);
                // A size change affects only quantity, so the slider limits and the coupon count
                // are left alone. refreshSummary picks up the new quantity through the
                // updateQuantity call inside getSelectedProduct.
                updateMoneyItems();


                refreshSummary();

                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    // The button label, for example 5 followed by the unit string, is logged as
                    // the event name.
                    EventTracker.logPairedEvent(activity, LOG_TAG, tv.getText().toString());
                }
            } else if (id == R.id.tv_mongey01 || id == R.id.tv_mongey02 || id == R.id.tv_mongey03) {
                //选中
                selectedMoneyView.setSelected(false);
                selectedMoneyView = v;
                v.setSelected(true);
                // A different money item changes the selected product. Unlike a size change, it
                // therefore also resets the slider limits and reloads the coupon count.
                updateMoneyItems();

                updateSliderLimits();
                refreshSummary();

                voucherResponse = null;
                (new QuickTradeUtil.LoadVoucherTask()).executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), "");

                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    EventTracker.logPairedEvent(activity, LOG_TAG, tv.getText().toString());
                }
            }
        }
    };

    TextView sizeOtherText;
    TextView totalMoneyText;
    TextView unitText;
    TextView maxZhisunText;
    TextView maxZhiyingText;
    TextView zhisunMoneyText;
    TextView zhiyingMoneyText;
    Button zhisunLessBtn;
    Button zhisunAddBtn;
    Button zhiyingLessBtn;
    Button zhiyingAddBtn;
    TextView zhisunValueText;
    TextView zhiyingValueText;
    /**
     * The zhisun bar feeds the "stopLoss" order parameter and the zhiying bar feeds "stopProfit",
     * both read through SeekBarUtilV2 in createOrder.
     */
    SeekBar seekBarZhisun;
    SeekBar seekBarZhiying;

    TextView titleText01;
    TextView titleText02;
    TextView titleText03;

    /**
     * Lot counts for the three preset size buttons; bindViews labels those buttons 1, 5 and 10
     * followed by the unit string.
     */
    public static final int QUANTITY_ONE = 1;
    public static final int QUANTITY_FIVE = 5;
    public static final int QUANTITY_TEN = 10;
    /**
     * Holds both seek bars and their labels. updateSliderLimits sets their ranges from the
     * selected product, and refreshSummary rebinds their voucher mode and quantity.
     */
    SeekBarUtil sliderUtil;
    /**
     * Each inner list is one title group, and at most three groups are shown. Each group holds the
     * contracts for the money row, indexed by position 0 to 2.
     */
    List<List<TradeProduct>> products;
    /**
     * Holds the login prompt opened for an expired session, so that showExpiredDialog does not
     * open a second one while it is showing.
     */
    Dialog errorDialog;
    /**
     * Balance string as returned by the server, which may contain thousands commas. It stays null
     * until a successful LoadBalanceTask that carries data.
     */
    String balance;
    Dialog dialog;
    /**
     * Latest coupon lookup, or null while none has completed. LoadVoucherTask writes it from its
     * background thread.
     */
    CommonResponse<TradeVoucher> voucherResponse;

    /**
     * @param direction   2：买涨，1：买跌
     * @param selectedPid 所选产品
     * @param products    要显示的产品列表
     */
    public QuickTradeUtil(BaseActivity activity, int direction, TradeProduct selectedPid, List<List<TradeProduct>> products) {
        // The constructor builds the dialog but does not show it; LoadBalanceTask shows it after
        // onRefresh has started the balance load. Without a logged-in user it only shows a toast
        // and leaves dialog null.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        try {
            this.activity = activity;
            this.direction = direction;
            this.contractProduct = selectedPid;
            // Without a stored user the dialog is never created.
            if (!new UserInfoDao(activity).hasUser()) {
                this.activity.showToastText("请登录");
                return;
            }
            dialog = new Dialog(this.activity, R.style.dialog_trade);
            View view = View.inflate(this.activity, R.layout.dialog_qucik_trade_create, null);
            dialog.setContentView(view);
            // Views must be bound before onProductsChanged runs, because it writes to the title
            // and money text views.
            bindViews(dialog);

            // The initial products fill the rows immediately. At this point the dialog is not yet
            // showing and titleLoaded is false, so onProductsChanged passes its guard.
            if (products != null && products.size() > 0) {
                onProductsChanged(products);
            }

            // countUtil is created after the first onProductsChanged. updateQuantity reads it only
            // when quickSizeView is not visible.
            countUtil = new TradeCountUtil(activity, view);
            countUtil.setClickListener(
                    new View.OnClickListener() {
                        public void onClick(View view) {
                            // Any tap in the custom picker recomputes the summary, which pulls the
                            // new quantity through updateQuantity.
                            refreshSummary();

                            if (view instanceof TextView) {
                                TextView tv = (TextView) view;
                                EventTracker.logPairedEvent(activity, LOG_TAG, tv.getText().toString());
                            }
                        }
                    });
        } catch (Exception e) {
            // Failures are printed and swallowed, so the constructor does not throw and may leave
            // later fields unset.
            e.printStackTrace();
        }
    }

    /**
     * Dismissing also stops the refresher, through the listener that onRefresh installs.
     */
    @Override
    public void onClose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean getEnabled() {
        return needRefresh;
    }

    /**
     * True only while the dialog exists and is on screen.
     */
    @Override
    public boolean canOpen() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void setEnabled(boolean b) {
        needRefresh = b;
    }

    /**
     * Prepares the window and starts loading. It dereferences dialog, so it needs the constructor
     * to have created one.
     */
    @Override
    public void onRefresh() {
        // create and size dialog
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width and content height, anchored to the bottom with the trade animation.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_trade_ani);
        dialog.setCancelable(true);
        // Stopping on dismiss keeps the refresher from loading products for a closed dialog. Each
        // onRefresh call then builds a new refresher, which LoadBalanceTask starts only if
        // needRefresh is set.
        dialog.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (refresher != null) {
                            refresher.stop();
                        }
                    }
                });
        dialog.setOnShowListener(
                new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                    }
                });

        //refresher
        initRefresher();
        //预加载 可用余额
        (new LoadBalanceTask()).executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * First-pass flags. titleLoaded makes the money row and summary initialise once, and
     * moneyLoaded does the same for the slider limits. titleLoaded also takes part in the
     * hidden-dialog guard.
     */
    boolean moneyLoaded = false;
    boolean titleLoaded = false;

    /**
     * Entry point for both the initial list and each refresher result.
     */
    @Override
    public void onProductsChanged(List<List<TradeProduct>> products) {
        try {
            if (activity.isFinishing()) {
                if (refresher != null)
                    refresher.stop();
                return;
            }
            // Needs at least one group whose first list holds at least one product; anything
            // smaller is ignored and the current rows stay.
            if (products == null || products.size() == 0 || products.get(0) == null || products.get(0).size() == 0) {
                return;
            }

            // Before the first fill, a hidden dialog is still filled so the constructor can
            // populate it before it is shown. After that, a hidden dialog means it was closed, so
            // the refresher is stopped and the list is dropped.
            if (dialog == null || (dialog != null && !dialog.isShowing() && titleLoaded)) {
                if (refresher != null)
                    refresher.stop();
                return;
            }
            this.products = products;

            // The first accepted list triggers one coupon-count load, because only now is there a
            // selected product for LoadVoucherTask to query.
            if (firstLoad) {
                firstLoad = false;
                //检测优惠卷数量
                (new QuickTradeUtil.LoadVoucherTask()).executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), "");
            }

            // The money row, summary and sliders are set from the first list only, so later
            // refreshes keep the user's choices; the title texts below are updated on every list.
            if (!titleLoaded) {
                updateMoneyItems();
                refreshSummary();
                titleLoaded = true;
            }
            if (!moneyLoaded) {
                updateSliderLimits();
                moneyLoaded = true;
            }

            //title
            if (products.size() > 0) {
                // Each title shows its group's first product name, a space, and that product's
                // sell value, with "" as the fallback.
                titleText01.setText(products.get(0).get(0).getNameByCode(activity) + " " + StringUtils.orDefault(products.get(0).get(0).getSell(), ""));
            }
            if (products.size() > 1) {
                titleText02.setText(products.get(1).get(0).getNameByCode(activity) + " " + StringUtils.orDefault(products.get(1).get(0).getSell(), ""));
            } else {
                // Within this class a title hidden here is not made visible again, even if a later
                // list has more groups.
                titleText02.setVisibility(View.GONE);
            }
            if (products.size() > 2) {
                titleText03.setText(products.get(2).get(0).getNameByCode(activity) + " " + StringUtils.orDefault(products.get(2).get(0).getSell(), ""));
            } else {
                titleText03.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written during the refresher's load and handed to onProductsChanged by onLoaded.
     */
    List<List<TradeProduct>> filteredProducts = null;

    /**
     * With a contractProduct set, keeps only the first group whose first product has the same
     * contract, so the result has zero or one group; an empty result is dropped by the size check
     * in onProductsChanged. Without a contractProduct the input list is returned as is. Example:
     * groups with contracts A, B and C and a contractProduct on B give a list holding only the B
     * group.
     */
    List<List<TradeProduct>> filterProducts(List<List<TradeProduct>> products) {
        List<List<TradeProduct>> temp = new ArrayList<List<TradeProduct>>();
        if (contractProduct != null) {
            if (products != null) {
                for (List<TradeProduct> products_i : products) {
                    if (contractProduct.getContract() != null && contractProduct.getContract().equals(products_i.get(0).getContract())) {
                        temp.add(products_i);
                        break;
                    }
                }
            }
        } else {
            temp = products;
        }
        return temp;
    }

    /**
     * Finds every view in the dialog layout, wires the clickable ones to clickListener and sets
     * the starting selection: the first title, the side from direction, and the 1-lot size. The
     * first money item is also selected unless a contractProduct is set; in that case
     * updateMoneyItems picks the item by product id.
     */
    void bindViews(Dialog dialog) {
        titleText01 = (TextView) dialog.findViewById(R.id.tv_title01);
        selectedTitleView = titleText01;
        selectedTitleView.setSelected(true);
        titleText02 = (TextView) dialog.findViewById(R.id.tv_title02);
        titleText03 = (TextView) dialog.findViewById(R.id.tv_title03);

        // user
        balanceText = (TextView) dialog.findViewById(R.id.tv_balance);
        quanCountText = (TextView) dialog.findViewById(R.id.tv_quanCount);
        unitText = (TextView) dialog.findViewById(R.id.tv_unit);
        switchImage = (ImageView) dialog.findViewById(R.id.imgQuanSwitch);
        if (!useQuan)
            switchImage.setImageResource(R.drawable.icon_switch_off);
        else
            switchImage.setImageResource(R.drawable.icon_switch_on);
        //买涨买跌
        upView = dialog.findViewById(R.id.upView);
        downView = dialog.findViewById(R.id.downView);

        //size
        quickSizeView = dialog.findViewById(R.id.quickSizeView);
        size01Text = (TextView) dialog.findViewById(R.id.tv_size01);
        size02Text = (TextView) dialog.findViewById(R.id.tv_size02);
        size03Text = (TextView) dialog.findViewById(R.id.tv_size03);
        sizeOtherText = (TextView) dialog.findViewById(R.id.tv_sizeOther);

        //money
        moneyText01 = (TextView) dialog.findViewById(R.id.tv_mongey01);
        moneyText02 = (TextView) dialog.findViewById(R.id.tv_mongey02);
        moneyText03 = (TextView) dialog.findViewById(R.id.tv_mongey03);

        //confirm
        totalMoneyText = (TextView) dialog.findViewById(R.id.tv_totalMoney);
        feeText = (TextView) dialog.findViewById(R.id.tv_fee);
        maxZhisunText = (TextView) dialog.findViewById(R.id.tv_maxZhisun);
        maxZhiyingText = (TextView) dialog.findViewById(R.id.tv_maxZhiying);

        zhisunLessBtn = (Button) dialog.findViewById(R.id.btnZhisunLess);
        zhisunAddBtn = (Button) dialog.findViewById(R.id.btnZhisunAdd);
        zhiyingLessBtn = (Button) dialog.findViewById(R.id.btnZhiyingLess);
        zhiyingAddBtn = (Button) dialog.findViewById(R.id.btnZhiyingAdd);
        zhisunLessBtn.setOnClickListener(clickListener);
        zhisunAddBtn.setOnClickListener(clickListener);
        zhiyingLessBtn.setOnClickListener(clickListener);
        zhiyingAddBtn.setOnClickListener(clickListener);

        titleText01.setOnClickListener(clickListener);
        titleText02.setOnClickListener(clickListener);
        titleText03.setOnClickListener(clickListener);
        upView.setOnClickListener(clickListener);
        downView.setOnClickListener(clickListener);
        size01Text.setOnClickListener(clickListener);
        size02Text.setOnClickListener(clickListener);
        size03Text.setOnClickListener(clickListener);
        sizeOtherText.setOnClickListener(clickListener);

        // Preset labels are the lot count followed by the s6_12 string, matching QUANTITY_ONE,
        // QUANTITY_FIVE and QUANTITY_TEN.
        String unit = activity.getString(R.string.s6_12);
        size01Text.setText(1 + unit);
        size02Text.setText(5 + unit);
        size03Text.setText(10 + unit);

        switchImage.setOnClickListener(clickListener);
        moneyText01.setOnClickListener(clickListener);
        moneyText02.setOnClickListener(clickListener);
        moneyText03.setOnClickListener(clickListener);

        submitBtn = (Button) dialog.findViewById(R.id.btn_submit);
        submitBtn.setOnClickListener(clickListener); //立即购买

        // submitBtn and the size and money views must be found before this call, because
        // updateDirectionStyle restyles them.
        updateDirectionStyle(direction == 2);

        if (direction == 2) {
            selectedDirectionView = upView;
        } else {
            selectedDirectionView = downView;
        }
        selectedSizeView = size01Text;
        if (contractProduct == null) {
            selectedMoneyView = moneyText01;
            selectedMoneyView.setSelected(true);
        }

        selectedSizeView.setSelected(true);
        selectedDirectionView.setSelected(true);

        zhisunValueText = (TextView) dialog.findViewById(R.id.tv_zhisunValue);
        zhiyingValueText = (TextView) dialog.findViewById(R.id.tv_zhiyingValue);
        zhisunMoneyText = (TextView) dialog.findViewById(R.id.tv_zhisunMoney);
        zhiyingMoneyText = (TextView) dialog.findViewById(R.id.tv_zhiyingMoney);
        seekBarZhisun = (SeekBar) dialog.findViewById(R.id.seekBarZhisun);
        seekBarZhiying = (SeekBar) dialog.findViewById(R.id.seekBarZhiying);

        View cashIn = dialog.findViewById(R.id.tv_cashin);
        cashIn.setOnClickListener(clickListener); // 充值

        // The slider helper starts from the field defaults, with voucher mode off and quantity 1;
        // refreshSummary rebinds both later.
        sliderUtil = new SeekBarUtil(seekBarZhisun, seekBarZhiying,
                zhisunValueText, zhiyingValueText, zhisunMoneyText, zhiyingMoneyText, maxZhisunText, maxZhiyingText);
        sliderUtil.setVoucherMode(useQuan);
        sliderUtil.setQuantity(quantity);
    }

    /**
     * Product passed in as selectedPid. When set, filterProducts keeps only its contract's group,
     * and updateMoneyItems preselects the item with its product id.
     */
    TradeProduct contractProduct;
    TradeCountUtil countUtil;
    /**
     * Container of the preset size row. updateQuantity uses its visibility to choose between the
     * presets and the countUtil picker.
     */
    View quickSizeView;
    /**
     * Decides which group getSelectedProduct and updateMoneyItems index into; it starts on
     * titleText01.
     */
    View selectedTitleView;

    /**
     * Returns price × quantity plus sxf × quantity, using DecimalMath's two-argument helpers. An
     * unparsable price or fee counts as 0, and no selected product gives 0. Example: price 100,
     * sxf 8 and quantity 5 give 500 + 40 = 540.
     */
    double computeCost() {
        TradeProduct pd = getSelectedProduct();
        if (pd == null) {
            return 0;
        }
        double price = 0;
        try {
            price = Double.parseDouble(pd.getPrice().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        double fee = 0;
        try {
            fee = Double.parseDouble(pd.getSxf().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // quantity is current here because getSelectedProduct has just run updateQuantity.
        double contract = DecimalMath.multiply2(price, quantity);
        double totalFee = 0;
        try {
            totalFee = DecimalMath.multiply2(fee, quantity);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        contract = DecimalMath.add2(contract, totalFee);
        return contract;
    }

    /**
     * Runs as the refresher's load step. On success it keeps the server groups narrowed by
     * filterProducts. Otherwise filteredProducts keeps its previous value, so onLoaded passes on
     * the last good list again.
     */
    void loadProducts() {
        try {
            CommonResponse4List<List<TradeProduct>> response = TradeService.getTradeProducts(activity);
            if (response != null && response.isSuccess()) {
                filteredProducts = response.getData();
                filteredProducts = filterProducts(filteredProducts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // get coupon counts
    int getCouponCount(TradeProduct tradeProduct) {
        // The count comes from the cached voucherResponse only, and the argument is not read. A
        // null or failed response gives 0, which submitOrder treats as having no coupons.
        if (voucherResponse == null) {
            return 0;
        } else {
            if (voucherResponse.isSuccess()) {
                TradeVoucher voucher = voucherResponse.getData();
                return voucher.getCount();
            } else {
                return 0;
            }
        }
    }

    /**
     * Resolves the product at (title index, money index). For example, the second title and the
     * third money item give products.get(1).get(2). As a side effect it refreshes quantity, which
     * computeCost and refreshSummary rely on. An out-of-range index or a null selectedMoneyView is
     * caught and gives null.
     */
    TradeProduct getSelectedProduct() {
        try {
            if (products == null || products.size() == 0)
                return null;
            updateQuantity();
            List<TradeProduct> tmpList = products.get(0);
            if (selectedTitleView.equals(titleText02)) {
                tmpList = products.get(1);
            } else if (selectedTitleView.equals(titleText03)) {
                tmpList = products.get(2);
            }

            if (selectedMoneyView.equals(moneyText01)) {
                return tmpList.get(0);
            } else if (selectedMoneyView.equals(moneyText02)) {
                return tmpList.get(1);
            } else if (selectedMoneyView.equals(moneyText03)) {
                return tmpList.get(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cleared by the first list that onProductsChanged accepts.
     */
    boolean firstLoad = true;
    PeriodicRefresher refresher;

    void initRefresher() {
        refresher = new PeriodicRefresher(activity);
        // The refresh interval comes from InstallConfig.
        refresher.setInterval(InstallConfig.getInstance(activity).getRefreshInterval());
        // load runs loadProducts and returns the kept list. onLoaded ignores its argument and
        // passes the filteredProducts field on instead.
        refresher.setCallback(new PeriodicRefresher.RefreshCallback() {
            @Override
            public Object load() {
                loadProducts();
                return filteredProducts;
            }

            @Override
            public void onLoaded(Object result) {
                onProductsChanged(filteredProducts);
            }
        });
    }

    /**
     * Sets both bar ranges from the selected product; when there is no product the bars keep their
     * current ranges.
     */
    void updateSliderLimits() {
        TradeProduct tpd = getSelectedProduct();
        if (tpd == null)
            return;
        sliderUtil.initProfitBar(tpd);
        sliderUtil.initLossBar(tpd);
    }

    /**
     * Rebinds the slider's voucher mode and quantity, then writes the fee, total and unit texts.
     * In coupon mode the total is the lot count and the fee is 0 whatever the product. Otherwise
     * the fee is sxf × quantity and the total is computeCost, and with no product the method
     * returns before the fee and total texts change.
     */
    void refreshSummary() {
        String FEE_TEXT_FORMAT = activity.getResources().getString(R.string.s6_24);
        TradeProduct tpd = getSelectedProduct();
        sliderUtil.bindVoucher(getSelectedProduct(), useQuan, quantity);
        if (useQuan) {
            feeText.setText(String.format(FEE_TEXT_FORMAT, "0"));
            // In coupon mode the lot count is shown as the coupon count; submitOrder likewise
            // compares quantity directly with the available coupons.
            totalMoneyText.setText("" + quantity);
            unitText.setText("张代金券");
        } else {
            unitText.setText("元");

            if (tpd == null)
                return;
            // fee text
            double sxf = 0;
            try {
                sxf = Double.parseDouble(tpd.getSxf().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            double tradeFee = 0;
            try {
                tradeFee = DecimalMath.multiply2(sxf, quantity);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // contract amount
            double contract = computeCost();

            // Example: sxf 8 and quantity 10 show a fee of 80 in the s6_24 format, and with a
            // price of 100 a total of 1080.
            feeText.setText(String.format(FEE_TEXT_FORMAT, DecimalMath.formatDouble(tradeFee)));
            totalMoneyText.setText(DecimalMath.formatDouble(contract));
        }
    }

    /**
     * 更新当前产品下的合约大小以及对应的合约价格文本
     */
    void updateMoneyItems() {
        // Shows up to three price labels for the selected title's group and hides the slots beyond
        // the group's size. While nothing is selected and a contractProduct was given, the slot
        // whose product id matches becomes selected; otherwise the first slot is. An existing
        // selection is kept even if the new group is shorter, in which case getSelectedProduct
        // returns null.
        try {
            if (products == null || products.size() == 0)
                return;
            List<TradeProduct> tempList = products.get(0);
            if (selectedTitleView.equals(titleText02)) {
                tempList = products.get(1);
            } else if (selectedTitleView.equals(titleText03)) {
                tempList = products.get(2);
            }

            if (tempList.size() > 0) {
                moneyText01.setVisibility(View.VISIBLE);

                moneyText01.setText(tempList.get(0).getPrice() + "元/手");
                // Matching happens only while selectedMoneyView is null, which is the case when
                // bindViews left it unset for a contractProduct.
                if (selectedMoneyView == null && (contractProduct != null) && (contractProduct.getProductId() != null) && contractProduct.getProductId().equals(tempList.get(0).getProductId())) {
                    selectedMoneyView = moneyText01;
                }
            } else {
                moneyText01.setVisibility(View.GONE);
            }

            if (tempList.size() > 1) {
                moneyText02.setVisibility(View.VISIBLE);

                moneyText02.setText(tempList.get(1).getPrice() + "元/手");
                if (selectedMoneyView == null && (contractProduct != null) && (contractProduct.getProductId() != null) && contractProduct.getProductId().equals(tempList.get(1).getProductId())) {
                    selectedMoneyView = moneyText02;
                }
            } else {
                moneyText02.setVisibility(View.GONE);
            }

            if (tempList.size() > 2) {
                moneyText03.setVisibility(View.VISIBLE);
                moneyText03.setText(tempList.get(2).getPrice() + "元/手");
                if (selectedMoneyView == null && (contractProduct != null) && (contractProduct.getProductId() != null) && contractProduct.getProductId().equals(tempList.get(2).getProductId())) {
                    selectedMoneyView = moneyText03;
                }
            } else {
                moneyText03.setVisibility(View.GONE);
            }
            // Fallback when no product id matched or no contractProduct was given.
            if (null == selectedMoneyView)
                selectedMoneyView = moneyText01;
            selectedMoneyView.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 切换买涨买跌按钮属性值
    void updateDirectionStyle(boolean isBuy) {
        // Swaps the submit button's drawable and the item drawables and text colours between the
        // up set and the down set. It reads no other state, so it can run before any products are
        // loaded.
        if (isBuy) {
            submitBtn.setBackgroundResource(R.drawable.qucik_trade_submit);
            moneyText01.setBackgroundResource(R.drawable.bg_item_quick_trade);
            moneyText02.setBackgroundResource(R.drawable.bg_item_quick_trade);
            moneyText03.setBackgroundResource(R.drawable.bg_item_quick_trade);

            size01Text.setBackgroundResource(R.drawable.bg_item_quick_trade);
            size02Text.setBackgroundResource(R.drawable.bg_item_quick_trade);
            size03Text.setBackgroundResource(R.drawable.bg_item_quick_trade);

            moneyText01.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            moneyText02.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            moneyText03.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));

            size01Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            size02Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
            size03Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv));
        } else {
            submitBtn.setBackgroundResource(R.drawable.qucik_trade_submit_green);

            moneyText01.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            moneyText02.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            moneyText03.setBackgroundResource(R.drawable.bg_item_quick_trade_down);

            size01Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            size02Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);
            size03Text.setBackgroundResource(R.drawable.bg_item_quick_trade_down);

            moneyText01.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            moneyText02.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            moneyText03.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));

            size01Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            size02Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
            size03Text.setTextColor(activity.getResources().getColorStateList(R.color.item_quick_trade_color_tv_down));
        }
    }

    /**
     * Opens the login prompt for an expired session, one at a time. It does nothing without a
     * dialog, on a finishing activity, or while errorDialog is still showing. The new dialog is
     * captured through the created listener, so the next call can see it.
     */
    void showExpiredDialog() {
        if (dialog == null)
            return;
        if (activity.isFinishing())
            return;
        if (errorDialog != null && errorDialog.isShowing())
            return;
        DialogUtils.openLoginPage(activity, null, new DialogUtils.DialogCreatedListener() {
            @Override
            public void onCreated(Dialog d) {
                errorDialog = d;
            }
        }, new DialogUtils.DialogResultCallback() {
            @Override
            public void onResult(Object obj) {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Loads the coupon count for the selected product. The product field is captured when the task
     * is constructed, so onPostExecute can skip the text update if the selection has changed since
     * then.
     */
    class LoadVoucherTask extends AsyncTask<String, Void, CommonResponse<TradeVoucher>> {
        TradeProduct product = getSelectedProduct();

        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the cache makes getCouponCount return 0 while the load is in flight.
            voucherResponse = null;
        }

        protected CommonResponse<TradeVoucher> doInBackground(String... params) {
            try {
                // The product id is read again when the task runs. A null selection throws here,
                // the exception is caught, and voucherResponse stays null, which onPostExecute
                // reports as a load failure.
                voucherResponse = TradeService.getVoucher(activity, getSelectedProduct().getProductId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return voucherResponse;
        }

        protected void onPostExecute(CommonResponse<TradeVoucher> response) {
            super.onPostExecute(response);
            if (activity == null)
                return;
            if (activity.isFinishing())
                return;
            activity.dismissLoading();
            if (dialog == null)
                return;
            if (response != null) {
                if (response.isSuccess()) {
                    // The count text is updated only when the selected product id matches the one
                    // captured at construction.
                    if (product.getProductId().equals(getSelectedProduct().getProductId()))
                        quanCountText.setText("" + getCouponCount(null));
                } else {
                    // Warning error codes lead to the login prompt. Other failures show the
                    // server's message, or s19_41 if there is none.
                    if (ApiErrorHandler.isWarningCode(response.getErrorCode())) {
                        showExpiredDialog();
                        return;
                    }
                    activity.showToastText(StringUtils.orDefault(response.getErrorInfo(), activity.getString(R.string.s19_41)));
                }
            } else {
                activity.showToast(R.string.s19_41);
            }
        }
    }


    //提交订单
    public void submitOrder(final BaseActivity activity) {
        // do the verification of input, prompt the user with errors.
        int couponCount = 0;
        // Validates before ordering. In coupon mode the cached count must be nonzero and at least
        // quantity. Otherwise the parsed balance must cover computeCost, or a top-up prompt is
        // shown. After that, a stored user and a selected product are required before createOrder
        // runs.
        if (useQuan) {
            // check the number of coupons
            couponCount = getCouponCount(getSelectedProduct());
            // Example: with 3 coupons, quantity 5 shows the 3-coupon message and stops, while
            // quantity 1 passes.
            if (couponCount == 0) {
                DialogUtils.showSimpleMessageDialog(activity, "当前品种暂无代金券", "确定");
                return;
            } else if (quantity > couponCount) {
                DialogUtils.showSimpleMessageDialog(activity, "可用代金券共" + couponCount + "张", "确定");
                return;
            }
        } else {
            // check the money
            try {
                // Commas are stripped, so "1,234.50" parses as 1234.5. A null or unparsable
                // balance throws here, the exception is caught, and the flow continues to the
                // login and product checks.
                double balanceF = Double.parseDouble(balance.replaceAll(",", ""));
                if (balanceF < computeCost()) {
                    DialogUtils.createLoginConfirmDialog(this.activity, "余额不足", "取消", "去充值", true,
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    return false;
                                }
                            },
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    // The top-up button opens CashInAct and closes the order
                                    // dialog; the cancel callback does nothing further.
                                    CashInAct.start(QuickTradeUtil.this.activity, CashInAct.SOURCE_OPEN);
                                    dialog.dismiss();
                                    return false;
                                }
                            });
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a stored user the login screen opens instead of an order being placed.
        if (!new UserInfoDao(activity).hasUser()) {
            this.activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        if (getSelectedProduct() == null)
            return;
        createOrder(this.activity, useQuan);
    }

    /**
     * 提交订单
     */
    public void createOrder(final BaseActivity activity, final boolean useVoucher) {
        // Builds the parameter map on the calling thread, then posts it to URL_TRADE_ORDER_CREATE
        // on the shared executor and handles the reply on the main thread.
        if (activity == null)
            return;
        final Map<String, String> params;
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        final TradeProduct product = getSelectedProduct();
        if (product == null)
            return;

        // auth is put last because buildSignature signs the map as it stands at that point, after
        // every other entry has been added.
        params = ApiErrorHandler.buildCommonParams(activity);
        params.put("userId", userInfoDao.getUser().getUserId());
        params.put("productId", product.getProductId());
        params.put("orderNumber", "" + quantity);
        params.put("type", "" + direction);
        // Stop levels are computed by SeekBarUtilV2 from the current bar positions and this
        // product, not through sliderUtil.
        params.put("stopProfit", SeekBarUtilV2.stopProfitAt(seekBarZhiying, product));
        params.put("stopLoss", SeekBarUtilV2.stopLossAt(seekBarZhisun, product));
        // Either isJuan (1 for coupon, 0 for cash) or deferred=1 is sent, never both. deferred is
        // chosen when TradeUtils reports that deferral is needed or forced, and then the coupon
        // choice is not sent.
        if (!TradeUtils.needDeferred(this.activity) && !TradeUtils.forceDeferred(this.activity)) {
            params.put("isJuan", "" + (useVoucher ? "1" : "0"));
        } else {
            params.put("deferred", "1");
        }
        params.put("couponId", "" + product.getCouponId());
        params.put("auth", ApiErrorHandler.buildSignature(activity, params));

        (new AsyncTask<Void, Void, CommonResponse<TempObject>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                activity.showLoadingDialog(activity.getResources().getString(R.string.str_trade_deal));
            }

            @Override
            protected CommonResponse<TempObject> doInBackground(Void... params1) {
                try {
                    String url = AppConfig.getUrl(QuickTradeUtil.this.activity, "URL_TRADE_ORDER_CREATE");
                    String jsonData = TradeService.post(activity, url, params);
                    return CommonResponse.fromJson(jsonData, TempObject.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<TempObject> response) {
                if (activity == null) {
                    return;
                }

                super.onPostExecute(response);
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                String msg = "";
                if (response != null) {
                    // On success the code logs which payment path was used, shows a success notice
                    // and closes the order dialog.
                    if (response.isSuccess()) {
                        if (useVoucher) {
                            EventTracker.logPairedEvent(QuickTradeUtil.this.activity, LOG_TAG, "useQuan_Success");
                        } else {
                            EventTracker.logPairedEvent(QuickTradeUtil.this.activity, LOG_TAG, "useCash_Sueecss");
                        }
                        msg = activity.getResources().getString(R.string.trade_create_success);
                        DialogUtils.showSmallIconSuccessDialog(QuickTradeUtil.this.activity, msg, 0, null);

                        if (null != dialog)
                            dialog.dismiss();
                    } else {
                        EventTracker.logPairedEvent(QuickTradeUtil.this.activity, LOG_TAG, "closeError_code_" + StringUtils.orDefault(response.getErrorCode(), ""));
                        // For an expired session, any earlier errorDialog is dismissed first so
                        // that only one login prompt is up.
                        if (ApiErrorHandler.isWarningCode(response.getErrorCode())) {

                            if (errorDialog != null)
                                errorDialog.dismiss();
                            DialogUtils.openLoginPage(activity, TradeUtils.getExpiredTip(QuickTradeUtil.this.activity), new DialogUtils.DialogCreatedListener() {
                                @Override
                                public void onCreated(Dialog d) {
                                    errorDialog = d;
                                }
                            }, new DialogUtils.DialogResultCallback() {
                                @Override
                                public void onResult(Object obj) {
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            return;
                        } else if ("80026".equals(response.getErrorCode())) {
                            // Error code 80026 gets its own two-button dialog, whose second button
                            // opens customer service; both buttons log an analytics event.
                            DialogUtils.createLoginConfirmDialog(activity,
                                    activity.getString(R.string.s1_148),
                                    activity.getString(R.string.s1_14),
                                    activity.getString(R.string.s6_60),
                                    true,
                                    new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            EventTracker.logAnalyticsEvent(QuickTradeUtil.this.activity, "ok_dialog_dormant");
                                            return false;
                                        }
                                    }, new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            CustomerServiceHelper.getInstance().open(activity);
                                            EventTracker.logAnalyticsEvent(QuickTradeUtil.this.activity, "customer_service_dialog_dormant");
                                            return false;
                                        }
                                    }

                            );

                            return;
                        } else {
                            // Other failures show the server message, or trade_create_fail if
                            // there is none.
                            msg = activity.getResources().getString(R.string.trade_create_fail);
                            DialogUtils.showSimpleMessageDialog(activity, StringUtils.orDefault(response.getErrorInfo(), msg), "确定");
                            return;
                        }
                    }
                } else {
                    // A null response means the request or the JSON parse threw in doInBackground.
                    activity.showToastText(activity.getResources().getString(R.string.trade_create_fail));
                }
            }

        }).executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * While quickSizeView is visible, quantity comes from the preset row as 1, 5 or 10. Otherwise
     * countUtil.getSelectedIndex is used directly as the lot count.
     */
    void updateQuantity() {
        if (quickSizeView.getVisibility() == View.VISIBLE) {
            // count is amount
            if (selectedSizeView.equals(size01Text)) {
                quantity = QUANTITY_ONE;
            } else if (selectedSizeView.equals(size02Text)) {
                quantity = QUANTITY_FIVE;
            } else if (selectedSizeView.equals(size03Text)) {
                quantity = QUANTITY_TEN;
            }
        } else {
            quantity = countUtil.getSelectedIndex();
        }
    }

    /**
     * Fetches user info. On success it shows the dialog, starts the refresher if needRefresh is
     * set, and fills the balance text.
     */
    class LoadBalanceTask extends AsyncTask<String, Void, CommonResponse<UserInfo>> {
        protected void onPreExecute() {
            super.onPreExecute();
            // Avoids opening a second loading dialog when one is already up.
            if (!QuickTradeUtil.this.activity.isLoadingShowing())
                QuickTradeUtil.this.activity.showLoadingDialog((String) null);
        }

        protected CommonResponse<UserInfo> doInBackground(String... params) {
            return TradeService.getUserInfo(activity);
        }

        protected void onPostExecute(CommonResponse<UserInfo> response) {
            super.onPostExecute(response);
            if (activity == null)
                return;
            if (activity.isFinishing())
                return;
            activity.dismissLoading();
            if (dialog == null)
                return;
            if (response != null) {
                if (response.isSuccess()) {
                    // The dialog is shown only after a successful balance load, so a failed load
                    // leaves it hidden.
                    if (!QuickTradeUtil.this.dialog.isShowing())
                        QuickTradeUtil.this.dialog.show();
                    if (QuickTradeUtil.this.needRefresh) {
                        if (refresher != null)
                            refresher.start();
                    }
                    // When the data is missing, balance keeps its previous value, which is null
                    // the first time.
                    if (response.getData() != null)
                        balance = response.getData().getBalance();
                    if (balanceText != null)
                        balanceText.setText(balance + "元");
                } else if (ApiErrorHandler.isWarningCode(response.getErrorCode())) {
                    // Warning codes lead to the login prompt; other failures show nothing and
                    // leave the dialog hidden.
                    showExpiredDialog();
                    return;
                }
            } else {
                activity.showToast(R.string.s19_41);
            }
        }
    }


}
