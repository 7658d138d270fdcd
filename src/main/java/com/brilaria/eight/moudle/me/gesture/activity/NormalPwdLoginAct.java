/*
 * Re-checks the locally stored user by asking only for a password, with texts and the back
 * behaviour chosen by an error code passed in through start(). onCreate reads that code, builds
 * the views and subscribes to the view model's login result. Submit sends the stored user name and
 * the trimmed password to viewModel.login, and the observed response goes to handleLoginResult. On
 * success it saves the user and trade token, reinitialises the app, posts a GestureLoginEvent and
 * closes; on failure it shows a toast or an error under the field. The text watcher and focus
 * listener keep the submit button, both clear buttons and the error display in step with the
 * input. goBack and start share a stored close time, so the screen is not reopened within 800 ms
 * of closing.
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

import com.facebook.CallbackManager;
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
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.GestureLoginEvent;
import com.brilaria.eight.moudle.me.gesture.vm.AccountLoginViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

import de.greenrobot.event.EventBus;

/**
 * 普通密码登录页面
 */
public class NormalPwdLoginAct extends BaseActivity implements View.OnClickListener {

    //region 变量
    Context context = this;

    // 绑定控件
    TextView titleView;
    TextView subtitleView;
    TextInputLayout passwordLayout;
    TextInputEditText passwordEdit;
    /**
     * Normal clear button; InputFieldHelper decides from focus and emptiness whether it is
     * visible.
     */
    ImageView clearIcon;

    /**
     * Error-tinted clear button at the same spot; handleLoginResult shows it with a login error
     * and the text watcher hides it on the next edit.
     */
    ImageView errorClearIcon;
    Button submitButton;
    TextView moreText;
    /**
     * May be null when the intent has no extra; each comparison puts the literal first, so null
     * just means the default texts and no logout.
     */
    String errorCode;
    AccountLoginViewModel viewModel;
    CallbackManager callbackManager;
    View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> onPasswordFocusChanged(view, hasFocus);
    //endregion

    //region 生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_gesturepwd_normallogin, true);

        setTitleBarBackground(getResources().getColor(R.color.transparent));
        initData();
        initView();
        bindViewModel();
        // Kept for onActivityResult, which forwards every result to it.
        callbackManager = LoginUtil.registerFacebookLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Leaving this way logs the user out first when errorCode is "00020", then records the close
     * time that start() checks before reopening the screen.
     */
    @Override
    public void goBack() {
        if ("00020".equals(errorCode)) {
            // 退出登录
            UserService userService = new UserService(context);
            userService.logout();
        }

        //记录本页面关闭的时间
        GesturePwdHelper.setNormalPwdCloseTime(context, System.currentTimeMillis());
        super.goBack();
    }
    //endregion

    //region 数据初始化
    private void initData() {
        errorCode = getIntent().getStringExtra("errorCode");
    }

    //endregion

