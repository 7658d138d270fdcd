/*
 * A sign-in form view that inflates its layout, lets the user switch between a phone and an email
 * account, and sends the credentials through a background task. Each constructor runs setUp, which
 * binds the child views, attaches the text watcher and keyboard action, and starts loading the
 * country list. Which of the phone row and email row is visible acts as the mode flag read by
 * updateSubmitState, submitLogin and isEmailMode. The field telCode is shared state: it is seeded
 * from stored config, replaced by the country list or picker, and sent only with phone logins. On
 * success the account and code are saved, login state is set and events are posted.
 */
package com.brilaria.eight.view.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.me.activity.RegAct;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.setting.DictApi;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelPicker;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Every clickable child reports to this view's single onClick, which branches on the view id.
 */
public class LoginView extends RelativeLayout implements View.OnClickListener {

    Context context;

    View codeView, showPwdView, findPwdView, phoneView, emailView, loginPhoneView, loginEmailView;
    EditText unameEdit, codeEdit, pwdEdit, emailEdit;
    Button getCodeBtn, submitBtn, findPwdBtn;
    ImageView showPwdImg;
    TextView telCodeText;
    /**
     * Dialing code kept without the plus sign and shown as "+code" in telCodeText; it can change
     * after loading, when the country list arrives or when the user picks a country.
     */
    private String telCode;
    /**
     * Stays null until a non-empty country list has loaded, and showCountryPicker checks for that.
     */
    private WheelPicker<CountryObj> countryPicker;

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public LoginView(Context context) {
        super(context);
        setUp(context);
    }

    /**
     * One watcher is shared by all four input fields, so any edit recomputes whether submit is
     * enabled.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * A null or empty list leaves the picker null. The picker is built before setTelCode runs
     * because setTelCode may call setSelectedIndex on it.
     */
    private void initCountryPicker(List<CountryObj> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        countryPicker = new WheelPicker<>((Activity) getContext(), list);
        countryPicker.setOffset(3);
        setTelCode(list);
    }

    /**
     * Asynchronous load; on failure nothing is set, so the picker stays null and the next tap on
     * the code area starts another load.
     */
    private void loadCountries() {
        DictApi.getLoginCountries(getContext(), new ListResponseCallback<CommonResponse4List<CountryObj>>(CountryObj.class) {
            @Override
            public void onFailure(String msg, String rCode) {

            }

            @Override
            public void onSuccess(CommonResponse4List<CountryObj> result) {
                List<CountryObj> list = result.getData();
                initCountryPicker(list);
            }
        });
    }

