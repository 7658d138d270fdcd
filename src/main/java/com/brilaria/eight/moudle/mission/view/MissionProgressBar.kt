/*
 * Draws the bar as two rounded rectangles: a full-width background in a styled color, then a
 * partial-width fill painted with a tiled bitmap. Styled attributes are read once in init, and the
 * first onDraw that has a bitmap builds the fill shader, which later draws reuse.
 */
package com.brilaria.eight.moudle.mission.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import com.easylife.ten.lib.R

class MissionProgressBar : ProgressBar {

    private var backgroundPaint = Paint()
    private var progressPaint = Paint()
    private var backgroundColor: Int = 0

    private var corner = 0f
    private var progressBitmap: Bitmap? = null

    /**
     * This constructor skips init, so corner stays 0 and there is no fill bitmap or background
     * color.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attributes are read by index: 0 is the background color, 1 the corner radius in pixels,
        // 2 the fill drawable; only a BitmapDrawable yields a fill bitmap.
        val array: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MissionProgressBar,
            0, 0
        )
        corner = array.getDimensionPixelSize(1, 0)
                .toFloat()
        backgroundColor = array.getColor(0, 0)
        val progressDrawable = array.getDrawable(2)
        progressBitmap = (progressDrawable as? BitmapDrawable)?.bitmap
        array.recycle()

        backgroundPaint.color = backgroundColor
        backgroundPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true

    }

    override fun onDraw(canvas: Canvas) {
        if (progressBitmap != null && progressPaint.shader == null) {
            // scale the bitmap to the bar's height and tile it horizontally
            val matrix = Matrix()
            // A 20 px tall bitmap in a 40 px tall bar gives scale 2, so one tile spans the full
            // height; REPEAT then tiles it along x and CLAMP holds y.
            val scale: Float = height / progressBitmap!!.height.toFloat()
            matrix.postScale(scale, scale)
            progressBitmap = Bitmap.createBitmap(
                progressBitmap!!, 0, 0,
                progressBitmap!!.width,
                progressBitmap!!.height, matrix, true
            )
            progressPaint.shader =
                BitmapShader(progressBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
        }

        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, corner, corner, backgroundPaint)
        // Multiplying the float width before dividing keeps the fraction: width 300, progress 40
        // and max 100 end the fill at 120.
        rect.right = width.toFloat() * progress / max
        canvas.drawRoundRect(rect, corner, corner, progressPaint)
    }

}
