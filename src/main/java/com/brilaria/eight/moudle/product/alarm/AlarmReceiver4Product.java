package com.brilaria.eight.moudle.product.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import alarm.AlarmScheduler;

/**
 * Receives the product alarm that AlarmScheduler sets and arms the next one, intervalMillis later,
 * so that the alarm repeats until AlarmScheduler.updateAlarm cancels it.
 */
public class AlarmReceiver4Product extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        long intervalMillis = intent.getLongExtra("intervalMillis", 0);
        if (intervalMillis > 0) {
            Intent next = new Intent(context, AlarmReceiver4Product.class);
            next.putExtra("intervalMillis", intervalMillis);
            AlarmScheduler.scheduleAlarm(context, System.currentTimeMillis() + intervalMillis, next);
        }
    }
}
