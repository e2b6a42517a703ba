/*
 * Top-level watchlist response: a retrieval time string and the list of watchlists.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class WatchlistResponse(
    @SerializedName("retrievedAsAt")
    val retrievedAsAt: String? = null,
    @SerializedName("data")
    val data: List<WatchlistItem>? = null
)
