/*
 * Stand-in for com.common.lib.tint.TintLinearLayout, from the maker's private library module com.common.lib
 * (no artifact): a plain LinearLayout that redraws itself when ThemeUtils.refreshUI runs.
 */
package com.common.lib.tint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TintLinearLayout extends LinearLayout implements Tintable {

    public TintLinearLayout(Context context) {
        super(context);
    }

    public TintLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void tint() {
        refreshDrawableState();
        invalidate();
    }
}
