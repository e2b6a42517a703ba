/*
 * Draws a line graph on a Compose Canvas with a draggable scrubber, and keeps the selected point
 * in sync with touch and TalkBack. PlotArea holds the shared state (scrubber x, segment width,
 * nearest index, touch-released flag). Each draw pass recomputes the segment width and maps data
 * points to pixel MarkPoints through lineMark and getMappingPointsToGraph, which also draws the
 * line. Horizontal drags go through onDragGesture, which updates that state and reports the
 * selected index and point. Grid lines, scrubber and intersection point are then drawn from the
 * same MarkPoints.
 */
package com.fenletra.savings.moneyplan.ui.view.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineGraphData
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineStyle
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineType
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.graph.model.getDrawStyleForPath
import com.fenletra.savings.moneyplan.ui.view.graph.model.getMinMax
import com.fenletra.savings.moneyplan.ui.view.graph.model.getXMinMax
import com.fenletra.savings.moneyplan.ui.view.graph.model.getYMinMax
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The drag handlers and AccessibilityHighlighter read the segment width written by the draw pass,
 * so gestures only map correctly after at least one frame has been drawn.
 */
@Composable
public fun PlotArea(
    modifier: Modifier,
    xStartOffset: Float = 0F,
    xEndOffset: Float,
    yStartOffset: Float,
    yEndOffset: Dp,
    graphData: LineGraphData,
    onSegmentSelect: (Int, Point) -> Unit = { _, _ -> },
    trackGraphFirstInteraction: () -> Unit
) {
    val density = LocalDensity.current

    // Defining the default position of the scrubber at the end of graph.
    var scrubberPosX = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // This is written inside the Canvas draw block on every frame and read later by onDragGesture
    // to turn a touch x into a segment index.
    val xAxisSegmentWidth = remember { mutableFloatStateOf(0F) }
    // This is empty during composition and is replaced with the mapped pixel points on each draw
    // pass; the drag handlers read the replaced list.
    var markPoints: List<MarkPoint> = mutableListOf()
    // Because markPoints is still empty here, this starts at -1, which shouldAnnounceAccessibility
    // treats as no selection yet.
    val nearSegment = remember(markPoints) { mutableIntStateOf(markPoints.size - 1) }
    // This is true when no finger is down; onDragGesture sets it false while dragging and true on
    // drag end.
    val isTouchReleased = remember { mutableStateOf(true) }
    val fireAnalytics = remember { mutableStateOf(false) }
    // Keeps the long-running gesture coroutine calling the latest callback without restarting
    // pointerInput.
    val currentOnSegmentSelect = rememberUpdatedState(onSegmentSelect)

    val context = LocalContext.current
    val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(context)

    // Announces only after the finger is lifted, so TalkBack is not flooded while dragging.
    if (shouldAnnounceAccessibility(isTalkbackEnabled, isTouchReleased.value, nearSegment.intValue)) {
        val accessibilityText = graphData.points[nearSegment.intValue].contentDescription
        val view = LocalView.current
        // Keyed on the index and its text, so each point is announced once per change, not on
        // every recomposition.
        LaunchedEffect(nearSegment.intValue, accessibilityText) {
            view.announceForAccessibility(accessibilityText)
        }
    }

    if (graphData.accessibilityHighlight != null && isTalkbackEnabled) {
        AccessibilityHighlighter(
            modifier,
            graphData.accessibilityHighlight.highlighterWidth,
            xAxisSegmentWidth.floatValue,
            xStartOffset,
            graphData.points,
            graphData.accessibilityHighlight.noOfAccessibilityPoints
        )
    }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(graphData, xStartOffset, isTalkbackEnabled) {
                // The flag is remembered and never reset, so the LaunchedEffect below fires
                // trackGraphFirstInteraction at most once, even if pointerInput restarts on a key
                // change.
                if (!fireAnalytics.value) {
                    fireAnalytics.value = true
                }
                detectHorizontalDragGestures(
                    onDragEnd = {
                        onDragGesture(
                            isTalkbackEnabled, markPoints, graphData,
                            xStartOffset, currentOnSegmentSelect.value, scrubberPosX,
                            isTouchReleased, xAxisSegmentWidth, nearSegment, isDragEnd = true
                        )
                    },
                    onHorizontalDrag = { change, _ ->
                        onDragGesture(
                            isTalkbackEnabled, markPoints, graphData,
                            xStartOffset, currentOnSegmentSelect.value, scrubberPosX,
                            isTouchReleased, xAxisSegmentWidth, nearSegment, touchX = change.position.x
                        )
                    }
                )
            }
    ) {

        // This is the pixel height left for the line after removing the bottom axis area
        // (yEndOffset) and the top inset (yStartOffset).
        val graphHeight: Float = size.height - yEndOffset.toPx() - yStartOffset
        val xAxisOffset = graphData.xAxisData.axisOffset
        // This counts x steps as the span of stepPoints, so points at x 0..9 give 9 segments.
        val xAxisSteps = graphData.xAxisData.stepPoints.getXMinMax().let { (min, max) ->
            max - min
        }
        xAxisSegmentWidth.floatValue = getXAxisSegmentWidth(xEndOffset, xAxisOffset, xAxisSteps)

        // Draw Mark and fetch specs
        markPoints = lineMark(
            this,
            graphData,
            graphHeight,
            xAxisSegmentWidth.floatValue,
            xStartOffset,
            yStartOffset,
            density
        )

        // Draw horizontal grid lines.
        graphData.gridLineData?.let { gridLineData ->
            if (gridLineData.enableHorizontalLines)
                // Drawn after the line, so grid lines paint over it; the scrubber and intersection
                // point come later and paint on top of both.
                gridLineData.drawHorizontalLines.invoke(
                    this,
                    graphHeight,
                    xStartOffset,
                    yStartOffset,
                    size.width,
                    xEndOffset
                )
        }

        // Draw the scrubber at its current position.
        graphData.scrubber?.let {
            // The last argument is true only when TalkBack is on and no drag is in progress.
            it.draw?.invoke(
                this,
                scrubberPosX.floatValue,
                markPoints,
                yEndOffset.toPx(),
                isTouchReleased.value,
                density,
                isTalkbackEnabled && isTouchReleased.value
            )
        }

        graphData.intersectionPoint?.draw?.invoke(this, scrubberPosX.floatValue, markPoints)
    }

    // Runs when fireAnalytics flips to true; the initial false launch does nothing.
    LaunchedEffect(fireAnalytics.value) {
        if (fireAnalytics.value)
            trackGraphFirstInteraction.invoke()
    }
}

