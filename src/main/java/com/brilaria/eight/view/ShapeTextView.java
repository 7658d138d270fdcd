/*
 * Builds a rectangle GradientDrawable from the stored fill, radius and stroke each time a setter
 * runs, and installs it as the background. Each setter changes only its own fields, so the others
 * keep their last value, or 0 (transparent fill, square corners, no stroke) if never set.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a rounded shape: fill colour, corner radius and border can be set from code.
 * Until one of them is set, the view keeps the background its layout gives it.
 */
public class ShapeTextView extends AppCompatTextView {

    private int solidColor;

    private int strokeColor;

    private int strokeWidth;

    private float radius;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        applyShape();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        applyShape();
    }

    public void setShape(int solidColor, float radius, int strokeWidth, int strokeColor) {
        this.solidColor = solidColor;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        applyShape();
    }

    private void applyShape() {
        Drawable current = getBackground();
        // An existing GradientDrawable is mutated and reused so other views sharing its drawable
        // state are not changed; any other background is replaced by a new shape.
        GradientDrawable shape = current instanceof GradientDrawable ? (GradientDrawable) current.mutate()
                : new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);
        shape.setCornerRadius(radius);
        // A width of 0 or less is applied as 0, which draws no border.
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, strokeColor);
        } else {
            shape.setStroke(0, strokeColor);
        }
        setBackground(shape);
    }
}
