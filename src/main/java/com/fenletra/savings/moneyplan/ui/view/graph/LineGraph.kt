/*
 * Measures the graph's axis and label sizes in pixels from the current density and the text styles
 * in LineGraphData, then stacks an XAxis along the bottom and a PlotArea above it inside one
 * focusable Box. The widest grid label plus its start padding becomes the horizontal offset that
 * both children receive. The x axis height comes from its longest label, its paddings and its line
 * thickness, and is used both as the XAxis height and as the PlotArea's yEndOffset. Point clicks
 * and the first interaction are passed to PlotArea unchanged.
 */
package com.fenletra.savings.moneyplan.ui.view.graph

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineGraphData
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.graph.model.getHeight
import com.fenletra.savings.moneyplan.ui.view.graph.model.getMinMax
import com.fenletra.savings.moneyplan.ui.view.graph.model.getTextWidth

/**
 * Line graph composable
 *
 * @param modifier Line graph composable's modifier
 * @param graphData [LineGraphData] data model for graph configuration
 * @param onPointClick Action to perform when point in graph is clicked
 */
@Composable
fun LineGraph(
    modifier: Modifier = Modifier,
    graphData: LineGraphData,
    onPointClick: (Int, Point) -> Unit = { _, _ -> },
    trackGraphFirstInteraction: () -> Unit,
) {
    val localDensity = LocalDensity.current
    val gridLineData = graphData.gridLineData

    // Picks the grid label with the most characters and measures its width. With no gridLineData
    // the width is 0, and maxBy needs gridYPoints to be non-empty.
    val textWidth = gridLineData?.let {
        it.gridYPoints.maxBy { point -> point.label.length }.label.getTextWidth(
            textStyle = gridLineData.textStyle
        )
    } ?: 0

    val xAxisData = graphData.xAxisData
    val xAxisLabelTopPadding = with(localDensity) { xAxisData.labelPaddings.calculateTopPadding().toPx() }
    val xAxisLabelBottomPadding = with(localDensity) { xAxisData.labelPaddings.calculateBottomPadding().toPx() }
    val xAxisLineThickness = with(localDensity) { xAxisData.axisLineThickness.toPx() }
    val xAxisOffset = with(localDensity) { xAxisData.axisOffset.toPx() }
    // Recomputed only when xAxisData changes; stepPoints must be non-empty for maxBy.
    val xAxisMaxLabel = remember(xAxisData) { xAxisData.stepPoints.maxBy { it.label.length }.label }

    val labelStartPadding = gridLineData?.labelPadding?.let { labelPadding ->
        with(localDensity) {
            labelPadding
                .calculateStartPadding(LayoutDirection.Ltr)
                .toPx()
        }
    } ?: 0f

    // For example, a 60 px label width and 8 px start padding give 68 px, which is passed both as
    // the XAxis density and as the PlotArea xEndOffset.
    val guidelineOffset = textWidth + labelStartPadding
    val textYValueHalfHeight =
        gridLineData?.let {
            // Half the height of the first grid label, passed to PlotArea as yStartOffset; it is 0
            // without gridLineData.
            gridLineData.gridYPoints.first().label.getHeight(textStyle = it.textStyle) / 2
        } ?: 0

    val yAxisLabelHeight =
        xAxisMaxLabel.getHeight(textStyle = xAxisData.labelTextStyle)

    // Keyed on gridLineData and every x axis measure that feeds this height, so it is recomputed
    // when any of them changes.
    val xAxisHeightPx = remember(
        gridLineData, yAxisLabelHeight, xAxisLabelTopPadding, xAxisLabelBottomPadding, xAxisLineThickness
    ) {
        // For example, a 40 px label height, 8 px top and bottom padding and a 2 px line give 58
        // px, which is 29 dp at density 2.
        yAxisLabelHeight + xAxisLabelTopPadding + xAxisLabelBottomPadding +
            xAxisLineThickness
    }
    val xAxisHeightDp = with(localDensity) { xAxisHeightPx.toDp() }
    val outMaxGraphValue = xAxisData.stepPoints.getMinMax()

    Box(
        modifier = modifier
            .fillMaxHeight()
            .focusable()
            .background(HoneycombTheme.colors.background)
            .testTag("SavingsGraph")
    ) {
        // Drawn first, so PlotArea, declared later in the Box, is drawn over it.
        XAxis(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            xAxisData = xAxisData,
            density = guidelineOffset,
            height = xAxisHeightDp,
            paddingTop = outMaxGraphValue.first,
            paddingStart = outMaxGraphValue.second
        )

        PlotArea(
            modifier = Modifier,
            xStartOffset = xAxisOffset,
            xEndOffset = guidelineOffset,
            yStartOffset = textYValueHalfHeight.toFloat(),
            yEndOffset = xAxisHeightDp,
            graphData = graphData,
            onSegmentSelect = onPointClick,
            trackGraphFirstInteraction = trackGraphFirstInteraction
        )
    }
}
