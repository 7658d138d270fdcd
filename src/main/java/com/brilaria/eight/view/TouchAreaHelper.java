package com.brilaria.eight.view;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class TouchAreaHelper {
    /**
     * expand the touch area of given view
     * @param view the widget
     * @param top the offset of top
     * @param bottom the offset of bottom
     * @param left the offset of left
     * @param right the offset of right
     */
    public static void expandTouchArea(final View view,final int top,final int bottom,final int left,final int right) {
        final View need2ExpandTouchAreaView = view;
        ((View)view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                need2ExpandTouchAreaView.setEnabled(true);
                need2ExpandTouchAreaView.getHitRect(rect);
                // Positive values enlarge the area. Example: 10 on every side turns 40x40 into
                // 60x60.
                rect.top -= top;
                rect.bottom += bottom;
                rect.left -= left;
                rect.right += right;
                TouchDelegate delegate = new TouchDelegate(rect, need2ExpandTouchAreaView);
                if (View.class.isInstance(need2ExpandTouchAreaView.getParent())) {
                    ((View) need2ExpandTouchAreaView.getParent()).setTouchDelegate(delegate);
                }
            }
        });
    }
}
