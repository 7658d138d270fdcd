/*
 * Two-step gesture setup. The first finished pattern is kept in memory, the user draws it again,
 * and only a matching second pattern is sent through GestureSetViewModel. The view model's result
 * LiveData drives onCreateResult, which marks the stored user record's gesture field as enabled on
 * success and leaves the page in either case. A mismatch clears the view and returns to the first
 * step, so both drawings must be repeated. When the page is started with the guide extra set to
 * true, a two-button dialog offers to skip setup, and skipping clears the per-user guide flag.
 */
package com.brilaria.eight.moudle.me.gesture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.gesture.view.GesturePassWord;
import com.brilaria.eight.moudle.me.gesture.vm.GestureSetViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;

import app.gesture.GesturePatternAdapter;
import app.util.DebugLog;

import java.util.List;

public class GesturePwdCreateAct extends BaseActivity {
    Context context = this;
    //第一次设置的手势密码
    private String firstGesture = null;

    /***
     * 首次设置的时候的步骤
     */
    private int STEP_FIRST = 0x00;
    /***
     * 确认的步骤
     */
    private int STEP_CONFIRM = 0x01;
    /**
     * currentStep holds one of the two step values; onGestureFinished routes to the first-set or
     * confirm handler based on it.
     */
    private int currentStep = STEP_FIRST;
    /**
     * 密码输入结束前的提示语
     */
    TextView tipsText;
    GesturePassWord gesturePassWord;
    private GridView gridView;
    private GesturePatternAdapter patternAdapter;

    /**
     * true:创建手势密码时判断是否显示引导弹框
     */
    boolean shouldGuide;

    GestureSetViewModel viewModel;

    private void initData() {
        // A missing extra reads as false, so the guide dialog appears only when a caller passes
        // true to start.
        shouldGuide = getIntent().getBooleanExtra(GesturePwdHelper.KEY_SHOULD_GUIDE_GESTURE_CREATE, false);
    }

