package com.brilaria.eight.app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine dispatcher of the view models' blocking requests (withContext(dispatcher)): runs
 * them on CoreDispatcher's pool. One instance under several names.
 */
public class KtDispatcher extends CoroutineDispatcher {

    public static final KtDispatcher instance = new KtDispatcher();

    private KtDispatcher() {
    }

    public static KtDispatcher getInstance() {
        return instance;
    }

    public static KtDispatcher instance() {
        return instance;
    }

    public static KtDispatcher create() {
        return instance;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        CoreDispatcher.getInstance().execute(block);
    }
}
