/*
 * Plots the closing prices of the last maxCandleCount candles, together with the indicator chosen
 * by mainNormal, a price grid with labels on the right, times underneath and marks at the window's
 * highest and lowest close. Each onDraw runs in a fixed order: initWidth fixes the window and the
 * slot width, then initTitleValue sets maxPrice and minPrice, and only after that can getX and
 * getY place points. Indicator arrays are recomputed from all closes on every draw and indexed by
 * candle position. Touches go through a GestureDetector that moves or hides the cross line, which
 * the linked KCrossLineView paints by calling drawCrossLine with this view's window and price
 * range.
 */
package com.brilaria.eight.kchart.chart.candle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brilaria.eight.kchart.chart.KBaseGraphView;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.entity.KCandleObj;

import java.util.List;

/**
 * K-line chart of the candles' closing prices, with a main indicator ({@link #mainNormal}: 1 SMA
 * 5/10/20, 2 EMA 12/26, 3 BOLL 20, 4 SAR), the price grid and labels, and a cross line drawn on
 * an overlaid {@link KCrossLineView}. The last {@link #maxCandleCount} candles are shown.
 */
public class KLineView extends KBaseGraphView implements KCrossLineView.IDrawCrossLine {

    /**
     * Held by reference and never copied, so changes made to the list show on the next redraw.
     */
    protected List<KCandleObj> kCandleObjList;

    protected KCrossLineView crossLineView;

    /** 0 none, 1 SMA, 2 EMA, 3 BOLL, 4 SAR. */
    protected int mainNormal = 1;

    /** Whether the highest and lowest price of the window are marked. */
    protected boolean isMaxMinShowInScreen = true;

    /**
     * Sets both the window size and the slot width. With fewer candles than this, the line fills
     * only part of the width, starting at the left.
     */
    protected int maxCandleCount = 60;

    /**
     * Together with drawIndexEnd this forms a half-open range: drawIndexEnd equals the list size,
     * and drawIndexStart is size - maxCandleCount, floored at 0.
     */
    protected int drawIndexStart;

    protected int drawIndexEnd;

    protected float candleWidth;

    /**
     * The range includes indicator values plus 5% padding. getY maps maxPrice to the top of the
     * data area and minPrice to its bottom.
     */
    protected double maxPrice;

    protected double minPrice;

    /**
     * -1 means no cross. Otherwise it holds the touch x in view pixels, which drawCrossLine turns
     * into a candle index.
     */
    protected float crossX = -1;

    protected int lineColor = Color.parseColor("#3B7BF6");

    /**
     * There are three colours. drawTips cycles through them with modulo, while the draw methods
     * index 0 to 2 directly.
     */
    protected int[] normalColors = {Color.parseColor("#F5A623"), Color.parseColor("#4A90E2"), Color.parseColor("#BD10E0")};

