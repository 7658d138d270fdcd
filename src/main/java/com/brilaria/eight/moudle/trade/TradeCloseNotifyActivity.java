/*
 * Shows the details of a closed trade order as a panel anchored to the bottom of the screen.
 * start() passes the TradeOrder as a serializable extra with NEW_TASK, so a non-activity context
 * can launch it. onCreate sizes and positions the window, reads the order, then initView fills in
 * prices, times, profit and loss, fees and close type. Most detail fields are null-checked because
 * the layout may lack them, while the title, type line, type and the three buttons must exist.
 * Each button logs an analytics event, then closes the panel, opens the product's market page or
 * opens the history tab of the main screen.
 */
package com.brilaria.eight.moudle.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.activity.TradeDeferredAct;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;

/**
 * 平仓成功后的通知界面
 */
public class TradeCloseNotifyActivity extends BaseActivity implements View.OnClickListener {

    // 结单
    private TradeOrder order;
    /**
     * Set to this in onCreate before initView, and used for resources, navigation and analytics.
     */
    private Context context;

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_typeline = (TextView) findViewById(R.id.tv_typeline);
        TextView tv_type = (TextView) findViewById(R.id.tv_type);

        TextView tv_priceCreate = (TextView) findViewById(R.id.tv_priceCreate);
        TextView tv_timeCreate = (TextView) findViewById(R.id.tv_timeCreate);
        TextView tv_priceClose = (TextView) findViewById(R.id.tv_priceClose);
        TextView tv_timeClose = (TextView) findViewById(R.id.tv_timeClose);
        TextView tv_profit = (TextView) findViewById(R.id.tv_profit);
        TextView tv_profitLoss = (TextView) findViewById(R.id.tv_profitLoss);
        TextView tv_totalMoney = (TextView) findViewById(R.id.tv_totalMoney); // 总盈亏
        TextView tv_fee = (TextView) findViewById(R.id.tv_fee);
        TextView tv_usequan = (TextView) findViewById(R.id.tv_usequan);
        TextView tv_closeType = (TextView) findViewById(R.id.tv_closeType);// 平仓方式
        TextView tv_margin = (TextView) findViewById(R.id.tv_margin);// 保证金

