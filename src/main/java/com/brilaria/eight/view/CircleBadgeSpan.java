/*
 * Replaces a run of text with a badge 24dp wide. getSize reserves badgeWidth pixels on the line,
 * and draw paints a circle in backgroundColor and then draws the replaced characters over it. The
 * text is centred across the badge, and its baseline is placed using topMargin and baselineOffset.
 * All sizes are converted from dp once, in the constructors.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.ScreenUtils;

/**
 * Draws the span's text centred over a filled 24dp circle. The span's reported width is the
 * width of the circle.
 */
public class CircleBadgeSpan extends ReplacementSpan {

    /**
     * Both sides are 24dp converted to pixels. Only badgeWidth sets the circle's radius and the
     * text centring, while badgeHeight sets the vertical centre.
     */
    int badgeWidth;
    int badgeHeight;

    /**
     * Shifts the text baseline down by half of its value. The circle itself does not move.
     */
    private float topMargin;

    //字体在角标中微调的间距
    private float baselineOffset = 0;
    Context context;
    private int backgroundColor;
    private int textColor;

    public CircleBadgeSpan(Context context, float topMargin) {
        this(context, topMargin, context.getResources().getColor(R.color.sub_blue));
    }

    public CircleBadgeSpan(Context context, float topMargin, int backgroundColor) {
        badgeWidth = ScreenUtils.dip2px(context, 24);
        badgeHeight = ScreenUtils.dip2px(context, 24);
        this.topMargin = topMargin;
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = context.getResources().getColor(R.color.white);
        // Lifts the baseline by 2dp so the glyphs sit visually centred rather than resting on the
        // middle line.
        baselineOffset = ScreenUtils.dip2px(context, 2);
    }

    public CircleBadgeSpan(Context context, float topMargin, int backgroundColor, int textColor) {
        badgeWidth = ScreenUtils.dip2px(context, 24);
        badgeHeight = ScreenUtils.dip2px(context, 24);
        this.topMargin = topMargin;
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        baselineOffset = ScreenUtils.dip2px(context, 2);

    }


    //测量text文本的宽度
    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        RectF rectF = new RectF(x, top, x + badgeWidth, top + badgeHeight);
        paint.setColor(backgroundColor);
        // The radius uses integer division, so a 73px badge gives a radius of 36.
        canvas.drawCircle(x + badgeWidth / 2f, top + badgeHeight / 2f, badgeWidth / 2, paint);
        // A textColor of 0 is fully transparent ARGB, so it is treated as unset and white is drawn
        // instead.
        if (textColor == 0) {
            paint.setColor(context.getResources().getColor(R.color.white));
        } else {
            paint.setColor(textColor);
        }
        // The baseline comes from top and topMargin. Example: top 0, topMargin 0,
        // badge 72px and offset 6px give 36-6 = 30.
        int offsetY = (int) (top + topMargin + (badgeHeight - topMargin) / 2 - baselineOffset);
        // The text is centred within the badge width, so a 72px badge with 20px of text starts
        // drawing at x + 26.
        float offsetX = x + (badgeWidth - measureTextWidth(paint, text, start, end)) / 2;
        canvas.drawText(text, start, end, offsetX, offsetY, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the text's own ascent and descent. The width
        // stays fixed however long the text is.
        return badgeWidth;
    }
}
