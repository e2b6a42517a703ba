/*
 * Draws a text label inside a filled rounded rectangle, centred horizontally on a given x, with
 * the box's bottom at a given y. Paints, paddings and the corner radius are read from resources
 * once, in the constructor. Each draw call measures the text again to size the box around it.
 */
package com.fenletra.businessinsights.ui.view.linechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.designsystem.common.R as DesignSystemResources

/**
 * Responsible for drawing chart data point labels
 * within the [LineChart]
 */
internal class LineChartHighlightLabelDrawer(context: Context) {

    /**
     * Centre alignment makes the x passed to drawText the middle of the text, which matches the
     * box centred on x.
     */
    private val textPaint: Paint = Paint().apply {
        textSize = context.resources.getDimension(AppResources.dimen.lineChartHighlightLabelSize)
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, DesignSystemResources.font.cba_beacon_sans_regular)
        color = ContextCompat.getColor(context, AppResources.color.lineChartHighlightLabel)
        isAntiAlias = true
    }

    private val backgroundPaint = Paint().apply {
        color =
            ContextCompat.getColor(context, AppResources.color.lineChartHighlightLabelLayoutBackground)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val labelPaddingHorizontal =
        context.resources.getDimension(AppResources.dimen.lineChartHighlightLabelPaddingHorizontal)
    private val labelPaddingVertical =
        context.resources.getDimension(AppResources.dimen.lineChartHighlightLabelPaddingVertical)
    private val labelBackgroundRadius =
        context.resources.getDimension(AppResources.dimen.lineChartHighlightLabelLayoutBackgroundRadius)

    /**
     * Draws the given [text] onto the provided [canvas] where:
     *      [x] is the `X` coordinate of the center of the highlight label
     *      [bottom] is the `Y` coordinate of the bottom of the highlight label
     */
    fun draw(text: String, canvas: Canvas, x: Float, bottom: Float) {
        // These are the glyph bounds of this text, so the box grows with the label; padding is
        // added on top of them.
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        // draw bottom aligned vertically
        val centerY = bottom - labelPaddingVertical - rect.height().toFloat() / 2

        // Example: text 40 wide and 10 tall, horizontal padding 8, vertical padding 4, x 100 and
        // bottom 200 give centerY 191 and a box from (72, 182) to (128, 200).
        val background = RectF(
            x - rect.width().toFloat() / 2 - labelPaddingHorizontal,
            centerY - rect.height().toFloat() / 2 - labelPaddingVertical,
            x + rect.width().toFloat() / 2 + labelPaddingHorizontal,
            centerY + rect.height().toFloat() / 2 + labelPaddingVertical
        )

        // The background is drawn first so that the text paints over it.
        canvas.drawRoundRect(background, labelBackgroundRadius, labelBackgroundRadius, backgroundPaint)
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is vertically centred on centerY.
        canvas.drawText(text, x, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
