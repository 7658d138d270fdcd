package com.brilaria.eight.kchart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.listener.OnKChartClickListener;
import com.brilaria.eight.kchart.listener.OnKLineTouchDisableListener;
import com.brilaria.eight.kchart.util.KDisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts: the layout of the plot (margins around the data area, the share of the
 * main chart over the sub chart), colours and font sizes, the cross-line settings and the click
 * listener, and helpers to draw text in a box.
 * <p>
 * Layout: the data area starts axisXleftWidth from the left and ends axisXrightWidth from the
 * right; vertically it starts axisYtopHeight from the top; the main chart takes mainF of the
 * height (less axisYmiddleHeight), the sub chart the rest above axisYbottomHeight.
 */
public abstract class KBaseGraphView extends View {

    /** Minimum distance (px) for a move or a pinch to count. */
    protected static final float MINDIS = 10f;

    protected float axisXleftWidth;
    protected float axisXrightWidth;
    protected float axisYtopHeight;
    protected float axisYmiddleHeight;
    protected float axisYbottomHeight;

    /** Share of the height taken by the main chart. */
    protected float mainF = 0.75f;

    /** Share of the main chart kept while the sub chart is hidden. */
    private float mainFWithSub = mainF;

    protected float commonPadding;

    protected int candlePostColor;
    protected int candleNegaColor;

    protected int latitudeColor = Color.parseColor("#EEEEEE");
    protected int longitudeColor = Color.parseColor("#EEEEEE");
    protected int latitudeFontColor = Color.parseColor("#999999");
    protected int latitudeFontColorBottom = Color.parseColor("#999999");
    protected int longitudeFontColor = Color.parseColor("#999999");
    protected float latitudeFontSize;
    protected float longitudeFontSize;
    protected int latitudeNum = 4;
    protected int longitudeNum = 4;

    /* cross line */
    protected boolean showCross;
    protected boolean isCrossEnable = true;
    protected int crossLineColor = Color.parseColor("#666666");
    protected float crossStrokeWidth;
    protected int rectFillColor = Color.parseColor("#333333");
    protected int crossFontColor = Color.WHITE;
    protected float crossLatitudeFontSize;
    protected float crossLongitudeFontSize;

    protected boolean showSubChart = true;

    protected boolean touchEnable = true;

    protected int numberScal = 2;

    /** Price labels on the right axis, top to bottom. */
    protected List<String> axisYrightTitles = new ArrayList<>();
    /** Price labels on the left axis, top to bottom. */
    protected List<String> axisYleftTitles = new ArrayList<>();

    protected OnKChartClickListener onKChartClickListener;
    protected OnKLineTouchDisableListener onKLineTouchDisableListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KBaseGraphView(Context context) {
        super(context);
        initBase(context);
    }

    public KBaseGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBase(context);
    }

    public KBaseGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBase(context);
    }

    private void initBase(Context context) {
        candlePostColor = getResources().getColor(R.color.trade_up);
        candleNegaColor = getResources().getColor(R.color.trade_down);
        commonPadding = KDisplayUtil.dip2px(context, 2f);
        axisXleftWidth = KDisplayUtil.dip2px(context, 4f);
        axisXrightWidth = KDisplayUtil.dip2px(context, 4f);
        axisYtopHeight = KDisplayUtil.dip2px(context, 14f);
        axisYmiddleHeight = KDisplayUtil.dip2px(context, 14f);
        axisYbottomHeight = KDisplayUtil.dip2px(context, 4f);
        latitudeFontSize = KDisplayUtil.dip2px(context, 10f);
        longitudeFontSize = KDisplayUtil.dip2px(context, 10f);
        crossLatitudeFontSize = latitudeFontSize;
        crossLongitudeFontSize = longitudeFontSize;
        crossStrokeWidth = KDisplayUtil.dip2px(context, 0.5f);
    }

    /**
     * A reset paint for drawing.
     */
    protected Paint getPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Width of the data area.
     */
    protected float getDataWidth() {
        return getWidth() - axisXleftWidth - axisXrightWidth;
    }

    /**
     * Height of the main chart's data area.
     */
    protected float getDataHeightMian() {
        return getHeight() * mainF - axisYtopHeight - axisYmiddleHeight;
    }

    /**
     * Draws the text centred in the box.
     */
    protected void drawText(Canvas canvas, String text, RectF rect, Paint textPaint) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
        float width = textPaint.measureText(text);
        canvas.drawText(text, rect.centerX() - width / 2f, baseline, textPaint);
    }

    public void setOnKChartClickListener(OnKChartClickListener listener) {
        this.onKChartClickListener = listener;
    }

    public void setShowSubChart(boolean showSubChart) {
        boolean wasShown = this.showSubChart;
        this.showSubChart = showSubChart;
        // Without a sub chart the main chart takes the whole height.
        if (!showSubChart) {
            if (wasShown) {
                mainFWithSub = mainF;
            }
            mainF = 1f;
        } else if (!wasShown) {
            mainF = mainFWithSub;
        }
        postInvalidate();
    }

    public void setMainF(float mainF) {
        this.mainF = mainF;
        postInvalidate();
    }

    public void setAxisYmiddleHeight(float axisYmiddleHeight) {
        this.axisYmiddleHeight = axisYmiddleHeight;
        postInvalidate();
    }

    /**
     * Number of decimals of the prices shown.
     */
    public void setNumberScal(int numberScal) {
        this.numberScal = numberScal;
    }

    /**
     * A price with the set number of decimals.
     */
    protected String formatPrice(double value) {
        return String.format(java.util.Locale.US, "%." + Math.max(numberScal, 0) + "f", value);
    }
}
