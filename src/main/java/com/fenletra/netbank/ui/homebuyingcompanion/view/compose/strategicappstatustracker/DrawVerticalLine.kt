package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

/**
 * The trackers' vertical timeline line. It stood only in AppStatusTrackerDetailScreenKt.kt, a
 * second copy of the detail screen of another version that stays out of the build; the trackers
 * of this package and its parent draw it.
 */
@Composable
fun DrawVerticalLine(
    modifier: Modifier,
    color: Color,
    pathEffect : PathEffect
) {
    // The stroke width is a fixed 4 pixels and does not scale with density. The pathEffect allows
    // a dashed or dotted line.
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Both ends share x at half the width, so the line is vertical and centred. For example, a
        // width of 10 puts it at x = 5, running from the top (y = 0) to the full height.
        val startOffset = Offset(x = canvasWidth / 2, y = 0f)
        val endOffset = Offset(x = canvasWidth / 2, y = canvasHeight)

        // Draw the line down the horizontal centre, from top to bottom
        drawLine(
            color = color,
            start = startOffset,
            end = endOffset,
            strokeWidth = 4f,
            pathEffect = pathEffect
        )
    }
}
