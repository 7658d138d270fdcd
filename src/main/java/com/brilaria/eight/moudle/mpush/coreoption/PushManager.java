package com.brilaria.eight.moudle.mpush.coreoption;

import android.content.Context;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.moudle.push.PushPayloadHandler;
import com.brilaria.eight.net.okhttp.OkHttpProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's side of the push channel. While a user is bound, a daemon thread asks the push
 * address of the settings (AppConfig.getPushUrl) for that user's pushes about once a second and
 * passes each payload to receive(json), which hands it to the app's own receiving code
 * (PushPayloadHandler). Unbinding (logout) or a stopped job ends the thread.
 */
public class PushManager {

    private static final int POLL_MS = 1000;

    private static PushManager instance;

    private String userId;
    private boolean connected;
    private Thread poller;

    private PushManager() {
    }

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Binds the channel to the signed-in user (after login) and connects it. */
    public synchronized void bindUser(String userId) {
        this.userId = userId;
        connected = true;
        if (poller == null) {
            poller = new Thread(this::poll, "push-channel");
            poller.setDaemon(true);
            poller.start();
        }
    }

    public void setUserId(String userId) {
        bindUser(userId);
    }

    /** Whether the channel is open (a user is bound and the job was not stopped). */
    public synchronized boolean isConnected() {
        return connected;
    }

    /** Logout or exit: unbinds the user and closes the channel. */
    public synchronized void disconnect() {
        userId = null;
        connected = false;
    }

    /** The system stopped the job that kept the channel; it connects again on the next bind. */
    public synchronized void handleJobStopped() {
        connected = false;
    }

    /**
     * A payload that arrived on the channel; ignored while it is not connected. Returns whether
     * it was handed on.
     */
    public boolean receive(String json) {
        synchronized (this) {
            if (!connected) {
                return false;
            }
        }
        PushPayloadHandler.dispatchPayload(json);
        return true;
    }

    /** Takes the bound user's pushes until the channel is closed; an unreachable server is asked again. */
    private void poll() {
        while (true) {
            String user;
            synchronized (this) {
                if (!connected || userId == null) {
                    poller = null;
                    return;
                }
                user = userId;
            }
            try {
                Request request = new Request.Builder().url(AppConfig.getPushUrl() + "?userId=" + URLEncoder.encode(user, "UTF-8")).build();
                try (Response response = OkHttpProvider.instance().getClient().newCall(request).execute()) {
                    JSONArray data = new JSONObject(response.body().string()).optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        receive(data.getString(i));
                    }
                }
            } catch (Exception e) {
                // not reachable or not an answer: the next round asks again
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                synchronized (this) {
                    poller = null;
                }
                return;
            }
        }
    }
}
