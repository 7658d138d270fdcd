/*
 * Shows a drawable in a matrix-scaled ImageView that the user can drag with one finger and
 * pinch-zoom with two. resetMatrix fits and centres the drawable into currentMatrix, either when
 * the view first gets a non-zero size or when a new bitmap or resource arrives while it already
 * has one. onTouchEvent rebuilds currentMatrix from savedMatrix, the snapshot taken at gesture
 * start, plus the gesture's offset or scale. constrainMatrix then clamps that result and copies it
 * into baseMatrix, which is the matrix displayed after each touch and the fallback when a zoom
 * passes 2x.
 */
package com.brilaria.eight.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImgViewTouch extends ImageView {


    private static final String TAG = "ImgViewTouch";
    private static final boolean DEBUG = false;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    private Matrix currentMatrix;
    private Matrix savedMatrix;
    private Matrix baseMatrix;

    private boolean mIsDragging;
    private boolean isFirstLayout;
    private boolean isZooming;
    private int touchMode = MODE_NONE;
    /**
     * Touch position at ACTION_DOWN; drag offsets are measured from here, not from the previous
     * move.
     */
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    /**
     * Finger spacing when zoom started; each move's scale is its current spacing divided by this.
     */
    private float oldDistance = 1f;

    private Drawable drawable;
    /**
     * Pixels taken off the view height when resetMatrix centres vertically; 0 centres in the full
     * view.
     */
    private int realDeleteHeight = 0;


    public ImgViewTouch(Context context) {
        this(context, null);
        // The chained constructor already ran initMatrices, so this replaces all three matrices
        // with new identity ones before any use.
        initMatrices();
    }

    public ImgViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initMatrices();
    }

    public ImgViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMatrices();
    }

    public int getRealDeleteHeight() {
        return realDeleteHeight;
    }

    public void setRealDeleteHeight(int height) {
        realDeleteHeight = height;
    }

    private void initMatrices() {
        currentMatrix = new Matrix();
        savedMatrix = new Matrix();
        baseMatrix = new Matrix();

        // With MATRIX the view draws using only the image matrix, which the methods below set.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void logEvent(MotionEvent ev) {
        String[] actionStrings = { "DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE",
                "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?" };
        StringBuilder sb = new StringBuilder();
        int action = ev.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(actionStrings[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")");
        }
        sb.append("[");
        for (int i = 0; i < ev.getPointerCount(); i++) {
            sb.append("#").append(i);
            sb.append("(pid ").append(ev.getPointerId(i));
            sb.append(")=").append((int) ev.getX(i));
            sb.append(",").append((int) ev.getY(i));
            if (i + 1 < ev.getPointerCount())
                sb.append(";");
        }
        sb.append("]");
        Log.d(TAG, sb.toString());
    }


    /**
     * Clamps matrix in place and stores the result in baseMatrix. In order, it keeps the image
     * edges beyond the view edges, reverts a zoom above 2x, enforces a minimum scale, then centres
     * any axis smaller than the view.
     */
    private void constrainMatrix(Matrix matrix) {
        float[] mtx = new float[9];
        matrix.getValues(mtx);
        float[] initialMatrix = new float[9];
        // baseMatrix still holds the previous result here, or the identity before the first touch;
        // it is what a zoom above 2x reverts to.
        baseMatrix.getValues(initialMatrix);

        int w = getWidth();
        int h = getHeight();
        Drawable d = getDrawable();
        // With no drawable nothing is written back, so baseMatrix keeps its earlier value.
        if (d==null) {
            return;
        }
        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        int imageWidth = (int) (intrinsicWidth * mtx[Matrix.MSCALE_X]);
        int imageHeight = (int) (intrinsicHeight * mtx[Matrix.MSCALE_Y]);
        // Keeps translation within [w - imageWidth, 0]. For example, a 1600 px wide image in a
        // 1000 px view can move left at most 600 px and never right of 0. For an image narrower
        // than the view this forces 0, and the centring below overrides it.
        if (mtx[Matrix.MTRANS_X] < w - imageWidth) {
            mtx[Matrix.MTRANS_X] = w - imageWidth;
        }
        if (mtx[Matrix.MTRANS_Y] < h - imageHeight) {
            mtx[Matrix.MTRANS_Y] = h - imageHeight;
        }
        if (mtx[Matrix.MTRANS_X] > 0) {
            mtx[Matrix.MTRANS_X] = 0;
        }
        if (mtx[Matrix.MTRANS_Y] > 0) {
            mtx[Matrix.MTRANS_Y] = 0;
        }

        // Either axis over 2 restores both scale and translation from the previous result, so an
        // over-zoom snaps back rather than stopping at 2x.
        if (mtx[Matrix.MSCALE_X] > 2 || mtx[Matrix.MSCALE_Y] > 2) {
            mtx[Matrix.MSCALE_X] = initialMatrix[Matrix.MSCALE_X];
            mtx[Matrix.MSCALE_Y] = initialMatrix[Matrix.MSCALE_Y];
            mtx[Matrix.MTRANS_X] = initialMatrix[Matrix.MTRANS_X];
            mtx[Matrix.MTRANS_Y] = initialMatrix[Matrix.MTRANS_Y];
        }

        // A drawable that fits the view at natural size is never shown below 1:1.
        if (intrinsicWidth <= w && intrinsicHeight <= h) {
            if (mtx[Matrix.MSCALE_X] < 1f) {
                mtx[Matrix.MSCALE_X] = 1f;
            }
            if (mtx[Matrix.MSCALE_Y] < 1f) {
                mtx[Matrix.MSCALE_Y] = 1f;
            }
        } else if (imageWidth < w && imageHeight < h) {
            // This branch handles a drawable larger than the view but zoomed below it on both
            // axes. A portrait drawable refits to the height, otherwise to the width, and then
            // whichever side still overflows decides. For example, 2000x1000 in a 1000x800 view
            // gets scale 0.5, giving 1000x500.
            boolean dragHorizontal = (intrinsicWidth < intrinsicHeight);
            if (!dragHorizontal) {
                mtx[Matrix.MSCALE_X] = mtx[Matrix.MSCALE_Y] = w / (intrinsicWidth * 1f);
            }
            if (dragHorizontal) {
                mtx[Matrix.MSCALE_X] = mtx[Matrix.MSCALE_Y] = h / (intrinsicHeight * 1f);
            }
            int newImageWidth = (int) (intrinsicWidth * mtx[Matrix.MSCALE_X]);
            int newImageHeight = (int) (intrinsicHeight * mtx[Matrix.MSCALE_Y]);
            if (newImageWidth > w) {
                mtx[Matrix.MSCALE_X] = mtx[Matrix.MSCALE_Y] = w / (intrinsicWidth * 1f);
            }
            if (newImageHeight > h) {
                mtx[Matrix.MSCALE_X] = mtx[Matrix.MSCALE_Y] = h / (intrinsicHeight * 1f);
            }
        }

        // Sizes are recomputed from the possibly changed scale; in the 2000x1000 example the 500
        // px height gives MTRANS_Y = 400 - 250 = 150.
        int imageWidth2 = (int) (intrinsicWidth * mtx[Matrix.MSCALE_X]);
        int imageHeight2 = (int) (intrinsicHeight * mtx[Matrix.MSCALE_Y]);
        if (imageWidth2 < w) {
            mtx[Matrix.MTRANS_X] = w / 2f - imageWidth2 / 2f;
        }
        if (imageHeight2 < h) {
            mtx[Matrix.MTRANS_Y] = h / 2f - imageHeight2 / 2f;
        }
        matrix.setValues(mtx);
        baseMatrix.set(matrix);
    }

    /**
     * Averages the first two pointers; this point stays the fixed pivot for the whole pinch.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Displays currentMatrix, but onTouchEvent replaces it with baseMatrix at the end of the same
     * event.
     */
    private void applyCurrentMatrix(Matrix matrix) {
        setImageMatrix(currentMatrix);
    }

    /**
     * Euclidean distance between the first two pointers, e.g. (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    protected void updateDrawable() {
        // The drawable must be read first because resetMatrix returns early while it is null.
        drawable = getDrawable();
        resetMatrix();
        setImageMatrix(currentMatrix);
    }

    /**
     * Scales only when the drawable exceeds the view. Math.max picks the larger factor, so the
     * image covers the view. Example: 2000x1000 in 1000x800 gives max(0.5, 0.8) = 0.8, so
     * 1600x800. The final translation centres the image in a w by (h - realDeleteHeight) area.
     */
    public void resetMatrix() {
        float[] mtx = new float[9];
        // Starts from identity values, so the scale stays 1 unless the drawable exceeds the view.
        new Matrix().getValues(mtx);

        int w = getWidth();
        int h = getHeight();
        if (drawable==null) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        if (intrinsicWidth > w || intrinsicHeight > h) {
            float scale = Math.max(w / (intrinsicWidth * 1f), h / (intrinsicHeight * 1f));
            mtx[Matrix.MSCALE_X] = mtx[Matrix.MSCALE_Y] = scale;
        }
        mtx[Matrix.MTRANS_X] = 0;
        mtx[Matrix.MTRANS_Y] = 0;
        mtx[Matrix.MTRANS_X] = (w - intrinsicWidth * mtx[Matrix.MSCALE_X]) / 2f;
        // E.g. h 800, realDeleteHeight 100 and a 400 px tall image give (800 - 100 - 400) / 2 =
        // 150 instead of 200.
        mtx[Matrix.MTRANS_Y] = (h - realDeleteHeight - intrinsicHeight * mtx[Matrix.MSCALE_Y]) / 2f;//除去删除高度
        currentMatrix.setValues(mtx);
        setImageMatrix(currentMatrix);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Refreshes the cached drawable on each layout, so a drawable set by other means is seen
        // by the next resetMatrix.
        drawable = getDrawable();
        super.onLayout(changed, left, top, right, bottom);
    }

    private boolean isSizeInitialized = false;

    @SuppressWarnings("deprecation")
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fits only on the first non-zero size; later size changes keep the matrix until a new
        // bitmap or resource clears isSizeInitialized.
        if (!isSizeInitialized && (w != 0 || h != 0)) {
            updateDrawable();
            isSizeInitialized = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot and start point let each MOVE rebuild from the gesture's start, so
                // offsets do not accumulate.
                savedMatrix.set(currentMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = MODE_DRAG;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends both zoom and drag; the remaining finger does
                // nothing until the next ACTION_DOWN.
                touchMode = MODE_NONE;
                applyCurrentMatrix(currentMatrix);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = spacing(event);
                // Fingers closer than 10 px are ignored, keeping the ratio's denominator away from
                // tiny values; touchMode then keeps its drag value.
                if (oldDistance > 10f) {
                    savedMatrix.set(currentMatrix);
                    midPoint(midPoint, event);
                    touchMode = MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖拽
                if (touchMode == MODE_DRAG) {
                    currentMatrix.set(savedMatrix);
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    currentMatrix.postTranslate(dx, dy);
                    // 缩放
                } else if (touchMode == MODE_ZOOM) {
                    float newDistance = spacing(event);
                    if (newDistance > 10f) {
                        currentMatrix.set(savedMatrix);
                        // E.g. spacing growing from 100 to 150 px scales by 1.5 around the
                        // midpoint recorded when the second finger went down.
                        float scale = newDistance / oldDistance;
                        currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = MODE_NONE;
                applyCurrentMatrix(currentMatrix);
                break;
        }
        // Runs after every action, including unlisted ones, writing the clamped values into
        // currentMatrix and baseMatrix.
        constrainMatrix(currentMatrix);
        setImageMatrix(baseMatrix);
        return true; // indicate event was handled
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Clearing the flag lets onSizeChanged fit the new image later if the view has no size
        // yet.
        isSizeInitialized = false;
        if (getWidth() != 0 || getHeight() != 0) {
            updateDrawable();
            isSizeInitialized = true;
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        drawable = getDrawable();

        isSizeInitialized = false;
        if (getWidth() != 0 || getHeight() != 0) {
            updateDrawable();
            isSizeInitialized = true;
        }
    }
}
