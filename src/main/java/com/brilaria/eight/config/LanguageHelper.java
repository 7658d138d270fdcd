/*
 * Resolves the app language: initLanguage saves a supported language on first run and refreshes
 * the application locale, while getCurrentLanguageName turns the saved choice into a display name.
 * Both match codes against the fixed list from getSupportedLanguages, which is built fresh on each
 * call. When nothing matches, initLanguage falls back to English and getCurrentLanguageName falls
 * back to a string resource.
 */
package com.brilaria.eight.config;

import android.content.Context;

import com.common.lib.language.LanguageUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.LanguageObj;
import com.brilaria.eight.tools.StringUtils;

import app.util.DebugLog;
import app.util.StringChecks;

import java.util.ArrayList;
import java.util.List;

public class LanguageHelper {

    /**
     * 获取当前语言名称
     */
    public static String getCurrentLanguageName(Context context) {
        // A saved display name wins outright; the code lookup below runs only when none is saved.
        String language = LanguageUtils.getSavedLanguageName(context);
        if (!StringChecks.isEmpty(language)) {
            return language;
        }

        // The code is compared by exact equality, so a code outside the six listed, such as
        // "fr-FR", skips to the resource fallback.
        String langCode = LanguageUtils.getLanguageCode(context);
        List<LanguageObj> languageObjList = getSupportedLanguages(context);

        if (languageObjList != null) {
            for (LanguageObj languageObj : languageObjList) {
                if (langCode.equals(languageObj.getCode())) {
                    return languageObj.getName();
                }
            }
        }
        return context.getResources().getString(R.string.s17_3);
    }

    /**
     * 支持的语言列表
     */
    public static List<LanguageObj> getSupportedLanguages(Context context) {
        // These codes and names drive both lookups; adding a language means one new entry with its
        // code and display name.
        List<LanguageObj> languages = new ArrayList<>();
        languages.add(new LanguageObj("en-US", "English"));  // 英语
        languages.add(new LanguageObj("zh-CN", "简体中文")); // 中文
        languages.add(new LanguageObj("pt-PT", "Português")); // 葡萄牙文
        languages.add(new LanguageObj("it-IT", "italiano")); // 意大利语
        languages.add(new LanguageObj("es-ES", "Español")); // 西班牙文
        languages.add(new LanguageObj("de-DE", "Deutsch")); // 德文
        return languages;
    }

    /**
     * 判断是否选过语言，如果没有选过语言则按设备语言设置，设备语言不受支持时默认为英文
     */
    public static void initLanguage(Context mContext) {
        String curLanguage = LanguageUtils.getSavedLanguage(mContext);
        DebugLog.error("initLanguage","initLanguage="+curLanguage);
        // This runs only when nothing is saved, so an earlier choice is never overwritten here.
        if (StringUtils.isEmpty(curLanguage)) {
            // 获取当前设备语言
            String deviceLang = LanguageUtils.getSystemLanguage(mContext);

            // 获取支持的语言
            List<LanguageObj> languageObjList = getSupportedLanguages(mContext);
            // 默认英语
            curLanguage = "en-US";

            if (languageObjList != null) {
                // There is no break, so the last match wins, though the codes are distinct; for
                // example, device "es-ES" saves "es-ES", while any unlisted code keeps "en-US".
                for (LanguageObj languageObj : languageObjList) {
                    // 判断当前设备语言和支持的语言比较
                    if (deviceLang.equals(languageObj.getCode())) {
                        // 支持则设置当前语言
                        curLanguage = languageObj.getCode();
                    }
                }
            }
            // 选择完所使用的语言，保存语言
            LanguageUtils.saveLanguage(mContext, curLanguage);
            // 改变语言环境
            MyApplication.getInstance().updateLocale();
        }
    }
}
