/*
 * Shows a bottom sheet with the details of one held trade order. createAndShow inflates the layout
 * and calls bindOrder, which fills labels that stay fixed for the order and stores the views whose
 * values change in fields. bindOrder then calls updateOrder, which can be called again with a
 * fresh TradeOrder to refresh close price, stop profit and loss, deferral state and floating
 * profit or loss. updateOrder relies on those fields, so it must run only after bindOrder has
 * bound a non-null order. The fee hint opens the deferral page and the stop loss hint opens a help
 * web page.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rynat.xtrend.R;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.trade.activity.TradeDeferredAct;
import com.brilaria.eight.moudle.trade.view.StopLossProfitView;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

/**
 * Trade hold detail dialog
 *
 */
public class TradeHoldDetailDialog extends Dialog {
    private TextView profitText;
    private TextView profitLossText;
    private TextView deferredText;
    private TextView closePriceText;
    private TextView totalMoneyText;
    private TextView couponLossText;

    /**
     * Latest order shown; set by createAndShow and replaced on every updateOrder call.
     */
    public TradeOrder order;
    public long orderId;
    private TextView stopLossTypeText;//止损止盈点类型
    private View tv_showloss_info;


    private TradeHoldDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void onBackClick(View v) {
        this.dismiss();
    }

    /**
     * Opens the deferral page for this order, passing its numeric order id as a string.
     */
    private static void openDeferredPage(TradeOrder order, View v) {
        TradeDeferredAct.start(v.getContext(), String.valueOf(order.getOrderId()));
    }

    /**
     * Logs the analytics event first, then opens the stop loss help page in the in-app web view.
     */
    private void openStopLossHelp(View v) {
        EventTracker.logAnalyticsEvent(getContext(), "icon_stop_loss_detail_trade");
        WebActivity.open(getContext(), null, AppConfig.STOP_LOSS_HELP_URL);
    }

