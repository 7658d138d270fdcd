/*
 * Stand-in for com.common.lib.language.LanguageUtils, from the maker's private library module com.common.lib
 * (no artifact): keeps the app language chosen by the user (a code such as "en-US" and its display name),
 * applies it to a Context's configuration and tells the language-aware views (AppTextView, AppButton,
 * AppEditText) when it changes.
 */
package com.common.lib.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageUtils {

    private static final String PREFS = "common_lib_language";
    private static final String KEY_CODE = "language_code";
    private static final String KEY_NAME = "language_name";
    /** Used while no language is saved and the device language is not known. */
    public static final String DEFAULT_LANGUAGE = "en-US";

    /** Views that show a string resource and re-read it when the language changes. */
    private static final List<WeakReference<LanguageAware>> VIEWS = new ArrayList<>();

    /** A view that re-reads its texts for the language now in force. */
    interface LanguageAware {
        void onLanguageChanged(Context localized);
    }

    private LanguageUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved language code, or "" when none was saved yet. */
    public static String getSavedLanguage(Context context) {
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY_CODE, "");
    }

    /** The saved display name of the language, or "" when none was saved. */
    public static String getSavedLanguageName(Context context) {
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY_NAME, "");
    }

    /** Saves the language code and applies it to the application's resources. */
    public static void saveLanguage(Context context, String code) {
        setLanguageCode(context, code);
    }

    public static void setLanguageCode(Context context, String code) {
        prefs(context).edit().putString(KEY_CODE, code == null ? "" : code).apply();
        notifyViews(applyLanguage(context.getApplicationContext() != null ? context.getApplicationContext() : context));
    }

    public static void setLanguageName(Context context, String name) {
        prefs(context).edit().putString(KEY_NAME, name == null ? "" : name).apply();
    }

    /** The code of the app language in force: the saved one, else the device language, e.g. "en-US". */
    public static String getLanguageCode(Context context) {
        String saved = getSavedLanguage(context);
        if (saved != null && saved.length() > 0) {
            return saved;
        }
        String system = getSystemLanguage(context);
        return system.length() > 0 ? system : DEFAULT_LANGUAGE;
    }

    /** The language code sent to the server and used to pick localized content. */
    public static String getLanguage(Context context) {
        return getLanguageCode(context);
    }

    public static String getAppLanguage(Context context) {
        return getLanguageCode(context);
    }

    /** The language into which texts are translated when the app language is chosen for that. */
    public static String getTranslateLanguage(Context context) {
        return getLanguageCode(context);
    }

    /** The BCP 47 tag of the app language, e.g. "it-IT". */
    public static String getLocaleTag(Context context) {
        return toLocale(getLanguageCode(context)).toLanguageTag();
    }

    public static String currentLanguage(Context context) {
        if (context == null) {
            return DEFAULT_LANGUAGE;
        }
        return getLanguageCode(context);
    }

    /** The device language as "language-COUNTRY", e.g. "de-DE" (only "de" when there is no country). */
    public static String getSystemLanguage(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList list = Resources.getSystem().getConfiguration().getLocales();
            locale = list.isEmpty() ? Locale.getDefault() : list.get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (language == null || language.length() == 0) {
            return "";
        }
        return country == null || country.length() == 0 ? language : language + "-" + country;
    }

    /** "pt-PT" gives the Locale pt_PT; "en" gives en. */
    public static Locale toLocale(String code) {
        if (code == null || code.length() == 0) {
            code = DEFAULT_LANGUAGE;
        }
        return Locale.forLanguageTag(code.replace('_', '-'));
    }

    /**
     * Sets the app language on the configuration of context's resources and returns a context whose
     * resources load in that language (for attachBaseContext).
     */
    @SuppressWarnings("deprecation")
    public static Context applyLanguage(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = toLocale(getLanguageCode(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    static void register(LanguageAware view) {
        synchronized (VIEWS) {
            if (VIEWS.size() >= 256) {
                Iterator<WeakReference<LanguageAware>> it = VIEWS.iterator();
                while (it.hasNext()) {
                    if (it.next().get() == null) {
                        it.remove();
                    }
                }
            }
            VIEWS.add(new WeakReference<>(view));
        }
    }

    /** Tells every live language-aware view to re-read its texts in the new language. */
    private static void notifyViews(Context localized) {
        List<LanguageAware> live = new ArrayList<>();
        synchronized (VIEWS) {
            Iterator<WeakReference<LanguageAware>> it = VIEWS.iterator();
            while (it.hasNext()) {
                LanguageAware view = it.next().get();
                if (view == null) {
                    it.remove();
                } else {
                    live.add(view);
                }
            }
        }
        for (LanguageAware view : live) {
            view.onLanguageChanged(localized);
        }
    }
}
