/*
 * Animates a colour pulse on the first layer of the stack. startTransition launches a
 * ValueAnimator over from, to, to, from with ARGB interpolation, and draw reads its current value
 * as the tint on each frame. A state field ties the two together: startTransition runs only from
 * the starting state, the first draw records the start time, and later draws keep invalidating
 * until the elapsed time reaches the duration. At that point draw restores mFrom and returns to
 * the starting state.
 */
package com.brilaria.eight.moudle.trade.view

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.SystemClock
import com.google.android.material.animation.ArgbEvaluatorCompat

// Flashes the tint of the first layer from mFrom to mTo and back
class FlashDrawable(val layers: Array<Drawable>, val mFrom: Int, val mTo: Int) :
    LayerDrawable(layers) {

    /**
     * TRANSITION_STARTING means idle and ready to start; TRANSITION_NONE means started but not yet
     * timed by draw.
     */
    private val TRANSITION_NONE = 0
    private val TRANSITION_RUNNING = 1
    private val TRANSITION_STARTING = 2

    private var transitionState: Int = TRANSITION_STARTING

    private var startTimeMillis: Long = 0
    private var duration: Int = 0
    private var anim: ValueAnimator? = null

    override fun draw(canvas: Canvas) {
        var done = true
        when (transitionState) {
            TRANSITION_NONE -> {
                startTimeMillis = SystemClock.uptimeMillis()
                done = false
                transitionState = TRANSITION_RUNNING
            }

            TRANSITION_RUNNING -> {
                if (startTimeMillis >= 0) {
                    val normalizedTime =
                        (SystemClock.uptimeMillis() - startTimeMillis) / duration.toFloat()
                    // With duration 300, 450 ms elapsed gives 1.5 and the flash ends, while 150 ms
                    // gives 0.5 and it continues.
                    done = normalizedTime >= 1.0f
                }
            }
        }

        val drawable = layers[0]

        if (done) {
            transitionState = TRANSITION_STARTING
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.setTint(mFrom)
            } else {
                drawable.setColorFilter(mFrom, PorterDuff.Mode.SRC_ATOP)
            }
            drawable.draw(canvas)
        } else {

            // Before any animator exists this falls back to mFrom; the cast relies on ofInt
            // producing Int values.
            val color = anim?.animatedValue ?: mFrom

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.setTint(color as Int)
            } else {
                drawable.setColorFilter(color as Int, PorterDuff.Mode.SRC_ATOP)
            }

            drawable.draw(canvas)

            if (!done) {
                invalidateSelf()
            }
        }
    }

    fun resetTransition() {
        transitionState = TRANSITION_STARTING
        invalidateSelf()
    }

    fun startTransition(duration: Int) {
        if (transitionState != TRANSITION_STARTING) return
        this.duration = duration
        transitionState = TRANSITION_NONE

        // mTo is repeated so the colour holds at its peak for the middle third of the duration
        // before fading back.
        anim = ValueAnimator.ofInt(mFrom, mTo, mTo, mFrom)
        anim?.setEvaluator(ArgbEvaluatorCompat.getInstance())
        anim?.setDuration(duration.toLong())
        anim?.start()

        invalidateSelf()
    }

}
