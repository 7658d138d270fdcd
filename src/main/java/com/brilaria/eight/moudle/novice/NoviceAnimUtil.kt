/*
 * Plays a repeating horizontal shake on a view by animating its translationX. startAnim builds one
 * animator the first time it is called and starts it. An end listener then replays it after a
 * two-second delay, so it loops until stopAnim. Later calls only restart that same animator if it
 * is not running, and the view they pass is ignored. stopAnim drops the listener before
 * cancelling, then clears the field so the next startAnim builds a fresh animator.
 */
package com.brilaria.eight.moudle.novice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import app.util.DebugLog

/**
 * 成就动画工具类
 */
class NoviceAnimUtil {

    /**
     * Null until the first startAnim and again after stopAnim.
     */
    private var noviceAnimator: ObjectAnimator? = null

    /**
     * 创建动画
     */
    private fun createAnim(
        view: View,
        duration: Long?,
        distance: Int
    ): ObjectAnimator {
        // There is a keyframe at every eighth of the duration. With distance 10 the view moves to
        // -10, 0, 10, 0, -6, 0, 6 and back to 0 pixels, a shake that fades out.
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.125f, -distance.toFloat()),
                Keyframe.ofFloat(.25f, 0f),
                Keyframe.ofFloat(.375f, distance.toFloat()),
                Keyframe.ofFloat(.5f, 0f),
                Keyframe.ofFloat(.625f, -distance * 0.6f),
                Keyframe.ofFloat(.75f, 0f),
                Keyframe.ofFloat(.875f, distance * 0.6f),
                Keyframe.ofFloat(1f, 0f)
            )
        )
        // duration must be non-null, otherwise !! throws.
        return animator.setDuration(duration!!)
    }


    /**
     * 开始动画
     */
    fun startAnim(view: View?) {

        if (view == null) {
            return
        }

        if (noviceAnimator == null) {

            // 800 ms per shake, swinging up to 10 pixels each way.
            noviceAnimator = createAnim(view, 800, 10)

            noviceAnimator?.interpolator = LinearInterpolator()
            noviceAnimator?.start()
            noviceAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //动画执行完毕后，延迟2s，重新播放动画
                    animation.startDelay = 2000
                    animation.start()
                }
            })

        } else {
            val isStarted = noviceAnimator?.isStarted
            // The animator is restarted only when it is not already started, which avoids
            // resetting a shake in progress.
            if (!isStarted!!) {
                DebugLog.debug("Log", "成就动画- 没有启动")
                noviceAnimator?.start()
            } else {
                DebugLog.debug("Log", "成就动画- 已经启动")
            }
        }
    }

    /**
     * 停止动画
     */
    fun stopAnim() {
        if (noviceAnimator != null) {
            //释放，先移除监听，避免取消时触发结束回调而重新播放
            noviceAnimator?.removeAllListeners()
            // The listeners must be gone before this call, because cancel triggers onAnimationEnd,
            // which would start the animation again.
            noviceAnimator?.cancel()
            noviceAnimator = null
        }
    }



}
