/*
 * Renders a clickable cash balance tile that stacks three parts built from one
 * CashBalanceGraphUiItem: a title with the item's subtitle, a line graph of its chart points, and
 * a row comparing against the previous month. The subtitle goes straight to text, chartItems are
 * converted by mapToCashFlowData into graph values, and monthlyChangePercentage and monthlyTrend
 * drive the comparison row's percentage and icon. Each graph point's width comes from the window
 * width, not from the tile's own measured size. Three previews render the tile with steadily
 * rising, single-spike and flat chart data.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getPercentageValue
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.getTrendType
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.mapToCashFlowData
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem.CashBalanceGraphUiItem
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.CashFlowHubDashboardUiItem.CashBalanceGraphUiItem.DataUiItem
import com.fenletra.businessinsights.ui.view.cashflowhublinegraph.CashFlowLineGraph
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowLineGraphConfig
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable function that displays the cash balance graph tile on the Cash Flow hub.
 */
@Composable
fun CashFlowDashboardGraphTile(
    item: CashBalanceGraphUiItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background is applied before clickable and the children add no click handlers of their own,
    // so a tap anywhere on the tile, padding included, calls onClick.
    Column(
        modifier = modifier
            .background(color = HoneycombTheme.colors.background)
            .clickable(onClick = onClick),
    ) {
        // This block gets spacing4x vertical padding, while the graph below gets none vertically.
        CashBalanceDetails(
            item = item,
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing4x,
            ),
        )
        // The graph gets only spacing1x horizontal padding, so it is inset less than the text
        // above and below it.
        DataFlowLineGraph(
            item = item,
            modifier = Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing1x,
                ),
        )
        // There is no top padding here because ComparisonDetails adds a spacing1x top padding
        // after this modifier.
        PastMonthComparisonDetails(
            item = item,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing4x,
                ),
        )
    }
}

/**
 * Composable function that displays the "Cash Balance" Composable of the "Cash Flow" hub page.
 * This composable is used within the "Cash Flow" hub page to display cash balance details
 * related to the user's financial data. It presents a consistent layout and styling for cash
 * balance details on the "Cash Flow" hub page.
 */
@Composable
private fun CashBalanceDetails(
    item: CashBalanceGraphUiItem,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants makes accessibility services read the title and subtitle as one node
    // instead of two separate texts.
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        Text20EmphasisLeft(
            value = stringResource(id = R.string.cash_balance_trend_tile_title),
            modifier = Modifier
                .testTag(tag = "cash_balance_trend_title"),
        )
        Text20Left(
            value = item.subtitle,
            modifier = Modifier
                .testTag(tag = "selected_month_amount"),
        )
    }
}

/**
 * Composable function that displays the comparison details of the selected month.
 * This composable is used within the "Cash Flow" hub page to display details
 * related to the user's financial data. It presents the comparison details with a
 * trend indicator.
 */
@Composable
fun PastMonthComparisonDetails(
    item: CashBalanceGraphUiItem,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and the top padding and test tag follow it, so the tag
    // sits on the padded column and tests find the whole comparison row through it.
    ComparisonDetails(
        percentage = item.monthlyChangePercentage,
        comparisonText = stringResource(id = R.string.cash_balance_last_month_comparison),
        type = item.monthlyTrend,
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x)
            .testTag(tag = "past_month_comparison_value"),
    )
}

/**
 * Lays out a single row holding a trend icon, the formatted percentage and the comparison label,
 * with spacing1x between each pair of items; the outer Column holds only that row.
 */
@Composable
private fun ComparisonDetails(
    percentage: Double,
    comparisonText: String,
    type: CashFlowTrendType,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's test tag is the enum's toString, for example "UP", so tests can check
            // which trend is shown; getTrendType picks the drawable for that trend.
            Image(
                modifier = Modifier.testTag(type.toString()),
                painter = painterResource(getTrendType(type)),
                contentDescription = null,
            )
            // getPercentageValue turns the raw Double into the displayed text; this composable
            // does no formatting of its own.
            Text14EmphasisLeft(
                value = getPercentageValue(percentage),
                modifier = Modifier
                    .padding(start = HoneycombTheme.dimensions.spacing1x),
            )
            Text14Left(
                value = comparisonText,
                modifier = Modifier
                    .padding(start = HoneycombTheme.dimensions.spacing1x),
            )
        }
    }
}

