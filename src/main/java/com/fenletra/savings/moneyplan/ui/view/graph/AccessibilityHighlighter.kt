/*
 * Lays a full-height, focusable, invisible box over a sampled subset of graph points so that each
 * one carries its own contentDescription for accessibility services. The boxes are placed with the
 * same scaleX and offsetX mapping the graph uses for point x values.
 */
package com.fenletra.savings.moneyplan.ui.view.graph

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import kotlin.math.max

@Composable
internal fun AccessibilityHighlighter(
    modifier: Modifier = Modifier,
    pointSize: Dp,
    scaleX: Float,
    offsetX: Float,
    points: List<Point>,
    interval: Int = 10
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Sampling stride: 35 points with interval 10 gives 3, so indices 0, 3, ..., 33 get boxes.
        // Fewer points than interval gives 0, raised to 1 so every point is kept.
        val xInterval = max(points.size / interval, 1)

        points.forEachIndexed { index, point ->
            if (index % xInterval == 0) {
                // Offset position of each point
                val xPos = point.x * scaleX + offsetX
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .offset { IntOffset(x = xPos.toInt() - (pointSize.toPx() / 2).toInt(), y = 0) }
                        .size(pointSize)
                        .focusable()
                        .semantics { contentDescription = point.contentDescription }
                )
            }
        }
    }
}
