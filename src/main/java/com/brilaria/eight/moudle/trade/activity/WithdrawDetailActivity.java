/*
 * Shows the details of one withdrawal order. onCreate looks up the views and takes the order id
 * and pay type from the intent extras, or from a serialized "object" record when one is passed. It
 * then calls requestDetail, which posts both values to the detail endpoint. A successful response
 * with data goes through bindDetail into the views. The views must be looked up before the request
 * starts, because the callback writes to them. start builds the launching intent, and the contact
 * link opens customer service.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeCashOut;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现明细
 */
public class WithdrawDetailActivity extends BaseActivity implements View.OnClickListener {
    TextView orderIdView;
    TextView amountView;
    TextView feeView;
    TextView timeView;
    TextView statusView;
    TextView handleTimeView;
    TextView descView;

    TextView bankAccountView;

    /**
     * Holds the record passed in the intent until a successful response with data replaces it; the
     * passed record itself is never shown.
     */
    TradeCashOut cashOut;
    long cashoutId;
    int payType;

    TextView extraTitleView;
    TextView extraContentView;
    TextView extraTipView;
    TextView extraNoteView;
    TextView extraLabelView;
    TextView extraValueView;

    /**
     * Builds one line per item from the s8_116 format (amount, pay type, card number) and puts
     * newlines only between lines. For example, three items give three lines with two separators
     * and no trailing newline. An empty list returns an empty string.
     */
    private String buildWithdrawItemsText(List<TradeCashOut.WithdrawItems> items) {
        int size = items.size();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
            TradeCashOut.WithdrawItems curr = items.get(i);
            result.append(getResources().getString(R.string.s8_116, curr.getAmount(), curr.getPayTypeStr(), curr.getCardNo()));
            if (i != size - 1) {
                result.append("\n");
            }
        }
        return result.toString();
    }

    /**
     * Both ids travel as strings. On an error only the server message is toasted. When the
     * response carries null data, the field and views stay as they were.
     */
    private void requestDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(cashoutId));
        map.put("payType", String.valueOf(payType));
        HttpClientHelper.request(this, "/app/whwp/exchange/cashOut/detail/v2",
                map, null, new JsonCallback<CommonResponse<TradeCashOut>>(TradeCashOut.class) {
            @Override
            public void onSuccess(CommonResponse<TradeCashOut> response) {
                cashOut = response.getData();
                if (cashOut != null) {
                    bindDetail();
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToastText(msg);
            }
        }, true);
    }

    /**
     * Every view is overwritten from the current record.
     */
    private void bindDetail() {
        orderIdView.setText(cashOut.getOrderNum());
        amountView.setText(getString(R.string.dollar) + cashOut.getAmount());
        feeView.setText(cashOut.getPayTypeStr());
        timeView.setText(DateUtils.formatDateTime(cashOut.getWithdrawTime()));
        handleTimeView.setText(DateUtils.formatDateTime(cashOut.getHandleTime()));
        statusView.setText(cashOut.getStatusRes());
        descView.setText(cashOut.getRemark());
        bankAccountView.setText(cashOut.getCardNo());
        List<TradeCashOut.WithdrawItems> items = cashOut.getItems();
        // The fee view first shows the pay type text, which the item breakdown replaces when at
        // least one item exists.
        if (items != null && items.size() > 0) {
            feeView.setText(buildWithdrawItemsText(items));
        }

    }

    /**
     * Sends no "object" extra, so onCreate uses only these two values. CLEAR_TOP reuses an
     * existing instance lower in the stack, closing the activities above it.
     */
    public static void start(Context context, long cashoutId, int payType) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("cashoutId", cashoutId);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_contact_us) {
            EventTracker.logAnalyticsEvent(v.getContext(), "contact_withdraw_detail_fund");
            CustomerServiceHelper.getInstance().openCustomerService(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        setTitle(getString(R.string.s8_27));

        cashOut = (TradeCashOut) getIntent().getSerializableExtra("object");
        cashoutId = getIntent().getLongExtra("cashoutId", 0L);
        // With no extras the request uses id 0 and pay type 2.
        payType = getIntent().getIntExtra("payType", 2);
        orderIdView = (TextView) findViewById(R.id.tv_ID);
        amountView = (TextView) findViewById(R.id.tv_amount);
        feeView = (TextView) findViewById(R.id.tv_fee);
        timeView = (TextView) findViewById(R.id.tv_time);
        statusView = (TextView) findViewById(R.id.tv_status);
        handleTimeView = (TextView) findViewById(R.id.tv_handle_time);
        descView = (TextView) findViewById(R.id.tv_desc);
        bankAccountView = (TextView) findViewById(R.id.tv_bank_account);
        findViewById(R.id.tv_contact_us).setOnClickListener(this);
        // A passed-in record overrides the ids from the intent extras
        if (cashOut != null) {
            cashoutId = cashOut.getId();
            payType = cashOut.getPayType();
        }
        // Runs on every creation, so the detail is always fetched again even when a full record
        // was passed in.
        requestDetail();
    }
}
