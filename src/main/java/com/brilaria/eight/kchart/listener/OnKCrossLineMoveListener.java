package com.brilaria.eight.kchart.listener;

import com.brilaria.eight.kchart.entity.KCandleObj;

/**
 * Follows the cross line of a K-line chart.
 */
public interface OnKCrossLineMoveListener {

    void onCrossLineMove(KCandleObj candle);

    void onCrossLineHide();
}
