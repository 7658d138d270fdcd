/*
 * Asks for the stored user's password before the gesture password can be changed. If login with it
 * works, the screen opens GesturePwdCreateAct and closes. onCreate builds the views and subscribes
 * to the view model's login result. Submit sends the stored user name and the trimmed password to
 * viewModel.login, and the response goes to handleLoginResult, which maps failures to a toast or
 * an error under the field. A text watcher and focus listener keep the submit button, the two
 * clear buttons and the error display in step with the input. The forgot-password link opens
 * ResetPwdIndexAct with the stored mobile number.
 */
package com.brilaria.eight.moudle.me.gesture.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.me.gesture.vm.UserLoginViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

/**
 * 用于修改手势密码之前校验
 */
public class VerifyPwdBeforeUpdateAct extends BaseActivity implements View.OnClickListener {

    //region 变量
    Context context = this;

    // 绑定控件
    TextInputLayout passwordLayout;
    TextInputEditText passwordEdit;
    /**
     * Normal clear button; InputFieldHelper decides from focus and emptiness whether it is
     * visible.
     */
    ImageView clearIcon;

    /**
     * Error-tinted clear button at the same spot, shown by handleLoginResult and hidden by the
     * text watcher on the next edit.
     */
    ImageView errorClearIcon;
    Button submitButton;
    TextView forgetPwdText;
    UserLoginViewModel viewModel;
    View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> onPasswordFocusChanged(view, hasFocus);
    //endregion

    //region 生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false and, on the next lines, a white back icon, unlike the normal password login
        // screen.
        setContentViewWithBarRoot(R.layout.act_verifypwd_bupdategpwd, false);

