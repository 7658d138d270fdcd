/*
 * Lays out a bubble view inside a CoordinatorLayout so that it follows a sibling containing a
 * tab_layout view. The view it follows must use MyBehavior. layoutDependsOn finds that sibling and
 * caches its tab layout. Each change of the sibling moves the bubble and records the bubble's new
 * top. onLayoutChild applies that recorded top again after a fresh layout.
 */
package com.brilaria.eight.moudle.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.view.behavior.MyBehavior;

public class CopyBubbleBehavior extends AppBarLayout.ScrollingViewBehavior {
    public CopyBubbleBehavior() {
        initMargin();
    }

    public CopyBubbleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMargin();
    }


    /**
     * Cached by layoutDependsOn. Only dependencies that return true there trigger
     * onDependentViewChanged, so this is set before updateBubble reads it.
     */
    private View tabLayout;
    private int bottomMargin;
    /**
     * Bubble top recorded at the last dependency update. onLayoutChild reads it.
     */
    private int lastTop;

    private void initMargin() {
        bottomMargin = MyApplication.getInstance().getAppResources().getDimensionPixelOffset(R.dimen.margin_20dp);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        View tabLayout = dependency.findViewById(R.id.tab_layout);
        if (tabLayout != null) {
            this.tabLayout = tabLayout;
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        updateBubble(parent, child, dependency);
        return false;
    }

    // Keeps the bubble just above the bottom of the dependency's tab layout
    private void updateBubble(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        if (lp.getBehavior() instanceof MyBehavior) {
            // The target top is the dependency's top plus the tab layout's bottom, minus the
            // margin. For example, with a dependency top of -100, a tab bottom of 300, a 40px
            // margin and a child top of 50, the offset is -100+300-40-50=110, which puts the
            // child's top at 160.
            int offset = dependency.getTop() + tabLayout.getBottom() - bottomMargin - child.getTop();
            ViewCompat.offsetTopAndBottom(child, offset);
            this.lastTop = child.getTop();
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {


        layoutChild(parent, child, layoutDirection);

        // The child has just been positioned by layoutChild. Shifting it by the top from the last
        // update restores the dependency-driven placement. Returning true stops the parent from
        // laying the child out again.
        ViewCompat.offsetTopAndBottom(child, lastTop);


        return true;
    }
}
