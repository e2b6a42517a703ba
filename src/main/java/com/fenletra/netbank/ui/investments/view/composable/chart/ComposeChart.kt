/*
 * Draws an interactive line chart on a Canvas: a smoothed curve through the values, dashed
 * boundary lines with Min and Max labels, and a selection marker that follows taps and drags.
 * LineChart keeps the touch x position in state. On each draw pass, drawChartMinMax lays out the
 * labels and returns the top and bottom padding, draws the curve inside that clipped band, and
 * then the same band is inset again to draw the selection. Curve and selection both take their
 * pixel positions from calculateUnitsAndOffsets, so a point's x is its index times unitX and its y
 * rises from the band's bottom by (value minus min) times unitY. The selected index is reported to
 * the caller on every draw.
 */
package com.fenletra.netbank.ui.investments.view.composable.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import java.util.Locale

import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Shared default, so every call that omits configuration gets the same instance rather than a new
 * one.
 */
private val defaultConfiguration = Configuration()

/**
 * Fraction of the middle circle's pixel radius used for the innermost circle; drawCircles floors
 * the result to whole pixels.
 */
private const val SELECTION_POINT_INNER_RADIUS_FACTOR = 0.7f

/**
 * Alternating values give two peaks and two troughs, which exercises the smoothed segments between
 * them.
 */
@Previews
@Composable
private fun ComposeLineChartPreview() {
    FenletraTheme {
        LineChart(
            chartData = listOf(10f, 50f, 10f, 50f),
            selectionIndex = {},
        )
    }
}

/**
 * One value takes the single-point branch, where the selection marker sits at the centre of the
 * chart band.
 */
@Composable
private fun ComposeLineChartSingleDataPreview() {
    FenletraTheme {
        LineChart(
            chartData = listOf(10f),
            selectionIndex = {},
        )
    }
}

/**
 * With no values, the curve and selection draw nothing, and both labels show 0 because minOrNull
 * and maxOrNull fall back to 0f.
 */
@Composable
private fun ComposeLineChartNoDataPreview() {
    FenletraTheme {
        LineChart(
            chartData = emptyList(),
            selectionIndex = {},
        )
    }
}

/**
 * Renders the chart 228dp tall across the full width. A press or drag moves the selection to the
 * data point nearest in x. Ending or cancelling a drag sets the position to the canvas width,
 * which selects the last point and hides the vertical selection line. selectionIndex is called
 * from the draw phase, so it runs on every redraw, including with the last index while nothing has
 * been touched.
 */
@Composable
fun LineChart(
    chartData: List<Float>,
    scheme: ColorScheme = getDefaultColorScheme(),
    configuration: Configuration = defaultConfiguration,
    selectionIndex: (Int) -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()

    // Touch x in canvas pixels; null means there has been no touch yet, which selects the last
    // point without a vertical line.
    var point by remember {
        mutableStateOf<Float?>(null)
    }

    // Holds the data size seen last, so a change in length is caught on recomposition; a list of
    // the same length with different values keeps the selection.
    val pointCount = remember {
        mutableIntStateOf(chartData.size)
    }

    // Reset the selection when the number of data points changes.
    if (pointCount.intValue != chartData.size) {
        point = null
        pointCount.intValue = chartData.size
    }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(228.dp)
            .pointerInput(Unit) {
                // Drag end and cancel both park the position at the right edge, and
                // drawChartSelection treats x equal to size.width as having no selection line.
                detectDragGestures(
                    onDragEnd = { point = size.width.toFloat() },
                    onDragCancel = { point = size.width.toFloat() },
                    onDrag = { change, _ ->
                        point = change.position.x
                    },
                )
            }
            .pointerInput(Unit) {
                // onPress fires on touch down, so a tap moves the selection at once, and the
                // selection stays there after release.
                detectTapGestures(
                    onPress = { point = it.x },
                )
            },
    ) {
        // Draws the labels and dashed lines, then the curve inside the clipped band; each returned
        // padding is a label height plus 8dp.
        val (topInset, bottomInset) =
            drawChartMinMax(
                chartData = chartData,
                textMeasurer = textMeasurer,
                primaryColor = scheme.primaryColor,
                lineColor = scheme.trendPlainColor,
                configuration = configuration,
            ) {
                drawChartLines(
                    chartData = chartData,
                    brush = SolidColor(scheme.primaryColor),
                    configuration = configuration,
                )
            }

        // Applies the same band the curve was inset to, so the selection coordinates line up with
        // the curve; no clip is set here, so the circles may overlap the dashed lines.
        drawContext.transform.inset(
            left = 0f,
            top = topInset,
            right = 0f,
            bottom = bottomInset,
        )
        // The finally block restores the transform even if drawing the selection throws, so the
        // shared draw context is not left inset.
        try {
            drawChartSelection(
                chartData = chartData,
                point = point,
                lineColor = scheme.trendPlainColor,
                selectionIndex = selectionIndex,
                innerCircleColor = scheme.innerCircleColor,
                outerCircleColor = scheme.outerCircleColor,
                middleCircleColor = scheme.middleCircleColor,
                configuration = configuration,
            )
        } finally {
            drawContext.transform.inset(
                left = -0f,
                top = -topInset,
                right = -0f,
                bottom = -bottomInset,
            )
        }
    }
}

