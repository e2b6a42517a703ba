/*
 * Draws a fixed-size ring that shows a percentage: a full background ring, then a wider secondary
 * stroke under a primary stroke, both sweeping clockwise from twelve o'clock. Sizes and colors are
 * read once from resources at construction, and every arc is drawn inside the same inset square.
 * Nothing is drawn until setUpView supplies data. That call stores the data and invalidates the
 * view, and onDraw then paints the arcs back to front through drawView.
 */
package com.fenletra.businessinsights.ui.view.circularprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.businessinsights.ui.R

/**
 * The base circular progress UI component.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private companion object {
        const val FULL_CIRCLE_DEGREES = 360F
        const val HALF_CIRCLE_DEGREES = 180F
        const val QUARTER_CIRCLE_DEGREES = 90F
        const val START_ANGLE = -90F
        const val PROGRESS_MARGIN_FOR_EXTRA_DRAW_PASS = 90.0
    }

    data class CircularProgressViewData(val progress: Double)

    private val viewSize: Float
    private val viewPathWidth: Float
    private val viewPathBorderWidth: Float
    private val viewBackgroundPathWidth: Float
    private val viewMargin: Float

    private val primaryPathPaint: Paint
    private val secondaryPathPaint: Paint
    private val backgroundPathPaint: Paint

    private var viewData: CircularProgressViewData? = null

    init {
        val resources = context.resources
        viewSize = resources.getDimension(R.dimen.circularProgressSize)
        viewPathWidth = resources.getDimension(R.dimen.circularProgressPathWidth)
        viewPathBorderWidth = resources.getDimension(R.dimen.circularProgressPathBorderWidth)
        viewBackgroundPathWidth = resources.getDimension(R.dimen.circularProgressBackgroundPathWidth)
        // The inset is half the path stroke plus the border, so the wider secondary stroke stays
        // inside the square. For example, a path of 8 and a border of 2 give a margin of 6, which
        // covers the secondary stroke's half-width of 5.
        viewMargin = viewPathWidth / 2 + viewPathBorderWidth

        primaryPathPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewPathWidth
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.circularProgressPrimaryPath)
        }

        secondaryPathPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewPathWidth + viewPathBorderWidth
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.circularProgressSecondaryPath)
        }

        backgroundPathPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewBackgroundPathWidth
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.circularProgressBackgroundPath)
        }
    }

    private fun drawView(canvas: Canvas, viewData: CircularProgressViewData) {
        // Converts percent to degrees: progress 25 gives a 90-degree sweep, and 100 gives a full
        // 360.
        val sweepAngle = ((viewData.progress * FULL_CIRCLE_DEGREES) / 100).toFloat()

        val left = viewMargin
        val top = viewMargin
        val right = viewSize - viewMargin
        val bottom = viewSize - viewMargin

        // Order matters because later arcs paint over earlier ones, so the primary stroke shows
        // with a rim of the wider secondary stroke around it.
        drawArc(canvas, left, top, right, bottom, START_ANGLE, FULL_CIRCLE_DEGREES, backgroundPathPaint)
        drawArc(canvas, left, top, right, bottom, START_ANGLE, sweepAngle, secondaryPathPaint)
        drawArc(canvas, left, top, right, bottom, START_ANGLE, sweepAngle, primaryPathPaint)

        // Above 90 percent the tail comes near the round start cap. These passes repaint the later
        // part of the arc after the full primary pass, so the tail's secondary rim lies over the
        // start. At 95 percent (342 degrees) the secondary restarts at 90 degrees with a
        // 162-degree sweep and the primary at 0 with 252, both ending where the main arc ends.
        if (viewData.progress > PROGRESS_MARGIN_FOR_EXTRA_DRAW_PASS) {
            drawArc(
                canvas,
                left,
                top,
                right,
                bottom,
                QUARTER_CIRCLE_DEGREES,
                sweepAngle - HALF_CIRCLE_DEGREES,
                secondaryPathPaint
            )

            drawArc(
                canvas,
                left,
                top,
                right,
                bottom,
                0F,
                sweepAngle - QUARTER_CIRCLE_DEGREES,
                primaryPathPaint
            )
        }
    }

    /**
     * Draws an open arc without lines to the center, so only the stroked curve appears.
     */
    private fun drawArc(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: Paint
    ) {
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            false,
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The view stays blank until setUpView has provided data.
        viewData?.let { drawView(canvas, it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's constraints and always takes a viewSize square, which matches the
        // bounds drawView uses.
        setMeasuredDimension(viewSize.toInt(), viewSize.toInt())
    }

    /**
     * To setup the view
     * @param viewData data needs for the view
     */
    fun setUpView(viewData: CircularProgressViewData) {
        this.viewData = viewData
        // Requests a redraw so onDraw picks up the new data.
        invalidate()
    }
}
