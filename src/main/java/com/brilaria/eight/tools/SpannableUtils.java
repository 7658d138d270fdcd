/*
 * Collects text, inline images and fixed-width blanks into one SpannableStringBuilder kept by a
 * Builder, and hands the result to the text view in a single setText call at the end. Each static
 * factory returns a fresh Builder. Every append method returns that same Builder, so calls chain,
 * and the view is untouched until create (or show and build, which call it). Images are scaled to
 * the view's text size. Blanks are single space characters covered by a GapSpan that reserves a
 * pixel width and paints nothing.
 */
package com.brilaria.eight.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds a text view's content from text, inline images and spaces:
 * SpannableUtils.with(tv).appendImage(R.drawable.x, 2).appendSpace(10).append("text").create().
 * An image's align is an ImageSpan align (0 bottom, 1 baseline, 2 centre). A null view builds
 * nothing.
 */
public class SpannableUtils {

    public static Builder with(TextView view) {
        return new Builder(view);
    }

    public static Builder forView(TextView view) {
        return new Builder(view);
    }

    public static Builder of(TextView view) {
        return new Builder(view);
    }

    public static class Builder {
        private final TextView view;
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Zero by default, which means no gaps around images; it only affects images appended
         * after it is set.
         */
        private int imageMargin;

        Builder(TextView view) {
            this.view = view;
        }

        /** Gap in pixels between an image and the text around it. */
        public Builder setImageMargin(int px) {
            this.imageMargin = px;
            return this;
        }

        public Builder append(CharSequence s) {
            if (s != null) {
                text.append(s);
            }
            return this;
        }

        public Builder appendImage(int drawableRes, int align) {
            // The view's context is needed to load the resource, so with no view the call returns
            // without changing the text.
            if (view == null) {
                return this;
            }
            return appendImage(ContextCompat.getDrawable(view.getContext(), drawableRes), align);
        }

        public Builder appendImage(Drawable drawable, int align) {
            if (drawable == null || view == null) {
                return this;
            }
            // mutate() gives this drawable its own state, so changes made through it stay off
            // other drawables loaded from the same resource.
            Drawable d = drawable.mutate();
            int h = (int) view.getTextSize();
            // Keeps the aspect ratio at the text height, multiplying before dividing in integer
            // math: text size 42 px and a 60x30 image give w = 60*42/30 = 84. A zero or negative
            // intrinsic height gives an h by h square and avoids division by zero.
            int w = d.getIntrinsicHeight() > 0 ? d.getIntrinsicWidth() * h / d.getIntrinsicHeight() : h;
            d.setBounds(0, 0, w, h);
            // No leading gap when the image is the first thing in the text.
            if (imageMargin > 0 && text.length() > 0) {
                appendGap(imageMargin);
            }
            int start = text.length();
            // One object-replacement character acts as the placeholder that the ImageSpan draws
            // over.
            text.append("\uFFFC");
            text.setSpan(new ImageSpan(d, align), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The trailing gap is added even when nothing follows the image.
            if (imageMargin > 0) {
                appendGap(imageMargin);
            }
            return this;
        }

        /** An image at the end of the text. */
        public Builder drawable(int drawableRes, int align) {
            return appendImage(drawableRes, align);
        }

        /** A blank of the given width in dp. */
        public Builder appendSpace(int dp) {
            if (view == null) {
                return this;
            }
            return appendGap(ScreenUtils.dip2px(view.getContext(), dp));
        }

        /**
         * Exclusive-exclusive bounds keep text appended right after the space out of the span.
         */
        private Builder appendGap(int px) {
            int start = text.length();
            text.append(" ");
            text.setSpan(new GapSpan(px), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Puts the built text into the view. */
        public void create() {
            if (view != null) {
                view.setText(text);
            }
        }

        public void show() {
            create();
        }

        public void build() {
            create();
        }
    }

    /**
     * Reserves its width whatever the covered text is, and draw is empty, so only a blank shows.
     */
    private static class GapSpan extends ReplacementSpan {
        private final int width;

        GapSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is left unchanged, so the gap does not alter the line height.
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
        }
    }
}
