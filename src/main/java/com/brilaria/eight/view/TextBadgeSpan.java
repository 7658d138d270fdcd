/*
 * Draws a span's characters on a filled rounded rectangle in place of the normal text rendering.
 * getSize reserves the measured text width plus 10dp, and draw builds the background from the
 * glyph bounds and padding, then centres the text on it. Colors, vertical padding and corner
 * radius come from the setters. When they are left unset, draw fills in defaults on its first call
 * and keeps them in the fields for later draws.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import com.brilaria.eight.tools.ScreenUtils;

public class TextBadgeSpan extends ReplacementSpan {

    Context context;
    private float textSize;
    private int backgroundColor;
    private int textColor;
    private int verticalPadding;
    /**
     * Set to 2dp in the constructor and subtracted from the computed baseline, which lifts the
     * text by that amount.
     */
    private float baselineOffset = 0;
    /**
     * Used in pixels as both the x and y radius of the rounded rectangle.
     */
    private int cornerRadius = 10;

    public TextBadgeSpan(Context context, float textSize) {
        super();
        this.textSize = textSize;
        this.context = context;
        baselineOffset = ScreenUtils.dpToPx(context, 2F);
    }

    /**
     * 获取要显示文字的宽度
     */
    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    public void setColors(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public void setVerticalPadding(int padding) {
        this.verticalPadding = padding;
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 绘制圆角矩形背景
        Rect bounds = new Rect();
        paint.getTextBounds(text.toString(), start, end, bounds);

        // Width comes from the tight glyph bounds, while getSize uses the advance width; for
        // example, bounds of 40px plus 10dp at density 3 (30px) give 70px.
        int bgWidth = bounds.width() + KDisplayUtil.dip2px(context, 10F);
        // Zero means unset, so a padding of 0 passed to setVerticalPadding is also replaced by
        // 10dp, and that default stays in the field for later draws.
        if (verticalPadding == 0) {
            verticalPadding = KDisplayUtil.dip2px(context, 10F);
        }
        int bgHeight = bounds.height() + verticalPadding;

        RectF bgRect = new RectF(x, top, x + bgWidth, top + bgHeight);

        // Defaults apply only when both colors are 0 (never set, or set to 0 and 0); if just one
        // is 0 it stays 0, which is fully transparent.
        if (backgroundColor == 0 && textColor == 0) {
            backgroundColor = context.getResources().getColor(R.color.color_common_bg);
            textColor = context.getResources().getColor(R.color.grey);
        }
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint);
        // 绘制文字
        paint.setColor(textColor);
        // The baseline is computed from top, the span's top edge. For example, with top 0,
        // textSize 30, bgHeight 50 and offset 6 give 30 + 10 - 6 = 34.
        int textY = (int) (top + textSize + (bgHeight - textSize) / 2F - baselineOffset);
        // Centres horizontally using the advance width; for example, bgWidth 70 and measured width
        // 42 put the text at x + 14.
        float textX = x + (bgWidth - measureText(paint, text, start, end)) / 2;

        canvas.drawText(text, start, end, textX, textY, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The measured text width plus the 10dp horizontal padding is returned, and fm is not changed.
        return Math.round(measureText(paint, text, start, end)) + KDisplayUtil.dip2px(context, 10F);
    }
}
