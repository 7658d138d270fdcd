/*
 * Auto-scrolling pager whose height is always forced to the margin_94dp dimension, while the
 * parent's width spec is passed through unchanged.
 */
package com.brilaria.eight.moudle.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.AutoScrollViewPager;

public class HomeBannerPager extends AutoScrollViewPager {

    public HomeBannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBannerPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);

        // The EXACTLY spec replaces whatever height the parent offered, so layout_height has no
        // effect on this pager.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelOffset(R.dimen.margin_94dp), MeasureSpec.EXACTLY));
    }
}
