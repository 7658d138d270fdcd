/*
 * Lets the user pick wallet deductions and sends the choice back to the caller as an EventBus
 * SelectedOptionEvent. The choice is either the new-user coupon in the list header or list rows.
 * onResume asks the WalletViewModel to load the wallet, and its LiveData result reaches
 * onWalletResult, which hands it to bindWalletData to fill the header and rebuild the adapter
 * rows. selectedItems is shared state: the adapter's select listener writes it, the coupon
 * checkbox clears it, each bind rebuilds it and submit reads it. Submit posts the summed amount
 * and finishes, while back posts the launch selection or an empty one.
 */
package com.brilaria.eight.moudle.me.wallet.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import events.SelectedOptionEvent;
import wallet.CouponSummary;
import wallet.CreditItem;
import wallet.RedeemItem;
import wallet.SelectedWallet;
import wallet.WalletData;
import wallet.WalletItem;
import app.util.DebugLog;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.login.SignupAct;
import com.brilaria.eight.moudle.me.wallet.adapter.WalletSelectAdapter;
import com.brilaria.eight.moudle.me.wallet.vm.WalletViewModel;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择钱包抵扣项的页面，选择结果通过 EventBus 返回
 */
public class MyWalletSelectAct extends BaseActivity implements View.OnClickListener {

    public final static int SELECT_REQUEST_CODE = 1111;
    private Context context = null;

    private ListView walletListView;
    private View headerView;
    private View newUserCouponLine;  // 新用钱入口
    private TextView couponAmountView;
    private TextView expiredCountView;
    private TextView newCouponCountView;
    private CheckBox useCouponCheck;
    private View walletDetailLine; // 钱包明细入口
    /**
     * Rows built by bindWalletData and handed to the adapter; they are cleared and rebuilt on
     * every successful load.
     */
    private List<WalletItem> walletItems;
    private WalletViewModel walletViewModel;
    /**
     * Last successful load; submit reads its coupon summary amount when the coupon box is checked.
     */
    WalletData walletData;
    /**
     * Rows counted on submit; the coupon amount is added separately, never through this list.
     */
    private List<WalletItem> selectedItems;
    private WalletSelectAdapter walletAdapter;
    private Button submitButton;

    /**
     * Selection passed in at launch; it is applied to the rows only on the first bind and posted
     * back unchanged by goBack.
     */
    SelectedWallet selectedWallet;
    /**
     * Code passed in at launch, forwarded into every redeem row that bindWalletData builds.
     */
    String couponCode;
    /**
     * False until the first bind with an adapter, so later binds reapply selectedItems instead of
     * the launch selection.
     */
    private boolean selectionApplied;


