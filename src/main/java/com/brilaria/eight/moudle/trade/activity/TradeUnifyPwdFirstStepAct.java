/*
 * Checks the current password of each registered exchange account, which is step 1 of setting one
 * shared trade password. Three fixed rows are kept in the parallel lists rows, inputs, errors and
 * sources, all indexed alike. showAccounts assigns sources to the registered accounts in order and
 * reveals their rows, while an account flagged as new skips straight to step 2. onClick encodes
 * the filled passwords into one JSON array and checks them in a batch; on success it passes that
 * JSON to TradeUnifyPwdSecondAct, and on failure it shows the message under every used row.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.TradeUnifypwdFsBinding;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.unifypwd.AccountCheckBindAndRegData;
import com.brilaria.eight.entity.unifypwd.AccountCheckExchangePasswordData;
import com.brilaria.eight.service.trade.AccountExchangeApi;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.rynat.xtrend.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unified trade password, step 1: the current password of each registered exchange account (one
 * row per account of the extra "accountCheckBindAndRegData", up to three) is checked in one batch;
 * then step 2 sets the new password for all of them. Without the extra the account list is
 * loaded first.
 */
public class TradeUnifyPwdFirstStepAct extends BaseActivity implements View.OnClickListener {

    TradeUnifypwdFsBinding binding;
    AccountCheckBindAndRegData data;
    /** The rows in layout order and the exchange source each one stands for (null = unused). */
    final List<View> rows = new ArrayList<>();
    /**
     * Both share the row index used by rows and sources.
     */
    final List<EditText> inputs = new ArrayList<>();
    final List<TextView> errors = new ArrayList<>();
    final List<String> sources = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeUnifypwdFsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each index must equal the list position that addRow appends to, which holds only because
        // the calls are made in this order, 0 to 2.
        addRow(binding.lineUnifypwdGg, binding.edUnifypwdGgpwd, binding.tvVerifyerrorGg, binding.tvUnifypwdGgforgetpwd, 0);
        addRow(binding.lineUnifypwdHg, binding.edUnifypwdHgpwd, binding.tvVerifyerrorHg, binding.tvUnifypwdHgforgetpwd, 1);
        addRow(binding.lineUnifypwdJn, binding.edUnifypwdJnpwd, binding.tvVerifyerrorJn, binding.tvUnifypwdJnforgetpwd, 2);
        binding.showPwdView.setOnClickListener(v -> TradeRegAct.togglePassword(binding.edUnifypwdGgpwd, binding.imgShowpwd));
        binding.showPwdViewHg.setOnClickListener(v -> TradeRegAct.togglePassword(binding.edUnifypwdHgpwd, binding.imgShowpwdHg));
        binding.showPwdViewJn.setOnClickListener(v -> TradeRegAct.togglePassword(binding.edUnifypwdJnpwd, binding.imgShowpwdJn));
        binding.btnSubmit.setOnClickListener(this);

