/*
 * Decides whether a call comes too soon after the previous one, with one static timestamp shared
 * by every caller in the process.
 */
package app.click;

public class ClickThrottle {
    private static long lastCallTime;

    /**
     * Every call moves lastCallTime, even a rejected one, so with interval 500, calls at 1000,
     * 1300 and 1700 return false, true and true.
     */
    public static synchronized boolean isRapidRepeat(long interval) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastCallTime >= interval) {
            lastCallTime = curTime;
            return false;
        }

        lastCallTime = curTime;
        return true;
    }
}
