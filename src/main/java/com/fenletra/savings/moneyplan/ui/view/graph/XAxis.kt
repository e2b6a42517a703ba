/*
 * Draws a fixed-height horizontal axis strip on a Canvas filled with the axis background colour.
 * XAxis remembers a TextMeasurer and hands the canvas to drawXAxisContent. That function draws one
 * label per step point, then the axis line along the strip's top edge.
 */
package com.fenletra.savings.moneyplan.ui.view.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import com.fenletra.savings.moneyplan.ui.view.graph.model.AxisData

@Composable
fun XAxis(
    modifier: Modifier,
    xAxisData: AxisData,
    density: Float,
    height: Dp,
    paddingTop: Float,
    paddingStart: Float
) {
    val textMeasurer = rememberTextMeasurer()
    Box(modifier = modifier) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(color = xAxisData.backgroundColor)
        ) {
            // The same AxisData is passed as both the style and the step-point source, so the
            // labels come from xAxisData.stepPoints.
            drawXAxisContent(density, xAxisData, paddingStart, paddingTop, xAxisData, textMeasurer, this)
        }
    }
}

private fun drawXAxisContent(
    density: Float,
    xAxisData: AxisData,
    paddingStart: Float,
    paddingTop: Float,
    yAxisData: AxisData,
    textMeasurer: TextMeasurer,
    scope: DrawScope,
) = with(scope) {
    // The value returned here is the pixel distance per unit of position, used to scale every step
    // point below.
    val xUnitDistance = getXAxisSegmentWidth(
        density,
        xAxisData.axisOffset,
        paddingStart - paddingTop
    )

    yAxisData.stepPoints.forEach { point ->
        val xCoordinates = (point.pos - paddingTop) * xUnitDistance + xAxisData.axisOffset.toPx()
        val textToShow = point.label
        val textLayout = textMeasurer.measure(textToShow, xAxisData.labelTextStyle)
        // Keep the label inside the drawable width
        val xCoord = xCoordinates.coerceIn(
            0f,
            (size.width - density - textLayout.size.width).coerceAtLeast(0f)
        )
        // Each label's top sits at the top label padding. With width 300, density 2 and a 50 px
        // label, x is capped at 248; a label wider than the canvas is pinned to 0.
        drawText(
            textMeasurer = textMeasurer,
            text = textToShow,
            topLeft = Offset(
                xCoord,
                xAxisData.labelPaddings.calculateTopPadding().toPx()
            ),
            style = xAxisData.labelTextStyle
        )
    }

    // The axis line is drawn after the labels at y = 0, stopping density pixels short of the right
    // edge.
    drawLine(
        color = xAxisData.lineColor,
        start = Offset(
            x = 0f,
            y = 0f
        ),
        end = Offset(
            x = this.size.width - density,
            y = 0f
        ),
        strokeWidth = xAxisData.axisLineThickness.toPx()
    )
}
