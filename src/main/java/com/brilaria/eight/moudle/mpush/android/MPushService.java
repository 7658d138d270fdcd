package com.brilaria.eight.moudle.mpush.android;

/**
 * Tracks whether the system job that keeps the push channel alive (MPushJobService) runs.
 */
public class MPushService {

    private static volatile boolean running;

    public static void onJobStarted() {
        running = true;
    }

    public static void onJobStopped() {
        running = false;
    }
}
