/*
 * Runs a two-step login screen: the user enters an email or a phone number, and the first submit
 * asks LoginViewModel for the account status; once that reveals the password field, the next
 * submit sends a password login. The active mode is never stored in a field but read from which
 * TextInputLayout is visible, and the password field's visibility picks which request the submit
 * button sends. The starting mode comes from intent extras or the last saved account, and the
 * country code in telCode comes from InstallConfig, CountryViewModel's list or the country picker.
 * Both requests show a loading dialog that the LiveData result observers dismiss; a successful
 * login writes settings, posts EventBus events and closes the host activity.
 */
package com.brilaria.eight.moudle.login.newactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.login.vm.LoginViewModel;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdCreateAct;
import com.brilaria.eight.moudle.me.profile.SelectCountryAct;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.List;

import app.util.DebugLog;

/**
 * One onClick serves every button and icon, matching layout views by id and code-built icons by
 * object identity, since those icons have no id.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used only by the DebugLog call in onDestroyView.
     */
    public static final String TAG = "j";
    /**
     * These values match the "type" intent extra read in handleIntentExtras and the type
     * notifyHost passes to LoginActivityV3.switchSignUpstart.
     */
    private final static int TYPE_EMAIL = 1; // 邮箱登录
    private final static int TYPE_PHONE = 2; // 手机登录

    //邮箱输入框
    TextInputLayout mTilEmail;
    /**
     * Gets email suggestions from InputFieldHelper and opens their dropdown in onFocusChanged when
     * it gains focus with text.
     */
    AutoCompleteTextView mEtEmail;

    //密码输入框
    TextInputLayout mTilPassword;
    TextInputEditText mEtPassword;

    //手机号输入框
    TextInputLayout mTilPhone;
    TextInputEditText mEtPhone;
    /**
     * Shows "+" followed by telCode; set by applyCountryList and onActivityResult.
     */
    TextView telTv;

    Button loginBt;
    TextView changeCheckType;
    TextView tvEmail;
    TextView tvPhone;
    /**
     * The email and password error and clear icons are built in initView; the phone ones come from
     * the layout.
     */
    ImageView ivEmailError;
    ImageView ivPasswordError;
    ImageView ivPhoneError;
    ImageView ivEmailClear;
    ImageView ivPasswordClear;
    ImageView ivPhoneClear;
    //登录数据模型
    private LoginViewModel loginViewModel;
    /**
     * Starts from InstallConfig in initView, may be replaced by the first country in the list
     * (when empty) or by the picker result, and is saved back only after a successful phone login.
     */
    private String telCode; // 国家码

    /**
     * Host activity, set in onViewCreated; used for the gesture guide and novice state after
     * login.
     */
    Context mCtx = null;

    /**
     * One watcher per field; the field it holds is compared by identity to pick which error and
     * clear icons to reset.
     */
    class InputTextWatcher implements TextWatcher {
        EditText mEditText;

        public InputTextWatcher(EditText senser) {
            mEditText = senser;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start, int before, int count) {

            // Re-checks the submit button on every keystroke, so it enables and disables as fields
            // fill or empty.
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Any edit clears that field's error and hides its error icon; the clear icon then
            // shows or hides from focus and emptiness via InputFieldHelper.setVisibilityFlag.
            boolean focus = mEditText.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(s.toString());

            if (mEditText == mEtEmail) {
                mTilEmail.setErrorEnabled(false);
                ivEmailError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(ivEmailClear, focus, isEmpty);

            } else if (mEditText == mEtPhone) {
                mTilPhone.setErrorEnabled(false);
                ivPhoneError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(ivPhoneClear, focus, isEmpty);


            } else if (mEditText == mEtPassword) {
                mTilPassword.setErrorEnabled(false);
                ivPasswordError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(ivPasswordClear, focus, isEmpty);

            }


        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; views are wired in onViewCreated.
        return inflater.inflate(R.layout.frag_login_v3, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.debug(TAG, "LoginFrag  切换注册 生命周期有没有走 ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCtx = getActivity();
        // 绑定事件
        initView(view);

        // 设置国家码
        observeSettings();

        // 绑定监听：登录结果、检查类型结果
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // These observers are tied to the view lifecycle and touch the views, so initView must
        // run before them.
        loginViewModel.getLoginResult().observe(getViewLifecycleOwner(), this::onLoginResult);
        loginViewModel.getAccountStatus().observe(getViewLifecycleOwner(), this::onCheckTypeResult);
    }


    /**
     * Order matters: views and listeners are set up first, then handleIntentExtras picks the mode
     * and prefills text (which fires the watchers), then telCode is read and the button state is
     * computed.
     */
    private void initView(View view) {
        // 邮箱
        mTilEmail = view.findViewById(R.id.til_email);
        mEtEmail = view.findViewById(R.id.et_email);
        // 密码
        mTilPassword = view.findViewById(R.id.til_password);
        // Hidden at start; it becomes visible only after a status check or when the intent carries
        // errorInfo, and onClick uses that visibility to choose between the two submit paths.
        mTilPassword.setVisibility(View.GONE);
        mEtPassword = view.findViewById(R.id.et_password);
        // 手机号
        mTilPhone = view.findViewById(R.id.til_phone);
        mEtPhone = view.findViewById(R.id.et_phone);
        telTv = view.findViewById(R.id.tv_tel_code);
        loginBt = view.findViewById(R.id.btn_submit);
        changeCheckType = view.findViewById(R.id.tv_change);
        tvEmail = view.findViewById(R.id.tv_email);
        tvPhone = view.findViewById(R.id.tv_phone);
        view.findViewById(R.id.tv_phone_hint).setVisibility(View.GONE);

        // 绑定点击事件
        view.findViewById(R.id.iv_tel_code).setOnClickListener(this);
        view.findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        telTv.setOnClickListener(this);
        loginBt.setOnClickListener(this);
        changeCheckType.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        tvPhone.setOnClickListener(this);

        // The phone field gets a focus underline and the email field gets suggestions, both from
        // InputFieldHelper.
        InputFieldHelper.setupFocusUnderline(mEtPhone);
        InputFieldHelper.setupEmailSuggestions(mEtEmail);

        Drawable crossDrawable = null;
        Drawable errorIcon = null;

        // ====== 添加清除按钮 =======
        ivEmailClear = new ImageView(getActivity());
        // One tinted cross drawable is shared by all three clear icons; the error icon below
        // reuses the same image in a different tint for all three error icons.
        crossDrawable = DrawableUtils.tint(getActivity().getApplication(), R.drawable.ic_clear_login_v3, R.color.loging_v3_pwd_toggle);
        ivEmailClear.setImageDrawable(crossDrawable);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Email icons sit 15dp from the end and password icons 50dp; each field's clear and error
        // icon get the same gravity and margin, so they take the same spot and the code shows one
        // at a time.
        int rightPadding = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 15);
        flp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        flp.rightMargin = rightPadding;
        ivEmailClear.setLayoutParams(flp);

        InputFieldHelper.adjustEditPadding(mTilEmail, ivEmailClear);

        ivPasswordClear = new ImageView(getActivity());
        ivPasswordClear.setImageDrawable(crossDrawable);
        FrameLayout.LayoutParams flpps = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int rightPaddingpsw = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 50);
        flpps.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        flpps.rightMargin = rightPaddingpsw;
        ivPasswordClear.setLayoutParams(flpps);
        InputFieldHelper.adjustEditPadding(mTilPassword, ivPasswordClear);

        ivPhoneClear = view.findViewById(R.id.iv_phone_clear);
        ivPhoneClear.setImageDrawable(crossDrawable);


        // The code-built icons start hidden; the phone icons keep whatever visibility the layout
        // gives them.
        ivEmailClear.setVisibility(View.GONE);
        ivPasswordClear.setVisibility(View.GONE);

        // ===== 添加错误图标 ==========
        ivEmailError = new ImageView(getActivity());
        errorIcon = DrawableUtils.tint(getActivity().getApplicationContext(), R.drawable.ic_clear_login_v3, R.color.color_ff4164);
        ivEmailError.setImageDrawable(errorIcon);
        FrameLayout.LayoutParams flpde = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int rightPaddingde = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 15);
        flpde.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        flpde.rightMargin = rightPaddingde;
        ivEmailError.setLayoutParams(flpde);
        InputFieldHelper.adjustEditPadding(mTilEmail, ivEmailError);

        ivPasswordError = new ImageView(getActivity());
        ivPasswordError.setImageDrawable(errorIcon);
        FrameLayout.LayoutParams flpdepd = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int rightPaddingp = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 50);
        flpdepd.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        flpdepd.rightMargin = rightPaddingp;
        ivPasswordError.setLayoutParams(flpdepd);
        InputFieldHelper.adjustEditPadding(mTilPassword, ivPasswordError);

        ivPhoneError = view.findViewById(R.id.phoneErrorView);
        ivPhoneError.setImageDrawable(errorIcon);

        ivEmailError.setVisibility(View.GONE);
        ivPasswordError.setVisibility(View.GONE);

        // All six icons route to onClick, where each error/clear pair empties its own field.
        ivPhoneError.setOnClickListener(this);
        ivEmailError.setOnClickListener(this);
        ivPasswordError.setOnClickListener(this);
        ivPhoneClear.setOnClickListener(this);
        ivEmailClear.setOnClickListener(this);
        ivPasswordClear.setOnClickListener(this);

        bindTextWatchers();
        bindEditorActions();


        // check param
        Intent intent = getActivity().getIntent();
        handleIntentExtras(intent);
        // Read after the mode is chosen; observeSettings runs after initView, so the country list
        // is matched against this value.
        telCode = InstallConfig.getInstance(getActivity().getApplicationContext()).getTelCode();
        // Sets the first button state after any prefilled text is in place.
        updateSubmitButton();
    }

    /**
     * Each field gets its own watcher but all share the single focusListener.
     */
    void bindTextWatchers() {
        mEtEmail.addTextChangedListener(new InputTextWatcher(mEtEmail));
        mEtPhone.addTextChangedListener(new InputTextWatcher(mEtPhone));
        mEtPassword.addTextChangedListener(new InputTextWatcher(mEtPassword));
        mEtEmail.setOnFocusChangeListener(focusListener);
        mEtPhone.setOnFocusChangeListener(focusListener);
        mEtPassword.setOnFocusChangeListener(focusListener);
    }

    /**
     * Built when the fragment is constructed, so it exists before bindTextWatchers uses it.
     */
    View.OnFocusChangeListener focusListener = this::onFocusChanged;

    void bindEditorActions() {
        // The password field's Done action submits; the email field only consumes hardware Enter
        // key events.
        mEtPassword.setOnEditorActionListener(this::onEditorSubmit);
        mEtEmail.setOnEditorActionListener(LoginFragment::isEnterKey);
    }

    /**
     * Example: with no "type" extra and a saved account of "5551234" (no "@"), type becomes
     * TYPE_PHONE and the phone field is prefilled; a saved address with "@" or no saved account
     * gives email mode. When type is 0, the intent's "phone" extra is replaced by the saved
     * account.
     */
    private void handleIntentExtras(Intent intent) {
        int type = intent.getIntExtra("type", 0);

        String pMail = intent.getStringExtra("phone");
        String errorInfo = intent.getStringExtra("errorInfo");

        if (type == 0) {
            // 根据上次登录的账号判断登录方式
            InstallConfig config2 = InstallConfig.getInstance(MyApplication.getInstance());
            pMail = config2.getLoginAccount();
            if (!StringUtils.isEmpty(pMail) && !pMail.contains("@")) {
                type = TYPE_PHONE;
            } else {
                type = TYPE_EMAIL;
            }
        }
        if (type == TYPE_EMAIL) {
            switchToEmailMode(pMail, errorInfo);
        } else {
            switchToPhoneMode(pMail, errorInfo);
        }

        // An incoming error message also reveals the password field and opens the keyboard on it,
        // skipping the status check step.
        if (!StringUtils.isEmpty(errorInfo)) {
            mTilPassword.setVisibility(View.VISIBLE);
            showKeyboard(true, mEtPassword);

        }
    }

    /**
     * Returns true only for key events carrying Enter, so that key is consumed; IME actions arrive
     * with a null event and are not consumed.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Non-Done actions return false so default handling goes on; once the fragment is detached the
     * action is consumed with no effect. Submitting goes through loginBt.performClick only when
     * the button is enabled, so the same checks apply as for a tap.
     */
    private boolean onEditorSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        } else if (!isAdded()) {
            return true;
        }
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtPassword.getWindowToken(), 0);
        }

        if (loginBt.isEnabled()) {
            loginBt.performClick();
        }
        return true;
    }


    /**
     * Called for all three fields; the view is cast to EditText, so the listener must only be set
     * on EditText fields.
     */
    private void onFocusChanged(View view, boolean isFocuse) {
        EditText senser = (EditText) view;
        boolean isEmpty = StringUtils.isEmpty(senser.getText().toString());

        if (view == mEtEmail) { //邮箱

            InputFieldHelper.setVisibilityFlag(ivEmailClear, isFocuse, isEmpty);
            // The host is cast to BaseActivity; the dropdown opens only when that activity reports
            // it is attached.
            if (isFocuse && !isEmpty && ((BaseActivity) getActivity()).isAttached()) {
                mEtEmail.showDropDown();
            }

        } else if (view == mEtPhone) {//手机
            InputFieldHelper.setVisibilityFlag(ivPhoneClear, isFocuse, isEmpty);

        } else if (view == mEtPassword) {//密码
            // Focusing the password field clears any leftover account error on either field by
            // setting empty text and hiding its icon.
            if (mTilPhone.getError() != null) {
                ivPhoneError.setVisibility(View.GONE);
                mTilPhone.setError("");
            }
            if (mTilEmail.getError() != null) {
                ivEmailError.setVisibility(View.GONE);
                mTilEmail.setError("");
            }
            InputFieldHelper.setVisibilityFlag(ivPasswordClear, isFocuse, isEmpty);

        }
    }

    // ========================== 网络协议响应 ==========================

    /**
     * 登录结果回调
     * <p>
     * 1、登录成功
     * 2、未设置密码:跳转到设置密码页面
     * 3、其它错误
     */
    private void onLoginResult(HttpResponse<UserInfo> result) {

        ((BaseActivity) getActivity()).dismissLoading();
        // On success it saves the user name if data is present, shows the server message or a
        // fallback string, may open the gesture guide, closes the host, marks the login state,
        // posts refresh events and runs AppInitializer.onLogin.
        if (result.isSuccess()) {
            // 首页需要刷新一下数据
            HomeFragment.needRefresh = true;
            if (result.getData() != null)
                InstallConfig.getInstance(MyApplication.getInstance()).setUserName(result.getData().getUserName());

            // Only a phone login stores telCode, so an email login leaves the stored country code
            // untouched.
            if (mTilPhone.getVisibility() == View.VISIBLE) {
                InstallConfig.getInstance(MyApplication.getInstance()).setTelCode(telCode);
            }
            // 登录成功
            showCusToast(StringUtils.defaultIfEmpty(result.getErrorInfo(), getString(R.string.s19_48)));

            if (GesturePwdHelper.shouldShowGestureCreateGuide(mCtx)) {
                GesturePwdCreateAct.start(mCtx, true);
            }
            LoginUtil.updateNoviceEffortState(mCtx);
            ((BaseActivity) getActivity()).goBack();

            NavState.setLoginState(MyApplication.getInstance(), true);
            EventBus.getDefault().post(new TradeRefreshEvent());
            EventBus.getDefault().post(new LoginNIMEvent());
            AppInitializer.onLogin(MyApplication.getInstance());

        } else if (ApiErrorHandler.isGlobalError(result.getErrorCode())) {
            // Errors that ApiErrorHandler marks as global are only toasted, with no field state
            // changed.
            showCusToast(result.getErrorInfo());
        } else if ("10103".equals(result.getErrorCode()) || "10031".equals(result.getErrorCode())) {
            //密码输入不正确
            ivPasswordError.setVisibility(View.VISIBLE);
            // The clear icon is hidden because the error icon takes the same spot.
            ivPasswordClear.setVisibility(View.GONE);
            mTilPassword.setError(result.getErrorInfo());

        } else if ("10053".equals(result.getErrorCode())) {
            // This code opens the reset-password screen for the current account.
            goToResetPassword();

        } else if ("10043".equals(result.getErrorCode()) || "10042".equals(result.getErrorCode())) {
            // These codes hand control to the host activity with the current account text and the
            // server message.
            notifyHost(isEmailMode(), result.getErrorInfo());

        } else {
            // 其它错误：显示错误信息
            if (isEmailMode()) {
                // Any other error is shown on the account field of the active mode.
                ivEmailError.setVisibility(View.VISIBLE);
                ivEmailClear.setVisibility(View.GONE);
                mTilEmail.setError(result.getErrorInfo());
            } else {
                ivPhoneError.setVisibility(View.VISIBLE);
                mTilPhone.setError(result.getErrorInfo());
            }
        }
    }

    /**
     * 邮箱 或者 手机检查结果回调
     * <p>
     * 检查成功：显示密码输入框
     * 结果为 1：跳转到重置密码界面
     * 出错：显示出错信息
     */
    private void onCheckTypeResult(HttpResponse<Integer> result) {
        ((BaseActivity) getActivity()).dismissLoading();
        // Null results return only after the loading dialog is already dismissed.
        if (result == null) return;
        if (result.isSuccess()) {
            // Data 2 and any value other than 1 both reveal the password field; only 1 goes to the
            // reset-password screen.
            if (2 == result.getData()) {
                mTilPassword.setVisibility(View.VISIBLE);
                showKeyboard(true, mEtPassword);
                // Needed because the newly shown password field is empty, so the button turns
                // disabled until a password is typed.
                updateSubmitButton();

            } else if (1 == result.getData()) {
                goToResetPassword();
            } else {
                mTilPassword.setVisibility(View.VISIBLE);
                showKeyboard(true, mEtPassword);
                updateSubmitButton();

            }

        } else if ("10053".equals(result.getErrorCode())) {
            goToResetPassword();

        } else if ("10043".equals(result.getErrorCode())) {
            // Unlike onLoginResult, only this one code hands off to the host here.
            notifyHost(isEmailMode(), result.getErrorInfo());

        } else {
            showCusToast(result.getErrorInfo());
        }

    }

    /**
     * 国家码下拉列表回调
     */
    private void onCountryListResult(HttpResponse result) {
        // Casts the raw response data to a country list without a check.
        applyCountryList((List<CountryObj>) result.getData());
    }

    // ============= 事件处理 ========================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code passed to SelectCountryAct.launchForResult in onClick.
        if (requestCode == 101) {
            if (resultCode == getActivity().RESULT_OK) {
                // The chosen country arrives as a serializable "object" extra; its code replaces
                // telCode and the label.
                CountryObj obj = (CountryObj) data.getSerializableExtra("object");
                telCode = obj.getTelCode();
                telTv.setText(String.format("+%s", telCode));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        //  登录 按钮处理
        if (vid == R.id.btn_submit) {

            // A visible password field means the status check already passed, so a password login
            // is sent; otherwise the account status is checked.
            if (mTilPassword.getVisibility() == View.VISIBLE) {
                submitPasswordLogin();

            } else {
                submitCodeLogin();
            }

        } else if (vid == R.id.tv_change) {
            // 切换 勾选框回调处理
            if (isEmailMode()) { //切换到 手机号码登录
                EventTracker.logAnalyticsEvent(v.getContext(), "mobile_login"); // 手机号码登录
                // 切换到手机模式
                changeCheckType.setText(R.string.s1_85);
                updateTabStyle(tvEmail, false);
                updateTabStyle(tvPhone, true);
                mTilEmail.setVisibility(View.GONE);
                mTilPhone.setVisibility(View.VISIBLE);
                mTilPassword.setVisibility(View.GONE);
                mEtPassword.setText("");
            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), "email_login"); // 邮箱登录
                // 切换到邮箱模式
                changeCheckType.setText(R.string.s1_84);

                updateTabStyle(tvEmail, true);
                updateTabStyle(tvPhone, false);
                mTilEmail.setVisibility(View.VISIBLE);
                mTilPhone.setVisibility(View.GONE);
                mTilPassword.setVisibility(View.GONE);
                mEtPassword.setText("");

            }
            // Re-checked because the visible account field changed.
            updateSubmitButton();

        } else if (vid == R.id.tv_tel_code || vid == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(v.getContext(), "country_register");
            // Opens the country picker with request code 101, which onActivityResult matches.
            SelectCountryAct.launchForResult(getActivity(), 101, true);

        } else if (vid == R.id.tv_login) { // 马上注册
            EventTracker.logAnalyticsEvent(v.getContext(), "register_login");
            goToRegister(isEmailMode());
        } else if (vid == R.id.tv_forget_pwd) {
            // 跳转到手机号码/邮箱功能面
            EventTracker.logAnalyticsEvent(v.getContext(), "forgot_login");
            // Passes the typed email only in email mode; phone mode passes null.
            ResetPwdIndexAct.startWithEmailHint(getActivity(), true, isEmailMode() ? mEtEmail.getText().toString() : null);

        } else if (v == ivPhoneError || v == ivPhoneClear) {
            // Setting null text fires the watcher, which hides the error icon and updates the
            // clear icon.
            mEtPhone.setText(null);

        } else if (v == ivEmailError || v == ivEmailClear) {
            mEtEmail.setText(null);
        } else if (v == ivPasswordError || v == ivPasswordClear) {
            mEtPassword.setText(null);
        } else if (vid == R.id.tv_email || vid == R.id.tv_phone) {
            // Tapping the already selected tab does nothing; otherwise it reuses the tv_change
            // mode-switch logic through callOnClick.
            if (!v.isSelected()) {
                changeCheckType.callOnClick();
            }
        }
    }

    /**
     * Marks a tab selected or not and sets the matching bottom drawable.
     */
    private void updateTabStyle(TextView textView, boolean is) {
        textView.setSelected(is);
        if (is) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.login_bg_up_in));
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.login_bg_up_in_not));
        }
    }


    // ============= 界面展示 ========================

    void updateSubmitButton() {
        // Enabled when the visible account field has text and the password field is either hidden
        // or filled. Example: phone mode with "123" and password hidden gives enabled; once the
        // password field appears empty, it gives disabled.
        if (((mTilPhone.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(mEtPhone.getText().toString()))
                || (mTilEmail.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(mEtEmail.getText().toString())))
                && ((mTilPassword.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(mEtPassword.getText().toString())) || mTilPassword.getVisibility() == View.GONE)) {

            loginBt.setEnabled(true);
        } else {
            loginBt.setEnabled(false);
        }
    }

    /**
     * Account and password are trimmed; phone mode needs a telCode, and email login sends a null
     * country code.
     */
    private void submitPasswordLogin() {
        boolean isMobile = mTilPhone.getVisibility() == View.VISIBLE;
        String account = isMobile ? mEtPhone.getText().toString().trim() : mEtEmail.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        if (isMobile && StringUtils.isEmpty(telCode)) {
            showCusToast(R.string.s23_73);
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog(null);
        loginViewModel.login(isMobile ? telCode : null, account, password);
    }

    /**
     * Follows the same account and country-code rules as the password path but only asks for
     * account status, handled by onCheckTypeResult.
     */
    private void submitCodeLogin() {
        boolean isMobile = mTilPhone.getVisibility() == View.VISIBLE; // 手机号码登录
        String account = isMobile ? mEtPhone.getText().toString().trim() : mEtEmail.getText().toString().trim();

        if (isMobile && StringUtils.isEmpty(telCode)) {
            showCusToast(R.string.s23_73);
            return;
        }

        ((BaseActivity) getActivity()).showLoadingDialog(null);
        loginViewModel.checkAccountStatus(isMobile ? telCode : null, account);
    }

    /**
     * Correct only because every mode switch sets both account layouts' visibility together.
     */
    public boolean isEmailMode() {
        return mTilEmail.getVisibility() == View.VISIBLE;
    }

    /**
     * Casts the host to LoginActivityV3 and sends TYPE_EMAIL or TYPE_PHONE with the active field's
     * current text.
     */
    public void notifyHost(boolean isEmailMode, String errorInfo) {
        if (((LoginActivityV3) getActivity()) != null)
            ((LoginActivityV3) getActivity()).switchSignUpstart(isEmailMode ? TYPE_EMAIL : TYPE_PHONE, isEmailMode ? mEtEmail.getText().toString() : mEtPhone.getText().toString(), errorInfo);
    }

    /**
     * Same hand-off with an empty error message.
     */
    public void goToRegister(boolean isEmailMode) {
        notifyHost(isEmailMode, "");
    }

    /**
     * Leaves the password field's visibility alone; the text is set before the error, so the
     * watcher's clearing does not wipe the incoming error.
     */
    public void switchToEmailMode(String mail, String errorInfo) {
        changeCheckType.setText(R.string.s1_84);
        updateTabStyle(tvEmail, true);
        updateTabStyle(tvPhone, false);
        mTilEmail.setVisibility(View.VISIBLE);
        mTilPhone.setVisibility(View.GONE);
        if(mEtEmail != null && !StringUtils.isEmpty(mail)){
            mEtEmail.setText(mail);
        }
        if (!StringUtils.isEmpty(errorInfo)) {
            ivEmailError.setVisibility(View.VISIBLE);
            ivEmailClear.setVisibility(View.GONE);
            mTilEmail.setError(errorInfo);
        }
    }

    /**
     * The phone mirror of switchToEmailMode, with the same text-before-error order.
     */
    public void switchToPhoneMode(String phone, String errorInfo) {

        changeCheckType.setText(R.string.s1_85);
        updateTabStyle(tvEmail, false);
        updateTabStyle(tvPhone, true);
        mTilPhone.setVisibility(View.VISIBLE);
        mTilEmail.setVisibility(View.GONE);
        if(mEtPhone != null && !StringUtils.isEmpty(phone)){
            mEtPhone.setText(phone);
        }
        if (!StringUtils.isEmpty(errorInfo)) {
            ivPhoneError.setVisibility(View.VISIBLE);
            mTilPhone.setError(errorInfo);
        }
    }

    /**
     * Example: telCode "44" with "44" in the list sets the label to "+44"; a code not in the list
     * leaves the label as it was and keeps telCode; an empty telCode takes the first entry's code.
     */
    public void applyCountryList(List<CountryObj> countryList) {
        // 设置国家码
        if (countryList == null || countryList.size() == 0) {
            return;
        }

        if (!StringUtils.isEmpty(telCode)) { // 已有国家码，且在列表中时才显示
            for (int i = 0; i < countryList.size(); i++) {
                CountryObj countryObj1 = countryList.get(i);
                if (telCode.equals(countryObj1.getTelCode())) {
                    telTv.setText(String.format("+%s", telCode));
                    return;
                }
            }

        } else { // 没有国家码时取列表第一个
            telCode = countryList.get(0).getTelCode();
            telTv.setText(String.format("+%s", telCode));
        }
    }

    /**
     * Observes with the fragment's own lifecycle rather than the view's, and starts a fetch each
     * time the view is created.
     */
    private void observeSettings() {
        CountryViewModel countryViewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        // 登录国家码列表
        countryViewModel.getLoginCountries().observe(this, this::onCountryListResult);
        // 加载接口
        countryViewModel.fetchLoginCountries();
    }

    /**
     * Posting to the field's queue runs the work after the current UI pass; isAdded is checked
     * because the fragment may be detached by then.
     */
    public void showKeyboard(final Boolean isOpen, final EditText senser) {

        senser.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm == null) return;
                    if (isOpen) {
                        senser.setFocusable(true);
                        senser.setFocusableInTouchMode(true);
                        senser.requestFocus();
                        if (senser == null) {
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } else {
                            imm.showSoftInput(senser, 0);
                        }
                    } else {
                        if (senser != null) {
                            imm.hideSoftInputFromWindow(senser.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes type 3 in email mode and 4 in phone mode, with the active field's text.
     */
    public void goToResetPassword() {
        boolean isEmailMode = isEmailMode();
        int type = isEmailMode ? 3 : 4;
        //进入重置密码页面
        ResetPwdIndexAct.start(getActivity(), type, isEmailMode ? mEtEmail.getText().toString() : mEtPhone.getText().toString());
    }

}
