/*
 * Sizes an image view from its width alone. The height is the width spec's size times ratio, which
 * stays 1.0 here, so a 300 px width gives a 300 px height.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RatioImageView extends AppCompatImageView {

    private float ratio = 1.0f;

    public RatioImageView(Context context) {
        super(context);
    }


    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skips super.onMeasure, so neither the drawable nor the height spec affects the size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width * ratio);
        setMeasuredDimension(width, height);
    }


}
