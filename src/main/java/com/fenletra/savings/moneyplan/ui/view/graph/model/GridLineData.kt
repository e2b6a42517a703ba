/*
 * Draws the horizontal grid lines of a graph, one per entry in gridYPoints, each with its text
 * label. Inside a DrawScope, callers invoke drawHorizontalLines with the plot height, paddings and
 * widths. The lambda scales each position between the list's min and max onto that height. It then
 * draws the label to the right of the plot area and, for every entry but the first, a line across
 * the plot.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

data class GridLineData(
    val color: Color,
    val lineWidth: Dp = 1.dp,
    val lineType: LineType? = null,
    val blendMode: BlendMode = BlendMode.SrcOver,
    val enableHorizontalLines: Boolean = true,
    val gridYPoints: List<Position>,
    val labelPadding: PaddingValues = PaddingValues(),
    val textStyle: TextStyle,
) {
    /**
     * Maps the value range min..max onto the given height in pixels. When enableHorizontalLines is
     * false nothing is drawn, though min, max and the scale are still computed.
     */
    val drawHorizontalLines: DrawScope.(
        height: Float,
        leftPadding: Float,
        topPadding: Float,
        clipWidth: Float,
        xWidth: Float,
    ) -> Unit =
        { height, leftPadding, topPadding, clipWidth, xWidth ->
            val (min, max) = gridYPoints.getMinMax()
            val ys = height / (max - min)

            if (enableHorizontalLines) {
                // Larger positions sit higher. With height 200, topPadding 10, min 0 and max 100,
                // the scale is 2, so pos 50 lands at y 110, min at 210 and max at 10.
                gridYPoints.forEachIndexed { i, it ->
                    val yPos = height + topPadding - (it.pos - min) * ys
                    // Labels start where the lines end, at clipWidth - xWidth, shifted by the
                    // start padding resolved as left-to-right.
                    val xPos = clipWidth - xWidth + labelPadding
                        .calculateStartPadding(LayoutDirection.Ltr)
                        .toPx()
                    // Only Dotted lines get a dash effect, with their Dp intervals converted to
                    // pixels; any other or null lineType draws a solid line.
                    val pathEffect = when (lineType) {
                        is LineType.Dotted -> {
                            val dashedInterval =
                                lineType.intervalDpArray.map {
                                    it.toPx()
                                }.toFloatArray()
                            PathEffect.dashPathEffect(intervals = dashedInterval)
                        }

                        else -> null
                    }
                    val paint: Paint = TextPaint().apply {
                        textSize = textStyle.fontSize.toPx()
                        color = textStyle.color.toArgb()
                    }
                    val textHeight = it.label.getHeight(paint)
                    // drawText places text by its baseline, so adding half the label height from
                    // getHeight moves the label down toward being centred on its line.
                    val offsetY = (textHeight / 2) + yPos
                    drawIntoCanvas { canvas ->
                        canvas.nativeCanvas.drawText(it.label, xPos, offsetY, paint)
                    }

                    // The first grid line only gets its label, no line.
                    if (i != 0) {
                        drawLine(
                            color = color,
                            start = Offset(leftPadding, yPos),
                            end = Offset(clipWidth - xWidth, yPos),
                            strokeWidth = lineWidth.toPx(),
                            pathEffect = pathEffect,
                            blendMode = blendMode,
                        )
                    }
                }
            }
        }
}
