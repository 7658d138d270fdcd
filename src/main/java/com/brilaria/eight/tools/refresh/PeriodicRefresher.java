package com.brilaria.eight.tools.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilaria.eight.app.CoreDispatcher;

/**
 * Polls while started: every interval the callback loads its data off the main thread, then gets
 * the result on the main thread. A load still running when stop() is called delivers nothing.
 */
public class PeriodicRefresher {

    /**
     * Callers name the two steps in several ways; each pair falls through to the next, so the
     * refresher reaches whichever pair a caller overrides (load: fetchData, fetch, loadData,
     * load; result: onResult, onFetched, onRefresh, onLoaded).
     */
    public interface RefreshCallback {
        default Object fetchData() {
            return fetch();
        }

        default Object fetch() {
            return loadData();
        }

        default Object loadData() {
            return load();
        }

        default Object load() {
            return null;
        }

        default void onResult(Object data) {
            onFetched(data);
        }

        default void onFetched(Object data) {
            onRefresh(data);
        }

        default void onRefresh(Object data) {
            onLoaded(data);
        }

        default void onLoaded(Object data) {
        }
    }

    private static final int DEFAULT_INTERVAL = 5000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RefreshCallback callback;
    /** Milliseconds between the end of one load and the start of the next. */
    private int interval = DEFAULT_INTERVAL;
    private boolean running;
    /** Bumped on every start and stop, so a load of an older run is dropped. */
    private int generation;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || callback == null) {
                return;
            }
            final int gen = generation;
            final RefreshCallback cb = callback;
            CoreDispatcher.getInstance().executeSerially(new Runnable() {
                @Override
                public void run() {
                    Object data = null;
                    try {
                        data = cb.fetchData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final Object result = data;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!running || gen != generation) {
                                return;
                            }
                            cb.onResult(result);
                            handler.postDelayed(tick, interval);
                        }
                    });
                }
            });
        }
    };

    public PeriodicRefresher(Context context) {
        this.context = context;
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    /** The pause between polls in milliseconds; 0 or less keeps the default of 5 s. */
    public void setInterval(int interval) {
        this.interval = interval > 0 ? interval : DEFAULT_INTERVAL;
    }

    /** Loads at once, then every interval. Starting a running refresher does nothing. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        generation++;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        generation++;
        handler.removeCallbacks(tick);
    }
}
