/*
 * Lets the user set one new trade password for all exchange accounts. The two entries are checked
 * through TradeRegAct.checkNewPassword, and the exchange API is then called on the app's shared
 * executor with the encoded password and the "exjson" extra read in onCreate. On success it
 * toasts, brings up TradeUnifyPWDLoginAct and closes itself. On failure it stays open and toasts
 * TradeRegAct.failText.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import app.binding.ActTradeUnifypwdSsBinding;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.unifypwd.AccountCheckExchangePasswordData;
import com.brilaria.eight.service.trade.AccountExchangeApi;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.rynat.xtrend.R;

/**
 * Unified trade password, step 2: the new password, entered twice, is set for every exchange
 * account. "newAccount" (no old password to carry over) comes from the dialogs; otherwise step 1
 * passes the checked old passwords as "exjson".
 */
public class TradeUnifyPwdSecondAct extends BaseActivity {

    ActTradeUnifypwdSsBinding binding;
    String exjson;

    public static void start(Activity activity, boolean newAccount) {
        // The extra is still put, but as null, so onCreate reads exjson as null and that null is
        // sent on to setUnifyPassword.
        start(activity, newAccount, null);
    }

    public static void start(Activity activity, boolean newAccount, String exjson) {
        Intent intent = new Intent(activity, TradeUnifyPwdSecondAct.class);
        intent.putExtra("newAccount", newAccount);
        intent.putExtra("exjson", exjson);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTradeUnifypwdSsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is read once here and used later by submit, so the submit button only works after
        // onCreate has run.
        exjson = getIntent().getStringExtra("exjson");

        // Each eye button toggles only its own field and icon.
        binding.showPwdView.setOnClickListener(v -> TradeRegAct.togglePassword(binding.edUpwd, binding.imgShowpwd));
        binding.showPwdView02.setOnClickListener(v -> TradeRegAct.togglePassword(binding.edUpwd02, binding.imgShowpwd02));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    void submit() {
        // Both entries are trimmed, so leading and trailing spaces are not part of the password.
        // pwd is final because the background task captures it.
        final String pwd = binding.edUpwd.getText().toString().trim();
        String pwd2 = binding.edUpwd02.getText().toString().trim();
        // When the check fails, no request is made and the loading dialog never shows.
        if (!TradeRegAct.checkNewPassword(this, pwd, pwd2)) {
            return;
        }
        new AsyncTask<Void, Void, CommonResponse4List<AccountCheckExchangePasswordData>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
            }

            @Override
            protected CommonResponse4List<AccountCheckExchangePasswordData> doInBackground(Void... voids) {
                // This runs off the main thread, and only the encoded form of the password is
                // passed on.
                return AccountExchangeApi.setUnifyPassword(TradeUnifyPwdSecondAct.this, exjson, CryptoUtils.encode(pwd));
            }

            @Override
            protected void onPostExecute(CommonResponse4List<AccountCheckExchangePasswordData> response) {
                // If the activity is already closing when the result arrives, its dialog and views
                // are left alone.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // A null response goes to the failure branch, so failText must cope with null.
                if (response != null && response.isSuccess()) {
                    // The server's message is shown even on success, with a fixed text used only
                    // when it is empty.
                    showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), "设置成功"));
                    Intent intent = new Intent(TradeUnifyPwdSecondAct.this, TradeUnifyPWDLoginAct.class);
                    // If the login screen is already in the back stack, CLEAR_TOP closes
                    // everything above it. finish() also ends this screen in the case where it is
                    // not.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    showToastText(TradeRegAct.failText(TradeUnifyPwdSecondAct.this, response));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }
}
