/*
 * Binds a phone number to the signed-in user, or replaces the bound number when the stored user
 * already has one. The page needs a country code (telCode), which comes from the first entry of a
 * country list loaded through CountryViewModel or from SelectCountryAct's result, plus a number
 * and an SMS code. Requesting a code starts a 60-second countdown, driven by a Handler that
 * reposts itself every second and is reset whenever the request fails. Submitting posts to one of
 * two endpoints, and the change path adds an encrypted password collected in a dialog. Afterwards
 * the page updates the stored user and routes onward by the BindEmailAct type values.
 */
package com.brilaria.eight.moudle.me.bind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.profile.SelectCountryAct;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 绑定手机号
 * 如果有旧手机号 则为更换绑定
 */
public class BindPhoneAct extends BaseActivity implements
        View.OnClickListener {

    //input
    TextInputLayout phoneLayout;
    TextView telCodeText;//显示所选国家
    /**
     * Null until the country list arrives or a country is picked. Both requestVerifyCode and
     * submitBind send it, and requestVerifyCode refuses to run while it is empty.
     */
    private String telCode;//接口请求的国家电话号码
    EditText phoneInput;
    EditText codeInput;

    //tips
    TextView currentPhoneText;//当前绑定的电话
    TextView tipsText1;
    TextView tipsText2;

    //error and clear icon
    ImageView phoneErrorIcon;
    ImageView phoneClearIcon;
    TextView getCodeButton;
    Button submitButton;

    // states
    String currentMobile = null;

    /**
     * Seconds left on the get-code countdown, set back to 60 whenever a countdown starts or ends.
     */
    int countdownSeconds = 60;
    private int bindType;

    /**
     * One watcher class serves both inputs. The button check always reads both fields, while the
     * clear and error icons are handled only for the phone field, chosen by comparing the input
     * reference.
     */
    class PhoneTextWatcher implements TextWatcher {
        EditText input;

        public PhoneTextWatcher(EditText input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // enable the Button if both phone number and verify code
            // are not empty, disable otherwise
            String phone = phoneInput.getText().toString();
            String codeText = codeInput.getText().toString();
            boolean phoneIsEmpty = StringUtils.isEmpty(phone);
            boolean codeTextIsEmpty = StringUtils.isEmpty(codeText);
            // Only emptiness is checked; for example, a phone of "1" and a code of "x" already
            // enable submit.
            if (!phoneIsEmpty && !codeTextIsEmpty) {
                submitButton.setEnabled(true);
                submitButton.post(() -> {
                    tintActive();
                });
            } else {
                submitButton.setEnabled(false);
                submitButton.post(() -> {
                    tintInactive();
                });
            }
        }

        private void tintActive() {
            DrawableUtils.tintDrawable(submitButton.getContext(),
                    submitButton.getBackground(),
                    R.color.color_527DFF);
        }

        private void tintInactive() {
            DrawableUtils.tintDrawable(submitButton.getContext(),
                    submitButton.getBackground(),
                    R.color.app_text_color);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean hasFocus = input.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(editable.toString());
            // show/hide clear icon on phone
            if (input == phoneInput) {
                // Editing the phone hides any inline error left by a failed code request or bind.
                phoneLayout.setErrorEnabled(false);
                phoneErrorIcon.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(phoneClearIcon, hasFocus, isEmpty);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_bind_phone, true);
        setTitle(getString(R.string.s16_35));

        // Defaults to TYPE_DEFAULT, the same value 0 that BindEmailAct uses when no type is
        // passed.
        bindType = getIntent().getIntExtra("type", BindEmailAct.TYPE_DEFAULT);
        initView();
        // load countries and show the selector
        loadCountries();
    }

    void initView() {
        UserInfoDao dao = new UserInfoDao(getApplicationContext());
        UserInfo user = dao.getUser();
        // Without a stored user the page closes at once, before any view is bound.
        if (user == null) {
            finish();
            return;
        }

        currentMobile = user.getMobileNum();

        currentPhoneText = findViewById(R.id.text_current_phone);
        tipsText1 = findViewById(R.id.text_bindphone_tips_1);
        tipsText2 = findViewById(R.id.text_bindphone_tips_2);

        // An empty stored number means a first bind, so the current-number line is hidden and both
        // tips are shown. Otherwise the old number is shown under a label and only the first tip
        // remains.
        if (StringUtils.isEmpty(currentMobile)) {
            currentPhoneText.setVisibility(View.GONE);
            tipsText1.setText(getString(R.string.s16_36));
            tipsText2.setText(getString(R.string.s16_37));
        } else {
            currentPhoneText.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.s16_83));
            sb.append("\n");
            sb.append(currentMobile);
            currentPhoneText.setText(sb.toString());
            tipsText1.setText(getString(R.string.s16_81));
            tipsText2.setVisibility(View.GONE);
        }

        int mainBlack = getResources().getColor(R.color.app_main_black);

        //phone input
        phoneLayout = findViewById(R.id.til_phone);
        telCodeText = findViewById(R.id.tv_tel_code);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.ed_code);
        getCodeButton = findViewById(R.id.btnGetCode);
        submitButton = findViewById(R.id.btn_submit);
        // Stays disabled until the watchers see text in both fields.
        submitButton.setEnabled(false);
        telCodeText.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        telCodeText.setTextColor(mainBlack);
        phoneInput.setTextColor(mainBlack);
        codeInput.setTextColor(mainBlack);

        phoneClearIcon = findViewById(R.id.iv_phone_clear);
        phoneErrorIcon = findViewById(R.id.phoneErrorView);
        InputFieldHelper.setupFocusUnderline(phoneInput);
        InputFieldHelper.setupFocusUnderline(codeInput);

        // onClick matches both icons by reference, and either one empties the phone field.
        phoneErrorIcon.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        addInputWatchers();

        if(bindType != BindEmailAct.TYPE_DEFAULT)
        {
            submitButton.setText(R.string.s16_38);
        }
        setRightIconDrawable(getResources().getDrawable(R.drawable.img_me2_help), this::showHelp);
        submitButton.post(this::tintSubmitBackground);
    }

    private void showHelp(View view) {
        LoginOptionsDialog.showLoginOptions(this);
    }

    private void tintSubmitBackground() {
        DrawableUtils.tintDrawable(this,
                submitButton.getBackground(),
                R.color.app_text_color);
    }

    private void handleCountries(HttpResponse response) {
        // The response data must be a List of CountryObj, because the cast is unchecked.
        List<CountryObj> list = (List<CountryObj>) response.getData();
        selectCountry(list);
    }

    private void loadCountries() {
        // The observer is registered before fetchCountries so that the fetched response reaches
        // handleCountries, and it is tied to this activity's lifecycle.
        CountryViewModel viewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
        viewModel.getCountries().observe(this, response -> handleCountries(response));
        viewModel.fetchCountries();
    }

    /**
     * @see SelectCountryAct for callback
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code passed to SelectCountryAct.start in onClick. Only an OK result
        // changes the code, and its "object" extra must be a CountryObj.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                CountryObj bean = (CountryObj) data.getSerializableExtra("object");
                telCode = bean.getTelCode();
                telCodeText.setText(bean.getCountryName());
            }
        }

    }

    /**
     * select the country
     */
    public void selectCountry(List<CountryObj> data) {
        // An empty or missing list leaves telCode and the label unchanged.
        if (data == null || data.size() == 0) return;

        // When a code is already set, for example picked in SelectCountryAct before the list
        // arrived, only the first entry with that code has its name shown. With no match the label
        // stays as it was.
        if (!StringUtils.isEmpty(telCode)) {
            for (int i = 0; i < data.size(); i++) {
                CountryObj obj = data.get(i);
                if (telCode.equals(obj.getTelCode())) {
                    telCodeText.setText(obj.getCountryName());
                    return;
                }
            }
        } else {
            // With no code yet, the first entry becomes the default country.
            CountryObj obj = data.get(0);
            telCode = obj.getTelCode();
            telCodeText.setText(obj.getCountryName());
        }
    }

    void addInputWatchers() {

        phoneInput.addTextChangedListener(new PhoneTextWatcher(phoneInput));
        codeInput.addTextChangedListener(new PhoneTextWatcher(codeInput));


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_tel_code) {
            // Opens the country picker, whose choice returns through onActivityResult with code
            // 101.
            SelectCountryAct.start(this, 101);
        } else if (id == R.id.btnGetCode) {
            //统计event
            EventTracker.logAnalyticsEvent(view.getContext(), "verify_link_trade");
            requestVerifyCode();
        } else if (id == R.id.btn_submit) {
            //统计event
            if(bindType == BindEmailAct.TYPE_ECONOMIC)
            {
                EventTracker.logAnalyticsEvent(view.getContext(), "next_economic_trade");
            }else
            {
                EventTracker.logAnalyticsEvent(view.getContext(), "link_information_trade");
            }

            // bind phone
            if (!StringUtils.isEmpty(currentMobile)) {
                // Changing an existing number first asks for the account password. The dialog
                // hands the entered text back in msg.obj, and submitBind runs from that callback.
                DialogUtils.showInputDialog(this, getString(R.string.s1_21),
                        null, getString(R.string.s1_21), new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                String password = (String) msg.obj;
                                submitBind(password);
                                return false;
                            }
                        });
            } else {
                // A first bind needs no password, so an empty string is passed, and submitBind
                // does not use it on this path.
                submitBind("");
            }

        } else if (id == R.id.ll_customer_service) {
            CustomerServiceHelper.getInstance().openCustomerService(this);
        } else if (id == R.id.ll_contact_us) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.s1_56));
            sb.append("\n");
            sb.append(getString(R.string.s1_57));
            DialogUtils.createLoginConfirmDialog(this, sb.toString(), null, getString(R.string.s1_55),
                    false, null, null);
        } else if (view == phoneErrorIcon || view == phoneClearIcon) {
            phoneInput.setText(null);
        }

    }

    /**
     * request a verification code and start the countdown;
     * the countdown is reset when the request fails
     */
    @SuppressLint("StaticFieldLeak")
    private void requestVerifyCode() {
        // The phone is trimmed before the empty check, so a field of spaces counts as empty and
        // shows the s16_82 error.
        final String phone = phoneInput.getText().toString().trim();
        // The country code is checked first, so when both values are missing only the toast
        // appears.
        if (StringUtils.isEmpty(telCode)) {
            showToast(R.string.s23_73);
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            phoneLayout.setError(getString(R.string.s16_82));
            return;
        }

        // The SMS request runs on the executor from CoreDispatcher, while onPreExecute and
        // onPostExecute run on the main thread that starts the task.
        new AsyncTask<String, Void, CommonResponse<DefaultObj>>() {
            @Override
            protected CommonResponse<DefaultObj> doInBackground(String... signIn) {
                UserService userService = new UserService(BindPhoneAct.this);
                try {

                    return userService.sendRegistSmsWithInvite(BindPhoneAct.this,
                            telCode,
                            phone,
                            1);
                } catch (Exception e) {
                    // Any exception becomes a null result, which onPostExecute treats as a generic
                    // failure.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<DefaultObj> result) {
                super.onPostExecute(result);
                if (result != null) {
                    // On success the countdown keeps running, and the server's message is shown
                    // only if the data object is present.
                    if (result.isSuccess()) {
                        // show resp message
                        if (result.getData() != null) {
                            showToastText(result.getData().getMsg());
                        }
                    } else {
                        // Both failure branches reset the countdown so the user can ask again at
                        // once. They differ only in showing a toast or an inline error.
                        if (ApiErrorHandler.shouldShowAsToast(result.getErrorCode())) {
                            // A missing error text falls back to the s1_31 string.
                            showToastText(
                                    StringUtils.orDefault(result.getErrorInfo(),
                                            getResources().getString(
                                                    R.string.s1_31)));
                            // reset the countdown
                            resetCountdown();
                        } else {
                            phoneErrorIcon.setVisibility(View.VISIBLE);
                            phoneLayout.setError(result.getErrorInfo());
                            // reset the countdown
                            resetCountdown();
                        }
                    }
                } else {
                    showToast(R.string.s1_31);
                    // reset the countdown
                    resetCountdown();
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // disable button and start countdown
                countdownSeconds = 60;
                // Removing pending ticks first keeps a repeated request from running two
                // countdowns at once. The immediate message makes the button show "59s" without
                // waiting a second.
                if (countdownHandler.hasMessages(COUNTDOWN_MSG)) {
                    countdownHandler.removeMessages(COUNTDOWN_MSG);
                }
                countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);

            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    /**
     * Re-enables the button with its normal label and drops any pending tick, which ends the
     * countdown chain.
     */
    void resetCountdown() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.s1_15);
        countdownSeconds = 60;
        countdownHandler.removeMessages(COUNTDOWN_MSG);
    }


    /**
     * The what-code that marks countdown ticks for countdownHandler.
     */
    public static final int COUNTDOWN_MSG = 10;
    /**
     * Created with the activity on the main thread, so ticks run there, and any tick that arrives
     * while the activity is finishing is ignored. Trace: the first tick lowers 60 to 59 and shows
     * "59s", and each later tick arrives one second after the last and lowers it by one. The tick
     * that reaches 0 calls resetCountdown instead of reposting, so the button stays disabled for
     * about 59 seconds.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // if is finished, return
            if (isFinishing()) return;

            // handle the countdown messages
            if (msg.what == COUNTDOWN_MSG) {
                //1. countdown
                countdownSeconds--;
                //2. reach the end
                if (countdownSeconds <= 0) {
                    resetCountdown();
                } else {
                    //3. post again
                    getCodeButton.setEnabled(false);
                    String secondsLabel = countdownSeconds + "s";
                    getCodeButton.setText(secondsLabel);
                    countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                }

            }
        }
    };


    /**
     * submit the bind request
     */
    private void submitBind(String password) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The phone text is sent trimmed, as in requestVerifyCode.
        params.put("username", phoneInput.getText().toString().trim());
        // The code is sent untrimmed, unlike the phone.
        params.put("code", codeInput.getText().toString());
        params.put("telCode", telCode);

        StringBuilder actionsb = new StringBuilder();
        // A stored number selects the change endpoint, which logs its own event and carries the
        // password. A first bind posts to the plain bind path with no password.
        if (!StringUtils.isEmpty(currentMobile)) {
            EventTracker.logAnalyticsEvent(BindPhoneAct.this, "link_new_phone_number_account");

            actionsb.append("/user/info/update/bind/mobile");
            String temp = null;
            try {
                // If encryption throws, the request is still sent, only without the password
                // parameter.
                temp = CryptoUtils.encrypt(password);
                params.put("password", temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            actionsb.append("/user/info/bind/mobile");
        }


        HttpClientHelper.postAsync(BindPhoneAct.this,
                actionsb.toString(),
                params,
                null,
                new ActivityResponseCallback(BindPhoneAct.this) {
                    @Override
                    public void onSuccess(String data) {

                        // update user info in db
                        UserInfoDao userInfoDao = new UserInfoDao(getApplicationContext());
                        UserInfo user = userInfoDao.getUser();
                        if (user != null) {
                            // The number is stored as telCode, a hyphen and the trimmed phone; for
                            // example, code "1" and phone " 5550100 " give "1-5550100".
                            StringBuilder newMobile = new StringBuilder();
                            newMobile.append(telCode);
                            newMobile.append("-");
                            newMobile.append(phoneInput.getText().toString().trim());
                            user.setMobileNum(newMobile.toString());
                            // The update status is set to 1 only when an old number was replaced.
                            if (!StringUtils.isEmpty(currentMobile)) {
                                user.setMobileUpdateStatus(1);
                            }
                            userInfoDao.saveUser(user);
                        }

                        // jump to account manage page
                        if(bindType == BindEmailAct.TYPE_ECONOMIC)
                        {
                            // Routing matches BindEmailAct: 4 with "bindPage" for TYPE_ECONOMIC,
                            // and 1 with "tradePage" for TYPE_TRADE.
                            ProfileAct.launchProfileJumpWithSource(BindPhoneAct.this, 4, "bindPage");
                        }else if(bindType == BindEmailAct.TYPE_TRADE)
                        {
                            ProfileAct.openCommonProfile(BindPhoneAct.this, 1, "tradePage");
                        }else {
                            // The email page passes TYPE_EMAIL instead.
                            BindSucAct.start(BindPhoneAct.this, BindSucAct.TYPE_MOBILE);
                        }

                        finish();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Unlike a failed code request, a failed bind does not touch the
                        // countdown.
                        if (ApiErrorHandler.shouldShowAsToast(code)) {
                            showToastText(msg);

                        } else {
                            phoneErrorIcon.setVisibility(View.VISIBLE);
                            phoneLayout.setError(msg);
                        }
                    }
                }, true);
    }

    public static void start(Context context, int type) {
        final Intent intent = new Intent(context, BindPhoneAct.class);
        // If an instance is already in the task, CLEAR_TOP closes the activities above it. Any int
        // may be passed as the type, but only the BindEmailAct TYPE_ values are told apart.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


}
