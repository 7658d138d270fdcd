/*
 * Lays out the content across the full width and the menu just past the right edge, then moves
 * both left by the same translation to uncover the menu. open and close each start a 250 ms
 * Scroller from the current offset after forcing the other scroller to finish. computeScroll
 * applies the running scroller's position on every frame until it ends. The open flag changes at
 * once, and onLayout applies the fully open or fully closed offset from that flag.
 */
package com.brilaria.eight.view.swpilistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row made of its content and a menu (for example a delete button) hidden at its right:
 * {@link #open()} slides the content left to uncover the menu, {@link #close()} slides it back.
 */
public class SwipeItemLayout extends FrameLayout {

    private final View contentView;

    private final View menuView;

    /**
     * Each direction has its own scroller so it can use its own interpolator; a null interpolator
     * gives the Scroller default.
     */
    private final Scroller openScroller;

    private final Scroller closeScroller;

    /**
     * Set as soon as open or close is called, not when the animation ends.
     */
    private boolean open;

    public SwipeItemLayout(View contentView, View menuView, Interpolator closeInterpolator,
                           Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        Context context = getContext();
        closeScroller = closeInterpolator != null ? new Scroller(context, closeInterpolator) : new Scroller(context);
        openScroller = openInterpolator != null ? new Scroller(context, openInterpolator) : new Scroller(context);
        // AbsListView params let the row serve directly as a list item view.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        closeScroller.forceFinished(true);
        // The current offset is the negated translation, so an open that starts partway continues
        // from there: with a translation of -60 and a 200px menu, it scrolls from 60 by 140 to
        // 200.
        int start = (int) -contentView.getTranslationX();
        // Uses the menu's measured width, which is 0 until the row has been measured.
        openScroller.startScroll(start, 0, menuView.getMeasuredWidth() - start, 0, 250);
        postInvalidateOnAnimation();
    }

    public void close() {
        open = false;
        openScroller.forceFinished(true);
        int start = (int) -contentView.getTranslationX();
        // Scrolls back to offset 0 from wherever the content is.
        closeScroller.startScroll(start, 0, -start, 0, 250);
        postInvalidateOnAnimation();
    }

    private void applyOffset(int offset) {
        // The offset is clamped to [0, menu width], so the content never moves right and never
        // slides past the menu.
        offset = Math.max(0, Math.min(offset, menuView.getMeasuredWidth()));
        contentView.setTranslationX(-offset);
        // The menu moves with the content, keeping its left edge against the content's right edge.
        menuView.setTranslationX(-offset);
    }

    @Override
    public void computeScroll() {
        // The open scroller is checked first, but since each start forces the other scroller to
        // finish, at most one is running.
        if (openScroller.computeScrollOffset()) {
            applyOffset(openScroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (closeScroller.computeScrollOffset()) {
            applyOffset(closeScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = contentView.getMeasuredHeight();
        // The menu takes its natural width but exactly the content's height, so it matches the
        // row.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // The menu waits just past the right edge.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // Keeps the offset after a relayout, fully open or fully closed according to the flag.
        applyOffset(open ? menuView.getMeasuredWidth() : 0);
    }
}
