/*
 * Stand-in for com.common.lib.tint.TintImageView, from the maker's private library module com.common.lib
 * (no artifact): a plain ImageView that redraws itself when ThemeUtils.refreshUI runs.
 */
package com.common.lib.tint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintImageView extends ImageView implements Tintable {

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void tint() {
        refreshDrawableState();
        invalidate();
    }
}
