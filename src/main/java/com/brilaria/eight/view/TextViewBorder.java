/*
 * TextView that strokes a rounded rectangle in borderColor just inside its bounds, then draws its
 * text over it. Empty text skips both the border and the text.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brilaria.eight.tools.ScreenUtils;

public class TextViewBorder extends TextView {
    /**
     * This is 0 until setBorderColor is called.
     */
    private int borderColor;
    private int strokeWidth;
    private int cornerRadius;
    private Paint borderPaint;

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public int getBorderColor() {
        return borderColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning before super.onDraw means TextView's own drawing is skipped as well as the
        // border.
        if (getText().toString().length() == 0) {
            return;
        }

        borderPaint.setColor(borderColor);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // The 2px inset keeps the half-pixel stroke inside the view, so it is not clipped at the
        // edges.
        RectF rect = new RectF(2,2,w-2,h-2);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);

        super.onDraw(canvas);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
        requestLayout();
    }

    /**
     * Sets the stroke width, the corner radius and borderPaint, all of which onDraw uses; the
     * other constructors come through this one.
     */
    public TextViewBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 0.5dp rounds to at least 1px on most densities.
        strokeWidth = ScreenUtils.dip2px(context,0.5f);
        cornerRadius = ScreenUtils.dip2px(context,3);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setAntiAlias(true);
    }

    // TextView's own two-argument constructor passes the same default style.
    public TextViewBorder(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
}
