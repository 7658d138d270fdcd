/*
 * Plays a praise effect: an icon is added to the activity's content view over the anchor, fades
 * while rising, and is removed by RemoveViewOnAnimEnd once the animation ends.
 */
package com.brilaria.eight.moudle.group.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rynat.xtrend.R;

public class PraiseAnimUtil {
    public static void showPraiseAnimation(Activity activity, View anchor) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int[] location = new int[2];
        // The anchor's position relative to the content view becomes the icon's margins, so the
        // icon starts at the anchor's top-left corner.
        anchor.getLocationInWindow(location);
        int[] rootLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);

        final ImageView praiseView = new ImageView(activity);
        praiseView.setImageResource(R.drawable.group_ic_anim_praise);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // For example, an anchor at (400, 900) in the window and a content view at (0, 80) give
        // margins of 400 and 820.
        params.leftMargin = location[0] - rootLocation[0];
        params.topMargin = location[1] - rootLocation[1];
        rootView.addView(praiseView, params);

        // Passing true makes the set's interpolator apply to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(new AlphaAnimation(1, 0));
        // Only the Y end value moves: -2 relative to self lifts the icon by twice its own height,
        // so a 48 px icon rises 96 px over 3 seconds while fading to transparent.
        animationSet.addAnimation(new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, (float) -2));
        animationSet.setDuration(3000);
        // A view animation does not change layout, so without this listener the faded icon would
        // stay in the content view.
        animationSet.setAnimationListener(new RemoveViewOnAnimEnd(rootView, praiseView));
        praiseView.startAnimation(animationSet);
    }
}
