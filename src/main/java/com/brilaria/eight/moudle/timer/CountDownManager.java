/*
 * Groups view countdowns by their tick interval. startCountDown fetches or lazily creates one
 * CountDownTimerGroup per interval in timers, records in viewTimers which group each view belongs
 * to, then hands the view to that group. Moving a view to another interval first removes it from
 * its old group, so this manager keeps each view in one group. Map access runs under
 * synchronized(this), and the volatile maps are created lazily with double-checked locking.
 */
package com.brilaria.eight.moudle.timer;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * desc:  总创建定时器（根据interval）变量空间，新增加view自动会新增在某个定时器里
 */

public class CountDownManager {
    private static final String TAG = "CountDownTask";

    /**
     * 不同的定时器
     */
    private volatile Map<Long, CountDownTimerGroup> timers;
    /**
     * 每个View做标记处理，根据view hash
     * 哪个view在定时器几
     */
    private volatile SparseArray<CountDownTimerGroup> viewTimers;

    /**
     * Associate a view to a timer.
     *
     * @param view  the view to associate
     * @param timer the timer associated
     * @return old associated timer value, or {@code null} if not exists
     */
    private CountDownTimerGroup attachTimer(View view,
                                            CountDownTimerGroup timer) {
        // Double-checked creation; the volatile field makes the new map visible to other threads
        // once assigned.
        if (null == viewTimers) {
            synchronized (this) {
                if (null == viewTimers) {
                    viewTimers = new SparseArray<>();
                }
            }
        }

        // Calculate view identity hash
        int viewIdentityHash = new ViewReference(view).identityHash();
        // The key is the view's hashCode while the view is reachable, the same key
        // CountDownTimerGroup uses for its entries, so the two maps line up.
        synchronized (this) {
            CountDownTimerGroup oldTimer = viewTimers.get(viewIdentityHash);

            // Registering again with the same group changes nothing; a different group first drops
            // the view from the old one so it is not ticked by two timers.
            if (oldTimer != timer) {
                if (null != oldTimer) {
                    oldTimer.removeView(view);
                }
                viewTimers.append(viewIdentityHash, timer);
            }

            return oldTimer;
        }
    }

    public static CountDownManager newInstance() {
        return new CountDownManager();
    }

    /**
     * Monotonic time since boot, unaffected by wall-clock changes; CountDownTimerGroup compares
     * entry end times against this same clock.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private CountDownTimerGroup detachTimer(View view) {
        int viewIdentityHash = new ViewReference(view).identityHash();
        CountDownTimerGroup timer = null;
        if (null != viewTimers) {
            synchronized (this) {
                timer = viewTimers.get(viewIdentityHash);

                if (null != timer) {
                    viewTimers.remove(viewIdentityHash);
                }
            }
        }
        return timer;
    }

    /**
     * Each group is released before the map is cleared, which cancels its CountDownTimer;
     * otherwise running timers would keep calling listeners.
     */
    public void cancelAll() {
        if (null != timers) {
            synchronized (this) {
                for (CountDownTimerGroup timer : timers.values()) {
                    if (null != timer) {
                        timer.release();
                    }
                }
                timers.clear();
            }
        }

        if (null != viewTimers) {
            synchronized (this) {
                viewTimers.clear();
            }
        }
    }

    protected void cancelTimer(long interval) {
        CountDownTimerGroup timer = removeTimer(interval);

        if (null != timer) {
            timer.release();
        }
    }

    /**
     * Detaching first means the emptiness check already counts this view as gone; releasing the
     * only registered view leaves size 0 and cancels every group instead of removing one entry.
     */
    public void release(View view) {
        CountDownTimerGroup timer = detachTimer(view);
        boolean isEmpty = false;
        if (null != viewTimers) {
            synchronized (this) {
                isEmpty = viewTimers.size() == 0;

            }
        }
        if (isEmpty) {
            cancelAll();
        } else if (null != timer) {
            timer.removeView(view);
        }
    }

    public CountDownTimerGroup getTimer(long interval) {
        return obtainTimer(interval, false);
    }

    protected CountDownTimerGroup obtainTimer(long interval,
                                              boolean createIfNotExist) {
        // Lookup-only path never creates the map or a group and returns null when either is
        // missing.
        if (!createIfNotExist) {
            return null != timers ? timers.get(interval) : null;
        }

        // Lazy initialize
        if (null == timers) {
            synchronized (this) {
                if (null == timers) {
                    // LinkedHashMap keeps groups in creation order, which getTimers reflects.
                    timers = Collections.synchronizedMap(new LinkedHashMap<Long, CountDownTimerGroup>());
                }
            }
        }

        // Attempt to load existing instance
        synchronized (this) {
            CountDownTimerGroup newTimer = timers.get(interval);
            if (null == newTimer) {
                newTimer = new CountDownTimerGroup(interval);
                // Cache mapping of interval->timer
                timers.put(interval, newTimer);
            }

            return newTimer;
        }
    }

    /**
     * Returns a snapshot list in creation order, or null rather than an empty list when no group
     * exists.
     */
    public List<CountDownTimerGroup> getTimers() {
        List<CountDownTimerGroup> timers = null;
        if (null != this.timers) {
            synchronized (this) {

                for (CountDownTimerGroup timer : this.timers.values()) {
                    if (null == timers) {
                        timers = new ArrayList<>();
                    }

                    timers.add(timer);
                }
            }
        }

        return timers;
    }

    protected CountDownTimerGroup removeTimer(long interval) {
        if (null != timers) {
            synchronized (this) {
                return timers.remove(interval);
            }
        }

        return null;
    }

    /**
     * Two calls with interval 1000 share one group; calling again for the same view with 500 moves
     * it to a new 500 group. Returns this for chaining.
     */
    public CountDownManager startCountDown(View view, long millisInFuture,
                                           long countDownInterval, CountDownTimerGroup.TimerListener timerListener) {
        CountDownTimerGroup targetTimer = obtainTimer(countDownInterval, true);

        attachTimer(view, targetTimer);
        targetTimer.addView(view, millisInFuture, timerListener);

        return this;
    }
}
