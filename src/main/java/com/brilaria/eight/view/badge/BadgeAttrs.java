/*
 * Keeps a badge's content, position and drag state for a BadgeHost, which is also used as a View
 * when it is one. draw paints into the host's canvas and onTouchEvent takes its touches, passing
 * to host.superOnTouchEvent whatever the badge does not consume. Every change goes through update,
 * which posts a redraw of the host. measureBadge computes badgeRect from the content, the host
 * size, the anchor and the drag offset, and both draw and touch-down call it first, so the hit
 * test uses the rect last drawn. Text and image exclude each other: setting one clears the other
 * and shows the badge.
 */
package com.brilaria.eight.view.badge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * State, drawing and touch handling of a badge (a red round mark with a count or an image) on
 * its host view. The badge sits at an anchor of the host's bounds; a draggable badge can be
 * pulled away and released to dismiss it.
 */
public class BadgeAttrs {

    public enum BadgeAnchor {
        LeftTop, LeftCenter, LeftBottom, CenterTop, Center, CenterBottom, RightTop, RightCenter, RightBottom
    }

    /**
     * Takes the touches the badge does not consume.
     */
    private final BadgeHost host;

    /**
     * The host as a View, or null when it is not one; then draw paints nothing and update posts no
     * redraw.
     */
    private final View hostView;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect textRect = new Rect();

    private final RectF badgeRect = new RectF();

    private BadgeAnchor anchor;

    private String badgeText;

    private Bitmap badgeImage;

    private boolean showing;

    /**
     * Space around the text or image in pixels, 4dp by default.
     */
    private float paddingPx;

    private boolean draggable;

    private boolean dragging;

    /**
     * How far the badge has been pulled from its anchor; added to badgeRect and reset to zero on
     * release and on hide.
     */
    private float dragOffsetX;

    private float dragOffsetY;

    /**
     * Point of the press that started the drag, from which the offsets are measured.
     */
    private float downX;

    private float downY;

    /**
     * Pull distance, 60dp in pixels, past which a release dismisses the badge.
     */
    private float dismissDistance;

    private DragDismissDelegate dragDismissDelegate;

