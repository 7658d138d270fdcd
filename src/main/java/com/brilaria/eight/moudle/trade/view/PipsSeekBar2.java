package com.brilaria.eight.moudle.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the stop-loss / take-profit settings with a label (the amount) that moves along
 * with the thumb. The label must share its parent's left edge with this bar.
 */
public class PipsSeekBar2 extends AppCompatSeekBar {

    private TextView labelView;

    public PipsSeekBar2(Context context) {
        super(context);
    }

    public PipsSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PipsSeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabelView(TextView labelView) {
        this.labelView = labelView;
        updateLabelPosition();
    }

    /**
     * Same as {@link #setLabelView}: the amount view follows the thumb.
     */
    public void bindMoneyView(TextView moneyView) {
        setLabelView(moneyView);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        updateLabelPosition();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLabelPosition();
    }

    @Override
    protected synchronized void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        updateLabelPosition();
    }

    private void updateLabelPosition() {
        if (labelView == null || getWidth() == 0) {
            return;
        }
        int max = getMax();
        float fraction = max > 0 ? getProgress() / (float) max : 0f;
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float thumbCenter = getLeft() + getPaddingLeft() + track * fraction;
        float x = thumbCenter - labelView.getWidth() / 2f - labelView.getLeft();
        // Keep the label within the bar's width.
        float minX = getLeft() - labelView.getLeft();
        float maxX = getRight() - labelView.getWidth() - labelView.getLeft();
        if (maxX >= minX) {
            x = Math.max(minX, Math.min(x, maxX));
        }
        if (labelView.getTranslationX() != x) {
            labelView.setTranslationX(x);
        }
    }
}
