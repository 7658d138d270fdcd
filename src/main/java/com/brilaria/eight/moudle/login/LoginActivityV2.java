/*
 * A login screen that signs a user in with either an email or a phone number with a country
 * calling code, plus a password. On creation it sends the user straight to MainActivity if a
 * stored user exists. Otherwise it builds the form, fetches a country list to settle the calling
 * code, and observes LoginViewModel for the login result. The active mode is held only by which of
 * the email or phone input layouts is visible; isEmailMode, submitLogin, updateSubmitState and
 * onLoginResult all read that visibility. Text watchers and focus listeners keep the submit
 * button, clear icons and error icons in step with the fields.
 */
package com.brilaria.eight.moudle.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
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

/**
 * One onClick handles every clickable view. Views from the layout are matched by id, and the icons
 * created in code are matched by identity, because they are given no id.
 */
public class LoginActivityV2 extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to the gesture-password helpers after a successful login.
     */
    Context mContext = this;

    /**
     * Its login-result LiveData is the only path by which a server answer reaches onLoginResult.
     */
    private LoginViewModel mLoginViewModel;

    // Login card views
    private TextInputLayout mTilEmail;
    private TextInputLayout mTilPassword;
    private TextInputLayout mTilPhone;
    private TextInputEditText mEtPhone;
    private TextInputEditText mEtPassword;
    private TextView mTvTelCode;
    private Button mBtnSubmit;
    private TextView mTvRichText;
    private TextView mTvEmail;
    private TextView mTvPhone;
    private AutoCompleteTextView mEtEmail;
    private TextView mTvLoginTitle;

    /**
     * Calling code without the leading "+". It is first read from InstallConfig at the end of
     * initView. applyCountries replaces it with the first country's code only when it is blank,
     * and onActivityResult replaces it with the picked country's code. It is sent to the server
     * only in phone mode.
     */
    private String mTelCode;

    // Error and clear icons
    private ImageView mPhoneErrorView;
    /**
     * The email and password error icons are built in code, while the phone one comes from the
     * layout. A server error or intent error shows them, and any edit to the matching field hides
     * them again.
     */
    private ImageView mEmailErrorView;
    private ImageView mPassWordErrorView;
    private ImageView mPhoneClearView;
    private ImageView mEmailClearView;
    private ImageView mPwClearView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoDao userInfoDao = new UserInfoDao(getApplicationContext());
        // The early return skips setContentViewWithBar and initView. No view fields are assigned
        // on this path, so nothing after it may run.
        if (userInfoDao.hasUser()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            goBack();
            return;
        }
        setContentViewWithBar(R.layout.activity_login_v2);
        initView();
        observeCountries();

        // The observer is registered after initView because onLoginResult touches the views that
        // initView assigns.
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mLoginViewModel.getLoginResult().observe(this, this::onLoginResult);
    }

    private void initView() {
        mTilEmail = findViewById(R.id.til_email);
        mEtEmail = findViewById(R.id.et_email);
        mTilPassword = findViewById(R.id.til_password);
        mEtPassword = findViewById(R.id.et_password);
        mTilPhone = findViewById(R.id.til_phone);
        mEtPhone = findViewById(R.id.et_phone);
        mTvTelCode = findViewById(R.id.tv_tel_code);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mTvRichText = findViewById(R.id.tv_change);
        mTvEmail = findViewById(R.id.tv_email);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvLoginTitle = findViewById(R.id.tv_login);
        TextView tvLoginTip = findViewById(R.id.tv_login_tip);

        findViewById(R.id.iv_tel_code).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        mTvTelCode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvRichText.setOnClickListener(this);
        mTvEmail.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mTvLoginTitle.setOnClickListener(this);

        mTvLoginTitle.setText(R.string.s1_2);
        tvLoginTip.setText(R.string.s1_65);

        View phoneHint = findViewById(R.id.tv_phone_hint);
        phoneHint.setVisibility(View.GONE);

        InputFieldHelper.setupFocusUnderline(mEtPhone);
        InputFieldHelper.setupEmailSuggestions(mEtEmail);

        // Email clear icon
        mEmailClearView = new ImageView(this);
        // One tinted drawable is shared by the email and password clear icons.
        Drawable clearIcon = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear, R.color.app_register_color);
        mEmailClearView.setImageDrawable(clearIcon);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL | GravityCompat.END;
        mEmailClearView.setLayoutParams(lp);
        InputFieldHelper.adjustEditPadding(mTilEmail, mEmailClearView);

        // Password clear icon
        mPwClearView = new ImageView(this);
        mPwClearView.setImageDrawable(clearIcon);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL | GravityCompat.END;
        // The password icon sits 50dp in from the end edge, unlike the email icon, and its error
        // icon below uses the same margin.
        lp.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        mPwClearView.setLayoutParams(lp);
        InputFieldHelper.adjustEditPadding(mTilPassword, mPwClearView);

        // Phone clear button (already defined in layout XML)
        mPhoneClearView = findViewById(R.id.iv_phone_clear);
        // Clear icons start hidden; focus and text changes later decide their visibility through
        // InputFieldHelper.setVisibilityFlag.
        mEmailClearView.setVisibility(View.GONE);
        mPwClearView.setVisibility(View.GONE);

        mEmailErrorView = new ImageView(this);
        Drawable errorIcon = DrawableUtils.getTintedDrawable(getApplicationContext(), R.drawable.ic_clear, R.color._red);
        mEmailErrorView.setImageDrawable(errorIcon);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL | GravityCompat.END;
        mEmailErrorView.setLayoutParams(lp);
        // The error icon and the clear icon are placed at the same spot in the same layout, so
        // visibility alone decides which one shows.
        InputFieldHelper.adjustEditPadding(mTilEmail, mEmailErrorView);

        mPassWordErrorView = new ImageView(this);
        mPassWordErrorView.setImageDrawable(errorIcon);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL | GravityCompat.END;
        lp.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        mPassWordErrorView.setLayoutParams(lp);
        InputFieldHelper.adjustEditPadding(mTilPassword, mPassWordErrorView);

        // Phone error icon (defined in layout XML)
        mPhoneErrorView = findViewById(R.id.phoneErrorView);

        mEmailErrorView.setVisibility(View.GONE);
        mPassWordErrorView.setVisibility(View.GONE);

        mPhoneErrorView.setOnClickListener(this);
        mEmailErrorView.setOnClickListener(this);
        mPassWordErrorView.setOnClickListener(this);
        mPhoneClearView.setOnClickListener(this);
        mEmailClearView.setOnClickListener(this);
        mPwClearView.setOnClickListener(this);

        // The watchers and editor actions are attached only after every icon exists, because their
        // callbacks touch those icons.
        addTextWatchers();
        bindEditorActions();

        Intent intent = getIntent();
        handleIntent(intent);

        // mTelCode is set here, before onCreate calls observeCountries, so applyCountries can
        // match the saved code against the fetched list.
        mTelCode = InstallConfig.getInstance(getApplicationContext()).getSavedTelCode();
    }

    private void handleIntent(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        String account = intent.getStringExtra("phone");
        String errorInfo = intent.getStringExtra("errorInfo");

        if (type == 0) {
            account = InstallConfig.getInstance(MyApplication.getInstance()).getSavedPhone();
            if (StringUtils.isBlank(account) || account.contains("@")) {
                type = 1;
            } else {
                type = 2;
            }
        }

        if (type == 1) {
            showEmailLogin(account, errorInfo);
        } else {
            showPhoneLogin(account, errorInfo);
        }
    }

    /**
     * The loading dialog shown by submitLogin is dismissed first, whatever the outcome.
     */
    private void onLoginResult(HttpResponse<UserInfo> result) {
        dismissLoading();
        if (result.isSuccess()) {
            HomeFragment.needRefresh = true;
            if (result.getData() != null) {
                InstallConfig.getInstance(MyApplication.getInstance()).setUserName(result.getData().getUserName());
            }
            // The calling code is saved only for a phone login, judged by which layout is visible.
            if (mTilPhone.getVisibility() == View.VISIBLE) {
                InstallConfig.getInstance(MyApplication.getInstance()).saveTelCode(mTelCode);
            }
            // The server's message is shown if it is non-empty; otherwise a default string is
            // shown.
            showToastText(StringUtils.defaultIfEmpty(result.getErrorInfo(), getString(R.string.s19_48)));
            if (GesturePwdHelper.shouldShowGestureCreateGuide(mContext)) {
                GesturePwdCreateAct.start(mContext, true);
            }
            // goBack comes before the remaining steps, but the method keeps running, so the
            // logged-in flag, events and AppInitializer still execute.
            goBack();
            NavState.setLoggedIn(MyApplication.getInstance(), true);
            EventBus.getDefault().post(new TradeRefreshEvent());
            EventBus.getDefault().post(new LoginNIMEvent());
            AppInitializer.init(MyApplication.getInstance());
            return;
        }

        // An error is routed by code. A session-expired code gets a toast only. Code 10103 clears
        // the password and marks that field. Code 10031 marks the password but keeps its text. Any
        // other code marks the account field of the current mode.
        if (ApiErrorHandler.isSessionExpiredCode(result.getErrorCode())) {
            showToastText(result.getErrorInfo());
        } else if ("10103".equals(result.getErrorCode())) {
            mEtPassword.setText(null);
            mPassWordErrorView.setVisibility(View.VISIBLE);
            mTilPassword.setError(result.getErrorInfo());
        } else if ("10031".equals(result.getErrorCode())) {
            mPassWordErrorView.setVisibility(View.VISIBLE);
            mTilPassword.setError(result.getErrorInfo());
        } else if (isEmailMode()) {
            mEmailErrorView.setVisibility(View.VISIBLE);
            mTilEmail.setError(result.getErrorInfo());
        } else {
            mPhoneErrorView.setVisibility(View.VISIBLE);
            mTilPhone.setError(result.getErrorInfo());
        }
    }

    private void observeCountries() {
        CountryViewModel countryViewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        countryViewModel.getLoginCountries().observe(this, this::onCountriesResult);
        countryViewModel.fetchLoginCountries();
    }

    private void onCountriesResult(HttpResponse<List<CountryObj>> response) {
        applyCountries(response.getData());
    }

    /**
     * A null or empty list is ignored. If mTelCode is set, the label changes only when the list
     * contains that code. For example, mTelCode "44" with a "44" entry shows "+44", and a code not
     * in the list leaves the label as it was. A blank mTelCode takes the first country's code.
     */
    public void applyCountries(List<CountryObj> countryList) {
        if (countryList == null || countryList.size() == 0) {
            return;
        }
        if (!StringUtils.isBlank(mTelCode)) {
            for (int i = 0; i < countryList.size(); i++) {
                CountryObj country = countryList.get(i);
                if (mTelCode.equals(country.getTelCode())) {
                    mTvTelCode.setText(String.format("+%s", mTelCode));
                    return;
                }
            }
        } else {
            mTelCode = countryList.get(0).getTelCode();
            mTvTelCode.setText(String.format("+%s", mTelCode));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * A blank email leaves the field's existing text. A null errorInfo does not clear an earlier
     * error.
     */
    public void showEmailLogin(String email, String errorInfo) {
        mTvRichText.setText(R.string.s1_84);
        mTvEmail.setSelected(true);
        mTvPhone.setSelected(false);
        mTilEmail.setVisibility(View.VISIBLE);
        mTilPhone.setVisibility(View.GONE);

        if (mEtEmail != null && !StringUtils.isBlank(email)) {
            mEtEmail.setText(email);
        }

        if (errorInfo != null) {
            mEmailErrorView.setVisibility(View.VISIBLE);
            mTilEmail.setError(errorInfo);
        }
        updateSubmitState();
    }

    /**
     * Mirrors showEmailLogin for the phone layout. The submit state is recomputed because a
     * different account field now counts.
     */
    public void showPhoneLogin(String phone, String errorInfo) {
        mTvRichText.setText(R.string.s1_85);
        mTvEmail.setSelected(false);
        mTvPhone.setSelected(true);

        mTilPhone.setVisibility(View.VISIBLE);
        mTilEmail.setVisibility(View.GONE);

        if (mEtPhone != null && !StringUtils.isBlank(phone)) {
            mEtPhone.setText(phone);
        }

        if (errorInfo != null) {
            mPhoneErrorView.setVisibility(View.VISIBLE);
            mTilPhone.setError(errorInfo);
        }
        updateSubmitState();
    }

    public boolean isEmailMode() {
        return mTilEmail.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 matches the request made from onClick. On RESULT_OK, data is assumed to carry a
        // CountryObj under "object".
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            CountryObj rb = (CountryObj) data.getSerializableExtra("object");
            mTelCode = rb.getTelCode();
            mTvTelCode.setText(String.format("+%s", mTelCode));
        }
    }

    /**
     * The account and password are trimmed. In phone mode a blank mTelCode stops the login with a
     * toast, before any loading dialog. Email mode always sends a null calling code.
     */
    private void submitLogin() {
        boolean isPhone = mTilPhone.getVisibility() == View.VISIBLE;
        String account = isPhone ? mEtPhone.getText().toString().trim() : mEtEmail.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        if (isPhone && StringUtils.isBlank(mTelCode)) {
            showToast(R.string.s23_73);
            return;
        }

        showLoadingDialog(null);
        mLoginViewModel.login(isPhone ? mTelCode : null, account, password);
    }

    /**
     * Every field shares one focusListener, and each field gets its own LoginTextWatcher so
     * afterTextChanged knows which field changed.
     */
    void addTextWatchers() {
        mEtEmail.addTextChangedListener(new LoginTextWatcher(mEtEmail));
        mEtPhone.addTextChangedListener(new LoginTextWatcher(mEtPhone));
        mEtPassword.addTextChangedListener(new LoginTextWatcher(mEtPassword));
        mEtEmail.setOnFocusChangeListener(focusListener);
        mEtPhone.setOnFocusChangeListener(focusListener);
        mEtPassword.setOnFocusChangeListener(focusListener);
    }

    /**
     * As a field initializer, this is set at construction, so it is non-null when onCreate reaches
     * addTextWatchers.
     */
    private View.OnFocusChangeListener focusListener = this::onFocusChange;

    private void onFocusChange(View view, boolean hasFocus) {
        // Blank means empty or whitespace only. This flag and the focus state together decide
        // whether a clear icon shows.
        boolean empty = StringUtils.isBlank(((EditText) view).getText().toString());

        if (view == mEtEmail) {
            InputFieldHelper.setVisibilityFlag(mEmailClearView, hasFocus, empty);
            // The suggestion drop-down is opened only for a focused, non-blank email field, and
            // only when isAttached() is true.
            if (hasFocus && !empty && isAttached()) {
                mEtEmail.showDropDown();
            }
        } else if (view == mEtPhone) {
            InputFieldHelper.setVisibilityFlag(mPhoneClearView, hasFocus, empty);
        } else if (view == mEtPassword) {
            // Focusing the password field clears any error left on the account fields, so a stale
            // account error does not stay beside a new password entry.
            if (mTilPhone.getError() != null) {
                mPhoneErrorView.setVisibility(View.GONE);
                mTilPhone.setError("");
            }
            if (mTilEmail.getError() != null) {
                mEmailErrorView.setVisibility(View.GONE);
                mTilEmail.setError("");
            }
            InputFieldHelper.setVisibilityFlag(mPwClearView, hasFocus, empty);
        }
    }

    void bindEditorActions() {
        // The password field's Done action submits, and the email field uses only the enter-key
        // check.
        mEtPassword.setOnEditorActionListener(this::onEditorDone);
        // Consume the enter key in the email field
        mEtEmail.setOnEditorActionListener(LoginActivityV2::isEnterKey);
    }

    /**
     * On Done, the keyboard is hidden and the submit button is clicked only if updateSubmitState
     * has enabled it. True is returned either way so the action is consumed; other actions return
     * false.
     */
    private boolean onEditorDone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtPassword.getWindowToken(), 0);
            if (mBtnSubmit.isEnabled()) {
                mBtnSubmit.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes an action only when it comes with a hardware enter key event. IME actions without a
     * KeyEvent return false and keep their default handling.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submitLogin();
        } else if (id == R.id.tv_change) {
            // The email and phone layouts swap visibility here. Their texts are kept, so switching
            // back restores what was typed.
            if (isEmailMode()) {
                EventTracker.logAnalyticsEvent(v.getContext(), "mobile_login");
                mTvRichText.setText(R.string.s1_85);
                mTvEmail.setSelected(false);
                mTvPhone.setSelected(true);
                mTilEmail.setVisibility(View.GONE);
                mTilPhone.setVisibility(View.VISIBLE);
            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), "email_login");
                mTvRichText.setText(R.string.s1_84);
                mTvEmail.setSelected(true);
                mTvPhone.setSelected(false);
                mTilEmail.setVisibility(View.VISIBLE);
                mTilPhone.setVisibility(View.GONE);
            }
            updateSubmitState();
        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(v.getContext(), "country_register");
            // The result comes back through onActivityResult under request code 101.
            SelectCountryAct.launchForResult(this, 101, true);
        } else if (id == R.id.tv_login) {
            EventTracker.logAnalyticsEvent(v.getContext(), "register_login");
            boolean isEmail = isEmailMode();
            // The signup screen gets type 1 for email or 2 for phone, plus the current field text,
            // and this screen finishes.
            SignupAct.startSignup(v.getContext(), isEmail ? 1 : 2,
                    isEmail ? mEtEmail.getText().toString() : mEtPhone.getText().toString());
            finish();
        } else if (id == R.id.tv_forget_pwd) {
            EventTracker.logAnalyticsEvent(v.getContext(), "forgot_login");
            ResetPwdIndexAct.startWithEmailHint(this, true,
                    isEmailMode() ? mEtEmail.getText().toString() : null);
        } else if (v == mPhoneErrorView || v == mPhoneClearView) {
            mEtPhone.setText(null);
        } else if (v == mEmailErrorView || v == mEmailClearView) {
            mEtEmail.setText(null);
        } else if (v == mPassWordErrorView || v == mPwClearView) {
            mEtPassword.setText(null);
        } else if ((id == R.id.tv_email || id == R.id.tv_phone) && !v.isSelected()) {
            mTvRichText.callOnClick();
        }
    }

    /**
     * The button is enabled only when the visible account field and the password are both
     * non-blank. For example, phone mode with "555" and password "x" enables it, but the same with
     * a blank password disables it.
     */
    void updateSubmitState() {
        boolean enabled = false;
        if ((mTilPhone.getVisibility() == View.VISIBLE && !StringUtils.isBlank(mEtPhone.getText().toString()))
                || (mTilEmail.getVisibility() == View.VISIBLE && !StringUtils.isBlank(mEtEmail.getText().toString()))) {
            if (!StringUtils.isBlank(mEtPassword.getText().toString())) {
                enabled = true;
            }
        }
        mBtnSubmit.setEnabled(enabled);
    }

    /**
     * Shared by the three fields, and it tells them apart by the EditText passed to its
     * constructor.
     */
    class LoginTextWatcher implements TextWatcher {
        EditText et;

        public LoginTextWatcher(EditText et) {
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputing on every keystroke keeps the button in step with both the account field
            // and the password.
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit turns off the field's error display and hides its error icon. The clear
            // icon then shows according to focus and blankness.
            boolean hasFocus = et.hasFocus();
            boolean empty = StringUtils.isBlank(s.toString());
            if (et == mEtEmail) {
                mTilEmail.setErrorEnabled(false);
                mEmailErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(mEmailClearView, hasFocus, empty);
            } else if (et == mEtPhone) {
                mTilPhone.setErrorEnabled(false);
                mPhoneErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(mPhoneClearView, hasFocus, empty);
            } else if (et == mEtPassword) {
                mTilPassword.setErrorEnabled(false);
                mPassWordErrorView.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(mPwClearView, hasFocus, empty);
            }
        }
    }
}