    public BadgeAttrs(BadgeHost host, Context context, AttributeSet attrs, BadgeAnchor anchor) {
        this.host = host;
        this.hostView = host instanceof View ? (View) host : null;
        this.anchor = anchor;
        // Badge fill colour, with white 10sp text centred on its x position.
        bgPaint.setColor(Color.parseColor("#FF4164"));
        bgPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        paddingPx = dp(context, 4);
        dismissDistance = dp(context, 60);
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setAnchor(BadgeAnchor anchor) {
        this.anchor = anchor;
        update();
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setDragDismissDelegate(DragDismissDelegate delegate) {
        this.dragDismissDelegate = delegate;
    }

    public void setBadgeText(String text) {
        this.badgeText = text;
        this.badgeImage = null;
        showing = true;
        update();
    }

    public void setBadgeImage(Bitmap image) {
        this.badgeImage = image;
        this.badgeText = null;
        showing = true;
        update();
    }

    public void setBadgePaddingDp(float paddingDp) {
        // Without a host view there is no Context to convert dp, so the padding stays as it was.
        if (hostView != null) {
            paddingPx = dp(hostView.getContext(), paddingDp);
        }
        update();
    }

    public void hide() {
        showing = false;
        dragging = false;
        dragOffsetX = 0;
        dragOffsetY = 0;
        update();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Redraws the badge with its current state.
     */
    public void update() {
        if (hostView != null) {
            // postInvalidate lets these setters be called off the UI thread.
            hostView.postInvalidate();
        }
    }

    private void measureBadge(int width, int height) {
        float w;
        float h;
        // An image badge is the bitmap with the padding on every side.
        if (badgeImage != null) {
            w = badgeImage.getWidth() + 2 * paddingPx;
            h = badgeImage.getHeight() + 2 * paddingPx;
        } else {
            String text = badgeText == null ? "" : badgeText;
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // A text badge is one line of the font plus one padding high and at least as wide as
            // it is high, so a short count gives a circle. Example: line height 13, padding 4 and
            // text 6 wide give h 17, w max(14, 17) = 17.
            h = (fm.descent - fm.ascent) + paddingPx;
            w = Math.max(textRect.width() + 2 * paddingPx, h);
            // With the default padding the dot is 8dp square, drawn as a circle.
            if (TextUtils.isEmpty(text)) {
                // No text: a small dot.
                h = w = 2 * paddingPx;
            }
        }
        // The badge box is capped at the host's size.
        w = Math.min(w, width);
        h = Math.min(h, height);
        float left;
        float top;
        // A null anchor is placed as RightCenter, like the default branch. Example: host 100x40
        // and badge 17x17 at RightCenter give left 83, top 11.5.
        switch (anchor == null ? BadgeAnchor.RightCenter : anchor) {
            case LeftTop:
                left = 0;
                top = 0;
                break;
            case LeftCenter:
                left = 0;
                top = (height - h) / 2;
                break;
            case LeftBottom:
                left = 0;
                top = height - h;
                break;
            case CenterTop:
                left = (width - w) / 2;
                top = 0;
                break;
            case Center:
                left = (width - w) / 2;
                top = (height - h) / 2;
                break;
            case CenterBottom:
                left = (width - w) / 2;
                top = height - h;
                break;
            case RightTop:
                left = width - w;
                top = 0;
                break;
            case RightBottom:
                left = width - w;
                top = height - h;
                break;
            case RightCenter:
            default:
                left = width - w;
                top = (height - h) / 2;
                break;
        }
        // Adding the drag offset moves the whole rect, so the badge follows the finger.
        badgeRect.set(left + dragOffsetX, top + dragOffsetY, left + w + dragOffsetX, top + h + dragOffsetY);
    }

    public void draw(Canvas canvas) {
        if (!showing || hostView == null) {
            return;
        }
        measureBadge(hostView.getWidth(), hostView.getHeight());
        // A corner radius of half the height rounds the ends fully, so a square badge becomes a
        // circle.
        float radius = badgeRect.height() / 2f;
        canvas.drawRoundRect(badgeRect, radius, radius, bgPaint);
        if (badgeImage != null) {
            canvas.drawBitmap(badgeImage, badgeRect.left + paddingPx, badgeRect.top + paddingPx, null);
        } else if (!TextUtils.isEmpty(badgeText)) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Moves the baseline by half of ascent plus descent so the glyphs sit centred on the
            // rect vertically.
            float baseline = badgeRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(badgeText, badgeRect.centerX(), baseline, textPaint);
        }
    }

    /**
     * Handles dragging a draggable badge; other touches go to the host's own handling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // A hidden or non-draggable badge takes no touches.
        if (!draggable || !showing) {
            return host.superOnTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (hostView != null) {
                    // Recomputes the rect for the current host size before the hit test.
                    measureBadge(hostView.getWidth(), hostView.getHeight());
                }
                // Only a press inside the badge starts a drag; any other press goes to the host.
                if (badgeRect.contains(event.getX(), event.getY())) {
                    dragging = true;
                    downX = event.getX();
                    downY = event.getY();
                    if (hostView != null && hostView.getParent() != null) {
                        // Keeps parent views such as scrolling containers from taking over the
                        // gesture while the badge is dragged.
                        hostView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return host.superOnTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragOffsetX = event.getX() - downX;
                    dragOffsetY = event.getY() - downY;
                    update();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The distance is taken before the offsets are reset; only a release, not a
                    // cancel, past dismissDistance hides the badge and tells the delegate, with
                    // the release point in host coordinates. Otherwise the badge snaps back to its
                    // anchor.
                    double distance = Math.hypot(dragOffsetX, dragOffsetY);
                    dragOffsetX = 0;
                    dragOffsetY = 0;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > dismissDistance) {
                        hide();
                        if (dragDismissDelegate != null && hostView != null) {
                            dragDismissDelegate.onDragDismiss(hostView, event.getX(), event.getY());
                        }
                    } else {
                        update();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Moves and releases outside a drag, and all other actions, go to the host.
        return host.superOnTouchEvent(event);
    }
}
