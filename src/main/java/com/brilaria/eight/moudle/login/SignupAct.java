/*
 * Runs a sign-up screen with two forms: email plus password, or phone number plus country dial
 * code, with only one visible at a time. Which form is active is read from the visibility of
 * emailLayout (isPhoneMode), and telCode holds the dial code shared by the country picker, the
 * submit gate and the success path. Text watchers and focus listeners keep the submit button,
 * clear icons and error icons in step with the fields. submitForm validates and hands off to
 * RegisterViewModel. The two result handlers then open code verification or the login screen, or
 * show the server's error on the field.
 */
package com.brilaria.eight.moudle.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import com.facebook.CallbackManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.login.vm.RegisterViewModel;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.profile.SelectCountryAct;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SignupAct extends BaseActivity implements View.OnClickListener {

    /**
     * Error codes matched against the server response: the first in handlePhoneRegisterResult, the
     * second in handleEmailRegisterResult. On a match the user is sent to LoginActivity with the
     * server's message and this screen finishes.
     */
    private static final String PHONE_ACCOUNT_EXISTS_CODE = "10006";
    private static final String EMAIL_ACCOUNT_EXISTS_CODE = "10041";
    RegisterViewModel registerViewModel;
    CallbackManager callbackManager;

    /**
     * Country dial code without the plus sign, e.g. "44" is shown as "+44". It is seeded from
     * InstallConfig in initView, replaced by the country picker or the first fetched country,
     * required for the phone form and saved on email signup success.
     */
    private String telCode;

    TextInputLayout emailLayout;
    AutoCompleteTextView emailEdit;
    TextInputLayout passwordLayout;
    TextInputEditText passwordEdit;
    TextInputLayout phoneLayout;
    TextInputEditText phoneEdit;
    TextView telCodeView;
    Button submitButton;
    TextView changeModeView;
    TextView emailTab;
    TextView phoneTab;
    TextView passwordTipView;
    TextView loginView;
    TextView registerTipView;

    /**
     * Icons shown beside a field when a validation or server error is set on it. The next edit
     * hides them again, and tapping one empties its field, the same as the clear icons.
     */
    ImageView emailErrorView;
    ImageView passwordErrorView;
    ImageView phoneErrorView;

    /**
     * Clear icons whose visibility InputFieldHelper.setVisibilityFlag derives from the field's
     * focus and emptiness. The email and password ones are built in initView; the phone one comes
     * from the layout.
     */
    ImageView emailClearView;
    ImageView passwordClearView;
    ImageView phoneClearView;

    /**
     * Registers onCountriesResult as the observer of the country list before starting the fetch,
     * so the loaded list reaches applyCountryList.
     */
    private void observeCountryList() {
        final CountryViewModel viewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        viewModel.getCountries().observe(this, this::onCountriesResult);

        viewModel.fetchCountries();
    }

    public static void startLoginV3(@NonNull Context context) {
        LoginActivityV3.Companion.startLoginTag(context);
    }

    /**
     * Starts this screen with a "type" of 1 for the email form and an optional prefilled account.
     * Any other non-zero value picks the phone form, and 0 lets handleIntent choose. The same
     * intent is then also passed to LoginActivityV3's startLoginTag.
     */
    public static void startSignup(@NonNull Context context, int type, String phone) {
        final Intent intent = new Intent(context, SignupAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
        LoginActivityV3.Companion.startLoginTag(context, intent);
    }

    /**
     * Binds the layout views and their listeners, adds the icon views, then restores the mode. The
     * watchers are attached before handleIntent prefills a field, and telCode is read just before
     * it, so the prefill's text change already updates the submit button with a known dial code.
     */
    private void initView() {

        emailLayout = findViewById(R.id.til_email);
        emailEdit = (AutoCompleteTextView) findViewById(R.id.et_email);
        passwordLayout = findViewById(R.id.til_password);
        passwordEdit = (TextInputEditText) findViewById(R.id.et_password);
        phoneLayout = findViewById(R.id.til_phone);
        phoneEdit = (TextInputEditText) findViewById(R.id.et_phone);
        telCodeView = findViewById(R.id.tv_tel_code);
        submitButton = findViewById(R.id.btn_submit);
        changeModeView = findViewById(R.id.tv_change);
        emailTab = findViewById(R.id.tv_email);
        phoneTab = findViewById(R.id.tv_phone);
        passwordTipView = findViewById(R.id.tv_pwd_tip);
        loginView = findViewById(R.id.tv_login);
        registerTipView = findViewById(R.id.tv_reg_tip);

        final View phoneTipView = findViewById(R.id.tv_phone_hint);
        phoneTipView.setVisibility(View.GONE);

        findViewById(R.id.iv_tel_code).setOnClickListener(this);
        findViewById(R.id.btn_facebook).setOnClickListener(this);

        telCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        changeModeView.setOnClickListener(this);
        emailTab.setOnClickListener(this);
        phoneTab.setOnClickListener(this);
        loginView.setOnClickListener(this);

        InputFieldHelper.setupFocusUnderline(phoneEdit);
        InputFieldHelper.setupEmailSuggestions(emailEdit);

        {
            // The email and password clear icons share one tinted drawable; adjustEditPadding
            // receives each icon together with its TextInputLayout.
            emailClearView = new ImageView(this);
            final Drawable drawable = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear, R.color.app_register_color);

            emailClearView.setImageDrawable(drawable);
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            emailClearView.setLayoutParams(lp);
            InputFieldHelper.adjustEditPadding(emailLayout, emailClearView);

            passwordClearView = new ImageView(this);
            passwordClearView.setImageDrawable(drawable);
            final FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            // The password icons are placed 50dp in from the end edge, while the email icons sit
            // flush against it.
            lp2.rightMargin = KDisplayUtil.dip2px(this.getApplicationContext(), 50.0F);
            passwordClearView.setLayoutParams(lp2);
            InputFieldHelper.adjustEditPadding(passwordLayout, passwordClearView);

            phoneClearView = (ImageView) findViewById(R.id.iv_phone_clear);
        }

        {
            emailClearView.setVisibility(View.GONE);
            passwordClearView.setVisibility(View.GONE);
        }

        {
            emailErrorView = new ImageView(this);
            // Same ic_clear drawable as the clear buttons but tinted with R.color._red, so error
            // and clear icons differ only by colour.
            final Drawable drawable = DrawableUtils.tintDrawable(this.getApplicationContext(), this.getResources().getDrawable(R.drawable.ic_clear), R.color._red);

            emailErrorView.setImageDrawable(drawable);
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            emailErrorView.setLayoutParams(lp);
            InputFieldHelper.adjustEditPadding(emailLayout, emailErrorView);

            passwordErrorView = new ImageView(this);
            passwordErrorView.setImageDrawable(drawable);
            final FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            lp2.rightMargin = KDisplayUtil.dip2px(this.getApplicationContext(), 50.0F);
            passwordErrorView.setLayoutParams(lp2);
            InputFieldHelper.adjustEditPadding(passwordLayout, passwordErrorView);

            phoneErrorView = (ImageView) findViewById(R.id.phoneErrorView);
        }

        {
            // Error and clear icons all route to onClick, where either kind empties its own field.
            emailErrorView.setVisibility(View.GONE);
            passwordErrorView.setVisibility(View.GONE);
            emailErrorView.setOnClickListener(this);
            passwordErrorView.setOnClickListener(this);
            phoneErrorView.setOnClickListener(this);

            emailClearView.setOnClickListener(this);
            passwordClearView.setOnClickListener(this);
            phoneClearView.setOnClickListener(this);
        }

        addTextWatchers();
        setupEditorActions();

        telCode = InstallConfig.getInstance(getApplicationContext()).getTelCode();
        handleIntent(getIntent());

        TextView tvRule = findViewById(R.id.tv_rule);
        String privacyUrl = AppConfig.PRIVACY_URL;
        String userAgreement = AppConfig.AGREEMENT_URL;
        String riskDisclosureStatement = AppConfig.PRIVACY_URL;
        // Turns R.string.s1_33 into linked text, handing TextLinkHelper the three URLs in this
        // order.
        TextLinkHelper.setLinkText(tvRule, R.string.s1_33, R.color.app_register_color, "pdf_pdf_pdf", new String[]{privacyUrl, userAgreement, riskDisclosureStatement});

        StartupConfigObj startupConfig = ConfigManager.getInstance().getStartupConfig();
        // The registration tip is replaced with the startup config's HTML only when that config
        // exists and the style text is non-empty; otherwise the layout's text stays.
        if (startupConfig != null && !StringUtils.isEmpty(startupConfig.getRegVoucherInfoStyle())) {
            registerTipView.setText(Html.fromHtml(startupConfig.getRegVoucherInfoStyle(), null, new SpanStyleTagHandler()));
        }
    }

    /**
     * Asks before leaving, since goBack routes here. The first callback logs the give-up, sets
     * NavState.gaveUpRegister and leaves; the second does nothing.
     */
    private void showGiveUpDialog() {
        DialogUtils.showConfirmDialog(this, getResources().getString(R.string.s1_22), getResources().getString(R.string.s1_23), getResources().getString(R.string.s1_24), true, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EventTracker.logAnalyticsEvent(getApplicationContext(), "give_up_register");
                NavState.gaveUpRegister = true;
                // Calls BaseActivity's goBack directly, because this class's own goBack would only
                // reopen this dialog.
                SignupAct.super.goBack();
                return false;
            }
        }, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    private void handleIntent(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        String phone = intent.getStringExtra("phone");

        if (type == 0) {
            phone = InstallConfig.getInstance(MyApplication.getInstance()).getLastAccount();
            if (StringUtils.isEmpty(phone) || phone.contains("@")) {
                type = 1;
            } else {
                type = 2;
            }
        }
        if (type == 1) {
            switchToEmailMode(phone);
        } else {
            switchToPhoneMode(phone);
        }
    }

    private void handleEmailRegisterResult(HttpResponse<UserInfo> response) {
        // Closes the loading dialog that submitForm opened for the email path.
        dismissLoading();
        if (response.isSuccess()) {
            AccountState.justRegistered = true;
            Context context = getApplicationContext();
            String userName = null;
            if (response.getData() != null) {
                userName = response.getData().getUserName();
            }
            // With a stored user, the name and dial code are saved, TradeRefreshEvent and
            // LoginNIMEvent are posted and the screen closes. Without one, the screen closes and
            // LoginActivity opens with the returned user name, which is null when the response has
            // no data.
            boolean hasUser = new UserInfoDao(context).hasUser();
            if (hasUser) {
                InstallConfig.getInstance(context).setUserName(userName);
                InstallConfig.getInstance(context).setTelCode(telCode);
                EventBus.getDefault().post(new TradeRefreshEvent());
                EventBus.getDefault().post(new LoginNIMEvent());
                EventTracker.logAnalyticsEvent(this, "later_register");
                finish();
            } else {
                finish();
                LoginActivity.start(this, userName);
            }
            // Runs on both success branches, after finish has been called.
            SignupUtil.Companion.signupSuccess();
        } else if (ApiErrorHandler.isSessionExpiredCode(response.getErrorCode())) {
            showToastText(response.getErrorInfo());
        } else if (response.getErrorCode().equals(EMAIL_ACCOUNT_EXISTS_CODE)) {
            // Existing-account case: passes 1 and the email text while the email form shows, else
            // 2 and the phone text, together with the server message.
            EventTracker.logAnalyticsEvent(this, "login_register");
            boolean phoneMode = isPhoneMode();
            LoginActivity.launchWithError(this, phoneMode ? 1 : 2, (phoneMode ? emailEdit.getText() : phoneEdit.getText()).toString(), response.getErrorInfo());
            finish();
        } else {
            // Any other error is shown on the email field; afterTextChanged clears it on the next
            // edit.
            emailErrorView.setVisibility(View.VISIBLE);
            emailLayout.setError(response.getErrorInfo());
        }
    }

    /**
     * Handles the SMS request for phone signup. No loading dialog is open on this path, so none is
     * dismissed. Success opens VerifyCodeAct with the dial code, the typed number and the server
     * message. Failures split like the email handler, but against the phone error code and field.
     */
    private void handlePhoneRegisterResult(HttpResponse<DefaultObj> response) {
        if (response.isSuccess()) {
            VerifyCodeAct.start(this, telCode, phoneEdit.getText().toString(), response.getData().getMsg());
        } else if (ApiErrorHandler.isSessionExpiredCode(response.getErrorCode())) {
            showToastText(response.getErrorInfo());
        } else if (response.getErrorCode().equals(PHONE_ACCOUNT_EXISTS_CODE)) {
            EventTracker.logAnalyticsEvent(this, "login_register");
            boolean phoneMode = isPhoneMode();
            LoginActivity.launchWithError(this, !phoneMode ? 2 : 1, (phoneMode ? emailEdit.getText() : phoneEdit.getText()).toString(), response.getErrorInfo());
            finish();
        } else {
            phoneErrorView.setVisibility(View.VISIBLE);
            phoneLayout.setError(response.getErrorInfo());
        }
    }

    /**
     * Does nothing when the view has no window token.
     */
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Casts the untyped response data to a country list; applyCountryList ignores a null or empty
     * list.
     */
    private void onCountriesResult(HttpResponse response) {
        final List<CountryObj> countries = (List<CountryObj>) response.getData();
        applyCountryList(countries);
    }

    /**
     * Shared focus handler for the three fields, told apart by identity. Each clear icon follows
     * its field's focus and emptiness.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        final EditText editText = (EditText) view;
        final boolean isEmpty = StringUtils.isEmpty(editText.getText().toString());
        if (view == emailEdit) {
            InputFieldHelper.setVisibilityFlag(emailClearView, hasFocus, isEmpty);
            // The email suggestion dropdown opens only when focus arrives on non-empty text and
            // isAttached() is true.
            if (hasFocus && !isEmpty && isAttached()) {
                emailEdit.showDropDown();
            }
        } else if (view == phoneEdit) {
            InputFieldHelper.setVisibilityFlag(phoneClearView, hasFocus, isEmpty);
        } else if (view == passwordEdit) {
            InputFieldHelper.setVisibilityFlag(passwordClearView, hasFocus, isEmpty);
        }
    }

    /**
     * Done on the password keyboard hides it and submits only if the button is enabled, so the
     * watcher's gate applies here too. Returning true consumes the action; any other action falls
     * through.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            if (submitButton.isEnabled()) {
                submitButton.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores the view and action id and is true only for an Enter key event, which the email
     * field's listener then consumes.
     */
    private static boolean isEnterKey(TextView view, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    void setupEditorActions() {
        passwordEdit.setOnEditorActionListener(this::onEditorAction);
        emailEdit.setOnEditorActionListener((view, actionId, event) -> SignupAct.isEnterKey(view, actionId, event));
    }

    /**
     * Shows the email and password fields with the password tip and selects the email tab. It
     * prefills the email only for a non-empty account, leaving existing text otherwise.
     */
    public void switchToEmailMode(@Nullable String account) {
        changeModeView.setText(R.string.s1_84);
        emailTab.setSelected(true);
        phoneTab.setSelected(false);
        emailLayout.setVisibility(View.VISIBLE);
        phoneLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);
        passwordTipView.setVisibility(View.VISIBLE);
        if (emailEdit != null && !StringUtils.isEmpty(account)) {
            emailEdit.setText(account);
        }
    }

    /**
     * Phone signup sends no password, so the password field and tip are hidden along with the
     * email field. The prefill rule matches switchToEmailMode.
     */
    public void switchToPhoneMode(@Nullable String account) {
        changeModeView.setText(R.string.s1_85);
        emailTab.setSelected(false);
        phoneTab.setSelected(true);
        phoneLayout.setVisibility(View.VISIBLE);
        emailLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.GONE);
        passwordTipView.setVisibility(View.GONE);
        if (phoneEdit != null && !StringUtils.isEmpty(account)) {
            phoneEdit.setText(account);
        }
    }

    /**
     * Sets the dial-code label from the fetched list. A saved telCode is shown only if some
     * country in the list has it, e.g. "44" with a matching entry becomes "+44"; without a match
     * the label is left as is. With no saved code, the first country's code is taken and shown. A
     * null or empty list changes nothing.
     */
    public void applyCountryList(List<CountryObj> countryList) {
        if (countryList == null || countryList.size() == 0) {
            return;
        }
        if (!StringUtils.isEmpty(telCode)) {
            for (int i = 0; i < countryList.size(); i++) {
                final CountryObj obj = countryList.get(i);
                if (telCode.equals(obj.getTelCode())) {
                    telCodeView.setText(String.format("+%s", telCode));
                    break;
                }
            }
        } else {
            telCode = countryList.get(0).getTelCode();
            telCodeView.setText(String.format("+%s", telCode));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down while an EditText has focus, a touch outside all three fields hides
        // the keyboard. The event is always passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (v instanceof EditText && InputFieldHelper.isTouchOutsideAll(ev, emailEdit, phoneEdit, passwordEdit)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook CallbackManager first. Request code 101 is the country
        // picker started in onClick; its OK result carries the chosen CountryObj under "object",
        // which replaces telCode and its label.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            CountryObj obj = (CountryObj) data.getSerializableExtra("object");
            telCode = obj.getTelCode();
            telCodeView.setText(String.format("+%s", telCode));
        }
    }

    /**
     * Single click handler for every wired view. The icon branches compare view identity because
     * the email and password icons are created in code without ids.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(v.getContext(), "register_button");
            submitForm();
        } else if (v == emailErrorView || v == emailClearView) {
            emailEdit.setText(null);
        } else if (v == passwordErrorView || v == passwordClearView) {
            passwordEdit.setText(null);
        } else if (v == phoneErrorView || v == phoneClearView) {
            phoneEdit.setText(null);
        } else if (id == R.id.tv_change) {
            // Toggles the form: with the email form showing it switches to phone, otherwise to
            // email. This mirrors switchToPhoneMode and switchToEmailMode, but without prefilling
            // and with an analytics event.
            if (isPhoneMode()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "mobile_register");
                changeModeView.setText(R.string.s1_85);

                emailTab.setSelected(false);
                phoneTab.setSelected(true);

                emailLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                passwordTipView.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.VISIBLE);
            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), "email_register");
                changeModeView.setText(R.string.s1_84);

                emailTab.setSelected(true);
                phoneTab.setSelected(false);

                emailLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.VISIBLE);
                passwordTipView.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(v.getContext(), "country_register");
            // Opens the country picker with request code 101, which onActivityResult reads back.
            SelectCountryAct.start(this, 101);
        } else if (id == R.id.tv_login) {
            EventTracker.logAnalyticsEvent(v.getContext(), "login_register");
            // Opens LoginActivity with 1 and the email text while the email form shows, else 2 and
            // the phone text, then closes this screen.
            boolean phoneMode = isPhoneMode();
            LoginActivity.launchWithType(v.getContext(), phoneMode ? 1 : 2, (phoneMode ? emailEdit.getText() : phoneEdit.getText()).toString());
            finish();
        } else if (id == R.id.tv_email || id == R.id.tv_phone) {
            // Tapping the unselected tab reuses the toggle above through callOnClick; tapping the
            // selected tab does nothing.
            if (!v.isSelected()) {
                changeModeView.callOnClick();
            }
        } else if (id == R.id.btn_facebook) {
            EventTracker.logAnalyticsEvent(v.getContext(), "facebook_start");
            LoginUtil.startFacebookLogin(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands off to LoginActivityV3 and closes right away
        LoginActivityV3.Companion.startLoginTag(this);
        finish();
    }

    /**
     * Reapplies the form choice when a new intent reaches an existing instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Back navigation always asks for confirmation first.
     */
    @Override
    public void goBack() {
        showGiveUpDialog();
    }

    /**
     * One listener for all three fields; onFocusChanged tells them apart.
     */
    View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);

    void addTextWatchers() {
        // Each field gets its own watcher, so afterTextChanged knows which error state and icons
        // to reset.
        emailEdit.addTextChangedListener(new SignupTextWatcher(emailEdit));
        phoneEdit.addTextChangedListener(new SignupTextWatcher(phoneEdit));
        passwordEdit.addTextChangedListener(new SignupTextWatcher(passwordEdit));
        emailEdit.setOnFocusChangeListener(focusChangeListener);
        phoneEdit.setOnFocusChangeListener(focusChangeListener);
        passwordEdit.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * True while the email layout is visible. Callers use true to pick the email field, the
     * password checks and the register call.
     */
    public boolean isPhoneMode() {
        return emailLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Watches one field. onTextChanged re-checks the whole form on every change, while
     * afterTextChanged resets only its own field's error and icons.
     */
    class SignupTextWatcher implements TextWatcher {

        EditText editText;

        public SignupTextWatcher(EditText view) {
            this.editText = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ((phoneLayout.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(phoneEdit.getText().toString()) && !StringUtils.isEmpty(telCode))
                    || (emailLayout.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(emailEdit.getText().toString()) && !StringUtils.isEmpty(passwordEdit.getText().toString()))) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Focus is read from the field itself so the clear icon reflects the new text and the
            // current focus.
            final boolean hasFocus = editText.hasFocus();
            final boolean isEmpty = StringUtils.isEmpty(s.toString());

            if (editText == emailEdit) {
                emailLayout.setErrorEnabled(false);
                emailErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(emailClearView, hasFocus, isEmpty);
            } else if (editText == phoneEdit) {
                phoneLayout.setErrorEnabled(false);
                phoneErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(phoneClearView, hasFocus, isEmpty);
            } else if (editText == passwordEdit) {
                passwordLayout.setErrorEnabled(false);
                passwordErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(passwordClearView, hasFocus, isEmpty);
            }
        }
    }

    /**
     * Reads the account from the visible form, trims it and the password, and validates before
     * calling RegisterViewModel. A failed check shows its message and stops.
     */
    private void submitForm() {
        final boolean isPhoneMode = isPhoneMode();
        String account;
        if (isPhoneMode) {
            account = emailEdit.getText().toString().trim();
        } else {
            account = phoneEdit.getText().toString().trim();
        }
        String password = passwordEdit.getText().toString().trim();


        if (isPhoneMode) {
            // Email form: a trimmed password under 6 characters, e.g. "abc12", gets the length
            // error, and only longer ones reach StringUtils.isValidPassword. The email itself is
            // checked here only through the non-empty gate on the button.
            if (password.length() < 6) {
                passwordErrorView.setVisibility(View.VISIBLE);
                passwordLayout.setError(getString(R.string.s19_57));
                return;
            } else if (!StringUtils.isValidPassword(password)) {
                passwordErrorView.setVisibility(View.VISIBLE);
                passwordLayout.setError(getString(R.string.s19_58));
                return;
            }
        } else {
            // Phone form: a dial code is required first, then a non-empty number.
            if (StringUtils.isEmpty(telCode)) {
                showToast(R.string.s23_73);
                return;
            }

            if (StringUtils.isEmpty(account)) {
                showToast(R.string.s1_29);
                return;
            }
        }

        if (isPhoneMode) {
            // Only the email path shows a loading dialog, which handleEmailRegisterResult
            // dismisses. The phone path requests an SMS for the dial code and number.
            showLoadingDialog(null);
            registerViewModel.register(null, account, password, null);
        } else {
            registerViewModel.sendRegisterSms(telCode, account);
        }
    }
}
