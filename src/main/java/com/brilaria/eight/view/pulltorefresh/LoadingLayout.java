/*
 * Provides the base that loading layouts build on: a subclass's content view is wrapped in a
 * FrameLayout, and the layout tracks the current and previous status. The constructor asks the
 * subclass for its content view and adds it as the only child. setState records a status change
 * and passes it to onStateChanged, which calls the one hook matching the new status.
 * PullToRefreshBase reads getContentSize for its pull thresholds and calls onPull while the layout
 * is dragged.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the header and footer shown by {@link PullToRefreshBase}. It keeps the current state and
 * calls the matching hook when the state changes.
 */
public abstract class LoadingLayout extends FrameLayout {

    /**
     * The subclass's content view. show() and getContentSize() work on it rather than on this
     * frame.
     */
    private View container;

    private LoadingLayoutState.Status curState = LoadingLayoutState.Status.NONE;

    private LoadingLayoutState.Status preState = LoadingLayoutState.Status.NONE;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * createLoadingView runs inside this constructor, before the subclass's own field
     * initializers. A subclass must therefore keep any state it sets there in fields that have no
     * initializer.
     */
    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        container = createLoadingView(context, attrs);
        // Checked here because every later method relies on a content view being present.
        if (container == null) {
            throw new NullPointerException("Loading view can not be null.");
        }
        // WRAP_CONTENT height lets show() later switch between the natural height and 0.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Creates the content of this layout.
     */
    protected abstract View createLoadingView(Context context, AttributeSet attrs);

    /**
     * Shows or hides the content. A hidden layout takes no height.
     */
    public void show(boolean show) {
        // Returns early when the visibility already matches. For example, show(true) on a visible
        // layout changes nothing.
        if (show == (getVisibility() == View.VISIBLE)) {
            return;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            // The frame is only made INVISIBLE, which still takes space, so the content height
            // drops to 0 to free that space.
            params.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            container.setLayoutParams(params);
        }
        setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLastUpdatedLabel(CharSequence label) {
    }

    /**
     * Setting the same status twice does nothing, so the hooks run once per actual change.
     * preState keeps the status that was replaced.
     */
    public void setState(LoadingLayoutState.Status status) {
        if (curState != status) {
            preState = curState;
            curState = status;
            onStateChanged(status, preState);
        }
    }

    public LoadingLayoutState.Status getState() {
        return curState;
    }

    /**
     * Called while the layout is pulled; scale is the pulled distance over the content size.
     */
    public void onPull(float scale) {
    }

    /**
     * The height that has to be pulled out to trigger a refresh.
     */
    public int getContentSize() {
        // Once laid out, the real height is used. Before that, getHeight() is 0, so the content is
        // measured with no size limit, which gives its natural height.
        if (container != null) {
            int height = container.getHeight();
            if (height <= 0) {
                container.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = container.getMeasuredHeight();
            }
            return height;
        }
        return 0;
    }

    /**
     * NONE goes to default and calls no hook. curState is the status just set and oldState the one
     * it replaced.
     */
    protected void onStateChanged(LoadingLayoutState.Status curState, LoadingLayoutState.Status oldState) {
        switch (curState) {
            case RESET:
                onReset();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case REFRESHING:
                onRefreshing();
                break;
            case NO_MORE_DATA:
                onNoMoreData();
                break;
            default:
                break;
        }
    }

    protected void onReset() {
    }

    protected void onPullToRefresh() {
    }

    protected void onReleaseToRefresh() {
    }

    protected void onRefreshing() {
    }

    protected void onNoMoreData() {
    }
}
