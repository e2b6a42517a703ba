/*
 * Gson model of the watchlist fetch response, mapping retrievedAsAt to a raw string timestamp and
 * data to watchlists.
 */
package com.fenletra.investinghub.data.dto.watchlist

import com.google.gson.annotations.SerializedName

data class InvestingHubWatchlistGetResponse(
    @SerializedName("retrievedAsAt")
    val timestamp: String,
    @SerializedName("data")
    val data: List<Watchlist>
)
