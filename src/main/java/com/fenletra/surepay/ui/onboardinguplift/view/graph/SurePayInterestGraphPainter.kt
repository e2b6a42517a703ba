/*
 * Draws a fixed line-graph illustration in five layers: a filled triangle, a dashed diagonal, the
 * triangle's outline, and two small circles at the top right. All coordinates are absolute dp
 * values, so the shapes span about 234 by 156 dp whatever size the canvas has. Later layers paint
 * over earlier ones.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.graph

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class SurePayInterestGraphPainter(
    private val strokeColor: Color,
    private val backgroundColor: Color,
    private val accentColor: Color,
) : Painter() {

    /**
     * Reports no preferred size, so the layout that hosts the painter decides its bounds.
     */
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        // A fresh Path is created for each shape instead of reusing and resetting one.
        var path = Path()
        path.apply {
            moveTo(229.52.dp.toPx(), 155.08.dp.toPx())
            lineTo(2.29.dp.toPx(), 155.78.dp.toPx())
            lineTo(229.71.dp.toPx(), 32.43.dp.toPx())
            // The path is closed so the fill covers the whole triangle.
            close()
        }
        drawPath(path = path, color = accentColor)

        path = Path()
        path.apply {
            moveTo(229.71.dp.toPx(), 3.57.dp.toPx())
            lineTo(5.dp.toPx(), 154.43.dp.toPx())
        }
        // Dashes are 4.78 dp long with 5 dp gaps, stroked 1.2 dp wide.
        drawPath(
            path = path,
            color = strokeColor,
            style = Stroke(
                width = 1.2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.78.dp.toPx(), 5.dp.toPx()))
            )
        )

        // This outline is not closed, so the right edge from (229.71, 32.43) down to the start
        // point is never stroked.
        path = Path()
        path.apply {
            moveTo(229.52.dp.toPx(), 155.08.dp.toPx())
            lineTo(2.29.dp.toPx(), 155.78.dp.toPx())
            lineTo(229.71.dp.toPx(), 32.43.dp.toPx())
        }

        drawPath(path = path, color = strokeColor, style = Stroke(width = 1.2.dp.toPx()))

        path = Path()
        // The circle is centred near (229.71, 32.11), on the triangle's apex. It is filled before
        // it is stroked so the outline stays visible.
        path.addOval(Rect(225.64.dp.toPx(), 27.85.dp.toPx(), 233.78.dp.toPx(), 36.37.dp.toPx()))
        drawPath(path = path, color = accentColor)
        drawPath(path = path, color = strokeColor, style = Stroke(width = 1.2.dp.toPx()))

        path = Path()
        // The circle is centred near (229.71, 4.76), at the top end of the dashed line. It is
        // filled with the background colour so it looks hollow over that line.
        path.addOval(Rect(226.14.dp.toPx(), 1.dp.toPx(), 233.28.dp.toPx(), 8.51.dp.toPx()))
        drawPath(path = path, color = backgroundColor)
        drawPath(path = path, color = strokeColor, style = Stroke(width = 1.2.dp.toPx()))
    }

}