    /**
     * The code row is hidden in bindViews and nothing here shows it, so pwdError is false in
     * practice. Example: phone mode, phone "555" and an empty password gives disabled; typing "a"
     * as the password enables submit. Text in the hidden email field is ignored in phone mode.
     */
    void updateSubmitState() {
        boolean pwdError = codeView.getVisibility() == VISIBLE ? StringUtils.isEmpty(codeEdit.getText().toString()) : false;
        if (((phoneView.getVisibility() == VISIBLE && !StringUtils.isEmpty(unameEdit.getText().toString()))
                || (emailView.getVisibility() == VISIBLE && !StringUtils.isEmpty(emailEdit.getText().toString())))
                && (!StringUtils.isEmpty(pwdEdit.getText().toString()) && !pwdError)) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    public String getEmail() {
        return emailEdit.getText().toString();
    }

    public String getPhone() {
        return unameEdit.getText().toString();
    }

    /**
     * The order matters. bindViews must run before addWatchers and initEditorActions, which use
     * the bound fields. The layout is added as a child first, so bindViews can also find ids
     * through this view. loadCountries runs last because its callback reads telCode and writes
     * telCodeText.
     */
    void setUp(Context context) {
        this.context = context;
        View v = View.inflate(context, R.layout.frag_login, null);
        this.addView(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bindViews(v);
        addWatchers();
        initEditorActions();
        loadCountries();
    }

    void addWatchers() {
        emailEdit.addTextChangedListener(textWatcher);
        unameEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Views are found both on v and on this view itself. Both work because v is already a child
     * when this runs. Phone and email row visibility is left as the layout sets it.
     */
    void bindViews(View v) {
        codeView = v.findViewById(R.id.codeView);
        findPwdView = v.findViewById(R.id.findPwdView);
        showPwdView = v.findViewById(R.id.showPwdView);
        unameEdit = (EditText) v.findViewById(R.id.ed_uname);
        codeEdit = (EditText) v.findViewById(R.id.ed_code);
        pwdEdit = (EditText) v.findViewById(R.id.ed_upwd);
        getCodeBtn = (Button) v.findViewById(R.id.btnGetCode);
        submitBtn = (Button) v.findViewById(R.id.btn_submit);
        findPwdBtn = (Button) v.findViewById(R.id.btn_findPwd);
        showPwdImg = (ImageView) v.findViewById(R.id.img_showpwd);
        telCodeText = (TextView) v.findViewById(R.id.tv_tel_code);
        emailEdit = (EditText) v.findViewById(R.id.ed_email);
        phoneView = v.findViewById(R.id.rl_phone);
        emailView = v.findViewById(R.id.rl_email);
        loginPhoneView = v.findViewById(R.id.ll_login_phone);
        loginEmailView = v.findViewById(R.id.ll_login_email);
        getCodeBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        findPwdBtn.setOnClickListener(this);
        showPwdView.setOnClickListener(this);
        telCodeText.setOnClickListener(this);
        findViewById(R.id.iv_tel_code).setOnClickListener(this);
        findViewById(R.id.ll_customer_service).setOnClickListener(this);
        findViewById(R.id.ll_contact_us).setOnClickListener(this);
        findViewById(R.id.btn_reg).setOnClickListener(this);
        loginPhoneView.setOnClickListener(this);
        loginEmailView.setOnClickListener(this);
        codeView.setVisibility(View.GONE);
        submitBtn.setEnabled(false);

        // The account field starts set up for phone numbers, and the password starts masked.
        unameEdit.setHint(R.string.s1_27);
        unameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The stored code may be empty; setTelCode then falls back to the first country in the
        // list.
        telCode = InstallConfig.getInstance(context).getTelCode();
    }

    /**
     * Email mode means the email row is visible; every other state counts as phone mode.
     */
    public boolean isEmailMode() {
        return emailView.getVisibility() == VISIBLE;
    }

    /**
     * The keyboard's Done action on the password field hides the keyboard and clicks submit only
     * if it is enabled. Returning true consumes the action; with a null context false is returned,
     * so the default handling applies.
     */
    void initEditorActions() {
        pwdEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) { //finish
                    if (context == null) {
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pwdEdit.getWindowToken(), 0);
                    if (submitBtn.isEnabled()) {
                        submitBtn.performClick();
                    }
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * If the list has not loaded yet, this starts a new load and returns without showing anything,
     * so the user has to tap again once it arrives.
     */
    public void showCountryPicker(WheelPicker.OnItemSelectedListener<CountryObj> listener) {
        if (countryPicker == null) {
            loadCountries();
            return;
        }
        countryPicker.setOnItemSelectedListener(listener);
        countryPicker.show();
    }

    /**
     * The account is read from whichever row is visible. Both account and password are trimmed, so
     * " abc " is sent as "abc". The checks run in order: account, then password, then tel code in
     * phone mode. The first one that fails shows its toast and stops the login.
     */
    void submitLogin() {
        final BaseActivity activity = InputFieldHelper.getBaseActivityFromContext(context);
        final String account;
        if (phoneView.getVisibility() == VISIBLE) {
            account = unameEdit.getText().toString().trim();
        } else {
            account = emailEdit.getText().toString().trim();
        }
        final String password = pwdEdit.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            activity.showToast(R.string.s1_29);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            activity.showToast(R.string.s19_7);
            return;
        }
        if (phoneView.getVisibility() == VISIBLE && StringUtils.isEmpty(telCode)) {
            activity.showToast(R.string.s23_73);
            return;
        }
        // Runs the network login off the UI thread; any exception is printed and turned into a
        // null result.
        AsyncTask<Void, Void, CommonResponse<UserInfo>> task = new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... params) {
                try {
                    String t = null;
                    // In email mode the tel code passed to login stays null.
                    if (phoneView.getVisibility() == VISIBLE) {
                        t = telCode;
                    }
                    return new UserService(context).login(context, t, account, password);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }


            @Override
            protected void onPostExecute(CommonResponse<UserInfo> result) {
                super.onPostExecute(result);
                // If the activity is finishing, the result is dropped before the loading dialog is
                // dismissed or any view is touched.
                if (InputFieldHelper.getBaseActivityFromContext(context).isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                if (result != null) {
                    if (result.isSuccess()) {
                        // On success the home screen is flagged for refresh and the account is
                        // stored. The tel code is stored only for phone logins. The server message
                        // is shown, or a default if there is none, and then the screen goes back,
                        // login state is set, two events are posted and AppInitializer is
                        // notified.
                        HomeFragment.needRefresh = true;
                        InstallConfig.getInstance(context).setLoginAccount(account);

                        if (phoneView.getVisibility() == VISIBLE) {
                            InstallConfig.getInstance(context).setTelCode(telCode);
                        }
                        InputFieldHelper.getBaseActivityFromContext(context).showToastText(StringUtils.getOrDefault(result.getErrorInfo(), context.getString(R.string.s19_48)));
                        InputFieldHelper.getBaseActivityFromContext(context).goBack();
                        NavState.setLoginState(context, true);

                        EventBus.getDefault().post(new TradeRefreshEvent());
                        EventBus.getDefault().post(new LoginNIMEvent());
                        AppInitializer.onLogin(context);

                    } else {
                        // On a failed login only the password is cleared, so the account can be
                        // reused. The server message is preferred over the default text.
                        pwdEdit.setText("");
                        String msg = StringUtils.getOrDefault(result.getErrorInfo(), getResources().getString(R.string.s19_41));
                        InputFieldHelper.getBaseActivityFromContext(context).showToastText(msg);
                    }

                } else {
                    // A null result comes from an exception in doInBackground, so only the generic
                    // failure text can be shown.
                    InputFieldHelper.getBaseActivityFromContext(context).showToastText(getResources().getString(R.string.s19_41));
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog opened here is closed in onPostExecute, unless the activity is
                // finishing by then.
                InputFieldHelper.getBaseActivityFromContext(context).showLoadingDialog("");
            }
        };

        // Runs on the app's shared executor rather than AsyncTask's default serial one.
        task.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_submit) {
            submitLogin();
        } else if (v.getId() == R.id.btn_findPwd) {
            EventTracker.logAnalyticsEvent(getContext(), "forgot_login");
            context.startActivity(new Intent(context, ResetPwdIndexAct.class).putExtra("isForgetPWD", true));
        } else if (v.getId() == R.id.btnGetCode) {
            // no action
        } else if (v.getId() == R.id.showPwdView) {
            // Switches between masked and plain text, judged by the current transformation method.
            // The cursor is moved back to the end after each switch, and the icon is updated to
            // match.
            if (pwdEdit.getTransformationMethod() instanceof PasswordTransformationMethod) {
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pwdEdit.setSelection(pwdEdit.getText().length());
                showPwdImg.setImageResource(R.drawable.icon_show_pwd);
            } else {
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pwdEdit.setSelection(pwdEdit.getText().length());
                showPwdImg.setImageResource(R.drawable.icon_hide_pwd);
            }
        } else if (v.getId() == R.id.tv_tel_code || v.getId() == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(getContext(), "country_register");
            showCountryPicker(countryListener);
        } else if (v.getId() == R.id.ll_customer_service) {
            EventTracker.logAnalyticsEvent(getContext(), "live_chat_login");
            CustomerServiceHelper.getInstance().openLiveChat((BaseActivity) getContext());
        } else if (v.getId() == R.id.ll_contact_us) {
            EventTracker.logAnalyticsEvent(getContext(), "contact_us_login");
            String content = getContext().getString(R.string.s1_56) + "\n" + getContext().getString(R.string.s1_57);
            DialogUtils.createLoginConfirmDialog((Activity) getContext(), content, null, getContext().getString(R.string.s1_55), false, null, null);
        } else if (v.getId() == R.id.btn_reg) {
            EventTracker.logAnalyticsEvent(getContext(), "register_login");
            // Registration receives the account typed so far, with mode 1 for email and 2 for
            // phone. This activity is then finished.
            String s = isEmailMode() ? emailEdit.getText().toString() : unameEdit.getText().toString();
            RegAct.startRegister(getContext(), isEmailMode() ? 1 : 2, s);
            ((Activity) context).finish();
        } else if (v.getId() == R.id.ll_login_phone) {
            // Phone mode hides its own toggle and shows the one for email. Submit is re-checked
            // because a different field now counts as the account.
            EventTracker.logAnalyticsEvent(getContext(), "mobile_login");
            loginPhoneView.setVisibility(GONE);
            loginEmailView.setVisibility(VISIBLE);
            phoneView.setVisibility(VISIBLE);
            emailView.setVisibility(GONE);
            updateSubmitState();
        } else if (v.getId() == R.id.ll_login_email) {
            EventTracker.logAnalyticsEvent(getContext(), "email_login");
            loginPhoneView.setVisibility(VISIBLE);
            loginEmailView.setVisibility(GONE);
            phoneView.setVisibility(GONE);
            emailView.setVisibility(VISIBLE);
            updateSubmitState();
        }
    }

    /**
     * Forces email mode. A null or empty email leaves the field's current text unchanged.
     */
    public void setEmail(String email) {
        loginPhoneView.setVisibility(VISIBLE);
        loginEmailView.setVisibility(GONE);
        phoneView.setVisibility(GONE);
        emailView.setVisibility(VISIBLE);

        if (emailEdit != null && !StringUtils.isEmpty(email)) {
            emailEdit.setText(email);
        }
        updateSubmitState();
    }

    /**
     * Forces phone mode. A null or empty phone leaves the field's current text unchanged.
     */
    public void setPhone(String phone) {
        loginPhoneView.setVisibility(GONE);
        loginEmailView.setVisibility(VISIBLE);
        phoneView.setVisibility(VISIBLE);
        emailView.setVisibility(GONE);
        if (unameEdit != null && !StringUtils.isEmpty(phone)) {
            unameEdit.setText(phone);
        }
        updateSubmitState();
    }

    /**
     * If a code is already known, the first country with an equal code is shown and selected in
     * the picker; with no match, the text and selection stay as they were. Example: with telCode
     * "44" and a list coded ["1","44"], "+44" is shown and index 1 is selected. With no known
     * code, the first country's code is adopted.
     */
    public void setTelCode(List<CountryObj> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (!StringUtils.isEmpty(telCode)) {
            for (int i = 0; i < list.size(); i++) {
                CountryObj obj = list.get(i);
                if (telCode.equals(obj.getTelCode())) {
                    telCodeText.setText(String.format("+%s", telCode));
                    countryPicker.setSelectedIndex(i);
                    break;
                }
            }
        } else {
            telCode = list.get(0).getTelCode();
            telCodeText.setText(String.format("+%s", telCode));
        }

    }

    /**
     * A pick replaces telCode, and that code is used by the next phone login and saved if the
     * login succeeds.
     */
    private WheelPicker.OnItemSelectedListener<CountryObj> countryListener = new WheelPicker.OnItemSelectedListener<CountryObj>() {
        @Override
        public void onItemSelected(int position, CountryObj country) {
            telCode = country.getTelCode();
            telCodeText.setText(String.format("+%s", telCode));
        }
    };
}
