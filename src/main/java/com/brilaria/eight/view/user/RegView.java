/*
 * Provides a registration form that signs a user up with either a phone number, country dial code
 * and SMS code, or an email address with no code field. The form mode exists only as view
 * visibility: the phone and email layouts, the code row and the two switch rows are shown or
 * hidden together, and every validation step reads those visibilities. inputWatcher enables the
 * submit button only when the visible fields are filled. Requesting a code starts a 60-second
 * countdown driven by countdownHandler. Registration runs on a background executor, and its
 * outcome routes to a finished activity or to the login screen. The dial code comes from a country
 * list loaded asynchronously into telCode.
 */
package com.brilaria.eight.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.setting.DictApi;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelPicker;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RegView extends RelativeLayout implements View.OnClickListener {

    /**
     * The only message code countdownHandler reacts to; it is both posted and removed under this
     * value so a countdown chain can be cancelled.
     */
    public static final int COUNTDOWN_MSG = 10;
    EditText phoneEdit, codeEdit, passwordEdit,emailEdit;
    Button getCodeButton, submitButton;
    ImageView showPwdImage;
    View codeLayout, showPwdLayout,phoneLayout,emailLayout,phoneLoginLayout,emailLoginLayout;
    TextView telCodeText;
    CheckBox agreementCheck;
    Context context;
    /**
     * Shared by all four input fields and also called directly with null arguments after a mode
     * switch, so it reads the views and never its parameters.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Here enable ends up true when the button must be disabled. Example in phone mode
            // with phone "123", password "abc" and an empty code: inputStatus and pwdStatus are
            // true but codeStatus is true, so enable is true and submit stays off.
            boolean enable = false, inputStatus=false, pwdStatus=false, codeStatus = false;
            // codeStatus is true when the visible code field is still empty
            if (codeLayout.getVisibility() == View.VISIBLE) {
                codeStatus = StringUtils.isEmpty(codeEdit.getText().toString());
            }
            if(phoneLayout.getVisibility()==View.VISIBLE){
                inputStatus = !StringUtils.isEmpty(phoneEdit.getText().toString());
            }
            // The OR keeps a phone result; in practice only one of the two layouts is visible, so
            // only that field counts.
            if(emailLayout.getVisibility()==View.VISIBLE){
                inputStatus = inputStatus || !StringUtils.isEmpty(emailEdit.getText().toString());
            }

            // The password is required in both modes, unlike the code, which counts only while its
            // row is visible.
            pwdStatus = !StringUtils.isEmpty(passwordEdit.getText().toString());
            enable = !inputStatus || !pwdStatus || codeStatus;

            if (enable) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Seconds left on the get-code button; it is set back to 60 both when a request starts and in
     * resetCountdown.
     */
    int countdown = 60;
    /**
     * Dial code without the plus sign. It is null until the country list loads or a country is
     * picked, and phone-mode actions refuse to proceed while it is empty.
     */
    private String telCode;
    private WheelPicker<CountryObj> countryPicker;
    /**
     * Created without a Looper, so it runs on the thread that builds the view; each tick re-posts
     * itself, forming a one-second chain.
     */
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Once the hosting activity is finishing, the tick is not re-posted, so the chain
            // simply ends.
            if (InputFieldHelper.getBaseActivityFromContext(context).isFinishing()) {
                return;
            }
            if (msg.what == COUNTDOWN_MSG) {
                // The first message is sent with no delay, so from 60 the button first shows
                // "59s". After 59 ticks countdown reaches 0 and resetCountdown restores the
                // button.
                countdown--;
                if (countdown <= 0) {
                    resetCountdown();
                } else {
                    getCodeButton.setEnabled(false);
                    getCodeButton.setText(countdown + "s");
                    getCodeButton.setTextColor(getResources().getColor(R.color.grey));
                    sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                }
            }
        }
    };

    /**
     * All three constructors route to init, so the view builds the same way from code or from an
     * XML layout.
     */
    public RegView(Context context) {
        super(context);
        init(context);
    }

    public RegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * A null or empty list leaves countryPicker null; showCountryPicker then reloads instead of
     * showing.
     */
    private void initCountryPicker(List<CountryObj> countryObjList) {
        if (countryObjList == null || countryObjList.size() == 0) {
            return;
        }
        // The cast requires the view to be hosted directly by an Activity context.
        countryPicker = new WheelPicker<>((Activity) getContext(),countryObjList);
        countryPicker.setOffset(3);
        if (countryObjList.size() == 0) {
            return;
        }
        // The picker's initial selected index sets the default dial code; for a code of "44" the
        // label reads "+44".
        String telCode = countryObjList.get(countryPicker.getSelectedIndex()).getTelCode();
        this.telCode = telCode;
        telCodeText.setText(String.format("+%s", telCode));
    }

    private void loadCountries() {
        // Failure is ignored, so the picker stays null until a later tap on the dial code triggers
        // another load.
        DictApi.getCountries(getContext(), new ListResponseCallback<CommonResponse4List<CountryObj>>(CountryObj.class) {
            @Override
            public void onFailure(String errorCode, String msg) {

            }

            @Override
            public void onSuccess(CommonResponse4List<CountryObj> response) {
                initCountryPicker(response.getData());
            }
        });
    }

    /**
     * Sends a verification code to whichever account field is visible. In phone mode it requires
     * telCode first, and in both modes it requires a non-empty value, showing a toast and stopping
     * otherwise.
     */
    void sendVerifyCode() {

        final String value;
        if(phoneLayout.getVisibility()==View.VISIBLE){
            value = phoneEdit.getText().toString().trim();
        }else{
            value = emailEdit.getText().toString().trim();
        }
        if (phoneLayout.getVisibility()==View.VISIBLE && StringUtils.isEmpty(telCode)) {
            InputFieldHelper.getBaseActivityFromContext(context).showToast(R.string.s23_73);
            return;
        }

        if (StringUtils.isEmpty(value)) {
            InputFieldHelper.getBaseActivityFromContext(context).showToast(R.string.s1_29);
            return;
        }

        new AsyncTask<String, Void, CommonResponse<DefaultObj>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Pending ticks are removed before a new chain starts; two chains running at once
                // would count down twice as fast.
                countdown = 60;
                if (countdownHandler.hasMessages(COUNTDOWN_MSG)) {
                    countdownHandler.removeMessages(COUNTDOWN_MSG);
                }
                countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
            }

            @Override
            protected CommonResponse<DefaultObj> doInBackground(String... params) {
                UserService service = new UserService(context);
                try {
                    // Any exception is swallowed and turns into a null result, which onPostExecute
                    // handles like a failed request.
                    return service.sendRegistSms(context, telCode, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<DefaultObj> response) {
                super.onPostExecute(response);
                if (response != null) {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            // On success the countdown keeps running, so the button stays locked
                            // until it expires.
                            InputFieldHelper.getBaseActivityFromContext(context).showToastText(response.getData().getMsg());
                        }

                    } else {
                        // The server's error text is used when present, otherwise s1_31; either
                        // way the button is unlocked at once for a retry.
                        String msg = StringUtils.defaultIfEmpty(response.getErrorInfo(), getResources().getString(R.string.s1_31));
                        InputFieldHelper.getBaseActivityFromContext(context).showToastText(msg);
                        resetCountdown();
                    }
                } else {
                    InputFieldHelper.getBaseActivityFromContext(context).showToast(R.string.s1_31);
                    resetCountdown();
                }

            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Returns the raw, untrimmed text, whichever mode is active.
     */
    public String getEmail() {
        return emailEdit.getText().toString();
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }
    /**
     * Order matters: bindViews fills the fields that the watchers and editor action use, and
     * loadCountries comes last because its callback writes telCodeText.
     */
    void init(Context context) {
        this.context = context;
        // Inflated with no parent and then added as a full-size child, so the findViewById calls
        // on this view in bindViews can already find its children.
        View contentView = inflate(context, R.layout.frag_reg, null);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bindViews(contentView);
        bindTextWatchers();
        bindEditorAction();
        loadCountries();
    }

    void bindTextWatchers() {
        phoneEdit.addTextChangedListener(inputWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);
        codeEdit.addTextChangedListener(inputWatcher);
        emailEdit.addTextChangedListener(inputWatcher);
    }

    /**
     * Looks up every child and attaches click handlers. Some lookups go through this view rather
     * than contentView, which works only because init adds contentView before calling this.
     */
    void bindViews(View contentView) {
        codeLayout = contentView.findViewById(R.id.codeView);
        showPwdLayout = contentView.findViewById(R.id.showPwdView);
        phoneEdit = (EditText) contentView.findViewById(R.id.ed_uname);
        codeEdit = (EditText) contentView.findViewById(R.id.ed_code);
        passwordEdit = (EditText) contentView.findViewById(R.id.ed_upwd);
        getCodeButton = (Button) contentView.findViewById(R.id.btnGetCode);
        submitButton = (Button) contentView.findViewById(R.id.btn_submit_reg);
        showPwdImage = (ImageView) contentView.findViewById(R.id.img_showpwd);
        telCodeText = (TextView) contentView.findViewById(R.id.tv_tel_code);
        agreementCheck = (CheckBox) contentView.findViewById(R.id.cb_agreement);
        emailEdit = (EditText) contentView.findViewById(R.id.ed_email);
        phoneLayout = contentView.findViewById(R.id.rl_phone);
        emailLayout = contentView.findViewById(R.id.rl_email);
        phoneLoginLayout = contentView.findViewById(R.id.ll_login_phone);
        emailLoginLayout = contentView.findViewById(R.id.ll_login_email);

        phoneEdit.setHint(R.string.s1_27);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        showPwdLayout.setOnClickListener(this);
        telCodeText.setOnClickListener(this);
        findViewById(R.id.iv_tel_code).setOnClickListener(this);
        findViewById(R.id.ll_customer_service).setOnClickListener(this);
        findViewById(R.id.ll_contact_us).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        phoneLoginLayout.setOnClickListener(this);
        emailLoginLayout.setOnClickListener(this);
        // Starts disabled because no watcher event has fired yet.
        submitButton.setEnabled(false);

        // Masking is applied up front so the instanceof check in onClick sees the hidden state on
        // the first toggle.
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

        TextView rule = (TextView) contentView.findViewById(R.id.tv_rule);

        // Turns the agreement text into links to the user agreement and privacy policy.
        TextLinkHelper.setLinkText(rule, R.string.s1_33,
                R.color.common_blue, null, AppConfig.USER_AGREEMENT_URL, AppConfig.PRIVACY_POLICY_URL);
        agreementCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logAnalyticsEvent(getContext(),"checkbox_register");
            }
        });

       TextView title2=(TextView)findViewById(R.id.tv_facebook);
        TextView title3=(TextView)findViewById(R.id.tv_mobile);
        TextView title4=(TextView)findViewById(R.id.tv_email);

        title2.setText(R.string.s1_79);
        title3.setText(R.string.s1_80);
        title4.setText(R.string.s1_81);

    }

    /**
     * Email mode is defined purely by whether the email layout is visible.
     */
    public boolean isEmailMode(){
        return emailLayout.getVisibility()==View.VISIBLE;
    }

    /**
     * The keyboard's Done key on the password field hides the keyboard and clicks submit only when
     * it is enabled, so the watcher's gating also covers keyboard submission.
     */
    void bindEditorAction() {
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Without a context the system service cannot be fetched, so the action is
                    // left unhandled.
                    if (context == null) {
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(),
                            0);
                    if (submitButton.isEnabled()) {
                        submitButton.performClick();
                    }
                    // Returning true consumes Done even when submit was disabled, so the keyboard
                    // takes no default action.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches every registered click by view id; each branch logs its own analytics event
        // before acting.
        int id = v.getId();
        if (id == R.id.btn_submit_reg) {
            EventTracker.logAnalyticsEvent(getContext(),"register_button");
            submitRegister();
        } else if (id == R.id.btnGetCode) {
            EventTracker.logAnalyticsEvent(getContext(),"verify_register");
            sendVerifyCode();
        } else if (id == R.id.showPwdView) {
            // Toggles on the current transformation; moving the selection to the end keeps the
            // cursor after the last character when the text is redrawn.
            if (passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                passwordEdit.setSelection(passwordEdit.getText().length());
                showPwdImage.setImageResource(R.drawable.icon_show_pwd);
            } else {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                passwordEdit.setSelection(passwordEdit.getText().length());
                showPwdImage.setImageResource(R.drawable.icon_hide_pwd);
            }
        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            // If the countries have not loaded yet, this tap only starts a reload and no picker
            // appears.
            showCountryPicker(countryListener);
        } else if (id == R.id.ll_customer_service) {
            EventTracker.logAnalyticsEvent(getContext(),"live_chat_register");
            CustomerServiceHelper.getInstance().openLiveChat((BaseActivity) getContext());

        }else if (id == R.id.ll_contact_us) {
            EventTracker.logAnalyticsEvent(getContext(),"contact_us_register");
            String msg = getContext().getString(R.string.s1_56)+"\n"+getContext().getString(R.string.s1_57);
            DialogUtils.createLoginConfirmDialog((Activity) getContext(), msg, null, getContext().getString(R.string.s1_55), false, null, null);

        }else if (id == R.id.btn_login){
            EventTracker.logAnalyticsEvent(getContext(),"login_register");
            // Hands the login screen a type of 1 for email or 2 for phone plus the current field
            // text, then finishes the host, which must be an Activity.
            boolean isEmail = isEmailMode();
            EditText edit = isEmail ? emailEdit : phoneEdit;
            LoginActivity.launchWithType(getContext(), isEmail?1:2,edit.getText().toString());
            ((Activity)context).finish();
        } else if (id == R.id.ll_login_phone) {
            EventTracker.logAnalyticsEvent(getContext(),"mobile_register");
            // Switches to phone mode: the phone switch row hides, the email switch row shows and
            // the code row appears.
            phoneLoginLayout.setVisibility(View.GONE);
            emailLoginLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            // Visibility changes fire no TextWatcher event, so the watcher is run by hand to
            // recompute the submit button for the new mode.
            inputWatcher.onTextChanged(null, 0, 0, 0);
        } else if (id == R.id.ll_login_email) {
            EventTracker.logAnalyticsEvent(getContext(),"email_register");
            phoneLoginLayout.setVisibility(View.VISIBLE);
            emailLoginLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.VISIBLE);
            // Email mode hides the code row, so the watcher and submitRegister stop requiring a
            // code.
            codeLayout.setVisibility(View.GONE);
            inputWatcher.onTextChanged(null, 0, 0, 0);
        }
    }

    /**
     * Returns the button to its clickable state and removes any queued tick, which ends the
     * countdown chain.
     */
    void resetCountdown() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.s1_15);
        getCodeButton.setTextColor(getResources().getColor(R.color.common_blue));
        countdown = 60;
        countdownHandler.removeMessages(COUNTDOWN_MSG);
    }

    /**
     * Shows the picker with the given listener, or starts loading countries when no picker exists
     * yet.
     */
    public void showCountryPicker(WheelPicker.OnItemSelectedListener<CountryObj> listener){
        if (countryPicker == null) {
            loadCountries();
            return;
        }
        countryPicker.setOnItemSelectedListener(listener);
        countryPicker.show();
    }

    /**
     * Stores the picked country's dial code and shows it with a leading plus sign; later sends and
     * registrations use the new value.
     */
    WheelPicker.OnItemSelectedListener countryListener = new WheelPicker.OnItemSelectedListener<CountryObj>() {
        @Override
        public void onItemSelected(int position,  CountryObj data) {
            telCode = data.getTelCode();
            telCodeText.setText(String.format("+%s", telCode));
        }
    };

    /**
     * Checks run in order, and the first failure shows a toast and stops: dial code (phone mode),
     * account, password length, password rule, code (when visible), then agreement. For example,
     * "abc12" is 5 characters and fails the length check with s19_57.
     */
    void submitRegister() {

        final BaseActivity activity = InputFieldHelper.getBaseActivityFromContext(context);
        final String account = phoneLayout.getVisibility()==VISIBLE? phoneEdit.getText().toString().trim():emailEdit.getText().toString().trim();
        final String password = passwordEdit.getText().toString().trim();
        final String code = codeEdit.getText().toString().trim();

        if (phoneLayout.getVisibility()==VISIBLE &&  StringUtils.isEmpty(telCode)) {
            activity.showToast(R.string.s23_73);
            return;
        }
        // The empty-account check runs in both phone and email mode.
        if (StringUtils.isEmpty(account)) {
            activity.showToast(R.string.s1_29);
            return;
        }

        if (password.length() < 6) {
            activity.showToast(R.string.s19_57);
            return;
        }

        if (!StringUtils.isValidPassword(password)) {
            activity.showToast(R.string.s19_58);
            return;
        }

        // A code is required only while its row is visible, that is, in phone mode.
        if (codeLayout != null && codeLayout.getVisibility() == View.VISIBLE && StringUtils.isEmpty(code)) {
            activity.showToast(R.string.s1_30);
            return;
        }

        // Without agreement, a confirm dialog opens instead of submitting. Confirming only ticks
        // the box, so the user must tap submit again.
        if (!agreementCheck.isChecked()) {

            Dialog dialog = DialogUtils.createLoginConfirmDialog((Activity) getContext(), null, context.getString(R.string.s1_19)
                    , context.getString(R.string.s10_61)
                    , true,  new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.logAnalyticsEvent(getContext(),"cancel_checkbox_register");
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    EventTracker.logAnalyticsEvent(getContext(),"confirm_checkbox_register");
                    agreementCheck.setChecked(true);
                    return false;
                }
            });
            // Relies on the dialog's layout containing titleHit, which receives the same agreement
            // links as the form.
            TextLinkHelper.setLinkText((TextView) dialog.findViewById(R.id.titleHit), R.string.s1_33,
                    R.color.common_blue, null, AppConfig.USER_AGREEMENT_URL, AppConfig.PRIVACY_POLICY_URL);
            return;
        }

        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading dialog stays up until onPostExecute dismisses it.
                InputFieldHelper.getBaseActivityFromContext(context).showLoadingDialog("");
            }

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... params) {

                try {
                    // The dial code is sent only in phone mode; email registrations pass null.
                    String country = phoneLayout.getVisibility()==View.VISIBLE? telCode :null;
                    return new UserService(context).register(context,country, account, password, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }


            @Override
            protected void onPostExecute(CommonResponse<UserInfo> commonResponse) {
                super.onPostExecute(commonResponse);

                // Once the activity is finishing, no UI is touched, including the loading dialog.
                if(activity.isFinishing()){
                    return;
                }
                activity.dismissLoading();
                if (commonResponse != null) {
                    if (commonResponse.isSuccess()){

                        // When a local user record exists after the call, account and dial code
                        // are saved, refresh and messaging events are posted and the screen
                        // closes. Otherwise the screen closes and login opens with the account
                        // prefilled.
                        if (new UserInfoDao(context).hasUser()) {
                            InstallConfig.getInstance(context).saveAccount(account);
                            InstallConfig.getInstance(context).saveTelCode(telCode);
                            EventBus.getDefault().post(new TradeRefreshEvent());
                            EventBus.getDefault().post(new LoginNIMEvent());
                            EventTracker.logAnalyticsEvent(getContext(),"later_register");
                            activity.finish();
                        } else {
                            activity.finish();
                            LoginActivity.start(context,account);
                        }
                        // Runs after either success branch, whether or not a local user was found.
                        SignupUtil.Companion.signupSuccess();
                    } else {

                        // Falls back to s19_41 when the server gives no error text; a null
                        // response shows the same message.
                        String msg = StringUtils.defaultIfEmpty(commonResponse.getErrorInfo(), getResources().getString(R.string.s19_41));
                        InputFieldHelper.getBaseActivityFromContext(context).showToastText(msg);
                    }
                } else {
                    InputFieldHelper.getBaseActivityFromContext(context).showToastText(getResources().getString(R.string.s19_41));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Puts the form into email mode, like tapping the email switch but without an analytics event;
     * an empty email leaves the current field text as it is.
     */
    public void setEmail(String email) {
        phoneLoginLayout.setVisibility(View.VISIBLE);
        emailLoginLayout.setVisibility(View.GONE);
        phoneLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);
        if(emailEdit!=null && !StringUtils.isEmpty(email)){
            emailEdit.setText(email);
        }
        inputWatcher.onTextChanged(null, 0, 0, 0);
    }

    /**
     * Mirror of setEmail for phone mode; the code row reappears, so the watcher again requires a
     * code before submit is enabled.
     */
    public void setPhone(String phone) {
        phoneLoginLayout.setVisibility(View.GONE);
        emailLoginLayout.setVisibility(View.VISIBLE);
        phoneLayout.setVisibility(View.VISIBLE);
        emailLayout.setVisibility(View.GONE);
        codeLayout.setVisibility(View.VISIBLE);
        if(phoneEdit!=null && !StringUtils.isEmpty(phone)){
            phoneEdit.setText(phone);
        }
        inputWatcher.onTextChanged(null, 0, 0, 0);
    }
}
