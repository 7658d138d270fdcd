/*
 * Shows a looping frame-by-frame loading animation with an optional white caption, inflated into
 * this RelativeLayout. It reuses the progress layout and the caption attribute of the
 * AppLoadingLayout style but ignores the icon and color attributes. The animation starts as soon
 * as the view is built and is never stopped by this class.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class AppLoadingLayoutLive extends RelativeLayout {

    /**
     * 附属文字
     */
    private String text;
    private ImageView imageView;
    private TextView textView;

    public AppLoadingLayoutLive(Context context) {
        this(context, null);
    }

    public AppLoadingLayoutLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppLoadingLayoutLive(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Only index 1, the caption, is read from the shared style; the icon and color entries are
        // ignored.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.easylife.ten.lib.R.styleable.AppLoadingLayout, defStyle, 0);
        text = ta.getString(1);
        ta.recycle();
        init(context);
    }

    private void init(Context context) {
        addView(createView(context));
    }

    /**
     * Resizes the icon to 55dp square, replaces its image with the live_loading animation
     * background and starts it.
     */
    protected View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_progressbar, null);
        imageView = (ImageView) v.findViewById(R.id.imgView);
        textView = (TextView) v.findViewById(R.id.apptextview);

        // The cast expects the image's parent in the layout to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.height = context.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);
        params.width = context.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);
        imageView.setLayoutParams(params);

        // Clearing the image lets the animated background show through.
        imageView.setImageDrawable(null);
        imageView.setBackgroundResource(R.drawable.live_loading);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
        // setOneShot(false) makes the frames loop instead of stopping on the last one.
        drawable.setOneShot(false);
        drawable.start();

        // The caption is always white here, unlike AppLoadingLayout, which reads a color
        // attribute.
        textView.setTextColor(context.getResources().getColor(R.color.white));
        if (!StringUtils.isEmpty(text)) {
            textView.setText(text);
        }

        return v;
    }

    public TextView getApptextview() {
        return textView;
    }

    public void setApptextview(TextView textView) {
        this.textView = textView;
    }
}
