/*
 * Runs the alert edit dialog. open() creates a full-width dialog anchored to the bottom, and
 * initViews wires the views and fills them from the given alert or with defaults; onClick then
 * routes every tap. The direction is held in the buyType field, while range and cycle live in
 * their widgets. save() reads all of these into a request map, posts it, and on success closes the
 * dialog, asks listDialog to reload and posts a ProductNoticeEvent. open() must run first, since
 * every view field is set there.
 */
package com.brilaria.eight.moudle.product;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.product.ProductNotice;
import com.brilaria.eight.entity.product.ProductNoticeInfo;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.rynat.xtrend.R;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/**
 * Bottom dialog that adds a price alert to a product or edits one (layout_productnotice_edit):
 * direction (up = buyType 2, down = 1), target price, floating range in points (the number on the
 * chosen range button), and how long it lasts (day = cycleType 1, week = 2). Saving reloads the
 * alert list of the dialog that opened it; an existing alert can also be deleted here.
 */
public class ProductNoticeEditor implements View.OnClickListener {

    /** Backend path that adds an alert, or changes the one given by "pid". */
    private static final String SAVE_PATH = "/news/api/quotes/reminder/save";

    private static final int BUY_TYPE_UP = 2;
    private static final int BUY_TYPE_DOWN = 1;
    private static final int CYCLE_DAY = 1;
    private static final int CYCLE_WEEK = 2;

    private final BaseActivity activity;
    private final ProductNoticeInfo noticeInfo;
    private final ProductNoticeDialog listDialog;
    /** The alert being edited; null when adding. */
    private final ProductNotice notice;
    /** Decimal places of the product's price. */
    private final int decimalPlaces;
    /** Price value of one point. */
    private final double calPointStep;

    private Dialog dialog;
    private View upView;
    private View downView;
    private EditText priceEdit;
    private View inputTipsLine;
    private RadioGroup rangeGroup;
    private CheckBox dayCheck;
    private CheckBox weekCheck;
    /**
     * Defaults to up for a new alert; initViews overwrites it from an existing one.
     */
    private int buyType = BUY_TYPE_UP;
    /**
     * True while a save request is in flight, so repeated taps on save send only one request. Both
     * callbacks clear it.
     */
    private boolean saving;

    public ProductNoticeEditor(BaseActivity activity, ProductNoticeInfo noticeInfo, ProductNoticeDialog listDialog,
                               ProductNotice notice, int decimalPlaces, double calPointStep) {
        this.activity = activity;
        this.noticeInfo = noticeInfo;
        this.listDialog = listDialog;
        this.notice = notice;
        this.decimalPlaces = decimalPlaces;
        this.calPointStep = calPointStep;
    }

    /**
     * Used for adding an alert: notice is null, so no pid is sent and the delete button is hidden.
     */
    public ProductNoticeEditor(BaseActivity activity, ProductNoticeInfo noticeInfo, ProductNoticeDialog listDialog,
                               int decimalPlaces, double calPointStep) {
        this(activity, noticeInfo, listDialog, null, decimalPlaces, calPointStep);
    }