        setTitleBarBackground(getResources().getColor(R.color.transparent));
        setBackIcon(DrawableUtils.getTintedDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.white));
        initView();
        bindViewModel();

    }


    //endregion


    //region 视图初始化
    private void initView() {

        // 右侧按钮（帮助/客服）
        setRightIconDrawable(getResources().getDrawable(R.drawable.login_v3_icon_help), view -> onHelpClick(view));


        // 初始化输入框和清除按钮
        passwordLayout = findViewById(R.id.til_password);
        passwordEdit = findViewById(R.id.et_password);
        passwordEdit.addTextChangedListener(new VerifyPwdTextWatcher(passwordEdit));
        passwordEdit.setOnFocusChangeListener(focusChangeListener);

        // 初始化密码清除按钮

        Drawable clearDrawable = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear_login_v3, R.color.loging_v3_pwd_toggle);

        // Both clear buttons get wrap-content width, full height, end and vertical-centre gravity
        // and a 50 dp right margin in pixels. Each is then handed to
        // InputFieldHelper.adjustEditPadding with the input layout.
        clearIcon = new ImageView(this);

        clearIcon.setImageDrawable(clearDrawable);
        FrameLayout.LayoutParams clearLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        clearLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        clearLayoutParams.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        clearIcon.setLayoutParams(clearLayoutParams);
        InputFieldHelper.adjustEditPadding(passwordLayout, clearIcon);
        clearIcon.setVisibility(View.GONE);
        clearIcon.setOnClickListener(this);


        Drawable clearErrorDrawable = DrawableUtils.getTintedDrawable(getApplicationContext(), R.drawable.ic_clear_login_v3, R.color.color_ff4164);

        // Same geometry as clearIcon, so only the tint tells the two apart.
        errorClearIcon = new ImageView(this);
        errorClearIcon.setImageDrawable(clearErrorDrawable);
        clearLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        clearLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        clearLayoutParams.rightMargin = KDisplayUtil.dip2px(getApplicationContext(), 50);
        errorClearIcon.setLayoutParams(clearLayoutParams);
        InputFieldHelper.adjustEditPadding(passwordLayout, errorClearIcon);
        errorClearIcon.setVisibility(View.GONE);
        errorClearIcon.setOnClickListener(this);

        // 登录按钮
        submitButton = findViewById(R.id.btn_submit);

        //忘记密码
        forgetPwdText = findViewById(R.id.text_forget_pwd);


        submitButton.setOnClickListener(this);

        forgetPwdText.setOnClickListener(this);
    }

    //endregion

    //region ViewModel绑定
    private void bindViewModel() {
        // Scoped to this activity, so the observer below gets the results of the calls made from
        // onClick.
        viewModel = ViewModelProviders.of(this).get(UserLoginViewModel.class);

        viewModel.getLoginResult().observe(this, response -> {
            handleLoginResult(response);
        });
    }

    /**
     * On success with non-null data, saves the user and any trade token under the current account
     * key, then reinitialises the app. Success with null data does nothing. On failure, toast-type
     * codes go first, "10103" empties the field and shows the error, "10031" shows it but keeps
     * the text, and other codes are ignored.
     */
    private void handleLoginResult(HttpResponse response) {

        if (response.isSuccess()) {
            UserInfo user = (UserInfo) response.getData();

            if (user != null) {

                // 登录成功保存用户信息
                new UserInfoDao(context).saveUser(user);
                String token = user.getTradeToken();
                //保存交易的token
                if (token != null) {
                    // Skipped when the response has no token, so an older saved token and its time
                    // stay in place.
                    InstallConfig.getInstance(context).saveTradeToken(context,
                            TradeUtils.getAccountKey(context),
                            token);
                    InstallConfig.getInstance(context).saveTradeTokenTime(context,
                            TradeUtils.getAccountKey(context),
                            System.currentTimeMillis());
                }

                AppInitializer.init(context);

                // 登录成功，跳转到手势密码创建页面
                GesturePwdCreateAct.start(context, false);
                // Closes this screen after the gesture-creation screen has been started; no event
                // is posted on this path.
                goBack();
            }
        } else {
            if (ApiErrorHandler.isToastError(response.getErrorCode())) {
                showToastText(response.getErrorInfo());
            } else if ("10103".equals(response.getErrorCode())) {
                // Clearing first matters, because setText runs the text watcher, which would
                // disable the error and hide errorClearIcon if they were set before it.
                passwordEdit.setText(null);
                errorClearIcon.setVisibility(View.VISIBLE);
                passwordLayout.setError(response.getErrorInfo());
            } else if ("10031".equals(response.getErrorCode())) {
                errorClearIcon.setVisibility(View.VISIBLE);
                passwordLayout.setError(response.getErrorInfo());
            }
        }

    }

    //endregion

    //region 点击事件
    @Override
    public void onClick(View v) {
        // Submit and forgot-password both need a stored user; submit shows a toast when there is
        // none, and forgot-password silently does nothing.
        int id = v.getId();
        if (R.id.btn_submit == id) {
            UserInfoDao userInfoDao = new UserInfoDao(context);

            if (!userInfoDao.hasUser()) {
                DialogUtils.showToast(context, context.getString(R.string.s7_30));
                return;
            }

            UserInfo userInfo = userInfoDao.getUser();
            // 登录逻辑
            viewModel.login(userInfo.getUserName(), passwordEdit.getText().toString().trim());
        } else if (R.id.text_forget_pwd == id) {
            //忘记密码
            UserInfoDao userInfoDao = new UserInfoDao(context);

            if (!userInfoDao.hasUser()) {
                return;
            }

            Intent intent = new Intent(this.context, ResetPwdIndexAct.class);
            // Reads the stored user again through a new UserInfoDao; hasUser was checked just
            // above.
            intent.putExtra("phone", new UserInfoDao(this.context).getUser().getMobileNum());
            this.context.startActivity(intent);
        } else if (v == errorClearIcon || v == clearIcon) {
            // Emptying the field runs the text watcher, which clears the error and disables
            // submit.
            passwordEdit.setText(null);
        }
    }

    /**
     * 点击客服帮助
     */
    private void onHelpClick(View view) {
        CustomerServiceHelper.getInstance().openCustomerService((BaseActivity) context);
    }
    //endregion

    //region 文本监听器


    /**
     * 密码输入框的文本监听器
     */
    class VerifyPwdTextWatcher implements TextWatcher {
        EditText editText;

        public VerifyPwdTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every change, including clears done in code.
            updateSubmitState();


        }

        @Override
        public void afterTextChanged(Editable s) {


            // 处理清除按钮的显示
            boolean hasFocus = editText.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(s.toString());
            // Only passwordEdit has this watcher, so the branch runs on every change and removes
            // any error from handleLoginResult.
            if (editText == passwordEdit) {
                //密码输入框输入文字时候，清除错误状态
                passwordLayout.setErrorEnabled(false);
                errorClearIcon.setVisibility(View.GONE);
                InputFieldHelper.setVisibilityFlag(clearIcon, hasFocus, isEmpty);

            }
        }

    }

    //endregion

    //region 焦点变化处理
    //密码输入框获取焦点
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // 处理清除按钮的显示
        EditText editText = (EditText) v;
        boolean isEmpty = StringUtils.isEmpty(editText.getText().toString());
        if (editText == passwordEdit) {
            // Focus changes alone can show or hide the normal clear button.
            InputFieldHelper.setVisibilityFlag(clearIcon, hasFocus, isEmpty);
        }


    }
    //endregion

    //region 工具方法

    public static void start(Context context) {
        // Takes no error code and has no reopen delay, unlike NormalPwdLoginAct.start.
        context.startActivity(new Intent(context, VerifyPwdBeforeUpdateAct.class));
    }

    /**
     * Enables submit only when StringUtils.isEmpty reports the untrimmed text as non-empty.
     */
    void updateSubmitState() {
        String mobileText = passwordEdit.getText().toString();
        if (!StringUtils.isEmpty(mobileText)) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    //endregion


}