/**
 * During a drag the scrubber follows the finger. On drag end without TalkBack it snaps to the last
 * point; with TalkBack it stays where the finger left it. In every case the index is clamped and
 * passed to onSegmentSelect.
 */
private fun onDragGesture(
    isTalkbackEnabled: Boolean,
    markPoints: List<MarkPoint>,
    graphData: LineGraphData,
    xStartOffset: Float,
    onSegmentSelect: (Int, Point) -> Unit,
    scrubberPosX: MutableFloatState,
    isTouchReleased: MutableState<Boolean>,
    xAxisSegmentWidth: MutableFloatState,
    nearSegment: MutableIntState,
    touchX: Float = scrubberPosX.floatValue,
    isDragEnd: Boolean = false
) {
    // On drag end touchX defaults to the current scrubber x, so the TalkBack branch keeps the
    // scrubber in place.
    isTouchReleased.value = isDragEnd
    if (isDragEnd && !isTalkbackEnabled) {
        // This throws if no draw pass has filled markPoints yet, because last() on an empty list
        // fails.
        scrubberPosX.floatValue = markPoints.last().position.x
        nearSegment.intValue = graphData.points.size - 1
    } else {
        scrubberPosX.floatValue = touchX
        // Example: xStartOffset 40, segment width 100, touch at 265 gives 2.25, which rounds to
        // index 2.
        nearSegment.intValue = ((touchX - xStartOffset) / xAxisSegmentWidth.floatValue).roundToInt()
    }
    // Clamps touches past either end, for example -0.3 rounds to 0 and 12 becomes size-1 for 10
    // points, so points[] is always indexed in range.
    nearSegment.intValue = nearSegment.intValue.coerceIn(0, graphData.points.size - 1)
    onSegmentSelect(nearSegment.intValue, graphData.points[nearSegment.intValue])
}

