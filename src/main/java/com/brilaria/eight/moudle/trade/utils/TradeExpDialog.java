/*
 * Shows a non-cancelable two-button prompt over a running Activity. Commit dismisses the dialog
 * and then calls the optional callback with a null Message. Cancel logs an analytics event and
 * only dismisses. Each call builds a new Dialog.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.EventTracker;

/**
 * 交易相关的提示对话框
 */
public class TradeExpDialog {


    public static void show(Activity activity, final Handler.Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.trade_dlg_trade_exp);
        Button button = (Button) dialog.findViewById(R.id.btn_commit);
        // Each button is wired only if the layout contains it, so a missing view is skipped rather
        // than causing a crash.
        if(button != null){
            button.setText(R.string.s13_31);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(callback != null){
                        // The callback gets a null Message, so it can only react to the click and
                        // must not read fields from the message.
                        callback.handleMessage(null);
                    }
                }
            });
        }

        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        if(btn_cancel != null){
            btn_cancel.setText(R.string.s13_32);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.logAnalyticsEvent(v.getContext(),"get_leverage_push");
                    dialog.dismiss();
                }
            });
        }
        // Back presses and outside taps are ignored, so the user must choose one of the buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
