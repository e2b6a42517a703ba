/*
 * Draws a camera-scan overlay. It fills the canvas with backgroundColor, clears a rounded
 * rectangle inset by transparentRegionPadding, then strokes four corner brackets along that
 * rectangle's edges. Each bracket is a quarter-circle arc plus two straight lines. The composable
 * converts its Dp values to pixels once and hands them to two private DrawScope helpers, which
 * share the same padding and corner radius so the brackets line up with the hole. Padding is
 * resolved with LayoutDirection.Ltr, so start is taken as left and end as right.
 */
package com.fenletra.netbank.idv.ui.common.view

import android.graphics.Canvas
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun ScanScreenOverlay(
    modifier: Modifier,
    cornerRadius: Dp,
    borderLength: Dp,
    strokeWidth: Dp,
    transparentRegionPadding: PaddingValues,
    backgroundColor: Color,
    borderColor: Color,
) {
    // toPx here uses the DrawScope's density, so the pixel values follow the screen density.
    Canvas(modifier = modifier) {
        val cornerRadiusPx = cornerRadius.toPx()
        val borderLengthPx = borderLength.toPx()
        val strokeWidthPx = strokeWidth.toPx()
        transparentCutOut(
            transparentRegionPadding,
            cornerRadiusPx,
            backgroundColor,
        )
        // The borders are drawn after the cut-out layer has been restored. That keeps them on top
        // of the background fill rather than inside the cleared layer.
        drawBorders(
            borderColor,
            cornerRadiusPx,
            borderLengthPx,
            strokeWidthPx,
            transparentRegionPadding,
        )
    }
}

/**
 * Places one bracket at each padded corner. The arc sits in a 2r square touching that corner, and
 * each line runs from r to borderLength along an edge, so each visible line is borderLength minus
 * r long. Example: padding 16, r 8, borderLength 40 gives a top-left arc square at (16,16) of size
 * 16x16, a vertical line at x=16 from y=24 to 56, and a horizontal line at y=16 from x=24 to 56.
 */
private fun DrawScope.drawBorders(
    borderColor: Color,
    cornerRadiusPx: Float,
    borderLengthPx: Float,
    strokeWidthPx: Float,
    paddingValues: PaddingValues = PaddingValues(
        0.dp,
        0.dp,
    ),
) {
    val topPadding = paddingValues.calculateTopPadding()
    val bottomPadding = paddingValues.calculateBottomPadding()
    val leftPadding = paddingValues.calculateStartPadding(LayoutDirection.Ltr)
    val rightPadding = paddingValues.calculateEndPadding(LayoutDirection.Ltr)

    val totalWidth = this.size.width
    val totalHeight = this.size.height
    // The right and bottom arc squares are moved back by the full diameter so that their far side
    // touches the padded edge.
    val diameter = 2 * cornerRadiusPx

    val topLeftStart =
        Offset(
            x = leftPadding.toPx(),
            y = topPadding.toPx(),
        )

    drawCornerBorder(
        borderColor = borderColor,
        strokeWidth = strokeWidthPx,
        startAngle = TOP_LEFT_BORDER_START_ANGLE,
        cornerRadius = cornerRadiusPx,
        arcOffset = topLeftStart,
        verticalStartOffset =
            Offset(
                x = leftPadding.toPx(),
                y = topPadding.toPx() + cornerRadiusPx,
            ),
        verticalEndOffset =
            Offset(
                x = leftPadding.toPx(),
                y = topPadding.toPx() + borderLengthPx,
            ),
        horizontalStartOffset =
            Offset(
                x = leftPadding.toPx() + cornerRadiusPx,
                y = topPadding.toPx(),
            ),
        horizontalEndOffset =
            Offset(
                x = leftPadding.toPx() + borderLengthPx,
                y = topPadding.toPx(),
            ),
    )

    // Example: width 300, right padding 16, r 8 gives x = 300-16-16 = 268. The arc square then
    // spans 268..284, and 284 is the padded right edge.
    val topRightStart =
        Offset(
            x =
                totalWidth - diameter - rightPadding.toPx(),
            y = topPadding.toPx(),
        )

    // drawCornerBorder draws both offset pairs the same way, so the pair that carries the vertical
    // segment here (x fixed at width minus right padding) still yields a correct bracket.
    drawCornerBorder(
        borderColor = borderColor,
        strokeWidth = strokeWidthPx,
        startAngle = TOP_RIGHT_BORDER_START_ANGLE,
        cornerRadius = cornerRadiusPx,
        arcOffset = topRightStart,
        horizontalStartOffset =
            Offset(
                x =
                    totalWidth - rightPadding.toPx(),
                y = topPadding.toPx() + cornerRadiusPx,
            ),
        horizontalEndOffset =
            Offset(
                x =
                    totalWidth - rightPadding.toPx(),
                y = topPadding.toPx() + borderLengthPx,
            ),
        verticalStartOffset =
            Offset(
                x =
                    totalWidth - cornerRadiusPx - rightPadding.toPx(),
                y = topPadding.toPx(),
            ),
        verticalEndOffset =
            Offset(
                x =
                    totalWidth - borderLengthPx - rightPadding.toPx(),
                y = topPadding.toPx(),
            ),
    )

    // The bottom arc squares start 2r above the padded bottom edge, the same way the right ones
    // start 2r left of it.
    val bottomLeftStart =
        Offset(
            x = leftPadding.toPx(),
            y = totalHeight - diameter - bottomPadding.toPx(),
        )

    drawCornerBorder(
        borderColor = borderColor,
        strokeWidth = strokeWidthPx,
        startAngle = BOTTOM_LEFT_BORDER_START_ANGLE,
        cornerRadius = cornerRadiusPx,
        arcOffset = bottomLeftStart,
        verticalStartOffset =
            Offset(
                x = leftPadding.toPx() + cornerRadiusPx,
                y =
                    totalHeight - bottomPadding.toPx(),
            ),
        verticalEndOffset =
            Offset(
                x = leftPadding.toPx() + borderLengthPx,
                y =
                    totalHeight - bottomPadding.toPx(),
            ),
        horizontalStartOffset =
            Offset(
                x = leftPadding.toPx(),
                y =
                    totalHeight - borderLengthPx - bottomPadding.toPx(),
            ),
        horizontalEndOffset =
            Offset(
                x = leftPadding.toPx(),
                y =
                    totalHeight - cornerRadiusPx - bottomPadding.toPx(),
            ),
    )

    val bottomRightStart =
        Offset(
            x = totalWidth - diameter - rightPadding.toPx(),
            y = totalHeight - diameter - bottomPadding.toPx(),
        )

    drawCornerBorder(
        borderColor = borderColor,
        strokeWidth = strokeWidthPx,
        startAngle = BOTTOM_RIGHT_BORDER_START_ANGLE,
        cornerRadius = cornerRadiusPx,
        arcOffset = bottomRightStart,
        verticalStartOffset =
            Offset(
                x = totalWidth - rightPadding.toPx(),
                y =
                    totalHeight - borderLengthPx - bottomPadding.toPx(),
            ),
        verticalEndOffset =
            Offset(
                x = totalWidth - rightPadding.toPx(),
                y =
                    totalHeight - cornerRadiusPx - bottomPadding.toPx(),
            ),
        horizontalStartOffset =
            Offset(
                x =
                    totalWidth - borderLengthPx - rightPadding.toPx(),
                y = totalHeight - bottomPadding.toPx(),
            ),
        horizontalEndOffset =
            Offset(
                x =
                    totalWidth - cornerRadiusPx - rightPadding.toPx(),
                y = totalHeight - bottomPadding.toPx(),
            ),
    )
}

