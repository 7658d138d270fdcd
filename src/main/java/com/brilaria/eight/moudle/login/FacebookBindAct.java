/*
 * Screen that asks the user to confirm linking a Facebook sign-in to the account for
 * LoginSharedData.lastPhone, whose value is highlighted in the explanatory text. Submit opens a
 * password dialog, and the entered password goes with lastPhone to
 * LoginUtil.registerFacebookAccountWithCallback. When that callback reports code "10103", a second
 * dialog offers two actions: resetting the password for lastPhone, or retrying by clicking submit
 * again. Other buttons open customer service or a static contact dialog, and each user action and
 * the back navigation log an analytics event.
 */
package com.brilaria.eight.moudle.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

public class FacebookBindAct extends BaseActivity implements View.OnClickListener {
    private View submitButton;

    private void initView() {
        submitButton = findViewById(R.id.btn_submit);

        submitButton.setOnClickListener(this);
        findViewById(R.id.ll_customer_service).setOnClickListener(this);
        findViewById(R.id.ll_contact_us).setOnClickListener(this);

        TextView tvEmail = findViewById(R.id.tv_email);
        // lastPhone is placed into the string resource, and indexOf finds its first occurrence, so
        // only that part is coloured.
        String text = this.getString(R.string.s1_71, LoginSharedData.lastPhone);
        int i = text.indexOf(LoginSharedData.lastPhone);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(
                        this.getResources().getColor(R.color.app_main_black_v3)),
                i, i + LoginSharedData.lastPhone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmail.setText(ssb);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FacebookBindAct.class);
        // With CLEAR_TOP, an instance already in the task is brought forward with the activities
        // above it cleared, instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(this, "continue_email_registered_facebook");

            // The dialog callback receives the entered password as a String in msg.obj.
            DialogUtils.showTradePwdInputDialog(FacebookBindAct.this, getString(R.string.s1_75),
                    getString(R.string.s11_51), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            EventTracker.logAnalyticsEvent(FacebookBindAct.this, "confirm_dialog_password_facebook");

                            LoginUtil.registerFacebookAccountWithCallback(FacebookBindAct.this,
                                    LoginSharedData.lastPhone, (String) msg.obj, new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {

                                            // The result arrives as a String array: data[0] is a
                                            // code compared below, and data[1] is the message text
                                            // shown in the follow-up dialog.
                                            String[] data = (String[]) msg.obj;

                                            // Only code "10103" gets the follow-up dialog. Its
                                            // first callback opens password reset with lastPhone
                                            // prefilled, and its second retries.
                                            if ("10103".equals(data[0])) {
                                                DialogUtils.createLoginConfirmDialog(FacebookBindAct.this, data[1],
                                                        FacebookBindAct.this.getString(R.string.s1_5),
                                                        FacebookBindAct.this.getString(R.string.s1_76), true, new Handler.Callback() {
                                                            @Override
                                                            public boolean handleMessage(Message msg) {
                                                                EventTracker.logAnalyticsEvent(FacebookBindAct.this, "forgot_dialog_password_facebook");

                                                                ResetPwdIndexAct.startWithEmailHint(FacebookBindAct.this,
                                                                        true, LoginSharedData.lastPhone);
                                                                return false;
                                                            }
                                                        }, new Handler.Callback() {
                                                            @Override
                                                            public boolean handleMessage(Message msg) {
                                                                EventTracker.logAnalyticsEvent(FacebookBindAct.this, "try_dialog_password_facebook");

                                                                // callOnClick runs onClick again for btn_submit, so
                                                                // the continue event is logged again and a fresh
                                                                // password dialog opens.
                                                                submitButton.callOnClick();
                                                                return false;
                                                            }
                                                        });
                                            }
                                            // Returns true only for "10103", telling the caller
                                            // whether this callback handled the result.
                                            return "10103".equals(data[0]);
                                        }
                                    });
                            return false;
                        }
                    });
        } else if (id == R.id.ll_customer_service) {
            CustomerServiceHelper.getInstance().openService(this);
        } else if (id == R.id.ll_contact_us) {
            // Static contact dialog: the message joins two strings with a newline, and passing no
            // callbacks leaves the buttons with no extra action.
            DialogUtils.createLoginConfirmDialog(this,
                    this.getString(R.string.s1_56) + "\n" + this.getString(R.string.s1_57),
                    null, this.getString(R.string.s1_55), false, null, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_facebook_bind, true);
        setTitleBarBackground(getResources().getColor(R.color.transparent));

        initView();
    }

    @Override
    public void goBack() {
        // The cancel event is logged before super.goBack, so it is recorded whatever the base
        // class does next.
        EventTracker.logAnalyticsEvent(this, "cancel_email_registered_facebook");

        super.goBack();
    }

}
