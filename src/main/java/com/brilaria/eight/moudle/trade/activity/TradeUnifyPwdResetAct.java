/*
 * Resets the trade password of the locally stored user, confirmed by an SMS code. onCreate sends
 * users with no stored record to the login screen. Otherwise it binds the views, fills the mobile
 * field from the stored user and attaches one shared watcher that keeps submit disabled until the
 * required fields hold text. Tapping get-code starts a countdown on a Handler at once and sends
 * the SMS request on a background executor, restoring the button if that request fails. Submit
 * validates the code and password, sends the encrypted password with the code, and on success
 * opens the unified-password login screen and leaves.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.entity.unifypwd.AccountCheckExchangePasswordData;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.service.trade.AccountExchangeApi;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;

public class TradeUnifyPwdResetAct extends BaseActivity implements View.OnClickListener {

    /**
     * The message code that countdownHandler acts on; messages with any other code are ignored.
     */
    public static final int MSG_COUNTDOWN = 10;

    /**
     * Lets the anonymous AsyncTask classes pass the activity as a Context, because inside them
     * this refers to the task.
     */
    TradeUnifyPwdResetAct activity = this;

    View codeLayout;
    TextView mobileView;
    EditText pwdEdit;
    View showPwdLayout;
    EditText codeEdit;
    Button getCodeButton;
    Button submitButton;
    ImageView showPwdImage;

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Runs on every edit of the mobile, code or password field. Submit is enabled only when
        // each checked field is non-empty, and the code field counts only while its layout is
        // visible. Text is not trimmed here, so a password of spaces enables the button but is
        // then rejected by the length check in submitPasswordReset.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            boolean m1 = false;
            if (codeLayout.getVisibility() == View.VISIBLE) {
                // 有显示验证码
                String t1 = codeEdit.getText().toString();
                m1 = StringUtils.isEmpty(t1);
            }
            String t2 = mobileView.getText().toString();
            boolean m2 = StringUtils.isEmpty(t2);

            String t3 = pwdEdit.getText().toString();
            boolean m3 = StringUtils.isEmpty(t3);

            if (m2 || m1 || m3) {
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
     * Must run after setContentView, since it looks up views from that layout. bindTextWatchers
     * runs after this method, so filling the mobile field here does not re-evaluate submit, and
     * submit stays disabled until the user edits a field.
     */
    void initView() {
        setTitle(getResources().getString(R.string.unifypwd_resettitle));

        codeLayout = findViewById(R.id.codeView);
        mobileView = (TextView) findViewById(R.id.ed_uname);
        pwdEdit = (EditText) findViewById(R.id.ed_upwd);
        showPwdLayout = findViewById(R.id.showPwdView);
        codeEdit = (EditText) findViewById(R.id.ed_code);
        getCodeButton = (Button) findViewById(R.id.btnGetCode);
        submitButton = (Button) findViewById(R.id.btn_submit);
        showPwdImage = (ImageView) findViewById(R.id.img_showpwd);

        showPwdLayout.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        showPwdLayout.setOnClickListener(this);

        submitButton.setEnabled(false);


        UserInfoDao userInfoDao = new UserInfoDao(this);
        UserInfo userInfo = userInfoDao.getUser();
        if (userInfo != null) {
            mobileView.setText(userInfo.getMobileNum());
        }

    }

    /**
     * 请求验证码
     */
    void requestSmsCode() {

        // With no stored user this returns silently. The shown number must also pass
        // isMobileNumber before any request is made, although the API call takes only the activity
        // and does not receive the number.
        UserInfoDao userInfoDao = new UserInfoDao(this);
        final UserInfo userInfo = userInfoDao.getUser();
        if (userInfo == null) {
            return;
        }
        userInfo.getUserId();

        String mobile = mobileView.getText().toString();
        if (!StringUtils.isMobileNumber(mobile)) {
            showToastText("请输入正确的手机号");
            return;
        }


        AsyncTask<String, Void, CommonResponse<AccountCheckExchangePasswordData>> asyncTask = new AsyncTask<String, Void, CommonResponse<AccountCheckExchangePasswordData>>() {


            @Override
            protected CommonResponse<AccountCheckExchangePasswordData> doInBackground(String... strings) {
                try {
                    CommonResponse<AccountCheckExchangePasswordData> commonResponse = AccountExchangeApi.sendResetPasswordSms(activity);
                    return commonResponse;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<AccountCheckExchangePasswordData> commonResponse) {
                super.onPostExecute(commonResponse);
                // A successful response needs no action because the countdown is already running.
                // A failed response, or null when the call threw, shows a message and re-enables
                // the button at once.
                if (commonResponse != null) {
                    if (!commonResponse.isSuccess()) {
                        String errorInfo = StringUtils.valueOrDefault(commonResponse.getErrorInfo(), "获取验证码失败");
                        showToastText(errorInfo);
                        resetGetCodeButton();
                    }

                } else {
                    showToastText("获取验证码失败");
                    resetGetCodeButton();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Starts the countdown on the main thread before the request runs. countdownLeft
                // goes back to 60 and any pending tick is dropped, so two tick chains never run
                // together. The immediate tick then shows 59s.
                countdownLeft = countdownSeconds;
                if (countdownHandler.hasMessages(MSG_COUNTDOWN)) {
                    countdownHandler.removeMessages(MSG_COUNTDOWN);
                }
                countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        };
        // Both requests run on the shared executor from CoreDispatcher rather than the default
        // AsyncTask executor.
        asyncTask.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

    void bindTextWatchers() {
        mobileView.addTextChangedListener(inputWatcher);
        codeEdit.addTextChangedListener(inputWatcher);
        pwdEdit.addTextChangedListener(inputWatcher);
    }

    /**
     * Countdown length in one-second ticks. countdownLeft holds the ticks remaining and is set
     * back to this value whenever the button is restored.
     */
    int countdownSeconds = 60;
    int countdownLeft = countdownSeconds;

    /**
     * Cancelling pending ticks here ends the countdown chain, because each tick schedules the next
     * only while time remains.
     */
    void resetGetCodeButton() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText("重新获取");
        Resources resources = this.getResources();
        getCodeButton.setTextColor(resources.getColor(R.color.common_blue));
        countdownLeft = countdownSeconds;
        countdownHandler.removeMessages(MSG_COUNTDOWN);
    }

    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (isFinishing()) {
                return;
            }

            // Each tick decrements countdownLeft. While the count stays above zero, the tick shows
            // the seconds left and schedules the next tick one second later. Starting from 60, the
            // button reads 59s down to 1s, and the tick that reaches 0 restores it. The finishing
            // check above drops ticks so views are not updated on a closing screen.
            if (msg.what == MSG_COUNTDOWN) {
                --countdownLeft;
                if (countdownLeft <= 0) {
                    resetGetCodeButton();
                } else {
                    getCodeButton.setEnabled(false);
                    String text = countdownLeft + "s后重新发送";
                    getCodeButton.setText(text);
                    Resources resources = TradeUnifyPwdResetAct.this.getResources();
                    getCodeButton.setTextColor(resources.getColor(R.color.grey));
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }

            }
        }
    };


    /**
     * Checks run in order: a stored user, then a code when the code layout is visible, then a
     * trimmed password of at least six characters, then isValidPassword. The first failure shows a
     * toast and nothing is sent.
     */
    void submitPasswordReset() {

        UserInfoDao userInfoDao = new UserInfoDao(this);
        UserInfo userInfo = userInfoDao.getUser();
        if (userInfo == null) {
            showToastText("请登录后再操作");
            return;
        }

        // 判断是否显示验证码
        final String code = codeEdit.getText().toString().trim();
        if (codeLayout != null && codeLayout.getVisibility() == View.VISIBLE) {

            if (StringUtils.isEmpty(code)) {
                showToastText("请输入验证码");
                return;
            }

        }

        // The password is trimmed, so leading and trailing spaces neither count toward the
        // six-character minimum nor reach the server.
        final String password = pwdEdit.getText().toString().trim();
        if (password.length() < 6) {
            showToastText("密码过短！");
            return;
        }
        if (!StringUtils.isValidPassword(password)) {
            showToastText("密码格式不对");
            return;
        }


        AsyncTask<Void, Void, CommonResponse<AccountCheckExchangePasswordData>> async = new AsyncTask<Void, Void, CommonResponse<AccountCheckExchangePasswordData>>() {
            @Override
            protected CommonResponse<AccountCheckExchangePasswordData> doInBackground(Void... voids) {
                try {
                    // The password is encrypted with CryptoUtils before it is sent. Any exception
                    // yields null, which onPostExecute reports as a failure.
                    CommonResponse<AccountCheckExchangePasswordData>
                            commonResponse = AccountExchangeApi.resetPassword(activity, CryptoUtils.encrypt(password), code);
                    return commonResponse;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<AccountCheckExchangePasswordData> commonResponse) {
                super.onPostExecute(commonResponse);

                // If the screen is closing by the time the result arrives, the result is ignored
                // without dismissing the loading dialog or navigating.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();

                if (commonResponse != null) {
                    if (commonResponse.isSuccess()) {

                        // valueOrDefault chooses between the server's errorInfo and the fallback
                        // text, so text from the server is shown even on success.
                        String msg = StringUtils.valueOrDefault(commonResponse.getErrorInfo(), "设置成功");
                        showToastText(msg);

                        Intent intent = new Intent(activity, TradeUnifyPWDLoginAct.class);
                        // With CLEAR_TOP, an existing login screen in the task is brought forward
                        // and the activities above it are closed instead of a new one being
                        // stacked. goBack then ends this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);

                        goBack();

                    } else {
                        // A failure message from the server is preferred, with a shared string
                        // resource as the fallback. The null case uses that resource directly.
                        String msg = StringUtils.valueOrDefault(commonResponse.getErrorInfo(), getResources().getString(R.string.s19_41));
                        showToastText(msg);
                    }
                } else {
                    String msg = getResources().getString(R.string.s19_41);
                    showToastText(msg);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog shown here is dismissed in onPostExecute, unless the activity is
                // finishing by then.
                showLoadingDialog("");
            }
        };
        async.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The show-password area switches the field between visible and
        // masked input types and swaps the icon to match.
        int id = view.getId();
        if (id == R.id.btn_submit) {
            submitPasswordReset();
        } else if (id == R.id.btnGetCode) {
            requestSmsCode();
        } else if (id == R.id.showPwdView) {
            int type = pwdEdit.getInputType();
            // Changing the input type moves the cursor, so each branch puts it back at the end.
            // Any type other than a visible password counts as hidden, so the first tap always shows the
            // password.
            if (type != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);// 设置密码可见状态
                pwdEdit.setSelection(pwdEdit.getText().length());
                showPwdImage.setImageResource(R.drawable.icon_show_pwd);

            } else {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 设置密码不可见状态
                pwdEdit.setSelection(pwdEdit.getText().length());
                showPwdImage.setImageResource(R.drawable.icon_hide_pwd);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_trade_resetpwd);

        // Without a stored user, the screen opens login and finishes. The return skips view setup
        // on a screen that is closing.
        UserInfoDao userInfoDao = new UserInfoDao(this);
        if (!userInfoDao.hasUser()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // initView must come first, because bindTextWatchers attaches to the fields it looks up.
        initView();
        bindTextWatchers();
    }
}
