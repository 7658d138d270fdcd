/*
 * Shows a single wheel of strings in the dialog built by WheelPicker and reports the confirmed
 * position and string. The setters only store values until show builds the wheel. The selection is
 * written back on confirm, so a later show starts at the last confirmed option.
 */
package com.brilaria.eight.view.picker.wheelPicker.picker;

import android.app.Activity;
import android.view.Gravity;

import com.brilaria.eight.view.picker.wheelPicker.widget.WheelView;

import java.util.Arrays;

/**
 * A bottom dialog with one wheel of option strings; confirming reports the option in the middle
 * row.
 */
public class WheelOptionPicker {

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, String option);
    }

    private final Activity activity;

    private final String[] options;

    /**
     * Passed to the wheel as its offset, so the default shows five rows.
     */
    private int itemCount = 2;

    private int selectedItem;

    private int textSize = 16;

    private int gravity = Gravity.BOTTOM;

    private OnOptionSelectedListener onOptionSelectedListener;

    public WheelOptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        // A null array becomes empty, which makes show do nothing.
        this.options = options == null ? new String[0] : options;
    }

    /**
     * Rows shown above and below the selected one.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSelectedItem(int position) {
        this.selectedItem = position;
    }

    public void setTextSize(int sp) {
        this.textSize = sp;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || options.length == 0) {
            return;
        }
        final WheelView wheelView = new WheelView(activity);
        wheelView.setOffset(itemCount);
        wheelView.setTextSize(textSize);
        // The wheel clamps an out-of-range start position into the list.
        wheelView.setItems(Arrays.asList(options), selectedItem);
        WheelPicker.showDialog(activity, gravity, wheelView, () -> {
            selectedItem = wheelView.getSelectedIndex();
            if (onOptionSelectedListener != null) {
                // The wheel's index stays within the options, so it can index the array directly.
                onOptionSelectedListener.onOptionSelected(selectedItem, options[selectedItem]);
            }
        });
    }
}