    //region 视图初始化
    private void initView() {
        setBackIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_keyboard_arrow_left, R.color.black));
        // 右侧按钮（帮助/客服）
        setRightIconDrawable(getResources().getDrawable(R.drawable.login_v3_icon_help_black), view -> onHelpClick(view));


        titleView = findViewById(R.id.text_login_title);
        subtitleView = findViewById(R.id.text_login_subtitle);
        titleView.setText(R.string.s1_17);
        subtitleView.setText(R.string.s1_18);

        // Must follow the default texts above, since the "00020" case overwrites them.
        if ("00020".equals(errorCode)) {
            titleView.setText(R.string.s1_93);
            subtitleView.setText(R.string.s1_94);
        }


        // 初始化输入框和清除按钮
        passwordLayout = findViewById(R.id.til_password);
        passwordEdit = findViewById(R.id.et_password);
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(passwordEdit));
        passwordEdit.setOnFocusChangeListener(focusChangeListener);

        // 初始化密码清除按钮

        Drawable clearDrawable = DrawableUtils.getTintedDrawable(getApplication(), R.drawable.ic_clear_login_v3, R.color.loging_v3_pwd_toggle);

        // Both clear buttons are built in code with wrap-content width, full height, end and
        // vertical-centre gravity and a right margin of 50 dp in pixels, then handed to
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


        // Same geometry as the normal clear button, so the two icons sit on one spot and differ
        // only in tint.
        Drawable clearErrorDrawable = DrawableUtils.getTintedDrawable(getApplicationContext(), R.drawable.ic_clear_login_v3, R.color.color_ff4164);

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

        //更多方式登录
        moreText = findViewById(R.id.text_more);


        submitButton.setOnClickListener(this);

        moreText.setOnClickListener(this);
    }

    //endregion

    //region ViewModel绑定
    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this).get(AccountLoginViewModel.class);

        viewModel.getLoginResult().observe(this, response -> {
            handleLoginResult(response);
        });
    }

    /**
     * Success with null data leaves the screen unchanged. On failure, codes that ApiErrorHandler
     * marks for toasts are checked first; otherwise "10103" empties the field and shows the
     * message under it, "10031" shows it but keeps the typed text, and any other code is ignored.
     */
    private void handleLoginResult(HttpResponse response) {

        if (response.isSuccess()) {
            UserInfo user = (UserInfo) response.getData();

            if (user != null) {
                new UserInfoDao(context).saveUser(user);
                String token = user.getTradeToken();
                //保存交易的token
                if (token != null) {
                    // The token and its save time are stored under the same account key; both are
                    // skipped when the response has no token.
                    InstallConfig.getInstance(context).saveTradeToken(context,
                            TradeUtils.getAccountKey(context),
                            token);
                    InstallConfig.getInstance(context).saveTradeTokenTime(context,
                            TradeUtils.getAccountKey(context),
                            System.currentTimeMillis());
                }

                // After init, a GestureLoginEvent with the token is posted, even when the token is
                // null.
                AppInitializer.init(context);

                //通知登录成功
                EventBus.getDefault().post(new GestureLoginEvent(token));
                // Calls finish() rather than this class's goBack(), so a successful login neither
                // logs out nor records a close time.
                finish();
            }
        } else {
            if (ApiErrorHandler.isToastError(response.getErrorCode())) {
                showToastText(response.getErrorInfo());
            } else if ("10103".equals(response.getErrorCode())) {
                // Clearing must come first: setText runs the text watcher, which disables the
                // error and hides errorClearIcon, so setting them earlier would wipe them at once.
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
        // Submit needs a stored user, and its response comes back through the observer to
        // handleLoginResult. Both clear buttons empty the field, which runs the text watcher in
        // turn.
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
        } else if (R.id.text_more == id) {
            //更多方式登录
            GesturePwdHelper.showMoreLoginWaysDialog((BaseActivity) context, errorCode, false);
        } else if (v == errorClearIcon || v == clearIcon) {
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
    class PasswordTextWatcher implements TextWatcher {
        EditText editText;

        public PasswordTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every change, including clears done in code, so the submit button follows
            // whether the field has text.
            updateSubmitState();


        }

        @Override
        public void afterTextChanged(Editable s) {


            // 处理清除按钮的显示
            boolean hasFocus = editText.hasFocus();
            boolean isEmpty = StringUtils.isEmpty(s.toString());
            // The watcher is attached only to passwordEdit, so this branch runs on every change
            // and removes any error left by handleLoginResult.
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
        // Focus changes alone can show or hide the normal clear button, using the same helper call
        // as the text watcher.
        boolean isEmpty = StringUtils.isEmpty(editText.getText().toString());
        if (editText == passwordEdit) {
            InputFieldHelper.setVisibilityFlag(clearIcon, hasFocus, isEmpty);
        }


    }
    //endregion

    //region 工具方法
    /**
     * 跳转到普通密码登录页面
     */
    public static void start(Context context, String errorCode) {
        // Example: closed at 10,000 ms and started at 10,500 ms gives 500 < 800, so nothing opens;
        // at 10,900 ms the gap is 900 and the activity starts. With Math.abs, a stored time up to
        // 800 ms ahead of now also blocks.
        long closeTime = GesturePwdHelper.getNormalPwdCloseTime(context);

        if (Math.abs(System.currentTimeMillis() - closeTime) < 800) {
            // 距离上次关闭不足0.8s,则不打开
            return;
        }

        Intent intent = new Intent(context, NormalPwdLoginAct.class);
        // initData reads this back into the errorCode field.
        intent.putExtra("errorCode", errorCode);
        context.startActivity(intent);
    }

    /**
     * Only the field's untrimmed text is checked here, through StringUtils.isEmpty.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result reaches the callback manager from LoginUtil.registerFacebookLogin before the
        // base class sees it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


}
