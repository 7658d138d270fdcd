/*
 * A Glide BitmapTransformation that redraws the source bitmap into an ARGB_8888 bitmap of the same
 * size. Drawing goes through a path with square top corners and bottom corners rounded by radius.
 * roundedRectPath builds that shape, and both the transformation and the RoundImageView from
 * createRoundImage use it, the view by clipping its own drawing with the same path.
 */
package com.brilaria.eight.moudle.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class HomeGlideTransform extends BitmapTransformation {
    /**
     * The corner radius in pixels, used as the bottom-corner inset of roundedRectPath.
     */
    private int radius;

    public HomeGlideTransform(Context context,int radius) {
        this.radius = radius;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A pooled bitmap of the source size is reused when available; otherwise a new one is
        // created.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling maps the source one-to-one onto the canvas, so only the pixels inside the
        // path are painted from the source.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        //画圆角
        canvas.drawPath(roundedRectPath(bitmap.getWidth(), bitmap.getHeight(), radius), paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    public static ImageView createRoundImage(Context context,int radius){
        RoundImageView imageView=new RoundImageView(context);
        // FIT_XY stretches the image over the whole view, so the clip path in onDraw matches the
        // drawn area.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRadius(radius);
        return imageView;
    }

    /**
     * Builds the outline clockwise from the top-left corner; only the two bottom corners curve,
     * with control points at the true corners. For rw=100, rh=50, i=10, it goes (0,0), (100,0),
     * (100,40), curves to (90,50), goes to (10,50), curves to (0,40), then closes; i=0 gives a
     * plain rectangle.
     */
    public static Path roundedRectPath(int rw,int rh,int i){
        Path path=new Path();
        path.moveTo(0.0F, 0.0F);
        path.lineTo(rw, 0.0F);
        path.lineTo(rw,rh-i);
        path.quadTo(rw,rh,rw-i,rh);
        path.lineTo(i,rh);
        path.quadTo(0.0F,rh,0.0F,rh-i);
        path.close();
        return path;
    }

    //用于普通图片
    private static class RoundImageView extends androidx.appcompat.widget.AppCompatImageView{
        private int radius;

        public RoundImageView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // save and restore keep the clip limited to this draw; a radius of 0 or less draws
            // without clipping.
            if(radius>0) {
                int rw = getWidth();
                int rh = getHeight();
                canvas.save();
                Path path=HomeGlideTransform.roundedRectPath(rw,rh,radius);
                canvas.clipPath(path);
                super.onDraw(canvas);
                canvas.restore();
            }else{
                super.onDraw(canvas);
            }
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public RoundImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }

}
