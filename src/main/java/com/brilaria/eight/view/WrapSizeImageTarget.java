/*
 * Loads a drawable into an ImageView through Glide and, when a target length is given, rewrites
 * the view's layout params. One side is set to that length and the other is scaled to the image's
 * aspect ratio. getSize tells Glide what size to request: the view's measured or layout-param
 * size, with any wrapped side replaced by the screen dimension. onResourceReady then shows the
 * drawable and resizes the view. The screen size is queried once and cached in a field.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import app.util.DebugLog;
import com.brilaria.eight.service.DecimalMath;

/**
 * 宽或高只固定一个，另一个按图片比例计算并设置到 ImageView 的布局参数
 */
public class WrapSizeImageTarget extends DrawableImageViewTarget {
    /**
     * Stays 0 with the three-argument constructor, in which case onResourceReady leaves the layout
     * params untouched.
     */
    private int targetSize;
    /**
     * Filled lazily by getScreenSize and reused afterwards.
     */
    private Point screenSize;
    private boolean wrapHeight, wrapWidth;

    public WrapSizeImageTarget(ImageView view, boolean isWrapWidth, boolean isWrapHeight) {
        super(view);
        this.wrapWidth = isWrapWidth;
        this.wrapHeight = isWrapHeight;
    }

    /**
     * @param view           需要调整大小的view
     * @param isWrapWidth    宽是否自适应 true 自适应； false 不自适应则由当前宽度和图片生成的比例自动计算
     * @param isWrapHeight   高是否自适应 true 自适应； false 不自适应则由当前高度和图片生成的比例自动计算
     * @param targetOtherDim 如果（宽或高）需要自适应，另一个为可变的目标长度
     */
    public WrapSizeImageTarget(ImageView view, boolean isWrapWidth, boolean isWrapHeight, int targetOtherDim) {
        super(view);
        this.wrapWidth = isWrapWidth;
        this.wrapHeight = isWrapHeight;
        // Exactly one side may wrap; both true or both false throws here.
        if(isWrapWidth == isWrapHeight){
            throw new IllegalArgumentException("宽和高只可固定一个，另外一个计算得到,请考虑下面一个传参方法 " +
                    "WrapGlideDrawableImageViewTarget(ImageView view, boolean isWrapWidth, boolean isWrapHeight)");
        }
        this.targetSize = targetOtherDim;
    }

    /**
     * 当前view的高
     *
     * @return 布局 params 的height为WRAP_CONTENT时取屏幕高度, 0表示 无法准确得出值
     */
    private int resolveHeight() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A positive measured height wins. Otherwise the layout param is used, where WRAP_CONTENT
        // becomes the screen height and values such as MATCH_PARENT or 0 are returned unchanged.
        if (isValidDimension(view.getHeight())) {
            return view.getHeight();
        } else if (params != null) {
            return resolveDimension(params.height, true);
        } else {
            return 0;
        }
    }

    /**
     * 当前view的宽
     *
     * @return 布局 params 的width为WRAP_CONTENT时取屏幕宽度, 0表示 无法准确得出值
     */
    private int resolveWidth() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (isValidDimension(view.getWidth())) {
            return view.getWidth();
        } else if (params != null) {
            return resolveDimension(params.width, false);
        } else {
            return 0;
        }
    }

    /**
     * 判断当前resolveWidth/resolveHeight是否有效
     */
    private boolean isValidDimension(int dimension) {
        // Positive sizes and WRAP_CONTENT pass; 0 and MATCH_PARENT (-1) do not, so getSize falls
        // back to Glide's own sizing for them.
        return dimension > 0 || dimension == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 获取屏幕宽高
     */
    private Point getScreenSize() {
        if (screenSize != null) {
            return screenSize;
        } else {
            WindowManager windowManager =
                    (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            // The new Point is assigned to the field inside the call, so later calls return the
            // cached value.
            windowManager.getDefaultDisplay().getSize(screenSize = new Point());
            return screenSize;
        }
    }

    /**
     * WRAP_CONTENT 时以屏幕宽高代替
     */
    private int resolveDimension(int dimension, boolean isHeight) {
        int result = dimension;
        if (dimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final Point sizePoint = getScreenSize();
            if (isHeight) {
                result = sizePoint.y;
            } else {
                result = sizePoint.x;
            }
        }
        return result;
    }

    // 将drawable设置入target中
    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(drawable, transition);
        // The view must sit in a LinearLayout, since its params are cast to
        // LinearLayout.LayoutParams.
        if (targetSize != 0) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) this.view.getLayoutParams();
            // With the height derived from a fixed width, targetSize 300 and an image of 600x400
            // give a scale of about 0.5, so height 200 and width 300.
            if (!wrapWidth) {
                //获取当前图片大小（宽和高）之间的比例
                double scale2 = DecimalMath.divide2(targetSize, drawable.getIntrinsicWidth());
                //设置ImageView高度
                int height = (int) DecimalMath.multiply2(scale2, drawable.getIntrinsicHeight());
                DebugLog.error("Log", "计算出来的图片宽高 图片 imageview ：height:" + height);
                ll.height = height;
                ll.width = targetSize;
            } else {
                //获取当前图片大小（宽和高）之间的比例
                double scale2 = DecimalMath.divide2(targetSize, drawable.getIntrinsicHeight());
                //设置ImageView宽度
                int width = (int) DecimalMath.multiply2(scale2, drawable.getIntrinsicWidth());
                DebugLog.error("Log", "计算出来的图片宽高 图片 imageview ：width:" + width);
                ll.width = width;
                ll.height = targetSize;
            }
            // Reassigning the params makes the view lay out again at the computed size.
            this.view.setLayoutParams(ll);
        }
    }

    @Override
    public void getSize(SizeReadyCallback cb) {

        final int currentWidth = resolveWidth();
        final int currentHeight = resolveHeight();

        // For example, with wrapHeight true and a measured width of 500, Glide is asked for 500 by
        // the screen height. If either side is unresolved, Glide's default waits for layout
        // instead.
        if (isValidDimension(currentWidth) && isValidDimension(currentHeight)) {
            cb.onSizeReady(wrapWidth ? resolveDimension(ViewGroup.LayoutParams.WRAP_CONTENT, false) : currentWidth,
                    wrapHeight ? resolveDimension(ViewGroup.LayoutParams.WRAP_CONTENT, true) : currentHeight);
            return;
        } else {
            // 回调图片高宽
            super.getSize(cb);
        }
    }
}
