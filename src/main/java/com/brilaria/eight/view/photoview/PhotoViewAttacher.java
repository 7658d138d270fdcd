/*
 * Turns touches on an ImageView into a zoom-and-pan image matrix. Two matrices are combined.
 * baseMatrix fits the drawable centred in the view, and suppMatrix holds the user's zoom and pan
 * on top of that fit. getDrawMatrix multiplies the two. applyMatrix first nudges suppMatrix to
 * keep the image in bounds, then hands the product to the view. onTouch feeds every touch to the
 * scale detector and then the gesture detector, and their callbacks end in applyMatrix. A layout
 * change rebuilds baseMatrix and clears suppMatrix, which discards any zoom.
 */
package com.brilaria.eight.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), drag to move a zoomed image, double tap
 * to switch between 1x and 2x. A single tap on the image goes to the {@link OnPhotoTapListener}
 * with the tap's position as fractions of the image.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1f;

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;

    /**
     * Fit of the drawable into the padded view area, rebuilt by updateBaseMatrix; a getScale of 1
     * means exactly this fit.
     */
    private final Matrix baseMatrix = new Matrix();

    /**
     * User zoom and pan, applied after baseMatrix; its X scale is what getScale reports.
     */
    private final Matrix suppMatrix = new Matrix();

    /**
     * Reused result of getDrawMatrix, overwritten on every call.
     */
    private final Matrix drawMatrix = new Matrix();

    private final GestureDetector gestureDetector;

    private final ScaleGestureDetector scaleDetector;

    private OnPhotoTapListener onPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    RectF rect = getDisplayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        // Converts the tap to fractions of the displayed image: a tap at x 350 on
                        // an image drawn from 100 to 600 gives (350 - 100) / 500 = 0.5.
                        float x = (e.getX() - rect.left) / rect.width();
                        float y = (e.getY() - rect.top) / rect.height();
                        onPhotoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, x, y);
                        return true;
                    }
                }
                // Taps outside the drawn image, or with no listener set, are left unhandled.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x the factor brings the zoom to exactly 2x (from 1x: 2 / 1 = 2);
                // otherwise it returns to 1x (from 2.5x: 1 / 2.5 = 0.4). The tapped point stays
                // fixed.
                float scale = getScale() < 2f ? 2f / getScale() : MIN_SCALE / getScale();
                suppMatrix.postScale(scale, scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x drags are not handled, so an unzoomed image cannot be moved.
                if (getScale() > MIN_SCALE) {
                    // The distances are the previous position minus the current one, so negating
                    // them moves the image with the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the result to 1x to 3x and turns it back into a step from the current
                // scale: at 2.5x a factor of 1.5 would give 3.75, is capped to 3, and becomes 3 /
                // 2.5 = 1.2.
                float target = Math.max(MIN_SCALE, Math.min(getScale() * factor, MAX_SCALE));
                factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        // Runs on every layout pass, so a size change refits the image and resets any zoom.
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateBaseMatrix());
        // Fits at once if the view is already laid out; otherwise the guard in updateBaseMatrix
        // returns and the layout listener fits later.
        updateBaseMatrix();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    /**
     * Only the X scale is read; every postScale here scales both axes by the same factor.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the image centred in the view.
     */
    private void updateBaseMatrix() {
        Drawable d = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // With no drawable or an unmeasured view there is nothing to fit, and the matrices keep
        // their last values.
        if (d == null || viewWidth <= 0 || viewHeight <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.reset();
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        // Clearing the user matrix makes the new fit show at 1x.
        suppMatrix.reset();
        applyMatrix();
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable's own bounds to where they land in the view.
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void applyMatrix() {
        // The bounds correction goes into suppMatrix before the product is built, so the view
        // never receives an out-of-bounds matrix.
        checkBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * Keeps the image inside the view, centred along any side where it is smaller than the view.
     */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (rect == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float dx = 0f;
        float dy = 0f;
        // Example: in a view 1000 wide, an image 600 wide starting at 100 gets dx = (1000 - 600) /
        // 2 - 100 = 100, which centres it at 200..800. A wider image is only shifted to close a
        // gap at its left or right edge.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScale() > MIN_SCALE && v.getParent() != null) {
            // A zoomed image keeps its drags from the pager around it.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consuming every event means the ImageView's own onTouchEvent never sees these touches.
        return true;
    }
}
