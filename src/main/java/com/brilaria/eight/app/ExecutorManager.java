package com.brilaria.eight.app;

import java.util.concurrent.Executor;

/**
 * Another name for the shared pool of CoreDispatcher.
 */
public class ExecutorManager {

    private static final ExecutorManager instance = new ExecutorManager();

    public static ExecutorManager getInstance() {
        return instance;
    }

    public Executor getExecutor() {
        return CoreDispatcher.getInstance().getExecutor();
    }
}
