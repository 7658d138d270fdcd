/*
 * Shows one entrusted order's details in a full-width window pinned to the bottom of the screen,
 * which closes on a touch outside it. The order arrives in one of two ways. It comes either as a
 * serialized object under the "object" extra, bound at once in onCreate, or as an id only, as
 * start() sends it. In the id-only case onResume finds entrustOrder null and calls
 * loadEntrustDetail, whose success stores the order and binds it. bindOrderDetail fills every
 * view, and the order status decides which label and time or failure reason are shown. finish
 * slides the window out toward the bottom.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class EntrustDetailAct extends BaseActivity {

    /**
     * Stays null until the intent supplies the order or a load succeeds; onResume uses null to
     * decide whether to fetch, so a bound order is never refetched.
     */
    TradeEntrustOrder entrustOrder;

    /**
     * This comes from the "orderId" extra and defaults to 0; it is replaced by the id of an order
     * passed as an object.
     */
    long orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() puts only orderId in the intent, so on that path this is null and the order is
        // fetched in onResume.
        entrustOrder = (TradeEntrustOrder) getIntent().getSerializableExtra("object");

        orderId = getIntent().getLongExtra("orderId", 0);

        setContentView(R.layout.dialog_entrust_detail);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full width, content height and bottom gravity make the window sit as a sheet along the
        // bottom edge.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;

        window.setAttributes(wl);

        setTitleBarColor(R.color.transparent);
        setFinishOnTouchOutside(true);

        setTitle(getResources().getString(R.string.s8_63));

        // Binding the passed-in order here means onResume sees a non-null order and makes no
        // request.
        if (entrustOrder != null) {
            orderId = entrustOrder.getOrderId();

            bindOrderDetail(entrustOrder);
        }
    }

    /**
     * 点击空白区域动作
     *
     * @param view
     */
    private void onBlankAreaClick(View view) {
        goBack();
    }

    /**
     * For an order with isJuan "1" the total shows 0. Otherwise it shows buy money plus fee, with
     * a missing value read as "0". For example, "100" and "1.5" add to 101.5, which is formatted
     * to two places and then stripped of trailing zeros. Double.parseDouble throws on a
     * non-numeric string.
     */
    private void bindBuyMoneyText(TextView moneyText, TradeOrder order) {
        if (order == null) {
            return;
        }
        if ("1".equals(order.getIsJuan())) {
            moneyText.setText(String.format(getResources().getString(R.string.s6_42), "0"));
        } else {
            double buyMoney = Double.parseDouble(StringUtils.valueOrDefault(order.getBuyMoney(), "0"));
            double fee = Double.parseDouble(StringUtils.valueOrDefault(order.getFee(), "0"));
            double totalMoney = DecimalMath.add2(buyMoney, fee);
            String totalMoneyFixed = DecimalMath.formatFixed(totalMoney,2);
            String totalMoneyFixedStripZero = DecimalMath.stripTrailingZeros(totalMoneyFixed);

            moneyText.setText(String.format(getResources().getString(R.string.s6_42),totalMoneyFixedStripZero));
        }
    }

    /**
     * On success the order is stored and bound. If the response has no data, entrustOrder stays
     * null, so the next onResume requests it again. On failure ApiErrorHandler gets the first
     * chance to show a warning, and the plain message is toasted only if it declines.
     */
    private void loadEntrustDetail() {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("orderId", String.valueOf(orderId));
        JsonCallback<CommonResponse<TradeEntrustOrder>> respCallback = new
                JsonCallback<CommonResponse<TradeEntrustOrder>>(TradeEntrustOrder.class) {
            @Override
            public void onSuccess(CommonResponse<TradeEntrustOrder> commonResponse) {

                entrustOrder = commonResponse.getData();

                if (entrustOrder != null) {
                    bindOrderDetail(entrustOrder);
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                if (!ApiErrorHandler.showWarningIfNeeded(getContext(), errorCode, msg)) {
                    showToastText(msg);
                }
            }
        };

        HttpClientHelper.postAsyncWithCallback(this, "/app/whwp/exchange/entrust/history/detail", paraMap, null, respCallback, true);
    }

    /**
     * Only the id is passed, so the detail is always loaded from the server;
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing instance of this
     * screen.
     */
    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, EntrustDetailAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // After finishing, the default transition is replaced by no enter animation and a
        // slide-out toward the bottom.
        super.finish();
        overridePendingTransition(0, R.anim.out_to_bottom);
    }

    /**
     * 显示数据
     */
    void bindOrderDetail(TradeEntrustOrder order) {

        if (order == null) {
            return;
        }
        // Runs on the order before any of its values are read below.
        order.calcStopProfit();

        // Views are looked up on every bind. The ones used without a null check must exist in
        // dialog_entrust_detail; the null-checked ones may be left out of the layout.
        View lineCloseView = findViewById(R.id.line_closewin);
        TextView productText = (TextView) findViewById(R.id.tv_title);
        TextView typeText = (TextView) findViewById(R.id.tv_type);
        ImageView quanImageView = (ImageView)findViewById(R.id.imgQuan);
        TextView priceText = (TextView) findViewById(R.id.tv_limit_price);
        TextView offSetText = (TextView) findViewById(R.id.tv_offset);
        // Order_TimeClose
        TextView timeCloseText = (TextView) findViewById(R.id.tv_timeClose);
        //止盈点
        TextView tvProfitText = (TextView) findViewById(R.id.tv_profit);
        //Order_StopLoss
        TextView stopLossText = (TextView) findViewById(R.id.tv_profitLoss);

        TextView totalAmountText = (TextView) findViewById(R.id.tv_totalMoney);
        // Order_CountFee
        TextView countFeeText = (TextView) findViewById(R.id.tv_fee);
        // Order_DepositAmount
        TextView payMoneyText = (TextView) findViewById(R.id.tv_margin);
        // Order_OrderStatus
        TextView statusText = (TextView) findViewById(R.id.tv_status);
        TextView tvId = (TextView) findViewById(R.id.tv_id);

        TextView tvStatusDetail = (TextView) findViewById(R.id.tv_status_detail);

        TextView lableExecTimeView = (TextView) findViewById(R.id.tv_executed_time_label);
        TextView tvExecTime = (TextView) findViewById(R.id.tv_executed_time);

        Button onemoreOrderButton = (Button) findViewById(R.id.btn_onemoreorder);

        // 商品名称
        productText.setText(StringUtils.valueOrDefault(order.getProductName(), "") + " " +
                StringUtils.valueOrDefault(order.getWeight(), "") +
                StringUtils.valueOrDefault(order.getUnit(), "") + " ");
        typeText.setText(order.getTypeName() + "    " + order.getOrderNumber()
                +getResources().getString(R.string.s7_4));
        //类型为1时设置专用文字颜色
        if ("1".equals(order.getType())){
            typeText.setTextColor(getResources().getColor(R.color.color_opt_lt));
        }

        // 限价
        priceText.setText(order.getEntrustPrice());

        // 点差
        if (offSetText != null) {
            offSetText.setText(order.getOffset() + getString(R.string.s29_29));
        }

        // 自动平仓时间
        if (timeCloseText != null) {
            timeCloseText.setText(DateUtils.formatTime(timeCloseText.getContext(),order.getExpireTime()));
        }

        // 止盈
        if (tvProfitText != null) {
            tvProfitText.setText(order.getStopProfitStr(this));
        }

        // 止损
        if (stopLossText != null) {
            stopLossText.setText(order.getStopLossStr(this));
        }

        // 合计总额
        if (totalAmountText != null) {
            bindBuyMoneyText(totalAmountText, order);
        }
        // 支付金额
        if (payMoneyText != null) {
            // Shows the raw buy-money string, without the fee added and without the zero stripping
            // used for the total.
            payMoneyText.setText(getResources().getString(R.string.s6_42, order.getBuyMoney()));
        }

        if (countFeeText != null) {
            String countFee = String.format(getResources().getString(R.string.s6_42), DecimalMath.stripTrailingZeros(order.getFee()));
            countFeeText.setText(countFee);
        }
        // ID
        if (tvId != null) {
            tvId.setText(order.getOrderNum());
        }
        // The same status resource fills both the header status and the detail status.
        statusText.setText(getString(order.getStatusRes()));
        tvStatusDetail.setText(getString(order.getStatusRes()));
        // Status 1 or 3 shows the history time under the layout's label. Status 2 or 5 relabels
        // the row and shows the failure reason. Status 4 relabels it and shows the expiry time,
        // and any other status leaves the row as the layout has it. These branches read
        // entrustOrder, which is the same object as the parameter at both call sites.
        if (order.getStatus() == 3 || order.getStatus() == 1) {
            tvExecTime.setText(DateUtils.formatTime(tvExecTime.getContext(),entrustOrder.getHistoryTime()));
        } else if (order.getStatus() == 2 || order.getStatus() == 5) {
            lableExecTimeView.setText(R.string.s8_73);
            tvExecTime.setText(entrustOrder.getFailReason());
        } else if (order.getStatus() == 4) {
            lableExecTimeView.setText(R.string.s8_74);
            tvExecTime.setText(DateUtils.formatTime(tvExecTime.getContext(),entrustOrder.getExpireTime()));
        }

        //再来一单
        onemoreOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trade screen through a deep-link intent rather than an explicit class.
                startActivity(DeepLinkRouter.buildSchemeIntent(EntrustDetailAct.this, "bkfxgo://trade"));
            }
        });

        // Tapping this view closes the screen through onBlankAreaClick.
        lineCloseView.setOnClickListener(v -> EntrustDetailAct.this.onBlankAreaClick(v));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when nothing is bound yet, which covers the start() path and a previous
        // load that returned no data.
        if (entrustOrder == null) {
            loadEntrustDetail();
        }

    }
}
