/*
 * Arms and cancels wake-up broadcast alarms through AlarmManager. scheduleAlarm wraps an Intent
 * the caller builds, keyed by its "id" extra and windowed by its "intervalMillis" extra.
 * updateAlarm builds its own Intent for AlarmReceiver4Product with request code 0, then cancels
 * that alarm or re-arms it some seconds from now. PendingIntent flags are chosen by SDK level,
 * since Android 12 (S) and later require a mutability flag.
 */
package alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brilaria.eight.moudle.product.alarm.AlarmReceiver4Product;

import java.util.Calendar;

public class AlarmScheduler {
    /**
     * 安排一个定时任务
     * @param context 上下文
     * @param triggerAtMillis 任务触发时间（毫秒）
     * @param alarmIntent 用于接收定时任务的意图
     */
    public static void scheduleAlarm(Context context, long triggerAtMillis, Intent alarmIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the "id" extra, or 0 when it is absent. PendingIntents match on
            // request code and Intent filter fields, not on extras, so distinct ids keep separate
            // alarms.
            pendingIntent = PendingIntent.getBroadcast(context, alarmIntent.getIntExtra("id", 0), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getBroadcast(context, alarmIntent.getIntExtra("id", 0), alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        // Read as a long and narrowed to int. Without the extra it is 0, which asks for delivery
        // at triggerAtMillis with no slack.
        int windowLengthMillis = (int)alarmIntent.getLongExtra("intervalMillis", 0);

        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, windowLengthMillis, pendingIntent);

    }

    public static  void updateAlarm(Activity activity, int newIntervalSeconds) {
        // 创建一个PendingIntent（可重用）
        Intent intent = new Intent(activity,AlarmReceiver4Product.class);
        long intervalMillis = newIntervalSeconds * 1000L;
        intent.putExtra("intervalMillis", intervalMillis);
        PendingIntent pendingIntent;
        // 构建PendingIntent
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
            //add FLAG_IMMUTABLE
            pendingIntent = PendingIntent.getBroadcast(activity, 0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); // 确保FLAG_UPDATE_CURRENT被设置
        }else {
            pendingIntent = PendingIntent.getBroadcast(activity, 0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // The PendingIntent is built before this check so that cancel() can match the alarm armed
        // earlier with request code 0. Any value other than exactly 0 re-arms the alarm.
        if (newIntervalSeconds == 0) {
            // 0表示暂停/删除闹钟
            alarmManager.cancel(pendingIntent);
            return;
        }
        // 计算新的触发时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // For example, 30 seconds gives a trigger of now + 30 000 ms and a 30 000 ms window, so
        // delivery falls between now + 30 s and now + 60 s.
        calendar.add(Calendar.SECOND, newIntervalSeconds);

        // 更新闹钟设置
        // AlarmManager.RTC_WAKEUP 表示使用系统时间，并在待机时唤醒设备
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), intervalMillis, pendingIntent);

    }

}
