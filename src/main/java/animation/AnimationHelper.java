/*
 * Static helpers that build configured animators for views: slide-and-fade, horizontal slide,
 * shake and pulse. Other helpers attach or start frame-by-frame AnimationDrawables. Single
 * animators are returned unstarted; the caller starts them or passes five of them to playSequence,
 * which chains them and starts the set.
 */
package animation;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AnimationHelper {


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ObjectAnimator slideAndFadeIn(View container, float translationY, float endTranslationY, int duration, int delay) {
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", translationY, endTranslationY);
        // Both holders run together over one duration, so the view fades from alpha 0 to 1 while
        // it moves from translationY to endTranslationY.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(container, translationYHolder, alphaHolder);
        // The delay comes before the duration, so a delay of 200 with a duration of 300 finishes
        // 500 ms after start().
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ObjectAnimator translateXWithInterpolator(View v, float startTranslationX, float endTranslationX, int duration, TimeInterpolator interpolator) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "translationX", startTranslationX, endTranslationX);
        oa.setInterpolator(interpolator);
        oa.setDuration(duration);
        return oa;
    }

    public static ObjectAnimator shake(View view, Long duration, float jumpDistance) {
        Property<View, Float> property = View.TRANSLATION_X;
        // Keyframe fractions 0, .2, .8 and 1 start the view offset by -jumpDistance and bring it
        // back to 0 by 20%. It holds there until 80%, then ends at -jumpDistance again, so with
        // 1000 ms it sits centred from 200 to 800 ms.
        Keyframe kf0 = Keyframe.ofFloat(0f, -jumpDistance);
        Keyframe kf1 = Keyframe.ofFloat(.2f, 0f);
        Keyframe kf2 = Keyframe.ofFloat(.8f, 0f);
        Keyframe kf3 = Keyframe.ofFloat(1f, -jumpDistance);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(property, kf0, kf1, kf2, kf3);
        // The duration is a boxed Long, so a null value throws when it is unboxed for setDuration.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation).setDuration(duration);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ObjectAnimator pulse(TextView view) {
        // Values spread evenly over the 480 ms: scale goes to 0.8 and alpha to 0 at 240 ms, then
        // both return to 1.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.7f, .8f, 1f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.7f, .8f, 1f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f, 1.0f);
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder, alphaHolder).setDuration(480);
    }

    public static void setFrameBackground(ImageView view, AnimationDrawable frames) {
        // The frames go in as the background, not the image drawable, so startFrameAnimation,
        // which reads getDrawable(), does not see them.
        view.setBackgroundDrawable(frames);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AnimatorSet playSequence(ObjectAnimator animator1, ObjectAnimator animator2, ObjectAnimator animator3, ObjectAnimator animator4, ObjectAnimator animator5) {
        AnimatorSet animation = new AnimatorSet();
        // The chain runs 1, 2, 3, 4, 5 strictly one after another, and the set is already running
        // when it is returned.
        animation.play(animator1).before(animator2);
        animation.play(animator3).after(animator2);
        animation.play(animator4).after(animator3);
        animation.play(animator5).after(animator4);
        animation.start();
        return animation;
    }

    public static AnimationDrawable startFrameAnimation(ImageView view) {
        // Any image drawable that is not an AnimationDrawable throws ClassCastException. With no
        // drawable, null is returned and visibility stays as it was.
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        if (drawable != null) {
            view.setVisibility(View.VISIBLE);
            drawable.start();
        }
        return drawable;
    }
}
