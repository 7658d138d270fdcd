/*
 * Wraps a ScrollView around a vertical LinearLayout built once from two subclass hooks, so a
 * subclass only has to supply views. A pull down is ready when the scroll offset is zero. A pull
 * up is ready once the offset reaches the column height minus the viewport height. Unlike the list
 * variants, it leaves pull loading as the base sets it.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Pull-to-refresh ScrollView. Its content is a vertical column of the view from
 * {@link #createTopsView()} above the view from {@link #createContentView()}; subclasses supply
 * either or both.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    private ScrollView scrollView;

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        scrollView = new ScrollView(context);
        // Fill viewport stretches the column to at least the viewport height, so short content
        // still fills the view.
        scrollView.setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // A hook that returns null leaves that part out; with both null, the column is empty.
        View tops = createTopsView();
        if (tops != null) {
            column.addView(tops, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View content = createContentView();
        if (content != null) {
            column.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        scrollView.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return scrollView;
    }

    /**
     * The upper part of the content; none by default.
     */
    protected View createTopsView() {
        return null;
    }

    /**
     * The main part of the content; none by default.
     */
    protected View createContentView() {
        return null;
    }

    @Override
    protected boolean isReadyToPullDown() {
        return scrollView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyToPullUp() {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            // For a 1500px column in a 1000px viewport, a pull up becomes ready once scrollY
            // reaches 500. A column no taller than the viewport gives a bound of zero or less, so
            // it is ready at once.
            return scrollView.getScrollY() >= (child.getHeight() - scrollView.getHeight());
        }
        // With no child there is no bottom to reach, so a pull up is never ready.
        return false;
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }
}
