/*
 * Draws a cash flow line graph as a row of fixed-width columns, one per entry, each holding its
 * own line segment above a month label. The top-level function maps the entries once per distinct
 * list, then works out two pixel paddings and passes them to every column. Each column builds its
 * segment from the entry's previous, current and next values, scaled against the list-wide minimum
 * and maximum. It draws that segment on a Spacer, and only the selected entry gets an indicator
 * and an emphasised label.
 */
package com.fenletra.businessinsights.ui.view.cashflowhublinegraph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowLineGraphConfig
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowLineGraphUtils
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun CashFlowLineGraph(dataFlowLineGraphConfig: DataFlowLineGraphConfig,
                      values: List<CashFlowData>,
                      modifier: Modifier = Modifier
) {
    // The mapping is remembered with values as its key, so it is redone only when the list
    // changes, not on every recomposition.
    val graphData = remember(values) {
        CashFlowLineGraphUtils.mapGraphData(values)
    }

    // The spacing2x dimension is converted to pixels and later passed to buildGraphPoints as
    // paddingHorizontal.
    val defaultScreenHeight = DataFlowLineGraphUtils.run {
        HoneycombTheme.dimensions.spacing2x.toPx()
    }

    // Vertical room taken by the month label: its padding plus one line of 14sp text
    val screenHeightSpacing = DataFlowLineGraphUtils.run {
        // Example: if spacing1x were 8dp on a 2x density screen with font scale 1, this gives 2 *
        // 16 + 28 = 60 pixels.
        2 * HoneycombTheme.dimensions.spacing1x.toPx() + 14.sp.toDp().toPx()
    }

    Row(
        modifier = modifier,
    ) {
        // Columns are emitted in list order, so the first entry is leftmost.
        graphData.forEach {
            CashFlowLineGraphDataView(
                graphData = it,
                config = dataFlowLineGraphConfig,
                defaultScreenHeight = defaultScreenHeight,
                screenHeightSpacing = screenHeightSpacing
            )
        }
    }
}

@Composable
private fun CashFlowLineGraphDataView(config: DataFlowLineGraphConfig,
                                      graphData: CashFlowLineGraphData,
                                      defaultScreenHeight: Float,
                                      screenHeightSpacing: Float
) {
    // Every column takes the same itemViewWidth, so neighbouring segments line up edge to edge,
    // and the test tag is keyed by the entry's position.
    Column(
        modifier = Modifier
            .width(config.itemViewWidth)
            .testTag("graph_month_item${graphData.position}"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier,
        ) {
            CashFlowGraphView(
                graphData = graphData,
                config = config,
                defaultScreenHeight = defaultScreenHeight,
                screenHeightSpacing = screenHeightSpacing
            )
        }

        CashFlowLineGraphLabel(
            isSelected = graphData.isSelected,
            label = graphData.label,
            position = graphData.position)
    }
}

@Composable
private fun CashFlowGraphView(config: DataFlowLineGraphConfig,
                              graphData: CashFlowLineGraphData,
                              defaultScreenHeight: Float,
                              screenHeightSpacing: Float
) {
    // All columns share one minValue and maxValue, so their heights use a single scale. Previous
    // and next values are null for the first and last entries.
    val graphPath = DataFlowLineGraphUtils.buildGraphPoints(
        chartWidth = config.itemViewWidth,
        chartHeight = config.itemViewHeight,
        minYValue = graphData.minValue,
        maxYValue = graphData.maxValue,
        prevToPrevY = graphData.previousValue,
        prevY = graphData.currentValue,
        nextY = graphData.nextValue,
        paddingHorizontal = defaultScreenHeight,
        paddingTop = screenHeightSpacing,
    )
    // The context and stroke width are read here in composition because the drawWithCache lambda
    // cannot read composition locals.
    val context = LocalContext.current
    val strokeWidth = DataFlowLineGraphUtils.run { config.lineStrokeWidth.toPx() }

    Spacer(
        modifier = Modifier
            .width(config.itemViewWidth)
            .height(config.itemViewHeight)
            .drawWithCache {
                // Building the path and paint in the cache block keeps them from being recreated
                // on every draw pass.
                val graphPathData = DataFlowLineGraphUtils.buildPath(graphPath)
                // Only the selected entry gets an indicator paint, and null makes the draw step
                // skip the indicator.
                val indicatorColor = if (graphData.isSelected) {
                    DataFlowLineGraphUtils.buildIndicatorPaint(context)
                } else {
                    null
                }

                onDrawBehind {
                    // The line is drawn before the indicator, so the indicator sits on top of it.
                    drawPath(
                        path = graphPathData,
                        color = config.lineColor,
                        style = Stroke(width = strokeWidth),
                    )

                    if (indicatorColor != null) {
                        with(DataFlowLineGraphUtils) {
                            // The indicator is placed at the second element of the built graph
                            // points.
                            drawLineIndicator(
                                point = graphPath.second,
                                paint = indicatorColor,
                                context = context
                            )
                        }
                    }
                }
            }
    )
}

@Composable
private fun CashFlowLineGraphLabel(isSelected: Boolean,
                                   label: String,
                                   position: Int) {
    // Selected and plain labels use different paddings: spacing1_5x on the box plus spacing0_5x on
    // the text, against spacing2x for the plain label.
    if (isSelected) {
        SelectedLineGraphLabel(label = label)
    } else {
        Text14Center(
            modifier = Modifier
                .padding(vertical = HoneycombTheme.dimensions.spacing2x)
                .testTag("month$position"),
            value = label,
        )
    }
}

@Composable
private fun SelectedLineGraphLabel(label: String) {
    Box(
        modifier = Modifier
            .padding(vertical = HoneycombTheme.dimensions.spacing1_5x),
    ) {
        Text14EmphasisCenter(
            modifier = Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing1x,
                    vertical = HoneycombTheme.dimensions.spacing0_5x,
                )
                .align(Alignment.Center)
                .testTag("selected_month_label"),
            value = label,
        )
    }
}
