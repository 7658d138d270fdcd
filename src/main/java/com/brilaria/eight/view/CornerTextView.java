/*
 * Draws a rounded fill and a border ring behind the text, then lets the text view draw its content
 * on top. Both shapes are traced with quadratic curves whose control points sit at the corners.
 * The ring is the outer path minus an inner path inset by the border width, and the setters store
 * a value and schedule a redraw.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.common.lib.language.AppTextView;
import com.easylife.ten.lib.R;
import com.brilaria.eight.kchart.util.KDisplayUtil;

public class CornerTextView extends AppTextView {

    private int cornerSize;//矩形四角弧大小
    private int borderColor;//边框颜色
    private int borderWidth;
    private int fillColor;//填充色

    public CornerTextView(Context context) {
        this(context, null);
    }

    public CornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CornerTextView, defStyle, 0);
        cornerSize = a.getDimensionPixelSize(R.styleable.CornerTextView_view_corner_size, 0);
        borderColor = a.getColor(R.styleable.CornerTextView_view_border_color, 0);
        fillColor = a.getColor(R.styleable.CornerTextView_view_fill_color, 0);
        // The border width defaults to 1 dip converted to pixels; both colours default to 0, which
        // is fully transparent.
        borderWidth = a.getDimensionPixelSize(R.styleable.CornerTextView_view_border_width, KDisplayUtil.dip2px(context, 1.0f));
        a.recycle();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getCornerSize() {
        return cornerSize;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Path path = new Path();
        // Each corner curve runs from cornerSize along one edge to cornerSize along the next, with
        // the view corner as its control point, so a corner size of 0 yields a plain rectangle.
        path.moveTo(0, cornerSize);
        path.quadTo(0, 0, cornerSize, 0);//画左上角
        path.lineTo(getMeasuredWidth() - cornerSize, 0);//画上边线
        path.quadTo(getMeasuredWidth(), 0, getMeasuredWidth(), cornerSize);//画右上角
        path.lineTo(getMeasuredWidth(), getMeasuredHeight() - cornerSize);//画右边
        path.quadTo(getMeasuredWidth(), getMeasuredHeight(), getMeasuredWidth() - cornerSize, getMeasuredHeight());//画右下角
        path.lineTo(cornerSize, getMeasuredHeight());//画底边
        path.quadTo(0, getMeasuredHeight(), 0, getMeasuredHeight() - cornerSize);//画左下角
        path.close();//封闭路径:向起点画一条线
        // A colour int of 0 counts as no fill and skips the fill pass.
        if(fillColor!=0){
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
        Path smallerPath = new Path();
        // The inner path steps in by borderWidth on every edge but starts its curves at
        // cornerSize, so the straight parts of the ring are exactly borderWidth thick; with a 2 px
        // border the top ring spans y 0 to 2.
        smallerPath.moveTo(borderWidth, cornerSize);
        smallerPath.quadTo(borderWidth, borderWidth, cornerSize, borderWidth);//画左上角
        smallerPath.lineTo(getMeasuredWidth() - cornerSize, borderWidth);//画上边线
        smallerPath.quadTo(getMeasuredWidth() - borderWidth, borderWidth, getMeasuredWidth() - borderWidth, cornerSize);//画右上角
        smallerPath.lineTo(getMeasuredWidth() - borderWidth, getMeasuredHeight() - cornerSize);//画右边
        smallerPath.quadTo(getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth, getMeasuredWidth() - cornerSize, getMeasuredHeight() - borderWidth);//画右下角
        smallerPath.lineTo(cornerSize, getMeasuredHeight() - borderWidth);//画底边
        smallerPath.quadTo(borderWidth, getMeasuredHeight() - borderWidth, borderWidth, getMeasuredHeight() - cornerSize);//画左下角
        smallerPath.close();//封闭路径:向起点画一条线
        paint.setColor(borderColor);
        // Subtracting the inner path leaves only the ring, so the border colour never covers the
        // fill inside it.
        path.op(smallerPath, Path.Op.DIFFERENCE);
        canvas.drawPath(path, paint);

        super.onDraw(canvas);//画内容
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // postInvalidate schedules the redraw from any thread, not only the UI thread.
        postInvalidate();
    }

    /**
     * 设置矩形4角圆角大小
     *
     * @param cornerSize
     */
    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
        postInvalidate();
    }

}
