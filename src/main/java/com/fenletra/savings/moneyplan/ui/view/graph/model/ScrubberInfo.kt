/*
 * Draws the graph's vertical scrubber line in a given LineStyle, at the x of the mark point that
 * getMarkPositionFrom returns for the current position.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import com.fenletra.savings.moneyplan.ui.view.graph.MarkPoint
import com.fenletra.savings.moneyplan.ui.view.graph.getMarkPositionFrom

data class ScrubberInfo(
    val lineStyle: LineStyle,
) {
    /**
     * A DrawScope extension lambda, so it runs inside a draw pass: the line shows whenever
     * hasTouched is false, and after a touch only if alwaysDraw is set.
     */
    val draw: DrawScope.(
        currentPos: Float,
        points: List<MarkPoint>,
        top: Float,
        hasTouched: Boolean,
        density: Density,
        alwaysDraw: Boolean,
    ) -> Unit = { currentPos, points, top, hasTouched, density, alwaysDraw ->

        val touchedAxisPosition =
            points.getMarkPositionFrom(currentPos).x

        // Drawn unless touched, or when drawing is forced
        val shouldDrawScrubber = !hasTouched || alwaysDraw

        if (shouldDrawScrubber) {
            // Ends top pixels above the canvas bottom; for example, height 400 and top 40 end the
            // line at y 360.
            drawLine(
                color = lineStyle.color,
                start = Offset(touchedAxisPosition, 0f),
                end = Offset(touchedAxisPosition, this.size.height - top),
                strokeWidth = lineStyle.width.toPx(),
                pathEffect = lineStyle.getPathEffect(density),
            )
        }
    }
}
