/*
 * setData parses strings into prices, while setBgColor and setLineWidth change the paints. Each of
 * these redraws the view, and onDraw rebuilds both paths from prices every time. Points are spaced
 * evenly across the width, with the highest price at the top. The area follows the same points, is
 * closed along the bottom edge, and is filled with a vertical gradient of areaColor from alpha 80
 * down to alpha 0.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small trend line of a product's latest prices, over an area that fades from the line colour to
 * transparent. Prices that are not numbers are skipped.
 */
public class OptionalThumbnailView extends View {

    private final List<Double> prices = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int lineColor = Color.parseColor("#3278FF");

    private int areaColor = Color.parseColor("#3278FF");

    public OptionalThumbnailView(Context context) {
        this(context, null);
    }

    public OptionalThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionalThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        // The default stroke is 1 dp, converted to pixels.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        areaPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(List<String> lastPrices) {
        prices.clear();
        if (lastPrices != null) {
            for (String price : lastPrices) {
                try {
                    // A null entry throws a NullPointerException, which the catch also skips.
                    prices.add(Double.parseDouble(price));
                } catch (Exception ignored) {
                    // not a price
                }
            }
        }
        invalidate();
    }

    /**
     * Colours of the line and of the area under it.
     */
    public void setBgColor(int lineColor, int areaColor) {
        this.lineColor = lineColor;
        this.areaColor = areaColor;
        invalidate();
    }

    public void setLineWidth(int width) {
        // The width is taken in pixels, not dp as the default is.
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = prices.size();
        float stroke = linePaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The stroke is taken off the height and top is moved down half a stroke, so the line
        // keeps half a stroke of room at the top and bottom edges.
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        // At least two prices are needed, because x divides by count − 1.
        if (count < 2 || width <= 0 || height <= 0) {
            return;
        }
        double max = Double.NEGATIVE_INFINITY;
        double min = Double.POSITIVE_INFINITY;
        for (double p : prices) {
            max = Math.max(max, p);
            min = Math.min(min, p);
        }
        double range = max - min;
        float top = getPaddingTop() + stroke / 2f;
        float bottom = getHeight() - getPaddingBottom();
        Path line = new Path();
        Path area = new Path();
        for (int i = 0; i < count; i++) {
            // Example: 5 prices across a width of 100 land at x = 0, 25, 50, 75 and 100, plus the
            // left padding.
            float x = getPaddingLeft() + width * i / (count - 1);
            // With min 10, max 20 and height 40, a price of 20 maps to top, 15 to top + 20 and 10
            // to top + 40. Equal prices give a flat line in the middle and avoid dividing by zero.
            float y = range == 0 ? top + height / 2f : (float) (top + height * (max - prices.get(i)) / range);
            if (i == 0) {
                line.moveTo(x, y);
                // The area starts at the bottom, under the first point, and then follows the line.
                area.moveTo(x, bottom);
            }
            line.lineTo(x, y);
            area.lineTo(x, y);
        }
        // Runs down to the bottom-right corner, and close() returns along the bottom to the start.
        area.lineTo(getPaddingLeft() + width, bottom);
        area.close();

        // Alpha 80 out of 255 at the top fades to fully transparent at the bottom, and CLAMP holds
        // those colours outside that span.
        int startColor = Color.argb(80, Color.red(areaColor), Color.green(areaColor), Color.blue(areaColor));
        int endColor = Color.argb(0, Color.red(areaColor), Color.green(areaColor), Color.blue(areaColor));
        areaPaint.setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(area, areaPaint);
        linePaint.setColor(lineColor);
        canvas.drawPath(line, linePaint);
    }
}
