package com.brilaria.eight.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.moudle.push.PushActionUtil;
import com.brilaria.eight.moudle.push.entity.PushEnvelope;
import com.common.lib.language.LanguageUtils;

/**
 * The Application. Callers reach the one instance under several names: getInstance(),
 * getAppContext(), getContext(), context(). It counts the started activities to tell foreground
 * from background, keeps a context in the saved app language, and hands parsed pushes to the
 * main thread (postMessage).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private static final Handler pushHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (instance != null && msg.obj instanceof PushEnvelope) {
            PushActionUtil.handlePushMessage(instance, (PushEnvelope) msg.obj);
        }
        return true;
    });

    private int startedActivities;
    private Context localeContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        AppInitializer.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    /**
     * A parsed push (message.obj) is handled on the main thread by PushActionUtil.
     */
    public static void postMessage(Message message) {
        pushHandler.sendMessage(message);
    }

    /** True when no activity of the app is started (visible). */
    public boolean isBackground(Context context) {
        return startedActivities <= 0;
    }

    public boolean isAppInBackground(Context context) {
        return isBackground(context);
    }

    /** A context whose resources follow the saved app language. */
    public Context getLocaleContext() {
        if (localeContext == null) {
            localeContext = LanguageUtils.applyLanguage(this);
        }
        return localeContext;
    }

    public Resources getLocalizedResources() {
        return getLocaleContext().getResources();
    }

    public Resources getAppResources() {
        return getLocalizedResources();
    }

    /** Takes up the saved language again (after it changed). */
    public void updateLocale() {
        localeContext = null;
        Context ctx = getLocaleContext();
        Configuration config = ctx.getResources().getConfiguration();
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public void applyLanguage() {
        updateLocale();
    }
}
