/*
 * Draws one vertical bar slot per weekly stat, each split at a shared zero line into an upper
 * profit part and a lower loss part, and lets a tap select one slot to show its figures. setData
 * stores the list, finds the value range over every maxProfit and maxLoss, and invalidates. Each
 * onDraw then recomputes bar width and the zero line from the current size, and paints the legend,
 * the background slots, the value bars and the leader-line labels in that order. selectedIndex is
 * shared by touch handling and the two selection painters; it is one-based, with 0 meaning nothing
 * is selected.
 */
package com.brilaria.eight.moudle.trader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.EventTracker;

import java.util.List;

import app.trade.report.TradeReport.WeekStat;

public class TraderHistoryViewV2 extends View {
    /**
     * Placement codes for drawLabel: they pick which side of the bar the text goes on, and whether
     * its leader line ends near the top edge or the bottom edge.
     */
    public static final int POSITION_LEFT = 1;
    public static final int POSITION_LEFT_BOTTOM = 2;
    public static final int POSITION_RIGHT_TOP = 3;
    public static final int POSITION_RIGHT_BOTTOM = 4;

    private List<WeekStat> dataList;

    /**
     * One-based index of the tapped bar; 0, or any value above the list size, draws no selection.
     */
    private int selectedIndex;

    private int barCount, barWidth;
    /**
     * Span over all maxProfit and maxLoss values, filled by computeValueRange; valueToY maps
     * maxValue to the top of the plot and minValue to its bottom.
     */
    private double minValue, maxValue;
    /**
     * Pixel y of value 0, from valueToY(0, true); upper bars end here and lower bars start barGap
     * below it.
     */
    private float zeroY;

    private Paint bgPaint, labelPaint, valuePaint, linePaint, barPaint;

    private int colorGt4, colorLt4;
    private int colorGt, colorLt;
    private int topMargin, bottomMargin;
    private int barGap;


    public TraderHistoryViewV2(Context context) {
        super(context);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList == null || dataList.size() == 0)
            return;

