/*
 * Screen for entering a four-digit registration SMS code for the phone passed in by start.
 * Submitting asks RegisterViewModel to verify the code. A verified code opens CreatePwdAct. A
 * failed check marks the input red until the next edit. Resend requests a new SMS and locks the
 * resend label behind a 60-second countdown driven by a self-rescheduling Handler. A failed resend
 * unlocks the label early. A global layout listener on the content view handles the keyboard.
 */
package com.brilaria.eight.moudle.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.moudle.login.vm.RegisterViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.VerificationCodeView;

/**
 * 验证码页
 */
public class VerifyCodeAct extends BaseActivity implements View.OnClickListener {

    /**
     * 电话
     */
    TextView phoneText;
    /**
     * 验证码输入
     */
    VerificationCodeView codeInput;
    /**
     * 提交
     */
    View submitButton;
    /**
     * 重新获取验证码
     */
    TextView resendText;
    /**
     * 错误提示
     */
    TextView errorText;
    /**
     * 清除输入
     */
    ImageView clearButton;

    /**
     * Read from the intent extras in onCreate; only start puts these keys.
     */
    String telCode, phone;

    /**
     * 进入页面时展示的提示信息
     */
    String sendMsg;

    /**
     * Its two result LiveData are observed for the life of this activity.
     */
    RegisterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_verify_code, false);

        // title bar
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        setBackIcon(DrawableUtils.getTintedDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.white));


        // The keys must match those written in start.
        telCode = getIntent().getStringExtra("telCode");
        phone = getIntent().getStringExtra("phone");
        sendMsg = getIntent().getStringExtra("sendmsg");

        // initView reads telCode and phone for the label, so the extras must be read first.
        initView();
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // The resend result can unlock the countdown early; the verify result either moves on or
        // shows the error.
        viewModel.getSendRegisterSmsResult().observe(this, result -> handleRegisterResult(result));
        viewModel.getVerifyRegisterSmsResult().observe(this, result -> handleSubmitResult(result));

        listenKeyboardLayout();
    }

    private void initView() {

        setRightIconDrawable(ContextCompat.getDrawable(this,R.drawable.login_v3_icon_help), view -> onHelpClick(view));

        phoneText = findViewById(R.id.tv_phone);
        codeInput = findViewById(R.id.view_verification_code);
        submitButton = findViewById(R.id.btn_submit);
        resendText = findViewById(R.id.tv_resend);
        errorText = findViewById(R.id.tv_error_info);
        clearButton = findViewById(R.id.iv_clear);

        resendText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // With telCode "1" and phone "5550100" this shows "+1 5550100".
        phoneText.setText("+" + telCode + " " + phone);
        codeInput.setEditWidth(getResources().getDimensionPixelOffset(R.dimen.margin_74dp));
        // Submit is enabled only once all four digits are entered.
        codeInput.setCodeLength(4);
        codeInput.setTextChangedListener(view -> onCodeChanged(view));

        // The countdown starts as soon as the screen opens, so resend is locked for the first
        // minute.
        startCountdown();
        if (StringUtils.isNotEmpty(sendMsg)) {
            showToast(sendMsg);
        }

        errorText.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);

        try {
            // Assumes the first child is the editable field; a failed cast is caught and only
            // logged.
            EditText text = (EditText) codeInput.getChildAt(0);
            if (null != text) {
                setSoftInputFocus(true, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理验证码结果
     */
    private void handleSubmitResult(HttpResponse result) {
        if (result.isSuccess()) {
            // The verified code is handed on together with the phone.
            CreatePwdAct.start(this, telCode, phone, codeInput.getInputCode());
        } else {
            errorText.setText(result.getErrorInfo());
            errorText.setVisibility(View.VISIBLE);
            // This error styling stays until onCodeChanged restores the normal background and
            // colour.
            codeInput.setEditBackground(R.drawable.bg_sms_code_edit_err);
            // 设置验证码颜色
            codeInput.setEditTextColor(getResources().getColor(R.color.app_errortips));
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 验证码改变
     *
     * @param view 验证码输入框
     */
    private void onCodeChanged(VerificationCodeView view) {
        errorText.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        // Every edit clears the previous error, and submit tracks whether the code is complete.
        submitButton.setEnabled(view.isCodeComplete());
        // 设置验证码背景/颜色
        codeInput.setEditBackground(R.drawable.bg_sms_code_edit);
        codeInput.setEditTextColor(getResources().getColor(R.color.app_main_black_v3));
    }

    /**
     * 处理重新获取验证码结果
     */
    private void handleRegisterResult(HttpResponse<DefaultObj> result) {
        // A success with no data shows no toast.
        if (result.isSuccess()) {
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
            }
        } else {
            // Resend was locked before the request, so a failure unlocks it at once for a retry.
            showToast(result.getErrorInfo());
            // 获取验证码失败后，倒计时重置
            resetCountdown();
        }
    }

    /**
     * 帮助(客服)点击
     */
    private void onHelpClick(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "help_register");
        LoginOptionsDialog.showLoginOptionsWithActions(this, "contact_us_register", "live_chat_register");
    }

    public static void start(Context context, String telCode, String phone, String sendMsg) {
        context.startActivity(new Intent(context, VerifyCodeAct.class)
                .putExtra("telCode", telCode)
                .putExtra("phone", phone)
                .putExtra("sendmsg", sendMsg)
        );
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_resend) {
            EventTracker.logAnalyticsEvent(v.getContext(), "resend_register");
            // 重新获取验证码
            startCountdown();
            // The countdown starts before the request returns; handleRegisterResult resets it if
            // the send fails.
            viewModel.sendRegisterSms(telCode,phone);

        } else if (id == R.id.btn_submit) {
            // 校验验证码
            String code = codeInput.getInputCode();
            // The outcome arrives asynchronously in handleSubmitResult.
            viewModel.verifyRegisterSms(telCode,phone,code);

        } else if (id == R.id.iv_clear) {
            codeInput.clearCode();
        }
    }


    /**
     * 设置输入法聚焦
     */
    protected void setSoftInputFocus(Boolean b, EditText edittext) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // True focuses the field and shows the keyboard; false hides the keyboard for that field's
        // window.
        if (b) {
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            edittext.requestFocus();
            imm.showSoftInput(edittext, 0);
        } else {
            if (edittext != null) {
                imm.hideSoftInputFromWindow(edittext.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showToast(String msg) {
        // Every message on this page goes through this timed toast with a duration of 7000.
        DialogUtils.showTimedToast(this, msg, 7000);
    }

    /**
     * Seconds left before resend unlocks; decremented once per handler tick.
     */
    int countdownSeconds = 60;
    /**
     * The message code that drives the countdown ticks.
     */
    public static final int COUNTDOWN_MSG = 10;

    void startCountdown() {
        // 显示倒计时并锁定按钮
        countdownSeconds = 60;
        // Dropping any pending tick keeps only one chain running; two chains would count down
        // twice per second.
        if (countdownHandler.hasMessages(COUNTDOWN_MSG)) {
            countdownHandler.removeMessages(COUNTDOWN_MSG);
        }
        // The first tick runs without delay, so the label shows 59s right away.
        countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
    }

    void resetCountdown() {
        // 重置倒计时
        resendText.setEnabled(true);
        resendText.setText(R.string.s1_15);
        resendText.setTextColor(ContextCompat.getColor(this, R.color.loging_v3_color));

        countdownSeconds = 60;
        // Removing the pending tick ends the chain, because each tick schedules the next one.
        countdownHandler.removeMessages(COUNTDOWN_MSG);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Returning without rescheduling ends the countdown chain once the activity is gone.
            if (!ActivityUtils.isActivityAlive(VerifyCodeAct.this)) {
                return;
            }
            if (msg.what == COUNTDOWN_MSG) {
                countdownSeconds--;
                // Starting from 60, the tick about 59 seconds after the first one reaches 0 and
                // unlocks resend.
                if (countdownSeconds <= 0) {
                    // 倒计时结束后，按钮可点击
                    resetCountdown();
                } else {
                    // 倒计时没结束时，按钮不可点击并显示成灰色
                    resendText.setEnabled(false);
                    String countdownText = countdownSeconds + "s";
                    resendText.setText(countdownText);
                    resendText.setTextColor(ContextCompat.getColor(VerifyCodeAct.this, R.color.app_text_color_v3));
                    // 继续倒计时
                    countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                }
            }
        }
    };

    /**
     * 监听键盘弹出
     */
    private void listenKeyboardLayout() {
        View rootView = findViewById(android.R.id.content);
        // A vertical offset of 100 dp converted to pixels for the keyboard listener.
        int offset = KDisplayUtil.dip2px(this, 100);

        // The listener stays registered on the content view's tree observer and runs on every
        // layout pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, rootView, offset));
    }

}
