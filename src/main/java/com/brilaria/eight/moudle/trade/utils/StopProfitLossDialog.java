/*
 * Shows a bottom-anchored dialog where the user adjusts the stop-profit and stop-loss of one trade
 * order and sets a deferral flag, then reports the result through ConfirmListener. The constructor
 * builds the window and calls setupViews, which wires the deferral switch, hands the order to
 * SeekBarUtilV2 and attaches the button handlers. showOrder later rebinds the same views to
 * another order and shows the dialog. On confirm, the stop values are read back from the seek bar
 * view and passed to the listener together with deferredFlag.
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
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.SeekBarUtil;
import com.brilaria.eight.tools.trade.SeekBarUtilV2;

/**
 * 用于设置止盈止损, 弹窗样式
 */
public class StopProfitLossDialog {

    /**
     * Set to "1" or "0" only by the switch handler. When the order's isJuan is "1" the handler is
     * never attached, so the flag stays "" and onConfirm receives "".
     */
    String deferredFlag = "";

    TradeOrder order;
    Dialog dialog;
    //--defer--
    Switch deferSwitch;
    View deferredView;

    BaseActivity activity;
    /**
     * Read directly in onPositiveClick to get the final stop values; seekBarUtil only wraps this
     * same view to configure and bind it.
     */
    SeekBarUtilV2.StopProfitLossSeekBar profitLossSeekBar;
    SeekBarUtilV2 seekBarUtil;

