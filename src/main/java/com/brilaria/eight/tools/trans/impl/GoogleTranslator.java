/*
 * Implements a translator for the endpoint given by AppConfig. preprocess fills translationCache
 * with query parameters, including a tk token and the text in q. buildRequestBody passes the
 * endpoint and those parameters to HttpClientHelper.fetchUrlWithQuery, and requestTranslation
 * extracts the translated text from the JSON array reply. The token comes from a bundled
 * JavaScript asset run through JsWebViewManager, and the calling thread blocks on lock until the
 * callback sets tokenReady. init fills translationsByLanguage with the service's language codes.
 */
package com.brilaria.eight.tools.trans.impl;

import android.os.Looper;
import android.webkit.ValueCallback;

import com.brilaria.eight.app.JsWebViewManager;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.net.HttpClientHelper;

import java.io.InputStream;

import org.json.JSONArray;

import app.translate.Language;
import app.translate.Translator;

/**
 * <p>
 * 谷歌翻译
 *
 */
public final class GoogleTranslator extends Translator {

    /**
     * Read once when the class loads, so every request built by buildRequestBody uses the same
     * endpoint.
     */
    private static final String translateUrl = com.brilaria.eight.config.AppConfig.getTranslateUrl();

    /**
     * Result of the latest fetchToken run; it is reset to null at the start of each run and
     * written from the script callback while the caller waits.
     */
    private String token;

    /**
     * js脚本
     */
    private static String tkScript;

    /**
     * Takes the first element of the reply, an array of segments, and joins the first string of
     * each segment. The sample below gives 你好吗; a reply with segments ["Hi. ",…] and ["Bye",…]
     * gives Hi. Bye.
     */
    @Override
    public String requestTranslation(String response) {
        // 结果格式：[[[\"你好吗\",\"hello\",null,null,3]],,\"en\",,[[\"hello\",[\"你好\"],[[\"你好\",0,true,false],[\"哈囉\",0,true,false]],\"hello\",,0]]]
        String result = null;

        try {
            JSONArray jsonArray = new JSONArray(response).getJSONArray(0);
            result = "";
            for (int i = 0; i < jsonArray.length(); ++i) {
                // 格式如 [“文字”, null, null, 3]
                result += jsonArray.getJSONArray(i).getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any malformed reply yields null rather than a partial string.
            result = null;
        }

        return result;
    }

    @Override
    public String buildRequestBody() {
        return HttpClientHelper.fetchUrlWithQuery(null, translateUrl, translationCache);
    }

    /**
     * Only original is used here; from and to are not read, the source is always auto and the
     * target comes from defaultLanguage.
     */
    @Override
    public void preprocess(Language from, Language to, String original) {

        translationCache.put("client", "t");
        translationCache.put("sl", "auto");
        // 目标语言
        translationCache.put("tl", defaultLanguage);

        translationCache.put("hl", "zh-CN");

        translationCache.put("dt", "at");
        translationCache.put("dt", "bd");
        translationCache.put("dt", "ex");
        translationCache.put("dt", "ld");
        translationCache.put("dt", "md");
        translationCache.put("dt", "qca");
        translationCache.put("dt", "rw");
        translationCache.put("dt", "rm");
        translationCache.put("dt", "ss");
        translationCache.put("dt", "t");

        translationCache.put("ie", "UTF-8");
        translationCache.put("oe", "UTF-8");
        translationCache.put("source", "btn");
        translationCache.put("ssel", "0");
        translationCache.put("tsel", "0");
        translationCache.put("kc", "0");

        // Computed before q is stored; it is null when called on the main thread or when the
        // script asset cannot be read.
        translationCache.put("tk", fetchToken(original));

        translationCache.put("q", original);
    }


    private String fetchToken(String original) {
        token = null;
        tokenReady = false;
        try {
            // The script is read from assets only once and kept in a static field shared by every
            // instance.
            if (tkScript == null) {
                InputStream in = MyApplication.getInstance().getAssets().open("tk/Google.js");
                try {
                    int length = in.available();
                    byte[] buffer = new byte[length];
                    in.read(buffer);

                    tkScript = new String(buffer);
                } finally {
                    in.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Without the script no token can be computed, so the null reset above is returned.
            return token;
        }

        // The callback is delivered on the main thread, so waiting there would never end.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return token;
        }

        // 转义后嵌入 js 单引号字符串
        if (original != null) {
            // Backslashes are escaped first so the backslashes added for quotes and line breaks
            // are not doubled; it's becomes it\'s inside the quoted argument.
            original = original.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
        }

        // The asset text is followed by a call to its token function, and the script's result
        // string arrives in the callback.
        JsWebViewManager.getInstance().runScript(tkScript + "token('" + original + "')", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                if (value != null) {
                    // The value arrives as a quoted string, so its double quotes are stripped.
                    token = value.replace("\"", "");
                }

                // Set even when value is null, so the waiting thread is released in every case.
                synchronized (lock) {
                    tokenReady = true;
                    lock.notify();
                }
            }

        });

        synchronized (lock) {
            try {
                // The loop covers a callback that finishes before the wait starts and any spurious
                // wakeup.
                while (!tokenReady) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and whatever token holds at that moment,
                // possibly null, is returned.
                e.printStackTrace();
            }
        }

        return token;
    }

    /**
     * Maps the seven supported Language values to the codes the service expects; ZH maps to zh-CN,
     * the same code sent as hl.
     */
    @Override
    public void init() {
        // 语言对应表
        translationsByLanguage.put(Language.ZH, "zh-CN");
        translationsByLanguage.put(Language.EN, "en");
        translationsByLanguage.put(Language.JP, "ja");
        translationsByLanguage.put(Language.KOR, "ko");
        translationsByLanguage.put(Language.FRA, "fr");
        translationsByLanguage.put(Language.RU, "ru");
        translationsByLanguage.put(Language.DE, "de");
    }

    /**
     * Monitor shared by the waiting caller in fetchToken and the script callback; tokenReady is
     * set true and checked while holding it.
     */
    private final Object lock = new Object();

    private boolean tokenReady;
}
