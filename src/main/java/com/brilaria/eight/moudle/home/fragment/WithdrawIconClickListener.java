/*
 * Handles taps on the withdrawable icon that handleAccountInfo adds when the withdraw flag is 1:
 * it opens the profile flow at its cashoutPage jump and logs icon_withdrawable_me.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.view.View;

import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.tools.EventTracker;

class WithdrawIconClickListener implements View.OnClickListener {
    final HomeMeFragment homeFragment;

    WithdrawIconClickListener(HomeMeFragment frag) {
        this.homeFragment = frag;
    }

    @Override
    public void onClick(View v) {
        ProfileAct.launchProfileJumpDefault(homeFragment.getContext(), "cashoutPage");
        EventTracker.logAnalyticsEvent(homeFragment.getContext(), "icon_withdrawable_me");
    }
}
