/*
 * Reacts to three broadcasts: a health check, connectivity changes, and notification dismissal. A
 * health check arms a one-shot delayed message on the main thread. When that message fires, the
 * handler re-arms it for as long as MPush is started, running and connected, so it recurs every
 * heartbeatInterval milliseconds. Connectivity broadcasts are filtered through the static
 * networkState, so MPush hears only about real transitions. The dismissal broadcast is passed to
 * NotificationHelper.
 */
package com.brilaria.eight.moudle.mpush.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.DebugLog;

public final class MPushReceiver extends BroadcastReceiver {

    private static final String TAG = "MPushReceiver";

    private static final int WHAT_ALARM = 0;

    /**
     * The delay between alarm messages in milliseconds (240000 ms is four minutes). It is static
     * and public, so a new value applies to alarms armed later.
     */
    public static int heartbeatInterval = 240000;
    /**
     * The last network state seen. It starts as UNKNOWN, so the first connectivity broadcast
     * always counts as a change.
     */
    public static NetworkInfo.State networkState = NetworkInfo.State.UNKNOWN;

    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            if (msg.what == WHAT_ALARM) {
                // Re-arms only while the client is still started, running and connected. Otherwise
                // the chain stops until the next health-check broadcast.
                if (MPush.INSTANCE.hasStarted() && MPush.INSTANCE.client.isRunning() && MPush.INSTANCE.client.isConnected()) {
                    // The message being handled is already off the queue, so the hasMessages check
                    // in startAlarm passes and a fresh one is queued.
                    startAlarm(null, heartbeatInterval);
                }
            }
        }
    };

    static void cancelAlarm(Context context) {
        DebugLog.error(TAG,"cancelAlarm======");
        handler.removeMessages(WHAT_ALARM);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    static void startAlarm(Context context, int heartbeatInterval) {
        DebugLog.error(TAG,"startAlarm======");
        // If an alarm is already pending, this call is ignored, so repeated requests neither stack
        // nor restart the countdown.
        if (!handler.hasMessages(WHAT_ALARM)) {
            handler.sendMessageDelayed(Message.obtain(handler, WHAT_ALARM), heartbeatInterval);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.rynat.xtrend.HEALTH_CHECK".equals(action)) {
            if (MPush.INSTANCE.hasStarted() && MPush.INSTANCE.client.isRunning() && MPush.INSTANCE.client.isConnected()) {
                startAlarm(context, heartbeatInterval);
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (isNetworkConnected(context)) {
                if (networkState != NetworkInfo.State.CONNECTED) {
                    networkState = NetworkInfo.State.CONNECTED;
                    if (MPush.INSTANCE.hasStarted()) {
                        MPush.INSTANCE.onNetStateChange(true);
                    } else {
                        // If push was never started, a regained connection initializes and starts
                        // it instead of reporting a state change.
                        MPush.INSTANCE.init(context).startPush();
                    }
                }
            } else if (networkState != NetworkInfo.State.DISCONNECTED) {
                networkState = NetworkInfo.State.DISCONNECTED;
                MPush.INSTANCE.onNetStateChange(false);
            }
        }else if ("com.rynat.xtrend.NOTIFY_CANCEL".equals(action)) {
            NotificationHelper.INSTANCE.onNotifyCancel(intent);
        }
    }
}
