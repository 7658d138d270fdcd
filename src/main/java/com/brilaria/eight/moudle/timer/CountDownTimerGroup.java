package com.brilaria.eight.moudle.timer;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时器组（根据不同的毫秒定时）
 */
public class CountDownTimerGroup {
    private static final String TAG = "CountDownTimers";

    private CountDownTimer timer;
    private final long interval;

    private SparseArray<TimerEntry> entries;

    /**
     * 当前运行的定时器覆盖到的最晚结束时间
     */
    private long endTime;

    public interface TimerListener {
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }


    CountDownTimerGroup(long interval) {
        this.interval = interval;
    }

    /**
     * The result is compared with SystemClock.elapsedRealtime(), so millisInFuture is taken as a
     * point on that clock. dispatchEntry finishes an entry once no more than one interval remains,
     * and adding interval - 1 keeps it ticking until about the target. With target 60000 and
     * interval 1000 this gives 60999, which still ticks at 59998 and finishes from 59999.
     */
    private long computeEndTime(final long millisInFuture) {
        long endTime = -1;
        endTime = millisInFuture + interval - 1;
        return endTime;
    }

    private void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs when the shared timer reaches the latest end. Every entry still present is finished at
     * once and the array is dropped.
     */
    private void notifyAllFinished() {
        if (null != entries) {
            for (int i = 0; i < entries.size(); i++) {
                final TimerEntry mother = entries.valueAt(i);
                notifyFinished(mother);
            }

            clearEntries();
        }
    }


    /**
     * 完成事件
     *
     * @param mother
     */
    private void notifyFinished(TimerEntry mother) {
        final int viewIdentifyHashCode = mother.viewRef.identityHash();
        final View view = mother.viewRef.getView();
        final TimerListener timerListener = mother.listener;
        //是否view没有被回收
        if (null != view) {
            if (null != timerListener) {
                timerListener.onFinish(view);
            }
        }
    }

    /**
     * millisUntilFinished is ignored. One timer serves entries with different ends, so each
     * entry's rest comes from its own endTime.
     */
    private void onTimerTick(final long millisUntilFinished) {
        if (null != entries) {

            List<TimerEntry> deadMothers = new ArrayList<TimerEntry>();
            final long currentTime = SystemClock.elapsedRealtime();
            for (int i = 0; i < entries.size(); i++) {
                TimerEntry mother = entries.valueAt(i);
                if (dispatchEntry(mother, currentTime)) {
                    deadMothers.add(mother);
                }
            }
            // Removal waits until the loop ends. Removing by index inside it would shift later
            // entries and skip one.
            if (!deadMothers.isEmpty()) {
                for (TimerEntry entity : deadMothers) {
                    final int viewIdentifyHashCode = entity.viewRef.identityHash();
                    //弹出的哪个View做倒计时处理已经结束
                    entries.remove(viewIdentifyHashCode);
                }
            }
        }
    }

    private void notifyTick(TimerEntry mother, final long currentTime) {
        long endTime = mother.endTime;
        TimerListener listener = mother.listener;
        View view = mother.viewRef.getView();

        // The reported rest includes the interval - 1 padding, e.g. 1001 at 59998 in the example
        // above.
        if (endTime > currentTime && null != view && null != listener) {
            long restMillis = endTime - currentTime;
            listener.onTick(view, restMillis);
        }
    }

    /**
     * Returns true when the entry is over; its finish callback has already fired.
     */
    private boolean dispatchEntry(final TimerEntry mother, final long currentTime) {
        long endTime = mother.endTime;
        //剩余时间多于一个间隔时继续计时，否则结束
        if (endTime > currentTime && endTime - currentTime > interval) {
            notifyTick(mother, currentTime);
            return false;
        } else {
            notifyFinished(mother);
            return true;
        }
    }

    private void ensureEntries() {
        if (null == entries) {
            entries = new SparseArray<TimerEntry>();
        }
    }

    private void clearEntries() {
        if (null != entries) {
            entries.clear();
            entries = null;
        }
    }

    /**
     * Drops entries without finish callbacks; endTime is left as it is.
     */
    protected void release() {
        clearEntries();
        cancelTimer();
    }


    /**
     * Disassociate the view if need.
     *
     * @param view the target view
     */
    protected void removeView(View view) {
        // Calculate view identity hash
        //计算所处的hash位置
        int viewIdentityHash = new ViewReference(view).identityHash();

        if (null != entries) {
            //拿到弹出的view
            TimerEntry mother = entries.get(viewIdentityHash);
            if (null != mother) {
                // Actually remove the view
                //根据hash值移除，对应的view视图
                entries.remove(viewIdentityHash);
            }
        }
    }

    /**
     * @return the interval of this {@link CountDownTimerGroup}.
     */
    public long getInterval() {
        return interval;
    }

    /**
     * @return the endTime of this {@link CountDownTimerGroup}.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Associate a new view to this hooked {@link CountDownTimerGroup}. A view
     * whose countdown is already over is notified as finished and not kept.
     *
     * @param view              the target view
     * @param countDownInterval millis from now until the countdown of the view ends
     * @param listener          the callback for ticks and completion of the target view
     */
    protected void addView(View view, long countDownInterval, TimerListener listener) {
        ViewReference viewRef = new ViewReference(view);

        final long addTime = computeEndTime(countDownInterval);
        TimerEntry mother = new TimerEntry(viewRef, addTime, listener);

        // Needed before the remove below on the already-over path.
        ensureEntries();
        final long currentTime = SystemClock.elapsedRealtime();
        //根据hash值算出所在的View位置
        final int identifyHashCode = viewRef.identityHash();

        // An already-over countdown is finished at once and not kept. Any earlier entry for the
        // same view is dropped too.
        if (dispatchEntry(mother, currentTime)) {
            entries.remove(identifyHashCode);
            return;
        }

        // append replaces an existing entry with the same view hash, so a view holds one countdown
        // per group.
        entries.append(identifyHashCode, mother);
        //距离结束的剩余时间
        final long elapsedTime = addTime - currentTime;

        // The single timer is restarted only for a later end. It then runs until the latest end,
        // and entries with earlier ends finish through onTimerTick.
        if (elapsedTime > 0 && (null == timer || addTime > endTime)) {
            endTime = addTime;
            cancelTimer();
            timer = new CountDownTimer(elapsedTime, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    onTimerTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    notifyAllFinished();
                }
            }.start();
        }
    }


    private static class TimerEntry {
        ViewReference viewRef;
        /**
         * 倒计时结束的时间点
         */
        long endTime;
        TimerListener listener;


        /**
         * @param viewRef               the view to associate, stored as a weak reference.
         * @param endTime               the elapsed realtime at which the countdown ends.
         */
        public TimerEntry(ViewReference viewRef,
                          long endTime, TimerListener tickListener) {
            this.viewRef = viewRef;
            this.endTime = endTime;
            this.listener = tickListener;
        }


    }

}
