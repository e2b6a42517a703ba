/*
 * Request body for changing a watchlist entry; operation has no default, so Kotlin callers must
 * supply it, while the watchlist, stock and exchange codes may be null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

public data class EditWatchlistItemRequest(
    @SerializedName("operation")
    public val operation: WatchlistOperation,
    @SerializedName("watchlistId")
    public val watchlistId: String? = null,
    @SerializedName("stockCode")
    public val stockCode: String? = null,
    @SerializedName("exchangeCode")
    public val exchangeCode: String? = null
)
