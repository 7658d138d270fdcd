/*
 * showDialog is the only entry point. It returns without effect for a finishing activity or a null
 * order, hands type 3 to DeferDialog, and otherwise builds a bottom-anchored, full-width dialog
 * that initViews wires up. The three stop-loss rows share one selection handler, and optionOf maps
 * each row back to its mode by identity. onConfirm turns the checked rows' seek positions into
 * price distances using the order's minimum move point. binding and stopLossViews exist only after
 * a non-type-3 showDialog call.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.StopLossProfitBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.trade.view.StopLossProfitView;
import com.brilaria.eight.service.DecimalMath;
import com.rynat.xtrend.R;

import java.util.Arrays;
import java.util.List;

/**
 * Edits a held order: type 0 take-profit and stop-loss, 1 take-profit, 2 stop-loss (layout
 * dialog_stoploss_profit_new), 3 overnight (DeferDialog). The stop-loss is one of three modes
 * (from the open price, the latest price or the best price); only one can be checked, and its
 * mode is the slType sent back. Confirm hands stop profit, stop loss (as price distances),
 * deferred ("1"/"0"), slType and the edit type (updateType) to the listener.
 */
public class OrderEditDialog {

    public interface Callback {
        void onResult(String stopProfit, String stopLoss, String deferred, int slType, int updateType);
    }

    private final BaseActivity activity;
    private final TradeOrder order;
    private final int type;
    private Callback callback;
    private Dialog dialog;
    private StopLossProfitBinding binding;
    private List<StopLossProfitView> stopLossViews;

    public OrderEditDialog(BaseActivity activity, TradeOrder order, int type) {
        this.activity = activity;
        this.order = order;
        this.type = type;
    }

    public void setOnSubmitListener(Callback callback) {
        this.callback = callback;
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing() || order == null) {
            return;
        }
        // Type 3 is checked before the showing guard, so each call opens a new DeferDialog. The
        // callback is passed at this point, so setOnSubmitListener must be called first.
        if (type == 3) {
            DeferDialog deferDialog = new DeferDialog(activity, order);
            deferDialog.setCallback(callback);
            deferDialog.show();
            return;
        }
        // While the dialog is visible, a second call is ignored; once it is dismissed, the next
        // call builds a new Dialog and binding.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity, R.style.dialog_trade);
        binding = StopLossProfitBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialog_trade_ani);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        initViews();
        dialog.show();
    }

    private void initViews() {
        // Type 0 shows both sections. A hidden section is still read by onConfirm: with type 1,
        // the stop-loss row checked at start still supplies stopLoss.
        binding.lineStopProfit.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        binding.lineStopLoss.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        binding.takeprofitOpenprice.setOptionType(StopLossProfitView.MODE_PROFIT, order);

        binding.stoplossMoveOpenprice.setOptionType(StopLossProfitView.MODE_OPEN, order);
        binding.stoplossMoveBestprice.setOptionType(StopLossProfitView.MODE_PENDING, order);
        binding.stoplossMoveLastestprice.refreshOrder(order, Integer.parseInt(order.getType()));   // its side, before its quote is read
        binding.stoplossMoveLastestprice.setOptionType(StopLossProfitView.MODE_HOLD, order);
        stopLossViews = Arrays.asList(binding.stoplossMoveOpenprice, binding.stoplossMoveBestprice,
                binding.stoplossMoveLastestprice);
        // The order's own mode starts checked (the open price when it has none); checking one
        // row clears the others.
        int slType = order.getSlType() <= 0 ? StopLossProfitView.MODE_OPEN : order.getSlType();
        // If the order's slType matches none of the three modes, no row starts checked; onConfirm
        // then sends stopLoss "0" with the order's own slType.
        for (StopLossProfitView view : stopLossViews) {
            view.setShowCheckView(true);
            view.setSelect2Option(optionOf(view) == slType);
            // The handler gets the mode a row reports and unchecks every other checked row with a
            // different mode; the reporting row keeps its own state.
            view.setOnCheckViewSelect(this::onStopLossModeSelected);
        }

        // The overnight switch belongs to DeferDialog (type 3); here it stays hidden.
        binding.lineOvernight.setVisibility(View.GONE);
        binding.tvDeferTip.setVisibility(View.GONE);
        binding.lineSlTitleShowhide.setOnClickListener(v -> {
            // Both rows follow the best-price row's visibility. Hiding does not uncheck them, so a
            // hidden checked row still sets the stop-loss.
            boolean show = binding.stoplossMoveBestprice.getVisibility() != View.VISIBLE;
            binding.stoplossMoveBestprice.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.stoplossMoveLastestprice.setVisibility(show ? View.VISIBLE : View.GONE);
        });

        binding.gobackView.setOnClickListener(v -> dialog.dismiss());
        binding.btnNeg.setOnClickListener(v -> dialog.dismiss());
        binding.btnPos.setOnClickListener(v -> onConfirm());
        dialog.setCancelable(true);
    }

    /**
     * Matching is by reference. Any view that is not one of these two rows, including the
     * open-price row, maps to MODE_OPEN.
     */
    private int optionOf(StopLossProfitView view) {
        if (view == binding.stoplossMoveBestprice) {
            return StopLossProfitView.MODE_PENDING;
        } else if (view == binding.stoplossMoveLastestprice) {
            return StopLossProfitView.MODE_HOLD;
        }
        return StopLossProfitView.MODE_OPEN;
    }

    private void onStopLossModeSelected(int optionType) {
        for (StopLossProfitView view : stopLossViews) {
            if (optionOf(view) != optionType && view.isCheckSelected()) {
                view.setSelect2Option(false);
            }
        }
    }

    private String distance(StopLossProfitView view) {
        // The distance is seek progress times the minimum move point, then normalised; for
        // example, a progress of 25 with a move point of 0.01 gives 0.25 before normalising.
        return DecimalMath.normalizeDouble(DecimalMath.multiply2(view.getSeekProgress(), order.getMinMovePoint()));
    }

    private void onConfirm() {
        // Without a logged-in user the dialog stays open and nothing is reported.
        if (!new UserInfoDao(activity).hasUser()) {
            return;
        }
        // The dialog closes even when no listener is set, and in that case nothing is reported.
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        String stopProfit = distance(binding.takeprofitOpenprice);
        String stopLoss = "0";
        int slType = order.getSlType();
        // The loop does not stop early. If several rows are checked, the last one in the order
        // open, best, latest wins.
        for (StopLossProfitView view : stopLossViews) {
            if (view.isCheckSelected()) {
                stopLoss = distance(view);
                slType = optionOf(view);
            }
        }
        // Only an exact "1" is kept; null or any other value is reported as "0". The overnight
        // switch is hidden here, so this dialog never changes it.
        String deferred = "1".equals(order.getIsDeferred()) ? "1" : "0";
        callback.onResult(stopProfit, stopLoss, deferred, slType, type);
    }
}
