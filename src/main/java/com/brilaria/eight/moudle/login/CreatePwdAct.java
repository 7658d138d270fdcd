/*
 * Final step of phone sign-up: it receives the dialling code, phone number and SMS code as intent
 * extras, takes a password, checks it locally and then asks RegisterViewModel to register. The
 * result comes back through the view model's LiveData and is handled in handleRegisterResult. Two
 * icons are built in code and overlaid on the password field: a clear icon driven by focus and
 * emptiness, and an error icon shown when local validation fails. Tapping either icon empties the
 * field. A KeyboardLayoutListener on the content root scrolls the form when the soft keyboard
 * appears.
 */
package com.brilaria.eight.moudle.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.login.utils.SignupUtil;
import com.brilaria.eight.moudle.login.vm.RegisterViewModel;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

public class CreatePwdAct extends BaseActivity implements View.OnClickListener {

    private TextInputLayout passwordLayout;
    private EditText passwordInput;
    private Button submitButton;
    /**
     * Both icons are created in initView rather than inflated from the layout, so they are null
     * until onCreate has run it.
     */
    ImageView errorIcon;
    ImageView clearIcon;

    private RegisterViewModel viewModel;

    /**
     * Filled from intent extras in onCreate, and null when the activity is started without going
     * through start().
     */
    private String telCode, phone, smsCode;


    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button tracks the untrimmed text, so a field of spaces enables it, and the
            // trimmed length check on submit then rejects it.
            submitButton.setEnabled(!StringUtils.isEmpty(passwordInput.getText().toString()));

            // Any edit after a validation error clears the error text and hides the error icon.
            if (passwordLayout.isErrorEnabled()) {
                passwordLayout.setErrorEnabled(false);
                errorIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean focus = passwordInput.hasFocus();
            boolean empty = StringUtils.isEmpty(s.toString());
            // Runs after every change, so the clear icon follows both focus and emptiness on each
            // keystroke.
            InputFieldHelper.setVisibilityFlag(clearIcon, focus, empty);
        }
    };

    private void initView() {
        passwordLayout = findViewById(R.id.til_password);
        passwordInput = findViewById(R.id.et_password);
        submitButton = findViewById(R.id.btn_submit);

        passwordInput.addTextChangedListener(passwordWatcher);
        submitButton.setOnClickListener(this);


        // The clear icon sits at END|CENTER_VERTICAL with a 50dp right margin inside the field and
        // starts hidden, while the watcher decides when it shows.
        Drawable drawable = DrawableUtils.getTintedDrawable(getApplication(),
                R.drawable.ic_clear_login_v3,
                R.color.loging_v3_pwd_toggle);
        clearIcon = new ImageView(CreatePwdAct.this);
        clearIcon.setImageDrawable(drawable);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params2.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50f);
        clearIcon.setLayoutParams(params2);
        InputFieldHelper.adjustEditPadding(passwordLayout, clearIcon);
        clearIcon.setVisibility(View.GONE);
        clearIcon.setOnClickListener(this);


        // The error icon uses the same drawable with a different tint and the same placement, so
        // it appears in the same spot as the clear icon.
        Drawable errorDrawable = DrawableUtils.getTintedDrawable(getApplicationContext(),
                R.drawable.ic_clear_login_v3,
                R.color.color_ff4164);
        errorIcon = new ImageView(CreatePwdAct.this);
        errorIcon.setImageDrawable(errorDrawable);
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params3.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50f);
        errorIcon.setLayoutParams(params3);
        InputFieldHelper.adjustEditPadding(passwordLayout, errorIcon);
        errorIcon.setVisibility(View.GONE);
        errorIcon.setOnClickListener(this);
    }


    private void listenKeyboardVisibility() {
        final View activityRootView = findViewById(android.R.id.content);
        // 100dp, converted to pixels, is passed as the threshold, which ScrollRunnable uses as
        // both the scroll distance and the extra height.
        final int threshold = KDisplayUtil.dip2px(this, 100);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, activityRootView, threshold));
    }


    private void handleRegisterResult(HttpResponse<UserInfo> response) {
        // A failed registration only shows the server's error text, and the user stays on this
        // screen to retry.
        if (response.isSuccess()) {

            AccountState.loggedIn = true;
            Context context = getApplicationContext();
            // username is null when the response carries no data.
            String username = response.getData() != null ? response.getData().getUserName() : null;
            LoginUtil.updateNoviceEffortState(context);
            UserInfoDao dao = new UserInfoDao(context);
            // If registration left a user in the local store, the config is saved, refresh and NIM
            // login events are posted and the screens above main are closed; otherwise the login
            // screen opens with the username passed in.
            if (dao.hasUser()) {
                InstallConfig.getInstance(context).setUserName(username);
                InstallConfig.getInstance(context).setTelCode(telCode);
                EventBus.getDefault().post(new TradeRefreshEvent());
                EventBus.getDefault().post(new LoginNIMEvent());

                // 注册成功
                EventTracker.logAnalyticsEvent(this, "later_register");

                finishAboveMain();
            } else {
                finishAboveMain();
                LoginActivity.start(context, username);
            }

            // The sign-up entry marker is reset to 0 on success, whichever branch ran.
            SignupUtil.Companion.setSignupEntry(0);

        } else {
            showToastText(response.getErrorInfo());
        }
    }

    /**
     * Extra keys must match the ones read in onCreate.
     */
    public static void start(Context context, String telCode, String phone, String smsCode) {
        Intent intent = new Intent(context, CreatePwdAct.class);
        intent.putExtra("telCode", telCode);
        intent.putExtra("phone", phone);
        intent.putExtra("smsCode", smsCode);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(v.getContext(), "password_register");

            // Checks run in order on the trimmed text: for example "abc" has length 3 and gets
            // s19_57, a 6+ character text failing isValidPassword gets s19_58, and only text
            // passing both reaches register.
            String pwd = passwordInput.getText().toString().trim();
            if (pwd.length() < 6) {
                errorIcon.setVisibility(View.VISIBLE);
                passwordLayout.setError(this.getString(R.string.s19_57));
                return;
            }
            if (!StringUtils.isValidPassword(pwd)) {
                errorIcon.setVisibility(View.VISIBLE);
                passwordLayout.setError(this.getString(R.string.s19_58));
                return;
            }
            viewModel.register(telCode, phone, pwd, smsCode);

        } else if (v == errorIcon || v == clearIcon) {
            passwordInput.setText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_create_pwd, false);
        setTitleBarBackground(getResources().getColor(R.color.transparent));

        // 返回按钮
        setBackIcon(DrawableUtils.getTintedDrawable(this,
                R.drawable.ic_keyboard_arrow_left,
                R.color.white));

        // Extras are read before the view model is attached; clicks can only reach onClick after
        // onCreate returns, so viewModel is set by then.
        telCode = getIntent().getStringExtra("telCode");
        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("smsCode");

        initView();

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // at least started.
        viewModel.getRegisterResult().observe(this, response -> handleRegisterResult(response));

        listenKeyboardVisibility();
    }
}
