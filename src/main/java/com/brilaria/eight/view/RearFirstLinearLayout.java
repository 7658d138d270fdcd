/*
 * Lays out a horizontal row in which width is handed out from the end of the row backwards, then
 * places the children left to right. onMeasure walks the children from last to first, takes each
 * measured width plus margins off the content width, and keeps the tallest child for the row
 * height. A second pass then remeasures match_parent-height children to that final height.
 * onLayout places the visible children in their normal order from the left padding, using the
 * widths stored by onMeasure. Vertical orientation falls back to the stock LinearLayout in both
 * passes.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal LinearLayout that gives the rear children their room first: children are measured
 * from the last to the first, each with the width the later ones left, so a long first child (a
 * name, a value) is the one that gets cut, not the labels or icons after it.
 */
public class RearFirstLinearLayout extends LinearLayout {

    public RearFirstLinearLayout(Context context) {
        super(context);
    }

    public RearFirstLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RearFirstLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unbounded width leaves nothing to share out, so the stock measuring applies; a vertical
        // layout is also left to the superclass here and in onLayout.
        if (getOrientation() != HORIZONTAL || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Content width the children may share; used counts what the later children have already
        // taken. Example: width 300 with padding 10 and 10 gives 280.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        int maxHeight = 0;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int margins = lp.leftMargin + lp.rightMargin;
            // Room for this child, clamped at zero so that once the row is full the earlier
            // children get a 0 AT_MOST spec rather than a negative size. Example: available 280,
            // used 200, margins 8 gives room 72.
            int room = Math.max(available - used - margins, 0);
            int childWidthSpec;
            // A fixed width is kept only up to the room left, as EXACTLY; wrap_content and
            // match_parent (negative constants) get AT_MOST room, so match_parent acts like
            // wrap_content here and weights play no part.
            if (lp.width >= 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.width, room), MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
            }
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            // used grows by the width the child actually took, which may be less than its room, so
            // earlier children get whatever the later ones left.
            used += child.getMeasuredWidth() + margins;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // EXACTLY keeps the given width; otherwise the width is the sum of the children and their
        // margins plus the horizontal padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : used + getPaddingLeft() + getPaddingRight();
        // Tallest child with its vertical margins plus padding, at least the suggested minimum,
        // then resolved against the height spec.
        int height = resolveSize(Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children with match_parent height follow the final height.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && lp.height == LayoutParams.MATCH_PARENT) {
                // Keeps the width from the first pass and forces the height to the content height
                // minus the child's own vertical margins.
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom()
                                - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getOrientation() != HORIZONTAL) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int left = getPaddingLeft();
        // Each child is centred between the top and bottom padding; its vertical margins and any
        // gravity are not applied.
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The left edge moves by the left margin before each child and by its width plus right
            // margin after it, the same amounts onMeasure added to used.
            left += lp.leftMargin;
            int childHeight = child.getMeasuredHeight();
            // Children are centred vertically.
            int top = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - childHeight) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + childHeight);
            left += child.getMeasuredWidth() + lp.rightMargin;
        }
    }
}
