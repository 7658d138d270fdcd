/*
 * Draws a framing overlay: a clear window of realPicWidth by realPicHeight, centered in a
 * displayWidth by displayHeight area, with an L-shaped bracket at each corner, a thin outline, and
 * a translucent mask around it. Callers pass the sizes through setSize, which triggers a redraw;
 * until then every size is zero. onDraw works out the window's top-left corner once and passes it
 * to each draw helper. The brackets and outline share one paint, and the mask uses a second paint,
 * so the status methods recolor only the frame.
 */
package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.DebugLog
import com.rynat.xtrend.R

class ViewFinderView : View {
    /**
     * Size of the whole area the mask fills, in pixels; changed only through setSize.
     */
    var displayWidth = 0
    var displayHeight = 0
    /**
     * Size of the clear window left unmasked in the middle.
     */
    var realPicWidth = 0
    var realPicHeight    =0
    /**
     * Thickness of each bracket bar; it and the bar lengths are read from dimensions in initView.
     */
    var lineWidth=0
    var lineRound=0f
    var lineVertical=0
    var linehorizontall=0
     var lineConnectHeight=0//1dp
    var lineColor=Color.parseColor("#00BBFF")
    var lineErrorColor=Color.parseColor("#FE4F68")
    var spaceFailColor=Color.parseColor("#99000000")
    var paint = Paint()
    var spacePint = Paint()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Each corner is two rounded bars that meet at the corner: a vertical bar lineWidth wide and
     * lineVertical tall, and a horizontal bar linehorizontall long and lineWidth tall. Here both
     * bars end flush with the window's bottom edge, startY + realPicHeight.
     */
    fun drawBottomLeft(canvas: Canvas?, startX: Float, startY: Float) {
        var mRectF = RectF(
            startX,
            (startY + realPicHeight) - lineVertical,
            startX + lineWidth,
            startY + realPicHeight
        )

        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)

        mRectF = RectF(
            startX,
            (startY + realPicHeight) - lineWidth,
            startX + linehorizontall,
            startY + realPicHeight
        )
        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
    }

    /**
     * Mirrors drawBottomLeft by offsetting from the window's right edge, startX + realPicWidth.
     */
    fun drawBottomRight(canvas: Canvas?, startX: Float, startY: Float) {
        var mRectF = RectF(
            startX + realPicWidth - lineWidth,
            (startY + realPicHeight) - lineVertical,
            startX + realPicWidth,
            startY + realPicHeight
        )
        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
        mRectF = RectF(
            startX + realPicWidth - linehorizontall,
            (startY + realPicHeight) - lineWidth,
            startX + realPicWidth,
            startY + realPicHeight
        )

        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
    }

    /**
     * Strokes the window outline using whatever strokeWidth the shared paint already has;
     * drawTopLeft sets it to lineConnectHeight earlier in onDraw.
     */
    fun drawConnectLine(canvas: Canvas?, startX: Float, startY: Float) {
        canvas?.drawLine(startX, startY, startX, startY + realPicHeight, paint)
        canvas?.drawLine(startX, startY, startX + realPicWidth, startY, paint)

        canvas?.drawLine(
            startX + realPicWidth, startY, startX + realPicWidth,
            startY + realPicHeight, paint
        )
        canvas?.drawLine(
            startX, startY + realPicHeight, startX + realPicWidth,
            startY + realPicHeight, paint
        )

    }

    //四周空白区域
    fun drawSpaceAround(canvas: Canvas?, startX: Float, startY: Float) {
        canvas?.drawRect(0f, 0f, startX, displayHeight.toFloat(), spacePint)
        canvas?.drawRect(startX, 0f, displayWidth.toFloat(), startY, spacePint)
        canvas?.drawRect(
            startX + realPicWidth,
            startY, displayWidth.toFloat(),
            displayHeight.toFloat(), spacePint
        )
        // When the window is centered, displayWidth - startX equals startX + realPicWidth, the
        // window's right edge; for example, 1080 - 140 = 940 = 140 + 800.
        canvas?.drawRect(
            startX, startY + realPicHeight,
            displayWidth - startX, displayHeight.toFloat(), spacePint
        )


    }

    fun drawTopLeft(canvas: Canvas?, startX: Float, startY: Float) {
        var mRectF = RectF(startX, startY, startX + lineWidth, startY + lineVertical)
        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
        mRectF = RectF(startX, startY, startX + linehorizontall, startY + lineWidth)
        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
        // Sets the line thickness used by drawConnectLine, which runs after this in onDraw.
        paint.strokeWidth = lineConnectHeight.toFloat()

    }

    fun drawTopRight(canvas: Canvas?, startX: Float, startY: Float) {
        var mRectF = RectF(
            startX + realPicWidth - lineWidth,
            startY,
            startX + realPicWidth,
            startY + lineVertical
        )

        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)

        mRectF = RectF(
            startX + realPicWidth - linehorizontall,
            startY,
            startX + realPicWidth,
            startY + lineWidth
        )
        canvas?.drawRoundRect(mRectF, lineRound, lineRound, paint)
        paint.strokeWidth = lineConnectHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centers the window; for example, displayWidth 1080 and realPicWidth 800 give startX 140.
        // A window larger than the display gives a negative offset.
        var startX = ((displayWidth - realPicWidth) / 2f)
        var startY = ((displayHeight - realPicHeight) / 2f)

        // The mask is drawn last and ends at the window edges, so the brackets inside the window
        // stay untinted, while the outer half of each outline stroke is tinted.
        drawTopLeft(canvas, startX, startY)
        drawTopRight(canvas, startX, startY)
        drawBottomLeft(canvas, startX, startY)
        drawBottomRight(canvas, startX, startY)
        drawConnectLine(canvas, startX, startY)
        drawSpaceAround(canvas, startX, startY)


    }

    /**
     * dw and dh set the masked area, and w and h set the clear window; postInvalidate schedules a
     * redraw and can be called off the UI thread.
     */
    fun setSize(dw: Int, dh: Int, w: Int, h: Int) {
        displayWidth = dw
        displayHeight = dh
        realPicWidth = w
        realPicHeight = h

        DebugLog.error("ViewFinderView", "displayWidth==" + dw);
        DebugLog.error("ViewFinderView", "displayHeight==" + dh);
        DebugLog.error("ViewFinderView", "realPicWidth==" + w);
        DebugLog.error("ViewFinderView", "realPicHeight==" + h)
        this@ViewFinderView.postInvalidate()
    }

    fun initView() {
        lineWidth=resources.getDimensionPixelSize(R.dimen.margin_3dp)
        // A corner radius of half the bar thickness gives each bar fully rounded ends.
        lineRound=lineWidth/2f
        lineVertical=resources.getDimensionPixelSize(R.dimen.margin_15dp)
        linehorizontall=resources.getDimensionPixelSize(R.dimen.margin_19dp)
        paint.color = lineColor
        paint.style = Paint.Style.FILL
        spacePint.color=spaceFailColor
        spacePint.style=Paint.Style.FILL
        lineConnectHeight=resources.getDimensionPixelSize(R.dimen.margin_1dp)
    }
    /**
     * Changes only the shared paint, so the brackets and outline turn lineErrorColor while the
     * mask keeps its color; showInitStatus restores lineColor.
     */
    fun showErrorStatus(){
        paint.color=  lineErrorColor
       this@ViewFinderView.postInvalidate()
    }
    fun showInitStatus(){
        paint.color=  lineColor
        this@ViewFinderView.postInvalidate()
    }

}
