/*
 * Intraday price chart view that turns touch gestures into a cross-hair and a movable, zoomable
 * time window, and draws the cross-hair with its labels. A tap or long press toggles the
 * cross-hair and stores the finger's x in crossX. A one-finger drag shifts drawIndexEnd, and a
 * pinch rescales candleWidth and drawIndexEnd. drawCrossLine maps crossX to a candle, using
 * getXByTime, which collapses the break between breakStart and breakEnd. It then draws guide lines
 * plus price, percent-change and time boxes, using getYByPrice for the vertical position.
 */
package com.brilaria.eight.moudle.guide.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.app.AppSettings;
import com.brilaria.eight.kchart.chart.KBaseGraphView;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.kchart.entity.KCandleObj;
import com.brilaria.eight.kchart.listener.OnKCrossLineMoveListener;
import com.brilaria.eight.kchart.util.KLogUtil;
import com.brilaria.eight.kchart.util.KNumberUtil;

import java.util.List;

/**
 * 分时视图
 *
 */
public class GuideKMinuteTouchView extends KBaseGraphView implements KCrossLineView.IDrawCrossLine {
	
	/**
	 * Multiplies minCandleWidth to cap how wide a candle may grow when zooming in; with the
	 * default 2.0 the cap is 12 px.
	 */
	static final float MAX_ZOOM_FACTOR = 6.0f;//最大放大6倍
	/**
	 * Multiplies minCandleWidth to give the narrowest candle allowed when zooming out; with the
	 * default 2.0 that is 0.6 px.
	 */
	static final float MIN_ZOOM_FACTOR = 0.3f;//最小缩小0.3倍
	
	
	public static final String TIME_SEPARATOR = "/";
    public static final String START_TIME_DEFAULT = "06:00";
    public static final String EMPTY_TIME = "";
    public static final String STOP_TIME_DEFAULT = "04:00";
    public static final long PENDING_DELAY_MILLIS = 500;
	/**
	 * 绘制shader的数组index起始值
	 */
	protected int drawIndexStart;// 要画的k线范围开始值
	/**
	 * 绘制shader的数组index终止值
	 */
	protected int drawIndexEnd;// 要画的k线范围终止值
	/**
	 * 绘制shader的数组time起始值
	 */
	protected long drawIndexStartLong;
	/**
	 * 绘制shader的数组time终止值
	 */
	protected long drawIndexEndLong;
	
	/**
	 * Overlay view that is invalidated whenever the cross-hair moves or toggles; every use is
	 * null-checked, so it may be left unset.
	 */
	protected KCrossLineView crossView;
	/**
	 * k线数据集合 Desc 注：这里的k线数据集合是有顺序排列的
	 */
	protected List<KCandleObj> candleList;// k线数据集合
	/**
	 * maxPrice and minPrice bound the price range mapped onto the main chart height by
	 * getYByPrice; they must differ or that division has a zero divisor.
	 */
	protected double maxPrice;
	protected double minPrice;
	/**
	 * 指数最大值对应的价格
	 */
	protected double maxValue;
	/**
	 * 指数最小值对应的价格
	 */
	protected double minValue;

	/**
	 * Reference close used as the base of the percent change shown in the right-hand cross-hair
	 * box.
	 */
	protected double zuoClosed;
	protected double pricePadding;
	/**
	 * 是否按照时间轴展示
	 */
	protected boolean asixXByTime = true;
	String logTag="KMinuteTouchView";
	
	protected boolean asixTitlein = false;
	/**
	 * Reference candle count for pinch zoom: the change in visible count is measured against it,
	 * and initView divides the data width by it plus rightSpacing.
	 */
	protected int maxCandleCount = 361;
	/**
	 * Offset in candles; not read by the touch or drawing code here.
	 */
	protected int candleOffset = 0;//偏移量
	protected float candleWidth = 2.0f;//默认k线宽度
	protected int rightPadding = 0;//右边其他留白用
	protected float minCandleWidth = 2.0f;//最小k线宽度
	/**
	 * Not read by the zoom logic here; zoom limits come from minCandleWidth and the two factors.
	 */
	protected float zoomBase = 2.0f;
	

