/*
 * Builds full-size ARGB overlays that are filled with one color everywhere except a transparent
 * hole, which is rectangular in crop and oval in cropOval. Both functions trace a path around the
 * whole bitmap, subtract the hole path with Path.op, and paint what remains once. The untouched
 * hole keeps the transparent pixels of the fresh bitmap, so whatever lies beneath shows through
 * it.
 */
@file:JvmName("GuideMaskBitmap")

package com.brilaria.eight.moudle.guide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

fun crop(
    width: Int,
    height: Int,
    backgroundColor: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
): Bitmap {
    // An ARGB_8888 bitmap starts fully transparent, so the hole needs no clearing and is simply
    // the area never drawn.
    val bitmap = Bitmap.createBitmap(
        width,
        height, Bitmap.Config.ARGB_8888
    )!!
    val canvas = Canvas(bitmap)
    val rectPath = Path()
    rectPath.moveTo(0f, 0f)
    rectPath.lineTo(width.toFloat(), 0f)
    rectPath.lineTo(width.toFloat(), height.toFloat())
    rectPath.lineTo(0f, height.toFloat())
    rectPath.close()

    val maskPath = Path()
    maskPath.moveTo(left.toFloat(), top.toFloat())
    maskPath.lineTo(right.toFloat(), top.toFloat())
    maskPath.lineTo(right.toFloat(), bottom.toFloat())
    maskPath.lineTo(left.toFloat(), bottom.toFloat())
    maskPath.close()

    // DIFFERENCE turns rectPath into the area outside the mask. For example, with width 100,
    // height 200 and a mask of 0,130,100,200, only rows 0 to 130 get painted.
    rectPath.op(maskPath, Path.Op.DIFFERENCE)

    val paint = Paint()
    paint.color = backgroundColor
    canvas.drawPath(rectPath, paint)
    return bitmap
}

fun cropOval(
    width: Int,
    height: Int,
    backgroundColor: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
): Bitmap {
    val bitmap = Bitmap.createBitmap(
        width,
        height, Bitmap.Config.ARGB_8888
    )!!
    val canvas = Canvas(bitmap)
    val rectPath = Path()
    rectPath.moveTo(0f, 0f)
    rectPath.lineTo(width.toFloat(), 0f)
    rectPath.lineTo(width.toFloat(), height.toFloat())
    rectPath.lineTo(0f, height.toFloat())
    rectPath.close()

    val maskPath = Path()
    maskPath.addOval(
        RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
        Path.Direction.CW
    )
    rectPath.op(maskPath, Path.Op.DIFFERENCE)

    val paint = Paint()
    // Anti-aliasing smooths the curved oval edge, whereas crop's edges run along whole pixel
    // coordinates.
    paint.isAntiAlias = true
    paint.color = backgroundColor
    canvas.drawPath(rectPath, paint)
    return bitmap
}