    /**
     * A null order returns early and leaves the layout unbound. The view fields then stay null, so
     * updateOrder must not be called afterwards.
     */
    private void bindOrder(TradeOrder order) {
        if (order == null) {
            return;
        }
        Context ctx = getContext();
        findViewById(R.id.gobackView).setOnClickListener(this::onBackClick);

        TextView titleView = findViewById(R.id.tv_title);
        TextView typeView = findViewById(R.id.tv_type);
        ImageView juanImgView = findViewById(R.id.imgQuan);
        ImageView ivEntrust = findViewById(R.id.iv_entrust);
        TextView openPriceText = findViewById(R.id.tv_priceCreate);
        TextView openTimeText = findViewById(R.id.tv_timeCreate);

        closePriceText = findViewById(R.id.tv_priceClose);
        TextView closeTimeText = findViewById(R.id.tv_timeClose);


        profitText = findViewById(R.id.tv_profit);
        stopLossTypeText = findViewById(R.id.text_sltype);
        // The label is the stop loss heading joined by a dash to the mode name for open, pending
        // or hold; any other slType keeps the layout text. updateOrder repeats this so a refreshed
        // order updates the label.
        if (order.getSlType() == StopLossProfitView.MODE_OPEN) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_70));
        } else if (order.getSlType() == StopLossProfitView.MODE_PENDING) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_71));
        } else if (order.getSlType() == StopLossProfitView.MODE_HOLD) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_72));
        }
        profitLossText = findViewById(R.id.tv_profitLoss);
        deferredText = findViewById(R.id.tv_deferred);
        totalMoneyText = findViewById(R.id.tv_totalMoney);
        couponLossText = findViewById(R.id.tv_coupon_loss);

        TextView feeText = findViewById(R.id.tv_fee);
        TextView useQuanTxt = findViewById(R.id.tv_usequan);
        TextView closeTypeTxt = findViewById(R.id.tv_closeType);
        TextView marginText = findViewById(R.id.tv_margin);
        TextView orderNumText = findViewById(R.id.tv_id);
        TextView totalFeeText = findViewById(R.id.tv_cost);
        View showTvFee = findViewById(R.id.tv_showFee);
        TextView textOvernight = findViewById(R.id.text_overnight);
        TextView tvOvernight = findViewById(R.id.tv_overnight);
        // The overnight label is the base string with a bracketed suffix, and the value is the
        // order's day count.
        textOvernight.setText(getContext().getString(R.string.s7_14) + "(" + getContext().getString(R.string.s7_59) + ")");
        tvOvernight.setText(String.valueOf(order.getDays()));

        TextView tvDeferredFee = findViewById(R.id.tv_deferredFee);

        // Views checked for null here and below are optional in the layout and are skipped when
        // absent.
        if (tvDeferredFee != null) {
            tvDeferredFee.setText(StringUtils.getFormattedString(ctx, R.string.s6_42, order.getDeferred()).trim());
        }

        // The title reads as name (weight unit), with any empty part replaced by an empty string.
        titleView.setText(StringUtils.defaultIfEmpty(order.getProductName(), "")
                + " (" + StringUtils.defaultIfEmpty(order.getWeight(), "") + " " + StringUtils.defaultIfEmpty(order.getUnit(), "") + ")");
        typeView.setText(order.getTypeName() + "  " + order.getOrderNumber() + ctx.getResources().getString(R.string.s7_4));
        // Coupon orders show a coupon badge. A registration voucher gets its own icon and drops
        // the background and padding on the profit, loss and deferral texts.
        if ("1".equals(order.getIsJuan())) {//优惠券相关
            juanImgView.setVisibility(View.VISIBLE);
            if (order.getRegVoucher() == 1) {
                juanImgView.setImageResource(R.drawable.ic_reg_voucher);

                profitLossText.setBackground(null);
                profitLossText.setPadding(0, 0, 0, 0);

                profitText.setBackground(null);
                profitText.setPadding(0, 0, 0, 0);

                deferredText.setBackground(null);
                deferredText.setPadding(0, 0, 0, 0);

            } else {
                juanImgView.setImageResource(R.drawable.icon_trade_quan);
            }
        } else {
            juanImgView.setVisibility(View.GONE);
        }

        //copy订单标识
        if (order.getCopyId() > 0) {
            // Copy orders take precedence over entrust orders: an order with a copy id shows a
            // copy badge even if isEntrust is also 1. isSelf equal to 1 picks the other copy icon.
            ivEntrust.setVisibility(View.VISIBLE);
            ivEntrust.setImageResource(order.getIsSelf() == 1 ? R.drawable.entrust_ic_pub_copy : R.drawable.entrust_ic_copy);
        } else if (order.getIsEntrust() == 1) {//带单订单标识
            ivEntrust.setVisibility(View.VISIBLE);
            ivEntrust.setImageResource(R.drawable.ic_entrust);
        } else {
            ivEntrust.setVisibility(View.GONE);
        }
        
        // Type "1" gets a distinct text colour; other types keep the layout colour.
        if ("1".equals(order.getType())) {
            typeView.setTextColor(ctx.getResources().getColor(R.color.color_opt_lt));
        }
        if (openPriceText != null) {
            openPriceText.setText(order.getCreatePrice());
        }
        if (openTimeText != null) {
            openTimeText.setText(DateUtils.formatTime(ctx, order.getCreateTime()));
        }
        if (closeTimeText != null) {
            closeTimeText.setText(DateUtils.formatTime(ctx, order.getCloseTime()));
        }


        // Fills the changing values using the view references assigned above, so it must come
        // after them.
        updateOrder(order);

        if (marginText != null) {
            marginText.setText(ctx.getResources().getString(R.string.s6_42, order.getBuyMoney()));
        }

        if (feeText != null) {
            feeText.setText(String.format(ctx.getResources().getString(R.string.s6_42), DecimalMath.stripTrailingZeros(order.getFee())));
        }

        if (orderNumText != null) {
            orderNumText.setText(order.getOrderNum());
        }

        if (useQuanTxt != null) {
            try {
                // A resource id of -1 means there is no buy method label, and the layout text is
                // kept. Errors while resolving the id are only logged.
                int resId = order.getBuyMethodRes();
                if (resId != -1) {
                    useQuanTxt.setText(resId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (closeTypeTxt != null) {
            closeTypeTxt.setText(order.getCloseType());
        }

        // Total cost is the margin plus the fee, both parsed as doubles and combined by
        // DecimalMath.add2, e.g. margin "100" and fee "2.5" as 100 + 2.5. A value that does not
        // parse leaves the row unchanged.
        if (totalFeeText != null) {
            try {
                double buyMoney = Double.parseDouble(order.getBuyMoney());
                double fee = Double.parseDouble(order.getFee());
                double totalFee = DecimalMath.add2(buyMoney, fee);
                totalFeeText.setText(totalFeeText.getResources().getString(R.string.s6_42, String.valueOf(totalFee)));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        if (showTvFee != null) {
            showTvFee.setOnClickListener(view -> openDeferredPage(order, view));
        }

        tv_showloss_info = findViewById(R.id.tv_showloss_info);
        tv_showloss_info.setOnClickListener(this::openStopLossHelp);
    }

    /**
     * Builds, binds and shows the dialog in one step, and returns it so the caller can later pass
     * fresh data to updateOrder. Binding runs before window setup and show, so the dialog first
     * appears with the order values.
     */
    public static TradeHoldDetailDialog createAndShow(Context ctx, TradeOrder order ) {
        TradeHoldDetailDialog dialog = new TradeHoldDetailDialog(ctx, R.style.dialog_trade);
        dialog.setContentView(R.layout.dialog_trade_hold_detail);
        dialog.order = order;
        dialog.bindOrder(order);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_trade_ani);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.show();
        return dialog;
    }

    /**
     * Refreshes the values that move while the order is held. The order must be non-null, and
     * bindOrder must have assigned the view fields first.
     */
    public void updateOrder(TradeOrder order) {
        this.order = order;
        Context ctx = getContext();

        profitText.setText(order.getStopProfitDetailStr(ctx));
        profitLossText.setText(order.getStopLossDetailStr(ctx));

        deferredText.setText(("1".equals(order.getIsDeferred())) ? R.string.s7_15 : R.string.s7_32);
        // Close price is the buy quote for most orders but the sell quote for type "2". E.g. type
        // "2" with buy 10.1 and sell 10.0 shows 10.0.
        String buyPrice = order.getBuy();
        if ("2".equals(order.getType())) {
            buyPrice = order.getSell();
        }
        closePriceText.setText(buyPrice);
        // Net mode shows profit or loss after fees, otherwise the real-time value; an empty amount
        // falls back to "0".
        String plFeeAmount = TradeSettingVM.Companion.isNetMode() ? order.getPlFeeAmount() :   // 净盈亏
                order.getRealTimeProfitLoss(); // 实时盈亏

        String rtProfitLossText = ctx.getResources().getString(R.string.s7_33, StringUtils.defaultIfEmpty(plFeeAmount, "0"));
        double rtProfitLoss = 0.00;
        // If parsing fails, the amount stays 0.0 and is treated as a gain below.
        try {
            rtProfitLoss = Double.parseDouble(StringUtils.defaultIfEmpty(plFeeAmount, "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An order id of 0 hides both result rows and returns before the colour and stop loss
        // label refresh.
        if (order.getOrderId() == 0) {
            totalMoneyText.setVisibility(View.GONE);
            couponLossText.setVisibility(View.GONE);
            return;
        }
        int color;
        // Losses get the down colour, and a coupon order shows the coupon loss row instead of the
        // amount. Zero and gains get a leading plus, e.g. "3" shows + before the formatted text. A
        // non-coupon "-12.5" shows the formatted negative text in the down colour.
        if (rtProfitLoss < 0.00) {//跌
            color = ctx.getResources().getColor(R.color.trade_down);
            if ("1".equals(order.getIsJuan())) {//优惠券的盈亏
                totalMoneyText.setVisibility(View.GONE);
                couponLossText.setVisibility(View.VISIBLE);
            } else {
                totalMoneyText.setVisibility(View.VISIBLE);
                couponLossText.setVisibility(View.GONE);
                totalMoneyText.setText(rtProfitLossText);
            }

        } else {//涨
            totalMoneyText.setVisibility(View.VISIBLE);
            couponLossText.setVisibility(View.GONE);
            color = ctx.getResources().getColor(R.color.trade_up);
            totalMoneyText.setText("+" + rtProfitLossText);
        }

        totalMoneyText.setTextColor(color);
        //判断止损止盈点类型
        if (order.getSlType() == StopLossProfitView.MODE_OPEN) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_70));
        } else if (order.getSlType() == StopLossProfitView.MODE_PENDING) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_71));
        } else if (order.getSlType() == StopLossProfitView.MODE_HOLD) {
            stopLossTypeText.setText(
                    ctx.getResources().getString(R.string.s7_11)
                            + "-" + ctx.getResources().getString(R.string.s7_72));
        }

    }
}
