package com.fenletra.investinghub.data.dto.watchlist

import Na.c_2

/**
 * The wire field retrievedAsAt is kept as a raw string, not parsed into a time.
 */
data class InvestingHubWatchlistGetResponse(
    @c_2("retrievedAsAt")
    val timestamp: String,
    @c_2("data")
    val data: List<Watchlist>
)
