/*
 * Lets the user enter an email, ask for an activation code for it, and then send the address with
 * that code to the email activation endpoint. onCreate wires both buttons to onClick and fills the
 * field from the locally stored user record. A successful code request starts a 60-second
 * countdown: countdownHandler posts MSG_COUNTDOWN to itself, and the code button stays disabled
 * until resetCountdown runs. A successful submit writes the new email and an active flag back to
 * the local user record, returns the address to the caller with result code 102, and closes the
 * screen.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.setting.ActiveEmailApi;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;

/**
 * 修改电子邮箱
 */
public class ChangeEmailAct extends BaseActivity implements View.OnClickListener {

    private EditText emailInput;
    private EditText codeInput;
    private Button getCodeButton;
    private Button submitButton;

    /**
     * Message id for countdown ticks; handleMessage acts only on messages whose what equals this
     * value.
     */
    public static final int MSG_COUNTDOWN = 10;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_email);
        setTitle(getString(R.string.s16_10));


        emailInput = findViewById(R.id.et_email);
        codeInput = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btnGetCode);
        submitButton = findViewById(R.id.btn_submit);

        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);


        // 从本地缓存读取邮箱，恢复显示
        UserInfoDao userDao = new UserInfoDao(this);
        UserInfo userInfo = userDao.getUser();
        if (userInfo != null) {
            // The bound email is shown; on success this screen stores the activated address.
            emailInput.setText(userInfo.getEmail());
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btnGetCode) {
            requestEmailCode();
        } else if (viewId == R.id.btn_submit) {
            submitEmailChange();
        }
    }


    /**
     * Sends the field text untrimmed, unlike submitEmailChange, so the address checked and sent
     * here is exactly what was typed.
     */
    private void requestEmailCode() {

        // 直接使用完整邮箱
        final String email = emailInput.getText().toString();

        // 校验邮箱格式
        if (!StringUtils.isEmail(email)) {
            showToast(R.string.s19_5);
            return;
        }

        // 调用发送接口
        ActiveEmailApi.sendActivationEmail(this, email, new ActivityResponseCallback(this) {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // On failure the countdown never starts, so the code button stays enabled for
                // another try.
                DialogUtils.showToast(getApplicationContext(), errorMessage);
            }

            @Override
            public void onSuccess(String data) {
                // 显示发送成功提示
                DialogUtils.showSimpleMessageDialog(ChangeEmailAct.this,
                        getResources().getString(R.string.s1_13, email),
                        getResources().getString(R.string.s1_14));
                // 初始化计时器

                countdownRemaining = 60;
                // Pending ticks are dropped before the new chain starts. Otherwise a repeated
                // success would run two chains that both decrement the shared counter, making it
                // fall two seconds per second.
                if (countdownHandler.hasMessages(MSG_COUNTDOWN)) {
                    countdownHandler.removeMessages(MSG_COUNTDOWN);
                }
                // The first tick runs at once, so the button shows 59s right away instead of
                // waiting a second.
                countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        });
    }



    private void submitEmailChange() {

        // 获取用户输入的新邮箱
        final String email = emailInput.getText().toString().trim();
        // Both inputs are trimmed. The code is not checked locally, so an empty code still reaches
        // the server.
        String code = codeInput.getText().toString().trim();

        // 校验邮箱格式
        if (!StringUtils.isEmail(email)) {
            showToast(R.string.s19_5);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);

        HttpClientHelper.postAsync(this,
                "/user/info/email/active",  // 邮箱激活接口
                params, null, new ActivityResponseCallback(ChangeEmailAct.this) {

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        DialogUtils.showToast(getApplicationContext(), errorMessage);
                    }

                    @Override
                    public void onSuccess(String data) {


                        // 更新本地缓存的邮箱信息
                        UserInfoDao userDao = new UserInfoDao(getApplicationContext());
                        // With no cached user the local record stays as it is, but the email is
                        // still returned to the caller and the screen closes.
                        UserInfo userInfo = userDao.getUser();
                        if (userInfo != null) {
                            userInfo.setEmail(email);
                            userInfo.setEmailActive(1);// 邮箱已激活
                            userDao.saveUser(userInfo);
                        }


                        Intent intent = new Intent();
                        intent.putExtra("email", email);
                        // The launching activity receives result code 102 with the email extra, so
                        // the code and the extra key must match what it checks.
                        setResult(102, intent);
                        finish();
                    }
                }, true);

    }


    /**
     * Seconds left on the code button; set to 60 on each successful send and by resetCountdown.
     */
    int countdownRemaining = 60;
    /**
     * Created without a looper argument, so it uses the thread that builds the activity, and its
     * ticks can update the button directly.
     */
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Ends the chain when the screen is closing, so no further ticks are posted.
            if (isFinishing()) {
                return;
            }

            if (msg.what == MSG_COUNTDOWN) {
                --countdownRemaining;

                // The tick that takes the count from 1 to 0 resets the button instead of showing
                // "0s".
                if (countdownRemaining <= 0) {
                    resetCountdown();

                } else {

                    getCodeButton.setEnabled(false);
                    String obtainStr = (countdownRemaining) + "s";
                    getCodeButton.setText(obtainStr);

                    getCodeButton.setTextColor(getResources().getColor(R.color.grey));

                    // Reschedules itself one second later; this self-posting is the only thing
                    // that keeps the countdown running.
                    countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1 * 1000);
                }
            }
        }
    };

    /**
     * Restores the enabled button, its label and colour, and removes any queued tick so a stale
     * one cannot disable the button again.
     */
    void resetCountdown() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.s1_15);

        getCodeButton.setTextColor(getResources().getColor(R.color.common_blue));

        countdownRemaining = 60;
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }


}
