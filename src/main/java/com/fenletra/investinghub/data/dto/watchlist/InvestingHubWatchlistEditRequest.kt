/*
 * Describes one watchlist edit: an operation applied to a stock and exchange, optionally naming a
 * watchlist.
 */
package com.fenletra.investinghub.data.dto.watchlist

data class InvestingHubWatchlistEditRequest(
    val watchlistId: String?,
    val operation: WatchlistOperation,
    val stockCode: String,
    val exchangeCode: String
)