@Composable
private fun DataFlowLineGraph(
    item: CashBalanceGraphUiItem,
    modifier: Modifier = Modifier,
) {
    // The number of chart points is the divisor for each point's width, so every point gets an
    // equal slice of the width.
    val pointSize = item.chartItems.size
    // containerSize is in pixels and is converted to dp with the current density; it measures the
    // window, so a narrower tile modifier does not change this value.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // For example, if the window were 400dp wide and spacing2x were 16dp, seven points would each
    // get (400 - 16) / 7 ≈ 54.9dp.
    val monthWidth = (screenWidth - HoneycombTheme.dimensions.spacing2x) / pointSize
    val height = HoneycombTheme.dimensions.spacing14x
    val lineColour = HoneycombTheme.colors.backgroundHighlight
    val strokeWidth = HoneycombTheme.dimensions.spacing0_5x
    CashFlowLineGraph(
        dataFlowLineGraphConfig = DataFlowLineGraphConfig(
            lineColor = lineColour,
            lineStrokeWidth = strokeWidth,
            itemViewHeight = height,
            itemViewWidth = monthWidth,
        ),
        values = remember(item.chartItems) {
            mapToCashFlowData(item.chartItems)
        },
        modifier = modifier,
    )
}

/**
 * Previews the usual case: values that rise from the second point on, with an UP trend.
 */
@Preview
@Composable
private fun PreviewRegular() {
    HoneycombTheme {
        CashFlowDashboardGraphTile(
            CashBalanceGraphUiItem(
                subtitle = "Subtitle",
                chartItems = listOf(
                    DataUiItem(false, "5", 500.0),
                    DataUiItem(false, "2", 200.0),
                    DataUiItem(false, "3", 300.0),
                    DataUiItem(false, "4", 400.0),
                    DataUiItem(false, "5", 500.0),
                    DataUiItem(false, "6", 600.0),
                    DataUiItem(false, "7", 700.0),
                ),
                monthlyChangePercentage = 0.1,
                monthlyTrend = CashFlowTrendType.UP,
            ),
            onClick = {},
        )
    }
}

/**
 * Previews one non-zero point among zeros, with a DOWN trend, to show how the graph draws a lone
 * spike.
 */
@Preview
@Composable
private fun PreviewSingleSpike() {
    HoneycombTheme {
        CashFlowDashboardGraphTile(
            CashBalanceGraphUiItem(
                subtitle = "Subtitle",
                chartItems = listOf(
                    DataUiItem(false, "5", 0.0),
                    DataUiItem(false, "2", 0.0),
                    DataUiItem(false, "3", 0.0),
                    DataUiItem(false, "4", 0.0),
                    DataUiItem(false, "5", 500.0),
                    DataUiItem(false, "6", 0.0),
                    DataUiItem(false, "7", 0.0),
                ),
                monthlyChangePercentage = 0.1,
                monthlyTrend = CashFlowTrendType.DOWN,
            ),
            onClick = {},
        )
    }
}

/**
 * Previews identical values for every point with NO_CHANGE, so the graph has no vertical range to
 * show.
 */
@Preview
@Composable
private fun PreviewFlatLine() {
    HoneycombTheme {
        CashFlowDashboardGraphTile(
            CashBalanceGraphUiItem(
                subtitle = "Subtitle",
                chartItems = listOf(
                    DataUiItem(false, "5", 500.0),
                    DataUiItem(false, "2", 500.0),
                    DataUiItem(false, "3", 500.0),
                    DataUiItem(false, "4", 500.0),
                    DataUiItem(false, "5", 500.0),
                    DataUiItem(false, "6", 500.0),
                    DataUiItem(false, "7", 500.0),
                ),
                monthlyChangePercentage = 0.1,
                monthlyTrend = CashFlowTrendType.NO_CHANGE,
            ),
            onClick = {},
        )
    }
}
