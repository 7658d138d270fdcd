/*
 * Shows a bottom sheet dialog that collects a free-text reason for an entrust order and posts it
 * to the server. showReasonDialog builds the views and wires the listeners. The commit button
 * calls submitReason, which sends the entrust id and the typed text. It hands the dialog to a
 * ReasonUpdateCallback, so the dialog closes only after a successful reply. Back and cancel just
 * dismiss the dialog without sending a request.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.entrust.EntrustObj;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class EntrustReasonDialog {
    private static void onBackClick(Dialog dialog, View v) {
        dialog.dismiss();
    }
    private static void onCancelClick(Dialog dialog,View v) {
        dialog.dismiss();
    }

    /**
     * Sends the reason exactly as typed. Once the field has been edited, commit stays enabled only
     * while the text is non-empty, so an empty reason is normally not sent.
     */
    private static void submitReason(EntrustObj entrustObj,EditText et, Dialog dialog, View v) {

        Map<String, String> params = new HashMap<>();
        params.put("entrustId", String.valueOf(entrustObj.getId()));
        params.put("reason", et.getText().toString());
        HttpClient.request("/app/whwp/exchange/entrust/update/reason"
                , params,new ReasonUpdateCallback(dialog));
    }


    public static void showReasonDialog(Context ctx,EntrustObj entrustObj,CharSequence text) {
        Dialog dialog = new Dialog(ctx, R.style.dialog_trade);
        dialog.setContentView(R.layout.dialog_copy_place_success);
        EditText et = dialog.findViewById(R.id.et);
        TextView tv = dialog.findViewById(R.id.tv);
        View btnCommit = dialog.findViewById(R.id.btn_commit);
        tv.setText(text);
        dialog.findViewById(R.id.gobackView).setOnClickListener(v -> onBackClick(dialog, v));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(dialog, v));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked again on every edit, so clearing the field disables commit again.
                boolean empty = StringUtils.isEmpty(s.toString());
                btnCommit.setEnabled(!empty);
            }
        });
        btnCommit.setOnClickListener(v -> submitReason(entrustObj,et, dialog, v));

        // Anchors the dialog to the bottom with the slide animation style and sets the window
        // attributes to full width before show.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_trade_ani);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();

    }
}
