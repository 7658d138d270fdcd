/*
 * Shows a modal text-entry dialog over a live Activity and passes the typed text back through a
 * Handler.Callback. The static show method builds the dialog, sizes its window from the screen
 * width and wires two buttons. Cancel only dismisses. Commit reads the EditText, dismisses, and
 * then delivers the text as the obj of a pooled Message. No state is kept between calls, and each
 * call builds a new Dialog.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.ActivityUtils;

public class CancelCopyDialog {

    public static void show(final Activity activity, final Handler.Callback callback) {
        // Returns without showing anything when the activity is no longer alive, so no dialog is
        // attached to a window that is going away.
        if (ActivityUtils.isActivityAlive(activity) == false) {
            return;
        }
        final  Dialog dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.entrust_dlg_cancel_copy);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int sw = dm.widthPixels;

        // The 270dp dimension is used as the width unless it reaches 90% of the screen width, in
        // which case 75% of the screen is used. For example, on a 720px screen a 270dp value of
        // 810px is at least 648px, so the width becomes 540px.
        int width = (int) activity.getResources().getDimension(R.dimen.margin_270dp);
        if(width >= sw * 0.9){
            width = (int)(sw * 0.75);
        }
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog, v);
            }
        });
        dialog.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitText(dialog, callback, v);
            }
        });

        dialog.show();
    }

    private static void submitText(Dialog dialog, Handler.Callback callback, View v) {
        EditText et = (EditText) dialog.findViewById(R.id.et);
        // The text is read before dismissing, and the callback then runs synchronously on the
        // click; a null callback would throw here.
        String remake = et.getText().toString();
        dialog.dismiss();

        Message msg = Message.obtain();
        msg.obj = remake;
        callback.handleMessage(msg);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
