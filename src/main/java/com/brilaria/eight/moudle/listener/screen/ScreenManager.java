/*
 * Keeps one receiver per application for screen-off and user-present broadcasts. Screen off pauses
 * the quote client, and unlocking subscribes its current topics again. getInstance replaces the
 * instance when the application context changes, and a flag makes register and unregister run only
 * once each.
 */
package com.brilaria.eight.moudle.listener.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brilaria.eight.moudle.netty.NettyClient;

/**
 * Pauses the quote stream while the screen is off and subscribes the same topics again when the
 * user is back (screen unlocked).
 */
public class ScreenManager {

    /**
     * Shared instance, rebuilt by getInstance when the caller's application context differs from
     * the one held.
     */
    private static ScreenManager instance;

    private final Context context;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            // The client is looked up on each broadcast with the stored application context.
            NettyClient client = NettyClient.getInstance(context);
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                client.pause();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                // Topics the client still holds are sent again; a null or empty string means
                // nothing was subscribed, so nothing is sent.
                String topics = client.getSubscribedTopics();
                if (topics != null && topics.length() > 0) {
                    client.subscribe(topics);
                }
            }
        }
    };

    private ScreenManager(Context context) {
        // Only the application context is kept, so the static instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenManager getInstance(Context context) {
        // one per application (a host that makes a new Application, as a test run does, gets a new one)
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ScreenManager(context);
        }
        return instance;
    }

    public void register() {
        // A second register would add the same receiver twice.
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            // Unregistering a receiver that is not registered throws, hence the flag.
            return;
        }
        context.unregisterReceiver(receiver);
        registered = false;
    }
}
