/*
 * Shows one closed trade. The order comes either as a serialized extra, in which case it is shown
 * at once, or from the backend by its id, in which case loadOrder fetches it and hands it to
 * showOrder. showOrder copies the order's fields into the binding. It picks the profit figure and
 * its label from the P/L setting in TradeSettingVM, and it wires the fee link to TradeDeferredAct
 * for the same order.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ActTradeCloseDetailJnBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.rynat.xtrend.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail of a closed trade. The order comes as the extra "object" (history, funds page, rank
 * orders) or is loaded by the extra "orderId" (trade notices).
 */
public class TradeCloseDetailAct extends BaseActivity {

    /** Backend path of one closed order, by "orderId". */
    public static final String URL_CLOSE_DETAIL = "/app/whwp/exchange/trade/history/detail";

    /**
     * Inflated in onCreate before either path runs, so showOrder can always reach it.
     */
    ActTradeCloseDetailJnBinding binding;

    /**
     * Only the id is put in the intent, so onCreate finds no "object" extra and takes the network
     * path.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, TradeCloseDetailAct.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * The id is sent as text, for example 1024L becomes "1024".
     */
    public static void start(Context context, long orderId) {
        start(context, String.valueOf(orderId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTradeCloseDetailJnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.shareLine.setVisibility(View.GONE);

        // A passed order takes precedence, and any "orderId" extra is then ignored.
        TradeOrder order = (TradeOrder) getIntent().getSerializableExtra("object");
        if (order != null) {
            showOrder(order);
        } else {
            loadOrder(getIntent().getStringExtra("orderId"));
        }
    }

    void loadOrder(String orderId) {
        // A null or empty id loads nothing, and the views keep their layout defaults.
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        showLoadingDialog();
        HttpClient.request(URL_CLOSE_DETAIL, params, new HttpCallback<TradeOrder>() {
            @Override
            public void onResponse(HttpResponse<TradeOrder> response) {
                // Dismissed before the finishing check, so the dialog is closed on every response.
                dismissLoading();
                if (isFinishing()) {
                    return;
                }
                // A success with null data changes nothing and shows no toast, while a failure
                // shows the server's error text.
                if (response.isSuccess() && response.getData() != null) {
                    showOrder(response.getData());
                } else if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo());
                }
            }
        });
    }

    void showOrder(final TradeOrder order) {
        Context ctx = this;
        binding.title.setText(order.getProductName());
        binding.type.setText(order.getTypeName());
        // Only type "1" gets its own color, and other types keep the layout color.
        if ("1".equals(order.getType())) {
            binding.type.setTextColor(getResources().getColor(R.color.color_opt_lt));
        }
        binding.typeLine.setText(order.getAmount());
        binding.orderId.setText(order.getOrderNum());
        binding.priceCreate.setText(order.getCreatePrice());
        binding.priceClose.setText(order.getClosePrice());
        binding.timeCreate.setText(DateUtils.formatTime(ctx, order.getCreateTime()));
        binding.timeClose.setText(DateUtils.formatTime(ctx, order.getCloseTime()));
        binding.closeType.setText(order.getCloseType());
        binding.margin.setText(getString(R.string.s6_42, order.getBuyMoney()));
        binding.fee.setText(getString(R.string.s6_42, order.getFee()));
        // A missing deferred fee is shown as "0" inside the same amount format.
        binding.deferredFee.setText(getString(R.string.s6_42,
                StringUtils.isEmpty(order.getDeferred()) ? "0" : order.getDeferred()));
        // A result of -1 means there is no text resource, so useQuantity keeps its layout text; an
        // exception only logs.
        try {
            int resId = order.getBuyMethodRes();
            if (resId != -1) {
                binding.useQuantity.setText(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The figure follows the P/L setting (fee included or not), as in the history list.
        String profit = TradeSettingVM.Companion.isNetMode() ? order.getPlFeeAmount() : order.getProfitLoss();
        binding.profitLoss.setText(TradeSettingVM.Companion.isNetMode() ? getString(R.string.s7_85) : getString(R.string.s8_101));
        try {
            // For example, profit "-12.5" with buyMoney "100" shows "-$12.5" in trade_down and a
            // total of 87.5; "3" shows "+$3.0". Zero counts as a gain.
            double value = Double.parseDouble(profit);
            binding.profit.setText(String.format("%s$%s", value < 0 ? "-" : "+", Math.abs(value)));
            binding.profit.setTextColor(getResources().getColor(value < 0 ? R.color.trade_down : R.color.trade_up));
            double total = Double.parseDouble(order.getBuyMoney()) + value;
            binding.totalMoney.setText(getString(R.string.s6_42, String.valueOf(total)));
        } catch (Exception e) {
            binding.profit.setText(profit);
        }

        // Opens the deferred fee list by the numeric order id as text, not by the order number
        // shown above.
        binding.showFee.setOnClickListener(v -> TradeDeferredAct.start(v.getContext(), String.valueOf(order.getOrderId())));
    }
}
