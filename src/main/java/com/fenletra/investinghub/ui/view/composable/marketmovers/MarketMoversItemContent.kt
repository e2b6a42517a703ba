/*
 * Draws the stock row for the item at the given index, followed by a divider, and routes the row's
 * link taps through MarketMoversStockLinkClick.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.investinghub.ui.view.composable.shared.StockListItem
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent.Interaction
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.lumen.dividers.Divider

internal class MarketMoversItemContent(
    private val items: List<WatchlistItem>,
    private val onLinkClicked: (String, Interaction) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Indexing the list throws for an index outside 0 until items.size, so the caller must
        // pass indices within the list.
        val item = items[index]
        // The remembered wrapper stays the same object until onLinkClicked changes, and it tags
        // every tap with NAVIGATE_ASSET_OVERVIEW.
        StockListItem(Modifier, item, remember(onLinkClicked) { MarketMoversStockLinkClick(onLinkClicked) })

        Divider()
    }
}
