package com.brilaria.eight.kchart.listener;

/**
 * Clicks on a K-line chart; true when the click was handled.
 */
public interface OnKChartClickListener {

    boolean onSingleClick();

    boolean onDoubleClick();

    boolean onLongPress();
}
