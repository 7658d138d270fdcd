/*
 * A singleton that posts push notifications and counts how many messages each notification id has
 * shown. Call init before notify, cancel or cancelAll, since they use the NotificationManager it
 * looks up. notify picks an id (the message's own, or the next free counter value) and raises that
 * id's count. It then posts a notification whose tap and dismiss actions are broadcasts carrying
 * the id. The dismiss action string is the one MPushReceiver routes to onNotifyCancel, which drops
 * the count. Icons and color are set through chained setters.
 */
package com.brilaria.eight.moudle.mpush.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

public final class NotificationHelper {

    public static final NotificationHelper INSTANCE = new NotificationHelper();

    public static final String EXTRA_MSG_ID = "msg_id";

    /**
     * The counter for generated ids starts at 1, so generated ids are positive, as onNotifyCancel
     * requires.
     */
    private int nextId = 1;
    private Context context;
    private Bitmap largeIcon;
    private NotificationManager notificationManager;
    private int smallIcon;
    private int color;
    /**
     * Maps a notification id to the number of messages posted under it. An id absent from the map
     * counts as not showing.
     */
    private final Map<Integer, Integer> notifyCounts = new HashMap<>();

    /**
     * The title also serves as ticker text, and num becomes the notification's number. Auto-cancel
     * removes the notification when tapped. Only-alert-once keeps a repost under the same id from
     * alerting again.
     */
    private Notification buildNotification(PendingIntent pendingIntent, PendingIntent deleteIntent, String title, String contentTitle, String contentText, int num) {
        return new NotificationCompat.Builder(context)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent)
                .setNumber(num)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setColor(this.color)
                .build();
    }

    public void onNotifyCancel(Intent intent) {
        // A missing extra yields 0, which the check below treats as nothing to cancel.
        int id = intent.getIntExtra(EXTRA_MSG_ID, 0);
        if (id > 0) {
            cancel(id);
        }
    }

    public void cancel(Integer id) {
        // Removing first means only ids this helper posted and has not yet cancelled reach the
        // NotificationManager; unknown ids are ignored.
        Integer oldCount = notifyCounts.remove(id);
        if (oldCount != null) {
            notificationManager.cancel(id);
        }
    }

    public void cancelAll() {
        notifyCounts.clear();
        notificationManager.cancelAll();
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // init resets the color to white, so a setColor call takes effect only if made after init.
        color = Color.WHITE;
    }

    public int notify(PushMessage message, Intent launcher) {
        if (message != null && launcher != null) {
            Integer notificationId = message.getMsgId();
            // A missing or non-positive message id gets a generated one that skips ids still
            // tracked. For example, with nextId at 3 and id 3 tracked, id 4 is used and nextId
            // becomes 5.
            if (notificationId == null || notificationId <= 0) {
                do {
                    notificationId = nextId++;
                } while (notifyCounts.containsKey(notificationId));
            }

            final Integer newCount;
            Integer oldCount = notifyCounts.get(notificationId);
            if (oldCount == null) oldCount = 0;
            // Repeat messages with the same id replace the shown notification and raise its
            // number; a second message with id 7 posts count 2.
            newCount = oldCount + 1;
            notifyCounts.put(notificationId, newCount);
            Intent deleteIntent = new Intent("com.rynat.xtrend.NOTIFY_CANCEL");
            deleteIntent.putExtra(EXTRA_MSG_ID, notificationId);
            // The caller's launcher Intent is modified in place, so it carries the id afterwards.
            launcher.putExtra(EXTRA_MSG_ID, notificationId);

            PendingIntent pendingIntent;
            PendingIntent pendingDeleteIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 >= 31
                // The request code is the notification id, so each id gets its own PendingIntent,
                // and FLAG_UPDATE_CURRENT refreshes its extras when an id is reused. The launcher
                // is sent as a broadcast.
                pendingIntent = PendingIntent.getBroadcast(context, notificationId, launcher, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                pendingDeleteIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, notificationId, launcher, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                pendingDeleteIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            notificationManager.notify(notificationId, buildNotification(pendingIntent, pendingDeleteIntent
                    , message.getTitle(),message.getTitle(), message.getContent(), newCount));
            // Returns the id used, or -1 if message or launcher is null, in which case nothing is
            // counted or posted.
            return notificationId;
        }
        return -1;
    }

    /**
     * Setters return this for chaining and affect only notifications built afterwards.
     */
    public NotificationHelper setColor(int color) {
        this.color = color;
        return this;
    }

    public NotificationHelper setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public NotificationHelper setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }
}