	public String startTimeStr = EMPTY_TIME;
    public String middleTimeStr = EMPTY_TIME;
    public String stopTimeStr = EMPTY_TIME;
    public int textColorGt = candlePostColor;
    public int textColorLt = candleNegaColor;
    public int textColorEq = AppSettings.getEqualColor();
	
    
    
    
    /* 以下属性用于画分时线 */
    protected long timeBase;
    /**
     * Time of the newest data; kLineMoveRight stops a drag once the window end reaches it plus
     * futureSlotCount steps.
     */
    protected long latestTime;
    /**
     * One time step in milliseconds (one minute); with futureSlotCount 5 the drag-right limit is
     * 300000 ms past latestTime.
     */
    protected long timeStepMillis = 60000L;
    /**
     * breakStart and breakEnd bound a gap in trading time and breakDuration is its length.
     * getXByTime hides points strictly inside the gap and shifts later points left by
     * breakDuration, so the gap takes no width.
     */
    protected long breakStart;
    protected long breakEnd;
    protected long breakDuration;

    /**
     * Dash pattern of 10 px on and 10 px off, with phase 1.
     */
    public PathEffect pathEffect = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);

    public int effectColor = MyApplication.getInstance().getResources().getColor(R.color.k_minute_effect_color);
    /*------分时图区域----------*/
    public int areaColor = MyApplication.getInstance().getResources().getColor(R.color.k_minute_area_color);
    public int areaAlph = 20;
    /**
     * 指数默认画笔颜色
     */
    protected int lineColor = AppSettings.getLineColor();
    /**
     * 均线默认画笔颜色
     */
    protected int averageLineColor = MyApplication.getInstance().getResources().getColor(R.color.k_minute_average_line_color);
    /**
     * 线的宽度
     */
    protected float lineStrokeWidth = 3L;
    /**
     * 是否显示均线 true 显示 false 不显示
     */
    protected boolean showAverageLine = true;
    /**
     * X position of the cross-hair in view pixels; set by taps, long press, drags and
     * perShowCross, and read by drawCrossLine.
     */
    protected float crossX = -1;
    protected float crossAnchor = 2f;

    /**
     * When true, onLongPress does nothing; ACTION_UP/CANCEL and a double tap clear it.
     */
    protected boolean longPressBlocked = false;

    protected boolean showMoreTime = true;
    /**
     * Number of time steps allowed after latestTime when dragging right.
     */
    protected int futureSlotCount = 5;
    /**
     * Extra empty slots added to maxCandleCount by initView, so candles are narrower than width /
     * 361.
     */
    protected int rightSpacing = 100;

    /**
     * Optional enclosing ScrollView; during drags, pinches and cross-hair moves it is told not to
     * intercept, and that is undone on finger up.
     */
    ScrollView scrollView;

    /**
     * 记录拖拉图表移动的坐标
     */
    float touchDownX;
    /**
     * touchDownX/touchDownY hold the last reference point; a drag measures dx from touchDownX and
     * resets it after each shift, so movement is incremental.
     */
    float touchDownY;
    private OnKCrossLineMoveListener crossLineListener;

    /**
     * 目前双手指缩放的基线距离
     */
    float lastPointerDistance;

    /**
     * Delayed task that is cancelled when a second finger goes down or a move exceeds MINDIS.
     */
    Runnable pendingRunnable;

    public GuideKMinuteTouchView(Context context) {
        super(context);
    }

    /**
     * Euclidean distance between the first two pointers; it needs at least two pointers in the
     * event, so it is only called for multi-touch.
     */
    protected float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    // 0 无操作，1 双指缩放，3 拖动
    int touchMode = 0;
    /**
     * Counts zoom steps; the visible window end shifts only on even counts, so a pinch moves it
     * every other step. It wraps to 0 past 10000 to stay bounded.
     */
    int zoomCounter = 0;
    /**
     * Set by a long press and cleared on finger up; while set, ACTION_MOVE redraws the cross-hair
     * as the finger moves.
     */
    boolean longPressing = false;

    /**
     * Gesture callbacks mainly drive the cross-hair; a true return from the detector makes
     * onTouchEvent stop before its own pointer handling.
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            KLogUtil.v(logTag, "onDown");
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            KLogUtil.v(logTag, "onLongPress");
            // Only a press that is not blocked notifies the listener and toggles the cross-hair.
            if (longPressBlocked) {
                return;
            }
            if (onKChartClickListener != null) {
                onKChartClickListener.onLongPress();
            }
            longPressing = true;
            crossX = e.getX();
            touchDownX = e.getX();
            touchDownY = e.getY();
            // A long press toggles: a second long press hides the cross-hair and tells the
            // listener.
            if (showCross) {
                showCross = false;
                if (null != crossLineListener) {
                    crossLineListener.onCrossLineHide();
                }
            } else {
                showCross = true;
                crossX = e.getX();
                // Within 2 px of either edge the cross-hair stays flagged as shown but the overlay
                // is not redrawn.
                if (crossX < 2 || crossX > (getWidth() - 2)) {
                    return;
                }
            }
            if (null != crossView) {
                crossView.postInvalidate();
            }
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            KLogUtil.v(logTag, "onSingleTapConfirmed");

            crossX = e.getX();
            touchDownX = e.getX();
            touchDownY = e.getY();

            KLogUtil.v(logTag, "onSingleTapConfirmed");
            if (onKChartClickListener != null) {
                onKChartClickListener.onSingleClick();
            }
            // Same toggle as the long press, except that a tap near the edges returns false, so
            // onTouchEvent goes on to its own action handling.
            if (showCross) {
                showCross = false;
                if (null != crossLineListener) {
                    crossLineListener.onCrossLineHide();
                }
            } else {
                showCross = true;
                crossX = e.getX();
                if (crossX < 2 || crossX > (getWidth() - 2)) {
                    return false;
                }
            }
            if (null != crossView) {
                crossView.postInvalidate();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            KLogUtil.v(logTag, "onDoubleTap");

            // A double tap re-enables long press.
            longPressBlocked = false;
            if (onKChartClickListener != null) {
                onKChartClickListener.onDoubleClick();
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            KLogUtil.v(logTag, "onFling");
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            KLogUtil.v(logTag, "onScroll");
            // With the cross-hair shown, a scroll moves it to the current finger x and is
            // consumed, so the chart does not pan.
            if (showCross) {
                crossX = e2.getX();
                touchDownX = e2.getX();
                touchDownY = e2.getY();
                if (null != crossView) {
                    crossView.postInvalidate();
                }
                return true;
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    };

    /**
     * Field initialisers run after the superclass constructor, so getContext() already has the
     * context here.
     */
    GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);

    /**
     * Order matters: a disabled view notifies its listener and swallows the event; then the
     * gesture detector gets first refusal; only events it does not consume reach the pinch/drag
     * state machine. Always returns true, so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            if (onKLineTouchDisableListener != null) {
                onKLineTouchDisableListener.event();
            }
            return true;
        }
        boolean stopDisPatchTouch = gestureDetector.onTouchEvent(event);
        KLogUtil.v(logTag, "stopDisPatchTouch=" + stopDisPatchTouch);
        if (stopDisPatchTouch) {
            return true;
        }

        int zoomSize;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 1;
                if (pendingRunnable != null) {
                    removeCallbacks(pendingRunnable);
                }
                lastPointerDistance = distance(event);
                KLogUtil.v(logTag, "ACTION_POINTER_DOWN");

                // Fingers closer than MINDIS are treated as an accidental second touch; the event
                // is consumed without recording a usable zoom baseline.
                if (lastPointerDistance > MINDIS) {//防止出现MIN_DESTANCE误触屏
                    touchMode = 1;
                } else {
                    KLogUtil.v(logTag, "ACTION_POINTER_DOWN < MINDIS");
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                KLogUtil.v(logTag, "ACTION_DOWN");
                touchMode = 3;
                crossX = event.getX();
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            // End of gesture: reset mode and long-press flags and let the enclosing ScrollView
            // intercept again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touchMode = 0;
                longPressing = false;
                longPressBlocked = false;
                if (null != scrollView) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchDownX;
                // A move larger than MINDIS cancels the pending delayed task.
                if (Math.abs(dx) > MINDIS) {
                    if (pendingRunnable != null) {
                        removeCallbacks(pendingRunnable);
                    }
                }
                event.getY();

                crossX = event.getX();
                touchDownY = event.getY();

                // While the cross-hair is shown, moves never pan or zoom; the scroll container is
                // blocked so the finger can move the cross-hair.
                if (showCross) {
                    KLogUtil.v(logTag, "ACTION_MOVE showCross");
                    if (null != scrollView) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }

                    if (longPressing) {
                        if (null != crossView) {
                            crossView.postInvalidate();
                        }
                    }
                    return true;
                }

                if (touchMode == 1) {

                    if (null != scrollView) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }

                    int pointCount = event.getPointerCount();
                    KLogUtil.v(logTag, "ACTION_MOVE TOUCH_ZOOM pointCount=" + pointCount);

                    if (lastPointerDistance < MINDIS) {//防止出现MIN_DESTANCE误触屏
                        return true;
                    }


                    KLogUtil.v(logTag, "ACTION_MOVE TOUCH_ZOOM");
                    float distanceExpand = distance(event);
                    float candleWidthNew = 0;
                    int newcount = 0;
                    // Ratio of the current finger gap to the gap at the previous step;
                    // lastPointerDistance is reset at the end, so each step scales by the change
                    // since the last step rather than since the pinch began.
                    float ratio = distanceExpand / lastPointerDistance;

                    // Gap changes under MINDIS are ignored to filter jitter.
                    if (Math.abs(distanceExpand - lastPointerDistance) < MINDIS) {
                        return true;
                    }


                    if (ratio > 1) {//放大

                        // Example: dataWidth 722, candleWidth 2, ratio 1.5 gives a new width of 3
                        // and newcount 240. zoomSize is (361-240)/2 = 60, and since 3 <= 12,
                        // candleWidth becomes 722/240 ≈ 3.01 and, on an even step, drawIndexEnd
                        // drops by 60.
                        candleWidthNew = candleWidth * ratio;

                        newcount = (int) (getDataWidth() / candleWidthNew);
                        KLogUtil.v(logTag, "newCandleWidth==" + candleWidthNew);
                        KLogUtil.v(logTag, "newcount==" + newcount);

                        zoomSize = (maxCandleCount - newcount) / 2;
                        KLogUtil.v(logTag, "zoomSize==" + zoomSize);
                        // zoomSize is kept at least 1 so every accepted step moves the window.
                        if (zoomSize <= 0) {
                            zoomSize = 1;
                        }
                        //如果缩放范围改变一根k线，则偶数可以正常缩放，奇数需要偏1
                        if (zoomSize == 1) {
                            newcount = newcount - 1;
                        }

                        zoomCounter++;
                        if (zoomCounter > 10000) {
                            zoomCounter = 0;
                        }

                        // Widths above minCandleWidth * MAX_ZOOM_FACTOR are rejected, leaving
                        // width and window unchanged.
                        if (candleWidthNew <= minCandleWidth * MAX_ZOOM_FACTOR) {
                            candleWidth = getDataWidth() / newcount;
                            if (zoomCounter % 2 == 0) {
                                drawIndexEnd -= zoomSize;
                            }
                        } else {
                            return true;
                        }
                    } else if (ratio < 1) {//缩小

                        // Mirror of zoom-in: the change in count is measured from maxCandleCount
                        // upward, and drawIndexEnd grows by zoomSize on even steps.
                        candleWidthNew = candleWidth * ratio;
                        newcount = (int) (getDataWidth() / candleWidthNew);

                        zoomSize = (newcount - maxCandleCount) / 2;
                        if (zoomSize <= 0) {
                            zoomSize = 1;
                        }
                        //如果缩放范围改变一根k线，则偶数可以正常缩放，奇数需要偏1
                        if (zoomSize == 1) {
                            newcount = newcount + 1;
                        }
                        zoomCounter++;
                        if (zoomCounter > 10000) {
                            zoomCounter = 0;
                        }

                        //计算实际candlewidth应该为newcount个数的dataWidth

                        KLogUtil.v(logTag, "newCandleWidth==" + candleWidthNew);
                        // Below the minimum width the change is not rejected; candleWidth is
                        // clamped to minCandleWidth * MIN_ZOOM_FACTOR and the window end is left
                        // alone.
                        if (candleWidthNew >= minCandleWidth * MIN_ZOOM_FACTOR) {
                            candleWidth = getDataWidth() / newcount;
                            if (zoomCounter % 2 == 0) {
                                drawIndexEnd += zoomSize;
                            }


                        } else {
                            candleWidth = minCandleWidth * MIN_ZOOM_FACTOR;
                        }
                    }
                    lastPointerDistance = distance(event);
                    postInvalidate();
                } else if (touchMode == 3) {
                    KLogUtil.v(logTag, "ACTION_MOVE TOUCH_DRAG");
                    int pointCount = event.getPointerCount();
                    KLogUtil.v(logTag, "ACTION_MOVE TOUCH_DRAG pointCount=" + pointCount);

                    // A drag only pans with one finger and only once the finger has moved at least
                    // MINDIS from touchDownX.
                    if (event.getPointerCount() > 1) {
                        return true;
                    }
                    if (Math.abs(dx) < MINDIS) {
                        return true;
                    }

                    if (null != scrollView) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }

                    // Converts the finger's movement into whole candles. Moving the finger left
                    // (dx < 0) calls kLineMoveRight and moving it right calls kLineMoveLeft, like
                    // dragging the chart content.
                    int size = KNumberUtil.roundUp(Math.abs(dx / candleWidth));
                    if (size > 0) {
                        if (dx < 0) {
                            kLineMoveRight(size);
                        } else if (dx > 0) {
                            kLineMoveLeft(size);
                        }
                        touchDownX = event.getX();
                    }

                }
                break;
            default:
                break;
        }

        return true;
    }
	

	
    /**
     * 左边移动
     *
     * @param size
     */
    protected void kLineMoveLeft(int size) {
        // Shifts the window back by size candles via drawIndexEnd and redraws; negative sizes are
        // ignored.
        if (size < 0) {
            return;
        }
        KLogUtil.e(logTag, "k线向左边滑动drawIndexEnd==" + drawIndexEnd + "===size=" + size);
        // 拖动到最早的数据时不再左移
        if (candleList != null && !candleList.isEmpty() && touchMode == 3
                && drawIndexStartLong == candleList.get(0).getTimeLong()) {
            return;
        }
        drawIndexEnd -= size;
        postInvalidate();
    }

    /**
     * 右边移动
     *
     * @param size
     */
    protected void kLineMoveRight(int size) {
        // Shifts the window forward by size candles via drawIndexEnd and redraws; negative sizes
        // are ignored.
        if (size < 0) {
            return;
        }
        KLogUtil.e(logTag, "k线向右边滑动drawIndexEnd==" + drawIndexEnd + "===size=" + size+"===="+(drawIndexEndLong == latestTime + futureSlotCount * timeStepMillis));

        // 拖动到最新时间之后预留的时间段末尾时不再右移
        if (touchMode == 3 && drawIndexEndLong == latestTime + futureSlotCount * timeStepMillis) {
            return;
        }

        drawIndexEnd += size;
        postInvalidate();
    }
    
    /**
     * Shows the cross-hair on the newest candle without a touch; it does nothing with fewer than
     * two candles.
     */
    public void perShowCross() {
        if (candleList == null || candleList.size() == 0) {
            return;
        }

        if (candleList.size() < 2) {
            return;
        }
        int index = candleList.size() - 1;
        KCandleObj candleObj = candleList.get(index);
        showCross = true;
        crossX = getXByTime(candleObj);
        if (null != crossView) {
            crossView.postInvalidate();
        }
    }

    /**
     * Maps a candle's time to an x pixel across the window from drawIndexStartLong to
     * drawIndexEndLong. Times strictly inside the break return -1, and times at or after breakEnd
     * are moved back by breakDuration so the break takes no width. Example: start 0, end 100 min,
     * break 40–60, time 70 min becomes 50, so x = axisXleftWidth + dataWidth * 50 / 100.
     */
    float getXByTime(KCandleObj k) {
    	
        long dr = 0;
        /**
         * 判断在闭市时间
         */
        if (drawIndexEndLong >= breakStart && drawIndexEndLong <= breakEnd) {//闭市间隔   注意 这里有等号  右边添加等号
            dr = drawIndexEndLong - drawIndexStartLong - breakDuration;
        } else {
            dr = drawIndexEndLong - drawIndexStartLong;
        }

        long pointT=k.getTimeLong();
        long vt = pointT;

        if (vt > breakStart && vt < breakEnd) {//判断左闭右开  只有这个点在这个范围内才会返回 -1
            return -1f;
        }
        if (vt >= breakEnd) {
            vt = vt - breakDuration;
        }

        // The multiply happens in float before dividing by the long span, so the fraction is not
        // lost to integer division.
        float localX = axisXleftWidth + getDataWidth() * (vt - drawIndexStartLong) / dr;

        return localX;
    }

    /**
     * Same mapping as the candle version, taking a raw time in milliseconds.
     */
    float getXByTime(long time) {

        long dr = 0;
        /**
         * 判断在闭市时间
         */
        if (drawIndexEndLong >= breakStart && drawIndexEndLong <= breakEnd) {
            dr = drawIndexEndLong - drawIndexStartLong - breakDuration;
        } else {
            dr = drawIndexEndLong - drawIndexStartLong;
        }

        if (time > breakStart && time < breakEnd) {
            return -1f;
        }
        long vt = time;
        if (vt >= breakEnd) {
            vt = vt - breakDuration;
        }

        return axisXleftWidth + getDataWidth() * (vt - drawIndexStartLong) / dr;
    }
    
	
	/**
	 * 获取价格对应的纵坐标
	 * 注意: 这里只针对主视图有效
	 *
	 * @param pointPrice 价格
	 * @return 纵坐标
	 */
	float getYByPrice(double pointPrice) {
		// Linear map from minPrice–maxPrice to the main chart, with higher prices giving a smaller
		// y. Example: min 100, max 200, price 150 puts y halfway up getDataHeightMian() from the
		// main area's bottom (getHeight()*mainF - axisYmiddleHeight).
		double price = pointPrice - minPrice;
		float Y = ((getHeight()*mainF) - axisYmiddleHeight) - (float) (getDataHeightMian() * price / (maxPrice - minPrice));

		return Y;
	}

	/**
	 * Draws nothing unless the cross-hair is both shown and enabled. Any exception while drawing,
	 * such as an out-of-range index, is caught and printed, so that frame simply has no
	 * cross-hair.
	 */
	@Override
	public void drawCrossLine(Canvas canvas) {

		if (!showCross) {
			return;
		}
		if (!isCrossEnable) {
			return;
		}
		
		try {

			float x = crossX;// 十字线X

			KCandleObj k = null;
			int index = -1;
			float tmpX = 0;//存放当前x坐标
			float lineX = 0;
			
			if (asixXByTime) {

				if (candleList == null || candleList.size() == 0) {
					return;
				}
				// Finds the candle under the finger: index 0 if x is left of the first point, the
				// last index if x is right of the last point, otherwise i with x in [x(i),
				// x(i+1)). The line then snaps to that candle's x.
				for (int i = 0; i < candleList.size(); i++) {
					float tmpX1 = getXByTime(candleList.get(i));
					if (i == 0 && x <= tmpX1) {
						index = i;
					}
					if (i == candleList.size() - 1 && x >= tmpX1) {
						index = i;
					}
					if (index >= 0) {
						break;
					}
					if (i + 1 < candleList.size()) {
						float tmpX2 = getXByTime(candleList.get(i + 1));
						if (x >= tmpX1 && x < tmpX2) {
							index = i;
						}
					}
					if (index >= 0) {//防止重复计算
						break;
					}
				}
				tmpX = getXByTime(candleList.get(index));
				lineX = tmpX;
				
			} else {

				// Index-based axis: x maps to a slot of candleWidth and is clamped to the list.
				// Example: axisXleftWidth 50, candleWidth 4, x 70 gives index 5 and a line at 70.
				index = (int) ((x - axisXleftWidth) / candleWidth);

				if (index >= candleList.size()) {
					index = candleList.size() - 1;
				}
				if (index < 0) {
					index = 0;
				}

				tmpX = index * candleWidth + axisXleftWidth;
				lineX = tmpX;

				if (index == 0) {
					lineX = axisXleftWidth;
				}
			}


			k = candleList.get(index);


			if (k == null) {
				return;
			}
			
			// The listener hears about every redraw of the cross-hair, not only the changes.
			if(crossLineListener!=null)
				crossLineListener.onCrossLineMove(k);

			Paint mCrossPaint = getPaint();
			mCrossPaint.clearShadowLayer();
			mCrossPaint.reset();
			mCrossPaint.setStrokeWidth(crossStrokeWidth);
			mCrossPaint.setColor(crossLineColor);
			// 将画笔设置成填充
			mCrossPaint.setStyle(Paint.Style.FILL);
			
			// 填充框
			Paint mFillPaint = getPaint();
			mFillPaint.setColor(rectFillColor);
			mFillPaint.setTextSize(crossLatitudeFontSize);// 设置画笔的字体大小
			// 将画笔设置成填充
			mFillPaint.setStyle(Paint.Style.FILL);
			// 填充框
			Paint mFillPaintLongitude = getPaint();
			mFillPaintLongitude.setColor(rectFillColor);
			mFillPaintLongitude.setTextSize(crossLongitudeFontSize);// 设置画笔的字体大小
			// 将画笔设置成填充
			mFillPaintLongitude.setStyle(Paint.Style.FILL);

			// Without a sub chart the vertical line also stops above the middle axis band.
			if(showSubChart){
				canvas.drawLine(lineX, axisYtopHeight,lineX, getHeight() - axisYbottomHeight, mCrossPaint);// 纵线
			}else{
				canvas.drawLine(lineX, axisYtopHeight,lineX, getHeight() - axisYbottomHeight-axisYmiddleHeight, mCrossPaint);// 纵线
			}
			float text1Width = mFillPaint.measureText(""+k.getClose());
			
			float startX = axisXleftWidth;
			if(asixTitlein){
				startX += text1Width;
			}
			float y = startX;
			// The horizontal line is drawn at the selected candle's close, not at the finger's y.
			float startY = getYByPrice(k.getClose());
			float text2Width = mFillPaint.measureText("" +axisYrightTitles.get(0));//价格文字的宽度

			//文字
			canvas.drawLine(y, startY, getWidth() - axisXrightWidth - text2Width, startY, mCrossPaint);// 横线
			// The time box is sized from the first candle's time text, so all time labels share
			// one width.
			float text3Width = mFillPaintLongitude.measureText(""+candleList.get(0).getTime()); //坐标文字宽度
			float rect_price_left = (axisXleftWidth - text1Width - commonPadding);
			RectF rect1 = new RectF(rect_price_left, startY - latitudeFontSize / 2, axisXleftWidth, startY + latitudeFontSize / 2);
			RectF rect2 = new RectF(getWidth() - axisXrightWidth, startY - latitudeFontSize / 2, getWidth() - axisXrightWidth + text2Width, startY + latitudeFontSize / 2);
			
			// With titles inside the chart, the price and percent boxes sit inside the plot edges
			// instead of in the side margins.
			if(asixTitlein){
				//图内量坐标块绘制
				rect1 = new RectF(axisXleftWidth, startY - latitudeFontSize / 2, axisXleftWidth+text1Width, startY + latitudeFontSize / 2);
				rect2 = new RectF(getWidth() - axisXrightWidth - text2Width +2, startY - latitudeFontSize / 2, getWidth() - axisXrightWidth, startY + latitudeFontSize / 2);
			}
			
            float textWidth = text3Width / 2;
            float rect3_left = lineX - textWidth;
            float rect3_right = lineX + textWidth;
            float axisXleftWidth1 = axisXleftWidth;
            // Keeps the time box inside the plot: if centring on the line would cross an edge, the
            // box is shifted to sit against that edge at full width.
            if (rect3_left < axisXleftWidth1) {
                rect3_left = axisXleftWidth1;
                rect3_right = axisXleftWidth + text3Width * 1;
            }
            float axisXrightWidth1 = axisXrightWidth;
            if (rect3_right > getWidth() - axisXrightWidth1) {
                rect3_right = getWidth() - axisXrightWidth1;
                rect3_left = rect3_right - text3Width * 1;
            }

            float rect3_top = axisYtopHeight - longitudeFontSize;
            float rect3_bottom = axisYtopHeight;
            RectF rect3 = new RectF(rect3_left, rect3_top, rect3_right, rect3_bottom);
            
            // 绘制价格红色矩形和Y轴线交汇处
            
            canvas.drawRect(rect1, mFillPaint);
            canvas.drawRect(rect2, mFillPaint);
            //绘制经纬度框
            canvas.drawRect(rect3, mFillPaintLongitude);


            /* 绘制价格红色矩形和Y轴线交汇处 end*/
            mFillPaint.setColor(crossFontColor);
            mFillPaintLongitude.setColor(crossFontColor);
            // Change relative to zuoClosed, times 100, formatted by KNumberUtil.beautifulDouble
            // with a % sign; close 101 against 100 gives a rate of 0.01, shown as the formatted
            // value of 1.0.
            double rate = (k.getClose() - zuoClosed) / zuoClosed;
            String rateStr = KNumberUtil.beautifulDouble(rate * 100) + "%";
            drawText(canvas, "" + k.getClose(), rect1, mFillPaint);
            drawText(canvas, rateStr, rect2, mFillPaint);
            //绘制经纬度文字
            drawText(canvas, k.getTime(), rect3, mFillPaintLongitude);


		} catch (Exception e) {
			e.printStackTrace();
		}

	}
    /**
     * @return the dataWidth
     */
    @Override
    protected float getDataWidth() {
        // Every pixel mapping here, both axis modes and zoom, uses this width, which is narrowed
        // by rightPadding.
        return super.getDataWidth() - rightPadding;
    }



	public void initView() {
        // Sets the starting candle width so maxCandleCount candles plus rightSpacing spare slots
        // fill the data width; with the defaults a width of 922 gives 922/461 = 2.
        candleWidth = getDataWidth() / (maxCandleCount + rightSpacing);
    }
	
	
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public int getAreaColor() {
		return areaColor;
	}

	public void setAreaColor(int areaColor) {
		this.areaColor = areaColor;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public int getDrawIndexStart() {
		return drawIndexStart;
	}

	public void setDrawIndexStart(int drawIndexStart) {
		this.drawIndexStart = drawIndexStart;
	}

	public int getDrawIndexEnd() {
		return drawIndexEnd;
	}

	public void setDrawIndexEnd(int drawIndexEnd) {
		this.drawIndexEnd = drawIndexEnd;
	}

	public List<KCandleObj> getkCandleObjList() {
		return candleList;
	}

	public void setkCandleObjList(List<KCandleObj> kCandleObjList) {
		this.candleList = kCandleObjList;
		
		// Stores the list reference itself and schedules a redraw.
		postInvalidate();
	}

	public boolean isAsixXByTime() {
		return asixXByTime;
	}

	public void setAsixXByTime(boolean asixXByTime) {
		this.asixXByTime = asixXByTime;
	}

	public boolean isAsixTitlein() {
		return asixTitlein;
	}

	public void setAsixTitlein(boolean asixTitlein) {
		this.asixTitlein = asixTitlein;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public double getMinValue() {
		return minValue;
	}

	public double getZuoClosed() {
		return zuoClosed;
	}

	public void setZuoClosed(double zuoClosed) {
		this.zuoClosed = zuoClosed;
	}

	
	public ScrollView getScrollView() {
		return scrollView;
	}

	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	/* getter and setter */
	public long getDrawIndexStartLong() {
        return drawIndexStartLong;
    }

    public void setDrawIndexStartLong(long drawIndexStartLong) {
        this.drawIndexStartLong = drawIndexStartLong;
    }

    public long getDrawIndexEndLong() {
        return drawIndexEndLong;
    }

    public void setDrawIndexEndLong(long drawIndexEndLong) {
        this.drawIndexEndLong = drawIndexEndLong;
    }

    public OnKCrossLineMoveListener getOnKCrossLineMoveListener() {
        return crossLineListener;
    }

    public void setOnKCrossLineMoveListener(OnKCrossLineMoveListener crossLineListener) {
        this.crossLineListener = crossLineListener;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public float getLineStrokeWidth() {
        return lineStrokeWidth;
    }

    public void setLineStrokeWidth(float lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
    }

    public boolean isShowAverageLine() {
        return showAverageLine;
    }

    public void setShowAverageLine(boolean showAverageLine) {
        this.showAverageLine = showAverageLine;
    }

    public int getAverageLineColor() {
        return averageLineColor;
    }

    public void setAverageLineColor(int averageLineColor) {
        this.averageLineColor = averageLineColor;
    }

    public PathEffect getPathEffect() {
        return pathEffect;
    }

    public void setPathEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }

    public int getEffectColor() {
        return effectColor;
    }

    public void setEffectColor(int effectColor) {
        this.effectColor = effectColor;
    }

    public boolean isShowMoreTime() {
        return showMoreTime;
    }

    public void setShowMoreTime(boolean showMoreTime) {
        this.showMoreTime = showMoreTime;
    }

    public int getAreaAlph() {
        return areaAlph;
    }

    public void setAreaAlph(int areaAlph) {
        this.areaAlph = areaAlph;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        // Null or blank values are ignored, keeping the previous label.
        if (startTimeStr != null && startTimeStr.trim().length() > 0) {
            this.startTimeStr = startTimeStr;
        }
    }

    public String getMiddleTimeStr() {
        return middleTimeStr;
    }

    public void setMiddleTimeStr(String middleTimeStr) {
        this.middleTimeStr = middleTimeStr;
    }

    public String getStopTimeStr() {
        return stopTimeStr;
    }

    public void setStopTimeStr(String stopTimeStr) {
        // Null or blank values are ignored, keeping the previous label.
        if (stopTimeStr != null && stopTimeStr.trim().length() > 0) {
            this.stopTimeStr = stopTimeStr;
        }
    }

    public int getTextColorGt() {
        return textColorGt;
    }

    public void setTextColorGt(int textColorGt) {
        this.textColorGt = textColorGt;
    }

    public int getTextColorLt() {
        return textColorLt;
    }

    public void setTextColorLt(int textColorLt) {
        this.textColorLt = textColorLt;
    }

    public int getTextColorEq() {
        return textColorEq;
    }

    public void setTextColorEq(int textColorEq) {
        this.textColorEq = textColorEq;
    }

    public GuideKMinuteTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideKMinuteTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
