/*
 * Adapts a per-item contentType function to the index-based form a lazy list expects, by looking
 * up the item in items.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem

internal class MarketMoversItemContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<WatchlistItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
