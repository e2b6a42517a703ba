/*
 * Gson model of a price movement whose amount, percentage and direction arrive as strings; the
 * repo PriceChange converts them.
 */
package com.fenletra.investinghub.data.dto.watchlist

import com.google.gson.annotations.SerializedName

data class PriceChange(
    @SerializedName("amount")
    val value: String,
    @SerializedName("percentage")
    val percentage: String,
    @SerializedName("direction")
    val direction: String
)
