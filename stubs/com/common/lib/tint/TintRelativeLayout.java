/*
 * Stand-in for com.common.lib.tint.TintRelativeLayout, from the maker's private library module com.common.lib
 * (no artifact): a plain RelativeLayout that redraws itself when ThemeUtils.refreshUI runs.
 */
package com.common.lib.tint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TintRelativeLayout extends RelativeLayout implements Tintable {

    public TintRelativeLayout(Context context) {
        super(context);
    }

    public TintRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void tint() {
        refreshDrawableState();
        invalidate();
    }
}
