/*
 * A RelativeLayout that intercepts every touch gesture, so its children never receive touch events
 * and the gestures go to this layout's own onTouchEvent.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ChildNoTouchRelativeLayout extends RelativeLayout {
    public ChildNoTouchRelativeLayout(Context context) {
        super(context);
    }

    public ChildNoTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildNoTouchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Intercepting the initial down event sends the whole gesture to this layout, before any child
     * is offered it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
        return true;//拦截全部触摸事件，子 View 收不到
    }
}
