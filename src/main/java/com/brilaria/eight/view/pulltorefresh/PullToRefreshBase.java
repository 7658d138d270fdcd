/*
 * Stacks a header, the refreshable view and a footer vertically, and hides the header and footer
 * behind negative padding. Once a move at a ready edge passes the touch slop, it takes over the
 * gesture and scrolls itself by a fraction of the finger distance. pullDownState and pullUpState
 * track each end and are mirrored into the loading layouts. Releasing in RELEASE_TO_REFRESH starts
 * a refresh or a load, and the listener is told after the scroll duration. The completion methods
 * scroll back and block touch interception until a delayed reset runs. All animation goes through
 * one SmoothScrollRunnable at a time, and a new scroll stops the old one.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A vertical layout of a header, a refreshable view and a footer. Pulling the view down past the
 * header's height refreshes; pulling it up past the footer's height loads more (when enabled).
 * Both go through {@link OnRefreshListener}; the caller ends them with
 * {@link #onPullDownRefreshComplete()} and {@link #onPullUpRefreshComplete()}.
 *
 * @param <T> the refreshable view
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Screens implement either onPullDownToRefresh / onPullUpToRefresh or their other names
     * onRefresh / onPullUpRefresh.
     */
    public interface OnRefreshListener<V extends View> {

        /** Pulled down and released: refresh. */
        default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
            // With neither method overridden, a pull down does nothing. Overriding
            // onPullDownToRefresh bypasses onRefresh unless the override calls it.
            onRefresh(refreshView);
        }

        /** Pulled up and released (or scrolled to the end): load more. */
        default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
            // Chains to onPullUpRefresh in the same way that a pull down chains to onRefresh.
            onPullUpRefresh(refreshView);
        }

        default void onRefresh(PullToRefreshBase<V> refreshView) {
        }

        default void onPullUpRefresh(PullToRefreshBase<V> refreshView) {
        }
    }

    /**
     * Milliseconds. It is used as the default animation length, as the delay before the listener
     * is told, and as the delay before a completion resets the layouts.
     */
    private static final int SCROLL_DURATION = 150;

    /** The layout moves by the finger distance divided by this. */
    private static final float OFFSET_RADIO = 2.5f;

    /**
     * The y of the last accepted event. Deltas are measured from it, so moves below the slop add
     * up until they cross it.
     */
    private float lastMotionY = -1;

    private OnRefreshListener<T> refreshListener;

    private LoadingLayout headerLayout;

    private LoadingLayout footerLayout;

    /**
     * The pull-down threshold and the scroll position where the header parks while refreshing. It
     * is recomputed on every global layout.
     */
    private int headerHeight;

    private int footerHeight;

    private boolean pullRefreshEnabled = true;

    private boolean pullLoadEnabled = false;

    /**
     * This class only stores and reports this flag.
     */
    private boolean scrollLoadEnabled = false;

    /**
     * False from the moment a completion method runs until its delayed reset, so a new pull cannot
     * start while the header or footer slides back.
     */
    private boolean interceptEventEnable = true;

    /**
     * Set once a gesture is taken over, so later moves are intercepted without checks. It is
     * cleared on DOWN, UP and CANCEL.
     */
    private boolean isHandledTouchEvent = false;

    private int touchSlop;

    /**
     * The base's view of the pull-down end. It is set together with the header's own state, and
     * isPullRefreshing reads it.
     */
    private LoadingLayoutState.Status pullDownState = LoadingLayoutState.Status.NONE;

    private LoadingLayoutState.Status pullUpState = LoadingLayoutState.Status.NONE;

    protected T refreshableView;

    private FrameLayout refreshableViewWrapper;

    /**
     * The animation most recently started. It is stopped before another one starts.
     */
    private SmoothScrollRunnable smoothScrollRunnable;

    /**
     * Kept in a field so that removeOnGlobalLayoutListener gets the same object that was added. A
     * new method reference could be a different object.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::refreshLoadingViewsSize;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The header and footer are created before the refreshable view. The wrapper is added first,
     * so the header can be inserted at index 0 and the footer appended, giving the order header,
     * wrapper, footer.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = createHeaderLoadingLayout(context, attrs);
        footerLayout = createFooterLoadingLayout(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        if (refreshableView == null) {
            throw new NullPointerException("Refreshable view can not be null.");
        }

        addRefreshableView(context, refreshableView);
        addHeaderAndFooter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * Hides the header above and the footer below the visible area through negative padding.
     */
    private void refreshLoadingViewsSize() {
        // Pull thresholds come from the loading layouts' content sizes, and negative values are
        // clamped to 0.
        int headerSize = (null != headerLayout) ? headerLayout.getContentSize() : 0;
        int footerSize = (null != footerLayout) ? footerLayout.getContentSize() : 0;
        if (headerSize < 0) {
            headerSize = 0;
        }
        if (footerSize < 0) {
            footerSize = 0;
        }
        headerHeight = headerSize;
        footerHeight = footerSize;

        // The padding uses the full measured height of each loading layout, not its content size.
        // If the footer has not been measured yet, its content size is used instead.
        headerSize = (null != headerLayout) ? headerLayout.getMeasuredHeight() : 0;
        footerSize = (null != footerLayout) ? footerLayout.getMeasuredHeight() : 0;
        if (0 == footerSize) {
            footerSize = footerHeight;
        }

        int pLeft = getPaddingLeft();
        // For example, a header measured at 120 gives a top padding of -120. The header then sits
        // above the visible area while scrollY is 0.
        int pTop = -headerSize;
        int pRight = getPaddingRight();
        int pBottom = -footerSize;
        // Padding is changed only when it differs, because setPadding requests a new layout and
        // this runs on every global layout.
        if (pTop != getPaddingTop() || pBottom != getPaddingBottom()) {
            setPadding(pLeft, pTop, pRight, pBottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The padding is updated before the wrapper height, since both depend on the new size.
        refreshLoadingViewsSize();
        // The refreshable view takes the whole height of this layout.
        refreshRefreshableViewSize(w, h);
        // Posted so that the new wrapper height and padding are laid out in a later pass, not
        // during the current one.
        post(this::requestLayout);
    }

    @Override
    public void setOrientation(int orientation) {
        // The layout of header, wrapper and footer depends on vertical stacking. init sets
        // VERTICAL itself.
        if (LinearLayout.VERTICAL != orientation) {
            throw new IllegalArgumentException("This class only supports VERTICAL orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception is off during the slide-back after a completion.
        if (!isInterceptTouchEventEnabled()) {
            return false;
        }
        if (!isPullLoadEnabled() && !isPullRefreshEnabled()) {
            return false;
        }

        final int action = event.getAction();
        // UP and CANCEL end the gesture, so the next DOWN starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isHandledTouchEvent = false;
            return false;
        }
        // A gesture that is already taken over keeps all its remaining events.
        if (action != MotionEvent.ACTION_DOWN && isHandledTouchEvent) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = event.getY();
                isHandledTouchEvent = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final float deltaY = event.getY() - lastMotionY;
                final float absDiff = Math.abs(deltaY);
                // Only a move past the touch slop (or any move while refreshing) counts as a pull.
                if (absDiff > touchSlop || isPullRefreshing() || isPullLoading()) {
                    lastMotionY = event.getY();
                    // The pull-down check comes first. At the top, an upward move is taken over
                    // only if the header is already partly out. For example, at scrollY 0, a
                    // finger moving up 20 gives false, and the child scrolls.
                    if (isPullRefreshEnabled() && isReadyToPullDown()) {
                        // Pulling down, or pushing back an already pulled header.
                        isHandledTouchEvent = (Math.abs(getScrollYValue()) > 0 || deltaY > 0.5f);
                    } else if (isPullLoadEnabled() && isReadyToPullUp()) {
                        // The mirror case: a downward move at the end is taken over only if the
                        // footer is already partly out.
                        isHandledTouchEvent = (Math.abs(getScrollYValue()) > 0 || deltaY < -0.5f);
                    }
                }
                break;

            default:
                break;
        }
        return isHandledTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = ev.getY();
                isHandledTouchEvent = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getY() - lastMotionY;
                lastMotionY = ev.getY();
                if (isPullRefreshEnabled() && isReadyToPullDown()) {
                    // The finger distance is divided by 2.5. For example, a 50 px move scrolls the
                    // layout by 20 px.
                    pullHeaderLayout(deltaY / OFFSET_RADIO);
                    handled = true;
                } else if (isPullLoadEnabled() && isReadyToPullUp()) {
                    pullFooterLayout(deltaY / OFFSET_RADIO);
                    handled = true;
                } else {
                    // Neither edge is ready, so the flag is cleared and the next events are judged
                    // again by onInterceptTouchEvent.
                    isHandledTouchEvent = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release does something only if this layout had taken over the gesture.
                if (isHandledTouchEvent) {
                    isHandledTouchEvent = false;
                    // The edge the content is at now decides which end is handled. The reset
                    // always runs and then either parks the header at its height or hides it.
                    if (isReadyToPullDown()) {
                        // Released past the header's height: refresh.
                        if (pullRefreshEnabled && (pullDownState == LoadingLayoutState.Status.RELEASE_TO_REFRESH)) {
                            startRefreshing();
                            handled = true;
                        }
                        resetHeaderLayout();
                    } else if (isReadyToPullUp()) {
                        // Mirrors the pull-down release for the footer: loading starts only if the
                        // footer was past its height.
                        if (isPullLoadEnabled() && (pullUpState == LoadingLayoutState.Status.RELEASE_TO_REFRESH)) {
                            startLoading();
                            handled = true;
                        }
                        resetFooterLayout();
                    }
                }
                break;

            default:
                break;
        }
        return handled;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /**
     * Loading more when the list is scrolled to its end (instead of pulled up).
     */
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        this.scrollLoadEnabled = scrollLoadEnabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled && (null != headerLayout);
    }

    public boolean isPullLoadEnabled() {
        return pullLoadEnabled && (null != footerLayout);
    }

    public boolean isScrollLoadEnabled() {
        return scrollLoadEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Ends a pull-down refresh: the header goes back up.
     */
    public void onPullDownRefreshComplete() {
        // Does nothing unless a pull-down refresh is running. This lets onRefreshComplete call
        // both completion methods safely.
        if (isPullRefreshing()) {
            pullDownState = LoadingLayoutState.Status.RESET;
            onStateChanged(LoadingLayoutState.Status.RESET, true);
            // The header scrolls back before it is reset; touches wait for it.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The header keeps its REFRESHING look while it slides up and is reset only
                    // after the scroll duration, when touches are also accepted again.
                    setInterceptTouchEventEnabled(true);
                    headerLayout.setState(LoadingLayoutState.Status.RESET);
                }
            }, getSmoothScrollDuration());

            // isPullRefreshing is now false, so this scrolls the header back to 0.
            resetHeaderLayout();
            setInterceptTouchEventEnabled(false);
        }
    }

    /**
     * Ends a pull-up load: the footer goes back down.
     */
    public void onPullUpRefreshComplete() {
        if (isPullLoading()) {
            // Mirrors the pull-down completion for the footer. The footer's state is set in the
            // delayed runnable, after it has slid back.
            pullUpState = LoadingLayoutState.Status.RESET;
            onStateChanged(LoadingLayoutState.Status.RESET, false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setInterceptTouchEventEnabled(true);
                    if (footerLayout != null) {
                        footerLayout.setState(LoadingLayoutState.Status.RESET);
                    }
                }
            }, getSmoothScrollDuration());

            resetFooterLayout();
            setInterceptTouchEventEnabled(false);
        }
    }

    /**
     * Ends whichever of the refresh and the load is running.
     */
    public void onRefreshComplete() {
        // Each call does nothing unless its end is running, so calling both is harmless.
        onPullDownRefreshComplete();
        onPullUpRefreshComplete();
    }

    public void completeRefresh() {
        onRefreshComplete();
    }

    public void stopRefreshing() {
        onRefreshComplete();
    }

    /**
     * Ends a load of more items.
     */
    public void onLoadComplete() {
        onPullUpRefreshComplete();
    }

    /**
     * Puts both ends back at rest. Subclasses also reset their own footer.
     */
    public void reset() {
        // An end that was never used stays NONE. Only ends that were used are put back to RESET.
        if (pullDownState != LoadingLayoutState.Status.NONE) {
            pullDownState = LoadingLayoutState.Status.RESET;
        }
        if (pullUpState != LoadingLayoutState.Status.NONE) {
            pullUpState = LoadingLayoutState.Status.RESET;
        }
        if (headerLayout != null) {
            // setState runs the hooks only if the layout was not already in RESET.
            headerLayout.setState(LoadingLayoutState.Status.RESET);
        }
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayoutState.Status.RESET);
        }
        // Interception is re-enabled at once. Any delayed reset already posted by a completion
        // method still runs later.
        setInterceptTouchEventEnabled(true);
        if (getScrollYValue() != 0) {
            smoothScrollTo(0);
        }
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public LoadingLayout getFooterLoadingLayout() {
        return footerLayout;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        if (null != headerLayout) {
            headerLayout.setLastUpdatedLabel(label);
        }
        if (null != footerLayout) {
            footerLayout.setLastUpdatedLabel(label);
        }
    }

    /**
     * Shows the current time as the time of the last refresh.
     */
    public void setLastUpdatedLabel() {
        // Formats the current time as month-day hour:minute in the default locale.
        // FooterLoadingLayout ignores the label.
        setLastUpdatedLabel(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
    }

    /**
     * Starts a refresh from code, as if the user had pulled the header down.
     *
     * @param smoothScroll whether the header slides in
     * @param delayMillis  delay before it starts
     */
    public void doPullRefreshing(final boolean smoothScroll, final long delayMillis) {
        // Runs on the UI thread after delayMillis.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A negative scroll reveals the header. For example, with headerHeight 120, the
                // target is -120.
                int newScrollValue = -headerHeight;
                // With smoothScroll false, the duration is 0, and the runnable jumps straight to
                // the target.
                int duration = smoothScroll ? SCROLL_DURATION : 0;

                // The state changes first. The scroll still runs even if a refresh was already
                // going. The listener is told after the fixed SCROLL_DURATION, whatever duration
                // was chosen here.
                startRefreshing();
                smoothScrollTo(newScrollValue, duration, 0);
            }
        }, delayMillis);
    }

    public void setRefreshing(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    public void startRefresh(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    /**
     * Creates the view that is refreshed (list, scroll view...).
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the content is at its top, so that a pull down shows the header.
     */
    protected abstract boolean isReadyToPullDown();

    /**
     * Whether the content is at its end, so that a pull up shows the footer.
     */
    protected abstract boolean isReadyToPullUp();

    /**
     * The header; by default the same spinner as {@link #createLoadingLayout}.
     */
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return createLoadingLayout(context, attrs);
    }

    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        // attrs is ignored, and the footer is always a FooterLoadingLayout.
        return new FooterLoadingLayout(context);
    }

    protected LoadingLayout createLoadingLayout(Context context, AttributeSet attrs) {
        // attrs is ignored here as well.
        return new RotateLoadingLayout(context);
    }

    /**
     * Overriding this changes the default scroll duration, the listener delay and the completion
     * delay together. doPullRefreshing uses the constant instead.
     */
    protected long getSmoothScrollDuration() {
        return SCROLL_DURATION;
    }

    protected void refreshRefreshableViewSize(int width, int height) {
        // The wrapper gets this layout's full height. The header and footer then lie outside it
        // and are hidden by the negative padding.
        if (null != refreshableViewWrapper) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshableViewWrapper.getLayoutParams();
            // The wrapper is relaid out only when its height actually changes.
            if (lp.height != height) {
                lp.height = height;
                refreshableViewWrapper.requestLayout();
            }
        }
    }

    protected void addRefreshableView(Context context, T refreshableView) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The wrapper gets the exact height of this layout in onSizeChanged.
        refreshableViewWrapper = new FrameLayout(context);
        // The refreshable view fills the wrapper, so its size follows the wrapper's height.
        refreshableViewWrapper.addView(refreshableView, width, height);

        // Height 10 only until the real height is known.
        height = 10;
        // Height 10 holds only until onSizeChanged sets the real height.
        addView(refreshableViewWrapper, new LinearLayout.LayoutParams(width, height));
    }

    protected void addHeaderAndFooter(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Local copies of the fields used below.
        final LoadingLayout headerLayout = this.headerLayout;
        final LoadingLayout footerLayout = this.footerLayout;

        if (null != headerLayout) {
            // A view can have only one parent, and addView throws for a view that has one. An
            // earlier copy is therefore removed first.
            if (this == headerLayout.getParent()) {
                removeView(headerLayout);
            }
            // Index 0 puts the header above the wrapper.
            addView(headerLayout, 0, params);
        }

        if (null != footerLayout) {
            if (this == footerLayout.getParent()) {
                removeView(footerLayout);
            }
            // Index -1 appends the footer after the wrapper.
            addView(footerLayout, -1, params);
        }
    }

    protected void pullHeaderLayout(float delta) {
        // Pushing the header back up never scrolls past the rest position.
        int oldScrollY = getScrollYValue();
        // Stops the header from being pushed past rest into the footer. For example, with
        // oldScrollY -10 and delta -15, the result would be 5, so the scroll snaps to 0.
        if (delta < 0 && (oldScrollY - delta) >= 0) {
            setScrollTo(0, 0);
            return;
        }

        // A positive delta (finger down) lowers scrollY and reveals the header. The cast drops the
        // fractional part.
        setScrollBy(0, -(int) delta);

        if (null != headerLayout && 0 != headerHeight) {
            // For example, with scrollY -60 and headerHeight 120, the scale is 0.5.
            float scale = Math.abs(getScrollYValue()) / (float) headerHeight;
            headerLayout.onPull(scale);
        }

        int scrollY = Math.abs(getScrollYValue());
        // While refreshing, pulls move the header but leave its state alone. isPullRefreshEnabled
        // also makes sure that headerLayout is not null.
        if (isPullRefreshEnabled() && !isPullRefreshing()) {
            // The test is strict. A pull of exactly headerHeight stays in PULL_TO_REFRESH.
            if (scrollY > headerHeight) {
                pullDownState = LoadingLayoutState.Status.RELEASE_TO_REFRESH;
            } else {
                pullDownState = LoadingLayoutState.Status.PULL_TO_REFRESH;
            }

            headerLayout.setState(pullDownState);
            onStateChanged(pullDownState, true);
        }
    }

    protected void pullFooterLayout(float delta) {
        int oldScrollY = getScrollYValue();
        // The mirror guard: with oldScrollY 10 and delta 15, the result would be -5, so the scroll
        // snaps to 0.
        if (delta > 0 && (oldScrollY - delta) <= 0) {
            setScrollTo(0, 0);
            return;
        }

        // A negative delta (finger up) raises scrollY and reveals the footer.
        setScrollBy(0, -(int) delta);

        if (null != footerLayout && 0 != footerHeight) {
            float scale = Math.abs(getScrollYValue()) / (float) footerHeight;
            footerLayout.onPull(scale);
        }

        int scrollY = Math.abs(getScrollYValue());
        if (isPullLoadEnabled() && !isPullLoading()) {
            // Releasing only loads after the footer is pulled beyond its own height.
            if (scrollY > footerHeight) {
                pullUpState = LoadingLayoutState.Status.RELEASE_TO_REFRESH;
            } else {
                pullUpState = LoadingLayoutState.Status.PULL_TO_REFRESH;
            }

            footerLayout.setState(pullUpState);
            onStateChanged(pullUpState, false);
        }
    }

    protected void resetHeaderLayout() {
        // An absolute value, so it compares with headerHeight whichever way the layout scrolled.
        final int scrollY = Math.abs(getScrollYValue());
        final boolean refreshing = isPullRefreshing();

        // While refreshing, a header pulled beyond its height stops at its height.
        if (refreshing && scrollY <= headerHeight) {
            // For example, with headerHeight 120 while refreshing, a pull of 80 hides the header,
            // and a pull of 150 parks it at -120.
            smoothScrollTo(0);
            return;
        }

        if (refreshing) {
            // The header parks fully shown at its own height while the refresh runs.
            smoothScrollTo(-headerHeight);
        } else {
            smoothScrollTo(0);
        }
    }

    protected void resetFooterLayout() {
        int scrollY = Math.abs(getScrollYValue());
        boolean isPullLoading = isPullLoading();

        // The mirror of the header: while loading, a footer pulled up to its height hides, and one
        // pulled beyond it parks at +footerHeight.
        if (isPullLoading && scrollY <= footerHeight) {
            smoothScrollTo(0);
            return;
        }

        if (isPullLoading) {
            smoothScrollTo(footerHeight);
        } else {
            smoothScrollTo(0);
        }
    }

    protected boolean isPullRefreshing() {
        return (pullDownState == LoadingLayoutState.Status.REFRESHING);
    }

    protected boolean isPullLoading() {
        return (pullUpState == LoadingLayoutState.Status.REFRESHING);
    }

    /**
     * Starts the refresh and tells the listener once the header has slid in.
     */
    protected void startRefreshing() {
        // Guards against a second start, so the listener is told only once per refresh.
        if (isPullRefreshing()) {
            return;
        }

        // The base state, the state hook and the header's state are all set to REFRESHING before
        // the listener is told.
        pullDownState = LoadingLayoutState.Status.REFRESHING;
        onStateChanged(LoadingLayoutState.Status.REFRESHING, true);

        if (null != headerLayout) {
            headerLayout.setState(LoadingLayoutState.Status.REFRESHING);
        }

        if (null != refreshListener) {
            // Delayed by the scroll duration so that the header has slid in before the listener
            // starts its work.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }, getSmoothScrollDuration());
        }
    }

    /**
     * Starts loading more and tells the listener.
     */
    protected void startLoading() {
        if (isPullLoading()) {
            return;
        }

        // Mirrors startRefreshing for the footer. A second start is ignored, and the listener is
        // told after the scroll duration.
        pullUpState = LoadingLayoutState.Status.REFRESHING;
        onStateChanged(LoadingLayoutState.Status.REFRESHING, false);

        if (null != footerLayout) {
            footerLayout.setState(LoadingLayoutState.Status.REFRESHING);
        }

        if (null != refreshListener) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListener.onPullUpToRefresh(PullToRefreshBase.this);
                }
            }, getSmoothScrollDuration());
        }
    }

    /**
     * Called when the pull-down (isPullDown) or pull-up state changes.
     */
    protected void onStateChanged(LoadingLayoutState.Status state, boolean isPullDown) {
    }

    private void setScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    private void setScrollBy(int x, int y) {
        scrollBy(x, y);
    }

    private int getScrollYValue() {
        // A negative value means the header is showing, and a positive one means the footer is
        // showing.
        return getScrollY();
    }

    private void smoothScrollTo(int newScrollValue) {
        smoothScrollTo(newScrollValue, getSmoothScrollDuration(), 0);
    }

    private void smoothScrollTo(int newScrollValue, long duration, long delayMillis) {
        // Stopping the old animation keeps two runnables from fighting over the scroll position.
        if (null != smoothScrollRunnable) {
            smoothScrollRunnable.stop();
        }

        int oldScrollValue = this.getScrollYValue();
        // No animation is posted if the layout is already at the target, though the previous one
        // has still been stopped.
        boolean post = (oldScrollValue != newScrollValue);
        if (post) {
            smoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, newScrollValue, duration);
        }

        if (post) {
            if (delayMillis > 0) {
                postDelayed(smoothScrollRunnable, delayMillis);
            } else {
                post(smoothScrollRunnable);
            }
        }
    }

    private void setInterceptTouchEventEnabled(boolean enabled) {
        interceptEventEnable = enabled;
    }

    private boolean isInterceptTouchEventEnabled() {
        return interceptEventEnable;
    }

    /**
     * Scrolls this layout from one position to another over the given time.
     */
    final class SmoothScrollRunnable implements Runnable {

        /**
         * A DecelerateInterpolator, so each scroll starts fast and slows near its target.
         */
        private final Interpolator interpolator;

        private final int scrollToY;

        private final int scrollFromY;

        private final long duration;

        private boolean continueRunning = true;

        /**
         * -1 means not started. The first run only records the time and moves nothing.
         */
        private long startTime = -1;

        /**
         * Holds the last position set. It is -1 until the first frame moves the layout.
         */
        private int currentY = -1;

        SmoothScrollRunnable(int fromY, int toY, long duration) {
            scrollFromY = fromY;
            scrollToY = toY;
            this.duration = duration;
            interpolator = new DecelerateInterpolator();
        }

        @Override
        public void run() {
            // A duration of 0 jumps straight to the target and does not repost.
            if (duration <= 0) {
                setScrollTo(0, scrollToY);
                return;
            }

            if (startTime == -1) {
                startTime = SystemClock.uptimeMillis();
            } else {
                final long oneSecond = 1000;
                // Elapsed time is scaled to 0..1000 and clamped. For example, 75 ms into 150 ms
                // gives 500, which is 0.5.
                long normalizedTime = (oneSecond * (SystemClock.uptimeMillis() - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, oneSecond), 0);

                // For example, from -120 to 0 at 0.5, the interpolation gives 0.75, so deltaY is
                // -90 and currentY is -30.
                final int deltaY = Math.round((scrollFromY - scrollToY)
                        * interpolator.getInterpolation(normalizedTime / (float) oneSecond));
                currentY = scrollFromY - deltaY;

                setScrollTo(0, currentY);
            }

            // Reposts about every 16 ms. At normalized time 1000 the interpolation is 1, so
            // currentY equals scrollToY and the loop ends.
            if (continueRunning && scrollToY != currentY) {
                PullToRefreshBase.this.postDelayed(this, 16);
            }
        }

        public void stop() {
            // The flag stops a run already in progress from reposting, and removeCallbacks drops
            // any run that is still queued.
            continueRunning = false;
            removeCallbacks(this);
        }
    }
}
