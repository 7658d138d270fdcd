/*
 * Collects a new email address, checks it locally, asks for the account password in a dialog and
 * posts both to the server to rebind. On success the stored user gets the new email with update
 * status 1 and active 0, and the screen finishes. A text watcher enables the submit button only
 * for non-empty input and manages two clear icons built in code: a plain one while typing and a
 * red one shown with validation or server errors.
 */
package com.brilaria.eight.moudle.me.bind;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;

public class UpdateEmailAct extends BaseActivity implements View.OnClickListener {

    public static void start(Context ctx) {
        Intent in = new Intent(ctx, UpdateEmailAct.class);
        ctx.startActivity(in);
    }

    /**
     * Encrypts the password into the request map; if encryption throws, the stack trace is printed
     * and the request is sent without a password entry. A null callback is replaced by one that
     * ignores both outcomes.
     */
    public static void updateEmailBinding(BaseActivity act, String email, String inputPwd, ActivityResponseCallback callback) {
        HashMap param = new HashMap<>();
        param.put("email", email);
        try {
            param.put("password", CryptoUtils.encrypt(inputPwd));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityResponseCallback cb = callback == null ? new ActivityResponseCallback(act) {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(String data) {
            }
        } : callback;

        HttpClientHelper.postAsync(act, "/user/info/update/bind/email", param, null, cb, true);
    }

    @Override
    public void onClick(View v) {


        // The clear icons are created in code without ids, so they are matched by reference after
        // the id checks.
        int id1 = v.getId();
        if (id1 == R.id.btn_submit) {
            submitNewEmail();
        } else if (id1 == R.id.ll_customer_service) {
            CustomerServiceHelper.getInstance().open(this);
        } else if (id1 == R.id.ll_contact_us) {
            DialogUtils.createLoginConfirmDialog(this, getString(R.string.s1_56) + "\n" + getString(R.string.s1_57), null, getString(R.string.s1_55), false, null, null);
        } else if (v == clearErrorIcon || v == clearIcon) {
            emailEditText.setText(null);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_update_email, true);
        setTitle(getString(R.string.s16_30));
        initView();
    }


    Context context = this;

    TextView currentEmailText;
    TextInputLayout emailInputLayout;
    AutoCompleteTextView emailEditText;
    Button submitButton;
    ImageView clearIcon;
    ImageView clearErrorIcon;

    /**
     * With no stored user the activity finishes here, before any input view is wired.
     */
    void initView() {
        currentEmailText = this.findViewById(R.id.text_current_email);
        UserInfoDao uDao = new UserInfoDao(context);
        UserInfo u = uDao.getUser();
        if (u == null) {
            this.finish();
            return;
        }
        currentEmailText.setText(getString(R.string.s16_76) + "\n" + u.getEmail());

        emailInputLayout = findViewById(R.id.til_email);
        emailEditText = findViewById(R.id.ed_email);
        submitButton = findViewById(R.id.btn_submit);
        // Starts disabled; only the text watcher enables it once the field has text.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);

        InputFieldHelper.setupEmailSuggestions(emailEditText);

        // Plain clear icon, tinted with the button color and placed at the end of the field,
        // vertically centered; hidden until the watcher sees focused, non-empty input.
        clearIcon = new ImageView(this);
        Drawable clearDrawable = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear, R.color.app_btn_color);
        clearIcon.setImageDrawable(clearDrawable);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        clearIcon.setLayoutParams(layoutParams2);
        InputFieldHelper.adjustEditPadding(emailInputLayout, clearIcon);
        clearIcon.setVisibility(View.GONE);


        // Red variant of the clear icon, shown only next to an error message; both icons clear the
        // field when tapped.
        clearErrorIcon = new ImageView(this);
        Drawable clearErrorDrawable = DrawableUtils.getTintedDrawable(getApplicationContext(), R.drawable.ic_clear, R.color._red);
        clearErrorIcon.setImageDrawable(clearErrorDrawable);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        clearErrorIcon.setLayoutParams(layoutParams3);
        InputFieldHelper.adjustEditPadding(emailInputLayout, clearErrorIcon);
        clearErrorIcon.setVisibility(View.GONE);
        clearErrorIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        // Registered after both icons exist because afterTextChanged touches them on the first
        // edit.
        registerEmailWatcher();


        emailEditText.post(this::tintEmailBackground);

        setRightIconDrawable(getResources().getDrawable(R.drawable.img_me2_help), this::openHelp);
        submitButton.post(this::tintSubmitBackground);
    }

    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the field's current text rather than the changed span; any non-empty text
            // enables submit with a blue tint, empty text disables it with the plain tint.
            if (!StringUtils.isEmpty(emailEditText.getText().toString())) {
                submitButton.setEnabled(true);
                submitButton.post(this::tintSubmitActive);
            } else {
                submitButton.setEnabled(false);
                submitButton.post(this::tintSubmitInactive);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit removes the error message and the red icon, so an error stays only until
            // the user types again.
            emailInputLayout.setErrorEnabled(false);
            clearErrorIcon.setVisibility(View.GONE);
            boolean hasFocus = emailEditText.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(s.toString());
            InputFieldHelper.setVisibilityFlag(clearIcon, hasFocus, isEmpty);
        }

