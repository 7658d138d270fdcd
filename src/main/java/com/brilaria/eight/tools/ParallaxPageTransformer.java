package com.brilaria.eight.tools;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one are shrunk a little and pulled towards it, so the neighbours
 * peek in at the pager's sides and grow as they move to the centre.
 */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;
    private static final float PARALLAX = 0.3f;

    private final ViewPager pager;

    public ParallaxPageTransformer(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        // With padding the current page sits at an offset; positions are taken relative to it.
        int usable = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (usable > 0) {
            position -= (float) pager.getPaddingLeft() / usable;
        }
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(p));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // The shrunk neighbours are drawn closer by part of the room their shrinking freed.
        page.setTranslationX(-p * page.getWidth() * (1 - scale) / 2 * (1 + PARALLAX));
    }
}
