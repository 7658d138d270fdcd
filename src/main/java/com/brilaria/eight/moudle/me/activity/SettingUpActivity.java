/*
 * Builds the settings list in onCreate: one click listener for every row and the initial cache
 * size. onResume then shows or hides the rows that need a login. onClick sends each row id to its
 * screen, dialog or action. Clearing the cache and showCacheSize share the image loader's disk
 * cache, so the size shown follows each clear.
 */
package com.brilaria.eight.moudle.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.binding.SetUpBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.AppVersionChecker;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdControlAct;
import com.brilaria.eight.moudle.me.notice.NoticeSettingAct;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.setting.LanguageSetAct;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.brilaria.eight.moudle.suggest.SuggestUtilKt;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Locale;

/**
 * App settings (gear of the Me tab, bkfxgo://settingAppInfo): login/gesture password, push
 * notifications, language, image cache, share, feedback, customer service, about, version (the
 * store page), and log out for a logged-in user.
 */
public class SettingUpActivity extends BaseActivity implements View.OnClickListener {

    SetUpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SetUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pwdLayout.setOnClickListener(this);
        binding.languageLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
        binding.customerServiceLayout.setOnClickListener(this);
        binding.aboutUsLayout.setOnClickListener(this);
        binding.checkUpdateLayout.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        // These two rows are reached through findViewById with their ids rather than binding
        // fields, and onResume does the same for the notice row.
        findViewById(com.rynat.xtrend.R.id.ll_notice_setting).setOnClickListener(this);
        findViewById(com.rynat.xtrend.R.id.ll_clear_cache).setOnClickListener(this);
        // Shown at creation and recomputed after each clear; it is not refreshed on resume.
        showCacheSize();

        // The version label is "V" followed by the app's version name.
        binding.versionLabText.setText("V" + AppVersionChecker.getVersionName(this));
        binding.versionNewText.setVisibility(View.GONE);
        binding.updateStatusText.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login-only rows follow the stored user, which can change while this screen is covered.
        boolean logged = new UserInfoDao(this).hasUser();
        binding.pwdLayout.setVisibility(logged ? View.VISIBLE : View.GONE);
        findViewById(com.rynat.xtrend.R.id.ll_notice_setting).setVisibility(logged ? View.VISIBLE : View.GONE);
        binding.shareLayout.setVisibility(logged ? View.VISIBLE : View.GONE);
        binding.logoutButton.setVisibility(logged ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ids compared here must match the rows registered in onCreate; an id with no branch does
        // nothing.
        int id = v.getId();
        if (id == com.rynat.xtrend.R.id.ll_pwd) {
            GesturePwdControlAct.start(this);
        } else if (id == com.rynat.xtrend.R.id.ll_notice_setting) {
            NoticeSettingAct.Companion.start(this);
        } else if (id == com.rynat.xtrend.R.id.ll_clear_cache) {
            // Both caches are emptied before the size is measured again, so the row drops to what
            // remains on disk.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            showCacheSize();
        } else if (id == com.rynat.xtrend.R.id.ll_language) {
            LanguageSetAct.start(this);
        } else if (id == com.rynat.xtrend.R.id.ll_share) {
            ShareAct.start(this);
        } else if (id == com.rynat.xtrend.R.id.ll_feedback) {
            // The analytics event is logged before the feedback screen opens.
            EventTracker.logAnalyticsEvent(this, "comments_suggestions_me");
            SuggestAct.Companion.start(this);
        } else if (id == com.rynat.xtrend.R.id.rel_customer_service) {
            CustomerServiceHelper.getInstance().open(this);
        } else if (id == com.rynat.xtrend.R.id.ll_aboutus) {
            WebActivity.start(this, getString(com.rynat.xtrend.R.string.s13_46), AppConfig.ABOUT_US_URL);
        } else if (id == com.rynat.xtrend.R.id.ll_checkupdate) {
            // The version row opens rating through rateNow rather than checking for an update.
            SuggestUtilKt.rateNow(this);
        } else if (id == com.rynat.xtrend.R.id.btn_loginout) {
            // The dialog's message is the logout button's own text. On confirm, the stored user is
            // logged out and the screen goes back; the callback returns false.
            DialogUtils.showConfirmWithDefaultCancel(this, binding.logoutButton.getText().toString(), true, msg -> {
                new UserService(SettingUpActivity.this).logout();
                goBack();
                return false;
            });
        }
    }

    /** The size of the images kept on disk (the image loader's cache). */
    private void showCacheSize() {
        long size = 0;
        // listFiles gives null when the folder is missing or unreadable; that counts as an empty
        // folder and shows 0.00 MB.
        File[] files = ImageLoader.getInstance().getDiskCache().getDirectory().listFiles();
        for (File f : files == null ? new File[0] : files) {
            size += f.length();
        }
        ((TextView) findViewById(com.rynat.xtrend.R.id.tv_cache_size)).setText(String.format(Locale.US, "%.2f MB", size / 1048576.0));
    }
}
