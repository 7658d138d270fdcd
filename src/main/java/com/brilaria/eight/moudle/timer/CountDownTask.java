package com.brilaria.eight.moudle.timer;

/** A countdown manager owned by one screen, which cancels all of its countdowns when it leaves. */
public class CountDownTask extends CountDownManager {

    public static CountDownTask newInstance() {
        return new CountDownTask();
    }

    /** Stops every countdown of this task, without finish callbacks. */
    public void cancel() {
        cancelAll();
    }
}
