package com.brilaria.eight.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Scrolling behaviour of the app bars of the home screens (layouts set it on their AppBarLayout);
 * views that follow the app bar check for it.
 */
public class MyBehavior extends AppBarLayout.Behavior {

    public MyBehavior() {
        super();
    }

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
