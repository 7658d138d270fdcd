/*
 * An Android screen that collects an email and password and registers them through
 * LoginUtil.registerFacebookAccountWithCallback. One text watcher on both inputs enables the
 * submit button only while both are non-empty. Submitting checks the password length and format
 * and the agreement checkbox before the call is made. When the call reports code "10103", a chain
 * of dialogs follows: an add-email prompt leads to a password input dialog, which registers again
 * and, on the same code, shows an error dialog offering a password reset or another try. Analytics
 * event names depend on whether LoginSharedData.lastPhone holds a saved value.
 */
package com.brilaria.eight.moudle.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;

public class FacebookRegAct extends BaseActivity implements View.OnClickListener {

    EditText emailEdit;
    EditText passwordEdit;
    CheckBox agreementCheck;
    TextView regTipView;
    Button submitButton;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the activities
     * above it are cleared instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FacebookRegAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views, and initView must run before
        // bindTextWatchers, which uses the fields it fills; in any other order those fields are
        // still null.
        setContentViewWithBarRoot(R.layout.act_facebook_reg, false);
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        setBackIcon(DrawableUtils.tintDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.white));
        initView();
        bindTextWatchers();
    }

    private void initView() {
        emailEdit = (EditText) findViewById(R.id.ed_email);
        passwordEdit = (EditText) findViewById(R.id.ed_upwd);
        agreementCheck = (CheckBox) findViewById(R.id.cb_agreement);
        regTipView = (TextView) findViewById(R.id.tv_reg_tip);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        // The button starts disabled and is enabled only by textWatcher once both fields hold
        // text.
        submitButton.setEnabled(false);

        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());


        TextView tv = (TextView) findViewById(R.id.tv_rule);
        TextLinkHelper.setLinkText(tv, R.string.s1_33, R.color.common_blue, null, AppConfig.RULE_LINK_FIRST, AppConfig.RULE_LINK_SECOND);


        StartupConfigObj configObj = ConfigManager.getInstance().getStartupConfig();
        // The tip text is replaced only when a startup config exists and its style string is
        // non-empty; otherwise the layout's own text stays.
        if (configObj != null && !StringUtils.isEmpty(configObj.getRegVoucherInfoStyle())) {
            regTipView.setText(Html.fromHtml(configObj.getRegVoucherInfoStyle(), null, new SpanStyleTagHandler()));
        }

        //如有已保存的邮箱，则自动填入并且禁用该输入框
        if (!StringUtils.isEmpty(LoginSharedData.lastPhone)) {
            // This setText runs before the watchers are bound, so it does not touch the button
            // state. Disabling the field keeps this value fixed for every later register call.
            emailEdit.setText(LoginSharedData.lastPhone);
            emailEdit.setEnabled(false);
        }
    }


    /**
     * The message is two strings separated by a blank line. Cancel only logs an event, while
     * continue opens the password input dialog.
     */
    private void showAddEmailDialog() {
        String msg = getString(R.string.s1_77) + "\n\n" + getString(R.string.s1_72);
        DialogUtils.createLoginConfirmDialog(this, msg,
                getString(R.string.s1_74), getString(R.string.s1_73),
                true, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(FacebookRegAct.this, "cancel_dialog_add_email_facebook");
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(FacebookRegAct.this, "continue_dialog_add_email_facebook");

                        showConfirmPasswordDialog();
                        return false;
                    }
                });

    }

    /**
     * msg is the server text taken from result[1]. The first button opens the password reset
     * screen with the current email pre-filled, and the second reopens the password input dialog.
     */
    private void showPasswordErrorDialog(String msg) {
        DialogUtils.createLoginConfirmDialog(this, msg,
                getString(R.string.s1_5), getString(R.string.s1_76), true,
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(FacebookRegAct.this, "forgot_dialog_password_facebook");
                        ResetPwdIndexAct.startWithEmailHint(FacebookRegAct.this, true, emailEdit.getText().toString());
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(FacebookRegAct.this, "try_dialog_password_facebook");
                        showConfirmPasswordDialog();
                        return false;
                    }
                });
    }

    /**
     * The password typed into this input dialog arrives in the callback as msg.obj and is cast to
     * String.
     */
    private void showConfirmPasswordDialog() {
        DialogUtils.showInputDialog(this, getString(R.string.s1_75), null, getString(R.string.s11_51),
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(FacebookRegAct.this, "confirm_dialog_password_facebook");

                        // This retry sends the email field, with the
                        // password typed into the input dialog (carried in msg.obj).
                        LoginUtil.registerFacebookAccountWithCallback(FacebookRegAct.this, emailEdit.getText().toString().trim(), (String) msg.obj, new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                // result holds the response code at index 0 and its message at
                                // index 1.
                                String[] result = (String[]) msg.obj;
                                // Each further "10103" reopens the error dialog, and "try again"
                                // leads back here. The loop ends only on a different code or when
                                // the user picks the reset option.
                                if ("10103".equals(result[0])) {
                                    showPasswordErrorDialog(result[1]);
                                    return true;
                                }
                                return false;
                            }
                        });
                        return false;
                    }
                });
    }


    void bindTextWatchers() {//绑定邮箱和密码输入框的事件
        emailEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
    }

    /**
     * A single watcher is shared by both fields and re-reads both on every change. For example,
     * with email "a@b" and an empty password the button stays disabled; typing "x" into the
     * password enables it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StringUtils.isEmpty(emailEdit.getText().toString())
                    || StringUtils.isEmpty(passwordEdit.getText().toString())
                    ) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The event name shows whether the email was pre-filled from a saved value or
                // typed in.
                EventTracker.logAnalyticsEvent(v.getContext(), StringUtils.isEmpty(LoginSharedData.lastPhone) ? "confirm_add_email_facebook" : "confirm_email_facebook");

                submitRegistration();
                break;
            case R.id.ll_customer_service:
                CustomerServiceHelper.getInstance().open(this);
                break;
            case R.id.ll_contact_us:
                DialogUtils.createLoginConfirmDialog(this, getString(R.string.s1_56) + "\n" + getString(R.string.s1_57),
                        null, getString(R.string.s1_55), false, null, null);
                break;
        }
    }

    /**
     * Both values are trimmed, and the checks run in order: length, then format, then agreement.
     * For example, "  abc12 " trims to "abc12", whose length of 5 is below 6, so the first toast
     * is shown and nothing is sent.
     */
    void submitRegistration() {
        String email = emailEdit.getText().toString().trim();
        String pwd = passwordEdit.getText().toString().trim();

        if (pwd.length() < 6) {
            showToast(R.string.s19_57);
            return;
        }

        if (!StringUtils.isValidPassword(pwd)) {
            showToast(R.string.s19_58);
            return;
        }

        if (!agreementCheck.isChecked()) {
            // The confirm callback only ticks the checkbox; it does not resubmit, so the user must
            // press submit again. The titleHit view is then looked up on the object the dialog
            // helper returns.
            TextView tvDialog = (TextView) DialogUtils.createLoginConfirmDialog(this, null, getString(R.string.s1_19), getString(R.string.s10_61), true, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return false;
                }
            }, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    agreementCheck.setChecked(true);
                    return false;
                }
            }).findViewById(R.id.titleHit);
            // The dialog title gets the same rule link text as the tv_rule view in initView.
            TextLinkHelper.setLinkText(tvDialog, R.string.s1_33, R.color.common_blue, null, AppConfig.RULE_LINK_FIRST, AppConfig.RULE_LINK_SECOND);
            return;
        }

        LoginUtil.registerFacebookAccountWithCallback(this, email, pwd, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Unlike the retry path, code "10103" on this first attempt opens the add-email
                // prompt rather than the password error dialog.
                if ("10103".equals(((String[]) msg.obj)[0])) {
                    showAddEmailDialog();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void goBack() {
        // The cancel event name is chosen by the same lastPhone check used for the submit event.
        EventTracker.logAnalyticsEvent(this, StringUtils.isEmpty(LoginSharedData.lastPhone) ? "cancel_add_email_facebook" : "cancel_email_facebook");
        super.goBack();
    }
}