    public StopProfitLossDialog(BaseActivity activity, TradeOrder order){
        this.activity = activity;
        this.order = order;
        dialog = new Dialog(activity, R.style.dialog_trade);
        // The content view must be set before setupViews, because every findViewById there
        // searches this layout.
        dialog.setContentView(R.layout.app_dialog_setpro);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialog_trade_ani);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setupViews();
    }

    private void setupViews(){
        deferredView = dialog.findViewById(R.id.deferredView);
        deferSwitch = dialog.findViewById(R.id.imgDeferredSwitch);
        // The switch is checked before the listener is attached, so setChecked here fires no
        // callback. The handler is then invoked by hand to initialise deferredFlag and the tip
        // visibility.
        if (!"1".equals(order.getIsJuan())) {
            deferredView.setVisibility(View.GONE);
            final TextView tv = dialog.findViewById(R.id.tv_defer_tip);
            final boolean checked = "1".equals(order.getIsDeferred());
            deferSwitch.setChecked(checked);
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
                onDeferredChecked(tv, buttonView, isChecked);
            };
            //第一次显示后不会回调checkedChanged，主动执行一次
            onCheckedChangeListener.onCheckedChanged(null, checked);
            deferSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            deferredView.setVisibility(View.GONE);
        }
        TextView tv_overnight = dialog.findViewById(R.id.tv_overnight);
        // Shows the s6_22 string filled with dayDeferred joined to ykUnit, wrapped in parentheses.
        tv_overnight.setText("(" + tv_overnight.getResources().getString(R.string.s6_22, order.getDayDeferred() + order.getYkUnit()) + ")");
        profitLossSeekBar = dialog.findViewById(R.id.stopProfitLossSeekBar);
        seekBarUtil = new SeekBarUtilV2(profitLossSeekBar);
        boolean isJuan = "1".equals(order.getIsJuan());
        seekBarUtil.setVoucherMode(isJuan);
        // A missing order number falls back to "0". A non-numeric value throws
        // NumberFormatException out of the constructor.
        int dotCount = Integer.parseInt(StringUtils.orDefault(order.getOrderNumber(), "0"));
        seekBarUtil.setMode(dotCount);
        // sourcePage is a static field on SeekBarUtil, so the value set here is shared with every
        // other user of that class.
        if (order instanceof TradeEntrustOrder) {
            SeekBarUtil.sourcePage = "order";
        } else {
            SeekBarUtil.sourcePage = "hold";
        }
        seekBarUtil.bindStopLoss(order);
        seekBarUtil.bindStopProfit(order);
        // The reference price is the order's create price, or the entrust price for entrust
        // orders. Any exception, including a non-numeric type, is only printed, and setup
        // continues without that refresh.
        try {
            String currIndexStr = order.getCreatePrice();
            if (order instanceof TradeEntrustOrder) {
                currIndexStr = ((TradeEntrustOrder) order).getEntrustPrice();
            }
            seekBarUtil.refreshAll(order, currIndexStr, Integer.parseInt(order.getType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.findViewById(R.id.gobackView).setOnClickListener(v -> {
            onGobackClick(v);
        });
        Button mNeg = dialog.findViewById(R.id.btnNeg);
        Button mPos = dialog.findViewById(R.id.btnPos);
        mNeg.setOnClickListener(v -> {
            onNegativeClick(v);
        });
        mPos.setOnClickListener(v -> {
            onPositiveClick(v);
        });
        dialog.setCancelable(true);
    }

    /**
     * Checked gives flag "1" and hides the tip. INVISIBLE keeps its space, so the layout does not
     * shift when the switch toggles.
     */
    private void onDeferredChecked(TextView tv, CompoundButton buttonView, boolean isChecked) {
        deferredFlag = isChecked ? "1" : "0";
        tv.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
    }

    private void onGobackClick(View v) {
        dialog.dismiss();
    }

    private void onNegativeClick(View v) {
        dialog.dismiss();
    }
    /**
     * With no logged-in user the method returns and the dialog stays open. Otherwise the dialog is
     * dismissed first, and the listener, if one is set, gets the profit and loss pips from the
     * seek bar.
     */
    private void onPositiveClick(View v) {
        UserInfoDao userInfoDao = new UserInfoDao(activity);
        if (!userInfoDao.hasUser()) {
            return;
        }
        dialog.dismiss();

        if(confirmListener != null){
            String sp = profitLossSeekBar.getStopProfitPips(order);
            String sl = profitLossSeekBar.getStopLossPips(order);
            confirmListener.onConfirm(sp,sl, deferredFlag);
        }
    }

    private void onDeferredCheckChanged(TextView tv, CompoundButton buttonView, boolean isChecked) {
        deferredFlag = isChecked ? "1" : "0";
        tv.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
    }

    public void setConfirmListener(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    ConfirmListener confirmListener;


    public interface ConfirmListener{
        void onConfirm(String stopProfit,String stopLoss, String deferredFlag);
    }

    /**
     * A call while the dialog is already showing is ignored. Otherwise the order is replaced, the
     * switch and the seek bar's mode and stop bindings are rebound, and the dialog is shown.
     */
    public void showOrder(TradeOrder order) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        this.order = order;
        if (!"1".equals(order.getIsJuan())) {
            deferredView.setVisibility(View.GONE);
            final TextView tv = dialog.findViewById(R.id.tv_defer_tip);
            final boolean checked = "1".equals(order.getIsDeferred());
            // The listener installed by the earlier call is still attached here. setChecked
            // therefore fires it when the state changes, before the manual call below repeats the
            // update.
            deferSwitch.setChecked(checked);
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
                onDeferredCheckChanged(tv, buttonView, isChecked);
            };
            //第一次显示后不会回调checkedChanged，主动执行一次
            onCheckedChangeListener.onCheckedChanged(null, checked);
            deferSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        } else {
            deferredView.setVisibility(View.GONE);
        }
        boolean isJuan = "1".equals(order.getIsJuan());
        seekBarUtil.setVoucherMode(isJuan);
        int dotCount = Integer.parseInt(StringUtils.orDefault(order.getOrderNumber(), "0"));
        seekBarUtil.setMode(dotCount);
        seekBarUtil.bindStopLoss(order);
        seekBarUtil.bindStopProfit(order);
        dialog.show();
    }
}
