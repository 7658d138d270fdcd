package com.brilaria.eight.moudle.mission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Look of the banner pages of the mission centre, given to its RollViewPager: the pager builds
 * each page (a container whose first child is the image) and this adapter fits the image to the
 * whole page.
 */
public class BannerPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View child = container.getChildAt(0);
        if (child instanceof ImageView) {
            ((ImageView) child).setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return container;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
