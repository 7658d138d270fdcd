package com.brilaria.eight.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose startScroll durations are multiplied by a factor. Fling is not overridden.
 */
public class DurationScaleScroller extends Scroller {
    private double durationScale = 1.0D;  // 滑动时长的倍数

    public DurationScaleScroller(Context context) {
        super(context);
    }

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * set the scaling scale of custom duration
     * @param scale the factor applied to the scroll duration
     */
    public void setDurationScale(double scale) {
        // 1.0 keeps the requested duration. No range check is made.
        durationScale = scale;
    }

    /**
     * Example: 250ms at scale 2.0 becomes 500ms. The cast to int truncates any fraction.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // apply scaled duration
        super.startScroll(startX, startY, dx, dy, (int)(duration * durationScale));
    }
}
