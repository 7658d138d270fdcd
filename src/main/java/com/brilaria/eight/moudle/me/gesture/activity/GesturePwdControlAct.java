/*
 * Settings page for the gesture password. It shows either a create entry or an update entry,
 * depending on the stored user record, plus two switches that write per-user preferences through
 * GesturePwdHelper. onCreate reads the user once to seed the switch states, and onResume rereads
 * it each time the page becomes visible, so returning after a successful setup swaps the layouts.
 * Tapping an entry opens the create or verify-before-update page and logs an analytics event.
 */
package com.brilaria.eight.moudle.me.gesture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.tools.EventTracker;

/**
 * Implements OnClickListener only for the two entry rows; the switches use method-reference
 * listeners instead.
 */
public class GesturePwdControlAct extends BaseActivity implements View.OnClickListener {

    Context context = this;

    /**
     * 未生成手势密码布局，使用开关
     */
    View notCreatedLayout;
    /**
     * 生成手势密码布局，修改开关
     */
    View createdLine;
    /**
     * 创建和修改手势密码界面
     */
    View createGesturePwdLayout, updateGesturePwdLayout;
    /**
     * 使用手势密码的开关
     */
    Switch useGesturePwdSwitch;
    /**
     * 显示手势轨迹的开关
     */
    Switch gesturePwdNolineSwitch;
    /**
     * Replaced in onResume. The switch handlers read its uid at the moment a switch changes.
     */
    UserInfo userInfo;

    UserInfoDao userDao;

    private void initView() {
        setTitle(getString(R.string.s16_58));
        notCreatedLayout = findViewById(R.id.ll_gesturepwd_notcreate);
        createGesturePwdLayout = findViewById(R.id.ll_create_gesturepwd);
        createdLine = findViewById(R.id.line_gesturepwd_created);
        useGesturePwdSwitch = (Switch) findViewById(R.id.switch_use_gesturepwd);
        gesturePwdNolineSwitch = (Switch) findViewById(R.id.switch_gesturepwd_noline);
        updateGesturePwdLayout = findViewById(R.id.ll_update_gesturepwd);

        // Checked states are set before the listeners are attached below, so seeding the switches
        // neither writes preferences nor logs events.
        useGesturePwdSwitch.setChecked(GesturePwdHelper.isUseGesturePwd(context, userInfo.getUserId()));
        gesturePwdNolineSwitch.setChecked(GesturePwdHelper.isShowMovePath(context, userInfo.getUserId()));

        createGesturePwdLayout.setOnClickListener(this);
        updateGesturePwdLayout.setOnClickListener(this);

        useGesturePwdSwitch.setOnCheckedChangeListener(this::onUseGesturePwdChecked);
        gesturePwdNolineSwitch.setOnCheckedChangeListener(this::onShowMovePathChecked);
    }

    /**
     * 使用手势密码开关事件
     */
    private void onUseGesturePwdChecked(CompoundButton compoundButton, boolean b) {

        // Only the local preference changes. The gesture field in the user record is untouched, so
        // the created and not-created layouts stay as they are.
        GesturePwdHelper.setUseGesturePwd(context, userInfo.getUserId(), b);

        if (b) {
            //开启手势密码事件
            EventTracker.logAnalyticsEvent(context, "turn_on_gesture_password");
        } else {
            //关闭手势密码事件
            EventTracker.logAnalyticsEvent(context, "turn_off_gesture_password");
        }
    }

    /**
     * 显示手势轨迹事件
     */
    private void onShowMovePathChecked(CompoundButton compoundButton, boolean b) {
        GesturePwdHelper.setShowMovePath(context, userInfo.getUserId(), b);
        if (b) {
            EventTracker.logAnalyticsEvent(context, "show_gesture_password");
        } else {
            EventTracker.logAnalyticsEvent(context, "hide_gesture_password");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GesturePwdControlAct.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the two entry rows register this listener; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            // The create page is opened with guide false, so no guide dialog appears over it.
            case R.id.ll_create_gesturepwd:
                //创建手势密码事件
                GesturePwdCreateAct.start(context, false);
                EventTracker.logAnalyticsEvent(context, "Create_gesture_password");
                break;
            // Changing the pattern goes through a verification page first rather than straight to
            // the create page.
            case R.id.ll_update_gesturepwd:
                //修改手势密码事件
                VerifyPwdBeforeUpdateAct.start(context);
                EventTracker.logAnalyticsEvent(context, "modify_gesture_password");
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBarRoot(R.layout.act_gesturepwd_control, true);
        userDao = new UserInfoDao(context);
        // Read here for initView. onResume reads it again from the dao.
        userInfo = userDao.getUser();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the record so a gesture saved by GesturePwdCreateAct while this page was hidden
        // is reflected. After a successful create the field is 1, so the update row appears.
        userInfo = userDao.getUser();
        //页面可见后处理创建手势密码和修改手势密码互相切换的逻辑
        if (userInfo.getGesture() == GesturePwdHelper.GESTURE_ENABLED_VALUE) {
            //已创建手势密码
            notCreatedLayout.setVisibility(View.GONE);
            createdLine.setVisibility(View.VISIBLE);
        } else {
            notCreatedLayout.setVisibility(View.VISIBLE);
            createdLine.setVisibility(View.GONE);
        }
    }


}
