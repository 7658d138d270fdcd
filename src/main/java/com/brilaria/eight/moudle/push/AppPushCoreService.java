/*
 * Declares a service with no behavior that refuses binding by returning null from onBind.
 */
package com.brilaria.eight.moudle.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AppPushCoreService extends Service {
    public AppPushCoreService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