        TextView tv_deferredFee = (TextView) findViewById(R.id.tv_deferredFee);// 递延费
        if (tv_deferredFee != null) {
            // The deferred fee is inserted into the s6_42 format string as text.
            tv_deferredFee.setText(String.format(getResources().getString(R.string.s6_42), "" + order.getDeferred()));
        }
        View tv_showFee = findViewById(R.id.tv_showFee);// 递延费 明细按钮
        if (tv_showFee != null) {
            tv_showFee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id is turned into a string for the deferred fee detail screen.
                    TradeDeferredAct.start(context, order.getOrderId() + "");
                }
            });
        }


        // The title is name, weight and unit, with null parts shown as empty, e.g. "Gold 1kg " for
        // name "Gold", weight "1" and unit "kg".
        tv_title.setText(StringUtils.nullToDefault(order.getName(), "") + " " + StringUtils.nullToDefault(order.getWeight(), "") +
                StringUtils.nullToDefault(order.getUnit(), "") + " ");

        String typeStr;
        // Type "1" gets the s6_8 label; any other value, including null, gets s6_7.
        if (String.valueOf(1).equals(order.getType())) {
            typeStr = getString(R.string.s6_8);
        } else {
            typeStr = getString(R.string.s6_7);
        }
        tv_type.setText(typeStr + "    " + order.getOrderNumber() + getResources().getString(R.string.s7_4));
        // Only the s6_8 case recolors the type line and label with color_opt_lt; the other case
        // keeps the layout's colors.
        if (typeStr.equals(getString(R.string.s6_8))) {

            int colorUp = context.getResources().getColor(R.color.color_opt_lt);

            tv_typeline.setBackgroundColor(colorUp);
            tv_type.setTextColor(colorUp);
        }

        if (tv_priceCreate != null) {
            tv_priceCreate.setText(order.getCreatePrice());
        }
        if (tv_timeCreate != null) {
            tv_timeCreate.setText(DateUtils.formatDateTime(context, order.getCreateTime()));
        }
        if (tv_priceClose != null) {
            tv_priceClose.setText(order.getClosePrice());
        }
        if (tv_timeClose != null) {
            tv_timeClose.setText(DateUtils.formatDateTime(context, order.getCloseTime()));
        }
        if (tv_profit != null) {
            tv_profit.setText(order.getStopProfitPointStr(this));
        }
        if (tv_profitLoss != null) {
            tv_profitLoss.setText(order.getStopLossPointStr(this));
        }
        if (tv_totalMoney != null) {
            // The sign is normalised after formatting: a minus anywhere in the text moves to the
            // front, and any other amount gets a leading "+", e.g. "12.5" becomes "+12.5".
            String amount = String.format(getResources().getString(R.string.s6_42), DecimalMath.stripTrailingZeros(order.getProfitLoss()));
            if (amount.trim().contains("-")) {
                amount = "-" + amount.replace("-", "");
            } else
                amount = "+" + amount;
            tv_totalMoney.setText(amount);
            try {
                // The color comes from the raw value with commas removed, e.g. "-1,234.5" parses
                // to -1234.5 and shows trade_down; a null value counts as 0 and, like any
                // non-negative value, shows trade_up. If parsing throws, neither color is set.
                double pira = Double.parseDouble(StringUtils.nullToDefault(order.getProfitLoss(), "0").replace(",", ""));
                tv_totalMoney.setTextColor(getResources().getColor(R.color.trade_up));
                if (pira < 0) {
                    tv_totalMoney.setTextColor(getResources().getColor(R.color.trade_down));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (tv_margin != null) {
                // getString applies the order amount as the format argument of s6_42, like the
                // other money fields.
                tv_margin.setText(getResources().getString(R.string.s6_42,order.getAmount()));
            }

        }
        if (tv_fee != null) {
            tv_fee.setText(String.format(getResources().getString(R.string.s6_42), DecimalMath.stripTrailingZeros(order.getFee())));
        }

        if (tv_usequan != null) {
            try {
                // IsJuan "0" shows s3_29; any other value, including null, shows s8_51.
                if ("0".equals(order.getIsJuan())) {
                    tv_usequan.setText(getResources().getString(R.string.s3_29));
                } else {
                    tv_usequan.setText(getResources().getString(R.string.s8_51));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (tv_closeType != null) {
            tv_closeType.setText(order.getCloseType());
        }


        // These three views are required: without any one of them this line throws.
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_view_optional).setOnClickListener(this);
        findViewById(R.id.tv_view_history).setOnClickListener(this);
    }

    /**
     * 启动平仓成功的通知展示界面
     *
     * @param context 上下文
     * @param order   已平仓的订单
     */
    public static void start(Context context, TradeOrder order) {
        // NEW_TASK lets callers without an activity start the panel; the order must be
        // serializable to travel as an extra.
        Intent intent = new Intent(context, TradeCloseNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each branch logs its analytics event before navigating; every branch closes this panel.
        if (v.getId() == R.id.iv_close) {
            //关闭
            EventTracker.logAnalyticsEvent(context, "close_push");
            finish();
        } else if (v.getId() == R.id.tv_view_optional) {
            //查看行情
            EventTracker.logAnalyticsEvent(context, "view_market_close_push");
            Intent intent = new Intent(context, ProductActivity.class);
            // The product screen is opened with the order's quotation code and exchange code.
            intent.putExtra("code", order.getQuotationCode());
            intent.putExtra("excode", order.getExcode());
            context.startActivity(intent);
            finish();
        } else if (v.getId() == R.id.tv_view_history) {
            //查看历史订单
            EventTracker.logAnalyticsEvent(context, "view_history_close_push");

            //打开主界面
            Intent intent = new Intent(this, MainActivity.class);
            // Opens the main screen on the WEIPAN tab, page 3; CLEAR_TOP finishes any activities
            // above an existing MainActivity in the task.
            intent.putExtra("tabTag", "WEIPAN");
            intent.putExtra("pageTag", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        Window window = getWindow();
        // Bottom padding equal to the navigation bar height keeps the panel content above that
        // bar.
        window.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));//为了适配手机底部导航
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, content height and bottom gravity make the window a bottom panel.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setTitleBarColor(R.color.transparent);
        // Touches outside the panel do not close it; only the buttons do.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.layout_trade_close_notify);
        Intent intent = getIntent();
        // The order has to be read before initView, which uses it throughout.
        order = (TradeOrder) intent.getSerializableExtra("order");
        initView();
    }

}