    private void initView() {
        setBackIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_keyboard_arrow_left, R.color.black));
        setTitleWithColor(getString(R.string.s16_59), getResources().getColor(R.color.black));
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        setRightIconDrawable(ContextCompat.getDrawable(this, R.drawable.login_v3_icon_help_black),
                this::onHelpClick);
        tipsText = (TextView) findViewById(R.id.text_gesturepwd_createtips);
        tipsText.setText(getString(R.string.s16_60));
        gesturePassWord = (GesturePassWord) findViewById(R.id.gesture_pwd);
        // Callbacks from the pattern view drive the steps: changed updates the hint, finished
        // advances or confirms, and invalid shows the error hint.
        gesturePassWord.setListener(new GesturePassWord.OnGestureListener() {
            @Override
            public void onGestureChanged(List<Integer> list) {
                // The hint returns to the normal color only once at least four points are
                // connected. Shorter paths leave whatever color the last invalid or mismatch
                // message set.
                if (list.size() >= 4) {
                    tipsText.setTextColor(context.getResources().getColor(R.color.color_172346));
                    if (currentStep == STEP_FIRST) {
                        tipsText.setText(getString(R.string.s16_60));
                    } else {
                        tipsText.setText(R.string.s16_61);
                    }
                }
            }

            @Override
            public void onGestureFinished() {
                if (currentStep == STEP_FIRST) {
                    //第一次绘制手势密码
                    onFirstGestureSet();
                } else {
                    //第二次绘制手势密码
                    onConfirmGesture();
                }
            }

            @Override
            public void onGestureInvalid() {
                //重置提示
                tipsText.setTextColor(context.getResources().getColor(R.color.app_errortips));
                // In the first step the normal prompt text is shown in the error color; in the
                // confirm step the mismatch text is shown.
                if (currentStep == STEP_FIRST) {
                    tipsText.setText(getString(R.string.s16_60));
                } else {
                    tipsText.setText(R.string.s16_62);
                }
            }
        });
        gridView = (GridView) findViewById(R.id.gv_pwd_img);
        patternAdapter = new GesturePatternAdapter(this);
        //设置adapter
        gridView.setAdapter(patternAdapter);
    }

    /**
     * 确认手势密码
     */
    private void onConfirmGesture() {
        String pwd = gesturePassWord.getPassword();
        // firstGesture is assigned before the step becomes confirm, so it is set here. The two
        // patterns are compared by string value.
        if (firstGesture.equals(pwd)) {
            //两次输入密码相同,网络获取 密码设置结果
            viewModel.setGesturePassword(firstGesture);
        } else {
            // The stored first pattern stays, but the step returns to first, so the next drawing
            // overwrites it and two more drawings are needed.
            gesturePassWord.reset();
            tipsText.setTextColor(context.getResources().getColor(R.color.app_errortips));
            tipsText.setText(R.string.s16_62);
            currentStep = STEP_FIRST;
            return;
        }
    }

    /**
     * 第一次设置手势密码
     */
    private void onFirstGestureSet() {
        // The pattern is read before reset clears the view.
        firstGesture = gesturePassWord.getPassword();
        DebugLog.debug("Log", "---------第一次手势密码数据已记录");
        //第二次设置手势密码逻辑
        currentStep = STEP_CONFIRM;
        gesturePassWord.reset();
        tipsText.setText(R.string.s16_61);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this)
                .get(GestureSetViewModel.class);
        // The observer is bound to this activity's lifecycle, and any response it receives ends
        // the page.
        viewModel.getResult().observe(this, this::onCreateResult);
    }

    private void onCreateResult(HttpResponse response) {
        // Only the local record is updated on success. GesturePwdControlAct.onResume reads this
        // field to show the update entry.
        if (response.isSuccess()) {
            //手势密码设置成功
            UserInfoDao userInfoDao = new UserInfoDao(context);
            UserInfo userInfo = userInfoDao.getUser();
            userInfo.setGesture(GesturePwdHelper.GESTURE_ENABLED_VALUE);
            userInfoDao.saveUser(userInfo);

        } else {
            showToastText(response.getErrorInfo());
        }
        // goBack runs on both success and failure, so a failed request shows the toast and leaves
        // the page without a retry.
        goBack();
    }

    private void onHelpClick(View view) {
        EventTracker.logAnalyticsEvent(context, "Create_gesture_password_help");
        CustomerServiceHelper.getInstance().openHelp((BaseActivity) context);
    }

    /**
     * Both guide handlers return false to DialogUtils. Skip also leaves the page, while confirm
     * keeps the user here to draw.
     */
    private boolean onGuideSkipClick(Message message) {
        //保存不再弹框的标识信息
        UserInfoDao userInfoDao = new UserInfoDao(context);
        UserInfo userInfo = userInfoDao.getUser();
        // Clears the per-uid guide flag, so shouldShowGestureCreateGuide returns false for this
        // user from then on.
        GesturePwdHelper.setShouldGuide2GestureCreate(context, userInfo.getUserId(), false);

        EventTracker.logAnalyticsEvent(context, "gesture_password_set_no");
        goBack();
        return false;
    }

    private boolean onGuideConfirmClick(Message message) {
        EventTracker.logAnalyticsEvent(context, "gesture_password_set_yes");
        return false;
    }

    public static void start(Context context, boolean shouldGuide2GestureCreate) {
        Intent intent = new Intent(context, GesturePwdCreateAct.class);
        // The extra's name is the same constant as the preference key; initData reads it back with
        // a default of false.
        intent.putExtra(GesturePwdHelper.KEY_SHOULD_GUIDE_GESTURE_CREATE, shouldGuide2GestureCreate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_gesturepwd_create, true);
        setTitleBarBackground(getResources().getColor(R.color.transparent));
        // initData runs first so shouldGuide is set before it is checked, and viewModel is created
        // before any gesture can finish and use it.
        initData();
        initView();
        initViewModel();
        if (shouldGuide) {
            //弹框提示用户设置手势密码
            showGuideDialog();
        }
    }

    public void showGuideDialog() {
        DialogUtils.showTwoButtonDialog((BaseActivity) context, getString(R.string.s16_67),
                getString(R.string.s16_68), getString(R.string.s16_70),
                getString(R.string.s16_69),
                this::onGuideSkipClick, this::onGuideConfirmClick);
    }
}
