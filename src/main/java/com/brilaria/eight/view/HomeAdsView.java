package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the advertisement block in the home header; the header fills and shows it.
 */
public class HomeAdsView extends RelativeLayout {

    public HomeAdsView(Context context) {
        super(context);
    }

    public HomeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
