/*
 * Draws a horizontally scrolling line graph in which each DataFlowData becomes one fixed-width,
 * clickable column holding its own line segment, an optional historic line behind it, and a month
 * label. DataFlowLineGraph maps the values once per list into pairs of source item and per-column
 * draw data, then hands each pair to DataFlowLineGraphDataView. That view stacks the drawn
 * segment, the change label for the selected column, and the label text. DataFlowGraphView turns
 * the column's values into points and draws them in a drawWithCache block.
 */
package com.fenletra.businessinsights.ui.view.dataflowlinegraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Line graph of [values], one fixed-width column per value, with the historic values as a dotted
 * line behind the current ones. Tapping a column reports its value through [onItemSelected].
 * (Written from its callers, the cash flow details graph tile and the graph's utils.)
 */
@Composable
fun DataFlowLineGraph(
    dataFlowLineGraphConfig: DataFlowLineGraphConfig,
    values: List<DataFlowData>,
    onItemSelected: (DataFlowData) -> Unit,
) {
    // The mapping is remembered against values, so it runs again only when a list that is not
    // equal to the previous one arrives, not on every recomposition.
    val graphData = remember(values) { DataFlowLineGraphUtils.mapGraphData(values) }
    val historicDataGraphConfig = DataFlowLineGraphUtils.buildHistoricDataGraphConfig(dataFlowLineGraphConfig)
    // Room under the line, and room above it for the selected value's change label.
    val paddingHorizontal = DataFlowLineGraphUtils.run { HoneycombTheme.dimensions.spacing2x.toPx() }
    // This matches the height of ValueChangeLabel: its Row's vertical padding of spacing0_5x
    // twice, plus one 14.sp line of text. For example, at 4px per spacing0_5x and 28px for 14.sp,
    // this gives 36px.
    val paddingTop = DataFlowLineGraphUtils.run {
        2 * HoneycombTheme.dimensions.spacing0_5x.toPx() + 14.sp.toDp().toPx()
    }

    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        // Each column's click reports data.first, the original DataFlowData, rather than the
        // derived draw data.
        graphData.forEach { data ->
            DataFlowLineGraphDataView(
                dataFlowLineGraphConfig,
                historicDataGraphConfig,
                data,
                paddingHorizontal,
                paddingTop,
            ) { onItemSelected(data.first) }
        }
    }
}

@Composable
internal fun DataFlowLineGraphDataView(
    config: DataFlowLineGraphConfig,
    historicConfig: HistoricDataGraphConfig,
    data: Pair<DataFlowData, DataFlowLineGraphData>,
    paddingHorizontal: Float,
    paddingTop: Float,
    onClick: () -> Unit,
) {
    val graphData = data.second
    Column(
        modifier = Modifier
            .width(config.itemViewWidth)
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                // The description is set only when one exists. mergeDescendants still makes the
                // whole column a single accessibility node.
                graphData.contentDescription?.let { contentDescription = it }
            }
            .testTag("graph_month_item${graphData.position}"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            DataFlowGraphView(config, historicConfig, graphData, paddingHorizontal, paddingTop)
            val trend = graphData.valueChangeTrend
            val percentage = graphData.valueChangePercentage
            // The label needs the column to be selected and both trend and percentage to be
            // non-null. If either is missing, only the line is shown.
            if (graphData.isSelected && trend != null && percentage != null) {
                ValueChangeLabel(trend, percentage, Modifier.align(Alignment.TopCenter))
            }
        }
        // The selected column swaps to the emphasis text style and to a fixed test tag, so tests
        // can find it without knowing its position.
        if (graphData.isSelected) {
            Text14EmphasisCenter(
                value = graphData.label,
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
                    .testTag("selected_month_label"),
            )
        } else {
            Text14Center(
                value = graphData.label,
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing1_5x)
                    .testTag("month${graphData.position}"),
            )
        }
    }
}

