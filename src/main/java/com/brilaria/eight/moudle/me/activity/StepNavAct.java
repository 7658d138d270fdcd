package com.brilaria.eight.moudle.me.activity;

import android.os.Bundle;

import app.binding.StepBinding;

import com.brilaria.eight.base.BaseActivity;

/**
 * Help overlay above the main screen (act_step): a tap on the help picture or "skip" closes it.
 * While it is on top, the danmu shows on the main activity below (DanMuFloatManager).
 */
public class StepNavAct extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StepBinding binding = StepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.skipButton.setOnClickListener(v -> finish());
        binding.homeHelpLayout.setOnClickListener(v -> finish());
        binding.imageView.setOnClickListener(v -> finish());
    }
}
