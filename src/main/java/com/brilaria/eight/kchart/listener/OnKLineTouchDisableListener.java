package com.brilaria.eight.kchart.listener;

/**
 * Told when the user touches a K-line chart whose touch handling is switched off.
 */
public interface OnKLineTouchDisableListener {

    void event();
}
