/*
 * Renders a cash flow tile from one CashFlowGraphUiItem: a header with the selected month's amount
 * and name, a line graph of monthly cash flow, a year legend, and a divider, stacked in a column.
 * The graph maps the item's monthly cash flow into graph data, sizes each graph item from the
 * window width or a font-scaled fixed width, and reports the tapped item's id through
 * onItemIdSelected. The legend has two entries only when past-year data is available.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsItemHelper
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsUiItem.CashFlowGraphUiItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowLineGraph
import com.fenletra.businessinsights.ui.view.dataflowlinegraph.DataFlowLineGraphConfig
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text32EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun CashFlowGraphTile(
    item: CashFlowGraphUiItem,
    modifier: Modifier = Modifier,
    onItemIdSelected: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // The header gets its own padding so the amount and month align with the legend's start
        // inset below the graph.
        CashBalanceDetails(
            item,
            Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing4x,
                bottom = HoneycombTheme.dimensions.spacing4x,
            )
        )
        DataFlowLineGraph(item, onItemIdSelected = onItemIdSelected)
        YearDetails(
            item,
            Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing4x
            )
        )
        CashFlowDivider()
    }
}

@Composable
private fun CashBalanceDetails(
    item: CashFlowGraphUiItem,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Merging descendants makes the amount and month one accessibility node, so they are announced
    // together.
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        // The visible amount string is paired with a spoken description built from the same string
        // and the app resources.
        Text32EmphasisLeft(
            item.selectedMonthAmount,
            modifier = Modifier.testTag("SelectedMonthAmount"),
            contentDescription = InsightsViewUtils.getAccessibleDollarValue(
                item.selectedMonthAmount,
                context.resources
            )
        )
        Text14EmphasisLeft(
            item.selectedMonth,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1_5x)
                .testTag("SelectedMonth")
        )
    }
}

@Composable
private fun DataFlowLineGraph(
    item: CashFlowGraphUiItem,
    onItemIdSelected: (String) -> Unit,
) {
    // Scaling the base item width by fontScale widens items when the user enlarges text. For
    // example, a 40dp dimension at fontScale 1.5 gives 60dp.
    val fontScale = LocalConfiguration.current.fontScale
    val widthDp = dimensionResource(R.dimen.data_flow_graph_item_view_width) * fontScale
    // The window width in dp is truncated to an Int for the item-count comparison. For example,
    // 1080 px at density 2.75 is about 392.7dp, which becomes 392.
    val screenWidth = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }.value.toInt()
    // If every month fits at the scaled width, the items stretch to share the full window width.
    // With 392 / 60 ≈ 6.5, six months get about 65.45dp each. Twelve months keep 60dp each and
    // extend past the window.
    val itemWidth = if (item.monthlyCashFlow.size <= screenWidth / widthDp.value) {
        // if we have less items than full scroll area
        with(LocalDensity.current) {
            // The shared width is divided from the untruncated window width, so stretched items
            // fill the window exactly.
            LocalWindowInfo.current.containerSize.width.toDp()
        } / item.monthlyCashFlow.size.toFloat()
    } else {
        widthDp
    }

    // The graph line uses backgroundHighlight, the same color as the current-year legend swatch.
    val dataFlowLineGraphConfig = DataFlowLineGraphConfig(
        lineColor = HoneycombTheme.colors.backgroundHighlight,
        lineStrokeWidth = HoneycombTheme.dimensions.spacing0_5x,
        itemViewHeight = HoneycombTheme.dimensions.spacing14x,
        itemViewWidth = itemWidth
    )

    // remember mapped graph data
    val dataFlowData = remember(item.monthlyCashFlow) {
        // Keying remember on monthlyCashFlow reruns the mapping only when that list changes, not
        // on every recomposition.
        CashFlowInsightDetailsItemHelper.mapToDataFlowData(item.monthlyCashFlow)
    }

    // Only the tapped point's id is forwarded, so the caller must resolve any other details from
    // that id.
    DataFlowLineGraph(dataFlowLineGraphConfig, dataFlowData) { data ->
        onItemIdSelected(data.id)
    }
}

@Composable
private fun YearDetails(
    item: CashFlowGraphUiItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With past-year data, both legend entries get start padding and explicit content
        // descriptions. Without it, the current-year entry alone is shown, with no extra padding
        // and no content description.
        if (item.pastYearDataAvailable) {
            YearLedger(
                color = HoneycombTheme.colors.iconDarkStatic,
                text = stringResource(id = R.string.previous_year_graph_label),
                modifier = Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing1x
                    ),
                contentDescription = stringResource(id = R.string.previous_year_content_description)
            )
            // The current-year swatch color matches the graph line color set in DataFlowLineGraph.
            YearLedger(
                color = HoneycombTheme.colors.backgroundHighlight,
                text = stringResource(id = R.string.current_year_graph_label),
                modifier = Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x
                    ),
                contentDescription = stringResource(id = R.string.current_year_content_description)
            )
        } else {
            YearLedger(
                color = HoneycombTheme.colors.backgroundHighlight,
                text = stringResource(id = R.string.current_year_graph_label),
            )
        }
    }
}

/**
 * Draws one legend entry: a square color swatch followed by its label.
 */
@Composable
private fun YearLedger(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // drawBehind fills the whole sized Box with the color, giving a solid square swatch with
        // no child content.
        Box(
            modifier = Modifier
                .size(HoneycombTheme.dimensions.sizing8)
                .drawBehind { drawRect(color) },
        )
        Text14Left(
            value = text,
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
            contentDescription = contentDescription,
        )
    }
}
