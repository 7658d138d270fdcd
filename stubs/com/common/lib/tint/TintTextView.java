/*
 * Stand-in for com.common.lib.tint.TintTextView, from the maker's private library module com.common.lib
 * (no artifact): a plain TextView that redraws itself when ThemeUtils.refreshUI runs.
 */
package com.common.lib.tint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TintTextView extends TextView implements Tintable {

    public TintTextView(Context context) {
        super(context);
    }

    public TintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void tint() {
        refreshDrawableState();
        invalidate();
    }
}
