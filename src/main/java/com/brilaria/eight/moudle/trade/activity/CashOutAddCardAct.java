/*
 * Collects a beneficiary's bank details in six input views and posts them to the server's
 * bank-card insert endpoint. Callers launch it through startWithBeneficiary, which puts a name and
 * an address in the intent. onCreate reads those extras before initView, so initView can prefill
 * the name and lock it, and prefill the address while leaving it editable. Tapping submit runs
 * submitCashOutCard, which checks the fields in a fixed order and stops at the first blank one.
 * When none is blank it sends them asynchronously, and on success shows a toast and leaves the
 * screen.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.CashOutAddCardInputView;

import java.util.HashMap;
import java.util.Map;

public class CashOutAddCardAct extends BaseActivity {




    /**
     * The input views stay null until initView binds them during onCreate.
     */
    Button submitButton;

    CashOutAddCardInputView beneficiaryNameInput;

    CashOutAddCardInputView beneficiaryAddressInput;

    CashOutAddCardInputView bankNameInput;

    CashOutAddCardInputView bankAddressInput;

    CashOutAddCardInputView bankAccountInput;

    CashOutAddCardInputView swiftCodeInput;

    /**
     * These are the prefill values from the intent extras; either is null when the activity is
     * started without those extras.
     */
    String beneficiaryName;
    String beneficiaryAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_cashout_addcard, true);
        // The extras are read before initView because initView decides from them whether to
        // prefill and lock fields.
        beneficiaryName = getIntent().getStringExtra("beneficiaryName");
        beneficiaryAddress = getIntent().getStringExtra("beneficiaryAddress");
        initView();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.s11_73));
        addBackLayoutView(R.layout.include_btn_help_4icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceHelper.getInstance().openService(CashOutAddCardAct.this);
            }
        });


        beneficiaryNameInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_beneficiary_name);
        beneficiaryAddressInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_beneficiary_address);
        bankNameInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_bank_name);
        bankAddressInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_bank_address);
        bankAccountInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_bank_account);
        swiftCodeInput = (CashOutAddCardInputView) findViewById(R.id.cardinput_swift_code);

        // Every field except the beneficiary name gets setFocusOnClick; the name field is instead
        // locked below when a name was passed in.
        beneficiaryAddressInput.setFocusOnClick();
        bankNameInput.setFocusOnClick();
        bankAddressInput.setFocusOnClick();
        bankAccountInput.setFocusOnClick();
        swiftCodeInput.setFocusOnClick();
        // A passed-in name is shown and input is disabled so it can't be edited; a null or empty
        // name leaves the field blank and editable.
        if (!StringUtils.isEmpty(beneficiaryName)) {
            beneficiaryNameInput.setEditInput(beneficiaryName);
            beneficiaryNameInput.disableInput();
        }
        // A passed-in address is filled in and focused, but unlike the name it stays editable.
        if (!StringUtils.isEmpty(beneficiaryAddress)) {
            beneficiaryAddressInput.setEditInput(beneficiaryAddress);
            beneficiaryAddressInput.requestFocus();
            beneficiaryAddressInput.setSelected(true);
        }
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCashOutCard();
            }
        });

    }

    /**
     * Both values travel as intent extras, so passing null for either simply leaves that field
     * unfilled in initView.
     */
    public static void startWithBeneficiary(Context context, String beneficiaryName, String beneficiaryAddress) {
        Intent intent = new Intent(context, CashOutAddCardAct.class);
        intent.putExtra("beneficiaryName",beneficiaryName);
        intent.putExtra("beneficiaryAddress",beneficiaryAddress);
        context.startActivity(intent);
    }


    /**
     * The checks return at the first blank field, so only one error shows at a time; for example,
     * with both bank name and SWIFT code blank, only the bank-name error appears.
     */
    public  void submitCashOutCard() {
        if (StringUtils.isBlank(beneficiaryNameInput.getInputText())) {
            beneficiaryNameInput.showErrorRes(R.string.s11_30);
            return;
        }
        if (StringUtils.isBlank(beneficiaryAddressInput.getInputText())) {
            beneficiaryAddressInput.showErrorRes(R.string.s11_31);
            return;
        }
        if (StringUtils.isBlank(bankNameInput.getInputText())) {
            bankNameInput.showErrorRes(R.string.s11_32);
            return;
        }
        if (StringUtils.isBlank(bankAddressInput.getInputText())) {
            bankAddressInput.showErrorRes(R.string.s11_33);
            return;
        }
        if (StringUtils.isBlank(bankAccountInput.getInputText())) {
            bankAccountInput.showErrorRes(R.string.s11_34);
            return;
        }
        if (StringUtils.isBlank(swiftCodeInput.getInputText())) {
            swiftCodeInput.showErrorRes(R.string.s11_35);
            return;
        }
        // The keys are the server's parameter names: the SWIFT code is sent as bankBranch, the
        // beneficiary address as province and the bank address as city.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("bankName", bankNameInput.getInputText()); // 银行名称
        paramsMap.put("bankCard", bankAccountInput.getInputText()); // 银行账号
        paramsMap.put("bankBranch", swiftCodeInput.getInputText()); // 开户行
        paramsMap.put("province", beneficiaryAddressInput.getInputText()); // 省份
        paramsMap.put("city", bankAddressInput.getInputText()); // 城市
        paramsMap.put("realName", beneficiaryNameInput.getInputText()); // 真实姓名
        HttpClientHelper.postAsync(this, "/app/whwp/exchange/cashOut/bank/card/insert/v2", paramsMap, null, new ActivityResponseCallback(CashOutAddCardAct.this) {

            @Override
            public void onSuccess(String respContent) {
                // The response body is not read; success only shows the toast and then closes this
                // screen with goBack.
                showToastText(getString(R.string.s8_25));
                goBack();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {

            }
        },false);

    }

}
