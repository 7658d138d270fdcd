/*
 * Shows the user's bound phone number or email and, for email, drives activation: a resend button
 * with a 60-second countdown and a server poll every 3 seconds until the email reports active.
 * onCreate reads the type extra and the stored user to build the first layout, and onResume
 * re-reads the stored user to set the buttons and starts polling for both email types. onPause
 * stops polling by dropping the queued check and bumping pollGeneration, so a request already in
 * flight does not schedule another. One Handler carries both the countdown ticks and the status
 * checks.
 */
package com.brilaria.eight.moudle.me.bind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.integral.AccountIntegralData;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginOptionsDialog;
import com.brilaria.eight.moudle.me.profile.ChangeEmailAct;
import com.brilaria.eight.moudle.setting.ActiveEmailApi;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;

public class BindSucAct extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_MOBILE = 0; // 手机号
    public static final int TYPE_EMAIL = 1;// 邮箱
    /**
     * Email state after a change request; onCreate shows only the text and onResume picks the rest
     * from the update and active flags.
     */
    public static final int TYPE_EMAIL_UPDATE = 2;
    public static final int STATUS_UPDATED = 1;
    public static final int STATUS_ACTIVE = 1;

    private Button btnGetCode;
    private Button btnUpdate;
    private TextView tvContent;
    private TextView tvDesc;
    private TextView tvVerifyPending;
    private ImageView iv;

    /**
     * Read once in onCreate from the "type" extra (default TYPE_MOBILE); selects the branch taken
     * in onCreate, onResume and the update button's click.
     */
    private int type;
    /**
     * Address the resend goes to; set in onCreate for TYPE_EMAIL only, then refreshed in onResume
     * for both email types.
     */
    private String email;

    public static final int MSG_COUNTDOWN = 10;
    public static final int MSG_CHECK_STATUS = 11;

    UserInfoDao userInfoDao = null;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP and the default launch mode, an existing instance in the task
     * is finished and recreated, so onCreate reads the new type.
     */
    public static void start(Context ctx, int type) {
        Intent in = new Intent(ctx, BindSucAct.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.putExtra("type", type);
        ctx.startActivity(in);
    }

    @Override
    public void onClick(View view) {


        int id = view.getId();
        if (id == R.id.ll_customer_service) {
            CustomerServiceHelper.getInstance().open(this);
        } else if (id == R.id.ll_contact_us) {
            DialogUtils.createLoginConfirmDialog(this, getString(R.string.s1_56) + "\n" + getString(R.string.s1_57), null, getString(R.string.s1_55), false, null, null);
        } else if (id == R.id.btn_get_code) {
            sendVerificationEmail();
        } else if (id == R.id.tv_verify_pending) {
            startActivity(new Intent(this, ChangeEmailAct.class));
        } else if (id == R.id.btn_update_phone_email) {
            // Both email types lead to UpdateEmailAct; any other type leads to BindPhoneAct.
            if (type == BindSucAct.TYPE_EMAIL || type == BindSucAct.TYPE_EMAIL_UPDATE) {
                EventTracker.logAnalyticsEvent(this, "change_email_account");
                UpdateEmailAct.start(this);
            } else {
                EventTracker.logAnalyticsEvent(this, "change_phone_number_account");
                startActivity(new Intent(this, BindPhoneAct.class));
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // A stored user is required; without one the activity finishes before any view is
         // inflated.
         userInfoDao = new UserInfoDao(this);
        UserInfo user = userInfoDao.getUser();
        if (user == null) {
            finish();
            return;
        }

        setContentViewWithBarRoot(R.layout.act_bind_suc, true);

        tvContent = findViewById(R.id.tv_content);
        tvDesc = findViewById(R.id.tv_desc);
        tvVerifyPending = findViewById(R.id.tv_verify_pending);
        tvVerifyPending.setOnClickListener(this);
        iv = findViewById(R.id.iv);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        btnUpdate = findViewById(R.id.btn_update_phone_email);
        btnUpdate.setOnClickListener(this);
        type = getIntent().getIntExtra("type", TYPE_MOBILE);
        // Only TYPE_EMAIL shows the resend button, the pending-verification link and the tip at
        // creation; the mobile branch fills the phone text and icon.
        if (type == TYPE_EMAIL) {
            setTitle(getString(R.string.s16_30));
            tvContent.setText(getString(R.string.s16_48) + user.getEmail());
            tvVerifyPending.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.ic_message_send);
            btnGetCode.setVisibility(View.VISIBLE);

            email = user.getEmail();
            findViewById(R.id.tv_email_tip).setVisibility(View.VISIBLE);
        } else if (type == TYPE_EMAIL_UPDATE) {
            setTitle(getString(R.string.s16_30));
            tvContent.setText(getString(R.string.s16_48) + user.getEmail());
            tvDesc.setText(R.string.s16_45);
        } else {
            setTitle(getString(R.string.s16_35));
            tvContent.setText(getString(R.string.s16_47) + user.getMobileNum());
            tvDesc.setText(R.string.s16_44);
            iv.setImageResource(R.drawable.ic_mobile_certified);
        }

        setRightIconDrawable(getResources().getDrawable(R.drawable.img_me2_help), this::openHelp);
    }

    private void openHelp(View view) {
        LoginOptionsDialog.showLoginOptions(this);
    }

    @Override
    public void onPause() {
        // Removing the queued check alone is not enough: a request already sent would reschedule
        // on return, so the generation bump makes its callback see a mismatch. Countdown messages
        // are left queued, so the countdown keeps running while paused.
        countdownHandler.removeMessages(MSG_CHECK_STATUS);
        pollGeneration++;
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume because UpdateEmailAct saves a new email with update status 1 and
        // active 0 before returning here.
        UserInfo user = userInfoDao.getUser();
        if (user == null) {
            finish();
            return;
        }
        if (type == TYPE_EMAIL) {
            email = user.getEmail();
            tvContent.setText(getString(R.string.s16_48) + email);
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setText(getString(R.string.s16_75));
            if (user.getEmailUpdateStatus() == 1) {
                tvDesc.setText(R.string.s16_79);
            } else {
                tvDesc.setText(R.string.s16_45);
            }
        } else if (type == TYPE_EMAIL_UPDATE) {
            email = user.getEmail();
            tvContent.setText(getString(R.string.s16_48) + email);
            // Update status 1 and active 1 hides the update button; status 1 but not active shows
            // the resend controls and pending link; any other status shows the update button and
            // hides resend.
            if (user.getEmailUpdateStatus() == 1) {
                if (user.getEmailActive() == 1) {
                    btnUpdate.setVisibility(View.GONE);
                } else {
                    btnUpdate.setVisibility(View.VISIBLE);
                    tvVerifyPending.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.ic_message_send);
                    btnGetCode.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_email_tip).setVisibility(View.VISIBLE);
                }
            } else {
                btnUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText(getString(R.string.s16_75));
                iv.setImageResource(R.drawable.ic_message_send);
                btnGetCode.setVisibility(View.GONE);
            }
        } else {
            // The update button is offered only while the mobile update status is not 1.
            if (user.getMobileUpdateStatus() != 1) {
                btnUpdate.setVisibility(View.VISIBLE);
                btnGetCode.setVisibility(View.GONE);
                btnUpdate.setText(getString(R.string.s16_80));
            } else {
                btnUpdate.setVisibility(View.GONE);
            }
        }
        // Polling starts for both email types on every resume, after onPause has invalidated the
        // previous generation.
        if (type != TYPE_MOBILE) {
            refreshEmailStatus();
        }
    }

    /**
     * Seconds left before resend is allowed again; each MSG_COUNTDOWN tick decrements it.
     */
    int countdownSeconds = 60;

    /**
     * Captured by each status request; a value changed since then means the screen was paused and
     * the poll must not continue.
     */
    private int pollGeneration;

    /**
     * Returns the button to its idle state: enabled, blue tint queued on the button, default
     * label, counter back to 60 and any pending tick removed.
     */
    void resetCountdown() {
        btnGetCode.setEnabled(true);
        btnGetCode.post(this::highlightGetCodeButton);
        btnGetCode.setText(R.string.s1_15);
        countdownSeconds = 60;
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }

    /**
     * On success the counter restarts at 60 and a tick is sent at once, so the label reads 59s
     * right away. Pending ticks are removed first so only one chain runs; two chains would count
     * down twice per second.
     */
    private void sendVerificationEmail() {
        EventTracker.logAnalyticsEvent(this, "resend_email_account");
        ActiveEmailApi.sendActivationEmail(this, email, new ActivityResponseCallback(this) {
            @Override
            public void onError(String code, String msg) {
                DialogUtils.showToast(getApplicationContext(), msg);
            }

            @Override
            public void onSuccess(String data) {
                showToast(R.string.s16_52);
                countdownSeconds = 60;
                if (countdownHandler.hasMessages(MSG_COUNTDOWN)) {
                    countdownHandler.removeMessages(MSG_COUNTDOWN);
                }
                countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        });
    }



    /**
     * On active email the server data is merged into the stored user, saved, and the screen
     * switches to the certified state; no new check is queued, which ends the poll. Otherwise a
     * check is queued 3 seconds out, but only if no onPause happened since this request started.
     */
    private void refreshEmailStatus() {
        final int generation = pollGeneration;
        HttpClient.request("/user/point/select/v2",  new HttpCallback<AccountIntegralData>() {
            @Override
            public void onSuccess(HttpResponse<AccountIntegralData> response) {
                if (isFinishing()) {
                    return;
                }
                AccountIntegralData integralData = response.getData();
                // Null data counts as not yet active and keeps polling.
                if (integralData != null && integralData.getEmailActive() == 1) {
                    UserInfo userInfo = integralData.fillIn2UserInfo(userInfoDao.getUser());
                    userInfoDao.saveUser(userInfo);
                    btnUpdate.setVisibility(View.GONE);
                    btnGetCode.setVisibility(View.GONE);
                    tvContent.setText(getString(R.string.s16_48) + userInfo.getEmail());
                    tvDesc.setText(R.string.s16_45);
                    tvVerifyPending.setVisibility(View.GONE);
                    iv.setImageResource(R.drawable.ic_message_certified);
                    findViewById(R.id.tv_email_tip).setVisibility(View.GONE);
                } else if (generation == pollGeneration) {
                    countdownHandler.sendEmptyMessageDelayed(MSG_CHECK_STATUS, 3 * 1000);
                }
            }

            @Override
            protected boolean isSilent() {
                return true;
            }
        });
    }



    private void highlightGetCodeButton() {
        DrawableUtils.tintDrawable(btnGetCode.getContext(), btnGetCode.getBackground(), R.color.color_527DFF);
    }

    /**
     * Built without a Looper argument during field initialization, so it runs on the main thread
     * and may touch views. Both message kinds stop once the activity is finishing.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // Starting from 60, the first tick shows 59s and each later tick follows 1
                    // second after; the tick that reaches 0 calls resetCountdown instead of
                    // rescheduling, so the button stays disabled for about a minute.
                    countdownSeconds--;
                    if (countdownSeconds <= 0) {
                        resetCountdown();
                    } else {
                        btnGetCode.setEnabled(false);
                        btnGetCode.post(this::tintCodeButton);
                        btnGetCode.setText(getString(R.string.s16_51) + "(" + countdownSeconds + "s)");
                        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    break;
                case MSG_CHECK_STATUS:
                    refreshEmailStatus();
                    break;
            }
        }

        private void tintCodeButton() {
            DrawableUtils.tintDrawable(btnGetCode.getContext(), btnGetCode.getBackground(), R.color.app_text_color);
        }
    };
}