        // Recomputed on every draw so the bar width and zero line follow the view's current size,
        // since setData can run before layout while the width is still 0.
        computeLayout();
        drawSelectedInfo(canvas);
        // Background slots are painted before the value bars so the value bars cover them, and the
        // labels go last so they sit on top of both.
        drawSignBars(canvas);
        drawPriceBars(canvas);
        drawSelectedLabels(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList == null || dataList.size() == 0)
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EventTracker.logAnalyticsEvent(
                    getContext(), "chart_master");
            // The +1 makes the stored index one-based. A tap to the right of the last slot yields
            // an index above the list size, which both selection painters ignore.
            selectedIndex = getIndexAt(event.getX()) + 1;
            invalidate();
        }
        // Consuming ACTION_DOWN as well is what lets Android deliver the later ACTION_UP to this
        // view.
        return true;
    }

    private void drawSignBars(Canvas canvas) {
        for (int i = 0; i < dataList.size(); i++) {
            float x = getBarX(i);

            // Full-height backdrop for each slot, independent of the values: the upper part runs
            // from the view top to zeroY, the lower part from barGap under zeroY down to the
            // bottom margin.
            barPaint.setColor(colorGt4);
            RectF topRect = new RectF(x, 0, x + barWidth, zeroY);
            canvas.drawRect(topRect, barPaint);

            barPaint.setColor(colorLt4);
            RectF bottomRect = new RectF(x, zeroY + barGap, x + barWidth, getHeight() - bottomMargin);
            canvas.drawRect(bottomRect, barPaint);
        }
    }

    private void drawSelectedLabels(Canvas canvas) {
        // selectedIndex is one-based, so only 1..size is valid and selectedIndex - 1 reads the
        // stat.
        if (selectedIndex <= 0 || selectedIndex > dataList.size())
            return;

        WeekStat stat = dataList.get(selectedIndex - 1);

        float x = getBarX(selectedIndex - 1);
        float gtY = valueToY(stat.getMaxProfit(), true);
        float ltY = valueToY(stat.getMaxLoss(), false);

        String gtLabel = getContext().getString(R.string.s30_68) + getContext().getString(R.string.s6_42, String.valueOf(stat.getMaxProfit()));
        String ltLabel = getContext().getString(R.string.s30_69) + getContext().getString(R.string.s6_42, String.valueOf(stat.getMaxLoss()));

        // The width is split in thirds to keep the text inside the view. A bar in the left third
        // gets both labels on its right, one in the right third gets both on its left, and a
        // middle bar gets profit on the left and loss on the right. With width 900 the offset is
        // 300, so a bar at x 100 is labelled to the right and one at x 700 to the left.
        int offset = getWidth() / 3;
        int posGt;
        int posLt;
        if (x < offset) {
            posGt = POSITION_RIGHT_TOP;
            posLt = POSITION_RIGHT_BOTTOM;

        } else if (x > offset * 2) {
            posGt = POSITION_LEFT;
            posLt = POSITION_LEFT_BOTTOM;
        } else {
            posGt = POSITION_LEFT;
            posLt = POSITION_RIGHT_BOTTOM;
        }
        drawLabel(canvas, x, gtY, gtLabel, true, posGt);
        drawLabel(canvas, x, ltY, ltLabel, false, posLt);
    }

    // Draws a leader line from the bar value to the top or bottom edge and the label beside it.
    private void drawLabel(Canvas canvas, float x, float y, String text, boolean isGt, int position) {
        Rect textRect = new Rect();
        valuePaint.getTextBounds(text, 0, text.length(), textRect);
        Path path = new Path();
        float lineY;
        // Each case runs from the bar's horizontal centre at the value's y to lineY, then across
        // to a bar edge. Top cases use lineY = topMargin / 2, and bottom cases place it topMargin
        // / 2 above the bottom margin. Left cases move the text origin to the text width plus half
        // a bar left of the bar; right cases move it to the bar's right edge. An unknown position
        // leaves the path empty and x and y unchanged.
        switch (position) {
            case POSITION_LEFT:
                lineY = topMargin / 2;

                path.moveTo(x + barWidth / 2, y);
                path.lineTo(x + barWidth / 2, lineY);
                path.lineTo(x, lineY);
                x = x - textRect.width() - barWidth / 2;
                y = lineY;
                break;
            case POSITION_LEFT_BOTTOM:
                lineY = getHeight() - bottomMargin - topMargin / 2;

                path.moveTo(x + barWidth / 2, y);
                path.lineTo(x + barWidth / 2, lineY);
                path.lineTo(x, lineY);
                x = x - textRect.width() - barWidth / 2;
                y = lineY;
                break;
            case POSITION_RIGHT_TOP:
                lineY = topMargin / 2;

                path.moveTo(x + barWidth / 2, y);
                path.lineTo(x + barWidth / 2, lineY);
                path.lineTo(x + barWidth, lineY);
                x = x + barWidth;
                y = lineY;
                break;
            case POSITION_RIGHT_BOTTOM:
                lineY = getHeight() - bottomMargin - topMargin / 2;

                path.moveTo(x + barWidth / 2, y);
                path.lineTo(x + barWidth / 2, lineY);
                path.lineTo(x + barWidth, lineY);
                x = x + barWidth;
                y = lineY;
                break;
            default:
        }
        // drawText takes a baseline y, so adding half the text height lowers the baseline to
        // roughly centre the text on the leader line.
        y += textRect.height() / 2;

        linePaint.setColor(isGt ? colorGt : colorLt);
        canvas.drawPath(path, linePaint);

        valuePaint.setColor(isGt ? colorGt : colorLt);
        canvas.drawText(text, x, y, valuePaint);
    }

    private void drawPriceBars(Canvas canvas) {
        for (int i = 0; i < dataList.size(); i++) {
            WeekStat stat = dataList.get(i);
            float x = getBarX(i);

            // The upper bar spans from the maxProfit y down to zeroY. The lower bar runs from
            // barGap under zeroY to the maxLoss y, which valueToY has already shifted by barGap.
            float gtY = valueToY(stat.getMaxProfit(), true);
            float ltY = valueToY(stat.getMaxLoss(), false);

            barPaint.setColor(colorGt);
            RectF gtRect = new RectF(x, gtY, x + barWidth, zeroY);
            canvas.drawRect(gtRect, barPaint);

            barPaint.setColor(colorLt);
            RectF ltRect = new RectF(x, zeroY + barGap, x + barWidth, ltY);
            canvas.drawRect(ltRect, barPaint);
        }
    }

    private void drawSelectedInfo(Canvas canvas) {
        if (selectedIndex <= 0 || selectedIndex > dataList.size())
            return;
        WeekStat stat = dataList.get(selectedIndex - 1);
        String gt = getContext().getString(R.string.s30_36, String.valueOf(stat.getProfit()));
        String lt = getContext().getString(R.string.s30_37, String.valueOf(stat.getLoss()));
        // Legend row along the bottom edge. Each swatch is barGap tall and 12 gaps wide, and its
        // text starts 15 gaps from the swatch's left. Profit sits in the left half and loss starts
        // at the middle.
        int y = getHeight() - barGap;

        barPaint.setColor(colorGt);
        Rect gtRect = new Rect(0, y - barGap, 12 * barGap, y);
        canvas.drawRect(gtRect, barPaint);

        canvas.drawText(gt, 15 * barGap, y, labelPaint);

        barPaint.setColor(colorLt);
        Rect ltRect = new Rect(getWidth() / 2, y - barGap, getWidth() / 2 + 12 * barGap, y);
        canvas.drawRect(ltRect, barPaint);

        canvas.drawText(lt, getWidth() / 2 + 15 * barGap, y, labelPaint);
    }

    private int getIndexAt(float x) {
        // x is truncated to int before dividing by the slot pitch; with barWidth 96 and barGap 4,
        // x 250 gives 250 / 100 = 2, the third bar.
        return (int) x / (barWidth + barGap);
    }

    private float getBarX(int index) {
        // Each slot takes barWidth plus one barGap, so index 3 with a pitch of 100 starts at x
        // 300.
        return (barWidth + barGap) * index;
    }

    // Values below zero are shifted down by the gap between the upper and lower halves.
    private float valueToY(double value, boolean isGt) {
        float y;
        // The plot height leaves out the top margin twice, the bottom margin and the gap between
        // halves. With height 400, topMargin 56, bottomMargin 32 and barGap 4, h is 252; for a
        // range of -50 to 100, value 0 maps to 56 + 252 * 100 / 150 = 224.
        int h = getHeight() - 2 * topMargin - bottomMargin - barGap;
        // Equal min and max would divide by zero, so every value is placed at the middle of the
        // plot.
        if (minValue == maxValue) {
            y = topMargin + h / 2;
        } else {
            y = (float) (topMargin + (double) h * (maxValue - value) / (maxValue - minValue));
        }
        // Callers pass false for maxLoss positions, so lower-half bars and labels line up under
        // the gap below zeroY.
        return isGt ? y : y + barGap;
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.sub_bg));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_11));
        labelPaint.setColor(getResources().getColor(R.color.brownishGrey));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_10));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.margin_1dp));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        colorGt4 = getResources().getColor(R.color.color_opt_gt_4);
        colorLt4 = getResources().getColor(R.color.color_opt_lt_4);
        colorGt = getResources().getColor(R.color.color_opt_gt);
        colorLt = getResources().getColor(R.color.color_opt_lt);
        // Margins and gap are whole pixels from dimension resources; they feed layout, valueToY
        // and the label line positions.
        topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_28dp);
        bottomMargin = getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
        barGap = getResources().getDimensionPixelOffset(R.dimen.margin_2dp);
    }

    private void computeLayout() {
        if (dataList == null || dataList.size() == 0) return;
        barCount = dataList.size();
        // Integer division shares out the width left after the gaps between bars. With width 1000,
        // 10 bars and barGap 4, barWidth is (1000 - 36) / 10 = 96, and the 4-pixel remainder stays
        // unused at the right.
        barWidth = (getWidth() - barGap * (barCount - 1)) / barCount;

        zeroY = valueToY(0, true);
    }

    private void computeValueRange() {
        if (dataList == null || dataList.size() == 0) return;
        // Seeded from the first maxProfit and widened by both fields of every stat, so profit and
        // loss share one scale; stats (30, -10) and (80, -40) give a range of -40 to 80.
        minValue = maxValue = dataList.get(0).getMaxProfit();
        for (int i = 0; i < dataList.size(); i++) {
            WeekStat stat = dataList.get(i);
            if (stat.getMaxProfit() < minValue)
                minValue = stat.getMaxProfit();
            if (stat.getMaxLoss() < minValue)
                minValue = stat.getMaxLoss();
            if (stat.getMaxProfit() > maxValue)
                maxValue = stat.getMaxProfit();
            if (stat.getMaxLoss() > maxValue)
                maxValue = stat.getMaxLoss();
        }
    }

    public TraderHistoryViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TraderHistoryViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setData(List<WeekStat> dataList) {
        this.dataList = dataList;
        // The old selection may not fit the new list, so it is cleared. The range must be computed
        // before computeLayout, because zeroY depends on it.
        selectedIndex = 0;
        computeValueRange();
        computeLayout();
        invalidate();
    }
}
