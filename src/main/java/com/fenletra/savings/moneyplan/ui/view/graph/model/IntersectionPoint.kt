/*
 * Draws a marker on a graph at the point that getMarkPositionFrom picks for a touched y value. It
 * draws an optional halo, then a stroked ring, then a filled centre.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.fenletra.savings.moneyplan.ui.view.graph.MarkPoint
import com.fenletra.savings.moneyplan.ui.view.graph.getMarkPositionFrom

data class IntersectionPoint(
    val radius: Dp,
    val strokeWidth: Dp,
    val color: Color,
    val fillColor: Color = Color.White,
    val outerRadius: Dp? = null,
    val outerColor: Color? = null,
    val blendMode: BlendMode = BlendMode.SrcOver,
) {
    /**
     * A stroke is centred on its radius, so with radius 6dp and strokeWidth 2dp the ring spans 5
     * to 7dp. The fill, at radius 5dp, then meets the ring's inner edge.
     */
    val draw: DrawScope.(Float, List<MarkPoint>) -> Unit =
        { yTouchPoint, pointSet ->
            val markPos = pointSet.getMarkPositionFrom(yTouchPoint)
            if (outerColor != null && outerRadius != null) {
                // The halo is drawn only when both outerColor and outerRadius are set, and first,
                // so the ring and fill cover its middle.
                drawCircle(
                    color = outerColor,
                    radius = outerRadius.toPx(),
                    center = markPos,
                    blendMode = blendMode,
                )
            }
            drawCircle(
                color = color,
                radius = radius.toPx(),
                center = markPos,
                style = Stroke(strokeWidth.toPx()),
            )
            drawCircle(color = fillColor, radius = (radius - strokeWidth / 2).toPx(), center = markPos)
        }
}
