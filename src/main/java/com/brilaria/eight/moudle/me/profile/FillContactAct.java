/*
 * Collects a contact's first and last name plus either an email, or a phone number with an SMS
 * code, and submits them through ProfileViewModel. onCreate builds the views, subscribes to the
 * view model's contact and submit results, then requests the stored contact and the country list.
 * A stored contact type of 1 hides the email field and shows the phone and code fields, and
 * submitForm checks and sends whichever of the two is visible. telCode comes from the first listed
 * country unless it is already set or the country picker returns one. Requesting a code runs the
 * SMS call on a background executor and drives a 60-second button countdown through
 * countdownHandler; FieldWatcher and the focus listener clear error marks and toggle clear icons
 * as the user edits.
 */
package com.brilaria.eight.moudle.me.profile;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.account.profile.ContactPerson;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.me.profile.vm.ProfileViewModel;
import com.brilaria.eight.moudle.setting.CountryViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillContactAct extends BaseActivity implements View.OnClickListener {

    TextInputLayout firstNameLayout;
    TextInputLayout lastNameLayout;
    TextInputLayout emailLayout;
    TextInputLayout phoneLayout;
    TextView telCodeView;
    TextView getCodeButton;
    View codeView;

    AutoCompleteTextView emailInput;
    EditText firstNameInput;
    EditText lastNameInput;
    EditText phoneInput;
    EditText codeInput;
    Button submitButton;
    /**
     * Dial code sent as telCode. It stays blank until applyCountryList or the picker result sets
     * it, and both submitForm and sendPhoneCode stop with a toast while it is blank.
     */
    private String telCode;

    //判断编辑框是否获取焦点
    View.OnFocusChangeListener focusListener = (view, hasFocus) -> onFieldFocusChanged(view, hasFocus);

    /**
     * Clear and error icons for each field. The email and name icons are built in initView and
     * have no view id; the phone icons come from the layout.
     */
    ImageView firstNameClear;
    ImageView lastNameClear;
    ImageView emailClear;
    ImageView phoneClear;
    ImageView firstNameError;
    ImageView lastNameError;
    ImageView emailError;
    ImageView phoneError;

    private ProfileViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.act_fill_contact);
        initView();
        // Must run after initView and before loadContactInfo: it assigns viewModel, which
        // loadContactInfo dereferences, and its result handlers use views bound in initView.
        observeViewModel();
        loadContactInfo();
        loadCountries();
        EventTracker.logAnalyticsEvent(this, "fill_in_contact_information_task");
    }

    /**
     * Submit
     */
    private void submitForm() {
        // Fields are checked in order: first name, last name, then phone or email. The first blank
        // one gets its error icon and message and stops the submit, so at most one new error
        // appears per attempt.
        String firstName = firstNameInput.getText().toString();
        if (StringUtils.isBlank(firstName)) {
            firstNameError.setVisibility(View.VISIBLE);
            firstNameLayout.setError(getResources().getString(R.string.s25_45));
            return;
        }

        String lastName = lastNameInput.getText().toString();
        if (StringUtils.isBlank(lastName)) {
            lastNameError.setVisibility(View.VISIBLE);
            lastNameLayout.setError(getResources().getString(R.string.s25_46));
            return;
        }

        String email = emailInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String code = codeInput.getText().toString();

        // Phone mode is read from the phone layout's visibility, which onUserInfoResult sets for
        // contact type 1. The code field is not checked for blank in either mode.
        boolean isPhone = phoneLayout.getVisibility() == View.VISIBLE;
        if (isPhone) {
            if (StringUtils.isBlank(telCode)) {
                showToast(R.string.s23_73);
                return;
            }
            if (StringUtils.isBlank(phone)) {
                phoneError.setVisibility(View.VISIBLE);
                phoneLayout.setError(getResources().getString(R.string.s25_47));
                return;
            }
        } else {
            // In email mode only blankness is checked here; any format problem is left to the
            // server's error codes handled in onSubmitResult.
            if (StringUtils.isBlank(email)) {
                emailError.setVisibility(View.VISIBLE);
                emailLayout.setError(getResources().getString(R.string.s25_49));
                return;
            }
        }
        EventTracker.logAnalyticsEvent(this, "submit_fill_in_contact_information");

        // With the phone fields shown, the map holds firstName, lastName, telCode, username (the
        // phone) and code. Otherwise it holds only firstName, lastName and username (the email).
        Map<String, String> formData = new HashMap<>();
        formData.put("firstName", firstName);
        formData.put("lastName", lastName);
        if (isPhone) {
            formData.put("telCode", telCode);
            formData.put("username", phone);
            formData.put("code", code);
        } else {
            formData.put("username", email);
        }
        // The dialog is dismissed in onSubmitResult, which the fill result observer calls for both
        // success and failure.
        showLoadingDialog();
        viewModel.fillContactInfo(formData);
    }

    private void initView() {
        firstNameLayout = findViewById(R.id.til_first_name);
        lastNameLayout = findViewById(R.id.til_last_name);
        emailLayout = findViewById(R.id.til_email);
        phoneLayout = findViewById(R.id.til_phone);
        telCodeView = findViewById(R.id.tv_tel_code);
        getCodeButton = findViewById(R.id.btnGetCode);
        codeView = findViewById(R.id.codeView);

        firstNameInput = findViewById(R.id.et_first_name);
        lastNameInput = findViewById(R.id.et_last_name);
        emailInput = findViewById(R.id.ed_email);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.ed_code);
        submitButton = findViewById(R.id.btn_submit);

        TextView hintView = findViewById(R.id.tv_phone_hint);
        if (hintView != null) {
            hintView.setText(R.string.s25_43);
        }

        //设置文本框下的下划线
        ViewGroup viewGroup = (ViewGroup) phoneInput.getParent();
        // Whichever view is the last child of the phone input's parent gets the underline
        // background, so reordering that layout changes what is styled.
        viewGroup.getChildAt(viewGroup.getChildCount() - 1).setBackgroundResource(R.drawable.bg_edit_underline_theme);
        phoneInput.setTextColor(getResources().getColor(R.color.app_main_black));
        telCodeView.setTextColor(getResources().getColor(R.color.app_main_black));

        //画手机下划线
        InputFieldHelper.setupFocusUnderline(phoneInput);
        InputFieldHelper.setupEmailSuggestions(emailInput);

        emailClear = new ImageView(this);
        Drawable emailClearDrawable = DrawableUtils.tintDrawable(getApplication(), R.drawable.ic_clear, R.color.app_btn_color);
        emailClear.setImageDrawable(emailClearDrawable);
        // One LayoutParams instance and one tinted drawable are shared by the three clear icons,
        // so changing either affects all of them.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        emailClear.setLayoutParams(layoutParams);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(emailLayout, emailClear);

        firstNameClear = new ImageView(this);
        firstNameClear.setImageDrawable(emailClearDrawable);
        firstNameClear.setLayoutParams(layoutParams);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(firstNameLayout, firstNameClear);

        lastNameClear = new ImageView(this);
        lastNameClear.setImageDrawable(emailClearDrawable);
        lastNameClear.setLayoutParams(layoutParams);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(lastNameLayout, lastNameClear);

        phoneClear = findViewById(R.id.iv_phone_clear);

        // Clear icons start hidden; setVisibilityFlag later shows or hides them based on focus and
        // whether the field is blank.
        emailClear.setVisibility(View.GONE);
        firstNameClear.setVisibility(View.GONE);
        lastNameClear.setVisibility(View.GONE);

        emailError = new ImageView(this);
        // Error icons reuse the clear image tinted red. Clicking one clears its field, just like
        // the clear icons (see onClick).
        Drawable emailErrorDrawable = DrawableUtils.tintDrawable(getApplicationContext(), R.drawable.ic_clear, R.color._red);
        emailError.setImageDrawable(emailErrorDrawable);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        emailError.setLayoutParams(layoutParams1);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(emailLayout, emailError);

        firstNameError = new ImageView(this);
        firstNameError.setImageDrawable(emailErrorDrawable);
        firstNameError.setLayoutParams(layoutParams1);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(firstNameLayout, firstNameError);


        lastNameError = new ImageView(this);
        lastNameError.setImageDrawable(emailErrorDrawable);
        lastNameError.setLayoutParams(layoutParams1);
        //设置EditText的右边距
        InputFieldHelper.adjustEditPadding(lastNameLayout, lastNameError);

        phoneError = findViewById(R.id.phoneErrorView);
        emailError.setVisibility(View.GONE);
        firstNameError.setVisibility(View.GONE);
        lastNameError.setVisibility(View.GONE);
        // These icons are matched by reference in onClick, because the ones built in code carry no
        // id.
        phoneError.setOnClickListener(this);
        emailError.setOnClickListener(this);
        firstNameError.setOnClickListener(this);
        lastNameError.setOnClickListener(this);

        phoneClear.setOnClickListener(this);
        emailClear.setOnClickListener(this);
        firstNameClear.setOnClickListener(this);
        lastNameClear.setOnClickListener(this);

        telCodeView.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Watchers are attached only after every icon exists, because each callback hides an error
        // icon and toggles a clear icon.
        addTextWatchers();
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.getContactInfoResult().observe(this, result -> onUserInfoResult(result));
        viewModel.getFillResult().observe(this, result -> onSubmitResult(result));
    }

    private void sendPhoneCode() {
        // The phone is trimmed here, while submitForm sends the phone text as typed.
        final String phone = phoneInput.getText().toString().trim();

        if (StringUtils.isBlank(telCode)) {
            showToast(R.string.s23_73);
            return;
        }
        if (StringUtils.isBlank(phone)) {
            phoneError.setVisibility(View.VISIBLE);
            phoneLayout.setError(getResources().getString(R.string.s25_47));
            return;
        }

        // The countdown starts in onPreExecute, before the request is sent. Every failure branch
        // in onPostExecute calls resetCountdown so the button works again at once, while a success
        // leaves the countdown running.
        new AsyncTask<String, Void, CommonResponse<DefaultObj>>() {
            @Override
            protected CommonResponse<DefaultObj> doInBackground(String... params) {
                UserService userService = new UserService(FillContactAct.this);
                try {
                    // Any exception is swallowed and becomes a null response, which onPostExecute
                    // reports with the generic s1_31 toast.
                    return userService.sendRegistSms(FillContactAct.this, telCode, phone);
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
                        // On success the server's message is shown only when data is present;
                        // otherwise nothing is shown.
                        if (response.getData() != null) {
                            showToastText(response.getData().getMsg());
                        }
                    } else {
                        // An expired-session code produces a toast, using the server text or the
                        // generic message when that text is empty, instead of marking the phone
                        // field.
                        if (ApiErrorHandler.isSessionExpiredCode(response.getErrorCode())) {
                            showToastText(StringUtils.defaultIfEmpty(response.getErrorInfo(), getResources().getString(R.string.s1_31)));
                            resetCountdown();
                            return;
                        }
                        // Other errors are shown under the phone field; typing there later clears
                        // them through FieldWatcher.
                        phoneError.setVisibility(View.VISIBLE);
                        phoneLayout.setError(response.getErrorInfo());
                        resetCountdown();
                    }
                } else {
                    showToast(R.string.s1_31);
                    resetCountdown();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread, so the shared counter and handler are touched from the
                // same thread as the ticks.
                countdownRemaining = 60;

                if (countdownHandler.hasMessages(MSG_COUNTDOWN)) {
                    countdownHandler.removeMessages(MSG_COUNTDOWN);
                }
                countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    private void addTextWatchers() {
        emailInput.addTextChangedListener(new FieldWatcher(emailInput));
        phoneInput.addTextChangedListener(new FieldWatcher(phoneInput));
        firstNameInput.addTextChangedListener(new FieldWatcher(firstNameInput));
        lastNameInput.addTextChangedListener(new FieldWatcher(lastNameInput));

        // All four inputs share one listener; onFieldFocusChanged tells them apart by reference.
        emailInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
        firstNameInput.setOnFocusChangeListener(focusListener);
        lastNameInput.setOnFocusChangeListener(focusListener);
    }


    private void onUserInfoResult(HttpResponse result) {
        if (result.isSuccess()) {
            // Only contact type 1 switches the form to phone mode; any other type keeps the
            // layout's starting visibility. Setting the names fires FieldWatcher, which clears any
            // name error marks.
            ContactPerson livePerson = (ContactPerson) result.getData();
            if (livePerson != null) {
                firstNameInput.setText(livePerson.getFirstName());
                lastNameInput.setText(livePerson.getLastName());
                if (livePerson.getContactType() == 1) {
                    emailLayout.setVisibility(View.GONE);
                    phoneLayout.setVisibility(View.VISIBLE);
                    codeView.setVisibility(View.VISIBLE);
                    codeInput.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //判断是否失效了..
            boolean isShowWarning = ApiErrorHandler.showWarningIfNeeded(this, result.getErrorCode(), result.getErrorInfo());
            // A toast appears only when showWarningIfNeeded reports it did not already show a
            // warning for this error.
            if (!isShowWarning) {
                showToastText(result.getErrorInfo());
            }
        }
    }

    private void onSubmitResult(HttpResponse result) {
        dismissLoading();
        // Error codes 10044 and 10049 are shown under the phone field, and 10040 and 10051 under
        // the email field; any other failure becomes a toast.
        if (result.isSuccess()) {
            finish();
        } else if ("10044".equals(result.getErrorCode()) || "10049".equals(result.getErrorCode())) {
            phoneError.setVisibility(View.VISIBLE);
            phoneLayout.setError(result.getErrorInfo());
        } else if ("10040".equals(result.getErrorCode())
                || "10051".equals(result.getErrorCode())) {
            emailError.setVisibility(View.VISIBLE);
            emailLayout.setError(result.getErrorInfo());
        } else {
            showToastText(result.getErrorInfo());
        }
    }

    private void onCountryListResult(HttpResponse result) {
        // Unchecked cast of the result data; a null or empty list is ignored by applyCountryList.
        List<CountryObj> countries = (List<CountryObj>) result.getData();
        applyCountryList(countries);
    }

    private void onFieldFocusChanged(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        // isBlank treats whitespace-only text as empty, so the clear icon stays hidden for it.
        boolean isEmpty = StringUtils.isBlank(editText.getText().toString());
        if (v == emailInput) {
            InputFieldHelper.setVisibilityFlag(emailClear, hasFocus, isEmpty);
            // The suggestion drop-down opens only when the email field gains focus with text in it
            // and isAttached reports true.
            if (hasFocus && !isEmpty && isAttached()) {
                emailInput.showDropDown();
            }
        } else if (v == phoneInput) {
            InputFieldHelper.setVisibilityFlag(phoneClear, hasFocus, isEmpty);
        } else if (v == firstNameInput) {
            InputFieldHelper.setVisibilityFlag(firstNameClear, hasFocus, isEmpty);
        } else if (v == lastNameInput) {
            InputFieldHelper.setVisibilityFlag(lastNameClear, hasFocus, isEmpty);
        }
    }

    /**
     * Re-enables the code button, restores its label, restarts the count at COUNTDOWN_TOTAL and
     * drops queued ticks. Text colour is left alone because the tick handler never changes it.
     */
    void resetCountdown() {
        this.getCodeButton.setEnabled(true);
        this.getCodeButton.setText(R.string.s1_15);
        countdownRemaining = COUNTDOWN_TOTAL;
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }

    private void loadContactInfo() {
        viewModel.queryContactInfo();
    }

    private void loadCountries() {
        CountryViewModel vm = ViewModelProviders.of(this).get(CountryViewModel.class);
        vm.getLoginCountries().observe(this, result -> onCountryListResult(result));
        vm.fetchLoginCountries();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 must match the request code passed to SelectCountryAct.launchForResult in onClick.
        // The picked country's dial code replaces telCode, and its name is shown.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            CountryObj obj = (CountryObj) data.getSerializableExtra("object");
            telCode = obj.getTelCode();
            telCodeView.setText(obj.getCountryName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submitForm();
        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            SelectCountryAct.launchForResult(this, 101, true);
        } else if (v == phoneError || v == phoneClear) {
            phoneInput.setText(null);
        } else if (v == emailError || v == emailClear) {
            emailInput.setText(null);

        } else if (v == firstNameError || v == firstNameClear) {
            firstNameInput.setText(null);
        } else if (v == lastNameError || v == lastNameClear) {
            lastNameInput.setText(null);
        } else if (id == R.id.btnGetCode) {
            sendPhoneCode();
        }
    }

    /**
     * A telCode that is already set, for example from the picker, is kept and only its country
     * name is looked up; if no country matches, the label stays as it was. With no telCode, the
     * first country becomes the default: for the list [A, B], A's code and name are used.
     */
    public void applyCountryList(List<CountryObj> countries) {
        if (countries == null || countries.size() == 0) {
            return;
        }
        if (!StringUtils.isBlank(telCode)) {
            for (int i = 0; i < countries.size(); ++i) {
                CountryObj country = countries.get(i);
                if (telCode.equals(country.getTelCode())) {
                    telCodeView.setText(country.getCountryName());
                    break;
                }
            }
        } else {
            CountryObj first = countries.get(0);
            telCode = first.getTelCode();
            telCodeView.setText(first.getCountryName());
        }
    }

    /**
     * One watcher per input. It finds its field's layout and icons by comparing target against the
     * four inputs, so any edit clears that field's error and updates its clear icon.
     */
    class FieldWatcher implements TextWatcher {
        EditText target;

        public FieldWatcher(EditText target) {
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean hasFocuse = target.hasFocus();
            boolean isEmpty = StringUtils.isBlank(editable.toString());
            if (target == emailInput) {
                emailLayout.setErrorEnabled(false);
                emailError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(emailClear, hasFocuse, isEmpty);
            } else if (target == phoneInput) {
                phoneLayout.setErrorEnabled(false);
                phoneError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(phoneClear, hasFocuse, isEmpty);
            } else if (target == firstNameInput) {
                firstNameLayout.setErrorEnabled(false);
                firstNameError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(firstNameClear, hasFocuse, isEmpty);
            } else if (target == lastNameInput) {
                lastNameLayout.setErrorEnabled(false);
                lastNameError.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(lastNameClear, hasFocuse, isEmpty);
            }
        }

    }

    public static final int MSG_COUNTDOWN = 10;
    /**
     * Countdown length in seconds, used both as the start value and as the value resetCountdown
     * restores.
     */
    int COUNTDOWN_TOTAL = 60;
    int countdownRemaining = COUNTDOWN_TOTAL;

    /**
     * Each tick lowers the count and reposts itself after one second until the count reaches 0.
     * Starting from 60, the first tick shows 59s and the sixtieth calls resetCountdown.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Stops the chain once isActivityAlive reports false, so no view updates or reposts
            // happen after that.
            if (!ActivityUtils.isActivityAlive(FillContactAct.this)) {
                return;
            }
            if (msg.what == MSG_COUNTDOWN) {
                --countdownRemaining;

                if (countdownRemaining <= 0) {
                    resetCountdown();

                } else {
                    getCodeButton.setEnabled(false);
                    String obtainStr = (countdownRemaining) + "s";
                    getCodeButton.setText(obtainStr);
                    // The tick reposts itself; removing queued MSG_COUNTDOWN messages in
                    // resetCountdown is what ends the chain early.
                    countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1 * 1000);
                }
            }
        }
    };
}
