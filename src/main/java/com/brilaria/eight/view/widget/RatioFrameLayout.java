/*
 * Makes a FrameLayout's height follow its width. The ratio is parsed once in the constructor or
 * replaced through setRatio, and onMeasure applies it as an exact height spec that is capped by
 * the parent's height when that is non-zero.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.util.DebugLog;

import com.brilaria.eight.tools.StringUtils;

/**
 * Reads layout_constraintDimensionRatio ("width:height" or a plain height/width factor)
 * and derives the height from the measured width.
 */

public class RatioFrameLayout extends FrameLayout {

    private float ratio = 0.0f;

    public RatioFrameLayout(Context context) {
        this(context,null);
    }

    public RatioFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RatioFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            String ratioStr=attrs.getAttributeValue("http://schemas.android.com/apk/res-auto","layout_constraintDimensionRatio");
            if(!StringUtils.isEmpty(ratioStr)){
                try{
                    if (ratioStr.contains(":")) {
                        String[] splitParam = ratioStr.split(":");
                        float r1=Float.parseFloat(splitParam[0]);
                        float r2=Float.parseFloat(splitParam[1]);
                        // "16:9" gives 9 / 16 = 0.5625, so a 320 px width yields 180 px; a plain
                        // number is used directly as height over width.
                        ratio=r2/r1;
                    } else {
                        ratio=Float.parseFloat(ratioStr);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w=widthMeasureSpec;
        int h=heightMeasureSpec;
        // A ratio of 0 passes both specs through untouched.
        if(ratio!=0){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height_layout=MeasureSpec.getSize(heightMeasureSpec);
            DebugLog.debug("RatioFrameLayout","height_layout==="+height_layout);
            int height;
            // A size of 0 applies no cap; otherwise a parent height of 150 with width 320 and
            // ratio 0.5625 gives min(150, 180) = 150.
            if(height_layout==0){
                height = Math.round(width * ratio);
            }else {
                height = Math.min(height_layout, Math.round(width * ratio));
            }
            DebugLog.debug("RatioFrameLayout","height==="+height);
            h=MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(w, h);
    }

    public void  setRatio(float r){
        ratio=r;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }
}
