/*
 * Listens for the close-system-dialogs broadcast and maps its "reason" extra to the two listener
 * calls. Other reasons, other actions or a missing callback are ignored. register and unregister
 * are guarded by a flag, so repeated calls do nothing.
 */
package com.brilaria.eight.moudle.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells the listener when the user presses the Home key or opens the recent apps, through the
 * system's close-system-dialogs broadcast and its "reason".
 */
public class HomeWatcher {

    public interface HomeListener {
        void onHomePressed();

        void onRecentApps();
    }

    private static final String REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    private final Context context;
    private HomeListener callback;
    /**
     * Guards both directions: registering twice, and unregistering a receiver that is not
     * registered, which registerReceiver and unregisterReceiver do not allow.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The callback is read on each broadcast, so it may be set before or after register.
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || callback == null) {
                return;
            }
            String reason = intent.getStringExtra(REASON);
            if (REASON_HOME_KEY.equals(reason)) {
                callback.onHomePressed();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                callback.onRecentApps();
            }
        }
    };

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setCallback(HomeListener callback) {
        this.callback = callback;
    }

    public void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // From API 33 the flag overload is used to register the receiver as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(receiver);
        registered = false;
    }
}