/**
 * Maps a touch x to the nearest data index and that point's position. For example, width 300 with
 * four values gives unitX 100: x 140 rounds 1.4 to index 1 with offsetX 100, while x 160 selects
 * index 2. A null point uses the width, so the last index. offsetY is measured upward and
 * drawCircles flips it. floats must not be empty, since coerceIn(0, -1) throws; drawChartSelection
 * returns early on empty data.
 */
private fun DrawScope.calculateOffsets(
    point: Float?,
    unitX: Float,
    floats: List<Float>,
    offsetData: List<Float>,
    unitY: Float,
): Triple<Int, Float, Float> {
    val x = point?.coerceIn(0f, size.width) ?: size.width
    val maybeIndex = (x / unitX).roundToInt().coerceIn(0, floats.lastIndex)
    // With one value, the marker goes to the band's centre in both axes rather than to index 0's
    // position at x 0.
    val offsetX = when (floats.size) {
        1 -> size.width / 2
        else -> (unitX * maybeIndex)
    }
    val offsetY = when (floats.size) {
        1 -> size.height / 2
        else -> (offsetData.getOrNull(maybeIndex) ?: 0f) * unitY
    }

    return Triple(maybeIndex, offsetX, offsetY)
}

/**
 * Uses the same scaling as drawChartLines, so with more than one value the marker lands on the
 * curve's data points.
 */
private fun DrawScope.calculateSelectionOffsets(
    floats: List<Float>,
    point: Float?,
): Triple<Int, Float, Float> {
    val (unitX, unitY, normalizedData) = calculateUnitsAndOffsets(floats)
    val (maybeIndex, offsetX, offsetY) = calculateOffsets(
        point = point,
        unitX = unitX,
        floats = floats,
        offsetData = normalizedData,
        unitY = unitY,
    )
    return Triple(maybeIndex, offsetX, offsetY)
}

/**
 * Scales data to the current size. unitX spreads the points across the full width, with the first
 * at 0 and the last at size.width. unitY maps the value range to the height, but a range below 1
 * is treated as 1, so data from 10 to 10.5 fills only half the height and equal values all sit at
 * the bottom. Example: [10, 50, 10, 50] at 300 by 200 gives unitX 100, unitY 5 and normalized [0,
 * 40, 0, 40].
 */
private fun DrawScope.calculateUnitsAndOffsets(
    floats: List<Float>,
): Triple<Float, Float, List<Float>> {
    val min = floats.minOrNull() ?: 0f
    val max = floats.maxOrNull() ?: 1f
    val unitX = size.width / (floats.size - 1).coerceAtLeast(1)
    val unitY = size.height / (max - min).coerceAtLeast(1f)
    val normalizedData = floats.map { it - min }
    return Triple(unitX, unitY, normalizedData)
}

