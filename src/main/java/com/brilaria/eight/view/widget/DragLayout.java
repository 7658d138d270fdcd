/*
 * Lets the user drag any visible child of this FrameLayout with a finger, using a ViewDragHelper
 * whose callback keeps each child inside the padding. Touches first reach onInterceptTouchEvent,
 * where the helper decides whether a drag has started and can take the gesture from the child.
 * Later touches reach onTouchEvent, which feeds the helper. When the child is released, its
 * position is written into its layout params so later layouts keep it there.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * FrameLayout whose children can be dragged around inside it (a floating window such as the
 * video of a chat room); a dragged child stays where it is dropped, within the bounds.
 */
public class DragLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    /**
     * Read by tryCaptureView only when a capture starts, so turning it off does not stop a drag
     * already under way.
     */
    private boolean dragEnabled = true;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only visible children can be grabbed; GONE or INVISIBLE ones are never captured.
                return dragEnabled && child.getVisibility() == VISIBLE;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Example: width 1080, no padding, child 300 wide gives max 780, so a proposed
                // left of 900 becomes 780 and -20 becomes 0. If the child is wider than the space,
                // the padding edge wins.
                int max = getWidth() - getPaddingRight() - child.getWidth();
                return Math.max(getPaddingLeft(), Math.min(left, max));
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                int max = getHeight() - getPaddingBottom() - child.getHeight();
                return Math.max(getPaddingTop(), Math.min(top, max));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // The helper counts movement past touch slop only along axes with a positive
                // range, so a zero range stops a drag along that axis from being recognised.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Keep the dropped position through later layout passes.
                LayoutParams lp = (LayoutParams) releasedChild.getLayoutParams();
                // With TOP|START gravity the margins count from the top-left padding edge.
                // Example: paddingLeft 16 and child left 216 give leftMargin 200, and layout puts
                // the child back at 16 + 200 = 216.
                lp.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
                lp.leftMargin = releasedChild.getLeft() - getPaddingLeft();
                lp.topMargin = releasedChild.getTop() - getPaddingTop();
                // This requests a new layout, which now reproduces the dropped position instead of
                // the child's old gravity.
                releasedChild.setLayoutParams(lp);
            }
        });
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the rest of the gesture away from the child under the finger.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true while a child is captured keeps the later move and up events coming here.
        return dragHelper.getCapturedView() != null || super.onTouchEvent(event);
    }
}
