package com.brilaria.eight.moudle.service;

import android.os.Bundle;

import app.binding.CustomerServiceBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.moudle.suggest.SuggestAct;

/**
 * Customer service (bkfxgo://customerService, the help rows and error dialogs): the support chat
 * for the signed-in user, with a shortcut to feedback. The chat itself is a session view of the
 * NIM UIKit, an outside library, placed in message_fragment_container; the stand-in SDK has none,
 * so the container stays empty here.
 */
public class CustomerServiceAct extends BaseActivity {

    CustomerServiceBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The chat belongs to the user bound last; binding again follows a login or logout.
        CustomerServiceHelper.refresh();
        binding.flSuggest.setOnClickListener(v -> SuggestAct.Companion.start(v.getContext()));
        binding.vSuggest.setOnClickListener(v -> SuggestAct.Companion.start(v.getContext()));
    }
}
