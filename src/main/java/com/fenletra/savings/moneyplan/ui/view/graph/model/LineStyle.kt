/*
 * Holds how one graph line is painted: its type, color, dp width, optional filter and blend mode,
 * and a private draw style that callers read only through getDrawStyle, which resolves it against
 * a Density at draw time.
 */
package com.fenletra.savings.moneyplan.ui.view.graph.model

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class LineStyle(
    val lineType: LineType = LineType.Straight,
    val color: Color,
    val width: Dp,
    val colorFilter: ColorFilter? = null,
    val blendMode: BlendMode = DrawScope.DefaultBlendMode,
    private val style: DrawStyle? = null,
) {

    /**
     * Takes a Density to turn the dp width into pixels; for example, 2.dp at density 1.5 gives a
     * 3px round-joined stroke.
     */
    val getDrawStyle: (Density) -> DrawStyle = {
        val strokeWidthPx = with(it) { width.toPx() }

        // Falls back to a stroke of the line width when no style is given
        style ?: Stroke(
            width = strokeWidthPx,
            join = StrokeJoin.Round,
        )
    }
}
