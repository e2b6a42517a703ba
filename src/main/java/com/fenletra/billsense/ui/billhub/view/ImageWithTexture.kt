/*
 * Draws a bar as a background drawable with evenly spaced diagonal lines painted over it. A style
 * string picks its look; it is read from the imageStyle XML attribute during construction or set
 * later through the style property. Setting it updates the shared paint colour and the background,
 * and onDraw strokes the lines with that paint on every draw.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fenletra.billsense.ui.R

import kotlin.math.ceil

private const val STROKE_WIDTH = 4f
private const val OFFSET = 20f
private const val STEP = 40f

class ImageWithTexture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var barStyle = ""

    private val paint = Paint()

    init {
        paint.strokeWidth = STROKE_WIDTH
        paint.style = Paint.Style.FILL
        attrs?.let { attributeSet ->
            val array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ImageWithTexture
            )

            for (i in 0 until array.indexCount) {
                val attr = array.getIndex(i)
                if (attr == R.styleable.ImageWithTexture_imageStyle) {
                    // Goes through the style setter rather than barStyle so the colour and
                    // background are applied as well.
                    style = array.getString(attr) ?: ""
                }
            }
            array.recycle()
        }
    }

    var style: String
        get() = barStyle
        set(value) {
            barStyle = value
            // Only an exact match gives the inactive look; anything else, including the empty
            // default, is drawn as active.
            if (barStyle == CALENDAR_INACTIVE_STYLE) {
                paint.color = ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.textSecondary)
                setBackgroundResource(R.drawable.bills_bar_inactive)
            } else {
                paint.color = ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.infographicProgress)
                setBackgroundResource(R.drawable.extra_bills_bar_active)
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Diagonal texture lines across the view
        val lines = ceil((width + height) / STEP).toInt()
        for (i in 0 until lines) {
            val start = STEP * i + OFFSET
            canvas.drawLine(start, 0f, 0f, start, paint)
        }
    }

}
