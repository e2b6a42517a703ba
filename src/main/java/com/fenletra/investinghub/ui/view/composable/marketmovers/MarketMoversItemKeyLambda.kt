/*
 * Maps a list index to the key that the given key function computes for the item at that index.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem

internal class MarketMoversItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<WatchlistItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
