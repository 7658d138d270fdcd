/*
 * Stand-in for com.common.lib.tint.TintFrameLayout, from the maker's private library module com.common.lib
 * (no artifact): a plain FrameLayout that redraws itself when ThemeUtils.refreshUI runs.
 */
package com.common.lib.tint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TintFrameLayout extends FrameLayout implements Tintable {

    public TintFrameLayout(Context context) {
        super(context);
    }

    public TintFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void tint() {
        refreshDrawableState();
        invalidate();
    }
}
