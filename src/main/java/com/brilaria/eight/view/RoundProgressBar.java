/*
 * Draws a ring and a progress arc sized to the smaller side of the view and centred in it.
 * setProgressInternal keeps the value within 0 and max; setProgress and the animation both go
 * through it, and each change posts a redraw. animateProgress runs a Runnable on a main-looper
 * Handler that steps the value until it reaches the target or max. setProgress, a new animation
 * and detaching from the window all cancel the running one through stopAnimation.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress (0 to max, 100 by default): a grey ring with the progress drawn as an arc
 * from the top, clockwise. {@link #animateProgress} counts up to a value step by step.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int max = 100;

    private int progress;

    private float roundWidth;

    private int roundColor = Color.parseColor("#E6E6E6");

    private int roundProgressColor = Color.parseColor("#FFB400");

    /**
     * The step task now posted, null when idle; stopAnimation removes it from the handler.
     */
    private Runnable animation;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ring stroke width, 4dp in pixels.
        roundWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval, so the oval is inset by half the stroke on each side
        // to keep the ring inside the square. Example: a 100x80 view with an 8px stroke gives size
        // 80 and an oval from 14,4 to 86,76.
        float half = roundWidth / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        oval.set(left, top, left + size - roundWidth, top + size - roundWidth);

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);

        // The sweep is progress/max of 360 degrees from -90, the top; max 0 skips it, so no
        // division by zero. Example: 25 of 100 sweeps 90 degrees.
        if (max > 0 && progress > 0) {
            paint.setColor(roundProgressColor);
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        // postInvalidate rather than invalidate lets the call come from any thread.
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Sets the progress at once (stopping a running animation), kept within 0 and max.
     */
    public synchronized void setProgress(int progress) {
        stopAnimation();
        setProgressInternal(progress);
    }

    private void setProgressInternal(int value) {
        // Values below 0 are stored as 0 and values above max as max.
        this.progress = Math.max(0, Math.min(value, max));
        postInvalidate();
    }

    /**
     * Counts the progress up from 0 to target, adding step every stepDelayMillis; onEnd (may be
     * null) runs once the target is reached.
     */
    public void animateProgress(final int stepDelayMillis, final int target, final int step, final Runnable onEnd) {
        stopAnimation();
        // Every animation starts from 0, whatever the progress was.
        setProgressInternal(0);
        animation = new Runnable() {
            @Override
            public void run() {
                // A step below 1 counts as 1 so the value always moves, and the last step is cut
                // to the target. Example: step 30, target 100 gives 30, 60, 90, 100.
                int next = Math.min(progress + Math.max(step, 1), target);
                setProgressInternal(next);
                // Also stops at max, since the clamped value could never reach a higher target;
                // onEnd runs in that case too.
                if (next < target && progress < max) {
                    // A negative delay is used as zero.
                    handler.postDelayed(this, Math.max(stepDelayMillis, 0));
                } else {
                    animation = null;
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            }
        };
        handler.postDelayed(animation, Math.max(stepDelayMillis, 0));
    }

    private void stopAnimation() {
        if (animation != null) {
            handler.removeCallbacks(animation);
            animation = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