    public void open() {
        // Nothing opens when ActivityUtils reports the activity is not alive, or when there is no
        // product info, which save() needs for excode and code.
        if (!ActivityUtils.isActivityAlive(activity) || noticeInfo == null) {
            return;
        }
        dialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.layout_productnotice_edit);
        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            w.setAttributes(params);
            w.setWindowAnimations(R.style.dialog_trade_ani);
        }
        dialog.setCancelable(true);
        initViews();
        dialog.show();
    }

    private void initViews() {
        upView = dialog.findViewById(R.id.upView);
        downView = dialog.findViewById(R.id.downView);
        priceEdit = (EditText) dialog.findViewById(R.id.edit_pnedit_price);
        inputTipsLine = dialog.findViewById(R.id.line_pn_inputtips);
        rangeGroup = (RadioGroup) dialog.findViewById(R.id.rg_pn_range);
        dayCheck = (CheckBox) dialog.findViewById(R.id.check_pn_day);
        weekCheck = (CheckBox) dialog.findViewById(R.id.check_pn_week);
        View deleteButton = dialog.findViewById(R.id.btn_delete_pn);

        upView.setOnClickListener(this);
        downView.setOnClickListener(this);
        dialog.findViewById(R.id.line_check_pn_day).setOnClickListener(this);
        dialog.findViewById(R.id.line_check_pn_week).setOnClickListener(this);
        dayCheck.setOnClickListener(this);
        weekCheck.setOnClickListener(this);
        dialog.findViewById(R.id.text_pn_left).setOnClickListener(this);
        dialog.findViewById(R.id.text_pn_right).setOnClickListener(this);
        dialog.findViewById(R.id.gobackView).setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        inputTipsLine.setVisibility(View.GONE);

        if (notice != null) {
            // Any stored buyType other than 2 is shown as down, and any cycleType other than 2 as
            // day, so unexpected values still leave exactly one choice selected.
            buyType = notice.getBuyType() == BUY_TYPE_UP ? BUY_TYPE_UP : BUY_TYPE_DOWN;
            // The stored target price is shown as it is, unrounded; only save() rounds it to the
            // product's decimals.
            priceEdit.setText(notice.getCustomizedProfit());
            selectRange(notice.getFloatUpProfit());
            setCycle(notice.getCycleType() == CYCLE_WEEK ? CYCLE_WEEK : CYCLE_DAY);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            rangeGroup.check(R.id.rb_1);
            setCycle(CYCLE_DAY);
            deleteButton.setVisibility(View.GONE);
        }
        // Runs last so that the up/down selection matches buyType in both branches; for a new
        // alert that is up.
        setBuyType(buyType);
    }

    private void setBuyType(int type) {
        buyType = type;
        upView.setSelected(type == BUY_TYPE_UP);
        downView.setSelected(type == BUY_TYPE_DOWN);
    }

    private void setCycle(int cycle) {
        // Both boxes are set every time, so exactly one stays checked. Tapping the already checked
        // box toggles it off first, and this call checks it again.
        dayCheck.setChecked(cycle == CYCLE_DAY);
        weekCheck.setChecked(cycle == CYCLE_WEEK);
    }

    /** Checks the range button whose number equals the alert's range (the first one otherwise). */
    private void selectRange(String range) {
        int[] ids = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};
        for (int id : ids) {
            RadioButton rb = (RadioButton) dialog.findViewById(id);
            // Compares digits only: a stored "20" matches a button labelled "20 points". A null
            // range skips the loop's matches and falls to the first button.
            if (rb != null && range != null && range.equals(numberIn(rb.getText()))) {
                rangeGroup.check(id);
                return;
            }
        }
        rangeGroup.check(R.id.rb_1);
    }

    /** The digits (and dot) of a button's label: "20 points" -> "20". */
    private static String numberIn(CharSequence text) {
        // Everything except digits and dots is dropped, so a label without digits gives "".
        return text == null ? "" : text.toString().replaceAll("[^0-9.]", "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upView) {
            setBuyType(BUY_TYPE_UP);
        } else if (id == R.id.downView) {
            setBuyType(BUY_TYPE_DOWN);
        } else if (id == R.id.line_check_pn_day || id == R.id.check_pn_day) {
            setCycle(CYCLE_DAY);
        } else if (id == R.id.line_check_pn_week || id == R.id.check_pn_week) {
            setCycle(CYCLE_WEEK);
        } else if (id == R.id.text_pn_right) {
            save();
        } else if (id == R.id.btn_delete_pn) {
            // For a new alert there is nothing to delete, so the button only closes the dialog (it
            // is hidden in that case anyway).
            if (notice != null) {
                // Deletion is left to the list dialog, and this dialog closes without waiting for
                // its result.
                listDialog.deleteNotice(notice);
                EventTracker.logAnalyticsEvent(activity, "delete_act_alert");
            }
            dialog.dismiss();
        } else if (id == R.id.text_pn_left || id == R.id.gobackView) {
            dialog.dismiss();
        }
    }

    /** The entered price rounded to the product's decimals, or null when it is not a number above 0. */
    private String enteredPrice() {
        String text = priceEdit.getText() == null ? "" : priceEdit.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            BigDecimal price = new BigDecimal(text);
            // Zero and negative prices are rejected just like text that is not a number.
            if (price.signum() <= 0) {
                return null;
            }
            // Rounds half up to the product's decimals: with 2 places, "1.23456" gives "1.23" and
            // "1.235" gives "1.24". A negative decimalPlaces counts as 0. toPlainString keeps
            // exponent forms out, so "1E3" with 0 places gives "1000".
            return price.setScale(Math.max(0, decimalPlaces), RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void save() {
        if (saving) {
            return;
        }
        String price = enteredPrice();
        if (price == null) {
            // The input tip row is the only error shown, and nothing is sent.
            inputTipsLine.setVisibility(View.VISIBLE);
            return;
        }
        inputTipsLine.setVisibility(View.GONE);
        // When no range button is checked the id is -1, findViewById returns null, and
        // floatUpProfit is sent empty.
        RadioButton range = (RadioButton) dialog.findViewById(rangeGroup.getCheckedRadioButtonId());
        HashMap<String, Object> req = new HashMap<>();
        if (notice != null) {
            // A pid in the request changes that alert; without one a new alert is added.
            req.put("pid", notice.getPid());
        }
        req.put("excode", noticeInfo.getExcode());
        req.put("code", noticeInfo.getCode());
        req.put("buyType", String.valueOf(buyType));
        req.put("customizedProfit", price);
        req.put("floatUpProfit", range == null ? "" : numberIn(range.getText()));
        // The cycle is read from the week box alone: unchecked means day.
        req.put("cycleType", String.valueOf(weekCheck.isChecked() ? CYCLE_WEEK : CYCLE_DAY));
        saving = true;
        HttpClientHelper.postAsyncWithCallback(activity, SAVE_PATH, req, null,
                new JsonCallback<CommonResponseBase>() {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        saving = false;
                        activity.dismissLoading();
                        // On failure the dialog stays open with the entered values, so the user
                        // can try again.
                        activity.showToastText(msg);
                    }

                    @Override
                    public void onSuccess(CommonResponseBase response) {
                        saving = false;
                        activity.dismissLoading();
                        // When success is false the dialog stays open and the server's error text
                        // is shown.
                        if (response.success) {
                            dialog.dismiss();
                            listDialog.loadNotices();
                            // The event type is 1 when adding and 3 when editing, and the event
                            // carries the edited alert, or null for a new one.
                            EventBus.getDefault().post(new ProductNoticeEvent(notice == null ? 1 : 3, notice));
                        } else {
                            activity.showToastText(response.getErrorInfo());
                        }
                    }
                }, true);
    }
}
