/*
 * Draws text with a line across the full width at half height. The line is painted after
 * super.onDraw, so it lies over the text, and onDraw reads the size cached by onSizeChanged.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.rynat.xtrend.R;

public class StrikeThruTextview extends AppCompatTextView {

    private int viewWidth, viewHeight;
    private int padding = 10;
    private Paint paint;
    private Context context;

    public StrikeThruTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public StrikeThruTextview(Context context) {
        super(context);
        initPaint(context);
    }

    public StrikeThruTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    private void initPaint(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.color_AEB9DB));
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.FILL);
        // Runs after the superclass has applied XML attributes, so it overrides them with 10 px
        // side padding and zero top and bottom padding.
        setPadding(padding, 0, padding, 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division rounds down, e.g. a height of 45 draws the line at y 22; before the
        // first size change both values are 0.
        canvas.drawLine(0, viewHeight / 2,
                viewWidth, viewHeight / 2, paint);
    }



    @Override
    protected void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        viewWidth = w;
        viewHeight = h;
    }
}
