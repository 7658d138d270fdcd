/*
 * Receives the trade password from the password dialog, puts its encrypted form into the
 * fragment's shared requestParams, and submits the withdrawal.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.tools.CryptoUtils;

class PasswordHandler implements Handler.Callback {
    final CashOutBankCardFragment fragment;

    PasswordHandler(CashOutBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            // msg.obj is cast to String as the typed password; a failed cast or encryption is only
            // printed, and then nothing is submitted.
            fragment.requestParams.put("password", CryptoUtils.encrypt((String) msg.obj));
            fragment.submitWithdraw(fragment.requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
