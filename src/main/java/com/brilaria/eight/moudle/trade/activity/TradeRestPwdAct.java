/*
 * Resets the trade password with an SMS code. requestCode starts a 60-second countdown on the
 * get-code button through a main-thread Handler and asks the backend for the code; a failed
 * request stops the countdown at once. submit checks the code and the new password using
 * TradeRegAct's helpers, then calls resetPasswordTrade off the main thread. The countdown callback
 * is removed when the button resets and in onDestroy.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.TradeResetPwdBinding;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.rynat.xtrend.R;

/**
 * Forgotten trade password (from the trade login): an SMS code to the account's phone and a new
 * password. On success the screen closes back to the trade login.
 */
public class TradeRestPwdAct extends BaseActivity implements View.OnClickListener {

    TradeResetPwdBinding binding;
    /**
     * Bound to the main looper, so each countdown tick may change the button directly.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left: requestCode sets it to 60, and each tick lowers it by one.
     */
    int countdownLeft;

    /**
     * The first tick runs right after posting and shows "59s", then one tick runs each second.
     * When the count reaches 0, about 59 seconds later, the button resets.
     */
    final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Once the screen is finishing, ticks stop reposting themselves.
            if (isFinishing()) {
                return;
            }
            --countdownLeft;
            if (countdownLeft <= 0) {
                resetGetCodeButton();
            } else {
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setText(countdownLeft + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoDao dao = new UserInfoDao(this);
        if (!dao.hasUser()) {
            startActivity(new android.content.Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding = TradeResetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String account = TradeUtils.getTradeAccount(this);
        // Prefills the saved trade account, or else the user's mobile number.
        binding.edUname.setText(StringUtils.isEmpty(account) ? dao.getUser().getMobileNum() : account);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.showPwdView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.btnGetCode.getId()) {
            requestCode();
        } else if (id == binding.btnSubmit.getId()) {
            submit();
        } else if (id == binding.showPwdView.getId()) {
            TradeRegAct.togglePassword(binding.edUpwd, binding.imgShowpwd);
        }
    }

    void resetGetCodeButton() {
        // Removes any pending tick, so a late tick cannot disable the button again.
        handler.removeCallbacks(countdown);
        binding.btnGetCode.setEnabled(true);
        binding.btnGetCode.setText("重新获取");
    }

    void requestCode() {
        countdownLeft = 60;
        // Removing first keeps repeated taps from running two countdowns, since the button is
        // disabled only when the first tick runs.
        handler.removeCallbacks(countdown);
        handler.post(countdown);
        // No loading dialog is shown here; the countdown on the button is the only feedback.
        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... voids) {
                try {
                    UserInfo user = new UserInfoDao(TradeRestPwdAct.this).getUser();
                    return new UserService(TradeRestPwdAct.this).sendResetPwdSms(TradeRestPwdAct.this, user.getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<UserInfo> response) {
                if (isFinishing()) {
                    return;
                }
                // On failure the countdown stops, and the button can be tapped again right away.
                if (response == null || !response.isSuccess()) {
                    showToastText(TradeRegAct.failText(TradeRestPwdAct.this, response));
                    resetGetCodeButton();
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    void submit() {
        final String code = binding.edCode.getText().toString().trim();
        final String pwd = binding.edUpwd.getText().toString().trim();
        // The code is required only while codeView is visible; otherwise an empty code is sent.
        if (binding.codeView.getVisibility() == View.VISIBLE && StringUtils.isEmpty(code)) {
            showToastText("请输入验证码");
            return;
        }
        // Null skips the repetition check, since this screen has a single password field.
        if (!TradeRegAct.checkNewPassword(this, pwd, null)) {
            return;
        }
        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
            }

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... voids) {
                try {
                    UserInfo user = new UserInfoDao(TradeRestPwdAct.this).getUser();
                    return new UserService(TradeRestPwdAct.this).resetPasswordTrade(TradeRestPwdAct.this,
                            user.getUserId(), CryptoUtils.encode(pwd), code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<UserInfo> response) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                if (response != null && response.isSuccess()) {
                    // The server's message is shown if it sends one, otherwise a fixed success
                    // text.
                    showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), "设置成功"));
                    goBack();
                } else {
                    showToastText(TradeRegAct.failText(TradeRestPwdAct.this, response));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so no tick runs after the screen is gone.
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