private fun DrawScope.drawChartLines(
    chartData: List<Float>,
    brush: Brush,
    configuration: Configuration,
) {
    if (chartData.isEmpty()) return

    val (unitX, unitY, normalizedData) = calculateUnitsAndOffsets(chartData)
    // Screen y grows downward, so the scaled height is subtracted from size.height; the example
    // data maps to (0,200), (100,0), (200,200) and (300,0).
    val offsets = normalizedData.mapIndexed { index, it ->
        Offset(index * unitX, size.height - (it * unitY))
    }

    val start = normalizedData.first()
    val heightDiff = size.height - (start * unitY)
    val path = Path()

    // The path starts at the left edge at the height of the first value, which is the first real
    // point itself.
    val first = Offset(0f, heightDiff)
    path.moveTo(first.x, first.y)
    var prev = first

    // Each segment is a cubic whose two control points share the midpoint x and keep the start and
    // end y. This gives flat tangents at every data point and keeps each curve between its two
    // values. The first iteration curves from the start point to itself and adds no length.
    offsets.forEach { curr ->
        val p1 = Offset(prev.x + (curr.x - prev.x) / 2f, prev.y)
        val p2 = Offset(prev.x + (curr.x - prev.x) / 2f, curr.y)
        path.cubicTo(
            x1 = p1.x,
            y1 = p1.y,
            x2 = p2.x,
            y2 = p2.y,
            x3 = curr.x,
            y3 = curr.y,
        )
        prev = curr
    }

    // The stroke width comes from configuration in dp and is converted to pixels for the current
    // density.
    drawPath(
        path = path,
        brush = brush,
        style = Stroke(
            width = configuration.chartLineStrokeWidth.dp.toPx(),
        ),
    )
}

/**
 * Lays out the labels and boundary lines, then runs chartClip inside the band between them,
 * clipped so the curve cannot draw over the labels. The returned pair is the top and bottom
 * padding, which the caller reuses for the selection.
 */
private fun DrawScope.drawChartMinMax(
    chartData: List<Float>,
    textMeasurer: TextMeasurer,
    primaryColor: Color,
    lineColor: Color,
    configuration: Configuration,
    chartClip: DrawScope.() -> Unit,
): Pair<Float, Float> {
    // The dollar sign is literal text placed before a three-decimal number, formatted with the
    // default locale so the decimal separator follows the device; empty data shows 0.
    val minText = "Min: $%.3f".format(Locale.getDefault(), chartData.minOrNull() ?: 0f)
    val maxText = "Max: $%.3f".format(Locale.getDefault(), chartData.maxOrNull() ?: 0f)
    val min = textMeasurer.measure(minText, style = bodyStyle)
    val max = textMeasurer.measure(maxText, style = bodyStyle)
    // Each padding is its label's height plus 8dp, leaving room for the max label above the top
    // line and the min label below the bottom line.
    val bottomChartPadding = min.size.height.toFloat() + 8.dp.toPx()
    val topChartPadding = max.size.height.toFloat() + 8.dp.toPx()
    val bottom = size.height - bottomChartPadding

    drawMinMaxText(
        maxResult = max,
        minResult = min,
        primaryColor = primaryColor,
        bottomBoundary = bottom,
    )

    drawMinMaxLines(
        lineColor = lineColor,
        topBoundary = topChartPadding,
        bottomBoundary = bottom,
        configuration = configuration,
    )

    clipRect(
        left = 0f,
        top = topChartPadding,
        right = size.width,
        bottom = bottom,
    ) {
        // The inset makes the band's top-left corner the origin and the band's size the block's
        // size, so chartClip draws as if the band were the whole canvas.
        inset(
            left = 0f,
            top = topChartPadding,
            right = 0f,
            bottom = bottomChartPadding,
            block = chartClip,
        )
    }

    return topChartPadding to bottomChartPadding
}

