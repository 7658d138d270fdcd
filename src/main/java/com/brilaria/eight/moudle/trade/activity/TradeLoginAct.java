/*
 * Asks for the trading password of the account given by TradeUtils.getTradeAccount and logs in to
 * trading with it. The submit button stays disabled until the field has text. On submit, the code
 * first requires a stored user, then runs the login on CoreDispatcher's executor with the user id
 * and the CryptoUtils-encoded password. On success it stores the returned token, falling back to
 * the stored one when the response has no data. It also stamps the active time, saves the login
 * state, clears the need-trade-login flag and leaves through goBack. Any failure ends in a toast.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeUtils;

/**
 * 交易登录界面
 */
public class TradeLoginAct extends BaseActivity implements View.OnClickListener {

    /**
     * Alias of this, used as the Context throughout, including inside the anonymous AsyncTask.
     */
    TradeLoginAct activity = this;

    //输入管理密码
    EditText pwdInput;
    ImageView showPwdIcon;
    Button submitButton;
    View showPwdView;
    /**
     * Created when the activity is constructed, but it reads pwdInput and submitButton only when
     * text changes. That happens after initView has found them and bindTextWatcher has attached
     * the watcher.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Tests the untrimmed field text; submitLogin trims it before encoding.
            if (!StringUtils.isEmpty(pwdInput.getText().toString())) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    void initView() {
        String phone = TradeUtils.getTradeAccount(activity);
        // The account from TradeUtils is inserted into the title's format string.
        setTitle(String.format(getResources().getString(R.string.input_trade_pwd), phone));

        pwdInput = findViewById(R.id.ed_upwd);
        showPwdView = findViewById(R.id.showPwdView);
        showPwdIcon = findViewById(R.id.img_showpwd);
        View btn_findPwd = findViewById(R.id.btn_findPwd);

        submitButton = findViewById(R.id.btn_submit);

        showPwdView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Starts disabled; the text watcher enables it once the field has text.
        submitButton.setEnabled(false);

        btn_findPwd.setOnClickListener(this);
    }

    void bindTextWatcher() {
        pwdInput.addTextChangedListener(textWatcher);
    }

    void submitLogin() {
        String pwd = pwdInput.getText().toString().trim();
        //判断是否登陆结束
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        // Without a stored user, no request is made and a hard-coded toast is shown instead.
        if (!userInfoDao.hasUser()) {
            showToastText("请登录后再操作");
            return;
        }

        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... voids) {
                // Any exception in reading the user, encoding or the login call is printed and
                // turned into a null result, which onPostExecute reports with the default error
                // string.
                try {
                    UserInfo user = new UserInfoDao(activity).getUser();
                    UserService service = new UserService(activity);
                    return service.loginTrade(user.getUserId(), CryptoUtils.encode(pwd));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<UserInfo> response) {
                super.onPostExecute(response);
                // A finishing activity skips all UI work, including dismissing the loading dialog.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();

                if (response != null) {
                    if (response.isSuccess()) {
                        // Starts from the stored token and is replaced only when the response
                        // carries data, so a success without data keeps the old token.
                        String trade_token = TradeUtils.getTradeToken(activity);
                        if (response.getData() != null) {
                            trade_token = response.getData().getToken();
                        }
                        //更新活跃时间+保存交易Token
                        InstallConfig.getInstance(activity).setTradeToken(activity, trade_token);
                        InstallConfig.getInstance(activity).setTradeActiveTime(activity, System.currentTimeMillis());

                        //保存用户登录状态
                        TradeUtils.saveLoginState(activity, TradeUtils.getTradeToken(activity), true);
                        //交易界面切换为登录状态
                        NavState.setNeedTradeLogin(activity, false);

                        goBack();
                    } else {
                        String msg = StringUtils.defaultIfEmpty(response.getErrorInfo(), getResources().getString(R.string.s19_41));
                        showToastText(msg);
                    }
                } else {
                    showToastText(getResources().getString(R.string.s19_41));
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shown on the UI thread before the background call; onPostExecute dismisses it
                // unless the activity is finishing.
                showLoadingDialog("");
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_trade_login);

        initView();
        // Attached after initView, since the watcher uses the views that initView finds.
        bindTextWatcher();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {        //登录
            submitLogin();
        } else if (id == R.id.btn_findPwd) {    //忘记密码
            activity.startActivity(new Intent(activity, TradeRestPwdAct.class));
        } else if (id == R.id.showPwdView) {   //点击切换密码显示状态
            // Any input type other than exactly the visible-password value counts as hidden, so
            // the first tap reveals the text. Each branch puts the cursor back at the end and
            // swaps the icon to match the new state.
            if (pwdInput.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                pwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdInput.setSelection(pwdInput.getText().length());
                showPwdIcon.setImageResource(R.drawable.icon_show_pwd);
            } else {
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdInput.setSelection(pwdInput.getText().length());
                showPwdIcon.setImageResource(R.drawable.icon_hide_pwd);
            }
        }
    }

}
