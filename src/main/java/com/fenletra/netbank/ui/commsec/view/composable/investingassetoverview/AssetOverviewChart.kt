package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AssetHistoryItem
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.value
import com.fenletra.netbank.ui.investments.util.formatDateWithoutTimezone
import com.fenletra.netbank.ui.investments.view.composable.chart.LineChart
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Asset Overview Chart
 *
 * @param item asset history item data
 * @param isLoading chart loading state
 * @param shareName share name used in the chart description
 * @param selectedChartPoint the chart position data clicked
 */
@Composable
fun AssetOverViewChart(
    item: AssetHistoryItem?,
    isLoading: Boolean,
    shareName: String,
    selectedChartPoint: (ChartPoint) -> Unit
) {
    // Outside loading, the list must hold at least one chart point: first(), last(), maxOf and
    // minOf throw NoSuchElementException on an empty list, and a null item or null chartPoints
    // gives an empty list here.
    when (isLoading) {
        // While loading, no point or description is computed, so an empty or null item is never
        // read in this branch.
        true -> ShimmerChart()
        else -> {
            // Sort chart points based on timestamp
            val sortedChartPoint: List<ChartPoint> =
                item?.chartPoints?.sortedWith { firstItem, secondItem ->
                    compareValues(
                        firstItem.priceTimestamp,
                        secondItem.priceTimestamp
                    )
                } ?: listOf()

            // Chart x-axis data from start, middle, end of the axis
            val xAxisData = persistentListOf(
                item?.chartXAxisStart.orEmpty(),
                item?.chartXAxisMiddle.orEmpty(),
                item?.chartXAxisEnd.orEmpty()
            )

            // Chart description displayed in TalkBack
            val chartDescription = stringResource(
                R.string.line_chart_description,
                // Share Name
                shareName,
                // Selected Resolution
                item?.selectedResolution?.value() ?: ChartResolution.ONE_YEAR.value(),
                // FirstPoint Date
                formatDateWithoutTimezone(sortedChartPoint.first().priceTimestamp),
                // LastPoint Date
                formatDateWithoutTimezone(sortedChartPoint.last().priceTimestamp),
                // MaxPoint Value
                sortedChartPoint.maxOf { max -> max.priceValue },
                // MaxPoint Date
                formatDateWithoutTimezone(sortedChartPoint.maxByOrNull { max -> max.priceValue }?.priceTimestamp ?: 0),
                // MinPoint Value
                sortedChartPoint.minOf { min -> min.priceValue },
                // MinPoint Date
                formatDateWithoutTimezone(sortedChartPoint.minByOrNull { min -> min.priceValue }?.priceTimestamp ?: 0)
            )
            // Points are passed already sorted by priceTimestamp, so the index LineChart reports
            // back maps to the same ordered list that ChartUi uses for the click callback.
            ChartUi(
                contentDescription = chartDescription,
                chartPoints = sortedChartPoint,
                onChartClick = selectedChartPoint,
                xAxisPoints = xAxisData
            )
        }
    }
}

/**
 * Preview for chart
 */
@Preview(showBackground = true)
@Composable
fun AssetOverviewChartPreview() {
    // Every preview point shares one priceTimestamp, so only priceValue drives the drawn line.
    FenletraTheme {
        // Calls ChartUi directly, so no sorting or description building happens here and the fixed
        // description string is used as is.
        ChartUi(
            contentDescription = "Investment chart",
            chartPoints = listOf(
                ChartPoint(priceValue = 36.85, priceChangeValue = 0.0, priceChangePercentage = "", priceChangeIndicator = "", priceTimestamp = 1663128600000),
                ChartPoint(priceValue = 36.80, priceChangeValue = 0.0, priceChangePercentage = "", priceChangeIndicator = "", priceTimestamp = 1663128600000),
                ChartPoint(priceValue = 36.90, priceChangeValue = 0.0, priceChangePercentage = "", priceChangeIndicator = "", priceTimestamp = 1663128600000),
                ChartPoint(priceValue = 36.85, priceChangeValue = 0.0, priceChangePercentage = "", priceChangeIndicator = "", priceTimestamp = 1663128600000),
                ChartPoint(priceValue = 36.88, priceChangeValue = 0.0, priceChangePercentage = "", priceChangeIndicator = "", priceTimestamp = 1663128600000)
            ),
            onChartClick = {},
            xAxisPoints = persistentListOf("01 Oct 12", "ST", "01 Sept 22")
        )
    }
}

/**
 * Chart component, with 3 bottom text to display the start, middle and end of x axis
 *
 * @param contentDescription overall chart description
 * @param chartPoints chart points data set
 * @param xAxisPoints x-axis values from the chart start, middle and end
 * @param onChartClick on chart click callback
 */
@Composable
private fun ChartUi(
    contentDescription: String,
    chartPoints: List<ChartPoint>,
    onChartClick: (ChartPoint) -> Unit,
    xAxisPoints: ImmutableList<String>
) = Column(
    modifier = Modifier
        .background(color = LumenTheme.colors.surfaceDefault)
        .padding(
            vertical = LumenTheme.dimensions.spacing300,
            horizontal = LumenTheme.dimensions.spacing100
        )
        .semantics(
            mergeDescendants = true
        ) {
            // With mergeDescendants, TalkBack reads this one description for the whole column; the
            // x-axis row clears its own semantics so its labels are not read as well.
            this.contentDescription = contentDescription
        },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Line Chart
    LineChart(
        chartData = chartPoints.map { it.priceValue.toFloat() },
        selectionIndex = { index ->
            chartPoints.getOrNull(index)?.let(onChartClick)
        }
    )

    // Bottom text to display Chart x-axis points
    Row(
        modifier = Modifier
            .clearAndSetSemantics {  }
            .fillMaxWidth()
            .padding(top = LumenTheme.dimensions.spacing100),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each label takes weight 1, so three labels share the row width in equal thirds; any
        // label past the third also aligns to End.
        xAxisPoints.forEachIndexed { index, xAxisPoint ->
            TextBody(
                text = xAxisPoint,
                modifier = Modifier.weight(1F),
                textAlign = getTextAlign(index),
            )
        }
    }
}

/**
 * Text alignment for the x-axis label at the given position: start, center, then end
 */
private fun getTextAlign(index: Int): TextAlign = when(index) {
    // The first label sits flush with the chart's start edge.
    0 -> TextAlign.Start
    // The second label is centered in the middle third; every index of 2 or more falls through to
    // End.
    1 -> TextAlign.Center
    else -> TextAlign.End
}