/**
 * Converts data units to pixels and keeps each point's list index in its MarkPoint.
 */
private fun getMappingPointsToGraph(
    lineChartPoints: List<Point>,
    xStepSize: Float,
    xStartOffset: Float,
    markAreaHeight: Float,
    yStartOffset: Float,
    yMin: Float,
    yStepSize: Float
) = lineChartPoints.mapIndexed { i, point ->
    val x = point.x * xStepSize + xStartOffset
    // The y axis is inverted: yMin lands at the bottom (markAreaHeight + yStartOffset) and higher
    // values move up. Example: height 200, yStartOffset 20, yMin 0, step 2, y 25 gives 220 - 50 =
    // 170.
    val y = markAreaHeight + yStartOffset - (point.y - yMin) * yStepSize
    MarkPoint(i, Offset(x, y))
}

/**
 * Float.MAX_VALUE is the scrubber's initial marker for the last point. Otherwise the mark nearest
 * in x is chosen, and minBy keeps the first of equal distances. An empty list throws.
 */
fun List<MarkPoint>.getMarkPositionFrom(xPos: Float): Offset {
    return if (xPos == Float.MAX_VALUE) last().position else {
        this.minBy { mark -> abs(xPos - mark.position.x) }.position
    }
}

/**
 * Example: width 1000, xEndOffset 40, axisOffset 30px on each side, and 9 segments gives (1000 -
 * 40 - 60) / 9 = 100. With zero segments the float division gives Infinity or NaN.
 */
fun DrawScope.getXAxisSegmentWidth(
    xEndOffset: Float,
    axisOffset: Dp,
    totalSegments: Float
): Float = (size.width - xEndOffset - axisOffset.toPx() * 2) / totalSegments

private fun lineMark(
    drawScope: DrawScope,
    graphData: LineGraphData,
    markAreaHeight: Float,
    xAxisSegmentWidth: Float,
    xStartOffset: Float,
    yStartOffset: Float,
    density: androidx.compose.ui.unit.Density
): List<MarkPoint> {
    // Grid y points set the vertical range when they exist, so the line scales to the grid rather
    // than to its own min and max.
    val (yMin, yMax) = graphData.gridLineData?.gridYPoints?.getMinMax() ?: graphData.points.getYMinMax()
    // Example: height 200 over a range of 0..100 gives 2 px per unit.
    val yStepSize = markAreaHeight / (yMax - yMin)
    val coordinatePointsToDraw = getMappingPointsToGraph(
        graphData.points, xAxisSegmentWidth, xStartOffset, markAreaHeight,
        yStartOffset, yMin, yStepSize
    )
    drawLines(drawScope, coordinatePointsToDraw, graphData.lineStyle, density)

    return coordinatePointsToDraw
}

private fun drawLines(
    drawScope: DrawScope, pointsData: List<MarkPoint>,
    lineStyle: LineStyle, density: androidx.compose.ui.unit.Density
): Path {
    val fillPath = Path()
    // first() throws on an empty list, so at least one point is required.
    fillPath.moveTo(pointsData.first().position.x, pointsData.first().position.y)
    for (i in pointsData.indices) {
        if (lineStyle.lineType is LineType.Straight) {
            fillPath.lineTo(pointsData[i].position.x, pointsData[i].position.y)
        } else {
            // Only LineType.Straight is drawn; any other line type stops drawing with an
            // exception.
            throw IllegalStateException("Unsupported line style")
        }
    }
    drawScope.drawPath(
        fillPath,
        lineStyle.color,
        style = lineStyle.getDrawStyleForPath(density),
        colorFilter = lineStyle.colorFilter,
        blendMode = lineStyle.blendMode
    )
    // lineMark ignores the returned path; the line is already drawn on drawScope.
    return fillPath
}

/**
 * nearSegment is -1 until a gesture sets a real index.
 */
private fun shouldAnnounceAccessibility(
    isTalkbackEnabled: Boolean,
    isTouchReleased: Boolean,
    nearSegment: Int
) = isTalkbackEnabled && isTouchReleased && nearSegment != -1
