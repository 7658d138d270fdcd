package com.brilaria.eight.view.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same rounded-shape TextView as {@link com.brilaria.eight.view.ShapeTextView}, under the
 * package some layouts and screens name.
 */
public class ShapeTextView extends com.brilaria.eight.view.ShapeTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
