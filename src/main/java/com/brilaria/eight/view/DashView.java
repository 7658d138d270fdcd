/*
 * Draws evenly spaced dashes along the view's width or height by drawing one short line repeatedly
 * while translating the canvas. Each dash uses a stroke as thick as the view's cross size, so it
 * fills that size. onMeasure records the content size that bounds the loop, and onDraw picks the
 * direction.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.easylife.ten.lib.R;

/**
 * Draws a dashed line, horizontally or vertically.
 */
public class DashView extends View {

    /**
     * Spec size minus padding, set in onMeasure; the dash loops stop once their offset passes it.
     */
    private int contentWidth;
    private int contentHeight;

    /**
     * These defaults are used as raw pixels, since getDimension returns its default unchanged.
     */
    public static final int DEFAULT_DASH_LENGTH = 100;
    public static final int DEFAULT_DASH_GAP = 100;
    public static final int DEFAULT_COLOR = 0xff9e9e9e;
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int DEFAULT_ORIENTATION = ORIENTATION_HORIZONTAL;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float gap;
    private float dashLength;
    private int color;
    private int orientation;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);

        gap = typedArray.getDimension(R.styleable.DashView_gap, DEFAULT_DASH_GAP);
        dashLength = typedArray.getDimension(R.styleable.DashView_dash_length, DEFAULT_DASH_LENGTH);
        color = typedArray.getColor(R.styleable.DashView_color, DEFAULT_COLOR);
        orientation = typedArray.getInteger(R.styleable.DashView_orientation, DEFAULT_ORIENTATION);

        paint.setColor(color);
        // 利用 TypedArray 来取得在  attrs.xml 中配置的属性
        // 再根据属性定义配置相应的参数（颜色、尺寸等），然后持有即可使用

        typedArray.recycle();
        // 完成后必须执行 recycle() 方法回收 TypedArray

    }

    public void drawHorizontalDashes(Canvas canvas){
        canvas.save();
        float pts[] = {
                0, 0, dashLength, 0,
        };
        // The line sits on the vertical centre and the stroke is the full height, so each dash
        // covers the view's whole height.
        canvas.translate(0, getMeasuredHeight()/2);
        paint.setStrokeWidth(getMeasuredHeight());
        // Dashes begin at x 0, one per dashLength + gap step while the step start is within
        // contentWidth. With 300 content, 100 dash and 100 gap, the starts are 0 and 200, giving
        // two dashes.
        for (float i = 0; i <= contentWidth; i += (dashLength + gap)) {
            canvas.drawLines(pts, paint);
            canvas.translate(dashLength+gap, 0);
        }
        canvas.restore();

    }

    public void drawVerticalDashes(Canvas canvas){
        canvas.save();
        float pts[] = {
                0, 0, 0, dashLength,
        };
        canvas.translate(getMeasuredWidth()/2, 0);
        paint.setStrokeWidth(getMeasuredWidth());
        for (float i = 0; i <= contentHeight; i += (dashLength + gap)) {
            canvas.drawLines(pts, paint);
            canvas.translate(0, dashLength+gap);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than vertical falls back to horizontal.
        if(orientation != ORIENTATION_VERTICAL){
            drawHorizontalDashes(canvas);
        }else{
            drawVerticalDashes(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
    }


}
