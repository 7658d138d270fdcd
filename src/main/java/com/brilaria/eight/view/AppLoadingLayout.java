/*
 * Shows a loading icon and optional caption by inflating a progress layout into this
 * RelativeLayout. Icon, caption and caption color come from AppLoadingLayout styled attributes and
 * must be read before the layout is inflated, because createView applies them. The icon rotates
 * either through a looping animation resource or, after resetAnimation stops it, through
 * setRotateProgress, which turns the image matrix in proportion to a drag amount.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.StringUtils;

/**
 * <p>
 * 加载动画
 * </p>
 *
 */
public class AppLoadingLayout extends RelativeLayout{

    /**
     * 动画图标
     */
    private Drawable icon;
    /**
     * 附属文字
     */
    private String text;
    /**
     * Caption color; it falls back to #b4b9cb when the attribute is not set.
     */
    private int textColor;
    /**
     * 动画
     */
    private Animation rotateAnimation;
    /**
     * Matrix reused for manual rotation, so no new matrix is allocated on each progress update.
     */
    private Matrix rotateMatrix;
    private ImageView imageView;
    private TextView textView;

    public AppLoadingLayout(Context context) {
        this(context, null);
    }

    public AppLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textColor = Color.parseColor("#b4b9cb");

        // Index 0 is the icon, 1 the caption and 2 the caption color.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.easylife.ten.lib.R.styleable.AppLoadingLayout, defStyle, 0);
        icon = ta.getDrawable(0);
        textColor = ta.getColor(2, Color.parseColor("#b4b9cb"));
        text = ta.getString(1);
        ta.recycle();
        // Runs after the attributes are read, because createView applies icon, text and textColor.
        init(context);
    }

    private void init(Context context) {
        addView(createView(context));
        rotateMatrix = new Matrix();
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);
        // Clears any leftover rotation before the looping animation starts, so the icon spins from
        // 0 degrees.
        resetAnimation();
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Also stores the image and text views in fields, which the rotation methods use afterwards.
     */
    protected View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_progressbar, null);
        imageView = (ImageView) v.findViewById(R.id.imgView);
        textView = (TextView) v.findViewById(R.id.apptextview);

        if (icon != null) {
            imageView.setImageDrawable(icon);
        }
        textView.setTextColor(textColor);
        // An empty or missing caption keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(text)) {
            textView.setText(text);
        }

        return v;
    }

    public TextView getApptextview() {
        return textView;
    }

    /**
     * Maps progress to degrees at 180 per unit: 0.5 gives 90 degrees and 1 gives half a turn. This
     * only shows while the animation is cleared.
     */
    public void setRotateProgress(float progress) {
        rotateMatrix.setRotate(progress * 180);
        imageView.setImageMatrix(rotateMatrix);
    }

    /**
     * Stops the animation and returns the matrix to 0 degrees; startRotation resumes the spin.
     */
    public void resetAnimation() {
        imageView.clearAnimation();
        rotateMatrix.setRotate(0);
        imageView.setImageMatrix(rotateMatrix);
    }

    public void startRotation() {
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Replaces only the field reference; the view added to the layout is not changed.
     */
    public void setApptextview(TextView textView) {
        this.textView = textView;
    }
}
