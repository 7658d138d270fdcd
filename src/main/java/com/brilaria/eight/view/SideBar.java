/*
 * Vertical index strip that draws a list of letters, by default "#" and A to Z, each in a slot of
 * height / 27. When a shorter list is set, the letters are centred vertically. onDraw computes
 * topOffset, and onTouchEvent reuses it to map a touch's y back to an index, which it reports
 * through OnLetterChangeListener. Touch mapping therefore depends on the most recent draw.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.util.KDisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideBar extends View {

    private OnLetterChangeListener listener;
    /**
     * Its 27 entries set the slot height in onDraw even after setLetter installs a different list.
     */
    private String[] defaultLetters = {"#","A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * The default is a fixed-size list backed by defaultLetters.
     */
    private List<String> letters;
    /**
     * Added to the measured width in onMeasure's AT_MOST case, and it stays 0 here.
     */
    private int extraWidth = 0;
    private Paint paint;
    /**
     * Case is applied only when drawing, so the listener receives letters exactly as stored.
     */
    private boolean upperCase = true;
    private int topOffset = 0;
    private int textX;
    private int itemHeight;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // letters has no initializer, so it is still null here and the default is always
        // installed.
        if (letters == null) {
            letters = new ArrayList<>();
            letters = Arrays.asList(defaultLetters);
        }

        paint = new Paint();
        paint.setAntiAlias(true);//去除边缘锯齿
        paint.setTextSize( KDisplayUtil.dip2px(context,12f));
        paint.setColor(getResources().getColor(R.color.app_btn_bgcolor_v3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        itemHeight = getHeight() / defaultLetters.length;
        // 字母少于默认数量时纵向居中
        topOffset = (int) ((defaultLetters.length - letters.size())*0.5 * (getHeight()/defaultLetters.length));
        Paint.FontMetricsInt fontMetric = paint.getFontMetricsInt();
        for (int i = 0; i < letters.size(); i++) {
            textX = getWidth() / 2 - (int) paint.measureText(letters.get(i))/2;
            // contentY is twice the slot's centre, and the next line halves it while subtracting
            // the font's centre. With a slot of 20, i = 2, top -11 and bottom 3, the result is
            // (100 - 3 + 11) / 2 = 54.
            int contentY = itemHeight + (itemHeight * i) * 2;
            int baseLineY = (contentY - fontMetric.bottom - fontMetric.top)/2;
            int y = topOffset + baseLineY;
            String letter = upperCase ? letters.get(i).toUpperCase() : letters.get(i).toLowerCase();
            //画文字
            canvas.drawText(letter, textX, y, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only the first letter's width is measured, so letters must hold at least one entry here.
        float length = paint.measureText(letters.get(0)) + extraWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = (int) length + getPaddingLeft() + getPaddingRight();
        } else {
            // UNSPECIFIED mode measures as 0.
            width = 0;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // The first letter's width doubles as the row height, once per letter.
            height = (int) length * letters.size() + getPaddingBottom() + getPaddingTop();
        } else {
            height = 0;
        }
        setMeasuredDimension(width, height);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸区域
        float y = (event.getY()-topOffset)/(getHeight()-topOffset*2) * letters.size();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (null != listener) {
                    // Touches above or below the letters clamp to the first or last entry.
                    if (y >= letters.size()) {
                        y = letters.size() - 1;
                    } else if (y < 0) {
                        y = 0;
                    }
                    listener.onLetterSelected(letters.get((int) y));

                }
                return true;

            // Only ACTION_UP reports a release. Other actions, such as ACTION_CANCEL, fall through
            // to the final return with no callback.
            case MotionEvent.ACTION_UP:
                if (null != listener) {
                    listener.onTouchReleased();
                }
                return true;
        }
        return true;
    }

    /**
     * Neither invalidate nor requestLayout is called, so the new list appears on the next draw.
     */
    public void setLetter(List<String> letters){
        this.letters = letters;
    }
    public void setOnCurrentLetterListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }


    /**
     * onLetterSelected and onTouchReleased forward to onCurrentLetter and onTouchEnd, so
     * implementers may override either name in each pair.
     */
    public interface OnLetterChangeListener {
        default void onLetterSelected(String letter) { onCurrentLetter(letter); }

        default void onTouchReleased() { onTouchEnd(); }

        default void onCurrentLetter(String letter) { }

        default void onTouchEnd() { }
    }
}