        // A passed account list skips the network load.
        data = (AccountCheckBindAndRegData) getIntent().getSerializableExtra("accountCheckBindAndRegData");
        if (data != null) {
            showAccounts();
        } else {
            loadAccounts();
        }
    }

    /**
     * Every row starts hidden with no source. The forget link reads its source when tapped, so it
     * does nothing until showAccounts assigns one.
     */
    private void addRow(View row, EditText input, TextView error, TextView forget, final int index) {
        rows.add(row);
        inputs.add(input);
        errors.add(error);
        sources.add(null);
        error.setVisibility(View.GONE);
        row.setVisibility(View.GONE);
        forget.setOnClickListener(v -> {
            String source = sources.get(index);
            if (source != null) {
                TradeUnifyPwdResetExchangeAct.launch(v.getContext(), source);
            }
        });
    }

    void loadAccounts() {
        new AsyncTask<Void, Void, com.brilaria.eight.entity.response.CommonResponse<AccountCheckBindAndRegData>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
            }

            @Override
            protected com.brilaria.eight.entity.response.CommonResponse<AccountCheckBindAndRegData> doInBackground(Void... voids) {
                return AccountExchangeApi.fetchExchangeList(TradeUnifyPwdFirstStepAct.this);
            }

            @Override
            protected void onPostExecute(com.brilaria.eight.entity.response.CommonResponse<AccountCheckBindAndRegData> response) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // On failure data stays null and every row stays hidden; only the toast is shown.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    data = response.getData();
                    showAccounts();
                } else {
                    showToastText(TradeRegAct.failText(TradeUnifyPwdFirstStepAct.this, response));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    void showAccounts() {
        // A new account has no old password to check.
        if (data.isNewAccount()) {
            // Step 2 starts with true, and this screen finishes because there is nothing to check.
            TradeUnifyPwdSecondAct.start(this, true);
            finish();
            return;
        }
        List<AccountCheckBindAndRegData.ExchangeRegInfo> infos = data.getExchangeRegInfos();
        // With a null list every row stays hidden.
        if (infos == null) {
            return;
        }
        int row = 0;
        // Registered accounts fill rows in list order, and unregistered ones are skipped. For
        // example, with A registered, B not and C registered, row 0 gets A, row 1 gets C and row 2
        // stays unused; accounts past the third row are ignored.
        for (AccountCheckBindAndRegData.ExchangeRegInfo info : infos) {
            if (row >= rows.size()) {
                break;
            }
            if (!info.isReg()) {
                continue;
            }
            sources.set(row, info.getSource());
            rows.get(row).setVisibility(View.VISIBLE);
            row++;
        }
    }

    @Override
    public void onClick(View v) {
        // Without agreement, the protocol text is shown as a toast and nothing is sent.
        if (!binding.checkAgreeProtocol.isChecked()) {
            showToastText(binding.tvUnifypwdProtocl.getText().toString());
            return;
        }
        final JSONArray array = new JSONArray();
        try {
            // Unused rows are skipped. The first used row with an empty password takes focus and
            // ends the click with nothing sent; with no used rows an empty array "[]" is sent.
            for (int i = 0; i < rows.size(); i++) {
                String source = sources.get(i);
                if (source == null) {
                    continue;
                }
                String pwd = inputs.get(i).getText().toString().trim();
                if (StringUtils.isEmpty(pwd)) {
                    inputs.get(i).requestFocus();
                    return;
                }
                JSONObject item = new JSONObject();
                // Each entry pairs the exchange id looked up from the row's source with the
                // encoded password.
                item.put("exchangeId", TradeUtils.getExchangeId(this, source));
                item.put("password", CryptoUtils.encode(pwd));
                array.put(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Kept as a string, so the background call and step 2 get the same payload.
        final String exjson = array.toString();
        new AsyncTask<Void, Void, CommonResponse4List<AccountCheckExchangePasswordData>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
                // Errors from an earlier attempt are cleared before the new check.
                for (TextView error : errors) {
                    error.setVisibility(View.GONE);
                }
            }

            @Override
            protected CommonResponse4List<AccountCheckExchangePasswordData> doInBackground(Void... voids) {
                return AccountExchangeApi.checkExchangePasswordBatch(TradeUnifyPwdFirstStepAct.this, exjson);
            }

            @Override
            protected void onPostExecute(CommonResponse4List<AccountCheckExchangePasswordData> response) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                if (response != null && response.isSuccess()) {
                    // Step 2 gets false together with the checked passwords.
                    TradeUnifyPwdSecondAct.start(TradeUnifyPwdFirstStepAct.this, false, exjson);
                    finish();
                } else {
                    // The response has one message, so the same text appears under every used row
                    // and no single account is marked.
                    String msg = TradeRegAct.failText(TradeUnifyPwdFirstStepAct.this, response);
                    for (int i = 0; i < rows.size(); i++) {
                        if (sources.get(i) != null) {
                            errors.get(i).setText(msg);
                            errors.get(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }
}
