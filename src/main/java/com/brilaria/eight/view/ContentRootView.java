/*
 * Measures and places children the way a FrameLayout stacks them, sizing them against the left,
 * right and bottom padding only. onMeasure measures every visible child and takes the largest size
 * plus margins and padding. When the parent size was not exact, it then re-measures MATCH_PARENT
 * children with exact specs. onLayout passes the parent bounds to layoutChildren, which applies
 * each child's gravity. matchParentChildren is scratch state that is cleared at the start of each
 * measure.
 */
package com.brilaria.eight.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;

// FrameLayout variant that ignores the top padding when measuring and laying out children
 public class ContentRootView extends FrameLayout {
    /**
     * Holds MATCH_PARENT children collected in the first measure pass; its contents are only
     * meaningful within one onMeasure call.
     */
    private final ArrayList<View> matchParentChildren = new ArrayList<View>(1);

     /**
      * Only a Context constructor is declared, so instances are built in code rather than inflated
      * from layout XML.
      */
     public ContentRootView(@NonNull Context context) {
         super(context);
     }

     /**
      * Bounds arrive in the parent's coordinates. Subtracting left and top turns parentRight and
      * parentBottom into local coordinates, while the top limit stays at 0 instead of the top
      * padding.
      */
     void layoutChildren(int left, int top, int right, int bottom) {
         final int count = this.getChildCount(), parentLeft = this.getPaddingLeft(), parentRight = right - left - this.getPaddingRight(), parentBottom = bottom - top - this.getPaddingBottom();
         for(int i = 0; i < count; ++i) {
             View child = this.getChildAt(i);
             // Gone children take no space and are not laid out.
             if (child.getVisibility() != View.GONE) {
                 LayoutParams lp = (LayoutParams)child.getLayoutParams();
                 int width = child.getMeasuredWidth();
                 int height = child.getMeasuredHeight();
                 int gravity = lp.gravity;
                 if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                     gravity = Gravity.TOP | Gravity.START;
                 }

                 int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                 // Masking keeps only the absolute bits, so START and END act as LEFT and RIGHT
                 // regardless of layout direction.
                 int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                 int childLeft;
                 switch(horizontalGravity) {
                     case Gravity.CENTER_HORIZONTAL:
                         // Example: width 300 with 10 px side padding gives parentLeft 10 and
                         // parentRight 290. A 100 px child then starts at (280 - 100) / 2 + 10 =
                         // 100, before the margin difference.
                         childLeft = (parentRight - parentLeft - width) / 2 + parentLeft + lp.leftMargin - lp.rightMargin;
                         break;
                     case Gravity.RIGHT:
                         childLeft = parentRight - width - lp.rightMargin;
                         break;
                     case Gravity.LEFT:
                     default:
                         childLeft = parentLeft + lp.leftMargin;
                 }

                 int childTop;
                 switch(verticalGravity) {
                     case Gravity.CENTER_VERTICAL:
                         // Centring runs from 0 to parentBottom: a 500 px tall view with 20 px
                         // bottom padding places a 100 px child at (480 - 100) / 2 = 190.
                         childTop = (parentBottom + 0 - height) / 2 + 0 + lp.topMargin - lp.bottomMargin;
                         break;
                     case Gravity.BOTTOM:
                         childTop = parentBottom - height - lp.bottomMargin;
                         break;
                     case Gravity.TOP:
                         childTop = 0 + lp.topMargin;
                         break;
                     default:
                         childTop = 0 + lp.topMargin;
                 }

                 child.layout(childLeft, childTop, childLeft + width, childTop + height);
             }
         }

     }

     @Override
     protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
         MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
         child.measure(getChildMeasureSpec(parentWidthMeasureSpec, this.getPaddingLeft() + this.getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width), getChildMeasureSpec(parentHeightMeasureSpec, this.getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
     }

     @Override
     protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
         this.layoutChildren(left, top, right, bottom);
     }

     @Override
     protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         int count = this.getChildCount();
         // MATCH_PARENT children need a second pass only when
         // either dimension is not exact.
         boolean measureMatchParentChildren = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
         this.matchParentChildren.clear();
         int maxHeight = 0;
         int maxWidth = 0;
         int childState = 0;

         int measuredWidth;
         int measuredHeight;
         LayoutParams lp;
         View child;
         for(int i = 0; i < count; ++i) {
             child = this.getChildAt(i);
             if (child.getVisibility() != View.GONE) {
                 this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                 lp = (LayoutParams)child.getLayoutParams();
                 measuredWidth = child.getMeasuredWidth();
                 // This variable briefly holds the horizontal margin sum before it takes the
                 // child's measured height.
                 measuredHeight = lp.leftMargin + lp.rightMargin;
                 maxWidth = Math.max(maxWidth, measuredWidth + measuredHeight);
                 measuredHeight = child.getMeasuredHeight();
                 int childHeight = lp.topMargin + lp.bottomMargin;
                 maxHeight = Math.max(maxHeight, measuredHeight + childHeight);
                 childState = combineMeasuredStates(childState, child.getMeasuredState());
                 if (measureMatchParentChildren && (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT)) {
                     this.matchParentChildren.add(child);
                 }
             }
         }

         maxWidth += this.getPaddingLeft() + this.getPaddingRight();
         // The height grows by the bottom padding alone, and the suggested minimum still wins if
         // it is larger.
         maxHeight = Math.max(maxHeight + this.getPaddingBottom(), this.getSuggestedMinimumHeight());
         // Shifting by MEASURED_HEIGHT_STATE_SHIFT moves the child height state into the bits resolveSizeAndState reads for
         // height.
         this.setMeasuredDimension(resolveSizeAndState(Math.max(maxWidth, this.getSuggestedMinimumWidth()), widthMeasureSpec, childState), resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
         count = this.matchParentChildren.size();
         // The second pass runs only for two or more collected children; a lone one keeps its
         // first measurement.
         if (count > 1) {
             // The loop reuses measuredWidth as the index, and maxWidth and maxHeight as the
             // child's width and height specs.
             for(measuredWidth = 0; measuredWidth < count; ++measuredWidth) {
                 child = this.matchParentChildren.get(measuredWidth);
                 MarginLayoutParams lp1 = (MarginLayoutParams)child.getLayoutParams();
                 measuredHeight = 0;
                 if (lp1.width == LayoutParams.MATCH_PARENT) {
                     // Example: a measured width of 300 with 10 px side padding and 5 px margins
                     // gives an exact spec of 270; Math.max keeps it from going negative.
                     measuredHeight = Math.max(0, this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - lp1.leftMargin - lp1.rightMargin);
                     maxWidth = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
                 } else {
                     maxWidth = getChildMeasureSpec(widthMeasureSpec, this.getPaddingLeft() + this.getPaddingRight() + lp1.leftMargin + lp1.rightMargin, lp1.width);
                 }

                 if (lp1.height == LayoutParams.MATCH_PARENT) {
                     // Height subtracts only the bottom padding: 500 tall, 20 bottom padding and
                     // 10 px top and bottom margins give exactly 460.
                     measuredHeight = Math.max(0, this.getMeasuredHeight() - this.getPaddingBottom() - lp1.topMargin - lp1.bottomMargin);
                     maxHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
                 } else {
                     maxHeight = getChildMeasureSpec(heightMeasureSpec, this.getPaddingBottom() + lp1.topMargin + lp1.bottomMargin, lp1.height);
                 }

                 child.measure(maxWidth, maxHeight);
             }
         }

     }
}
