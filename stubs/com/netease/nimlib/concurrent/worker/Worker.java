/*
 * Stand-in for com.netease.nimlib.concurrent.worker.Worker from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a named single
 * thread that runs tasks in order while started.
 */
package com.netease.nimlib.concurrent.worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Worker {

    public static final int DEFAULT_POOL = 1;

    private final String name;
    private final int pool;
    private final boolean daemon;
    private ExecutorService executor;

    public Worker(String name, int pool, boolean daemon) {
        this.name = name;
        this.pool = Math.max(1, pool);
        this.daemon = daemon;
    }

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(pool, runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
            });
        }
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized boolean execute(Runnable task) {
        if (executor == null) {
            return false;
        }
        executor.execute(task);
        return true;
    }

    public String getName() {
        return name;
    }
}
