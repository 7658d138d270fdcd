package com.brilaria.eight.moudle.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.tools.trade.ExchangeCache;

import app.binding.ActLoadingBinding;

/**
 * The launcher: shows the welcome image, marks the start-up as done (InstallConfig), asks for the
 * start-up config, loads its trading accounts and then opens MainActivity (with the extras it was
 * started with, e.g. a tapped notification's). MainActivity opens when the config has answered,
 * or after MAX_WAIT_MS without an answer (the kept config of an earlier run is used then).
 */
public class LoadingActivity extends BaseActivity {

    private static final long MAX_WAIT_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean mainOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActLoadingBinding binding = ActLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        InstallConfig.getInstance(this).init(this);
        // The trading accounts (ExchangeCache) of the config in force are loaded before anything
        // signs in: the trade token is kept per account.
        ConfigManager.getInstance(this).requestStartupConfig(config -> loadAccountsAndOpenMain());
        handler.postDelayed(this::loadAccountsAndOpenMain, MAX_WAIT_MS);
    }

    private void loadAccountsAndOpenMain() {
        ExchangeCache.getInstance().load(getApplicationContext(), null);
        openMain();
    }

    private void openMain() {
        if (mainOpened || isFinishing() || isDestroyed()) {
            return;
        }
        mainOpened = true;
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /** Back leaves the app: there is nothing to go back to. */
    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
