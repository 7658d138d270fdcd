/*
 * Lets a LinearLayout holding nested-scrolling children serve as the pull-to-refresh target, and
 * holds back pull-down while a child scrolls its own content. Each touch-down re-enables pulling.
 * A nested scroll started by any child disables it, and an upward scroll that the child can no
 * longer consume enables it again. Pull-up is never offered.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;

/**
 * Pull-to-refresh LinearLayout that only allows pulling down once nested scrolling children reach their top.
 */
public class PullToRefreshLinearLayout extends PullToRefreshBase<LinearLayout> implements NestedScrollingParent2 {
    
    /**
     * Shared by dispatchTouchEvent and the nested-scroll callbacks; isReadyToPullDown needs it to
     * be true and scrollY to be zero.
     */
    private boolean isPullAllowed;

    public PullToRefreshLinearLayout(Context context) {
        super(context);
    }

    public PullToRefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isReadyToPullDown() {
        return refreshableView.getScrollY() == 0 && isPullAllowed;
    }

    @Override
    protected boolean isReadyToPullUp() {
        return false;
    }

    @Override
    protected LinearLayout createRefreshableView(Context context, AttributeSet attrs) {
        LinearLayout linearLayout = new LinearLayout(context,attrs);
        return linearLayout;
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev2) {
        if (ev2.getAction()==MotionEvent.ACTION_DOWN){
            // Set before the event is dispatched, so every gesture starts with pulling allowed
            // until a child begins a nested scroll.
            isPullAllowed = true;
        }
        return super.dispatchTouchEvent(ev2);
    }

    /**
     * Nothing is consumed here, so the child scrolls by the full amount first.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // the nested child has hit its top, so pulling down may start again
        if (dyUnconsumed<0){
            // Clears any earlier request from the child to block interception, so this layout can
            // intercept the rest of the gesture.
            requestDisallowInterceptTouchEvent(false);
            isPullAllowed = true;
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {

    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Every nested scroll, on any axis, is accepted, and pulling is blocked from its start.
        isPullAllowed = false;
        return true;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {

    }
}
