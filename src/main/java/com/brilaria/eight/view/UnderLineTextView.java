/*
 * Draws the normal text, then a bar of lineHeight pixels along the bottom edge, centred in the
 * content area and as wide as the text up to that area. The two flags and the selected state
 * decide whether the bar is drawn, and each of their setters invalidates so the change shows at
 * once.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView (a tab title) that draws a line under its text: always when the line is enabled, and
 * while selected unless that is turned off. The line takes the current text colour.
 */
public class UnderLineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * When true the line is drawn whatever the selected state.
     */
    private boolean isLineEnable = false;

    /**
     * Lets selection alone turn the line on; true by default.
     */
    private boolean isLineEnableWhileSelected = true;

    private float lineHeight;

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Line thickness, 2dp in pixels.
        lineHeight = 2 * getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.FILL);
    }

    public void setIsLineEnable(boolean isLineEnable) {
        this.isLineEnable = isLineEnable;
        invalidate();
    }

    public void setIsLineEnableWhileSelected(boolean isLineEnableWhileSelected) {
        this.isLineEnableWhileSelected = isLineEnableWhileSelected;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so the line follows the new selected state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLineEnable || (isSelected() && isLineEnableWhileSelected)) {
            linePaint.setColor(getCurrentTextColor());
            // Measures the text as one run with the text paint, so the line follows its length.
            // Example: 60px of text in a 100px content area with 10px left padding gives a line
            // from 30 to 90.
            float textWidth = getPaint().measureText(getText() == null ? "" : getText().toString());
            float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float lineWidth = Math.min(textWidth, contentWidth);
            float left = getPaddingLeft() + (contentWidth - lineWidth) / 2f;
            canvas.drawRect(left, getHeight() - lineHeight, left + lineWidth, getHeight(), linePaint);
        }
    }
}
