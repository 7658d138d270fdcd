/*
 * Sets a new login password after a verification code, in four modes taken from the intent:
 * changing the cached user's password, a forgotten password, and a first password for an invitee
 * by email or by phone. onCreate reads the mode, builds the views and the clear and error icons
 * for each field, then wires the text watchers, the country list, a keyboard layout listener and
 * the view-model observers. Whichever account layout is visible, phone or email, decides which
 * account, country code and error field every later step uses. Sending a code runs a 60-second
 * countdown on the code button. Submitting validates the form, then calls UserService on a shared
 * executor or, for invitees, registers through RegisterViewModel, whose result comes back through
 * an observer.
 */
package com.brilaria.eight.moudle.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.login.vm.RegisterViewModel;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.profile.SelectCountryAct;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 修改登录密码，忘记密码，重置密码
 */
public class ResetPwdIndexAct extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for SelectCountryAct; onActivityResult reads a result only for this code.
     */
    private final static int REQUEST_SELECT_COUNTRY = 101;

    /**
     * 倒计时消息
     */
    public final static int MSG_COUNTDOWN_TICK = 10;

    // 标题
    TextView titleView;
    /**
     * Container of the code input; while it is visible, both submitReset and the submit-button
     * check require a non-empty code.
     */
    View codeView;
    // 手机号
    EditText phoneView;
    // 邮箱
    AutoCompleteTextView emailView;
    // 密码
    EditText passwordView;
    // 验证码
    EditText codeEdView;
    // 获取验证码按钮
    TextView btnGetCode;
    // 提交按钮
    TextView btnSubmit;
    // 区域码
    TextView tvTelcode;
    // 切换
    TextView tvChange;

    TextInputLayout tilPhone;

    TextInputLayout tilEmail;

    TextInputLayout tilPassword;

    TextInputLayout tilCode;

    /**
     * Error and clear icons, one pair per field. The email, password and code icons are built in
     * initView; the phone icons come from the layout. Clicking either icon of a pair empties its
     * field.
     */
    ImageView emailErrorView;
    ImageView passwordErrorView;
    ImageView phoneErrorView;
    ImageView codeErrorView;
    ImageView emailClearView;
    ImageView passwordClearView;
    ImageView phoneClearView;
    ImageView codeClearView;

    /**
     * Alias of the activity for the anonymous AsyncTask classes, where this would mean the task.
     */
    ResetPwdIndexAct self = this;

    // 1、修改密码（进来后，将手机号、邮箱设置为不可编辑），2、忘记密码（进来后，手机号、邮箱为可编辑），先去获取邮箱、手机号
    private int mode = MODE_CHANGE;

    /**
     * Modes 1 and 2 are the only ones startWithEmailHint can produce; the invitee modes 3 and 4
     * are reachable only through start with an explicit int.
     */
    public static final int MODE_CHANGE = 1;
    public static final int MODE_FORGOT = 2;
    // 被邀请人-邮箱设置密码
    public static final int MODE_INVITEE_EMAIL = 3;
    // 被邀请人-手机号设置密码
    public static final int MODE_INVITEE_PHONE = 4;
    /**
     * Country calling code for the phone account, shared by validation, code sending, submitting
     * and saving after registration. It is set from the cached user, the server user info, the
     * first entry of the country list or the country picker.
     */
    private String telCode;
    RegisterViewModel loginViewModel;

    /**
     * One listener shared by all four inputs; onFocusChanged tells them apart by reference.
     */
    View.OnFocusChangeListener focusListener = (view, hasFocus) -> ResetPwdIndexAct.this.onFocusChanged(view, hasFocus);

    /**
     * Countdown length in seconds; countdownRemaining counts down from it at one tick per second.
     */
    int countdownTotal = 60;
    int countdownRemaining = 60;

    /**
     * Each tick decrements first, so after startCountdown the button shows 59s, 58s and so on. The
     * tick that reaches 0 restores the button through resetCountdown instead of posting another
     * message.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the tick chain once the activity is finishing, so no view is touched after
            // that.
            if (isFinishing()) return;
            switch (msg.what) {
                case MSG_COUNTDOWN_TICK:
                    countdownRemaining--;
                    if (countdownRemaining <= 0) {
                        resetCountdown();
                    } else {
                        btnGetCode.setEnabled(false);
                        String tickStr = countdownRemaining + "s";
                        btnGetCode.setText(tickStr);
                        btnGetCode.setTextColor(ContextCompat.getColor(ResetPwdIndexAct.this, R.color.app_text_color_v3));
                        // Each tick schedules only the next one, so at most one tick message is
                        // pending while counting.
                        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                        // The button's label changes its width, so the code field's padding and
                        // clear icon are realigned after layout.
                        scheduleClearIconAlign();
                    }
                    break;
            }
        }
    };

    @Override
    public void onPreCreate() {
    }

    /**
     * Restarts from countdownTotal. Pending ticks are dropped first so repeated calls never run
     * two chains at once; the first tick is then sent without delay.
     */
    void startCountdown() {
        countdownRemaining = countdownTotal;
        if (countdownHandler.hasMessages(MSG_COUNTDOWN_TICK)) {
            countdownHandler.removeMessages(MSG_COUNTDOWN_TICK);
        }
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
    }

    /**
     * Re-enables the code button with its default label and color and cancels any pending tick. It
     * runs when the countdown ends and when a code request fails.
     */
    void resetCountdown() {
        btnGetCode.setEnabled(true);
        btnGetCode.setText(R.string.s1_15);
        btnGetCode.setTextColor(ContextCompat.getColor(this, R.color.loging_v3_color));
        countdownRemaining = countdownTotal;
        countdownHandler.removeMessages(MSG_COUNTDOWN_TICK);
        scheduleClearIconAlign();
    }

    /**
     * Posting to the button defers alignment until after its layout pass, when getWidth returns
     * the measured width. The null check covers calls made before initView has found the button.
     */
    public void scheduleClearIconAlign() {
        if (btnGetCode != null)
            btnGetCode.post(this::alignClearIcons);
    }

    /**
     * Keeps the code text and its clear icon clear of btnGetCode at the right edge of the code
     * field. Values are raw pixels: with a button 200 px wide, offset is 10 + 200 = 210, so the
     * icon's right margin becomes 210 and the right padding 210 + 40 = 250.
     */
    private void alignClearIcons() {
        int clearSize = 40;
        int btnWidth = btnGetCode.getWidth();
        int safeMargin = 10;
        int offset = safeMargin + btnWidth;
        codeEdView.setPadding(codeEdView.getPaddingLeft(), codeEdView.getPaddingTop(),
                offset + clearSize, codeEdView.getPaddingBottom());
        if (codeClearView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) codeClearView.getLayoutParams();
            lp.rightMargin = offset;
            codeClearView.setLayoutParams(lp);
        }
    }

    /**
     * Validates the form, then submits by one of two paths. Invitee modes register through
     * loginViewModel, whose result reaches handleLoginResult; the other modes call
     * UserService.updatePassword on the shared executor. Each failed check shows a message and
     * returns before any request.
     */
    void submitReset() {
        // The visible layout picks the account: either the phone number without its country code,
        // or the email.
        final String inputAccount = tilPhone.getVisibility() == View.VISIBLE ? phoneView.getText().toString().trim()
                : emailView.getText().toString().trim();
        final String code = codeEdView.getText().toString().trim();
        // The country code and number are checked only in the phone layout.
        if (tilPhone.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(telCode)) {
                showToast(R.string.s23_73);
                return;
            }
            if (StringUtils.isEmpty(inputAccount)) {
                showToast(R.string.s1_29);
                return;
            }
        }

        // The code is required only while its container is shown.
        if (codeView != null && codeView.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(code)) {
                showToast(R.string.s16_12);
                return;
            }
        }

        // The password is trimmed before both checks, so surrounding spaces do not count toward
        // the six characters. Length is checked first, then StringUtils.isValidPassword, and each
        // failure puts its own message on the password field.
        final String password = passwordView.getText().toString().trim();
        if (password.length() < 6) {
            passwordErrorView.setVisibility(View.VISIBLE);
            tilPassword.setError(getString(R.string.s19_57));
            return;
        }

        if (!StringUtils.isValidPassword(password)) {
            passwordErrorView.setVisibility(View.VISIBLE);
            tilPassword.setError(getString(R.string.s19_58));
            return;
        }
        // 被邀请人设置密码
        if (MODE_INVITEE_EMAIL == mode || MODE_INVITEE_PHONE == mode) {
            // The loading dialog opened here is dismissed in handleLoginResult.
            showLoadingDialog(null);
            // The phone layout sends the country code; the email layout passes null in its place.
            if (!isEmailMode()) {
                EventTracker.logAnalyticsEvent(this, "sign_up_email_set_password");
                loginViewModel.registerWithCode(telCode, inputAccount, password, null, 1, code);
            } else {
                EventTracker.logAnalyticsEvent(this, "sign_up_phone_set_password");
                loginViewModel.registerWithCode(null, inputAccount, password, null, 1, code);
            }
            // The invitee path ends here, so the AsyncTask below never runs for it.
            return;
        }
        // Change and forgot flows: the loading dialog opens in onPreExecute, the request runs off
        // the main thread, and onPostExecute handles the result back on it.
        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoadingDialog("");
            }

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... params) {
                try {
                    UserService service = (new UserService(self));
                    // Any exception is printed and turned into a null result, which onPostExecute
                    // reports with the generic failure toast.
                    return service.updatePassword(self, telCode, inputAccount, password, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<UserInfo> result) {
                super.onPostExecute(result);
                // If the activity is finishing, the result is dropped before any dialog or view is
                // touched.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();

                if (result != null) {
                    if (result.isSuccess()) {
                        // The server message is preferred; the local success text is used when it
                        // is empty.
                        String msg = StringUtils.defaultIfEmpty(result.getErrorInfo(),
                                getString(R.string.s1_25));
                        showToastText(msg);

                        // Only forgot mode opens login with the account prefilled before this
                        // screen closes; the other modes just go back.
                        if (MODE_FORGOT == mode) {
                            // 打开登录页面
                            LoginActivity.start(self, inputAccount);
                        }
                        goBack();
                    } else {
                        String msg = StringUtils.defaultIfEmpty(result.getErrorInfo(),
                                getResources().getString(R.string.s19_41));
                        // showError sends the message to the code field or to an account field,
                        // depending on the error code.
                        showError(result.getErrorCode(), msg);
                    }
                } else {
                    showToastText(getResources().getString(R.string.s19_41));
                }

            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * True while the email layout is shown; invitee requests and showError branch on it.
     */
    public boolean isEmailMode() {
        return tilEmail.getVisibility() == View.VISIBLE;
    }

    /**
     * 跳转
     *
     * @param isForgetPWD 页面模式
     */
    public static void start(Context context, final int isForgetPWD, final String email) {
        // The int mode travels under the "isForgetPWD" extra that onCreate reads, together with
        // the optional email to prefill.
        final Intent intent = new Intent(context, ResetPwdIndexAct.class);
        intent.putExtra("isForgetPWD", isForgetPWD);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    /**
     * 进入忘记密码/修改密码
     */
    public static void startWithMode(Context context, final boolean isForgetPWD) {
        startWithEmailHint(context, isForgetPWD, null);
    }

    /**
     * Maps the boolean to MODE_FORGOT or MODE_CHANGE. In forgot mode, a non-null email makes the
     * screen open in the email layout.
     */
    public static void startWithEmailHint(Context context, final boolean isForgetPWD, final String email) {
        int isDefType = MODE_CHANGE;
        if (isForgetPWD) {
            isDefType = MODE_FORGOT;
        }
        start(context, isDefType, email);
    }

    /**
     * Runs last in onCreate, once the views exist. The two code-sending results both start the
     * countdown on success through their handlers, and the register result finishes the flow in
     * handleLoginResult.
     */
    private void initData() {
        loginViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);

        loginViewModel.getSetPwdEmailResult().observe(this, httpResponse -> handleResetResponse(httpResponse));

        loginViewModel.getSendRegisterSmsResult().observe(this, httpResponse -> handleSendCodeResponse(httpResponse));
        loginViewModel.getRegisterResult().observe(this, httpResponse -> handleLoginResult(httpResponse));
    }

    /**
     * The 100 dp threshold is converted to pixels and passed, with the content root, to a
     * KeyboardLayoutListener registered for global layout changes.
     */
    private void setupKeyboardListener() {
        final View content = findViewById(android.R.id.content);
        final int tolerance = KDisplayUtil.dip2px(this, 100);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, content, tolerance));
    }

    /**
     * A null or empty list is ignored. If telCode is already set, the label is written only when
     * some country in the list has that code, and telCode itself stays unchanged. If telCode is
     * empty, the first country becomes the default: a list starting with code 44 sets telCode to
     * 44 and shows +44.
     */
    public void applyCountryList(List<CountryObj> data) {
        if (data == null || data.size() == 0)
            return;
        if (!StringUtils.isEmpty(telCode)) {
            for (int i = 0; i < data.size(); i++) {
                CountryObj item = data.get(i);
                if (telCode.equals(item.getTelCode())) {
                    tvTelcode.setText(String.format("+%s", telCode));
                    break;
                }
            }
        } else {
            telCode = data.get(0).getTelCode();
            tvTelcode.setText(String.format("+%s", telCode));
        }
    }

    private void onCountryListResult(HttpResponse response) {
        // Unchecked cast: the response data is taken to be the country list.
        List<CountryObj> data = (List<CountryObj>) response.getData();
        applyCountryList(data);
    }

    /**
     * Attaches the observer and then requests the countries; the list arrives in
     * onCountryListResult.
     */
    private void observeSettings() {
        CountryViewModel settingsViewModel = ViewModelProviders.of(this)
                .get(CountryViewModel.class);
        settingsViewModel.getCountries().observe(this, httpResponse -> onCountryListResult(httpResponse));
        settingsViewModel.fetchCountries();
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // In change mode, replaces the account shown from the cache with server data. A failure
        // only shows a warning through ApiErrorHandler and leaves the cached values on screen.
        HttpClientHelper.request(this, "/user/info/detail/v2",
                null, null, new JsonCallback<CommonResponse<UserInfo>>(UserInfo.class) {

                    @Override
                    public void onFailure(String errCode, String error) {
                        Context context = getContext();
                        ApiErrorHandler.showWarningIfNeeded(context, errCode, error);
                    }

                    @Override
                    public void onSuccess(CommonResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            // A non-empty email wins: the email layout is shown and locked, and
                            // the phone/email toggle appears only when a mobile number also
                            // exists.
                            if (!StringUtils.isEmpty(response.getData().getEmail())) {
                                // 有邮箱的,只显示切换手机号
                                emailView.setText(response.getData().getEmail());
                                emailView.setEnabled(false);
                                if (!StringUtils.isEmpty(response.getData().getMobileNum())) {
                                    tvChange.setVisibility(View.VISIBLE);
                                } else {
                                    tvChange.setVisibility(View.GONE);
                                }
                                tvChange.setText(R.string.s1_67);
                                tilPhone.setVisibility(View.GONE);
                                tilEmail.setVisibility(View.VISIBLE);
                            } else if (!StringUtils.isEmpty(response.getData().getMobileNum())) {
                                telCode = response.getData().getTelCode();
                                phoneView.setEnabled(false);
                                tvTelcode.setEnabled(false);
                                if (!StringUtils.isEmpty(response.getData().getEmail())) {
                                    tvChange.setVisibility(View.VISIBLE);
                                } else {
                                    tvChange.setVisibility(View.GONE);
                                }
                                tvTelcode.setText("+" + response.getData().getTelCode());
                                // A stored number with a dash keeps only the part after the first
                                // dash, so "81-12345" becomes "12345"; a number without a dash is
                                // shown as it is.
                                if (response.getData().getMobileNum().contains("-")) {
                                    int index = response.getData().getMobileNum().indexOf("-");
                                    if (index < response.getData().getMobileNum().length()) {
                                        phoneView.setText(response.getData().getMobileNum().substring(index + 1));
                                    } else {
                                        phoneView.setText(response.getData().getMobileNum());
                                    }
                                } else {
                                    phoneView.setText(response.getData().getMobileNum());
                                }
                                emailView.setText(response.getData().getEmail());
                                emailView.setEnabled(false);
                                tvChange.setText(R.string.s1_66);
                                tilPhone.setVisibility(View.VISIBLE);
                                tilEmail.setVisibility(View.GONE);
                            }
                        }
                    }
                }, true);
    }

    /**
     * Each input gets its own ResetTextWatcher bound to it, and all four share focusListener.
     */
    void bindTextWatchers() {
        emailView.addTextChangedListener(new ResetTextWatcher(emailView));
        phoneView.addTextChangedListener(new ResetTextWatcher(phoneView));
        codeEdView.addTextChangedListener(new ResetTextWatcher(codeEdView));
        passwordView.addTextChangedListener(new ResetTextWatcher(passwordView));
        emailView.setOnFocusChangeListener(focusListener);
        phoneView.setOnFocusChangeListener(focusListener);
        codeEdView.setOnFocusChangeListener(focusListener);
        passwordView.setOnFocusChangeListener(focusListener);
    }


    /**
     * Clear icons follow focus and content through InputFieldHelper.setVisibilityFlag. The email
     * and phone icons change only in forgot mode.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        boolean isEmpty = StringUtils.isEmpty(((EditText) view).getText().toString());
        if (view == emailView && MODE_FORGOT == mode) {
            InputFieldHelper.setVisibilityFlag(emailClearView, hasFocus, isEmpty);
            // The email suggestion dropdown opens only for a focused, non-empty field, and only
            // while isAttached() holds.
            if (hasFocus && !isEmpty && isAttached()) {
                emailView.showDropDown();
            }
        } else if (view == phoneView && MODE_FORGOT == mode) {
            InputFieldHelper.setVisibilityFlag(phoneClearView, hasFocus, isEmpty);
        } else if (view == passwordView) {
            InputFieldHelper.setVisibilityFlag(passwordClearView, hasFocus, isEmpty);
        } else if (view == codeEdView) {
            InputFieldHelper.setVisibilityFlag(codeClearView, hasFocus, isEmpty);
        }
    }

    /**
     * On success, shows a message naming the account and starts the countdown. On an error
     * response or a null response, it shows the error and re-enables the code button.
     */
    private void handleResetResponse(HttpResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                String input = tilPhone.getVisibility() == View.VISIBLE ? phoneView.getText().toString().trim()
                        : emailView.getText().toString().trim();
                DialogUtils.showSimpleMessageDialog(this,
                        getResources().getString(R.string.s1_13, input),
                        getResources().getString(R.string.s1_14));
                startCountdown();
            } else {
                showError(response.getErrorCode(), response.getErrorInfo());
                resetCountdown();
            }
        } else {
            showToast(R.string.s19_55);
            resetCountdown();
        }

    }

    /**
     * Same outcome as handleResetResponse, for the invite SMS result, but with no branch for a
     * null response.
     */
    private void handleSendCodeResponse(HttpResponse response) {
        if (response.isSuccess()) {
            String input = tilPhone.getVisibility() == View.VISIBLE ? phoneView.getText().toString().trim()
                    : emailView.getText().toString().trim();
            DialogUtils.showSimpleMessageDialog(this,
                    getResources().getString(R.string.s1_13, input),
                    getResources().getString(R.string.s1_14));
            startCountdown();
        } else {
            showError(response.getErrorCode(), response.getErrorInfo());
            resetCountdown();
        }
    }

    /**
     * 显示失败
     *
     * @param code 错误码
     * @param tip  错误提示
     */
    private void showError(String code, String tip) {
        // Codes accepted by ApiErrorHandler.isSessionExpiredCode become a plain toast. Codes 10036
        // and 10037 are marked on the code field. Any other error goes on whichever account field
        // is visible.
        if (ApiErrorHandler.isSessionExpiredCode(code)) {
            showToastText(tip);
        } else if ("10036".equals(code) || "10037".equals(code)) {
            codeErrorView.setVisibility(View.VISIBLE);
            tilCode.setError(tip);
        } else if (isEmailMode()) {
            emailErrorView.setVisibility(View.VISIBLE);
            tilEmail.setError(tip);
        } else {
            phoneErrorView.setVisibility(View.VISIBLE);
            tilPhone.setError(tip);
        }
    }

    /**
     * Called from onCreate after mode is set, because the layout choice below depends on it. The
     * submit button starts disabled until ResetTextWatcher enables it.
     */
    void initView() {
        setRightIconDrawable(getResources().getDrawable(R.drawable.login_v3_icon_help),
                view -> onHelpClick(view));
        titleView = (TextView) findViewById(R.id.tv_reset_pwd_title);
        codeView = findViewById(R.id.codeView);
        phoneView = (EditText) findViewById(R.id.et_phone);
        emailView = (AutoCompleteTextView) findViewById(R.id.ed_email);
        passwordView = (EditText) findViewById(R.id.et_password);
        codeEdView = (EditText) findViewById(R.id.ed_code);
        btnGetCode = (TextView) findViewById(R.id.btnGetCode);
        btnSubmit = (TextView) findViewById(R.id.btn_submit);
        tvTelcode = (TextView) findViewById(R.id.tv_tel_code);
        tvChange = (TextView) findViewById(R.id.tv_change);
        tilPhone = (TextInputLayout) findViewById(R.id.til_phone);
        tilEmail = (TextInputLayout) findViewById(R.id.til_email);
        tilPassword = (TextInputLayout) findViewById(R.id.til_password);
        tilCode = (TextInputLayout) findViewById(R.id.til_code);

        tvTelcode.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        findViewById(R.id.iv_tel_code).setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnSubmit.setEnabled(false);

        InputFieldHelper.setupFocusUnderline(phoneView);
        InputFieldHelper.setupFocusUnderline(codeEdView);

        // 'X' for email
        emailClearView = new ImageView(this);
        // One tinted drawable is shared by all three clear icons built here.
        Drawable cleanDr = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear_login_v3, R.color.loging_v3_pwd_toggle);
        emailClearView.setImageDrawable(cleanDr);
        FrameLayout.LayoutParams lpEmailClear = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpEmailClear.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // The email icons sit 15 dp from the right and the password icons 50 dp.
        lpEmailClear.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 15);
        emailClearView.setLayoutParams(lpEmailClear);
        InputFieldHelper.adjustEditPadding(tilEmail, emailClearView);

        // 'X' for password
        passwordClearView = new ImageView(this);
        passwordClearView.setImageDrawable(cleanDr);
        FrameLayout.LayoutParams lpPwdClear = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpPwdClear.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lpPwdClear.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        passwordClearView.setLayoutParams(lpPwdClear);
        InputFieldHelper.adjustEditPadding(tilPassword, passwordClearView);

        // 'X' for code
        codeClearView = new ImageView(this);
        codeClearView.setImageDrawable(cleanDr);
        FrameLayout.LayoutParams lpCodeClear1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpCodeClear1.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // The code icons get no right margin here; alignClearIcons sets the clear icon's margin
        // once btnGetCode has a width.
        codeClearView.setLayoutParams(lpCodeClear1);
        InputFieldHelper.adjustEditPadding(tilCode, codeClearView);

        // phone clear icon — use inline XML view directly
        phoneClearView = findViewById(R.id.iv_phone_clear);

        // Clear icons start hidden and appear through focus and text changes.
        emailClearView.setVisibility(View.GONE);
        passwordClearView.setVisibility(View.GONE);
        codeClearView.setVisibility(View.GONE);

        // error icon for email
        emailErrorView = new ImageView(this);
        // Error icons reuse the clear drawable with a different tint, and, like the clear icons,
        // empty their field when clicked.
        Drawable errorDr = DrawableUtils.getTintedDrawable(getApplicationContext(), R.drawable.ic_clear_login_v3, R.color.color_ff4164);
        emailErrorView.setImageDrawable(errorDr);
        FrameLayout.LayoutParams lpEmailClear2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpEmailClear2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lpEmailClear2.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 15);
        emailErrorView.setLayoutParams(lpEmailClear2);
        InputFieldHelper.adjustEditPadding(tilEmail, emailErrorView);

        // error icon for password
        passwordErrorView = new ImageView(this);
        passwordErrorView.setImageDrawable(errorDr);
        FrameLayout.LayoutParams lpPwdClear2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpPwdClear2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lpPwdClear2.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        passwordErrorView.setLayoutParams(lpPwdClear2);
        InputFieldHelper.adjustEditPadding(tilPassword, passwordErrorView);

        // error icon for code
        codeErrorView = new ImageView(this);
        codeErrorView.setImageDrawable(errorDr);
        FrameLayout.LayoutParams codeErrorLp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        codeErrorLp1.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        codeErrorView.setLayoutParams(codeErrorLp1);
        InputFieldHelper.adjustEditPadding(tilCode, codeErrorView);

        // phone error icon — use inline XML view directly
        phoneErrorView = findViewById(R.id.phoneErrorView);

        emailErrorView.setVisibility(View.GONE);
        passwordErrorView.setVisibility(View.GONE);
        codeErrorView.setVisibility(View.GONE);

        // All eight icons route to onClick. The icons built in code have no id there and are
        // matched by reference.
        phoneErrorView.setOnClickListener(this);
        emailErrorView.setOnClickListener(this);
        passwordErrorView.setOnClickListener(this);
        codeErrorView.setOnClickListener(this);
        phoneClearView.setOnClickListener(this);
        emailClearView.setOnClickListener(this);
        passwordClearView.setOnClickListener(this);
        codeClearView.setOnClickListener(this);
        // MODE_CHANGE fills the account from the cached user. Every other mode, both invitee modes
        // included, runs the default branch, and the invitee block below may then override its
        // layout choice.
        switch (mode) {
            case MODE_CHANGE:
                // 进入修改密码页面，获取用户信息
                UserInfo userInfo = (new UserInfoDao(getApplicationContext())).getUser();
                if (userInfo != null) {
                    telCode = userInfo.getTelCode();
                    // A non-empty user name without "@" is treated as a phone number; any other
                    // name, empty included, goes to the email layout.
                    if (!StringUtils.isEmpty(userInfo.getUserName()) && !userInfo.getUserName().contains("@")) {
                        tvChange.setText(R.string.s1_66);
                        phoneView.setText(userInfo.getUserName());
                        phoneView.setEnabled(false);
                        tvTelcode.setEnabled(false);
                        tilPhone.setVisibility(View.VISIBLE);
                        tilEmail.setVisibility(View.GONE);
                    } else {
                        emailView.setText(userInfo.getUserName());
                        emailView.setEnabled(false);
                        tilPhone.setVisibility(View.GONE);
                        tilEmail.setVisibility(View.VISIBLE);
                        tvChange.setText(R.string.s1_67);
                    }
                    // The toggle stays hidden until fetchUserInfo finds out whether both accounts
                    // exist.
                    tvChange.setVisibility(View.GONE);
                    fetchUserInfo();

                } else {
                    // Without a cached user the change screen has no account to show, so it
                    // closes.
                    finish();
                }
                break;
            case MODE_FORGOT:
            default:
                InputFieldHelper.setupEmailSuggestions(emailView);
                String email = getIntent().getStringExtra("email");
                // Without an email extra, forgot mode opens in the phone layout; any non-null
                // email opens the email layout prefilled.
                if (email == null) {
                    tilPhone.setVisibility(View.VISIBLE);
                    tilEmail.setVisibility(View.GONE);
                    tvChange.setText(R.string.s1_66);
                } else {
                    tilPhone.setVisibility(View.GONE);
                    tilEmail.setVisibility(View.VISIBLE);
                    emailView.setText(email);
                    tvChange.setText(R.string.s1_67);
                }
                break;
        }

        // Invitee modes keep the default branch's setup and retitle the screen. When an account
        // was passed, the layout is chosen by whether it contains "@", and the toggle is hidden
        // while keeping its space.
        if (MODE_INVITEE_EMAIL == mode || MODE_INVITEE_PHONE == mode) {
            if (MODE_INVITEE_EMAIL == mode) {
                EventTracker.logAnalyticsEvent(this, "invitee_email_set_password");
            } else if (MODE_INVITEE_PHONE == mode) {
                EventTracker.logAnalyticsEvent(this, "invitee_phone_set_password");
            }
            titleView.setText(getString(R.string.s1_111));
            InputFieldHelper.setupEmailSuggestions(emailView);
            String inputEmail = getIntent().getStringExtra("email");
            if (!StringUtils.isEmpty(inputEmail)) {
                if (inputEmail.contains("@")) {
                    tilPhone.setVisibility(View.GONE);
                    tilEmail.setVisibility(View.VISIBLE);
                    tvChange.setText(R.string.s1_67);
                    emailView.setText(inputEmail);
                } else {
                    tvChange.setText(R.string.s1_66);
                    tilPhone.setVisibility(View.VISIBLE);
                    phoneView.setText(inputEmail);
                    tilEmail.setVisibility(View.GONE);
                }
                tvChange.setVisibility(View.INVISIBLE);
            }
        }
        // Aligns the code icon once the first layout has measured the button.
        scheduleClearIconAlign();
    }

    /**
     * Handles the invitee registration result and dismisses loading in either case. On success it
     * marks the session logged in. If the DAO then holds a user, it saves the response's user name
     * and the current telCode and posts refresh and login events. Both branches close the screens
     * above main and reset the signup entry to 0. On failure only a toast is shown.
     */
    private void handleLoginResult(HttpResponse response) {
        dismissLoading();
        if (response.isSuccess()) {
            AccountState.loggedIn = true;
            boolean hasLoggedUser = false;
            Context ctx = getApplicationContext();

            String userName = response.getData() == null ? null : ((UserInfo) response.getData()).getUserName();

            UserInfoDao userDao = new UserInfoDao(ctx);
            hasLoggedUser = userDao.hasUser();
            if (hasLoggedUser) {
                InstallConfig.getInstance(ctx).setUserName(userName);
                InstallConfig.getInstance(ctx).setTelCode(telCode);
                EventBus.getDefault().post(new TradeRefreshEvent());
                EventBus.getDefault().post(new LoginNIMEvent());
                BaseActivity.finishAboveMain();
            } else {
                BaseActivity.finishAboveMain();
            }
            SignupUtil.Companion.setSignupEntry(0);
        } else {
            showToastText(response.getErrorInfo());
        }
    }

    /**
     * Opens the login options dialog with two action names and logs a help event chosen by mode.
     */
    private void onHelpClick(View view) {
        LoginOptionsDialog.showLoginOptionsWithActions(this, "contact_us_forgot", "live_chat_forgot");
        if (MODE_INVITEE_EMAIL == mode) {
            EventTracker.logAnalyticsEvent(this, "help_email_set_password");
        } else if (MODE_INVITEE_PHONE == mode) {
            EventTracker.logAnalyticsEvent(this, "help_phone_set_password");
        } else {
            EventTracker.logAnalyticsEvent(view.getContext(), "help_forgot");
        }
    }

    /**
     * 发送验证码
     */
    void sendVerificationCode() {
        // Picks the account the same way submitReset does. The country code is required only in
        // the phone layout; the account is required in both.
        final String inputAccount = tilPhone.getVisibility() == View.VISIBLE ? phoneView.getText().toString().trim()
                : emailView.getText().toString().trim();
        // 验证
        if (tilPhone.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(telCode)) {
                showToast(R.string.s23_73);
                return;
            }
        }
        if (StringUtils.isEmpty(inputAccount)) {
            showToast(R.string.s1_29);
            return;
        }

        // Invitee requests go through loginViewModel and start the countdown only when the
        // observed result succeeds.
        if (MODE_INVITEE_EMAIL == mode || MODE_INVITEE_PHONE == mode) {
            if (!isEmailMode()) {
                loginViewModel.sendRegisterSmsWithInvite(telCode, inputAccount, 1);
            } else {
                loginViewModel.sendSetPwdEmail(inputAccount);
            }
        } else {
            // Change and forgot requests start the countdown in onPreExecute, before the request.
            // They reset it if the request fails or throws.
            new AsyncTask<String, Void, CommonResponse<UserInfo>>() {

                @Override
                protected CommonResponse<UserInfo> doInBackground(String... params) {
                    final UserService service = (new UserService(self));
                    try {
                        // The email layout sends a null area code.
                        String areaCode = tilPhone.getVisibility() == View.VISIBLE ? telCode : null;
                        CommonResponse<UserInfo> response = service.sendUpdatePwdCode(self, areaCode, inputAccount);
                        return response;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(CommonResponse<UserInfo> result) {
                    super.onPostExecute(result);
                    if (result != null) {
                        // 验证码发送
                        if (result.isSuccess()) {
                            // On success the countdown that is already running simply continues.
                            DialogUtils.showSimpleMessageDialog(
                                    self,
                                    getResources().getString(R.string.s1_13, inputAccount),
                                    getResources().getString(R.string.s1_14));
                        } else {
                            showError(result.getErrorCode(), result.getErrorInfo());
                            resetCountdown();
                        }
                    } else {
                        showToast(R.string.s19_55);
                        resetCountdown();
                    }
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    startCountdown();
                }
            }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_resetpwd_index, false);
        setTitleBarBackground(getResources().getColor(android.R.color.transparent));
        Drawable backIcon = DrawableUtils.getTintedDrawable(self, R.drawable.ic_keyboard_arrow_left, R.color.white);
        setBackIcon(backIcon);
        // The mode must be read before initView, which branches on it; the observers are attached
        // last so the views they update already exist.
        mode = getIntent().getIntExtra("isForgetPWD", MODE_CHANGE);
        initView();
        bindTextWatchers();
        observeSettings();
        setupKeyboardListener();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_COUNTRY:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns a CountryObj serialized under "object"; its code replaces
                    // telCode without checking the country list.
                    CountryObj item = (CountryObj) data.getSerializableExtra("object");
                    telCode = item.getTelCode();
                    tvTelcode.setText(String.format("+%s", telCode));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // Layout views are matched by id. Icons built in code have no id and are matched by
        // reference in the last branches.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submitReset();

        } else if (id == R.id.btnGetCode) {
            boolean useEmail = tilEmail.getVisibility() == View.VISIBLE;
            if (MODE_FORGOT == mode) {
                EventTracker.logAnalyticsEvent(this, useEmail ? "verify_email_forgot" : "verify_mobile_forgot");
            } else if (MODE_INVITEE_EMAIL != mode && MODE_INVITEE_PHONE != mode) {
                EventTracker.logAnalyticsEvent(this, useEmail ? "verify_email_change" : "verify_mobile_change");
            } else {
                EventTracker.logAnalyticsEvent(this, useEmail ? "click_email_set_password " : "click_phone_set_password");
            }
            sendVerificationCode();

        } else if (id == R.id.showPwdView) {

        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(this, "country_forgot");
            startActivityForResult(new Intent(this, SelectCountryAct.class), REQUEST_SELECT_COUNTRY);

        } else if (id == R.id.tv_change) {
            // Flips between the phone and email layouts. The flag holds the state before the flip,
            // so true means switching to phone; the analytics name follows the new layout.
            boolean isEmailMode = tilEmail.getVisibility() == View.VISIBLE;
            tvChange.setText(isEmailMode ? R.string.s1_66 : R.string.s1_67);
            tilPhone.setVisibility(isEmailMode ? View.VISIBLE : View.GONE);
            tilEmail.setVisibility(isEmailMode ? View.GONE : View.VISIBLE);
            if (MODE_FORGOT == mode) {
                EventTracker.logAnalyticsEvent(this, isEmailMode ? "mobile_forgot" : "email_forgot");
            } else {
                EventTracker.logAnalyticsEvent(this, isEmailMode ? "mobile_change" : "email_change");
            }

        } else if (id == R.id.ll_customer_service) {
            // 客户客服
            CustomerServiceHelper.getInstance().openCustomerService(this);

        } else if (id == R.id.ll_contact_us) {
            String mTips = getString(R.string.s1_56) + "\n"
                    + getString(R.string.s1_57);
            String mOk = getString(R.string.s1_55);
            DialogUtils.createLoginConfirmDialog(this, mTips, null, mOk, false, null, null);

        } else if (v == phoneErrorView || v == phoneClearView) {
            phoneView.setText(null);
        } else if (v == emailErrorView || v == emailClearView) {
            emailView.setText(null);
        } else if (v == passwordErrorView || v == passwordClearView) {
            passwordView.setText(null);
        } else if (v == codeErrorView || v == codeClearView) {
            codeEdView.setText(null);
        }
    }

    // 输入变化时更新错误提示、清空图标与提交按钮状态
    class ResetTextWatcher implements TextWatcher {

        /**
         * The field this watcher is bound to; afterTextChanged compares it by reference to choose
         * which error and icon to update.
         */
        EditText mEditText;

        public ResetTextWatcher(EditText editText) {
            this.mEditText = editText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clears the field's error and updates its clear icon. For email and phone this
            // happens only in forgot mode, as in onFocusChanged.
            final boolean hasFocus = mEditText.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(s.toString());

            if (mEditText == emailView && MODE_FORGOT == mode) {
                tilEmail.setErrorEnabled(false);
                emailErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(emailClearView, hasFocus, isEmpty);
            } else if (mEditText == phoneView && MODE_FORGOT == mode) {
                tilPhone.setErrorEnabled(false);
                phoneErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(phoneClearView, hasFocus, isEmpty);
            } else if (mEditText == passwordView) {
                tilPassword.setErrorEnabled(false);
                passwordErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(passwordClearView, hasFocus, isEmpty);
            } else if (mEditText == codeEdView) {
                tilCode.setErrorEnabled(false);
                codeErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(codeClearView, hasFocus, isEmpty);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 控制确定按钮状态

            boolean notCode = false;
            // Submit is enabled only when the visible account field, the password and, while the
            // code container is shown, the code are all non-empty. An edit to any watched field
            // recomputes this from all the fields.
            if (codeView.getVisibility() == View.VISIBLE) {
                notCode = StringUtils.isEmpty(codeEdView.getText().toString());
            }


            boolean notEmTell = (tilPhone.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(phoneView.getText().toString()))
                    || (tilEmail.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(emailView.getText().toString()));
            if (!notEmTell || notCode || StringUtils.isEmpty(passwordView.getText().toString()))
                btnSubmit.setEnabled(false);
            else
                btnSubmit.setEnabled(true);
        }

    }

}
