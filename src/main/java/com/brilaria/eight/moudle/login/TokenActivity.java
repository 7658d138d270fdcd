/*
 * Closes at once: onCreate runs the BaseActivity setup, then calls finish, adding nothing of its
 * own.
 */
package com.brilaria.eight.moudle.login;

import android.os.Bundle;

import com.brilaria.eight.base.BaseActivity;

public class TokenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
