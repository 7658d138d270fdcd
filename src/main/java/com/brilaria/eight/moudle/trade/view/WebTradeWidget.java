/*
 * A FrameLayout with no behaviour of its own; the three constructors only call the framework ones,
 * so the view can be built in code or inflated from a layout.
 */
package com.brilaria.eight.moudle.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the trade panel shown over a web page.
 */
public class WebTradeWidget extends FrameLayout {

    public WebTradeWidget(Context context) {
        super(context);
    }

    public WebTradeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebTradeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
