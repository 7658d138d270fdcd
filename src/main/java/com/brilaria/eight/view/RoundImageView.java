/*
 * Clips the normal ImageView drawing to a rounded rectangle the size of the view, rebuilding the
 * path on each draw so the clip follows size changes.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (4dp unless set with {@link #setRadius}).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    private final RectF rect = new RectF();

    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default radius of 4dp in pixels; setRadius takes pixels as they are.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius, or a view with no size yet, draws without clipping.
        if (radius > 0 && getWidth() > 0 && getHeight() > 0) {
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Saving before the clip and restoring after keeps the clip from affecting anything
            // drawn on this canvas later.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
