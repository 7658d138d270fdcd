/*
 * Draws a grid of dot bitmaps (3×3 by default) and records the order in which a finger drags
 * across them as a pattern password. Each constructor calls initView, which loads the bitmaps and
 * the fixed dp spacing. onMeasure then sizes the view, picks the row gap and calls layoutDots to
 * build the Dot objects, and onDraw paints the track lines and then the dots. onTouchEvent appends
 * the index of each newly entered dot to the shared selected list and notifies the
 * OnGestureListener. On release, a pattern shorter than minLength is cleared; a long enough one is
 * locked until reset() is called.
 */
package com.brilaria.eight.moudle.me.gesture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.rynat.xtrend.R;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class GesturePassWord extends View {

	/**
	 * roundSize is the full cell size of one dot, its bitmap width plus dotPadding on both sides;
	 * the gaps are the spaces between neighbouring cells.
	 */
	private int roundSize, gapWidth, gapHeight;
	private OnGestureListener listener;
	private Dot[] dots;
	private float touchX, touchY;
	private boolean errorStatus = false;
	/**
	 * Dot indices in the order the finger reached them, row-major (row * columnCount + column);
	 * Dot.selected mirrors membership so a dot can't be added twice.
	 */
	private List<Integer> selected = new ArrayList<Integer>();
	private Paint linePaint;
	private Bitmap circleChecked, circleError, circleNormal;
	/**
	 * Set once an accepted gesture ends; while true, touches are passed to super and the ray to
	 * the finger is not drawn.
	 */
	private boolean locked = false;
	private int minLength = 4;

	private int columnCount = 3;
	private int rowCount = 3;
	private int dotPadding = 0;


	private int checkedLineColor = Color.parseColor("#527DFF");
	private int errorLineColor = Color.parseColor("#159F42");
	private int lineWidth = 6;
	private boolean showTrack = true;

	public GesturePassWord(Context context) {
		super(context);
		initView();
	}

	/**
	 * Returns the first dot whose circle contains the point, or null when the point falls in a gap
	 * or outside the grid.
	 */
	private Dot findDotAt(float x, float y) {
		for (Dot d : dots) {
			if (d.isHit(x, y)) {
				return d;
			}
		}
		return null;
	}

	/**
	 * Worked example at density 2 (1dp = 2px): dotPadding = 20, widht = 154, so gapWidth = 114 and
	 * dotAreaSize = 160.
	 */
	private void initBitmaps() {
		setCircleChecked(BitmapFactory.decodeResource(getResources(),
				R.drawable.gesture_round_click));
		setCircleError(BitmapFactory.decodeResource(getResources(),
				R.drawable.gesture_round_click_error));
		setCircleNormal(BitmapFactory.decodeResource(getResources(),
            R.drawable.gesture_round_original));

		dotPadding=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10, getResources()
				.getDisplayMetrics());//上下左右距离

		int widht=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,77, getResources()
				.getDisplayMetrics());

		setGapSpaceWidth(widht-dotPadding*2);

		dotAreaSize=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,80, getResources()
				.getDisplayMetrics());

        // A bitmap with a scaled width of 100px gives roundSize = 100 + 40 = 140, so each dot's
        // hit radius becomes 70.
        setRoundSize(circleNormal.getScaledWidth(getResources().getDisplayMetrics())
            +dotPadding*2);
    }

	private void drawDots(Canvas c) {
		for (final Dot dot : dots) {
			dot.draw(c);
		}
	}

	/**
	 * Joins each pair of consecutive selected dots with a line, then draws a ray from the last dot
	 * to the finger; with nothing selected it draws nothing.
	 */
	private void drawTrack(Canvas c) {
		int count = selected.size();

		if (count < 1)
			return;

		for (int i = 1; i < count; i++) {
			final Dot a = dots[selected.get(i - 1)];
			final Dot b = dots[selected.get(i)];
			c.drawLine(a.centerX, a.centerY, b.centerX, b.centerY, linePaint);
		}

		//如果手指松开了，则不需要再绘制射线
		final Dot fin = dots[selected.get(count - 1)];
        if(locked){
            return;
        }

		// Skips the ray when the finger position was snapped to the last dot's centre, where the
		// line would have zero length.
		if(touchX != fin.centerX || touchY != fin.centerY){
			c.drawLine(fin.centerX, fin.centerY, touchX, touchY, linePaint);
		}

	}

	/**
	 * initBitmaps runs first because it sets dotPadding, gapWidth and roundSize, which measuring
	 * and layout read; the dots array is sized from the row and column counts in effect at this
	 * point.
	 */
	private void initView() {
		initBitmaps();

        lineWidth = getContext().getResources().getDimensionPixelSize(R.dimen.margin_4dp);
		dots = new Dot[columnCount * rowCount];

		linePaint = new Paint();
		linePaint.setColor(checkedLineColor);
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setAntiAlias(true);
	}

	/**
	 * Rebuilds every Dot from the current cell size and gaps, centring the grid in the space left
	 * over after padding.
	 */
	private void layoutDots(int w, int h) {
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();

		int needWidth = roundSize * columnCount + gapWidth * (columnCount - 1) + getPaddingLeft()
				+ getPaddingRight();
		int needHeight = roundSize * rowCount + gapHeight * (rowCount - 1) + getPaddingTop()
				+ getPaddingBottom();

		DebugLog.error("GesturePassWord","needHeight"+needHeight);


		// If h = 700 and needHeight = 600, bottemOffset = 100 and half of it, 50, is added to
		// every row's top so the grid sits in the middle.
		int bottemOffset = h > needHeight ? h - needHeight : 0;
		int leftOffset = w > needWidth ? w - needWidth : 0;

		for (int i = 0; i < rowCount; i++) {
			int top = bottemOffset/2 + paddingTop + (roundSize + gapHeight) * i;
			for (int j = 0; j < columnCount; j++) {
				int left = leftOffset/2 + paddingLeft + (gapWidth + roundSize) * j;
				int index = columnCount * i + j;
				dots[index] = new Dot(roundSize / 2, left, top);
				dots[index].setIndex(index);
				// Restores selection state from the list, so a relayout during or after a gesture
				// keeps the highlighted dots.
				dots[index].selected = selected.contains(index);
			}
		}
	}

	/**
	 * 行间距的上限（含圆点内边距）
	 */
	int dotAreaSize=0;


	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		if (showTrack)
			drawTrack(c);
		drawDots(c);
	}



	/**
	 * In EXACTLY mode the spec size is kept; otherwise the size is computed from the cell size,
	 * gaps and padding. The row gap is then derived from the final height before the dots are laid
	 * out.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DebugLog.error("GesturePassWord","onMeasure");

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int specWidth = MeasureSpec.getSize(widthMeasureSpec);
		int specHeight = MeasureSpec.getSize(heightMeasureSpec);

		int needWidth = specWidth;
		int needHeight = specHeight;
		int bitmapWidth=0;
		if(circleNormal!=null){
			// Uses the bitmap's raw pixel width plus padding for the cell size here, while
			// roundSize uses its density-scaled width.
			bitmapWidth=circleNormal.getWidth()+dotPadding*2;
		}
		if (widthMode != MeasureSpec.EXACTLY) {
			needWidth = bitmapWidth * columnCount + gapWidth * (columnCount - 1) + getPaddingLeft()
					+ getPaddingRight();
		}
		if (heightMode != MeasureSpec.EXACTLY) {
			needHeight = bitmapWidth * rowCount + gapHeight * (rowCount - 1) + getPaddingTop()
					+ getPaddingBottom();
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(needWidth, needHeight);

        //设置小球的间隙【（固定尺寸区域-小球直径）/2】
        int swidth=dotAreaSize-dotPadding*2;
        // Halving splits the height left over after the rows across the two gaps between three
        // rows; e.g. needHeight 600 with roundSize 140 gives (600 − 420) / 2 = 90.
        int hegiht = (needHeight  - roundSize*rowCount)/2;//总高度-手势点 是间隔高度

        DebugLog.error("GesturePassWord","getMeasuredHeight"+needHeight);
        DebugLog.error("GesturePassWord","havaHeight"+hegiht);

        // The gap is capped at dotAreaSize minus both paddings (120 at density 2), so 90 is kept
        // but a leftover of 150 would be cut to 120; a zero height also falls back to the cap.
        if(needHeight!=0  && hegiht<swidth){
            setGapSpaceHeight(hegiht);
        }else{
            setGapSpaceHeight(swidth);
        }

		layoutDots(needWidth, needHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {

		// After an accepted gesture the view ignores input until reset() clears the lock.
		if(locked){
			return super.onTouchEvent(evt);
		}

		float x = evt.getX();
		float y = evt.getY();

		switch (evt.getAction()) {
		case MotionEvent.ACTION_DOWN:
			findDotAt(x, y);
			break;
		case MotionEvent.ACTION_UP:
            // With the default minLength of 4, releasing after three dots clears the pattern, then
            // reports the now empty list and onGestureInvalid.
            if(selected.size() < minLength){
                reset();
                if (listener != null) {
                    listener.onGestureChanged(selected);
                    listener.onGestureInvalid();
                }
            } else {
                locked = true;
                // Zeroing the touch point leaves no stale ray; drawTrack skips the ray anyway
                // while locked.
                touchX = touchY = 0;
                if (listener != null)
                    listener.onGestureFinished();
            }
			break;
		case MotionEvent.ACTION_MOVE:
			Dot d = findDotAt(x, y);
			if (d != null) {
				// Snapping the finger point to the dot centre suppresses the ray until the finger
				// leaves the dot.
				touchX = d.centerX;
				touchY = d.centerY;
				if (!d.selected) {
					d.selected = true;
					selected.add(d.index);
					if (listener != null)
						listener.onGestureChanged(selected);

				}
			} else {
				touchX = x;
				touchY = y;
			}
			break;
		}
		invalidate();
		// Returning true keeps this view receiving the MOVE and UP events of the gesture.
		return true;
	}

	/**
	 * Unlocks the view and clears the pattern and the error colour, so the next drag starts a new
	 * gesture.
	 */
	public void reset() {
		locked = false;
		selected.clear();
		for (Dot d : dots) {
			d.selected = false;
		}
		errorStatus = false;
		linePaint.setColor(checkedLineColor);
		invalidate();
	}

	/**
	 * The paint only picks up the new colour at the next reset() or setErrorStatus(false).
	 */
	public void setCheckedLineColor(int checkedLineColor) {
		this.checkedLineColor = checkedLineColor;
	}

	public void setCircleChecked(Bitmap circleChecked) {
		this.circleChecked = circleChecked;
	}

	public void setCircleError(Bitmap circleError) {
		this.circleError = circleError;
	}

	public void setCircleNormal(Bitmap circleNormal) {
		this.circleNormal = circleNormal;
	}

	public void setColumnNumber(int columnNumber) {
		this.columnCount = columnNumber;
	}

	public void setErrorLineColor(int errorLineColor) {
		this.errorLineColor = errorLineColor;
	}

	/**
	 * Switches both the track colour and, through Dot.draw, the bitmap used for selected dots.
	 */
	public void setErrorStatus(boolean errorStatus) {
		this.errorStatus = errorStatus;
		linePaint.setColor(errorStatus ? errorLineColor : checkedLineColor);
		invalidate();
	}

	public void setGapSpaceHeight(int gapSpaceHeight) {
		this.gapHeight = gapSpaceHeight;
	}

	public void setGapSpaceWidth(int gapSpaceWidth) {
		this.gapWidth = gapSpaceWidth;
	}



	public void setListener(OnGestureListener listener) {
		this.listener = listener;
	}

	public void setPasswordMinLength(int passwordMinLength) {
		this.minLength = passwordMinLength;
	}



	public void setRoundSize(int roundSize) {
		this.roundSize = roundSize;
	}

	public void setRowNumber(int rowNumber) {
		this.rowCount = rowNumber;
	}



	public void setShowGestureTrack(boolean showGestureTrack) {
		this.showTrack = showGestureTrack;
	}

	/**
	 * Returns the view's own list, which later touches and reset() change in place.
	 */
	public List<Integer> getSelected() {
		return selected;
	}

    /**
     * Indices are shifted to 1-based digits, e.g. selected [0, 4, 8, 5] gives "1596".
     */
    public String getPassword() {
        StringBuilder sb = new StringBuilder();
        for(Integer i : selected) {
            sb.append(i+1);
        }
        return sb.toString();
    }

	public boolean isShowGestureTrack() {
		return showTrack;
	}

	public GesturePassWord(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public GesturePassWord(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * 每一个圆点（对象）
	 */
	class Dot {
		private int radius,centerX,centerY,left,top;
		private int index;
		private boolean selected = false;

		/**
		 * 点（圆点）对象的创建
		 * @param r 半径
		 * @param x 像素在X轴的位置
		 * @param y 像素在Y轴的位置
		 */
		public Dot(int r, int x, int y) {
			// The bitmap's top-left corner is moved in by dotPadding so it sits inside the cell,
			// while the centre is half a cell from the cell's corner.
			radius = r;
			left=x+dotPadding;
			top=y+dotPadding;
			centerX = x + radius;
			centerY = y + radius;
		}

		/**
		 * Hit when the Euclidean distance from the centre is strictly less than the radius; a
		 * point exactly on the edge misses.
		 */
		public boolean isHit(float x, float y) {
            int dx = centerX, dy = centerY;
			return Math.sqrt((dx - x) * (dx - x) + (dy - y) * (dy - y)) < radius;
		}

		/**
		 * Selected dots show the error or checked bitmap only while the track is shown; with the
		 * track hidden, every dot draws the normal bitmap so the pattern stays hidden.
		 */
		public void draw(Canvas c) {
			if (selected) {
				if (showTrack) {
					if (errorStatus) {
						c.drawBitmap(circleError,left, top,null);
					} else {
						c.drawBitmap(circleChecked, left, top,  null);
					}
				} else {
					c.drawBitmap(circleNormal, left, top, null);
				}
			} else {
				c.drawBitmap(circleNormal, left, top,null);
			}
		}

		public void setIndex(int index) {
			this.index = index;
		}

	}

	/**
	 * onGestureChanged receives the live selected list, not a copy.
	 */
	public static interface OnGestureListener {
		public void onGestureChanged(List<Integer> selected);
		public void onGestureFinished();
		public void onGestureInvalid();
	}
}
