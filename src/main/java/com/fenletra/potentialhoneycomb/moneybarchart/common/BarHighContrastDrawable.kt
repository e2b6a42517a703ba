/*
 * Paints a solid fill over the whole canvas and then parallel diagonal lines, each running from a
 * point on the top edge to the matching point on the left edge, spaced STEP apart. onBoundsChange
 * sets how many lines are drawn.
 */
package com.fenletra.potentialhoneycomb.moneybarchart.common

import com.fenletra.extensions.dpToPxInt

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import kotlin.math.ceil
import kotlin.math.max


// Diagonal stripes over a solid fill
class BarHighContrastDrawable(
    fillColor: Int,
    lineColor: Int,
    lineWidth: Float = 4f,
) : Drawable() {

    private val fillPaint = Paint().apply {
        color = fillColor
    }

    private val linePaint = Paint().apply {
        color = lineColor
        strokeWidth = lineWidth
        style = Paint.Style.FILL
    }

    private var numberOfLines: Int = 0

    override fun draw(canvas: Canvas) {
        canvas.drawPaint(fillPaint)

        for (i in 0 until numberOfLines) {
            canvas.drawLine(
                i * STEP + OFFSET,
                0f,
                0f,
                i * STEP + OFFSET,
                linePaint,
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Each line joins points where x + y is constant, so width plus height over STEP spans the
        // box. Example: 100 by 60 gives ceil(160 / 40) = 4 lines, at x + y = 20, 60, 100 and 140.
        numberOfLines = ceil((this.bounds.width() + this.bounds.height()) / STEP).toInt()
    }
}

private const val STEP = 40f
private const val OFFSET = STEP / 2
