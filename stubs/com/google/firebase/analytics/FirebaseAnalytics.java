/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics from Firebase (not served): events are kept in
 * memory (getLoggedEvents); nothing is sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Keeps only the name and drops params; Firebase logs the event with its params for upload.
     */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        logged.add(name);
    }

    public List<String> getLoggedEvents() {
        return new ArrayList<>(logged);
    }
}
