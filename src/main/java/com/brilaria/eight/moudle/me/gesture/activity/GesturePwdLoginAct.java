/*
 * Gesture-password login page. A finished pattern is sent through GestureLoginViewModel; a
 * successful response stores the returned user, saves any trade token with its time, reruns app
 * initialization, posts a GestureLoginEvent and closes the page. A failed response shows the error
 * and clears the pattern for another try. When the error code passed to start is 00020, the title
 * text changes and leaving through goBack logs the user out. goBack also records the close time
 * that start checks to ignore a relaunch within CLOSE_INTERVAL_MS.
 */
package com.brilaria.eight.moudle.me.gesture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.facebook.CallbackManager;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.gesture.GestureLoginEvent;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.view.GesturePassWord;
import com.brilaria.eight.moudle.me.gesture.vm.GestureLoginViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GesturePwdLoginAct extends BaseActivity {

    Context context = this;

    TextView titleText, subtitleText;
    GesturePassWord gesturePassWord;
    TextView errorText;
    TextView moreText;

    CallbackManager callbackManager;

    /**
     * 打开页面时带入的错误码，为00020时显示对应提示，退出页面时注销登录
     */
    String errorCode;

    GestureLoginViewModel viewModel;

    private void initData() {
        // Null when the page is started without the extra. The comparisons put the literal first,
        // so a null code simply fails them.
        errorCode = getIntent().getStringExtra("errorCode");
    }

    private void initView() {
        setBackIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_keyboard_arrow_left, R.color.black));
        setRightIconDrawable(getResources().getDrawable(R.drawable.login_v3_icon_help_black),
                this::onHelpClick);
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        titleText = (TextView) findViewById(R.id.text_login_title);
        subtitleText = (TextView) findViewById(R.id.text_login_subtitle);
        titleText.setText(R.string.s1_17);
        subtitleText.setText(R.string.s1_18);
        // The default texts are set first and replaced only for this code.
        if("00020".equals(errorCode)){
            titleText.setText(R.string.s1_93);
            subtitleText.setText(R.string.s1_94);
        }
        errorText = (TextView) findViewById(R.id.text_gesturepwd_loginerror);
        moreText=(TextView)findViewById(R.id.text_more);
        gesturePassWord = (GesturePassWord) findViewById(R.id.gesture_pwd);

        UserInfoDao userDao = new UserInfoDao(context);
        UserInfo userInfo = userDao.getUser();
        // Without a stored user, the track display stays at the view's default.
        if (userInfo != null) {

            gesturePassWord.setShowGestureTrack(GesturePwdHelper.isShowMovePath(context, userInfo.getUserId()));
        }
        gesturePassWord.setListener(new GesturePassWord.OnGestureListener() {
            @Override
            public void onGestureChanged(List<Integer> list) {
                // Clears the previous error as soon as a new pattern starts.
                errorText.setText("");
            }

            // Each finished pattern triggers a request, and the outcome arrives in onLoginResult.
            @Override
            public void onGestureFinished() {
                //验证手势密码网络请求
                viewModel.loginWithGesture(gesturePassWord.getPassword());
            }

            @Override
            public void onGestureInvalid() {
            }
        });
        moreText.setOnClickListener(this::onMoreClick);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this)
                .get(GestureLoginViewModel.class);
        viewModel.getLoginResult().observe(this, this::onLoginResult);
    }

    private void onLoginResult(HttpResponse response) {
        if (response.isSuccess()) {
            //登录成功
            UserInfo data = (UserInfo) response.getData();
            // A success without user data neither saves anything nor closes the page, leaving the
            // user on it.
            if (data != null) {
                //存储用户信息
                UserInfoDao userInfoDao = new UserInfoDao(context);
                userInfoDao.saveUser(data);

                // 有交易token就保存token及保存时间
                String tradeToken = data.getTradeToken();
                if (tradeToken != null) {
                    // The token and its save time are stored under the same trade-account key, so
                    // they can be read back as a pair.
                    InstallConfig.getInstance(context).saveTradeToken(context, TradeUtils.getTradeAccountKey(context), tradeToken);
                    InstallConfig.getInstance(context).saveTradeTokenTime(context, TradeUtils.getTradeAccountKey(context), System.currentTimeMillis());

                }
                // Runs only after the user record and any token are saved; the event then carries
                // the token, which is null when none was returned.
                AppInitializer.init(context);
                EventBus.getDefault().post(new GestureLoginEvent(tradeToken));

                finish();
            }

        } else {
            //登录失败
            errorText.setText(response.getErrorInfo());
            // Clears the drawn pattern so the next attempt starts empty.
            gesturePassWord.reset();
        }
    }

    private void onHelpClick(View view) {
        CustomerServiceHelper.getInstance().openHelp((BaseActivity) context);
    }

    private void onMoreClick(View view) {
        // Passing true makes the dialog's password button lead to NormalPwdLoginAct.
        GesturePwdHelper.showMoreLoginWaysDialog((BaseActivity) context,errorCode,true);
    }

    /**
     * Worked example: if the page closed at 10,000 ms and start is called at 10,500, the gap of
     * 500 is below 800, so nothing opens; at 10,900 the page opens. Because of Math.abs, a stored
     * time later than now also counts as recent.
     */
    public static void start(Context context,String errorCode) {
        //页面关闭后800毫秒内不能重复触发页面
        if (Math.abs(System.currentTimeMillis() - GesturePwdHelper.getGesturePwdCloseTime(context)) < GesturePwdHelper.CLOSE_INTERVAL_MS) {
            return;
        }
        Intent intent = new Intent(context, GesturePwdLoginAct.class);
        intent.putExtra("errorCode",errorCode);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A Facebook login started from the more-ways dialog returns here. callbackManager is set
        // in onCreate, so it exists before any result arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_gesturepwd_login, true);
        setTitleBarBackground(getResources().getColor(R.color.transparent));

        initData();
        initView();
        initViewModel();

        // 注册facebook登录回调
        callbackManager = LoginUtil.registerFacebookLogin();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void goBack() {
        // Logout happens only for 00020, before the close time is stored and the base goBack runs.
        if("00020".equals(errorCode)){
            new UserService(context).logout();
        }
        GesturePwdHelper.setGesturePwdCloseTime(context, System.currentTimeMillis());
        super.goBack();
    }
}
