/*
 * Shows a text popup that follows the SeekBar thumb. A touch down opens the popup below the bar,
 * each draw moves it to the thumb's screen x and one of two fixed heights picked by close, and
 * detaching dismisses it. Callers update its text through setSeekBarText.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.ScreenUtils;

/**
 * A SeekBar that shows a text popup which moves with the thumb.
 */
public class PupupSeekBar extends SeekBar {

    private final int thumbOffset = 25;
    private LayoutInflater inflater;
    private View popupView;
    private TextView popupText;
    private int[] location;

    private boolean close = false;

    public PupupSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);
        popupView = inflater.inflate(R.layout.seekbar_popup, null);
        popupText = (TextView) popupView.findViewById(R.id.tvPop);
        // The inflated view has not been laid out yet, so its size here is 0; onDraw supplies the
        // measured size through update.
        popupWindow = new PopupWindow(popupView, popupView.getWidth(),
                popupView.getHeight(), false);
        popupWindow.setOutsideTouchable(true);
        location = new int[2];
    }

    /**
     * Measuring with UNSPECIFIED in both directions yields the content's natural size; both
     * helpers remeasure on every call.
     */
    private int measureHeight(View v) {
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        return v.getMeasuredHeight();
    }
    private int measureWidth(View v) {
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        return v.getMeasuredWidth();
    }

    private PopupWindow popupWindow;

    protected synchronized void onDraw(Canvas canvas) {
        int x;

        int y;
        if (getMax() != 0) {
            // The thumb's x is proportional to progress over the width minus thumbOffset; e.g.
            // progress 50 of 100 on a 525 px bar gives 250. The max check avoids dividing by zero.
            x = getProgress() * (getWidth() - thumbOffset) / getMax();
        } else {
            x = 0;
        }

        if(close) {
            // The vertical position is half the bar height plus 272 or 342 dp and does not use the
            // bar's screen y.
            y = ((getHeight() / 2)+ ScreenUtils.dip2px(getContext(), 272));
        }else {
            y = ((getHeight() / 2) + ScreenUtils.dip2px(getContext(), 342));

        }


        super.onDraw(canvas);

        if(popupWindow != null){
            try {
                getLocationOnScreen(location);
                // Adds the bar's screen left to the thumb x and subtracts half the popup width
                // (plus 12 px), roughly centring the popup over the thumb.
                popupWindow.update(x+location[0]-measureWidth(popupView)/2+12,y,measureWidth(popupView),measureHeight(popupView));
            }catch (Exception e){

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            getLocationOnScreen(location);
            // The popup is shown on each touch down.
            popupWindow.showAsDropDown(this);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the popup from outliving the window it was anchored to.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setSeekBarText(String text){
        popupText.setText(text);
    }
}
