package com.brilaria.eight.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hook every view that an activity inflates passes through. The app has one skin, so the view
 * that was created is given back as it is (null lets the inflater create it).
 */
public class SkinViewInflater {

    public static View createView(View view, String name, Context context, AttributeSet attrs) {
        return view;
    }
}
