package com.brilaria.eight.view.badge;

import android.graphics.Bitmap;
import android.view.MotionEvent;

/**
 * What a view that shows a badge offers to the badge drag logic.
 */
public interface BadgeHost {

    boolean onTouchEvent(MotionEvent event);

    boolean superOnTouchEvent(MotionEvent event);

    void setBadgeText(String badgeText);

    void setBadgeImage(Bitmap image);

    void hide();

    void update();

    boolean isShowing();

    void setDragDismissDelegage(DragDismissDelegate delegate);

    BadgeAttrs getController();
}