/**
 * Draws one bracket: a 90-degree arc plus two separate lines that all use the same color and
 * width. Compose measures arc angles in degrees from the 3 o'clock direction, going clockwise. A
 * start of 180 therefore curves from left to top, 270 from top to right, 0 from right to bottom
 * and 90 from bottom to left.
 */
private fun DrawScope.drawCornerBorder(
    borderColor: Color,
    strokeWidth: Float,
    startAngle: Float,
    cornerRadius: Float,
    arcOffset: Offset,
    verticalStartOffset: Offset,
    verticalEndOffset: Offset,
    horizontalStartOffset: Offset,
    horizontalEndOffset: Offset,
) {
    // Butt caps end each stroke exactly at its given points, so the lines meet the arc ends
    // without overshooting past them.
    val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Butt)
    val diameter = 2 * cornerRadius

    // With useCenter false only the curved stroke is drawn, not a pie wedge back to the centre.
    drawArc(
        color = borderColor,
        startAngle = startAngle,
        sweepAngle = SWEEP_ANGLE,
        useCenter = false,
        topLeft = arcOffset,
        size = Size(diameter, diameter),
        style = stroke,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = verticalStartOffset,
        end = verticalEndOffset,
        strokeWidth = strokeWidth,
        cap = StrokeCap.Butt,
    )

    drawLine(
        brush = SolidColor(borderColor),
        start = horizontalStartOffset,
        end = horizontalEndOffset,
        strokeWidth = strokeWidth,
        cap = StrokeCap.Butt,
    )
}

/**
 * Works in an offscreen layer. The background fill goes into the layer, and the rounded rectangle
 * is then erased from it with BlendMode.Clear. restoreToCount composites the result back, leaving
 * a transparent window.
 */
private fun DrawScope.transparentCutOut(
    paddingValues: PaddingValues,
    cornerRadiusPx: Float,
    backgroundColor: Color,
) {
    val width = this.size.width
    val height = this.size.height
    val leftPadding = paddingValues.calculateStartPadding(LayoutDirection.Ltr)
    val rightPadding = paddingValues.calculateEndPadding(LayoutDirection.Ltr)
    val topPadding = paddingValues.calculateTopPadding()
    val bottomPadding = paddingValues.calculateBottomPadding()

    // The native android Canvas provides the saveLayer and restoreToCount pair that brackets the
    // drawing below.
    val canvas: Canvas = this.drawContext.canvas.nativeCanvas

    // Draw into a separate layer so the cleared round rect punches a hole in the background only.
    val checkPoint =
        canvas.saveLayer(
            null,
            null,
        )

    this.drawRect(color = backgroundColor)

    // Clear sets the covered pixels to transparent whatever the source color is, so Color.Black
    // only fills a required argument.
    this.drawRoundRect(
        color = Color.Black,
        topLeft =
            Offset(
                leftPadding.toPx(),
                topPadding.toPx(),
            ),
        size =
            Size(
                width - leftPadding.toPx() - rightPadding.toPx(),
                height - topPadding.toPx() - bottomPadding.toPx(),
            ),
        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
        blendMode = BlendMode.Clear,
    )

    // The count returned by saveLayer pops exactly this layer and blends it onto the canvas below.
    canvas.restoreToCount(checkPoint)
}

private const val TOP_LEFT_BORDER_START_ANGLE = 180.0f
private const val BOTTOM_RIGHT_BORDER_START_ANGLE = 0.0f
private const val BOTTOM_LEFT_BORDER_START_ANGLE = 90.0f
private const val TOP_RIGHT_BORDER_START_ANGLE = 270.0f
/**
 * A 90-degree sweep makes each corner arc a quarter circle that joins that corner's two lines.
 */
private const val SWEEP_ANGLE = 90.0f