    /**
     * Reads the launch extras, then builds the header and list and wires the listeners that keep
     * the coupon box and row selection exclusive. Either extra is absent when start got a null
     * wallet or an empty code, and the matching field then stays null.
     */
    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            selectedWallet = (SelectedWallet) getIntent().getExtras().getSerializable("selectObj");
            couponCode = (String) getIntent().getExtras().getSerializable("code");
        }
        setTitle(getString(R.string.s13_2));
        setRightTextNoColor(getString(R.string.s9_1), this::onRuleClick);

        // Must exist before any listener below fires, including the setChecked(true) at the end of
        // this method.
        selectedItems = new ArrayList<>();

        walletListView = findViewById(R.id.lv_wallet_listview);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        headerView = LayoutInflater.from(context).inflate(R.layout.act_mywallet_select_header, null);
        couponAmountView = headerView.findViewById(R.id.text_newcoupon_amount);
        expiredCountView = headerView.findViewById(R.id.text_willbe_expired_count);
        newCouponCountView = headerView.findViewById(R.id.text_newcoupon_count);
        newUserCouponLine = headerView.findViewById(R.id.line_newuser_coupon);
        walletDetailLine = headerView.findViewById(R.id.line_walletdetail);
        useCouponCheck = headerView.findViewById(R.id.btn_use_newcoupon);
        useCouponCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the coupon drops every row selection, so submit counts the coupon
                // alone; unchecking leaves the rows as they are.
                if (b) {
                    // 使用新用钱包时清空其它已选项
                    selectedItems.clear();
                    if (walletAdapter != null) {
                        walletAdapter.clearSelection();
                    }
                }
            }
        });

        if (headerView != null) {
            // The header is added before setAdapter below; older ListView versions reject a header
            // added after the adapter.
            walletListView.addHeaderView(headerView);

            // 隐藏新用钱包
            newUserCouponLine.setVisibility(View.GONE);
        }
        // The coupon row toggles the box, which in turn runs the checkbox listener above.
        newUserCouponLine.setOnClickListener(this::onCouponRowClick);
        walletDetailLine.setOnClickListener(this);

        walletItems = new ArrayList<>();
        walletAdapter = new WalletSelectAdapter(context, walletItems);
        walletListView.setAdapter(walletAdapter);
        // Row callbacks keep selectedItems in step with the adapter; selecting a row unchecks the
        // coupon box, and the box listener does nothing on uncheck.
        walletAdapter.setListener(new WalletSelectAdapter.SelectListener() {
            @Override
            public void onChecked(Object t) {
                selectedItems.add((WalletItem) t);
                useCouponCheck.setChecked(false);
            }

            @Override
            public void onUnchecked(Object t) {
                // Removes by equals; an item that is not in the list leaves it unchanged.
                selectedItems.remove(t);
            }

            @Override
            public void onClaim(Object t) {
                // Claim casts the row payload to CreditItem and opens its link as a URL or scheme;
                // a null payload or an empty link does nothing.
                if (t == null) {
                    return;
                }
                WalletItem item = (WalletItem) t;
                CreditItem creditItem = (CreditItem) item.getPayload();
                if (creditItem != null && !StringUtils.isEmpty(creditItem.getLink())) {
                    DeepLinkRouter.openUrlOrScheme(MyWalletSelectAct.this,
                            creditItem.getLink(), null);
                }
            }
        });

        // 默认
        if (this.selectedWallet != null && this.selectedWallet.isUseCoupon()) {
            // Restores the coupon choice from launch; this fires the listener, which clears the
            // still-empty selection.
            useCouponCheck.setChecked(true);
        }
    }


    /**
     * Fills the coupon header, then rebuilds the rows from the wallet's credit, redeem items and
     * credit items, sorts them and restores the selection. Null data, as after a failed load, only
     * hides the coupon row and leaves the list as it was.
     */
    private void bindWalletData(WalletData walletData) {
        if (walletData == null) {
            newUserCouponLine.setVisibility(View.GONE);
        } else {
            CouponSummary couponSummary = walletData.getCouponSummary();
            // 有数据才显示
            if (couponSummary == null || couponSummary.getCount() == 0) {
                // 隐藏新用钱包
                newUserCouponLine.setVisibility(View.GONE);
            } else {
                newUserCouponLine.setVisibility(View.VISIBLE);
                couponAmountView.setText(getString(R.string.s6_42, couponSummary.getAmount()));
                newCouponCountView.setText("*" + couponSummary.getCount());
                expiredCountView.setText(getString(R.string.s9_16,
                        StringUtils.formatInteger(couponSummary.getExpiringCount(), "1"),
                        DateUtils.formatDate(context, couponSummary.getExpireTime())));
            }

            if (walletAdapter != null) {
                walletItems.clear();
                if (walletData.getCredit() != null) {
                    WalletItem item = new WalletItem(walletData.getCredit());
                    walletItems.add(item);
                }
                if (walletData.getRedeemItems() != null) {
                    for (RedeemItem ri : walletData.getRedeemItems()) {
                        // Each redeem row carries couponCode from the launch extras.
                        WalletItem item = new WalletItem(ri, true,couponCode);
                        walletItems.add(item);
                    }
                }

                if (walletData.getCreditItems() != null) {
                    for (CreditItem ci : walletData.getCreditItems()) {
                        WalletItem item = new WalletItem(ci);
                        walletItems.add(item);
                    }
                }
                // 排序
                Collections.sort(walletItems);

                // update data
                walletAdapter.updateItems(walletItems, true);

                // 选中
                if (selectionApplied) {
                    // The adapter rows were just replaced, so the current selection is applied
                    // again after every reload; the selection passed in at launch only on the first.
                    walletAdapter.updateSelection(selectedItems);
                } else if (selectedWallet != null) {
                    walletAdapter.updateSelection(selectedWallet.getSelectedItems());
                }
                // Set even when there was nothing to apply, so a null launch selection is never
                // consulted again.
                selectionApplied = true;
                // selectedItems holds the new rows shown checked (binding a row reports nothing).
                selectedItems.clear();
                // Only rows that are both shown checked and selectable count; for example, three
                // checked rows with one not selectable leave two in selectedItems.
                for (WalletItem item : walletItems) {
                    if (item.isSelected() && item.isSelectable()) selectedItems.add(item);
                }
            }
        }
    }

    /**
     * LiveData delivers to the observer only once the activity is at least started, so
     * onWalletResult runs after initView has built the views.
     */
    private void initViewModel() {
        walletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        walletViewModel.getWalletLiveData().observe(this, this::onWalletResult);
    }

    /**
     * On failure the error handler acts first; only when it shows nothing is the coupon row hidden
     * and the server message toasted. The earlier rows stay on screen either way.
     */
    private void onWalletResult(HttpResponse response) {
        if (response.isSuccess()) {
            walletData = (WalletData) response.getData();
            bindWalletData(walletData);
        } else if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
            bindWalletData(null);
            showToastText(response.getErrorInfo());
        }
    }

    private void onRuleClick(View v) {
        EventTracker.logAnalyticsEvent(context, "rule_wallet");
        WebActivity.start(context, getString(R.string.s9_1), AppConfig.WALLET_RULE_URL);
    }

    private void onCouponRowClick(View v) {
        // 切换
        useCouponCheck.setChecked(!useCouponCheck.isChecked());
    }

    /**
     * Extras are added only when present. The page is opened with startActivity, so the result
     * comes back through EventBus rather than onActivityResult.
     */
    public static void start(Context context, SelectedWallet selectedWallet, String code) {
        Intent intent = new Intent(context, MyWalletSelectAct.class);
        if (selectedWallet != null) {
            intent.putExtra("selectObj", selectedWallet);
        }
        if (!StringUtils.isEmpty(code)) {
            intent.putExtra("code", code);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_walletdetail:
                // 是否登录
                if (!new UserInfoDao(context).hasUser()) {
                    // 未登录
                    SignupAct.startLoginV3(context);
                } else {
                    MyWalletDetailAct.start(context);

                }
                break;
            case R.id.btn_submit:
                // 统计相加的金额
                double sum = 0;
                // Sums the selected rows; for example, rows "5" and "2.5" give 7.5. An amount
                // parseDouble cannot read counts as its 0.0 default.
                for (WalletItem item : selectedItems) {
                    double amount = StringUtils.parseDouble(item.getAmount(), 0.0);
                    sum = DecimalMath.add2(sum, amount);
                }
                // The coupon amount is added only if the box is checked and a load has succeeded;
                // because checking the box clears the rows, it is normally the whole sum.
                if (useCouponCheck != null && useCouponCheck.isChecked()
                        && walletData != null && walletData.getCouponSummary() != null) {
                    sum = DecimalMath.add2(sum, StringUtils.parseDouble(walletData.getCouponSummary().getAmount(), 0.0));
                }
                DebugLog.debug("Log", "== 返回相加的金额：" + sum);
                // A zero or negative total posts nothing and keeps the page open, for example when
                // no row is selected and the box is unchecked.
                if (sum <= 0.0) {
                    return;
                }
                EventTracker.logAnalyticsEvent(context, "confirm_trade_wallet");
                // Posts the checked state, the total as text (7.5 becomes "7.5") and
                // selectedItems, then closes the page.
                EventBus.getDefault().post(new SelectedOptionEvent(new SelectedWallet(useCouponCheck.isChecked(), String.valueOf(sum), selectedItems)));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_mywallet_select, true);
        // Must be set before initView, which uses it to inflate the header and build the adapter.
        context = this;
        initViewModel();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail or login page refreshes the
        // rows, and selectionApplied makes that reload keep the current picks.
        walletViewModel.loadWallet();
    }

    /**
     * Posts an event on every back press so the caller always hears back: the launch selection
     * unchanged, or an unchecked selection with amount "0" and no items when none was passed in.
     */
    @Override
    public void goBack() {
        super.goBack();
        if (selectedWallet != null) {
            EventBus.getDefault().post(new SelectedOptionEvent(selectedWallet));
        }else {
            EventBus.getDefault().post(new SelectedOptionEvent(new SelectedWallet(false,"0",null)));
        }

        EventTracker.logAnalyticsEvent(context, "back_trade_wallet");
    }
}
