package com.brilaria.eight.moudle.funds;

import com.brilaria.eight.tools.DialogUtils;

/**
 * Told when the confirm button of a message dialog is pressed; true keeps the dialog open.
 */
public interface ConfirmCallback extends DialogUtils.DialogResultCallback {

    boolean callback(DialogMessageDefine data);

    @Override
    default void onConfirm(Object extra) {
        callback(extra instanceof DialogMessageDefine ? (DialogMessageDefine) extra : null);
    }
}
