/*
 * Animates the text from fromNumber to the target set by withNumber, using a ValueAnimator that
 * formats each frame's value and writes it with setText. The withNumber overload that was called
 * decides the format: the int one shows whole numbers and the float one shows two decimals. Calls
 * are chained (withNumber, setDuration) before start. start cancels any earlier run, and detaching
 * from the window cancels the current one.
 */
package com.brilaria.eight.view.rise;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts up from a start value to a number (whole or with two decimals, see
 * {@link NumberType}) when {@link #start()} is called.
 */
public class RiseNumberTextView extends AppCompatTextView {

    /**
     * Value each run starts from.
     */
    private float fromNumber;

    private float number;

    /**
     * Run length in milliseconds.
     */
    private long duration = 1000;

    private NumberType numberType = NumberType.INTEGER;

    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.numberType = NumberType.DECIMAL;
        return this;
    }

    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.numberType = NumberType.INTEGER;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(format((float) animation.getAnimatedValue())));
        animator.start();
    }

    private String format(float value) {
        if (numberType == NumberType.INTEGER) {
            // The cast truncates toward zero, so a frame value of 41.9 shows 41; the final frame
            // shows the target itself.
            return String.valueOf((int) value);
        }
        // new BigDecimal(float) takes the float's exact binary value before rounding half up to
        // two places, so 0.125f, which is exact, becomes 0.13. toPlainString avoids exponent
        // notation.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops frames from calling setText on a detached view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
