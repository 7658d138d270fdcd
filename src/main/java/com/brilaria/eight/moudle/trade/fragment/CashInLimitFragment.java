/*
 * Shows the time-limited recharge packages carried in the fragment arguments, one currency at a
 * time. onCreateView reads the arguments first and then builds the views. When the payload has two
 * or more currencies, two toggles switch between the first two, and each switch re-feeds the same
 * adapter. A tap on a package's buy button opens a payment-method dialog built from that package
 * and the currency selected at that moment. A tap on its details opens a detail dialog.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.trade.TradeRechargeCurrencysObj4LimitTime;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.adapter.LimitTimePackageAdapter;
import com.brilaria.eight.moudle.trade.utils.RechargeDetailDialog;
import com.brilaria.eight.moudle.trade.utils.RechargeMethodDialog;
import com.brilaria.eight.tools.EventTracker;

import app.util.DebugLog;

/**
 * 充值限时礼包列表
 */
public class CashInLimitFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The currency whose packages are listed. It is read again on every buy tap, so the payment
     * dialog always follows the current toggle.
     */
    TradeRechargeCurrencysObj4LimitTime selectedCurrency;

    // 充值标识
    private int vipType = 0;
    // 数据来源
    private String source;
    /**
     * The deserialized payload. When it is null, initView stops after wiring the toggles.
     */
    TradeRechargeTypeAndMoneyData payData;

    View currencyLine;
    TextView leftCurrency;
    TextView rightCurrency;
    RecyclerView packageList;
    LimitTimePackageAdapter packageAdapter;
    CashInAct activity = null;

    /**
     * Assumes arguments were set. vipType falls back to 0 when absent, while source and payData
     * come back null when their keys are missing.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        vipType = bundle.getInt("vipType", 0);

        source = bundle.getString("source");
        payData = (TradeRechargeTypeAndMoneyData)bundle.getSerializable("tradeRechargeTypeAndMoneyData");
    }

    private void initView(View v) {
        currencyLine = v.findViewById(R.id.line_cashin_currency);
        leftCurrency = v.findViewById(R.id.text_cashin_currencyleft);
        rightCurrency = v.findViewById(R.id.text_cashin_currencyright);
        leftCurrency.setOnClickListener(this);
        rightCurrency.setOnClickListener(this);

        packageList = v.findViewById(R.id.rv_litmit_data);


        // Without a payload the list gets no layout manager, divider or adapter.
        if (payData == null) {
            return;
        }

        packageList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // The divider between package rows is a color drawable sized by the margin_6dp dimension.
        FixedHeightColorDrawable habdr = new FixedHeightColorDrawable(
                getContext().getResources().getColor(R.color.color_F9FAFD),
                getContext().getResources().getDimensionPixelOffset(R.dimen.margin_6dp)
        );
        divider.setDrawable(habdr);

        packageList.addItemDecoration(divider);

        // With exactly one currency the toggle row is hidden and that currency is used. With an
        // empty list selectedCurrency keeps its value, which is null on a first build, so the
        // method returns below without an adapter.
        if (payData.getTimeLimit().size() == 1) {
            currencyLine.setVisibility(View.GONE);
            selectedCurrency = payData.getTimeLimit().get(0);
        } else if (payData.getTimeLimit().size() > 1) {
            currencyLine.setVisibility(View.VISIBLE);
            // Only the first two currencies get a toggle, so entries from index 2 on are never
            // shown. Each toggle's tag holds its currency object.
            for (int i = 0; i < 2; i++) {
                TradeRechargeCurrencysObj4LimitTime curr = payData.getTimeLimit().get(i);
                if (i == 0) {
                    leftCurrency.setTag(curr);
                    leftCurrency.setText(curr.getSymbol());
                }
                if (i == 1) {
                    rightCurrency.setTag(curr);
                    rightCurrency.setText(curr.getSymbol());
                }
            }

            // On a first build nothing is selected yet, so the left toggle and the first currency
            // are chosen. Otherwise the match uses object identity with the right toggle's tag,
            // and any other value highlights the left toggle.
            if (selectedCurrency == null) {
                leftCurrency.setSelected(true);
                selectedCurrency = payData.getTimeLimit().get(0);
            } else if (selectedCurrency == rightCurrency.getTag()) {
                rightCurrency.setSelected(true);
            } else {
                leftCurrency.setSelected(true);
            }
        }

        if (selectedCurrency == null) {
            return;
        }


        packageAdapter = new LimitTimePackageAdapter(getActivity());
        packageAdapter.setOnPackageClickListener(new LimitTimePackageAdapter.OnPackageClickListener() {
            @Override
            public void onBuyClick(TradeRechargePackageObj info, int position) {
                DebugLog.debug("Log","点击购买按钮");

                RechargeMethodDialog dialog = new RechargeMethodDialog(getContext(),
                        info.getDepositAmount(),            // 充值金额
                        selectedCurrency.getPayTypes(),
                        info.getPackageId(),            // 礼包Id
                        selectedCurrency.getCurrency(), // 货币code
                        vipType,
                        source);
                dialog.setCallback(payData.getCallback()); // 充值回调
                dialog.setResultUrls(payData.getResultUrls());
                dialog.setupListView();
                dialog.showDialog();
                EventTracker.logAnalyticsEvent(getContext(), info.getPackageId()+"_purchase_limited_time_bonus_deposit");
            }

            @Override
            public void onDetailClick(TradeRechargePackageObj info, int position) {
                DebugLog.debug("Log","点击礼包内容");

                // The type and package id are set after init and before the dialog is shown.
                RechargeDetailDialog dialog = new RechargeDetailDialog(getContext(), info.getItems());
                dialog.init();
                dialog.setType(RechargeDetailDialog.TYPE_LIMIT);
                dialog.setPackageId(info.getPackageId());
                dialog.showDialog();
                EventTracker.logAnalyticsEvent(getContext(), info.getPackageId()+"_details_limited_time_bonus_deposit");
            }
        });
        packageAdapter.setSymbol(selectedCurrency.getSymbol());
        packageAdapter.setPackages(selectedCurrency.getPackages());
        packageList.setAdapter(packageAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment must be hosted by CashInAct; any other host throws
        // ClassCastException here.
        activity = (CashInAct) getActivity();
    }

    @Override
    public void onClick(View v) {
        // Indices 0 and 1 match the tags set in initView. Both toggles' selected states are set so
        // only one appears chosen. The adapter is reused, and only its symbol and package list
        // change.
        if (v.getId() == R.id.text_cashin_currencyleft) {
            leftCurrency.setSelected(true);
            rightCurrency.setSelected(false);

            selectedCurrency = payData.getTimeLimit().get(0);
            packageAdapter.setSymbol(selectedCurrency.getSymbol());
            packageAdapter.setPackages(selectedCurrency.getPackages());
        } else if (v.getId() == R.id.text_cashin_currencyright) {
            leftCurrency.setSelected(false);
            rightCurrency.setSelected(true);

            selectedCurrency = payData.getTimeLimit().get(1);
            packageAdapter.setSymbol(selectedCurrency.getSymbol());
            packageAdapter.setPackages(selectedCurrency.getPackages());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_cashin_litmit, null);
        // loadArguments must run before initView, because initView reads payData.
        loadArguments();
        initView(v);
        return v;
    }
}
