/*
 * Opens the trading account. Users who are not logged in are sent to the login screen first. The
 * submit button is enabled only while both password fields have text; submit checks the password,
 * then calls UserService.registerTrade off the main thread with the encoded password. On success
 * it stores the trade token, the active time and the trade login state, then leaves. The static
 * helpers togglePassword, checkNewPassword and failText are also called by the reset and unify
 * screens.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.binding.TradeRegBinding;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.rynat.xtrend.R;

/**
 * Opens the trading account: the user sets the trade password (entered twice). On success the
 * returned trade token is saved and the trade login state is set, as after a trade login.
 */
public class TradeRegAct extends BaseActivity implements View.OnClickListener {

    TradeRegBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user the screen goes to login and returns early, so binding is never
        // inflated.
        if (!new UserInfoDao(this).hasUser()) {
            startActivity(new android.content.Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding = TradeRegBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.submitButton.setOnClickListener(this);
        binding.showPwdLayout.setOnClickListener(this);
        binding.showPwd02Layout.setOnClickListener(this);
        // The watcher tests the untrimmed text, so a field holding only spaces still enables the
        // button; submit trims before checking.
        binding.submitButton.setEnabled(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.submitButton.setEnabled(!StringUtils.isEmpty(binding.upwdEdit.getText().toString())
                        && !StringUtils.isEmpty(binding.upwd02Edit.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // One watcher serves both fields, so editing either one re-evaluates both.
        binding.upwdEdit.addTextChangedListener(watcher);
        binding.upwd02Edit.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.submitButton.getId()) {
            submit();
        } else if (id == binding.showPwdLayout.getId()) {
            togglePassword(binding.upwdEdit, binding.showPwdImage);
        } else if (id == binding.showPwd02Layout.getId()) {
            togglePassword(binding.upwd02Edit, binding.showPwd02Image);
        }
    }

    static void togglePassword(EditText edit, ImageView icon) {
        // Showing sets the bare visible-password variation, and the test compares against exactly
        // that value, so any other input type, including the field's first one, counts as hidden
        // and the first tap shows the text.
        if (edit.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            edit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            icon.setImageResource(R.drawable.icon_show_pwd);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            icon.setImageResource(R.drawable.icon_hide_pwd);
        }
        // Changing the input type resets the cursor, so it is moved back to the end of the text.
        edit.setSelection(edit.getText().length());
    }

    /**
     * Checks a new trade password (and its repetition, if given), showing the reason when it fails.
     */
    static boolean checkNewPassword(BaseActivity activity, String pwd, String pwd2) {
        // The checks run in order (length, then format, then match), and the first failure shows
        // its toast and returns false. A null pwd2 skips the match, which is how the reset screen
        // uses it; pwd must not be null.
        if (pwd.length() < 6) {
            activity.showToastText("密码过短！");
            return false;
        }
        if (!StringUtils.isValidPassword(pwd)) {
            activity.showToastText("密码格式不对");
            return false;
        }
        if (pwd2 != null && !pwd.equals(pwd2)) {
            activity.showToastText("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Why a request failed: the server's error text, else the general failure text.
     */
    static String failText(Context context, CommonResponseBase response) {
        String general = context.getString(R.string.s19_41);
        // With a null response, or an empty error text, the general failure string is returned;
        // otherwise the server's own text is returned.
        return response == null ? general : StringUtils.defaultIfEmpty(response.getErrorInfo(), general);
    }

    void submit() {
        // Both fields are trimmed, so "abc123 " and "abc123" count as equal.
        final String pwd = binding.upwdEdit.getText().toString().trim();
        String pwd2 = binding.upwd02Edit.getText().toString().trim();
        if (!checkNewPassword(this, pwd, pwd2)) {
            return;
        }
        // Runs on the shared CoreDispatcher executor rather than AsyncTask's default one.
        new AsyncTask<Void, Void, CommonResponse<UserInfo>>() {
            @Override
            protected void onPreExecute() {
                showLoadingDialog("");
            }

            @Override
            protected CommonResponse<UserInfo> doInBackground(Void... voids) {
                // Any exception, including a missing user, yields null, which onPostExecute treats
                // as failure.
                try {
                    UserInfo user = new UserInfoDao(TradeRegAct.this).getUser();
                    return new UserService(TradeRegAct.this).registerTrade(user.getUserId(), CryptoUtils.encode(pwd));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(CommonResponse<UserInfo> response) {
                // A finishing screen returns before dismissing the dialog.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                if (response != null && response.isSuccess()) {
                    // The token saved now is kept unless the response carries a non-empty one.
                    String token = TradeUtils.getTradeToken(TradeRegAct.this);
                    if (response.getData() != null && !StringUtils.isEmpty(response.getData().getToken())) {
                        token = response.getData().getToken();
                    }
                    // The token is stored before saveLoginState, which receives whatever
                    // TradeUtils.getTradeToken returns after that store.
                    InstallConfig.getInstance(TradeRegAct.this).setTradeToken(TradeRegAct.this, token);
                    InstallConfig.getInstance(TradeRegAct.this).setTradeActiveTime(TradeRegAct.this, System.currentTimeMillis());
                    TradeUtils.saveLoginState(TradeRegAct.this, TradeUtils.getTradeToken(TradeRegAct.this), true);
                    NavState.setNeedTradeLogin(TradeRegAct.this, false);
                    goBack();
                } else {
                    showToastText(failText(TradeRegAct.this, response));
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }
}
