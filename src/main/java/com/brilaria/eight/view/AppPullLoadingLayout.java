/*
 * Shows a spinning icon and caption for pull-to-refresh, inflated from layout_pull_progressbar.
 * The spin starts when the view is built and restarts each time it is attached to a window. When
 * the hosting context is a LifecycleOwner, the view follows its lifecycle: it stops the spin on
 * pause, restarts it on resume and removes its observer on destroy. setRotateProgress turns the
 * icon by drag amount once the animation is cleared.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rynat.xtrend.R;

/**
 * <p>
 * 动画 下拉加载
 * </p>
 *
 */
public class AppPullLoadingLayout extends RelativeLayout {

    /**
     * 动画
     */
    private Animation rotateAnimation;
    private Matrix rotateMatrix;
    private ImageView imageView;
    private TextView textView;

    public AppPullLoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public AppPullLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        addView(createView(context));
        // The lookups run on this layout after addView, so they find the children of the inflated
        // layout.
        imageView = (ImageView) findViewById(R.id.imgView);
        textView = (TextView) findViewById(R.id.apptextview);
        rotateMatrix = new Matrix();
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);
        resetAnimation();
        imageView.startAnimation(rotateAnimation);

        // Lifecycle tracking applies only when the context is a LifecycleOwner, such as an
        // AppCompat activity; other contexts get no pause or resume handling.
        if(context instanceof LifecycleOwner){
            ((LifecycleOwner) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Created during field initialization, before the constructor body calls init, so it already
     * exists when init registers it.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event action) {
            if (action == Lifecycle.Event.ON_PAUSE) {
                imageView.clearAnimation();
            } else  if (action == Lifecycle.Event.ON_RESUME) {
                imageView.startAnimation(rotateAnimation);
            } else  if(action == Lifecycle.Event.ON_DESTROY){
                // Unregisters itself so the destroyed owner no longer holds a reference to this
                // observer.
                source.getLifecycle().removeObserver(this);
            }

        }

    };

    /**
     * Stops the animation and returns the matrix to 0 degrees.
     */
    private void resetAnimation() {
        imageView.clearAnimation();
        rotateMatrix.setRotate(0);
        imageView.setImageMatrix(rotateMatrix);
    }

    /**
     * Inflated without a parent; init then adds the result to this layout.
     */
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_pull_progressbar, null);
    }

    /**
     * Maps progress to degrees at 180 per unit, so 0.25 gives 45 degrees. This only shows while
     * the animation is cleared.
     */
    public void setRotateProgress(float progress) {
        rotateMatrix.setRotate(progress * 180);
        imageView.setImageMatrix(rotateMatrix);
    }


    /**
     * Restarts the spin from 0 degrees each time the view is attached, so reattached views always
     * animate.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetAnimation();
        imageView.startAnimation(rotateAnimation);
    }
}
