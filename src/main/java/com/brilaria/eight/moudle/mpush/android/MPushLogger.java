/*
 * A Logger that writes to Android Log under the MPUSH tag, only after enable(true). Until then
 * every call returns before the message is formatted.
 */
package com.brilaria.eight.moudle.mpush.android;

import android.util.Log;

import app.transport.Logger;

public final class MPushLogger implements Logger {
    public static final String TAG = "MPUSH";

    private boolean enabled = false;

    @Override
    public void verbose(String message, Object... args) {
        // Verbose messages are logged at info level, and info messages (below) at warn level.
        if (enabled) Log.i(TAG, String.format(message, args));
    }

    @Override
    public void debug(String message, Object... args) {
        if (enabled) Log.d(TAG, String.format(message, args));
    }

    @Override
    public void info(String message, Object... args) {
        if (enabled) Log.w(TAG, String.format(message, args));
    }

    @Override
    public void error(Throwable throwable, String message, Object... args) {
        if (enabled) Log.e(TAG, String.format(message, args), throwable);
    }

    @Override
    public void enable(boolean enabled) {
        this.enabled = enabled;
    }
}
