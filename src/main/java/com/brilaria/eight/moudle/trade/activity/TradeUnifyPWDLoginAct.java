/*
 * Asks a user who is already stored on the device for the trading password, logs in with it and
 * stores the returned session. A text watcher on the password field drives the submit button.
 * Submit calls login(), which reads the stored user's phone code and username, encrypts the
 * password and posts the three fields to the login endpoint. A successful reply replaces the
 * stored user; when it carries a trade token, the token and the current time are saved under the
 * account key before the screen closes. Other taps open the reset screen or toggle password
 * visibility.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Intent;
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
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class TradeUnifyPWDLoginAct extends BaseActivity implements
        View.OnClickListener {
    /**
     * Kept so the anonymous callbacks below can reach the activity as a context.
     */
    TradeUnifyPWDLoginAct activity = this;
    EditText pwdEdit;
    View showPwdContainer;
    ImageView showPwdIcon;

    Button submitButton;

    void initView() {

        setTitle(getResources().getString(
                R.string.s1_21));

        pwdEdit = (EditText) findViewById(R.id.ed_upwd);

        // Focus is requested and the keyboard shown at once, so the password can be typed without
        // tapping the field.
        pwdEdit.setFocusable(true);
        pwdEdit.setFocusableInTouchMode(true);
        pwdEdit.requestFocus();
        ScreenUtils.showKeyboard(this);

        showPwdContainer=findViewById(R.id.showPwdView);
        showPwdIcon=(ImageView)findViewById(R.id.img_showpwd);
        View findPwd = findViewById(R.id.btn_findPwd);
        submitButton = (Button) findViewById(R.id.btn_submit);

        showPwdContainer.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Submit starts disabled; pwdWatcher enables it once the field has text.
        submitButton.setEnabled(false);
        findPwd.setOnClickListener(this);

    }

    void addPwdWatcher(){
        pwdEdit.addTextChangedListener(pwdWatcher);

    }

    TextWatcher pwdWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field rather than s and enables submit exactly when
            // StringUtils.isEmpty reports it non-empty; login() trims the text separately.
            String pwd = pwdEdit.getText().toString();
            if (!StringUtils.isEmpty(pwd)) {
                submitButton.setEnabled(true);

            } else {
                submitButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    void login() {
        // The password is trimmed before encryption.
        String pwd = pwdEdit.getText().toString().trim();

        UserInfoDao userInfoDao=new UserInfoDao(activity);
        boolean hasUser=userInfoDao.hasUser();
        // Without a stored user there is no username or phone code to send, so a toast is shown
        // and no request is made.
        if(hasUser==false){
            showToast(R.string.s7_30);
            return;
        }

        // LinkedHashMap keeps the insertion order telCode, username, password in the submitted
        // map.
        HashMap<String,String> submitMap=new LinkedHashMap<>();

        // A second UserInfoDao reads the user; if it returns null, nothing is sent and no message
        // is shown.
        UserInfo user=new UserInfoDao(TradeUnifyPWDLoginAct.this).getUser();
        if(user!=null){
            try {
                submitMap.put("telCode",user.getTelCode());
                submitMap.put("username",user.getUserName());
                // Only the encrypted password is sent; an exception from encryption or from the
                // request call is caught below and only printed.
                submitMap.put("password", CryptoUtils.encrypt(pwd));


                HttpClientHelper.request(this, "/user/info/login", submitMap, null,
                        new JsonCallback<CommonResponse<UserInfo>>(UserInfo.class) {


                            @Override
                            public void onError(String code, String msg) {
                                // Server error messages are shown to the user as received.
                                TradeUnifyPWDLoginAct.this.showToastText(msg);
                            }

                            @Override
                            public void onSuccess(CommonResponse<UserInfo> response) {
                                UserInfo user = response.getData();

                                if (user != null) {
                                    UserInfoDao dao = new UserInfoDao(getContext());
                                    // The returned user overwrites the stored one before the token
                                    // is checked.
                                    dao.saveUser(user);
                                    String token = user.getTradeToken();
                                    if ( token != null) {

                                        // Token and login time are stored under the same account
                                        // key from TradeUtils; the screen closes only when a token
                                        // is present and otherwise stays open.
                                        InstallConfig.getInstance(activity).saveTradeToken(activity, TradeUtils.getAccountKey(activity),token);

                                        long lastTime=System.currentTimeMillis();

                                        InstallConfig.getInstance(activity).saveLoginTime(activity, TradeUtils.getAccountKey(activity),lastTime);

                                        TradeUnifyPWDLoginAct.this.finish();
                                    }

                                    // AppInitializer.onLogin runs for every non-null user, with or
                                    // without a token.
                                    AppInitializer.onLogin(activity);

                                }

                            }


                        }, false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }




    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_submit:
                login();
                break;
            case R.id.btn_findPwd://找回密码
                startActivity(new Intent(activity, TradeUnifyPwdResetAct.class));
                break;
            case R.id.showPwdView://显示隐藏密码
                // Toggles by comparing the input type with the visible-password variation;
                // setSelection then puts the cursor back at the end of the text.
                if (pwdEdit.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    pwdEdit.setSelection(pwdEdit.getText().length());
                    showPwdIcon.setImageResource(R.drawable.icon_show_pwd);
                } else {
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdEdit.setSelection(pwdEdit.getText().length());
                    showPwdIcon.setImageResource(R.drawable.icon_hide_pwd);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_trade_login);
        // initView must run before addPwdWatcher, because the watcher is attached to the pwdEdit
        // assigned there.
        initView();
        addPwdWatcher();
    }
}
