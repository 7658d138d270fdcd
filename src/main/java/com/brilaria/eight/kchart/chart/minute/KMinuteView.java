/*
 * Draws a time-sharing chart of closing prices from a candle list and an optional previous close.
 * The two setters store their value and ask for a redraw, and each onDraw works out the price
 * range again from the current list before drawing anything. The range lives in maxPrice and
 * minPrice, and getY uses it to turn prices into y coordinates. onDraw draws in this order: the
 * grid, the filled area under the price line, the price line itself, the dashed previous-close
 * line, and the top and bottom price labels.
 */
package com.brilaria.eight.kchart.chart.minute;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.kchart.chart.KBaseGraphView;
import com.brilaria.eight.kchart.entity.KCandleObj;

import java.util.List;

/**
 * Time-sharing (minute) chart: the closing prices as a line over a light area, with the previous
 * close as a dashed line and the price grid.
 */
public class KMinuteView extends KBaseGraphView {

    /**
     * The points in drawing order, left to right; while null or empty, onDraw draws nothing of its
     * own.
     */
    protected List<KCandleObj> candleList;

    /**
     * The previous close; only a value above 0 is drawn and counted in the price range.
     */
    protected double zuoClosed;

    /**
     * maxPrice and minPrice are written at the start of each onDraw and read by getY, so getY is
     * only valid during or after a draw.
     */
    protected double maxPrice;

    protected double minPrice;

    protected int lineColor = AppSettings.getLineColor();

    public KMinuteView(Context context) {
        super(context);
    }

    public KMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KMinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setkCandleObjList(List<KCandleObj> list) {
        this.candleList = list;
        postInvalidate();
    }

    public List<KCandleObj> getkCandleObjList() {
        return candleList;
    }

    public void setZuoClosed(double zuoClosed) {
        this.zuoClosed = zuoClosed;
        postInvalidate();
    }

    public double getZuoClosed() {
        return zuoClosed;
    }

    protected float getY(double price) {
        // Linear map from price to y: maxPrice falls on axisYtopHeight and minPrice on the bottom
        // of the main data area; onDraw makes sure the two differ before calling it.
        return (float) (axisYtopHeight + getDataHeightMian() * (maxPrice - price) / (maxPrice - minPrice));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (candleList == null || candleList.isEmpty()) {
            return;
        }
        maxPrice = -Double.MAX_VALUE;
        minPrice = Double.MAX_VALUE;
        for (KCandleObj k : candleList) {
            maxPrice = Math.max(maxPrice, k.getClose());
            minPrice = Math.min(minPrice, k.getClose());
        }
        // A previous close outside the closes' range stretches the range, so its dashed line stays
        // on the chart.
        if (zuoClosed > 0) {
            maxPrice = Math.max(maxPrice, zuoClosed);
            minPrice = Math.min(minPrice, zuoClosed);
        }
        // A flat series would divide by zero in getY; e.g. every close at 5 gives the range 4 to
        // 6.
        if (maxPrice == minPrice) {
            maxPrice += 1;
            minPrice -= 1;
        }
        // 5% headroom on each side; closes 10 to 12 give a range of 2, padding 0.1, so the chart
        // spans 9.9 to 12.1.
        double padding = (maxPrice - minPrice) * 0.05;
        maxPrice += padding;
        minPrice -= padding;

        Paint grid = getPaint();
        grid.setColor(latitudeColor);
        float height = getDataHeightMian();
        // latitudeNum + 1 lines, so the top and bottom edges of the data area are both drawn.
        for (int i = 0; i <= latitudeNum; i++) {
            float y = axisYtopHeight + height * i / latitudeNum;
            canvas.drawLine(axisXleftWidth, y, getWidth() - axisXrightWidth, y, grid);
        }

        int count = candleList.size();
        // With a single point the step is 0, and the line and area collapse to x = axisXleftWidth.
        float step = count > 1 ? getDataWidth() / (count - 1) : 0;
        Path line = new Path();
        Path area = new Path();
        float bottom = axisYtopHeight + height;
        for (int i = 0; i < count; i++) {
            float x = axisXleftWidth + i * step;
            float y = getY(candleList.get(i).getClose());
            // The area starts on the bottom edge below the first point, runs along the prices, and
            // drops back to the bottom under the last point before it is closed.
            if (i == 0) {
                line.moveTo(x, y);
                area.moveTo(x, bottom);
            }
            line.lineTo(x, y);
            area.lineTo(x, y);
        }
        area.lineTo(axisXleftWidth + (count - 1) * step, bottom);
        area.close();

        Paint areaPaint = getPaint();
        areaPaint.setColor(lineColor);
        // Alpha is set after setColor, because Paint.setColor also replaces the alpha.
        areaPaint.setAlpha(30);
        canvas.drawPath(area, areaPaint);

        Paint linePaint = getPaint();
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // Half the common padding, but never thinner than 1 pixel.
        linePaint.setStrokeWidth(Math.max(1f, commonPadding / 2f));
        canvas.drawPath(line, linePaint);

        if (zuoClosed > 0) {
            Paint dash = getPaint();
            dash.setColor(latitudeFontColor);
            dash.setStyle(Paint.Style.STROKE);
            dash.setPathEffect(new android.graphics.DashPathEffect(new float[]{10, 10}, 0));
            float y = getY(zuoClosed);
            canvas.drawLine(axisXleftWidth, y, getWidth() - axisXrightWidth, y, dash);
        }

        Paint text = getPaint();
        text.setColor(latitudeFontColor);
        text.setTextSize(latitudeFontSize);
        // The padded max and min are shown, not the raw highest and lowest closes.
        canvas.drawText(formatPrice(maxPrice), axisXleftWidth + commonPadding, axisYtopHeight + latitudeFontSize, text);
        canvas.drawText(formatPrice(minPrice), axisXleftWidth + commonPadding, bottom - commonPadding, text);
    }
}
