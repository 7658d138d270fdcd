/*
 * Displays the pending-profile screen: it sets the layout and title and does nothing else.
 */
package com.brilaria.eight.moudle.me.profile;

import android.os.Bundle;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;

public class ProfilePendingAct extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_profile_pending);
        setTitle(getString(R.string.s4_1));
    }

}
