/*
 * Callback for scroll position changes of an ObservableScrollView.
 */
package com.brilaria.eight.moudle.listener;

import com.brilaria.eight.view.widget.ObservableScrollView;

public interface OnScrollChangedListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
