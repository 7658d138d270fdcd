package com.brilaria.eight.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.eventbus.StartupSucEvent;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Holds the start-up config (AppConfig.URL_STARTUP_CONFIG). The last answer is kept in the
 * preferences, so a new run has it before its own request is answered. Every loaded config is
 * announced with StartupSucEvent; the callbacks of a request get it (null when it failed).
 */
public class ConfigManager {

    private static final String PREFS = "startup_config";
    private static final String KEY_CONFIG = "config";

    public static final ConfigManager instance = new ConfigManager();

    private StartupConfigObj startupConfig;
    private boolean configLoaded;
    private boolean loading;
    private final List<StartupConfigCallback> pending = new ArrayList<>();

    public interface StartupConfigCallback {
        void onConfigLoaded(StartupConfigObj config);
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public static ConfigManager getInstance(Context context) {
        return instance;
    }

    public static ConfigManager getDefault() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The config in force: this run's answer, else the one kept from an earlier run, else null. */
    public synchronized StartupConfigObj getStartupConfig() {
        if (startupConfig == null && MyApplication.getAppContext() != null) {
            String json = prefs().getString(KEY_CONFIG, null);
            if (json != null) {
                try {
                    startupConfig = new Gson().fromJson(json, StartupConfigObj.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return startupConfig;
    }

    public StartupConfigObj getConfig() {
        return getStartupConfig();
    }

    /** True once this run has an answer from the server. */
    public synchronized boolean isConfigLoaded() {
        return configLoaded;
    }

    /** Loads the config unless this run has it already; the callback gets it either way. */
    public void loadConfig(StartupConfigCallback callback) {
        if (isConfigLoaded()) {
            if (callback != null) {
                callback.onConfigLoaded(getStartupConfig());
            }
            return;
        }
        requestStartupConfig(callback);
    }

    /** Asks the server for the config (one request at a time; later callers wait for it). */
    public void requestStartupConfig(StartupConfigCallback callback) {
        synchronized (this) {
            if (callback != null) {
                pending.add(callback);
            }
            if (loading) {
                return;
            }
            loading = true;
        }
        HttpClient.request(AppConfig.URL_STARTUP_CONFIG, new HttpCallback<StartupConfigObj>() {
            @Override
            public void onResponse(HttpResponse<StartupConfigObj> response) {
                StartupConfigObj config = null;
                if (response.isSuccess() && response.getData() != null) {
                    config = response.getData();
                    synchronized (ConfigManager.this) {
                        startupConfig = config;
                        configLoaded = true;
                    }
                    prefs().edit().putString(KEY_CONFIG, new Gson().toJson(config)).apply();
                }
                List<StartupConfigCallback> callbacks;
                synchronized (ConfigManager.this) {
                    loading = false;
                    callbacks = new ArrayList<>(pending);
                    pending.clear();
                }
                for (StartupConfigCallback cb : callbacks) {
                    cb.onConfigLoaded(config);
                }
                if (config != null) {
                    EventBus.getDefault().post(new StartupSucEvent());
                }
            }

            @Override
            protected boolean isSilent() {
                return true;
            }
        });
    }

    /** Drops this run's config (after logout or a language change), so it is loaded again. */
    public synchronized void reset() {
        startupConfig = null;
        configLoaded = false;
        if (MyApplication.getAppContext() != null) {
            prefs().edit().remove(KEY_CONFIG).apply();
        }
    }
}
