/*
 * Turns a list of data points into per-item line-graph segments: mapGraphData attaches shared
 * min/max bounds and neighbour values to each item, buildGraphPoints turns one item's value and
 * its neighbours into three pixel offsets, and buildPath, buildFilledPath and buildPathEffect turn
 * those offsets into a line, a closed area below it and a dotted stroke. Each item draws only its
 * own slice of the curve, ending at the midpoints towards its neighbours, so adjacent slices join
 * into one line. The remaining members supply theme-based config, the selected-point indicator,
 * and trend icon and percentage-label details.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StampedPathEffectStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlin.math.absoluteValue
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

internal object DataFlowLineGraphUtils {
    /**
     * Maps a value to a pixel y, inverted so larger values sit higher: with height 100, min 0 and
     * max 50, a value of 25 gives 100 - 0.5 * 100 = 50. A null value gives null.
     */
    private fun calculateYValue(
        viewMaxHeightPx: Float,
        minValue: Double,
        maxValue: Double,
        value: Double?
    ): Float? {
        return value?.let {
            // The min() only caps values below minValue at the bottom edge; values above maxValue
            // still come out negative.
            min(
                if (minValue == maxValue) {
                    // A flat range would divide by zero, so every value is placed at mid-height
                    // instead.
                    viewMaxHeightPx / 2
                } else {
                    viewMaxHeightPx - (((it - minValue) / (maxValue - minValue)) * viewMaxHeightPx)
                }.toFloat(),
                viewMaxHeightPx
            )
        }
    }

    /**
     * Closes the line segments into a polygon that drops vertically to the baseline at height,
     * giving the area under the curve for this item's slice.
     */
    fun buildFilledPath(
        points: Triple<Offset?, Offset, Offset?>,
        height: Float
    ): Path {
        val (prev, curr, next) = points

        return Path().apply {
            when {
                prev != null && next != null -> {
                    moveTo(prev.x, prev.y)
                    lineTo(curr.x, curr.y)
                    lineTo(next.x, next.y)

                    lineTo(next.x, height)
                    lineTo(prev.x, height)
                }

                prev != null -> {
                    moveTo(prev.x, prev.y)
                    lineTo(curr.x, curr.y)

                    lineTo(curr.x, height)
                    lineTo(prev.x, height)
                }

                next != null -> {
                    moveTo(curr.x, curr.y)
                    lineTo(next.x, next.y)

                    lineTo(next.x, height)
                    lineTo(curr.x, height)
                }

                else -> {
                    moveTo(curr.x, curr.y)

                    lineTo(curr.x, height)
                    lineTo(curr.x, height)
                }
            }

            close()
        }
    }

    /**
     * Generate the collection of points that need to be drawn along the graph.
     *
     * Takes in chart dimensions, value ranges and the y position offset to generate a collection
     * containing space separated points along the chart as well as the tangential positions
     * required to create a line to the point before and after.
     *
     * Each element in the collection represents a point to be drawn
     * that consists of three point positions:
     *
     * first: tangential position to the closest point before.
     * second: the position of the point/
     * third: tangential position to the closest point after.
     */
    @Composable
    fun buildGraphPoints(
        chartWidth: Dp,
        chartHeight: Dp,
        minYValue: Double,
        maxYValue: Double,
        prevToPrevY: Double?,
        prevY: Double,
        nextY: Double?,
        paddingHorizontal: Float,
        paddingTop: Float
    ): Triple<Offset?, Offset, Offset?> {
        // The composable Dp.toPx below reads the current density, which is why this function must
        // be @Composable.
        val chartWidthPx = chartWidth.toPx()
        val chartHeightPx = (chartHeight.toPx() - paddingHorizontal - paddingTop)
        val (prevToPrevYHeight, prevYHeight, nextYHeight) = calculateYValues(
            viewMaxHeightPx = chartHeightPx,
            minValue = minYValue,
            maxValue = maxYValue,
            prevToPrevY = prevToPrevY,
            prevY = prevY,
            nextY = nextY,
        )

        // The item's own point sits at the horizontal centre of its slot.
        val spacing = chartWidthPx / 2

        val prevPoint = Offset(
            x = spacing,
            y = paddingTop + prevYHeight
        )

        // Ensure prevPrevPoint is out of sight to the left so this is always ties.
        val prevPrevPoint = prevToPrevYHeight?.let {
            // Midpoint yHeight is used to ensure this overlaps with the prevPoint.
            val midPointY = paddingTop + (it + prevYHeight) / 2

            // Origin X will always be zero so there's no need to subtract from width.
            val slope = (midPointY - prevPoint.y) * -1 / (0 - prevPoint.x)

            Offset(
                x = -1f,
                y = midPointY + slope,
            )
        }

        // Mirrors the left-hand case: the line heads for the midpoint at the right edge and is
        // extended one pixel beyond it, so it meets the neighbouring slice's line.
        val nextPrevPoint = nextYHeight?.let {
            val midPointY = paddingTop + (it + prevYHeight) / 2

            // Ensure that this point is just out of range so it can give the illusion of infinite
            // space, but it doesn't extend the line past this point.
            val slope = (midPointY - prevPoint.y) * 1 / (chartWidthPx - prevPoint.x)

            Offset(
                x = chartWidthPx + 1f,
                y = midPointY + slope,
            )
        }

        return Triple(
            prevPrevPoint,
            prevPoint,
            nextPrevPoint
        )
    }


    /**
     * Combines the item dimensions from config with theme colours and sizes for the historic line.
     */
    @Composable
    fun buildHistoricDataGraphConfig(config: DataFlowLineGraphConfig): HistoricDataGraphConfig {
        return HistoricDataGraphConfig(
            lineColor = HoneycombTheme.colors.dividerAlt,
            lineStrokeWidth = HoneycombTheme.dimensions.spacing0_5x,
            itemViewHeight = config.itemViewHeight,
            itemViewWidth = config.itemViewWidth,
            dotRadius = HoneycombTheme.dimensions.sizing2,
            dotSpacing = HoneycombTheme.dimensions.sizing16,
            backgroundColor = HoneycombTheme.colors.placeholderHighlightSecondary,
        )
    }

    /**
     * Sets the colour and a shadow on the underlying framework paint. The shadow uses the blur
     * radius from the shadow dimension, pushed down by half that radius.
     */
    fun buildIndicatorPaint(context: Context) =
        Paint().apply {
            val shadowBlurRadius = context.resources.getDimension(R.dimen.shadow3)
            val shadowColour = ContextCompat.getColor(context, AppResources.color.lineChartIndicatorShadow)
            val colour = ContextCompat.getColor(
                context,
                AppResources.color.lineChartIndicatorSelectedSecondary
            )

            this.asFrameworkPaint().apply {
                setColor(colour)
                setShadowLayer(
                    shadowBlurRadius,
                    0f,
                    shadowBlurRadius / 2,
                    shadowColour
                )
            }
        }

    /**
     * Without a previous point the path starts at the item's own point; without a next point it
     * stops there.
     */
    fun buildPath(
        points: Triple<Offset?, Offset, Offset?>,
    ) = Path().apply {
        points.first?.let { prevIndex ->
            moveTo(prevIndex.x, prevIndex.y)
            lineTo(points.second.x, points.second.y)
        } ?: run {
            moveTo(points.second.x, points.second.y)
        }

        points.third?.let { nextIndex ->
            lineTo(nextIndex.x, nextIndex.y)
        }
    }

    fun buildPathEffect(
        points: Triple<Offset?, Offset, Offset?>,
        dotRadius: Float,
        dotSpacing: Float
    ): PathEffect {
        // The stamp spacing is based on the combined length of both segments, so the dots run
        // evenly across the whole slice and not separately for each half.
        return points.let { (prev, curr, next) ->
            var total = 0f

            prev?.also {
                total += hypot(
                    x = (curr.x - it.x),
                    y = (curr.y - it.y)
                )
            }

            next?.also {
                total += hypot(
                    x = (it.x - curr.x),
                    y = (it.y - curr.y)
                )
            }

            this@DataFlowLineGraphUtils.run {
                // Round to the closest integer, halves going to the even one.
                // This ensures that the dots are always evenly distributed.
                // This is important because the calculated distance can
                // include halves and should be rounded to the nearest:
                // 0.5 -> 0 | 1.5 -> 2 | 2.5 -> 2 | 3.5 -> 4
                val totalDots = round(total / dotSpacing)
                // Spacing is stretched so a whole number of dots fits the segment: a length of 100
                // with dotSpacing 30 gives round(3.33) = 3 dots advancing 33.3 each.
                val spacing = total / totalDots
                // The stamp is a circle of radius dotRadius, centred at dotRadius / 2 in the
                // stamp's own coordinates.
                val path = Path().apply {
                    addOval(
                        Rect(
                            center = Offset(dotRadius / 2, dotRadius / 2),
                            radius = dotRadius
                        )
                    )
                }

                // Morph bends each stamp to follow the path's curvature, and phase 0 puts the
                // first dot at the start of the path.
                PathEffect.stampedPathEffect(
                    shape = path,
                    advance = spacing,
                    phase = 0f,
                    style = StampedPathEffectStyle.Morph
                )
            }
        }
    }

    /**
     * Each height is cached by remember, keyed on the bounds and its own value, so it is
     * recomputed only when one of those inputs changes.
     */
    @Composable
    fun calculateYValues(
        viewMaxHeightPx: Float,
        minValue: Double,
        maxValue: Double,
        prevToPrevY: Double?,
        prevY: Double,
        nextY: Double?,
    ): Triple<Float?, Float, Float?> {
        val prevToPrevYHeight = remember(
            viewMaxHeightPx,
            minValue,
            maxValue,
            prevToPrevY,
        ) {
            calculateYValue(
                viewMaxHeightPx = viewMaxHeightPx,
                minValue = minValue,
                maxValue = maxValue,
                value = prevToPrevY,
            )
        }
        val prevYHeight = remember(
            viewMaxHeightPx,
            minValue,
            maxValue,
            prevY,
        ) {
            // The value prevY is non-null, so calculateYValue returns a number here; the elvis
            // only narrows the type to Float.
            calculateYValue(
                viewMaxHeightPx = viewMaxHeightPx,
                minValue = minValue,
                maxValue = maxValue,
                value = prevY,
            ) ?: 0f
        }
        val nextYHeight = remember(
            viewMaxHeightPx,
            minValue,
            maxValue,
            nextY,
        ) {
            calculateYValue(
                viewMaxHeightPx = viewMaxHeightPx,
                minValue = minValue,
                maxValue = maxValue,
                value = nextY,
            )
        }
        return Triple(prevToPrevYHeight, prevYHeight, nextYHeight)
    }

    /**
     * getDimension returns pixel sizes, so both radii are already in pixels despite their names.
     */
    fun DrawScope.drawLineIndicator(
        point: Offset,
        paint: Paint,
        context: Context
    ) {
        val size1Dp = context.resources.getDimension(
            AppResources.dimen.lineChartIndicatorSelectedInnerRadius
        )
        val size2Dp = context.resources.getDimension(
            AppResources.dimen.lineChartIndicatorSelectedOuterRadius
        )
        val fillColor = ContextCompat.getColor(
            context,
            AppResources.color.lineChartIndicatorSelectedPrimary
        )

        // The outer circle is drawn through the canvas so the paint's framework shadow layer
        // applies. The inner filled circle is drawn afterwards so it sits on top of it.
        drawContext.canvas.drawCircle(point, size2Dp, paint)
        drawCircle(Color(fillColor), size1Dp, point)
    }

    @Composable
    fun getValueChangePercentageImageDetails(
        valueChangeTrend: ValueChangeTrend
    ): Pair<Int, ColorFilter?> {
        // Only NO_CHANGE is tinted; the up and down icons keep their own colours.
        return when (valueChangeTrend) {
            ValueChangeTrend.UP -> R.drawable.icon_trend_up16 to null
            ValueChangeTrend.DOWN -> R.drawable.icon_trend_down16 to null
            ValueChangeTrend.NO_CHANGE -> R.drawable.icon_trend_none_16 to ColorFilter.tint(
                HoneycombTheme.colors.iconAlt
            )
        }
    }

    @Composable
    fun getValueChangePercentageLabel(valueChangePercentage: Double): String {
        // Magnitudes above 200 show the cap label; exactly ±200 still shows the number.
        return if (valueChangePercentage > 200 || valueChangePercentage < -200) {
            stringResource(AppResources.string.percentage_cap_limit)
        } else {
            // The sign is dropped and rounding goes to the nearest even on ties: -12.6 gives 13
            // and -2.5 gives 2.
            val percentageValue = round(valueChangePercentage.absoluteValue).toInt()
            stringResource(AppResources.string.cash_trend_percentage, percentageValue)
        }
    }

    /**
     * [values] are converted into [DataFlowLineGraphData] which are easier to work with when
     * drawing the chart.
     */
    fun mapGraphData(values: List<DataFlowData>): List<Pair<DataFlowData, DataFlowLineGraphData>> {
        // For an empty list both bounds fall back to 0.0, so calculateYValue later places every
        // point at mid-height.
        val minBankingCustomerValue = values.minByOrNull { it.value }?.value ?: 0.0
        val maxBankingCustomerValue = values.maxByOrNull { it.value }?.value ?: 0.0

        // Historic values share the scale with current values, so both lines are drawn against the
        // same bounds.
        val historicValues = values.mapNotNull { it.historicValue }

        // With no historic values these default to 0.0, which still feeds min/max. For example,
        // current values of 5 to 10 with no historic data give a range of 0 to 10.
        val minHistoricValue = historicValues.minOrNull() ?: 0.0
        val maxHistoricValue = historicValues.maxOrNull() ?: 0.0

        val minYValue = min(minBankingCustomerValue, minHistoricValue)
        val maxYValue = max(maxBankingCustomerValue, maxHistoricValue)

        return values.mapIndexed { index, item ->
            val label = item.label
            val valueChangePercentage = item.valueChangePercentage
            val valueChangeTrend = item.valueChangeTrend
            val selected = item.selected
            val value = item.value

            // The neighbour values are null at the list ends, which later leads buildGraphPoints
            // to leave out that side's offset.
            item to DataFlowLineGraphData(
                isSelected = selected,
                label = label,
                currentValue = value,
                previousValue = values.getOrNull(index - 1)?.value,
                nextValue = values.getOrNull(index + 1)?.value,
                valueChangePercentage = valueChangePercentage,
                valueChangeTrend = valueChangeTrend,
                maxValue = maxYValue,
                minValue = minYValue,
                historicCurrentValue = item.historicValue,
                historicPreviousValue = values.getOrNull(index - 1)?.historicValue,
                historicNextValue = values.getOrNull(index + 1)?.historicValue,
                position = item.position,
                contentDescription = item.contentDescription
            )
        }
    }

    /**
     * Both conversions read LocalDensity.current, so they can only be called from composition.
     */
    @Composable
    fun TextUnit.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

    @Composable
    fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }
}
