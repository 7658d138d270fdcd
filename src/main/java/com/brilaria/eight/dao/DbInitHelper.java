package com.brilaria.eight.dao;

import android.content.Context;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.DatabaseManager;

/**
 * Prepares the database at start: init() sets up the manager, start() opens the database
 * (creating its tables) on the background pool, before the screens need it.
 */
public class DbInitHelper {

    private final Context context;

    public DbInitHelper(Context context) {
        this.context = context;
    }

    public void init() {
        DatabaseManager.getInstance(context);
    }

    public void start() {
        CoreDispatcher.getInstance().execute(() -> {
            DatabaseManager manager = DatabaseManager.getInstance(context);
            manager.open();
            try {
                manager.getHelper().getWritableDatabase();
            } finally {
                manager.close();
            }
        });
    }
}
