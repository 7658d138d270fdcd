/*
 * Stand-in for com.ogaclejapan.smarttablayout.SmartTabLayout (library com.ogaclejapan.smarttablayout, not
 * served): a horizontally scrolling strip of tabs; the code only declares and inflates it.
 */
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SmartTabLayout extends HorizontalScrollView {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
