package com.brilaria.eight.moudle.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.math.BigDecimal;

import app.trade.model.PipsRangeConfig;

/**
 * Seek bar over a range of pips: from min to max in steps ({@link #setStep}). Each position is
 * min + step * progress; moving the bar writes the progress and the pips value into the bound
 * {@link PipsRangeConfig} and shows the value in the pips text view.
 */
public class PipsSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private PipsRangeConfig config;

    private TextView pipsTextView;

    private BigDecimal min = BigDecimal.ZERO;

    private BigDecimal step = BigDecimal.ONE;

    public PipsSeekBar(Context context) {
        super(context);
        setOnSeekBarChangeListener(this);
    }

    public PipsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public PipsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(this);
    }

    public void setConfig(PipsRangeConfig config) {
        this.config = config;
    }

    public PipsRangeConfig getConfig() {
        return config;
    }

    public void setPipsTextView(TextView pipsTextView) {
        this.pipsTextView = pipsTextView;
    }

    private static BigDecimal parse(String value, BigDecimal fallback) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * The range: max and min pips and the step between two positions.
     */
    public void setStep(String max, String min, String step) {
        this.min = parse(min, BigDecimal.ZERO);
        this.step = parse(step, BigDecimal.ONE);
        if (this.step.signum() <= 0) {
            this.step = BigDecimal.ONE;
        }
        BigDecimal maxValue = parse(max, this.min);
        int positions = maxValue.subtract(this.min).divide(this.step, 0, BigDecimal.ROUND_DOWN).intValue();
        setMax(Math.max(positions, 0));
    }

    /**
     * Puts the bar at the user's pips value (rounded to the nearest step).
     */
    public void setProgressByUser(String userPoint) {
        BigDecimal user = parse(userPoint, min);
        int progress = user.subtract(min).divide(step, 0, BigDecimal.ROUND_HALF_UP).intValue();
        progress = Math.max(0, Math.min(progress, getMax()));
        setProgress(progress);
        // setProgress does not call back when the value is unchanged.
        updateValue(progress);
    }

    /**
     * The pips value at a position.
     */
    public String valueAt(int progress) {
        return min.add(step.multiply(BigDecimal.valueOf(progress))).stripTrailingZeros().toPlainString();
    }

    private void updateValue(int progress) {
        String value = valueAt(progress);
        if (config != null) {
            config.setCurrentProgress(progress);
            config.setUserPoint(value);
        }
        if (pipsTextView != null) {
            pipsTextView.setText(value);
        }
    }

    /** Only a move by the user: setMax (setStep) calls back too, before the user's value is set. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            updateValue(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
