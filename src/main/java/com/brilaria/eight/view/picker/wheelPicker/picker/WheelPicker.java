/*
 * Holds a generic one-wheel picker and the dialog builder it shares with the date and option
 * pickers. The picker copies its items, shows them as strings in a WheelView and, on confirm, maps
 * the wheel's index back to the original item. showDialog puts any content view under a
 * cancel/confirm bar in a full-width dialog placed at the given gravity.
 */
package com.brilaria.eight.view.picker.wheelPicker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilaria.eight.view.picker.wheelPicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with one wheel of items (shown by their toString()). Confirming reports the
 * item in the middle row to the {@link OnItemSelectedListener}.
 */
public class WheelPicker<T> {

    /**
     * Both methods are called when the user confirms; implement the one you need.
     */
    public interface OnItemSelectedListener<T> {

        default void onItemSelected(int position, T item) {
        }

        default void onItemPicked(int position, T item) {
        }
    }

    protected final Activity activity;

    /**
     * Own copy of the constructor's list, so later changes to the caller's list do not show up
     * here.
     */
    private final List<T> items = new ArrayList<>();

    private int offset = 2;

    private int selectedIndex;

    /**
     * Passed to the wheel as its cycle setting.
     */
    private boolean loopDisabled = true;

    private int gravity = Gravity.BOTTOM;

    private OnItemSelectedListener<T> onItemSelectedListener;

    private WheelView wheelView;

    public WheelPicker(Activity activity, List<T> items) {
        this.activity = activity;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Sets the same field as setOnItemSelectedListener, so whichever is called last wins.
     */
    public void setOnItemPickListener(OnItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLoopDisabled(boolean loopDisabled) {
        this.loopDisabled = loopDisabled;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes are ignored, including -1 from setSelectedItem for an absent item.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Reflects the last confirm or setter call, not a wheel that is still being scrolled.
     */
    public T getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void show() {
        if (activity == null || activity.isFinishing() || items.isEmpty()) {
            return;
        }
        wheelView = new WheelView(activity);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(loopDisabled);
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            // String.valueOf turns a null item into "null" instead of throwing.
            labels.add(String.valueOf(item));
        }
        wheelView.setItems(labels, selectedIndex);
        showDialog(activity, gravity, wheelView, () -> {
            selectedIndex = wheelView.getSelectedIndex();
            if (onItemSelectedListener != null) {
                T item = items.get(selectedIndex);
                // On the same listener, onItemPicked is called before onItemSelected.
                onItemSelectedListener.onItemPicked(selectedIndex, item);
                onItemSelectedListener.onItemSelected(selectedIndex, item);
            }
        });
    }

    /**
     * Shows content under a cancel / confirm bar in a dialog at the given gravity; onConfirm runs
     * when confirm is tapped, then the dialog closes.
     */
    static Dialog showDialog(Activity activity, int gravity, View content, final Runnable onConfirm) {
        final Dialog dialog = new Dialog(activity);
        // Has to come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = activity.getResources().getDisplayMetrics().density;
        // 16dp in pixels; the buttons' vertical padding is half of this.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        // Cancel only closes the dialog; onConfirm is not run.
        cancel.setOnClickListener(v -> dialog.dismiss());
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView confirm = new TextView(activity);
        confirm.setText(android.R.string.ok);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(v -> {
            // onConfirm runs only from this button; closing the dialog by cancel or back never
            // runs it.
            dialog.dismiss();
            onConfirm.run();
        });
        bar.addView(confirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window drops the default dialog frame, so only the white root shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // Set after setContentView so the window spans the full width and wraps its content
            // height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
