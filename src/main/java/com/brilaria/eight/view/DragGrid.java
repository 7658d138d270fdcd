package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reorderable grid of the user's products on the product manager screen.
 */
public class DragGrid extends DragGridBaseView {

    public DragGrid(Context context) {
        super(context);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
