/*
 * Draws a TextView's normal content on a canvas turned by angle degrees around the view's centre,
 * while measuring and layout stay those of a plain TextView.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose content is drawn turned by an angle about its centre (-45 degrees by default, a
 * corner ribbon).
 */
public class RoateByAngleTextView extends AppCompatTextView {

    private float angle = -45f;

    public RoateByAngleTextView(Context context) {
        this(context, null);
    }

    public RoateByAngleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoateByAngleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save count lets restoreToCount undo the rotation once the text is drawn, so later
        // drawing on the same canvas is not turned.
        int save = canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
