/*
 * Shows a bottom sheet where the user turns deferral of a trade order on or off and confirms the
 * choice. The constructor builds a full-width dialog anchored to the bottom and wires its views
 * from the order. The switch starts from the order's deferred flag, a tip shows while deferral is
 * off, and the overnight text shows the order's deferred-day value with its unit. Confirm passes
 * the order's stop profit and stop loss points, the new flag, the order's slType and 3 to the
 * OrderEditDialog.Callback given by setCallback.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.tools.trade.SeekBarUtil;

/**
 * 是否递延 递延时间tips 费用天数
 */

public class DeferDialog {

    private Dialog dialog;
    private BaseActivity activity;
    private TradeOrder order;
    private OrderEditDialog.Callback callback;
    View deferredView;
    Switch deferSwitch;
    private SeekBarUtil seekBar;

    public DeferDialog(BaseActivity activity, TradeOrder order) {
        this.activity = activity;
        this.order = order;
        this.dialog = new Dialog(activity, R.style.dialog_trade);
        dialog.setContentView(R.layout.app_dialog_set_defer);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialog_trade_ani);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        initViews();
    }

    private void initViews() {
        deferredView = dialog.findViewById(R.id.deferredView);

        Switch deferSwitch = dialog.findViewById(R.id.imgDeferredSwitch);
        TextView tvDeferTips = dialog.findViewById(R.id.tv_defer_tip);
        // The flag counts as on only when it equals "1"; any other value, including null, starts
        // the switch off.
        boolean tmp = "1".equals(order.getIsDeferred());
        deferSwitch.setChecked(tmp);
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            updateTip(tvDeferTips, buttonView, isChecked);
        };
        // The listener is run once by hand so the tip matches the starting switch state; the null
        // view is harmless because updateTip never reads buttonView.
        listener.onCheckedChanged(null, tmp);
        deferSwitch.setOnCheckedChangeListener(listener);
        // The switch is stored in the field so onConfirm can read its final state.
        this.deferSwitch = deferSwitch;

        TextView tvDay = dialog.findViewById(R.id.tv_overnight);
        // The day value and unit are joined, formatted into the string resource, and wrapped in
        // parentheses.
        tvDay.setText("("+tvDay.getResources().getString(R.string.s6_22,order.getDayDeferred() + order.getYkUnit())+")");
        dialog.findViewById(R.id.gobackView).setOnClickListener(DeferDialog.this::onGoBack);

        Button negButton = dialog.findViewById(R.id.btnNeg);
        Button posButton = dialog.findViewById(R.id.btnPos);
        negButton.setOnClickListener(DeferDialog.this::onCancel);
        posButton.setOnClickListener(DeferDialog.this::onConfirm);

        dialog.setCancelable(true);
    }

    private static void updateTip(TextView tvTip, CompoundButton buttonView, boolean isChecked) {
        tvTip.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
    }

    private void onGoBack(View v) {
        dialog.dismiss();
    }

    private void onCancel(View v) {
        dialog.dismiss();
    }

    /**
     * Without a logged-in user the click does nothing and the dialog stays open. Otherwise the
     * dialog closes first, and then the callback, if set, receives the points as strings, the
     * switch as "1" or "0", and 3 as the last argument.
     */
    private void onConfirm(View v) {
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        if (!userInfoDao.hasUser()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(
                    String.valueOf(order.getStopProfitPoint()), String.valueOf(order.getStopLossPoint()),
                    deferSwitch.isChecked() ? "1" : "0", order.getSlType(), 3
            );
        }
    }

    public void setCallback(OrderEditDialog.Callback callback) {
        this.callback = callback;
    }

    public void show() {
        // Returns early if the dialog is already showing, so repeated calls don't try to show it
        // again.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog.show();
    }
}
