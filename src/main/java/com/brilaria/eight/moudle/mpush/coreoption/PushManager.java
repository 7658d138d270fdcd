package com.brilaria.eight.moudle.mpush.coreoption;

import android.content.Context;

import com.brilaria.eight.moudle.push.PushPayloadHandler;

/**
 * The app's side of the push channel. The push server is not part of this build: the connection
 * is a stand-in, and a run (a test, a debug hook) hands a payload to receive(json), which passes
 * it to the app's own receiving code (PushPayloadHandler) while a user is bound.
 */
public class PushManager {

    private static PushManager instance;

    private String userId;
    private boolean connected;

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
}
