/*
 * Renders one watchlist entry as a clickable ListItem. The entry's name is the label and its
 * ticker symbol is the description. The trailing column shows the unit price above a percentage
 * coloured by trend. A click hands the entry's link string to the caller's callback, which decides
 * what to do with it.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.investinghub.ui.view.model.watchlist.AssetPriceChange
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.investments.model.AssetValueTrend

/**
 * StockListItem allows to render a WatchlistItem in a list.
 *
 * @param modifier apply styles to list item
 * @param viewState objects being rendered
 * @param onItemClick apply event handling to list item
 *
 */
@Composable
fun StockListItem(
    modifier: Modifier,
    viewState: WatchlistItem,
    onItemClick: (link: String) -> Unit,
) {
    // The click lambda is remembered with onItemClick and viewState as keys. It is rebuilt only
    // when either one changes, so recomposition keeps onClick stable. The test tag is fixed, so
    // every row shares it.
    ListItem(
        null,
        label = viewState.name,
        description = viewState.tickerSymbol.toString(),
        modifier = modifier.testTag("testTagWatchlistItem"),
        onClick = remember(onItemClick, viewState) { { onItemClick(viewState.link) } },
        descriptionStyle = captionStyle,
        trailingContent = { AssetPriceTrend(change = viewState.priceTrend) },
    )
}

@Composable
private fun AssetPriceTrend(change: AssetPriceChange) {
    // End alignment right-aligns the price and percentage against the row's edge.
    Column(horizontalAlignment = Alignment.End) {
        Text(text = change.unitPrice, style = bodyBoldStyle)
        // The percentage text is used as given, with no formatting or sign added here.
        val (percentage, trend) = change.percentage to change.trend
        Text(
            text = percentage,
            color =
                when (trend) {
                    AssetValueTrend.UP -> LumenTheme.colors.successDark
                    AssetValueTrend.DOWN -> LumenTheme.colors.criticalDark
                    AssetValueTrend.FLAT -> LumenTheme.colors.onSurfaceVariant
                },
            style = captionStyle,
        )
    }
}
