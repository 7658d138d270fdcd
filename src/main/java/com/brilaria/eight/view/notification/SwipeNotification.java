/*
 * Shows swipeable in-app notification cards and removes them when they slide off screen. A
 * GestureDetector fed by onTouchEvent drags the card with the finger, and taps, flings and
 * releases lead to settle or slideOut. slideOut moves the card one step per posted frame until it
 * is off screen, then fires the disappear listener. The dismissing flag, shared by every path,
 * keeps a second slide from starting.
 */
package com.brilaria.eight.view.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.InputFieldHelper;

import app.util.DebugLog;

public class SwipeNotification extends FrameLayout {
    private static final String TAG = "SwipeNotification";

    private GestureDetector gestureDetector;
    private View contentView;

    /**
     * Set when a slide-out starts and never cleared, so the auto-dismiss timer and the up handler
     * do nothing once the card is leaving.
     */
    private boolean dismissing = false;

    private static final int AUTO_DISMISS_DELAY_MS = 10 * 1000;

    private static final int DIRECTION_RIGHT = 1;
    private static final int DIRECTION_LEFT = 2;
    private static final int SLIDE_SPEED = 66;
    /**
     * Static, so every instance shares it; each constructor overwrites it with the default
     * display's pixel width.
     */
    private static float screenWidth;

    private View.OnClickListener clickListener;
    private DisappearListener disappearListener;
    private DisappearListener touchDisappearListener;

    public SwipeNotification(@NonNull Context context) {
        this(context, null);
    }

    public SwipeNotification(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeNotification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector(context);
    }

    /**
     * Each posted frame shifts the card 66 px right or left, until its bounds before the shift
     * leave the range 0 to screenWidth.
     */
    private void slideOut(final int direction) {
        dismissing = true;
        int speed;
        if (direction == DIRECTION_RIGHT) {
            speed = SLIDE_SPEED;
        } else {
            speed = -SLIDE_SPEED;
        }
        DebugLog.debug(TAG, "disappear: speed=" + speed);
        final int offset = speed;

        post(new Runnable() {
            @Override
            public void run() {
                int left = getLeft();
                int right = getRight();
                layoutWithAlpha(left + offset, getTop(), right + offset, getBottom());
                DebugLog.debug(TAG, "run: layout");
                // Uses bounds read before the shift, so one extra step runs after the card first
                // clears the screen; only then is disappearListener told, which lets its owner
                // detach the view.
                if (left < screenWidth && right > 0) {
                    post(this);
                } else if (disappearListener != null) {
                    disappearListener.onDisappear();
                }
            }
        });
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }


    private void initGestureDetector(Context context) {
        screenWidth = getScreenWidth(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                DebugLog.debug(TAG, "onSingleTapUp: ");
                if (clickListener != null) {
                    slideOut(DIRECTION_RIGHT);
                    clickListener.onClick(contentView);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float x = e1.getX();
                int offset = (int) (e2.getX() - x);
                layoutWithAlpha(getLeft() + offset, getTop(), getRight() + offset, getBottom());
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                DebugLog.debug(TAG, "onFling: =" + (e2.getX() - e1.getX()) + " velocityX=" + velocityX);
                float offset = e2.getX() - e1.getX();
                settle(true, offset);
                return false;
            }
        });
    }

    private void dismissRight() {
        if (dismissing) {
            return;
        }
        slideOut(DIRECTION_RIGHT);
    }

    /**
     * Runs the right slide 10 s later unless a slide is already under way.
     */
    private void scheduleAutoDismiss() {
        postDelayed(this::dismissRight, AUTO_DISMISS_DELAY_MS);
    }

    /**
     * Alpha falls linearly with the left edge's distance from 0, in either direction: left = 540
     * gives (1080 - 540) / 1080 = 0.5, and it reaches 0 at 1080.
     */
    private void layoutWithAlpha(int l, int t, int r, int b) {
        layout(l, t, r, b);
        float alpha = (1080.0F - Math.abs(getLeft())) / 1080.0F;
        DebugLog.debug(TAG, "layoutWithAlpha: alpha = " + alpha);
        setAlpha(alpha);
    }

    private void handleUp(MotionEvent event) {
        DebugLog.debug(TAG, "onUp: ");
        // After a fling, settle has already started a slide for this gesture, so this guard stops
        // a second one.
        if (dismissing) {
            return;
        }
        settle(false, 0);
    }

    /**
     * On release, a width of 1000 slides right once left > 200 and left once right < 800.
     * Otherwise the card keeps its dragged position and no listener fires. touchDisappearListener
     * runs only for touch-started slides, never for taps or the timer.
     */
    private void settle(boolean isFling, float offset) {
        if (!isFling) {
            if (getLeft() > (screenWidth / 5)) {
                slideOut(DIRECTION_RIGHT);
            } else if (getRight() < (screenWidth * 4 / 5)) {
                slideOut(DIRECTION_LEFT);
            } else {
                return;
            }
        } else {
            if (offset > 0) {
                slideOut(DIRECTION_RIGHT);
            } else {
                slideOut(DIRECTION_LEFT);
            }
        }
        if (touchDisappearListener != null) {
            touchDisappearListener.onDisappear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        boolean isUp = action == MotionEvent.ACTION_UP;
        // handleUp runs only when the detector did not consume the up event. Returning true keeps
        // this view receiving the whole gesture.
        if (!gestureDetector.onTouchEvent(event) && isUp) {
            handleUp(event);
        }
        return true;
    }


    /**
     * Auto-dismiss is scheduled through the activity's runWhenResumed, and only when the context
     * resolves to a valid BaseActivity.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        addView(contentView);
        BaseActivity activity = InputFieldHelper.getBaseActivityFromContext(getContext());
        if (ActivityUtils.isActivityValid(activity)) {
            activity.runWhenResumed(this::scheduleAutoDismiss);
        }
    }

    public void setOnClickNotificationListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnDisappearListener(DisappearListener disappearListener) {
        this.disappearListener = disappearListener;
    }

    public void setOnTouchDisappearListener(DisappearListener disappearListener) {
        this.touchDisappearListener = disappearListener;
    }

    public interface DisappearListener {
        void onDisappear();
    }
}
