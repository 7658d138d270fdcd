/*
 * Shows an order notification as a bottom-anchored window built from a serialized
 * TradeEntrustOrder passed by start. initView fills the text and button labels from the order's
 * status, and onClick either dismisses the window, opens the product screen for the order's code
 * and excode, or routes through openOrderDetail. Every button logs an analytics event and then
 * finishes the activity.
 */
package com.brilaria.eight.moudle.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.activity.EntrustDetailAct;
import com.brilaria.eight.moudle.trade.activity.EntrustHistoryAct;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.ScreenUtils;

public class EntrustNotifyActivity extends BaseActivity implements View.OnClickListener {
    private Context activityContext;
    private TradeEntrustOrder order;

    private void initView() {

        TextView moneyAskText = (TextView) findViewById(R.id.text_desc);
        TextView dataTimeText = (TextView) findViewById(R.id.text_pnn_time);
        TextView checkMoneyText = (TextView) findViewById(R.id.text_pnn_gooptional);
        TextView checkOrderText = (TextView) findViewById(R.id.text_pnn_goorder);

        moneyAskText.setText(order.getBody());
        checkMoneyText.setOnClickListener(this);
        checkOrderText.setOnClickListener(this);
        findViewById(R.id.text_pnn_iknow).setOnClickListener(this);


        // Status 1 or 2 shows the open time; only status 1 relabels the order button, and status 2
        // keeps the layout's label.
        if (order.getStatus() == 1 || order.getStatus() == 2) {
            dataTimeText.setVisibility(View.VISIBLE);
            dataTimeText.setText(DateUtils.formatDateTime(activityContext, order.getOpenTime()));
            if (order.getStatus() == 1) {
                checkOrderText.setText(R.string.s29_59);
            }

        } else if (order.getStatus() == 4) {
            // Status 4 hides the market button.
            checkMoneyText.setVisibility(View.GONE);
            checkOrderText.setText(R.string.s29_63);
        } else if (order.getStatus() == 6) {
            // Status 6 shows the failure reason after the s30_60 prefix. Statuses not matched here
            // keep the layout defaults.
            dataTimeText.setVisibility(View.VISIBLE);
            dataTimeText.setText(getString(R.string.s30_60) + order.getFailReason());
            checkOrderText.setText(R.string.s29_63);
        }

    }


    /**
     * Uses the same status split as initView, so a label fits the screen that openOrderDetail
     * opens; statuses other than 1, 4 and 6 get s8_17.
     */
    public static String getStatusText(Context context, TradeEntrustOrder order) {
        if (order.getStatus() == 1) {
            return context.getString(R.string.s29_59);
        } else if (order.getStatus() == 4 || order.getStatus() == 6) {
            return context.getString(R.string.s29_63);
        }

        return context.getString(R.string.s8_17);
    }

    /**
     * Status 1 opens the "hold" deep link, 4 or 6 opens the history list, and any other status
     * opens the detail screen with the order under the key "object". Each branch logs its own
     * event first.
     */
    public static void openOrderDetail(Context context, TradeEntrustOrder order) {
        if (order.getStatus() == 1) {
            EventTracker.logAnalyticsEvent(context, "view_position_order_push");
            DeepLinkRouter.openScheme(context, "hold");
        } else if (order.getStatus() == 4 || order.getStatus() == 6) {
            EventTracker.logAnalyticsEvent(context, "view_record_order_push");
            EntrustHistoryAct.start(context);
        } else {
            EventTracker.logAnalyticsEvent(context, "view_detail_order_push");
            Intent intent = new Intent(context, EntrustDetailAct.class);
            intent.putExtra("object", order);
            context.startActivity(intent);
        }
    }


    public static void start(Context context, TradeEntrustOrder order) {
        Intent intent = new Intent(context, EntrustNotifyActivity.class);
        // Needed when the caller's context is not an activity, since starting an activity from
        // such a context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Every branch finishes after acting, so the notification does not stay behind the screen
        // it opened.
        int res = v.getId();
        if (res == R.id.text_pnn_iknow) {
            EventTracker.logAnalyticsEvent(v.getContext(), "ok_order_push");

            finish();
        } else if (res == R.id.text_pnn_gooptional) {
            EventTracker.logAnalyticsEvent(v.getContext(), "view_market_order_push");

            Intent intent = new Intent(activityContext, ProductActivity.class);
            intent.putExtra("code", order.getCode());
            intent.putExtra("excode", order.getExcode());
            activityContext.startActivity(intent);
            finish();
        } else if (res == R.id.text_pnn_goorder) {
            openOrderDetail(v.getContext(), order);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        Window window = getWindow();
        // Bottom padding equal to the navigation bar height keeps the buttons clear of it.
        window.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(this));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity make the window sit like a sheet along the
        // bottom edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);


        setTitleBarColor(R.color.transparent);
        // Touches outside do not dismiss the window, so only the buttons close it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.layout_entrust_notify);
        // Must come before initView, which reads the order's fields.
        order = (TradeEntrustOrder) getIntent().getSerializableExtra("order");

        initView();
    }

}
