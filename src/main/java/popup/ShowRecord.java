/*
 * Limits the home advert and the daily-task popup to one showing per calendar day. It stores the
 * time each was last shown in a private preferences file. Callers first ask canShowAdvert or
 * canShowDailyTask, then record the time after showing. The check compares year and day of year in
 * the device's default time zone.
 */
package popup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Remembers when the home advert and the daily-task popup were last shown, so that each shows at
 * most once a day.
 */
public class ShowRecord {

    private static final String PREFS = "show_record";
    private static final String KEY_ADVERT = "advert_shown";
    private static final String KEY_DAILY_TASK = "daily_task_shown";

    private ShowRecord() {
    }

    public static boolean canShowAdvert(Context context) {
        // A missing key reads as 0, which isToday treats as never shown.
        return !isToday(prefs(context).getLong(KEY_ADVERT, 0));
    }

    public static boolean canShowDailyTask(Context context) {
        return !isToday(prefs(context).getLong(KEY_DAILY_TASK, 0));
    }

    /**
     * time is in epoch milliseconds; apply writes in the background.
     */
    public static void recordAdvertShown(Context context, long time) {
        prefs(context).edit().putLong(KEY_ADVERT, time).apply();
    }

    public static void recordDailyTaskShown(Context context, long time) {
        prefs(context).edit().putLong(KEY_DAILY_TASK, time).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static boolean isToday(long time) {
        // Zero or negative means no record, so the popup may show.
        if (time <= 0) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Example: times at 23:59 and at 00:01 the next day fall on different days of the year, so
        // the popup can show again.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
