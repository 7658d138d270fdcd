package com.brilaria.eight.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background pool: AsyncTasks run on getExecutor(), plain work on execute().
 */
public class CoreDispatcher {

    private static final CoreDispatcher instance = new CoreDispatcher();

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    private CoreDispatcher() {
    }

    public static CoreDispatcher getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs the tasks one after another, in the order given. */
    public void executeSerially(Runnable task) {
        serialExecutor.execute(task);
    }
}
