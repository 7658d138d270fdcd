/*
 * Entry screen that sends a logged-in user straight on to LoadingActivity and finishes itself.
 * Without a stored user, it shows the launcher layout with a login prompt title.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Intent;
import android.os.Bundle;

import app.util.DebugLog;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.home.activity.LoadingActivity;

public class LauncherAct extends BaseActivity {
    public static final String TAG = "LauncherAct";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.error(TAG, "LauncherAct");
        DebugLog.error(TAG, "market=" + InstallConfig.getInstance(getApplicationContext()).getMarket());
        super.onCreate(savedInstanceState);

        UserInfoDao dao = new UserInfoDao(LauncherAct.this);
        // A stored user skips this screen entirely; returning here keeps the launcher layout from
        // being set.
        if (dao.hasUser()) {
            Intent intent = new Intent(this, LoadingActivity.class);
            startActivity(intent);
            finish();
            return ;
        }

        setContentView(R.layout.act_launcher);
        setTitle("请登录后使用");
    }

    @Override
    public void goBack() {
        finish();
        UserInfoDao dao = new UserInfoDao(LauncherAct.this);
        if (dao.hasUser()) {
            Intent intent = new Intent(this, LoadingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onPreCreate() {

    }
}
