/*
 * Solid color drawable whose intrinsic height is the constructor's pixel value rather than
 * ColorDrawable's -1, so anything measuring it gets that height.
 */
package com.brilaria.eight.moudle.group.view;

import android.graphics.drawable.ColorDrawable;

public class FixedHeightColorDrawable extends ColorDrawable {

    private int height;
    public FixedHeightColorDrawable(int color, int height) {
        super(color);
        this.height = height;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

}
