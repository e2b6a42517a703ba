/*
 * Draws a horizontal row of equal ovals, each dashWidth wide and the full bounds height tall, with
 * dashGap between them. The row is laid out from the left edge, or from the right edge when
 * leftStart is false. onBoundsChange works out how many dashes fit.
 */
package com.fenletra.potentialhoneycomb.moneybarchart.common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable


//Dash line
class HorizontalDashLineDrawable(
    private val dashWidth: Int,
    private val dashGap: Int,
    dashColour: Int,
    private val leftStart: Boolean = true,
) : Drawable() {
    private val paint = Paint().apply {
        color = dashColour
        style = Paint.Style.FILL
    }

    private var numberOfDash: Int = 0

    override fun draw(canvas: Canvas) {
        for (i in 0 until numberOfDash) {
            if (leftStart) {
                canvas.drawOval(
                    (i * (dashWidth + dashGap)).toFloat(),
                    0f,
                    ((i * (dashWidth + dashGap)) + dashWidth).toFloat(),
                    bounds.height().toFloat(),
                    paint,
                )
            } else {
                // Mirror of the left case: dash i ends i * (dashWidth + dashGap) from the right
                // edge.
                canvas.drawOval(
                    (bounds.width() - (i * (dashWidth + dashGap))).toFloat() - dashWidth,
                    0f,
                    (bounds.width() - (i * (dashWidth + dashGap))).toFloat(),
                    bounds.height().toFloat(),
                    paint,
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // dashWidth + dashGap must not be 0. A trailing dash is added only if the leftover space
        // holds a whole dash. Example: width 100, dash 10 and gap 5 give 6 full steps with 10 left
        // over, so a seventh dash fills 90 to 100.
        numberOfDash = this.bounds.width() / (dashWidth + dashGap)
        val remainDp = this.bounds.width() % (dashWidth + dashGap)
        if (remainDp >= dashWidth) {
            numberOfDash += 1
        }
    }
}
