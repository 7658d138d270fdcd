/*
 * A one-time guide screen that lets the user preview a day or night theme and then keep it.
 * startIfFirstTime checks and sets a flag in a private preference store, then launches the screen
 * with the product code as its title. Tapping the day or night row changes the check marks,
 * background and switch colour at once through ThemeUtils. Only the confirm button writes the
 * choice to AppSettings. Every way out goes through finish(), which logs a back event unless
 * confirm was pressed. A result carrying REQUEST_THEME re-reads the stored mode and refreshes the
 * screen.
 */
package com.brilaria.eight.moudle.product.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.tint.utils.ThemeUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.trade.activity.TradeSettingAct;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.view.ShapeTextView;

public class ProductThemeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult; a result with this code makes the screen match the stored theme
     * again.
     */
    private static final int REQUEST_THEME = 101;
    private ShapeTextView dayBgView, nightBgView;
    private ImageView dayCheckedView, nightCheckedView;
    /**
     * The choice currently shown on screen; it can differ from AppSettings until confirm is
     * pressed.
     */
    private boolean nightMode;
    /**
     * Set only by the confirm button, just before finish(), so finish() can tell a confirmed exit
     * from any other.
     */
    private boolean confirmed;

    /**
     * The flag is written before the activity starts, so the guide shows at most once while the
     * preference data lasts, even if the user leaves without confirming.
     */
    public static void startIfFirstTime(Context context, String code) {
        final SharedPreferences pref = context.getSharedPreferences("product_theme", Context.MODE_PRIVATE);
        final boolean key = pref.getBoolean("has_guide", false);
        if (key) return;
        pref.edit().putBoolean("has_guide",true).apply();
        Intent intent = new Intent(context, ProductThemeActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.act_product_theme);
        setTitle(getIntent().getStringExtra("code"));

        // Begins with the stored mode, so the first render marks the theme now in effect.
        nightMode = AppSettings.isNightMode();

        findViewById(R.id.ll_day).setOnClickListener(this);
        findViewById(R.id.ll_night).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        dayBgView = (ShapeTextView) findViewById(R.id.bg_day);
        nightBgView = (ShapeTextView) findViewById(R.id.bg_night);
        dayCheckedView = (ImageView) findViewById(R.id.iv_day_checked);
        nightCheckedView = (ImageView) findViewById(R.id.iv_night_checked);

        // 设置提示文字
        final ProductThemeActivity that = this;
        // The Handler.Callback passes a tap on the link in the tip text to onTipClicked.
        TextLinkHelper.setLinkText((TextView) findViewById(R.id.tv_tip), R.string.s5_114, R.color.app_btn_color, null, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return that.onTipClicked(msg);
            }
        });
        updateThemeViews(nightMode);
    }

    private boolean onTipClicked(Message message) {
        EventTracker.logAnalyticsEvent(getApplicationContext(), "transaction_settings_market");
        // 转到交易设置
        startActivity(new Intent(this, TradeSettingAct.class));
        // confirmed is still false here, so this exit also logs the back event in finish().
        finish();
        return false;
    }

    /**
     * Keeps the two pairs in step, so exactly one background and one check mark are visible for
     * either value of night.
     */
    private void updateThemeViews(boolean night) {
        nightMode = night;
        dayBgView.setVisibility(night ? View.GONE : View.VISIBLE);
        nightBgView.setVisibility(night ? View.VISIBLE : View.GONE);
        dayCheckedView.setVisibility(night ? View.GONE : View.VISIBLE);
        nightCheckedView.setVisibility(night ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_THEME) {
            // 更新页面各处文字颜色
            updateThemeViews(AppSettings.isNightMode());
            ThemeUtils.setSwitchColor(AppSettings.getSwitchColor());
            ThemeUtils.refreshUI(this);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if(id == R.id.ll_day){
            // 更换主题背景
            EventTracker.logAnalyticsEvent(v.getContext(), "white_theme_color_market");
            updateThemeViews(false);
            // Day passes null to ThemeUtils and night passes the night switch colour; neither
            // choice is saved until confirm.
            ThemeUtils.setSwitchColor(null);
            ThemeUtils.refreshUI(this);
        } else if (id == R.id.ll_night) {
            // 更换主题背景
            EventTracker.logAnalyticsEvent(v.getContext(), "dark_theme_color_market");
            updateThemeViews(true);
            ThemeUtils.setSwitchColor(AppSettings.getNightSwitchColor());
            ThemeUtils.refreshUI(this);
        } else if (id == R.id.btn_confirm) {
            EventTracker.logAnalyticsEvent(v.getContext(), "confirm_theme_color_market");
            // Writes the setting only when the preview differs from what is stored.
            if(nightMode != AppSettings.isNightMode()){
                AppSettings.setNightMode(nightMode);
            }
            // This must be set before finish(), or the back event would be logged as well.
            confirmed = true;
            finish();
        }
    }

    @Override
    public void finish() {
        if (!confirmed) {
            EventTracker.logAnalyticsEvent(this, "back_theme_color_market");
        }
        super.finish();
    }
}
