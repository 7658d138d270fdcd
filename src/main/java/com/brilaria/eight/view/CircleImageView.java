/*
 * Draws its image cropped to a circle, or for any other shape type a rounded rectangle filling the
 * view, by painting with a BitmapShader whose matrix centre-crops the bitmap into the area inside
 * the border. Each image setter turns its input into a bitmap and calls updateShader, which also
 * runs on every size change. updateShader rebuilds the shader, paints, radii and matrix, and
 * onDraw only reads them. Calls made before the constructor body finishes are held back through
 * pendingSetup and replayed once the attributes are read.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.easylife.ten.lib.R;

public class CircleImageView extends ImageView {

    private static final int SHAPE_CIRCLE = 0;
    private static final int SHAPE_ROUND_RECT = 1;
    /**
     * As an ARGB int, -1 is opaque white, so a border width set without a colour draws white.
     */
    private static final int NO_COLOR = -1;
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private float imageRadius;
    private float borderRadius;

    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = NO_COLOR;
    private int borderWidth = 0;
    private int shapeType = SHAPE_CIRCLE;

    /**
     * Stays false while the ImageView super constructor runs. That constructor can call the
     * overridden setters before this class's field initializers have created the paints, so
     * updateShader must not touch them yet.
     */
    private boolean initialized;
    private boolean pendingSetup;
     public  PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//过滤器
    private int cornerRadius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Anything else is rasterised at its intrinsic
     * size, and a ColorDrawable into one pixel that the clamped shader stretches over the shape.
     * Returns null for null input or when allocation runs out of memory.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                // Intrinsic sizes are -1 for drawables without one, so each side is raised to at
                // least one pixel.
                bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void updateShader() {
        if (!initialized) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }


        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());
        // The border stroke is centred on borderRadius, so half its width lies on each side. For a
        // 100x100 view with a 4 px border this gives 48, a stroke spanning 46 to 50 that touches
        // the view edge.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);
        // The image area is inset by the full border width on every side; in the same example it
        // spans 4 to 96 with radius 46, meeting the inner edge of the stroke.
        imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        imageRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);
        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        shaderMatrix.set(null);

        final float dx;
        final float dy;
        final float scale;
        // Cross-multiplying compares aspect ratios without division; it is true when the bitmap is
        // relatively wider, so height sets the scale. For a 200x100 bitmap in a 92x92 area, scale
        // is 0.92 and dx is (92 - 184) / 2 = -46.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
            dy = 0f;
        } else {
            scale = imageRect.width() / bitmapWidth;
            dx = 0;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating, then shifted by the border inset: -46
        // becomes -45, then -41 with a 4 px border.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);
        if (shapeType == SHAPE_CIRCLE) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
            if (borderRadius > 0 && borderWidth > 0) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
            }
        } else {
            // This shape fills the whole view using cornerRadius, and no border stroke is drawn
            // for it.
            Rect rect = new Rect(0, 0, getWidth(), getHeight());
            RectF rectF = new RectF(rect);
            //画一个圆角矩形，画出来直接就是一个圆角背景
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, imagePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radii and the shader matrix depend on the view size, which is zero before the first
        // layout, so they are recomputed here.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // super resolves the resource itself, so the resulting drawable is read back with
        // getDrawable.
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageview, defStyleAttr, 0);
        borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageview_cimv_border_width, 0);
        borderColor = ta.getColor(R.styleable.CircleImageview_cimv_border_color, NO_COLOR);
        shapeType = ta.getInt(R.styleable.CircleImageview_cimv_shap_type, SHAPE_CIRCLE);
        cornerRadius=ta.getDimensionPixelSize(R.styleable.CircleImageview_cimv_corner_radius, 3);
        ta.recycle();

        // Field initializers have run by now, so a setter call made during super is replayed here
        // with the border and shape attributes in place.
        initialized = true;

        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }
}
