/*
 * An animator loops phase from 0 to 1 every 900 ms, and each update redraws the view. onDraw turns
 * the phase into three bar heights. Attach, detach and visibility changes start or stop the
 * animator, so it runs only while the view is attached and visible. start does nothing while an
 * animator exists, and stop clears the field so the next start builds a fresh one.
 */
package com.brilaria.eight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The "live now" mark of a row: a few bars whose heights rise and fall while the view is shown.
 */
public class MyEffectView extends View {

    private static final int BAR_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator animator;

    /**
     * Place in the wave cycle, from 0 to 1, written only by the animator's update listener.
     */
    private float phase;

    public MyEffectView(Context context) {
        this(context, null);
    }

    public MyEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF4164"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width in 2 × 3 − 1 = 5 equal slots: bar, gap, bar, gap, bar. For
        // example, a width of 50 gives a slot of 10 and bars starting at 0, 20 and 40.
        float slot = width / (float) (BAR_COUNT * 2 - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar follows the same wave, a third of a period after the previous one.
            double wave = Math.sin(2 * Math.PI * (phase + i / (float) BAR_COUNT));
            // (wave + 1) / 2 maps the sine into the range 0 to 1, so a bar spans 35% to 100% of
            // the height. With a height of 40, a wave of −1 gives 14 and a wave of 1 gives 40.
            float barHeight = height * (0.35f + 0.65f * (float) ((wave + 1) / 2));
            float left = getPaddingLeft() + i * 2 * slot;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - barHeight, left + slot, bottom, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of an ancestor also arrive here. The attached check keeps a visible
        // but detached view from starting.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the endless animator from running and invalidating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    private void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