private fun DrawScope.drawChartSelection(
    chartData: List<Float>,
    point: Float?,
    lineColor: Color,
    selectionIndex: (Int) -> Unit,
    innerCircleColor: Color,
    outerCircleColor: Color,
    middleCircleColor: Color,
    configuration: Configuration,
) {
    if (chartData.isEmpty()) return

    val (maybeIndex, offsetX, offsetY) = calculateSelectionOffsets(
        floats = chartData,
        point = point,
    )

    // False only when the position sits exactly at the right edge, where drag end and cancel put
    // it; with the null check, the vertical line shows only for a position set elsewhere.
    val last = point != size.width
    if (point != null && last) {
        drawLine(
            color = lineColor,
            start = Offset(x = offsetX, y = 0f),
            end = Offset(x = offsetX, y = size.height),
            strokeWidth = configuration.selectionLineStrokeWidth.dp.toPx(),
        )
    }

    // The circles are drawn whenever there is data, including before any touch, when they mark the
    // last point.
    drawCircles(
        outerCircleColor = outerCircleColor,
        configuration = configuration,
        offsetX = offsetX,
        offsetY = offsetY,
        middleCircleColor = middleCircleColor,
        innerCircleColor = innerCircleColor,
    )

    // Runs on every draw pass, so the callback receives the same index repeatedly across redraws.
    selectionIndex(maybeIndex)
}

/**
 * Draws three concentric circles, largest first, so each smaller one paints over the one before.
 * The upward offsetY is flipped into screen y. The innermost radius is the middle radius times
 * 0.7, rounded down; for example, 10px gives 7px.
 */
private fun DrawScope.drawCircles(
    outerCircleColor: Color,
    configuration: Configuration,
    offsetX: Float,
    offsetY: Float,
    middleCircleColor: Color,
    innerCircleColor: Color,
) {
    drawCircle(
        color = outerCircleColor,
        radius = configuration.selectionPointOuterRadius.dp.toPx(),
        center = Offset(
            x = offsetX,
            y = size.height - offsetY,
        ),
    )

    drawCircle(
        color = middleCircleColor,
        radius = configuration.selectionPointInnerRadius.dp.toPx(),
        center = Offset(
            x = offsetX,
            y = size.height - offsetY,
        ),
    )

    drawCircle(
        color = innerCircleColor,
        radius = floor(
            configuration.selectionPointInnerRadius.dp.toPx() * SELECTION_POINT_INNER_RADIUS_FACTOR,
        ),
        center = Offset(
            x = offsetX,
            y = size.height - offsetY,
        ),
    )
}

private fun DrawScope.drawMinMaxLines(
    lineColor: Color,
    topBoundary: Float,
    bottomBoundary: Float,
    configuration: Configuration,
) {
    drawLine(
        color = lineColor,
        start = Offset(x = 0f, y = topBoundary),
        end = Offset(x = size.width, y = topBoundary),
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                configuration.dashInterval,
                configuration.dashInterval,
            ),
            phase = 0f,
        ),
    )

    drawLine(
        color = lineColor,
        start = Offset(x = 0f, y = bottomBoundary),
        end = Offset(x = size.width, y = bottomBoundary),
        strokeWidth = 2.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                configuration.dashInterval,
                configuration.dashInterval,
            ),
            phase = 0f,
        ),
    )
}

/**
 * Both labels are right-aligned. The max label sits at the very top, and the min label starts 8dp
 * below the bottom line, matching the padding computed in drawChartMinMax.
 */
private fun DrawScope.drawMinMaxText(
    maxResult: TextLayoutResult,
    minResult: TextLayoutResult,
    primaryColor: Color,
    bottomBoundary: Float,
) {
    drawText(
        textLayoutResult = maxResult,
        color = primaryColor,
        topLeft = Offset(
            x = size.width - maxResult.size.width,
            y = 0f,
        ),
    )

    drawText(
        textLayoutResult = minResult,
        color = primaryColor,
        topLeft = Offset(
            x = size.width - minResult.size.width,
            y = bottomBoundary + 8.dp.toPx(),
        ),
    )
}

/**
 * Reads LumenTheme colors, so it has to run in composition, which is where LineChart evaluates its
 * default scheme argument.
 */
@Composable
private fun getDefaultColorScheme(): ColorScheme {
    return ColorScheme(
        innerCircleColor = LumenTheme.colors.borderDefault,
        middleCircleColor = LumenTheme.colors.chartTrackPrimary,
        outerCircleColor = LumenTheme.colors.chartAccentTertiary,
        trendPlainColor = LumenTheme.colors.chartAccentSecondary,
        primaryColor = LumenTheme.colors.chartCap,
        primaryTrackColor = LumenTheme.colors.chartTrackPrimary,
        trendUpColor = LumenTheme.colors.successBase,
        trendDownColor = LumenTheme.colors.criticalBase,
    )
}