    private final GestureDetector gestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true claims the gesture. Without it the detector would receive no
                    // later events, so no tap, long press or scroll would fire.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (onKChartClickListener != null) {
                        onKChartClickListener.onSingleClick();
                    }
                    // A tap shows the cross line there, or hides a shown one.
                    showCrossAt(showCross ? -1 : e.getX());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (onKChartClickListener != null) {
                        onKChartClickListener.onDoubleClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (onKChartClickListener != null) {
                        onKChartClickListener.onLongPress();
                    }
                    // Unlike a tap, a long press always shows the cross and never toggles it off.
                    showCrossAt(e.getX());
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // Scrolls move the cross only while it is shown. Returning false otherwise
                    // lets onTouchEvent pass the event on to super.
                    if (showCross) {
                        showCrossAt(e2.getX());
                        return true;
                    }
                    return false;
                }
            });

    public KLineView(Context context) {
        super(context);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setkCandleObjList(List<KCandleObj> list) {
        this.kCandleObjList = list;
        postInvalidate();
    }

    public List<KCandleObj> getkCandleObjList() {
        return kCandleObjList;
    }

    public void setCrossLineView(KCrossLineView crossLineView) {
        this.crossLineView = crossLineView;
        if (crossLineView != null) {
            crossLineView.setIDrawCrossLine(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stops an empty list before the window code runs, where the last-time label would ask for
        // index drawIndexEnd - 1 = -1.
        if (kCandleObjList == null || kCandleObjList.size() == 0) {
            return;
        }
        // An exception in any step is caught and printed, so the frame keeps whatever was drawn
        // before it.
        try {
            // The order matters: getX needs drawIndexStart and candleWidth, and getY needs
            // maxPrice and minPrice, so these two calls come first.
            initWidth();
            initTitleValue(canvas);
            drawLatitudeLine(canvas);
            drawLongitudeLineTitle(canvas);
            drawCloseLine(canvas);
            if (mainNormal == 1) {
                drawSMA(canvas);
            } else if (mainNormal == 2) {
                drawEMA(canvas);
            } else if (mainNormal == 3) {
                drawBOLL(canvas);
            } else if (mainNormal == 4) {
                drawSAR(canvas);
            }
            // Tips and cross are exclusive. With the cross on, only the overlay is asked to
            // redraw, so it uses the range just computed.
            if (!showCross) {
                drawTips(canvas);
            } else if (crossLineView != null) {
                crossLineView.postInvalidate();
            }
            drawLatitudeTitle(canvas);
            if (isMaxMinShowInScreen) {
                drawValueText(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The window of candles shown and the width of one.
     */
    protected void initWidth() {
        int size = kCandleObjList.size();
        drawIndexEnd = size;
        drawIndexStart = Math.max(0, size - maxCandleCount);
        // The width is per slot, not per candle. A 300 px data width with 60 slots gives 5 px
        // each, even when only 10 candles exist.
        candleWidth = getDataWidth() / maxCandleCount;
    }

    /**
     * Highest and lowest price of the window (indicators included) and the axis labels.
     */
    protected void initTitleValue(Canvas canvas) {
        // Starting from opposite extremes lets the first close set both bounds.
        maxPrice = -Double.MAX_VALUE;
        minPrice = Double.MAX_VALUE;
        for (int i = drawIndexStart; i < drawIndexEnd; i++) {
            double close = kCandleObjList.get(i).getClose();
            maxPrice = Math.max(maxPrice, close);
            minPrice = Math.min(minPrice, close);
        }
        if (mainNormal == 3) {
            double[][] boll = boll(20);
            for (int i = drawIndexStart; i < drawIndexEnd; i++) {
                // Only the upper band is tested for NaN, because boll puts NaN in all three bands
                // at the same indices.
                if (!Double.isNaN(boll[1][i])) {
                    maxPrice = Math.max(maxPrice, boll[1][i]);
                    minPrice = Math.min(minPrice, boll[2][i]);
                }
            }
        } else if (mainNormal == 1 || mainNormal == 2 || mainNormal == 4) {
            double[][] series = mainNormal == 1 ? new double[][]{sma(5), sma(10), sma(20)}
                    : mainNormal == 2 ? new double[][]{ema(12), ema(26)} : new double[][]{sar()};
            for (double[] values : series) {
                // The length check guards against an indicator array shorter than the window end.
                for (int i = drawIndexStart; i < drawIndexEnd && i < values.length; i++) {
                    if (!Double.isNaN(values[i])) {
                        maxPrice = Math.max(maxPrice, values[i]);
                        minPrice = Math.min(minPrice, values[i]);
                    }
                }
            }
        }
        // A flat window, for example all closes at 100, would give a zero range and a division by
        // zero in getY. Widening it gives 99 to 101, and the padding below then makes it 98.9 to
        // 101.1.
        if (maxPrice == minPrice) {
            maxPrice += 1;
            minPrice -= 1;
        }
        // A little room above and below.
        double padding = (maxPrice - minPrice) * 0.05;
        // Example: a range of 100 to 110 gives padding 0.5 and bounds of 99.5 to 110.5.
        maxPrice += padding;
        minPrice -= padding;
        axisYrightTitles.clear();
        // Builds latitudeNum + 1 labels from maxPrice down to minPrice. With 4 lines and 98.9 to
        // 101.1 the step is 0.55, giving 101.10, 100.55, 100.00, 99.45 and 98.90.
        for (int i = 0; i <= latitudeNum; i++) {
            axisYrightTitles.add(formatPrice(maxPrice - (maxPrice - minPrice) * i / latitudeNum));
        }
    }

    protected float getX(int index) {
        // Returns the centre of the candle's slot. Index drawIndexStart + 2 with 5 px slots and a
        // 4 px left margin gives 4 + 10 + 2.5 = 16.5.
        return axisXleftWidth + (index - drawIndexStart) * candleWidth + candleWidth / 2f;
    }

    protected float getY(double price) {
        // A linear map with higher prices nearer the top: maxPrice lands on axisYtopHeight and
        // minPrice on axisYtopHeight plus the main data height.
        return (float) (axisYtopHeight + getDataHeightMian() * (maxPrice - price) / (maxPrice - minPrice));
    }

    protected void drawLatitudeLine(Canvas canvas) {
        Paint p = getPaint();
        p.setColor(latitudeColor);
        p.setStrokeWidth(1);
        float height = getDataHeightMian();
        for (int i = 0; i <= latitudeNum; i++) {
            // Uses the same spacing as drawLatitudeTitle, so each label lines up with its grid
            // line.
            float y = axisYtopHeight + height * i / latitudeNum;
            canvas.drawLine(axisXleftWidth, y, getWidth() - axisXrightWidth, y, p);
        }
    }

    /**
     * Times under the main chart: first, middle and last candle of the window.
     */
    protected void drawLongitudeLineTitle(Canvas canvas) {
        Paint p = getPaint();
        p.setColor(longitudeFontColor);
        p.setTextSize(longitudeFontSize);
        float y = axisYtopHeight + getDataHeightMian() + longitudeFontSize + commonPadding;
        // The middle index rounds down: a window of 40 to 99 gives (40 + 99) / 2 = 69.
        int[] indexes = {drawIndexStart, (drawIndexStart + drawIndexEnd - 1) / 2, drawIndexEnd - 1};
        for (int k = 0; k < indexes.length; k++) {
            String time = kCandleObjList.get(indexes[k]).getTime();
            // Candles with no time simply get no label.
            if (time == null) {
                continue;
            }
            float width = p.measureText(time);
            float x;
            if (k == 0) {
                // The first label is left-aligned to the margin and the last is clamped inside the
                // right edge, so neither gets clipped.
                x = axisXleftWidth;
            } else if (k == indexes.length - 1) {
                x = Math.min(getX(indexes[k]) - width / 2f, getWidth() - axisXrightWidth - width);
            } else {
                x = getX(indexes[k]) - width / 2f;
            }
            canvas.drawText(time, x, y, p);
        }
    }

    protected void drawCloseLine(Canvas canvas) {
        drawSeries(canvas, closes(), lineColor);
    }

    protected double[] closes() {
        // Indicator arrays cover the whole list, not only the window, so values at the window
        // start draw on earlier candles.
        double[] values = new double[kCandleObjList.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = kCandleObjList.get(i).getClose();
        }
        return values;
    }

    protected double[] sma(int period) {
        double[] closes = closes();
        double[] out = new double[closes.length];
        double sum = 0;
        for (int i = 0; i < closes.length; i++) {
            sum += closes[i];
            // Keeps a running sum of exactly period closes by dropping closes[i - period]. With
            // period 5, out[4] is the mean of closes 0 to 4, and out[0] to out[3] are NaN.
            if (i >= period) {
                sum -= closes[i - period];
            }
            out[i] = i >= period - 1 ? sum / period : Double.NaN;
        }
        return out;
    }

    protected double[] ema(int period) {
        double[] closes = closes();
        double[] out = new double[closes.length];
        // The smoothing factor for period 12 is 2/13 ≈ 0.154. The series is seeded with the first
        // close, so it has no NaN values.
        double k = 2.0 / (period + 1);
        for (int i = 0; i < closes.length; i++) {
            out[i] = i == 0 ? closes[0] : closes[i] * k + out[i - 1] * (1 - k);
        }
        return out;
    }

    /**
     * Middle, upper and lower band (two standard deviations).
     */
    protected double[][] boll(int period) {
        double[] closes = closes();
        double[] mid = sma(period);
        double[] up = new double[closes.length];
        double[] down = new double[closes.length];
        for (int i = 0; i < closes.length; i++) {
            if (Double.isNaN(mid[i])) {
                up[i] = Double.NaN;
                down[i] = Double.NaN;
                continue;
            }
            double var = 0;
            // Takes the population standard deviation over the same period closes as the middle
            // band, dividing by period rather than period - 1.
            for (int j = i - period + 1; j <= i; j++) {
                var += (closes[j] - mid[i]) * (closes[j] - mid[i]);
            }
            double sd = Math.sqrt(var / period);
            up[i] = mid[i] + 2 * sd;
            down[i] = mid[i] - 2 * sd;
        }
        return new double[][]{mid, up, down};
    }

    /**
     * Parabolic SAR (step 0.02, max 0.2) on the closing prices.
     */
    protected double[] sar() {
        double[] closes = closes();
        double[] out = new double[closes.length];
        if (closes.length == 0) {
            return out;
        }
        // Starts in an up trend with SAR and extreme point both at the first close. out[0] stays
        // NaN, so the first candle gets no dot.
        boolean up = true;
        double af = 0.02;
        double ep = closes[0];
        double sar = closes[0];
        out[0] = Double.NaN;
        for (int i = 1; i < closes.length; i++) {
            // Moves SAR toward the extreme point by af of the gap. For example, sar 100, ep 110
            // and af 0.04 give 100.4.
            sar = sar + af * (ep - sar);
            if (up) {
                // On a reversal, SAR jumps to the old extreme point, the new extreme starts at the
                // current close, and af resets.
                if (closes[i] < sar) {
                    up = false;
                    sar = ep;
                    ep = closes[i];
                    af = 0.02;
                } else if (closes[i] > ep) {
                    ep = closes[i];
                    // af grows by 0.02 for each new extreme and stops at 0.2, which is reached
                    // after nine new extremes.
                    af = Math.min(af + 0.02, 0.2);
                }
            } else {
                if (closes[i] > sar) {
                    up = true;
                    sar = ep;
                    ep = closes[i];
                    af = 0.02;
                } else if (closes[i] < ep) {
                    ep = closes[i];
                    af = Math.min(af + 0.02, 0.2);
                }
            }
            out[i] = sar;
        }
        return out;
    }

    protected void drawSeries(Canvas canvas, double[] values, int color) {
        Paint p = getPaint();
        p.setColor(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(Math.max(1f, commonPadding / 2f));
        Path path = new Path();
        // The path starts at the first non-NaN point, so leading NaN values of SMA or BOLL shorten
        // the line instead of being plotted.
        boolean started = false;
        for (int i = drawIndexStart; i < drawIndexEnd && i < values.length; i++) {
            if (Double.isNaN(values[i])) {
                continue;
            }
            float x = getX(i);
            float y = getY(values[i]);
            if (!started) {
                path.moveTo(x, y);
                started = true;
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, p);
    }

    protected void drawSMA(Canvas canvas) {
        drawSeries(canvas, sma(5), normalColors[0]);
        drawSeries(canvas, sma(10), normalColors[1]);
        drawSeries(canvas, sma(20), normalColors[2]);
    }

    protected void drawEMA(Canvas canvas) {
        drawSeries(canvas, ema(12), normalColors[0]);
        drawSeries(canvas, ema(26), normalColors[1]);
    }

    protected void drawBOLL(Canvas canvas) {
        double[][] boll = boll(20);
        drawSeries(canvas, boll[0], normalColors[0]);
        drawSeries(canvas, boll[1], normalColors[1]);
        drawSeries(canvas, boll[2], normalColors[2]);
    }

    protected void drawSAR(Canvas canvas) {
        double[] sar = sar();
        Paint p = getPaint();
        p.setColor(normalColors[0]);
        p.setStyle(Paint.Style.STROKE);
        // The radius is a quarter of the slot but never below 1.5 px, so dots stay visible when
        // slots are narrow.
        float radius = Math.max(candleWidth / 4f, 1.5f);
        for (int i = drawIndexStart; i < drawIndexEnd && i < sar.length; i++) {
            if (!Double.isNaN(sar[i])) {
                canvas.drawCircle(getX(i), getY(sar[i]), radius, p);
            }
        }
    }

    /**
     * The last values of the indicator, above the chart.
     */
    protected void drawTips(Canvas canvas) {
        // Tips show the last candle of the whole list, which is also the window's last candle
        // because drawIndexEnd equals the size.
        int last = kCandleObjList.size() - 1;
        String[] names;
        double[][] series;
        if (mainNormal == 1) {
            names = new String[]{"MA5", "MA10", "MA20"};
            series = new double[][]{sma(5), sma(10), sma(20)};
        } else if (mainNormal == 2) {
            names = new String[]{"EMA12", "EMA26"};
            series = new double[][]{ema(12), ema(26)};
        } else if (mainNormal == 3) {
            double[][] boll = boll(20);
            names = new String[]{"MID", "UP", "LOW"};
            series = boll;
        } else if (mainNormal == 4) {
            names = new String[]{"SAR"};
            series = new double[][]{sar()};
        } else {
            return;
        }
        Paint p = getPaint();
        p.setTextSize(latitudeFontSize);
        float x = axisXleftWidth;
        float y = axisYtopHeight - commonPadding;
        for (int i = 0; i < names.length; i++) {
            double value = series[i][last];
            String text = names[i] + ":" + (Double.isNaN(value) ? "--" : formatPrice(value));
            p.setColor(normalColors[i % normalColors.length]);
            canvas.drawText(text, x, y, p);
            // Each label starts after the previous text plus a gap of four times commonPadding.
            x += p.measureText(text) + commonPadding * 4;
        }
    }

    protected void drawLatitudeTitle(Canvas canvas) {
        Paint p = getPaint();
        p.setTextSize(latitudeFontSize);
        float height = getDataHeightMian();
        for (int i = 0; i < axisYrightTitles.size(); i++) {
            String title = axisYrightTitles.get(i);
            float y = axisYtopHeight + height * i / latitudeNum;
            // Only the bottom label uses latitudeFontColorBottom.
            p.setColor(i == axisYrightTitles.size() - 1 ? latitudeFontColorBottom : latitudeFontColor);
            float width = p.measureText(title);
            // Labels sit just inside the right edge, above their line.
            canvas.drawText(title, getWidth() - axisXrightWidth - width, i == 0 ? y + latitudeFontSize : y - commonPadding, p);
        }
    }

    /**
     * Marks the highest and lowest close of the window.
     */
    protected void drawValueText(Canvas canvas) {
        int maxIndex = drawIndexStart;
        int minIndex = drawIndexStart;
        for (int i = drawIndexStart; i < drawIndexEnd; i++) {
            double close = kCandleObjList.get(i).getClose();
            // The strict comparison keeps the first of several equal highs or lows.
            if (close > kCandleObjList.get(maxIndex).getClose()) {
                maxIndex = i;
            }
            if (close < kCandleObjList.get(minIndex).getClose()) {
                minIndex = i;
            }
        }
        Paint p = getPaint();
        p.setTextSize(latitudeFontSize);
        p.setColor(latitudeFontColor);
        drawMark(canvas, p, maxIndex, true);
        drawMark(canvas, p, minIndex, false);
    }

    private void drawMark(Canvas canvas, Paint p, int index, boolean above) {
        String text = formatPrice(kCandleObjList.get(index).getClose());
        float x = getX(index);
        float y = getY(kCandleObjList.get(index).getClose());
        float width = p.measureText(text);
        // Flips the label to the left of the point when it would cross the right edge of the data
        // area.
        float textX = x + width + commonPadding > getWidth() - axisXrightWidth ? x - width - commonPadding : x + commonPadding;
        canvas.drawText(text, textX, above ? y - commonPadding : y + latitudeFontSize, p);
    }

    @Override
    public void drawCrossLine(Canvas canvas) {
        // candleWidth is 0 until the first onDraw, and this check keeps the division below from
        // running before then.
        if (!showCross || !isCrossEnable || kCandleObjList == null || kCandleObjList.isEmpty() || candleWidth <= 0) {
            return;
        }
        // Turns crossX into a slot. With crossX 16.5, a 4 px margin and 5 px slots, (int)(12.5 /
        // 5) = 2 gives drawIndexStart + 2. The clamp snaps touches in the margins or past the last
        // candle to the ends.
        int index = drawIndexStart + (int) ((crossX - axisXleftWidth) / candleWidth);
        index = Math.max(drawIndexStart, Math.min(index, drawIndexEnd - 1));
        KCandleObj k = kCandleObjList.get(index);
        float x = getX(index);
        float y = getY(k.getClose());
        Paint p = getPaint();
        p.setColor(crossLineColor);
        p.setStrokeWidth(crossStrokeWidth);
        canvas.drawLine(x, axisYtopHeight, x, axisYtopHeight + getDataHeightMian(), p);
        canvas.drawLine(axisXleftWidth, y, getWidth() - axisXrightWidth, y, p);

        Paint fill = getPaint();
        fill.setColor(rectFillColor);
        fill.setTextSize(crossLatitudeFontSize);
        String price = formatPrice(k.getClose());
        float width = fill.measureText(price) + commonPadding * 2;
        // The price box sits flush with the right edge of the data area and is centred on the
        // horizontal cross line.
        RectF rect = new RectF(getWidth() - axisXrightWidth - width, y - crossLatitudeFontSize / 2f - commonPadding,
                getWidth() - axisXrightWidth, y + crossLatitudeFontSize / 2f + commonPadding);
        canvas.drawRect(rect, fill);
        fill.setColor(crossFontColor);
        drawText(canvas, price, rect, fill);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled chart still consumes every event and reports it to the listener.
        if (!touchEnable) {
            if (onKLineTouchDisableListener != null) {
                onKLineTouchDisableListener.event();
            }
            return true;
        }
        // While the cross is shown, the parent may not intercept until the finger lifts or the
        // gesture is cancelled, so drags move the cross instead of scrolling the container.
        if (showCross && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Shows the cross line at x (or hides it with a negative x).
     */
    public void showCrossAt(float x) {
        crossX = x;
        // Any x of 0 or more shows the cross, and any negative x hides it.
        showCross = x >= 0;
        if (crossLineView != null) {
            crossLineView.postInvalidate();
        }
        // This view also redraws so that the tips appear or disappear along with the cross.
        postInvalidate();
    }
}
