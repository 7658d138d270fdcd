/*
 * Runs the sign-up screen inside LoginActivityV3, with two modes: email plus password, or phone
 * number plus country dialing code. The mode has no separate flag; it is read from whether the
 * email input layout is visible, and submit, the error handlers and the login hand-off all branch
 * on that. onViewCreated wires the views through initView, starts the country-list fetch, and then
 * observes RegisterViewModel. Email sign-up goes through registerWithTakeType to onLoginResult,
 * while phone sign-up requests an SMS and continues in onSendCodeResult, which opens
 * VerifyCodeAct. The telCode field is shared state, filled from InstallConfig, the fetched country
 * list or the country picker, and the submit button is enabled only while both consent checkboxes
 * are ticked and the visible fields are filled.
 */
package com.brilaria.eight.moudle.login.newactivity;

import android.app.Activity;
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
import android.view.LayoutInflater;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.CallbackManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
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
import com.brilaria.eight.moudle.login.VerifyCodeAct;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.login.vm.RegisterViewModel;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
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
import com.brilaria.eight.tools.risktips.RiskTipsKt;

import app.util.DebugLog;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Handles its own clicks: every clickable view, including the icons created in code, is routed to
 * onClick.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "q";
    /**
     * Error code from the SMS request; when it matches, onSendCodeResult sends the user to the
     * login tab with the typed phone number and the server's message.
     */
    public static final String CODE_PHONE_REGISTERED = "10006";
    /**
     * Error code from the email register call; when it matches, onLoginResult switches to the
     * login tab with the typed email and the server's message.
     */
    public static final String CODE_EMAIL_REGISTERED = "10041";
    /**
     * Last argument to registerWithTakeType: "0" when agreeEmailIcon is selected and "1"
     * (DISAGREE_FLAG) otherwise.
     */
    public static final String AGREE_FLAG = "0";
    public static final String DISAGREE_FLAG = "1";
    /**
     * Clear icons for the three inputs. The email and password ones are built in initView and the
     * phone one comes from the layout; setVisibilityFlag shows or hides them on focus and text
     * changes.
     */
    ImageView emailClearView, passwordClearView, phoneClearView;
    RegisterViewModel viewModel;
    CallbackManager facebookCallbackManager;
    /**
     * Dialing code without the leading plus, shown as "+code" in telCodeView. Phone submit is
     * refused while it is empty, and onLoginResult saves it to InstallConfig.
     */
    private String telCode;
    /**
     * Checkbox state is the icon's selected flag. kidsIcon and declareIcon must both be selected
     * before updateSubmitState enables submit; agreeEmailIcon only sets the flag passed on email
     * sign-up.
     */
    ImageView agreeEmailIcon, kidsIcon, declareIcon;
    TextView agreeEmailText, kidsText, declareText,riskTipView;
    LinearLayout agreeEmailLayout, kidsLayout, declareLayout;

    /**
     * One listener shared by the email, phone and password inputs; onFocusChanged tells them apart
     * by comparing the view reference.
     */
    View.OnFocusChangeListener focusListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);

    TextInputLayout emailInputLayout;
    AutoCompleteTextView emailInput;
    TextInputLayout passwordInputLayout;
    TextInputEditText passwordInput;

    TextInputLayout phoneInputLayout;
    TextInputEditText phoneInput;
    TextView telCodeView;
    Button submitButton;

    /**
     * Marks one tab as selected and the other as not, and swaps their bottom compound drawables to
     * match.
     */
    private void setTabSelected(TextView selected, TextView other) {
        selected.setSelected(true);
        other.setSelected(false);
        selected.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.login_bg_up_in));
        other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.login_bg_up_in_not));
    }

    /**
     * Opens LoginActivityV3 on its sign-up tab with no extras, so applyIntentArgs falls back to
     * guessing the mode from the saved login account.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivityV3.class);
        intent.putExtra("loginTAG", LoginActivityV3.TAB_SIGNUP);
        context.startActivity(intent);
    }

    /**
     * The extras are read back by applyIntentArgs through the activity's intent: type 1 opens
     * email mode and any other non-zero type opens phone mode, both prefilled with phone.
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing LoginActivityV3 in
     * the task.
     */
    public static void startWithPhone(Context context, int type, String phone) {
        Intent intent = new Intent(context, LoginActivityV3.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginTAG", LoginActivityV3.TAB_SIGNUP);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Checks the visible fields and starts the request for the current mode. Both the account and
     * the password are trimmed before they are checked or sent.
     */
    private void submit() {
        boolean emailMode = isEmailMode();
        String remoteLoginAccount = emailMode ? emailInput.getText().toString().trim() : phoneInput.getText().toString().trim();
        String remoteLoginPwd = passwordInput.getText().toString().trim();

        if (emailMode) {
            // Email mode checks the password only: fewer than 6 characters, or a failed
            // StringUtils.isPasswordValid check, shows the red error icon in place of the clear
            // icon and sets a layout error. The email text itself is not checked here.
            if (remoteLoginPwd.length() < 6) {
                passwordErrorIcon.setVisibility(View.VISIBLE);
                passwordClearView.setVisibility(View.GONE);
                passwordInputLayout.setError(getString(R.string.s19_57));
                return;
            }

            if (!StringUtils.isPasswordValid(remoteLoginPwd)) {
                passwordErrorIcon.setVisibility(View.VISIBLE);
                passwordClearView.setVisibility(View.GONE);
                passwordInputLayout.setError(getString(R.string.s19_58));
                return;
            }
        } else {
            // Phone mode has no password, so it only needs a dialing code and then a non-empty
            // number, each reported by toast.
            if (StringUtils.isEmpty(telCode)) {
                showCusToast(R.string.s23_73);
                return;
            }
            if (StringUtils.isEmpty(remoteLoginAccount)) {
                showCusToast(R.string.s1_29);
                return;
            }
        }
        // Only the email path shows the loading dialog; onLoginResult dismisses it. The SMS path
        // shows no dialog.
        if (emailMode) {
            ((BaseActivity) getActivity()).showLoadingDialog(null);
            // The null positions are arguments this screen never supplies; the account and
            // password sit in the second and third slots.
            viewModel.registerWithTakeType(
                    null,
                    remoteLoginAccount,
                    remoteLoginPwd,
                    null,
                    agreeEmailIcon.isSelected() ? AGREE_FLAG : DISAGREE_FLAG
            );
        } else {
            // The result comes back through the sendRegisterSms LiveData observed in onViewCreated
            // and is handled by onSendCodeResult.
            viewModel.sendRegisterSms(telCode, remoteLoginAccount);
        }
    }

    /**
     * Looks up and builds every view the other methods depend on, attaches the listeners, reads
     * the stored dialing code and picks the starting mode. The text watchers are bound only after
     * all icon views exist, because the watchers touch those icons on every change.
     */
    private void initView(View view) {
        agreeEmailIcon = view.findViewById(R.id.iv_agree_email);
        kidsIcon = view.findViewById(R.id.iv_kids);
        declareIcon = view.findViewById(R.id.iv_i_declare);
        agreeEmailText = view.findViewById(R.id.tv_agree_email);
        kidsText = view.findViewById(R.id.tv_kids);
        declareText = view.findViewById(R.id.tv_i_declare);
        agreeEmailLayout = view.findViewById(R.id.ll_agree_email);
        kidsLayout = view.findViewById(R.id.ll_kids);
        declareLayout = view.findViewById(R.id.ll_i_declare);
        Drawable drawableYes = ContextCompat.getDrawable(getActivity(), R.drawable.wallet_select_check);
        // 设置图片大小
        drawableYes.setBounds(0,
                0,
                getResources().getDimensionPixelOffset(R.dimen.margin_13dp),
                getResources().getDimensionPixelOffset(R.dimen.margin_13dp));

        // Icons, labels and whole rows of the three checkboxes share onClick, so a tap anywhere on
        // a row toggles it.
        agreeEmailIcon.setOnClickListener(this);
        kidsIcon.setOnClickListener(this);
        kidsText.setOnClickListener(this);
        declareIcon.setOnClickListener(this);
        declareText.setOnClickListener(this);
        kidsLayout.setOnClickListener(this);
        declareLayout.setOnClickListener(this);
        agreeEmailLayout.setOnClickListener(this);
        riskTipView = view.findViewById(R.id.tv_es);
        emailInputLayout = view.findViewById(R.id.til_email);
        emailInput = view.findViewById(R.id.et_email);
        passwordInputLayout = view.findViewById(R.id.til_password);
        passwordInput = view.findViewById(R.id.et_password);
        phoneInputLayout = view.findViewById(R.id.til_phone);
        phoneInput = view.findViewById(R.id.et_phone);
        telCodeView = view.findViewById(R.id.tv_tel_code);
        submitButton = view.findViewById(R.id.btn_submit);
        switchModeText = view.findViewById(R.id.tv_change);
        emailTabText = view.findViewById(R.id.tv_email);
        phoneTabText = view.findViewById(R.id.tv_phone);
        pwdTipText = view.findViewById(R.id.tv_pwd_tip);
        regTipText = view.findViewById(R.id.tv_reg_tip);
        // The phone hint label from the layout is hidden every time and never referenced again.
        TextView tvPhoneHint = view.findViewById(R.id.tv_phone_hint);
        view.findViewById(R.id.iv_tel_code).setOnClickListener(this);
        view.findViewById(R.id.btn_facebook).setOnClickListener(this);
        telCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        switchModeText.setOnClickListener(this);
        emailTabText.setOnClickListener(this);
        phoneTabText.setOnClickListener(this);
        tvPhoneHint.setVisibility(View.GONE);
        InputFieldHelper.setupFocusUnderline(phoneInput);
        InputFieldHelper.setupEmailSuggestions(emailInput);

        // The email clear icon is made in code, tinted, placed at the end of the field with a 15dp
        // right margin, and attached to the input layout through adjustEditPadding.
        emailClearView = new ImageView(getActivity());
        Drawable emailClearIcon = DrawableUtils.tintDrawable(getActivity().getApplication(), R.drawable.ic_clear_login_v3, R.color.loging_v3_pwd_toggle);
        emailClearView.setImageDrawable(emailClearIcon);
        FrameLayout.LayoutParams emailClearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emailClearParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        emailClearParams.rightMargin = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 15f);
        emailClearView.setLayoutParams(emailClearParams);
        InputFieldHelper.adjustEditPadding(emailInputLayout, emailClearView);

        // The password clear icon sits 50dp from the end, not 15dp like the email one.
        passwordClearView = new ImageView(getActivity());
        // The email, password and phone clear icons all share the one tinted Drawable instance.
        passwordClearView.setImageDrawable(emailClearIcon);
        FrameLayout.LayoutParams passwordClearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passwordClearParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        passwordClearParams.rightMargin = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 50f);
        passwordClearView.setLayoutParams(passwordClearParams);
        InputFieldHelper.adjustEditPadding(passwordInputLayout, passwordClearView);

        phoneClearView = view.findViewById(R.id.iv_phone_clear);
        phoneClearView.setImageDrawable(emailClearIcon);

        // Hidden until the field has focus and text; setVisibilityFlag decides that from then on.
        emailClearView.setVisibility(View.GONE);
        passwordClearView.setVisibility(View.GONE);

        // The error icons reuse the clear glyph, tinted with the error colour. The email and
        // password ones take the same margins as their clear icons and are hidden at the start.
        emailErrorIcon = new ImageView(getActivity());
        Drawable emailErrorIconDrawable = DrawableUtils.tintDrawableFrom(getActivity().getApplicationContext(), getResources().getDrawable(R.drawable.ic_clear_login_v3), R.color.color_ff4164);
        emailErrorIcon.setImageDrawable(emailErrorIconDrawable);
        FrameLayout.LayoutParams emailErrorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emailErrorParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        emailErrorParams.rightMargin = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 15f);
        emailErrorIcon.setLayoutParams(emailErrorParams);
        InputFieldHelper.adjustEditPadding(emailInputLayout, emailErrorIcon);

        passwordErrorIcon = new ImageView(getActivity());
        passwordErrorIcon.setImageDrawable(emailErrorIconDrawable);
        FrameLayout.LayoutParams passwordErrorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passwordErrorParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        passwordErrorParams.rightMargin = KDisplayUtil.dip2px(getActivity().getApplicationContext(), 50f);
        passwordErrorIcon.setLayoutParams(passwordErrorParams);
        InputFieldHelper.adjustEditPadding(passwordInputLayout, passwordErrorIcon);


        // As with the clear icons, the phone error icon comes from the layout instead of being
        // created here.
        phoneErrorIcon = view.findViewById(R.id.phoneErrorView);
        phoneErrorIcon.setImageDrawable(emailErrorIconDrawable);

        emailErrorIcon.setVisibility(View.GONE);
        passwordErrorIcon.setVisibility(View.GONE);

        // Tapping an error icon empties its field just like the clear icon does, and the resulting
        // text change hides the error again in FieldTextWatcher.
        emailErrorIcon.setOnClickListener(this);
        passwordErrorIcon.setOnClickListener(this);
        phoneErrorIcon.setOnClickListener(this);

        emailClearView.setOnClickListener(this);
        passwordClearView.setOnClickListener(this);
        phoneClearView.setOnClickListener(this);

        bindTextWatchers();
        bindEditorActions();

        // Read before the country list arrives, so that updateCountries can look for this code in
        // the list instead of falling back to the first entry.
        telCode = InstallConfig.getInstance(getActivity().getApplicationContext()).getTelCode();
        // Chooses email or phone mode from the host activity's launch intent; see applyIntentArgs.
        applyIntentArgs(getActivity().getIntent());

        StartupConfigObj configObj = ConfigManager.getInstance().getStartupConfig();
        // The sign-up tip is replaced only when the startup config has a non-empty style string;
        // that string is rendered as HTML with SpanStyleTagHandler for custom tags.
        if (configObj != null && !StringUtils.isEmpty(configObj.getRegVoucherInfoStyle())) {
            regTipText.setText(Html.fromHtml(configObj.getRegVoucherInfoStyle(), null, new SpanStyleTagHandler()));
        }

        // The risk tip is shown only when RiskTipsKt.currentLanguageIsEs returns true for the
        // activity.
        if (RiskTipsKt.currentLanguageIsEs(getActivity())) {
            riskTipView.setVisibility(View.VISIBLE);
        } else {
            riskTipView.setVisibility(View.GONE);
        }

        // Makes parts of the kids and declaration texts into links, passing nine AppConfig link
        // constants each. The callbacks return false and do nothing else.
        TextLinkHelper.setupLink(kidsText,
                R.string.s1_149,
                R.color.app_btn_bgcolor_v3,
                "pdf_pdf_pdf",
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        return false;
                    }
                }, AppConfig.KIDS_LINK_1, AppConfig.KIDS_LINK_2, AppConfig.KIDS_LINK_3,
                AppConfig.KIDS_LINK_4, AppConfig.KIDS_LINK_5, AppConfig.KIDS_LINK_6, AppConfig.KIDS_LINK_7, AppConfig.KIDS_LINK_8, AppConfig.KIDS_LINK_9);

        TextLinkHelper.setupLink(declareText,
                R.string.s1_143,
                R.color.app_btn_bgcolor_v3,
                "pdf_pdf_pdf",
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        return false;
                    }
                }, AppConfig.DECLARE_LINK_1, AppConfig.DECLARE_LINK_2, AppConfig.DECLARE_LINK_3,
                AppConfig.DECLARE_LINK_4, AppConfig.DECLARE_LINK_5, AppConfig.DECLARE_LINK_6, AppConfig.DECLARE_LINK_7, AppConfig.DECLARE_LINK_8, AppConfig.DECLARE_LINK_9);

    }

    /**
     * Asks the user to confirm leaving sign-up. Only the confirm callback acts: it logs the event,
     * sets NavState.giveUp and asks the host to go back. The cancel callback only returns false.
     */
    private void showGiveUpDialog() {
        String title = getResources().getString(R.string.s1_22);
        String content = getResources().getString(R.string.s1_23);
        String btnLable = getResources().getString(R.string.s1_24);

        DialogUtils.createLoginConfirmDialog(getActivity(), title, content, btnLable, true, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 放弃修改
                EventTracker.logAnalyticsEvent(getActivity().getApplicationContext(), "give_up_register");
                // The flag is set before goBack, so it is already true during the navigation that
                // follows.
                NavState.giveUp = true;
                ((BaseActivity) getActivity()).goBack();
                return false;
            }
        }, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    private void applyIntentArgs(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        String phone = intent.getStringExtra("phone");
        String errorInfo = intent.getStringExtra("errorInfo");

        if (type == 0) {
            phone = InstallConfig.getInstance(MyApplication.getInstance()).getLoginAccount();
            // 没有类型切换默认类型
            if (!StringUtils.isEmpty(phone) && !phone.contains("@")) {
                type = 2;
            } else {
                type = 1;
            }
        }

        if (type == 1) {
            showEmailMode(phone, errorInfo);
        } else {
            showPhoneMode(phone, errorInfo);
        }
    }

    /**
     * Handles the email register response. Because the observer is tied to the view lifecycle, a
     * missing activity just means the result is dropped.
     */
    private void onLoginResult(HttpResponse<UserInfo> result) {
        if (getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).dismissLoading();

        if (result.isSuccess()) {
            AccountState.loggedIn = true;
            Context mAppContext = getActivity().getApplicationContext();
            String userName = result.getData() != null ? result.getData().getUserName() : null;
            LoginUtil.updateNoviceEffortState(getActivity());
            UserInfoDao dao = new UserInfoDao(mAppContext);
            // With a stored user, the name and dialing code are saved, trade and NIM login events
            // are posted, and the activity closes. Otherwise the activity closes and the login tab
            // is opened with the returned user name.
            if (dao.hasUser()) {
                InstallConfig.getInstance(mAppContext).setUserName(userName);
                InstallConfig.getInstance(mAppContext).setTelCode(telCode);
                EventBus.getDefault().post(new TradeRefreshEvent());
                EventBus.getDefault().post(new LoginNIMEvent());
                EventTracker.logAnalyticsEvent(getActivity(), "later_register");
                getActivity().finish();
            } else {
                // finish() only asks for the activity to be closed, so the activity is still
                // attached when goToLoginWithAccount casts it and calls switchLoginstart.
                getActivity().finish();
                goToLoginWithAccount(userName);
            }
            // Called after either success branch.
            SignupUtil.Companion.signupSuccess();
        } else if (ApiErrorHandler.isSessionExpiredCode(result.getErrorCode())) {
            showCusToast(result.getErrorInfo());
        } else if (result.getErrorCode().equals(CODE_EMAIL_REGISTERED)) {
            EventTracker.logAnalyticsEvent(getActivity(), "login_register");
            goToLogin(isEmailMode(), result.getErrorInfo());
        } else if ("10053".equals(result.getErrorCode())) {
            openResetPassword(3);
        } else {
            // Any other failure puts the server's message on the email field and swaps the clear
            // icon for the error icon.
            emailErrorIcon.setVisibility(View.VISIBLE);
            emailClearView.setVisibility(View.GONE);
            emailInputLayout.setError(result.getErrorInfo());
        }
    }

    /**
     * Handles the SMS request for phone sign-up. The detached check guards only the success path,
     * which starts a new activity.
     */
    private void onSendCodeResult(HttpResponse<DefaultObj> result) {
        if (result.isSuccess()) {
            if (this.isDetached() || !this.isAdded()) {
                return;
            }
            // Passes the stored dialing code, the untrimmed phone text as it stands now, and the
            // message from the response data.
            VerifyCodeAct.start(getActivity(), telCode, phoneInput.getText().toString(), result.getData().getMsg());
        } else if (ApiErrorHandler.isSessionExpiredCode(result.getErrorCode())) {
            showCusToast(result.getErrorInfo());
        } else if (result.getErrorCode().equals(CODE_PHONE_REGISTERED)) {
            EventTracker.logAnalyticsEvent(getActivity(), "login_register");
            goToLogin(isEmailMode(), result.getErrorInfo());
        } else if ("10053".equals(result.getErrorCode())) {
            openResetPassword(4);
        } else {
            phoneErrorIcon.setVisibility(View.VISIBLE);
            phoneInputLayout.setError(result.getErrorInfo());
        }
    }

    /**
     * Hides the soft keyboard for the given window token, doing nothing if the token is null or
     * the fragment is not added.
     */
    private void hideKeyboard(IBinder iBinder) {
        if (iBinder == null) return;

        if (!this.isAdded()) {
            return ;
        }
        if (getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The response is raw, so its data is cast to a list of CountryObj before it is handed on.
     */
    private void onCountriesResult(HttpResponse response) {
        List<CountryObj> list = (List<CountryObj>) response.getData();
        updateCountries(list);
    }

    /**
     * Keeps the clear icons in step with focus. For the email field, gaining focus with text
     * already typed also reopens the suggestion dropdown, but only while the host BaseActivity
     * reports it is attached.
     */
    private void onFocusChanged(View view, boolean focused) {
        EditText editText = (EditText) view;
        boolean empty = StringUtils.isEmpty(editText.getText().toString());
        if (view == emailInput) {
            InputFieldHelper.setVisibilityFlag(emailClearView, focused, empty);
            if (focused && !empty) {
                if (((BaseActivity) getActivity()).isAttached())
                    emailInput.showDropDown();
            }
        } else if (view == phoneInput) {
            InputFieldHelper.setVisibilityFlag(phoneClearView, focused, empty);
        } else if (view == passwordInput) {
            InputFieldHelper.setVisibilityFlag(passwordClearView, focused, empty);
        }
    }

    /**
     * Bound only to the password field. IME_ACTION_DONE hides the keyboard and clicks submit only
     * if the button is enabled, so the keyboard path keeps the same checkbox and field checks as a
     * tap. Returning true marks the action as handled, and any other action returns false.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            if (!this.isAdded()) {
                return true;
            }
            if (getActivity() != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(passwordInput.getWindowToken(),
                                0);
            }
            if (submitButton.isEnabled()) {
                submitButton.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to the email field: it reports the action as handled only when a key event is present
     * and that key is Enter.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * The country list lives in an activity-scoped ViewModel and is observed against the
     * view's lifecycle. A fetch starts every time the view is created.
     */
    private void observeCountries() {
        CountryViewModel viewModel = ViewModelProviders.of(getActivity()).get(CountryViewModel.class);
        viewModel.getCountries().observe(getViewLifecycleOwner(), response -> onCountriesResult(response));
        viewModel.fetchCountries();
    }

    /**
     * Matches the stored dialing code against the fetched countries. With telCode "44" and a "44"
     * entry, telCodeView shows "+44". With no match the view is left alone and telCode stays "44".
     * With an empty telCode the first entry is used, so a first code of "1" shows "+1" and telCode
     * becomes "1". A null or empty list returns at once, without recomputing the submit state.
     */
    public void updateCountries(List<CountryObj> list) {
        String code = telCode;
        if (list == null || list.size() == 0) {
            return;
        }
        if (!StringUtils.isEmpty(code)) {
            for (int i = 0; i < list.size(); i++) {
                CountryObj countryObj = list.get(i);
                if (code.equals(countryObj.getTelCode())) {
                    telCodeView.setText(String.format("+%s", code));
                    break;
                }
            }
        } else {
            telCodeView.setText(String.format("+%s", code = list.get(0).getTelCode()));
        }
        this.telCode = code;
        updateSubmitState();
    }

    /**
     * Posts the show or hide to the target's message queue, so it runs after the current layout
     * pass. The isAdded check sits inside the Runnable because the fragment may have been removed
     * by the time it runs.
     */
    public void toggleKeyboard(final Boolean isShouldShow, final EditText target) {

        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (!RegisterFragment.this.isAdded()) {
                    return;
                }

                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (isShouldShow) {
                            target.setFocusable(true);
                            target.setFocusableInTouchMode(true);
                            target.requestFocus();
                            if (target == null) {
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            } else {
                                imm.showSoftInput(target, 0);
                            }
                        } else {
                            if (target != null) {
                                imm.hideSoftInputFromWindow(target.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }
                }
            }
        };

        target.post(run);
    }


    /**
     * Opens the reset-password screen with the given type and the raw, untrimmed text of whichever
     * account field is visible.
     */
    public void openResetPassword(int type) {
        boolean emailMode = isEmailMode();
        String remoteLoginAccount = (emailMode ? emailInput.getText() : phoneInput.getText()).toString();
        ResetPwdIndexAct.start(getActivity(), type, remoteLoginAccount);
    }

    /**
     * Hands off to the host's login tab: 1 for email, 2 for phone, along with the account text and
     * message. The host must be a LoginActivityV3 because of the cast; a null activity is skipped.
     */
    public void goToLogin(boolean emailMode, String info) {
        LoginActivityV3 act = (LoginActivityV3) getActivity();
        if (act != null) {
            int lt = emailMode ? 1 : 2;
            String remoteLoginAccount = (emailMode ? emailInput.getText() : phoneInput.getText()).toString();
            act.switchLoginstart(lt, remoteLoginAccount, info);
        }

    }

    public void goToLoginWithAccount(String userName) {
        int lt = StringUtils.isEmpty(userName) || userName.contains("@") ? 1 : 2;
        LoginActivityV3 act = (LoginActivityV3) getActivity();
        if (act != null) {
            act.switchLoginstart(lt, userName, "");
        }

    }

    /**
     * Shows the email, password, password-tip and email-consent rows and hides the phone row.
     * Because isEmailMode reads the email layout's visibility, this switches the mode for every
     * later check.
     */
    public void switchToEmail(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "email_register");
        switchModeText.setText(R.string.s1_84);
        setTabSelected(emailTabText, phoneTabText);
        emailInputLayout.setVisibility(View.VISIBLE);
        passwordInputLayout.setVisibility(View.VISIBLE);
        pwdTipText.setVisibility(View.VISIBLE);
        phoneInputLayout.setVisibility(View.GONE);
        agreeEmailLayout.setVisibility(View.VISIBLE);
        updateSubmitState();
    }

    /**
     * The reverse of switchToEmail. The direct setSelected calls are repeated inside
     * setTabSelected.
     */
    public void switchToMobile(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "mobile_register");
        switchModeText.setText(R.string.s1_85);
        emailTabText.setSelected(false);
        phoneTabText.setSelected(true);
        setTabSelected(phoneTabText, emailTabText);
        emailInputLayout.setVisibility(View.GONE);
        passwordInputLayout.setVisibility(View.GONE);
        pwdTipText.setVisibility(View.GONE);
        phoneInputLayout.setVisibility(View.VISIBLE);
        agreeEmailLayout.setVisibility(View.GONE);
        updateSubmitState();
    }

    /**
     * On ACTION_DOWN, hides the keyboard when an EditText has focus and the touch falls outside
     * all three inputs. It always returns false, so the event is never consumed.
     */
    public boolean handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getActivity().getCurrentFocus();
            if (view instanceof EditText) {
                boolean touchedOutsideInputs = InputFieldHelper.isTouchOutsideAll(
                        event, emailInput, phoneInput, passwordInput
                );
                if (touchedOutsideInputs) {
                    hideKeyboard(view.getWindowToken());
                }
            }

        }
        return false;
    }

    /**
     * Public entry point to the leave-sign-up confirmation dialog.
     */
    public void giveUp() {
        showGiveUpDialog();
    }

    /**
     * Results go to the Facebook callback manager first. Request 101 is the country picker started
     * from onClick; on RESULT_OK the chosen code replaces telCode and the label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                CountryObj obj = (CountryObj) data.getSerializableExtra("object");
                telCode = obj.getTelCode();
                telCodeView.setText(String.format("+%s", telCode));
            }
        }

    }

    /**
     * Layout views are matched by id. The icons built in initView have no id, so they are matched
     * by reference.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(view.getContext(), "register_button");
            submit();
        } else if (view == emailErrorIcon || view == emailClearView) {
            emailInput.setText(null);
        } else if (view == passwordErrorIcon || view == passwordClearView) {
            passwordInput.setText(null);
        } else if (view == phoneErrorIcon || view == phoneClearView) {
            phoneInput.setText(null);
        } else if (id == R.id.tv_change) {
            if (isEmailMode()) {
                switchToMobile(view);
            } else {
                switchToEmail(view);
            }
        } else if (id == R.id.tv_tel_code || id == R.id.iv_tel_code) {
            EventTracker.logAnalyticsEvent(view.getContext(), "country_register");
            SelectCountryAct.start(getActivity(), 101);
        } else if (id == R.id.tv_login) {
            EventTracker.logAnalyticsEvent(view.getContext(), "login_register");
            goToLogin(isEmailMode(), "");
        } else if (id == R.id.tv_email || id == R.id.tv_phone) {
            // A tap on the unselected tab is forwarded to switchModeText, so both tabs and the
            // toggle text go through the same switch.
            if (view.isSelected()) {
                // 两个tab中,只有没有被选中的可以被点击
                return;
            }
            switchModeText.callOnClick();
        } else if (id == R.id.btn_facebook) {
            EventTracker.logAnalyticsEvent(
                    view.getContext(),
                    "facebook_start"
            );
            LoginUtil.startFacebookLogin(getActivity());
        }else if(id==R.id.iv_agree_email||id==R.id.ll_agree_email){
            boolean isRead=agreeEmailIcon.isSelected();
            if (!isRead)//只有当前不是选中状态才触发埋点
            EventTracker.logAnalyticsEvent(view.getContext(), "tick_receive_email_register");
            agreeEmailIcon.setSelected(!isRead);
        }else if(id==R.id.iv_kids||id==R.id.ll_kids||id==R.id.tv_kids){
            kidsIcon.setSelected(!kidsIcon.isSelected());
            updateSubmitState();
        }else if(id==R.id.iv_i_declare||id==R.id.ll_i_declare||id==R.id.tv_i_declare){
            declareIcon.setSelected(!declareIcon.isSelected());
            updateSubmitState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout; all wiring is done in onViewCreated once the view exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.activity_login_signup_v3,
                container,
                false
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.debug(TAG, "SignupFrag 切换注册 生命周期有没有走 ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: the country observer may call updateCountries, which writes
        // telCodeView and reads the checkbox icons through updateSubmitState.
        initView(view);
        observeCountries();
        // The ViewModel is scoped to the fragment, and its observers are tied to the view's
        // lifecycle.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        viewModel.getRegisterResult().observe(getViewLifecycleOwner(), r -> onLoginResult(r));
        viewModel.getSendRegisterSmsResult().observe(getViewLifecycleOwner(), r -> onSendCodeResult(r));
        // Created here and used directly in onActivityResult, which needs the view to have been
        // created first.
        facebookCallbackManager = LoginUtil.registerFacebookLogin();
    }

    /**
     * Mode toggle text and the two tabs, all assigned in initView.
     */
    TextView switchModeText;
    TextView emailTabText;

    TextView phoneTabText;
    TextView pwdTipText;
    TextView regTipText;

    /**
     * Red error icons. The email and password ones are created in initView and the phone one comes
     * from the layout; onLoginResult, onSendCodeResult and the show-mode methods make them
     * visible.
     */
    ImageView emailErrorIcon, passwordErrorIcon, phoneErrorIcon;

    /**
     * Adds one FieldTextWatcher to each input and the shared focus listener to all three.
     */
    void bindTextWatchers() {
        emailInput.addTextChangedListener(new FieldTextWatcher(emailInput));

        phoneInput.addTextChangedListener(new FieldTextWatcher(phoneInput));

        passwordInput.addTextChangedListener(new FieldTextWatcher(passwordInput));

        emailInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);
    }

    /**
     * Submit is disabled unless both the kids and declaration checkboxes are selected. After that,
     * a visible phone row needs a number and a non-empty telCode, and a visible email row needs
     * both an email and a password. For example, in email mode with both boxes ticked, an email
     * typed and an empty password, the button stays disabled.
     */
    public void updateSubmitState() {
        if (!kidsIcon.isSelected()) {
            submitButton.setEnabled(false);
            return;
        }if(!declareIcon.isSelected()){
            submitButton.setEnabled(false);
            return;
        }
        if (phoneInputLayout.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(phoneInput.getText().toString()) && !StringUtils.isEmpty(telCode)
                || emailInputLayout.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(emailInput.getText().toString()) && !StringUtils.isEmpty(passwordInput.getText().toString())) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * The mode is derived from the email layout's visibility, which switchToEmail, switchToMobile
     * and the show-mode methods set.
     */
    public boolean isEmailMode() {
        return emailInputLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The password field submits on Done, and the email field only handles the Enter key.
     */
    void bindEditorActions() {
        passwordInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        emailInput.setOnEditorActionListener((v, actionId, event) -> isEnterKey(v, actionId, event));
    }

    /**
     * Sets up email mode, focuses the email field with the keyboard and fills it with the account
     * if one is given. A non-empty errorInfo puts the error icon and message on the email field.
     */
    public void showEmailMode(String remoteLoginAccount, String errorInfo) {
        switchModeText.setText(R.string.s1_84);
        setTabSelected(emailTabText,phoneTabText);
        emailInputLayout.setVisibility(View.VISIBLE);
        phoneInputLayout.setVisibility(View.GONE);

        passwordInputLayout.setVisibility(View.VISIBLE);
        agreeEmailLayout.setVisibility(View.VISIBLE);
        // Only email mode requests the keyboard on entry; showPhoneMode does not.
        toggleKeyboard(Boolean.TRUE, emailInput);
        pwdTipText.setVisibility(View.VISIBLE);
        if (emailInput != null && !StringUtils.isEmpty(remoteLoginAccount)) {
            emailInput.setText(remoteLoginAccount);
        }

        if (!StringUtils.isEmpty(errorInfo)) {
            emailErrorIcon.setVisibility(View.VISIBLE);
            emailClearView.setVisibility(View.GONE);
            emailInputLayout.setError(errorInfo);
        }
    }

    /**
     * Sets up phone mode and fills the number if one is given. A non-empty errorInfo shows the
     * phone error icon and message.
     */
    public void showPhoneMode(String remoteLoginAccount, String errorInfo) {
        switchModeText.setText(R.string.s1_85);
        setTabSelected(phoneTabText, emailTabText);
        phoneInputLayout.setVisibility(View.VISIBLE);
        emailInputLayout.setVisibility(View.GONE);
        agreeEmailLayout.setVisibility(View.GONE);
        passwordInputLayout.setVisibility(View.GONE);
        pwdTipText.setVisibility(View.GONE);
        if (phoneInput != null && !StringUtils.isEmpty(remoteLoginAccount)) {
            phoneInput.setText(remoteLoginAccount);
        }
        if (!StringUtils.isEmpty(errorInfo)) {
            phoneErrorIcon.setVisibility(View.VISIBLE);
            phoneInputLayout.setError(errorInfo);
        }
    }


    /**
     * Watches one input. Every change recomputes the submit state, and afterTextChanged clears
     * that field's error and refreshes its clear icon.
     */
    class FieldTextWatcher implements TextWatcher {
        EditText input;

        public FieldTextWatcher(EditText input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every keystroke, so the button's enabled state tracks the field contents as
            // they change.
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing turns off the layout error and hides the red icon, and the clear icon appears
            // only while the field is focused and not empty.
            boolean focused = input.hasFocus();
            boolean empty = StringUtils.isEmpty(editable.toString());
            if (input == emailInput) {
                emailInputLayout.setErrorEnabled(false);
                emailErrorIcon.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(emailClearView, focused, empty);
            } else if (input == phoneInput) {
                phoneInputLayout.setErrorEnabled(false);
                phoneErrorIcon.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(phoneClearView, focused, empty);
            } else if (input == passwordInput) {
                passwordInputLayout.setErrorEnabled(false);
                passwordErrorIcon.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(passwordClearView, focused, empty);
            }
        }
    }

}
