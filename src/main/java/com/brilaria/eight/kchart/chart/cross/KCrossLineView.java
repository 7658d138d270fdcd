package com.brilaria.eight.kchart.chart.cross;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent layer over a chart on which the chart draws its cross line (so the cross can be
 * redrawn without redrawing the chart).
 */
public class KCrossLineView extends View {

    /**
     * The chart that draws the cross line on this layer.
     */
    public interface IDrawCrossLine {
        void drawCrossLine(Canvas canvas);
    }

    private IDrawCrossLine drawCrossLine;

    public KCrossLineView(Context context) {
        super(context);
    }

    public KCrossLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KCrossLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIDrawCrossLine(IDrawCrossLine drawCrossLine) {
        this.drawCrossLine = drawCrossLine;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawCrossLine != null) {
            drawCrossLine.drawCrossLine(canvas);
        }
    }
}
