/*
 * Shows one withdrawal record by copying a TradeCashOut's fields into text views. The record comes
 * either ready-made from the "object" intent extra or, when that is absent, from the cash-out
 * detail endpoint, fetched by id. onCreate binds every view before choosing a path, because
 * showDetail writes to those fields directly, including when the network reply arrives later.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeCashOut;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.DateUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailActivity2 extends BaseActivity {

    /**
     * The record being shown. It is null until it arrives by extra or by a successful fetch, and
     * showDetail runs only once it is non-null.
     */
    TradeCashOut cashOut;

    /**
     * Id sent as orderId when the record must be fetched; it stays 0 if the intent carries no
     * "cashoutId" extra.
     */
    long cashoutId;

    TextView amountView, feeView, bankAccountView;
    TextView nameView, areaView, bankView, branchBankView;
    TextView statusView, timeView,handleTimeView;
    TextView descView;

    /**
     * Puts only the id in the intent and never the "object" extra, so a screen opened through here
     * always takes the fetch path. CLEAR_TOP closes screens stacked above an existing instance of
     * this activity in the task.
     */
    public static void launch(Context context, long cashOutId) {
        Intent intent = new Intent(context, WithdrawDetailActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("cashoutId", cashOutId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail2);
        setTitle(getString(R.string.s8_27));
        // The field's own initial value, 0, is passed as the default, so a missing extra leaves
        // the id at 0.
        cashoutId = getIntent().getLongExtra("cashoutId", cashoutId);
        cashOut = (TradeCashOut) getIntent().getSerializableExtra("object");

        amountView = (TextView) findViewById(R.id.tv_amount);
        feeView = (TextView) findViewById(R.id.tv_fee);
        timeView = (TextView) findViewById(R.id.tv_time);
        statusView = (TextView) findViewById(R.id.tv_status);
        handleTimeView = (TextView) findViewById(R.id.tv_handle_time);
        descView = (TextView) findViewById(R.id.tv_desc);

        nameView = (TextView) findViewById(R.id.tv_name);
        areaView = (TextView) findViewById(R.id.tv_area);
        bankView = (TextView) findViewById(R.id.tv_bank);
        branchBankView = (TextView) findViewById(R.id.tv_branch_bank);
        bankAccountView = (TextView) findViewById(R.id.tv_bank_account);
        // A record handed in by the caller skips the network call entirely.
        if (cashOut != null) {

            showDetail();
        } else {
            fetchDetail();
        }
    }

    /**
     * On error only a toast appears and the views keep their layout text; on success a null data
     * field is ignored the same way.
     */
    private void fetchDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(cashoutId));
        HttpClientHelper.postAsyncWithCallback(this,
                "/app/whwp/exchange/cashOut/detail/v2",
                params, null, new JsonCallback<CommonResponse<TradeCashOut>>(TradeCashOut.class) {
                    @Override
                    public void onError(String code, String msg) {

                        showToastText(msg);
                    }

                    @Override
                    public void onSuccess(CommonResponse<TradeCashOut> object) {
                        cashOut = object.getData();
                        if (cashOut != null)
                            showDetail();
                    }
                }, true);
    }

    private void showDetail() {
        // Amount and fee are shown as the dollar string followed by the raw value, with no number
        // formatting here.
        amountView.setText(getString(R.string.dollar) + cashOut.getAmount());
        String fee = getString(R.string.dollar) + cashOut.getCharge();
        feeView.setText(fee);
        timeView.setText(DateUtils.formatTime(cashOut.getWithdrawTime()));
        handleTimeView.setText(DateUtils.formatTime(cashOut.getHandleTime()));//处理时间
        statusView.setText(cashOut.getStatusRes());
        descView.setText(cashOut.getRemark());
        nameView.setText(cashOut.getName());
        // Province and city are joined with no separator, e.g. province "Hebei" and city
        // "Tangshan" give "HebeiTangshan".
        areaView.setText(cashOut.getProvince() + cashOut.getCity());
        bankView.setText(cashOut.getBank());
        branchBankView.setText(cashOut.getBranchBank());
        bankAccountView.setText(cashOut.getCardNo());
    }
}
