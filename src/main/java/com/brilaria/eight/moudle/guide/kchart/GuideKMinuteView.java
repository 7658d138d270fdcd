/*
 * Draws a minute price chart for the trading guide onto the canvas. onDraw first calls initRange,
 * which fixes the visible candle window, the time window and a padded price range, and builds the
 * axis labels. It then draws the grid, the previous-close line, the price paths, the order lines
 * and the titles, and each of these reads the fields initRange just set. The setters replace the
 * order and notice lists and ask for a redraw. After each draw, the cross line view is redrawn
 * too, so it stays in step with the chart.
 */
package com.brilaria.eight.moudle.guide.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.brilaria.eight.entity.product.ProductNotice;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.entity.KCandleObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Minute chart of the trading guide: the closing prices as a line over an area, the average line,
 * the previous close as a dashed line, lines at the open prices of the user's orders, the start,
 * middle and stop times under the chart, and the cross line (drawn on the
 * {@link KCrossLineView} set with {@link #setCrossLineView}).
 */
public class GuideKMinuteView extends GuideKMinuteTouchView {

    /**
     * Kept as the view's own list: setHelpLineForTradeOrder empties it and refills it from the
     * caller's list each time.
     */
    private final List<TradeOrder> helpOrders = new ArrayList<>();

    private final List<ProductNotice> helpNotices = new ArrayList<>();

    public GuideKMinuteView(Context context) {
        super(context);
    }

    public GuideKMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideKMinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers this view as the drawer of the given cross line view. With null, crossView is
     * cleared and onDraw no longer redraws a cross line.
     */
    public void setCrossLineView(KCrossLineView crossLineView) {
        this.crossView = crossLineView;
        if (crossLineView != null) {
            crossLineView.setIDrawCrossLine(this);
        }
    }

    /**
     * Lines at the open prices of these orders.
     */
    public void setHelpLineForTradeOrder(List<TradeOrder> orders) {
        // Cleared first, so passing null removes every order line. postInvalidate may be called
        // from any thread.
        helpOrders.clear();
        if (orders != null) {
            helpOrders.addAll(orders);
        }
        postInvalidate();
    }

    /**
     * The price notices of the product (kept for the chart; they carry no price to draw).
     */
    public void setHelpLineForProductNotice(List<ProductNotice> notices) {
        helpNotices.clear();
        if (notices != null) {
            helpNotices.addAll(notices);
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs initView again after every size change, once the base class has taken the new size.
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // initRange reads the first and last candle, so with no data nothing is drawn beyond what
        // the base class draws.
        if (candleList == null || candleList.isEmpty()) {
            return;
        }
        // initRange must run first, because every later step uses its price range and index
        // window. The grid is drawn before the lines so that they paint over it. Any exception
        // stops the remaining steps and is only printed.
        try {
            initRange();
            drawGrid(canvas);
            drawZuoClosed(canvas);
            drawPriceLine(canvas);
            drawHelpLines(canvas);
            drawTitles(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showCross && crossView != null) {
            crossView.postInvalidate();
        }
    }

    /**
     * Time window and price range of the data.
     */
    private void initRange() {
        int size = candleList.size();
        timeBase = candleList.get(0).getTimeLong();
        latestTime = candleList.get(size - 1).getTimeLong();
        drawIndexStartLong = timeBase;
        // The window reaches futureSlotCount steps past the last candle. For example, latestTime
        // 1000, futureSlotCount 3 and timeStepMillis 60 give an end of 1180.
        drawIndexEndLong = latestTime + futureSlotCount * timeStepMillis;
        // With a single candle and no future slots, start equals end, so one step is added to keep
        // the window wider than zero.
        if (drawIndexEndLong <= drawIndexStartLong) {
            drawIndexEndLong = drawIndexStartLong + timeStepMillis;
        }
        // A drawIndexEnd of 0 or less, or past the list (for example after the data shrank), snaps
        // to the newest candle.
        if (drawIndexEnd <= 0 || drawIndexEnd > size) {
            drawIndexEnd = size;
        }
        // At most maxCandleCount candles are shown, ending at drawIndexEnd. For example, size 500
        // and maxCandleCount 240 give a start of 260.
        drawIndexStart = Math.max(0, drawIndexEnd - maxCandleCount);

        maxPrice = -Double.MAX_VALUE;
        minPrice = Double.MAX_VALUE;
        for (int i = drawIndexStart; i < drawIndexEnd; i++) {
            double close = candleList.get(i).getClose();
            maxPrice = Math.max(maxPrice, close);
            minPrice = Math.min(minPrice, close);
        }
        // The previous close is included in the range, so its dashed line always falls inside the
        // chart. This only happens when the previous close is positive.
        if (zuoClosed > 0) {
            maxPrice = Math.max(maxPrice, zuoClosed);
            minPrice = Math.min(minPrice, zuoClosed);
        }
        // A flat series would give a zero range. For example, if every close is 50, the range
        // becomes 49 to 51, and the padding then makes it 48.8 to 51.2.
        if (maxPrice == minPrice) {
            maxPrice += 1;
            minPrice -= 1;
        }
        // 10% of the range is added above and below. For example, 90 to 110 gets a padding of 2
        // and becomes 88 to 112.
        pricePadding = (maxPrice - minPrice) * 0.1;
        maxPrice += pricePadding;
        minPrice -= pricePadding;
        maxValue = maxPrice;
        minValue = minPrice;

        axisYrightTitles.clear();
        axisYleftTitles.clear();
        // latitudeNum + 1 labels run from top to bottom. With latitudeNum 4 and a range of 88 to
        // 112 they are 112, 106, 100, 94 and 88. With zuoClosed 100, the right label for 106 is
        // "6.00%". The rate stays empty when zuoClosed is 0, which avoids a division by zero.
        for (int i = 0; i <= latitudeNum; i++) {
            double price = maxPrice - (maxPrice - minPrice) * i / latitudeNum;
            axisYleftTitles.add(formatPrice(price));
            String rate = zuoClosed != 0 ? formatRate((price - zuoClosed) / zuoClosed * 100) : "";
            axisYrightTitles.add(rate);
        }
    }

    private static String formatRate(double rate) {
        // Locale.US keeps the decimal point as "." whatever the device locale is.
        return String.format(java.util.Locale.US, "%.2f%%", rate);
    }

    /**
     * When the axis is by time, x comes from the candle's time. Otherwise it comes from the
     * candle's place in the window. For example, axisXleftWidth 40, candleWidth 2 and index
     * drawIndexStart + 10 give 60.
     */
    private float xAt(int index) {
        if (asixXByTime) {
            return getXByTime(candleList.get(index));
        }
        return axisXleftWidth + (index - drawIndexStart) * candleWidth;
    }

    private void drawGrid(Canvas canvas) {
        Paint p = getPaint();
        p.setColor(latitudeColor);
        float height = getDataHeightMian();
        for (int i = 0; i <= latitudeNum; i++) {
            // Uses the same y formula as drawTitles, so each label lines up with its grid line.
            float y = axisYtopHeight + height * i / latitudeNum;
            canvas.drawLine(axisXleftWidth, y, getWidth() - axisXrightWidth, y, p);
        }
    }

    private void drawZuoClosed(Canvas canvas) {
        if (zuoClosed <= 0) {
            return;
        }
        Paint p = getPaint();
        p.setColor(effectColor);
        p.setStyle(Paint.Style.STROKE);
        p.setPathEffect(pathEffect);
        float y = getYByPrice(zuoClosed);
        Path path = new Path();
        path.moveTo(axisXleftWidth, y);
        path.lineTo(getWidth() - axisXrightWidth, y);
        canvas.drawPath(path, p);
    }

    private void drawPriceLine(Canvas canvas) {
        Path line = new Path();
        Path area = new Path();
        Path average = new Path();
        // The bottom edge of the main chart area; the filled area is closed down to this line.
        float bottom = getHeight() * mainF - axisYmiddleHeight;
        boolean started = false;
        float lastX = 0;
        float firstX = 0;
        double sum = 0;
        int n = 0;
        for (int i = drawIndexStart; i < drawIndexEnd; i++) {
            KCandleObj k = candleList.get(i);
            float x = xAt(i);
            // Points left of the view are skipped and do not count toward the average.
            if (x < 0) {
                continue;
            }
            float y = getYByPrice(k.getClose());
            // The average is the running mean of the closes drawn so far. For example, closes of
            // 10, 12 and 14 give averages of 10, 11 and 12.
            sum += k.getClose();
            n++;
            float avgY = getYByPrice(sum / n);
            if (!started) {
                line.moveTo(x, y);
                // The area starts at the bottom edge and rises to the first price, so the closed
                // shape fills everything under the line.
                area.moveTo(x, bottom);
                area.lineTo(x, y);
                average.moveTo(x, avgY);
                firstX = x;
                started = true;
            } else {
                line.lineTo(x, y);
                area.lineTo(x, y);
                average.lineTo(x, avgY);
            }
            lastX = x;
        }
        // If every point was skipped, nothing is drawn, not even the dot.
        if (!started) {
            return;
        }
        // Drops from the last point to the bottom and goes back to the first x, so the fill sits
        // under the line.
        area.lineTo(lastX, bottom);
        area.lineTo(firstX, bottom);
        area.close();

        Paint areaPaint = getPaint();
        areaPaint.setColor(areaColor);
        areaPaint.setAlpha(areaAlph);
        areaPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(area, areaPaint);

        Paint linePaint = getPaint();
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineStrokeWidth);
        canvas.drawPath(line, linePaint);

        if (showAverageLine) {
            Paint avgPaint = getPaint();
            avgPaint.setColor(averageLineColor);
            avgPaint.setStyle(Paint.Style.STROKE);
            // Half the line width, but never below 1. For example, a width of 3 gives 1.5 and a
            // width of 1 gives 1.
            avgPaint.setStrokeWidth(Math.max(1f, lineStrokeWidth / 2f));
            canvas.drawPath(average, avgPaint);
        }

        // The latest price as a dot.
        Paint dot = getPaint();
        dot.setColor(lineColor);
        // The dot sits at the x of the last point drawn and at the close of the last candle in the
        // window, with a radius of 1.5 times the line width.
        canvas.drawCircle(lastX, getYByPrice(candleList.get(drawIndexEnd - 1).getClose()), lineStrokeWidth * 1.5f, dot);
    }

    private void drawHelpLines(Canvas canvas) {
        if (helpOrders.isEmpty()) {
            return;
        }
        Paint p = getPaint();
        p.setStyle(Paint.Style.STROKE);
        p.setPathEffect(pathEffect);
        for (TradeOrder order : helpOrders) {
            double price;
            try {
                // A price that is null or not a number throws, and that order is skipped.
                price = Double.parseDouble(order.getCreatePrice());
            } catch (Exception e) {
                continue;
            }
            // Orders priced outside the padded range are left out, so no line is drawn off the
            // chart.
            if (price < minPrice || price > maxPrice) {
                continue;
            }
            // Buy (type "2") orders in the up colour, others in the down colour.
            p.setColor("2".equals(order.getType()) ? candlePostColor : candleNegaColor);
            float y = getYByPrice(price);
            Path path = new Path();
            path.moveTo(axisXleftWidth, y);
            path.lineTo(getWidth() - axisXrightWidth, y);
            canvas.drawPath(path, p);
        }
    }

    private void drawTitles(Canvas canvas) {
        Paint p = getPaint();
        p.setTextSize(latitudeFontSize);
        float height = getDataHeightMian();
        for (int i = 0; i < axisYleftTitles.size(); i++) {
            float y = axisYtopHeight + height * i / latitudeNum;
            // The top label sits below its line so that it stays inside the view. The other labels
            // sit commonPadding above their line.
            float baseline = i == 0 ? y + latitudeFontSize : y - commonPadding;
            double price = maxPrice - (maxPrice - minPrice) * i / latitudeNum;
            // The colour compares the label price with zuoClosed. When zuoClosed is 0, every
            // positive price uses textColorGt.
            p.setColor(price > zuoClosed ? textColorGt : price < zuoClosed ? textColorLt : textColorEq);
            String left = axisYleftTitles.get(i);
            // With asixTitlein, the labels are drawn inside the plot next to its edges. Otherwise
            // they are drawn in the left and right margins.
            float leftX = asixTitlein ? axisXleftWidth + commonPadding : axisXleftWidth - p.measureText(left) - commonPadding;
            canvas.drawText(left, leftX, baseline, p);
            String right = axisYrightTitles.get(i);
            float rightWidth = p.measureText(right);
            float rightX = asixTitlein ? getWidth() - axisXrightWidth - rightWidth - commonPadding
                    : getWidth() - axisXrightWidth + commonPadding;
            canvas.drawText(right, rightX, baseline, p);
        }

        Paint t = getPaint();
        t.setTextSize(longitudeFontSize);
        t.setColor(longitudeFontColor);
        // The time labels sit one font height plus padding below the main area. The start label is
        // aligned left, the middle one is centred on the data width and the stop one is aligned
        // right.
        float y = getHeight() * mainF - axisYmiddleHeight + longitudeFontSize + commonPadding;
        if (startTimeStr != null) {
            canvas.drawText(startTimeStr, axisXleftWidth, y, t);
        }
        if (middleTimeStr != null) {
            canvas.drawText(middleTimeStr, axisXleftWidth + getDataWidth() / 2f - t.measureText(middleTimeStr) / 2f, y, t);
        }
        if (stopTimeStr != null) {
            canvas.drawText(stopTimeStr, getWidth() - axisXrightWidth - t.measureText(stopTimeStr), y, t);
        }
    }
}