@Composable
private fun DataFlowGraphView(
    config: DataFlowLineGraphConfig,
    historicConfig: HistoricDataGraphConfig,
    graphData: DataFlowLineGraphData,
    paddingHorizontal: Float,
    paddingTop: Float,
) {
    // The column's previous, current and next values go in as prevToPrevY, prevY and nextY. They
    // are scaled between graphData's minValue and maxValue with the same paddings used for every
    // column.
    val points = DataFlowLineGraphUtils.buildGraphPoints(
        chartWidth = config.itemViewWidth,
        chartHeight = config.itemViewHeight,
        minYValue = graphData.minValue,
        maxYValue = graphData.maxValue,
        prevToPrevY = graphData.previousValue,
        prevY = graphData.currentValue,
        nextY = graphData.nextValue,
        paddingHorizontal = paddingHorizontal,
        paddingTop = paddingTop,
    )
    // The historic line is drawn only for a column that has a historic value.
    val historicPoints = graphData.historicCurrentValue?.let {
        // The historic points use the historic config's size but the current data's min and max,
        // so both lines share one vertical scale.
        DataFlowLineGraphUtils.buildGraphPoints(
            chartWidth = historicConfig.itemViewWidth,
            chartHeight = historicConfig.itemViewHeight,
            minYValue = graphData.minValue,
            maxYValue = graphData.maxValue,
            prevToPrevY = graphData.historicPreviousValue,
            prevY = it,
            nextY = graphData.historicNextValue,
            paddingHorizontal = paddingHorizontal,
            paddingTop = paddingTop,
        )
    }
    val context = LocalContext.current
    // Pixel sizes are worked out during composition in DataFlowLineGraphUtils's scope and captured
    // by the draw block below.
    val strokeWidth = DataFlowLineGraphUtils.run { config.lineStrokeWidth.toPx() }
    val historicStrokeWidth = DataFlowLineGraphUtils.run { historicConfig.lineStrokeWidth.toPx() }
    val dotRadius = DataFlowLineGraphUtils.run { historicConfig.dotRadius.toPx() }
    val dotSpacing = DataFlowLineGraphUtils.run { historicConfig.dotSpacing.toPx() }

    Spacer(
        modifier = Modifier
            .width(config.itemViewWidth)
            .height(config.itemViewHeight)
            .drawWithCache {
                // Paths and paints built here are kept by drawWithCache across redraws and rebuilt
                // when the draw size changes.
                val path = DataFlowLineGraphUtils.buildPath(points)
                val historicPath = historicPoints?.let { DataFlowLineGraphUtils.buildPath(it) }
                // The filled background needs both historic points and showBackground. It is
                // filled down to size.height minus paddingHorizontal.
                val historicFill = historicPoints?.takeIf { historicConfig.showBackground }?.let {
                    DataFlowLineGraphUtils.buildFilledPath(it, size.height - paddingHorizontal)
                }
                val historicEffect = historicPoints?.let {
                    // The stroke effect is built from the historic points with the dot radius and
                    // spacing, giving the dotted historic line.
                    DataFlowLineGraphUtils.buildPathEffect(it, dotRadius, dotSpacing)
                }
                // Only the selected column gets an indicator paint, and the null paint later skips
                // drawing the indicator.
                val indicatorPaint = if (graphData.isSelected) {
                    DataFlowLineGraphUtils.buildIndicatorPaint(context)
                } else {
                    null
                }

                // Historic data first, so the current line and its indicator are drawn over it.
                onDrawBehind {
                    historicFill?.let { drawPath(path = it, color = historicConfig.backgroundColor) }
                    historicPath?.let {
                        drawPath(
                            path = it,
                            color = historicConfig.lineColor,
                            style = Stroke(width = historicStrokeWidth, pathEffect = historicEffect),
                        )
                    }
                    drawPath(path = path, color = config.lineColor, style = Stroke(width = strokeWidth))
                    if (indicatorPaint != null) {
                        // The indicator is placed at points.second, using the same context the
                        // paint was built from.
                        with(DataFlowLineGraphUtils) { drawLineIndicator(points.second, indicatorPaint, context) }
                    }
                }
            }
    )
}

@Composable
private fun ValueChangeLabel(trend: ValueChangeTrend, percentage: Double, modifier: Modifier) {
    // The trend picks both the arrow image and its tint. The image has no content description, and
    // the percentage text beside it carries the meaning.
    val (image, colorFilter) = DataFlowLineGraphUtils.getValueChangePercentageImageDetails(trend)
    Row(
        modifier = modifier.padding(vertical = HoneycombTheme.dimensions.spacing0_5x),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(image), contentDescription = null, colorFilter = colorFilter)
        Text14Center(
            value = DataFlowLineGraphUtils.getValueChangePercentageLabel(percentage),
            modifier = Modifier.testTag("value_change_percentage"),
        )
    }
}