        private void tintSubmitInactive() {
            DrawableUtils.tintDrawable(submitButton.getContext(), submitButton.getBackground(), R.color.app_text_color);
        }

        private void tintSubmitActive() {
            DrawableUtils.tintDrawable(submitButton.getContext(), submitButton.getBackground(), R.color.color_527DFF);
        }
    };

    void registerEmailWatcher() {
        emailEditText.addTextChangedListener(emailWatcher);
    }

    private void tintEmailBackground() {
        DrawableUtils.tintDrawable(this, emailEditText.getBackground(), R.color.app_text_color);
    }

    private void openHelp(View view) {
        LoginOptionsDialog.showLoginOptions(this);
    }

    private void tintSubmitBackground() {
        DrawableUtils.tintDrawable(this, submitButton.getBackground(), R.color.app_text_color);
    }

    /**
     * Two checks run in order: "abc" lacks '@' and '.' and gets the first message; "a@b." passes
     * that rough check and is then judged by StringUtils.isEmail, which gives the second message.
     * Only a passing address opens the password dialog.
     */
    private void submitNewEmail() {
        String email = emailEditText.getText().toString();
        if (StringUtils.isEmpty(email) || !email.contains(".") || !email.contains("@")) {
            clearErrorIcon.setVisibility(View.VISIBLE);
            emailInputLayout.setError(this.getString(R.string.s25_49));
            return;
        }
        if (!StringUtils.isEmail(email)) {
            clearErrorIcon.setVisibility(View.VISIBLE);
            emailInputLayout.setError(this.getString(R.string.s25_50));
            return;
        }
        EventTracker.logAnalyticsEvent(this, "link_new_email_account");
        DialogUtils.showInputDialog(this, getString(R.string.s1_21), null, getString(R.string.s1_21), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The dialog delivers the entered password as the message's obj.
                String inputPwd = (String) msg.obj;
                updateEmailBinding(UpdateEmailAct.this, email, inputPwd, new ActivityResponseCallback(UpdateEmailAct.this) {

                    @Override
                    public void onError(String errorCode, String msg) {
                        // Errors classed as common are shown as a toast; others are shown inline
                        // under the field with the red clear icon.
                        if (ApiErrorHandler.isCommonError(errorCode)) {
                              DialogUtils.showToast(getApplicationContext(), msg);
                        } else {
                            clearErrorIcon.setVisibility(View.VISIBLE);
                            emailInputLayout.setError(msg);
                        }

                    }

                    @Override
                    public void onSuccess(String data) {
                        // 提交成功，更新用户数据后返回上一级
                        UserInfoDao uDao = new UserInfoDao(getApplicationContext());
                        UserInfo u = uDao.getUser();
                        if (u != null) {
                            // Status 1 with active 0 is what BindSucAct's onResume reads as a
                            // change awaiting activation, so it shows the resend controls there.
                            u.setEmail(email);
                            u.setEmailUpdateStatus(1);
                            u.setEmailActive(0);
                            uDao.saveUser(u);
                        }
                        finish();
                    }
                });

                return false;
            }
        });
    }
}
