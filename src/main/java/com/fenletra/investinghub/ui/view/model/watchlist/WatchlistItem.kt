/*
 * One row of the watchlist, as built by WatchlistData.from.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

data class WatchlistItem(
    val id: String,
    val validStock: Boolean,
    val name: String,
    val tickerSymbol: TickerSymbol,
    val priceTrend: AssetPriceChange,
    val link: String
)
