/*
 * Screen for choosing the app display language and the language that tap-to-translate uses.
 * onCreate inflates the layout, wires up the language list and the two translate options, then
 * fills the labels from localized resources. Picking a language saves its code and name,
 * reinitializes app config, applies the locale, relabels the screen, clears several static caches
 * and rebuilds the list so the check moves. The translate choice lives in
 * TranslateFirstSelectLanguageUtil preferences. Leaving the screen clears config caches and posts
 * a LanguageChangeEvent.
 */
package com.brilaria.eight.moudle.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.click.ThrottledClickListener;

import com.common.lib.language.LanguageUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.config.LanguageHelper;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.entity.LanguageObj;
import com.brilaria.eight.moudle.chatroom.TranslateTipManager;
import com.brilaria.eight.moudle.group.GroupPopupManager;
import com.brilaria.eight.moudle.home.HomeLastNewsTypeUtil;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.ViewUtils;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.List;

import app.translate.TranslateFirstSelectLanguageUtil;
import app.translate.Translator;

/**
 * Serves as its own item-click listener for the language list and as the click listener for the
 * two translate rows.
 */
public class LanguageSetAct extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private String tag = LanguageSetAct.class.getSimpleName();

    private ListView listView;
    // 多语言
    private TextView appLanguageTitle, appLanguageDes;
    private TextView tapToTranslateTitle;
    private TextView tapToTranslateDes;
    private TextView translateSystemLabel;
    private TextView translateAppLabel;

    private View systemTranslateContainer;
    private View appTranslateContainer;

    private ImageView systemCheck;
    private ImageView appCheck;

    public static void start(Context activity) {
        Intent intent = new Intent(activity, LanguageSetAct.class);
        activity.startActivity(intent);
    }

    /**
     * Runs again after every language pick. It re-finds the views, registers the listeners again
     * and builds a fresh adapter from the newly saved code.
     */
    public void initViews() {
        listView = (ListView) findViewById(R.id.lv);

        systemTranslateContainer = findViewById(R.id.ll_tap_to_translate_system);
        appTranslateContainer = findViewById(R.id.ll_tap_to_translate_app);

        systemCheck = findViewById(R.id.iv_check_system);
        appCheck = findViewById(R.id.iv_check_app);

        listView.setOnItemClickListener(this);
        systemTranslateContainer.setOnClickListener(this);
        appTranslateContainer.setOnClickListener(this);

        initLanguageList();
    }

    private void initLanguageList() {
        // The adapter keeps the code it reads here. It has to be recreated after the code changes,
        // or the check will not move.
        LanguageAdapter adapter = new LanguageAdapter(LanguageHelper.getSupportedLanguages(this), LanguageUtils.getLanguageCode(getApplicationContext()));
        listView.setAdapter(adapter);
        // Called after setAdapter, so the height is computed from the new rows.
        ScreenUtils.fitListViewHeight(this, listView, false);
    }

    /**
     * Reads every label through getLocalizedResources instead of the activity's getString, so the
     * text follows a language that was just applied without recreating the activity.
     */
    private void refreshLabels() {
        //多语言
        appLanguageTitle = findViewById(R.id.tv_app_language_title);
        appLanguageDes = findViewById(R.id.tv_app_language_des);
        tapToTranslateTitle = findViewById(R.id.tv_tap_to_translate_title);
        tapToTranslateDes = findViewById(R.id.tv_tap_to_translate_des);
        translateSystemLabel = findViewById(R.id.tv_tap_to_translate_system);
        translateAppLabel = findViewById(R.id.tv_tap_to_translate_app);

        appLanguageTitle.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_16));
        appLanguageDes.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_17));
        tapToTranslateTitle.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_18));
        tapToTranslateDes.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_19));
        translateSystemLabel.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_13));

        String selectedLanguage = LanguageUtils.getLanguageCode(getApplicationContext());
        TranslateFirstSelectLanguageUtil.Companion prefs = TranslateFirstSelectLanguageUtil.Companion;
        // Becomes true once the user taps either translate option. False means no choice has been
        // made yet.
        boolean userInteracted = prefs.getisFirstotranslate(this);
        // Three outcomes: app language stored checks the app row; system language stored after a
        // real choice checks the system row; system language stored with no choice yet still
        // checks the app row.
        if(prefs.getIsUseAppLanguage(this)){
            systemCheck.setSelected(false);
            appCheck.setSelected(true);
        } else {
            systemCheck.setSelected(true);
            appCheck.setSelected(false);
            // 用户尚未选择过时默认勾选 App 语言
            if(!userInteracted){
                systemCheck.setSelected(false);
                appCheck.setSelected(true);
            }
        }
        // Looks up the display name for the current code. If no supported language matches, the
        // app label keeps its previous text.
        for (LanguageObj obj : LanguageHelper.getSupportedLanguages(this)) {
            if (selectedLanguage.equals(obj.getCode())) {
                translateAppLabel.setText(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_15, obj.getName()));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithBarRoot(R.layout.act_language_set, true);
        setTitle(getString(R.string.s17_1));
        // Must run before refreshLabels, because refreshLabels uses systemCheck and appCheck,
        // which initViews assigns.
        initViews();

        refreshLabels();
    }

    /**
     * Static, so it holds no reference to the activity. It draws each row with a check shown only
     * for the code captured when it was built.
     */
    private static class LanguageAdapter extends BaseAdapter {
        private List<LanguageObj> items;
        private String currentCode;

        public LanguageAdapter(List<LanguageObj> items, String currentCode) {
            this.items = items;
            this.currentCode = currentCode;
        }

        @Override
        public int getCount() {
            // A null list shows no rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. onItemClick relies on the position, not the id.
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // Reuses the recycled row when one is passed in and inflates only when there is none.
            if (v == null) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
            }

            View fl = ViewUtils.findCachedView(v, R.id.fl_item_language);
            TextView tv = (TextView) ViewUtils.findCachedView(v, R.id.tv);
            ImageView iv = (ImageView) ViewUtils.findCachedView(v, R.id.iv_check);
            ImageView ivNoCheck = (ImageView) ViewUtils.findCachedView(v, R.id.iv_no_check);
            View divider = ViewUtils.findCachedView(v, R.id.divider);
            tv.setText(items.get(position).getName());
            // Every row is first reset to the flat background so a recycled top or bottom row
            // loses its rounded shape. With a single item only the top drawable applies, because
            // the first branch wins.
            fl.setBackgroundResource(R.color.color_F6F8FB);
            if (position == 0) {
                fl.setBackgroundResource(R.drawable.bg_color_f6f8fb_top_bg);
            }else if (position == items.size()-1){
                fl.setBackgroundResource(R.drawable.bg_color_f6f8fb_bottom_bg);
            }
            // currentCode is dereferenced here, so the adapter needs a non-null code.
            if (currentCode.equals(items.get(position).getCode())) {
                iv.setVisibility(View.VISIBLE);
                ivNoCheck.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.GONE);
                ivNoCheck.setVisibility(View.VISIBLE);
            }


            // Only the first row hides its divider.
            divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            return v;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is shown and dismissed within this one call, so it covers only the
        // synchronous work in between.
        showLoadingDialog(null);
        EventTracker.logAnalyticsEvent(getApplicationContext(), "app_language");
        // These extra events depend on positions 0 and 1, not on language codes, so they follow
        // whatever order getSupportedLanguages returns.
        if (position == 0) {
            EventTracker.logAnalyticsEvent(getApplicationContext(), "chinese");
        }else if (position == 1){
            EventTracker.logAnalyticsEvent(getApplicationContext(), "english");
        }

        LanguageObj lo = (LanguageObj) parent.getAdapter().getItem(position);
        // Saved first, so the reinitialization and locale application that follow see the new
        // code.
        LanguageUtils.setLanguageCode(LanguageSetAct.this, lo.getCode());
        LanguageUtils.setLanguageName(LanguageSetAct.this, lo.getName());
        AppInitializer.reinitialize(this);
        MyApplication.getInstance().applyLanguage();
        setTitle(MyApplication.getInstance().getLocalizedResources().getString(R.string.s17_1));
        refreshLabels();
        // Clears static caches so later screens don't reuse responses fetched under the previous
        // language.
        NavState.cachedData = null;
        NavState.cachedExtraData = null;
        GroupPopupManager.cachedPopupResponse = null;
        TranslateTipManager.getInstance().translations.clear();
        // The translate default follows the new language only when the user chose app language for
        // translation. The system choice leaves it untouched.
        if(TranslateFirstSelectLanguageUtil.Companion.getIsUseAppLanguage(this)){
            Translator.defaultLanguage = LanguageUtils.getTranslateLanguage(this);
        }
        dismissLoading();
        // Rebuilds the adapter with the new code so the check moves. refreshLabels above already
        // ran against the views found by the earlier initViews.
        initViews();
    }


    @Override
    public void onClick(View view) {
        // Each option sets both icons so only one is selected, records that the user has made a
        // choice, and stores that choice for refreshLabels and onItemClick to read.
        switch (view.getId()){
            case R.id.ll_tap_to_translate_system:{
                EventTracker.logAnalyticsEvent(getApplicationContext(), "system_translate_language");
                systemCheck.setSelected(true);
                appCheck.setSelected(false);
                TranslateFirstSelectLanguageUtil.Companion prefs = TranslateFirstSelectLanguageUtil.Companion;
                prefs.setIsFirstotranslate(this);
                prefs.setIsUseAppLanguage(this, false);
                break;
            }
            case R.id.ll_tap_to_translate_app:{
                EventTracker.logAnalyticsEvent(getApplicationContext(), "app_translate_language");
                systemCheck.setSelected(false);
                appCheck.setSelected(true);
                TranslateFirstSelectLanguageUtil.Companion prefs = TranslateFirstSelectLanguageUtil.Companion;
                prefs.setIsFirstotranslate(this);
                prefs.setIsUseAppLanguage(this, true);
                break;
            }
        }
    }

    @Override
    public void bindBackButton() {
        // The back view may be missing from the layout; when it is present, taps go through
        // ThrottledClickListener to onBackClick.
        View gobackView = findViewById(R.id.gobackView);
        if (gobackView != null) {
            gobackView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onBackClick();
                }
            });
        }
    }

    @Override
    public void goBack() {
        //清空缓存
        ProductConfig.getInstance().clear();
        HomeLastNewsTypeUtil.getInstance().resetCache();
        ConfigManager.getInstance().reset();
        super.goBack();
        EventBus.getDefault().post(new LanguageChangeEvent());
    }
}
