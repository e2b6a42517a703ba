/*
 * Holds one watchlist stock entry parsed by Gson. Each field reads the JSON key of the same name,
 * and every field is nullable and defaults to null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null price, movement, position or validity flag before using them.
 */
data class WatchlistStockDetail(
        @SerializedName("stockCode") val stockCode: String? = null,
        @SerializedName("stockName") val stockName: String? = null,
        @SerializedName("exchangeCode") val exchangeCode: String? = null,
        @SerializedName("marketPlace") val marketPlace: String? = null,
        @SerializedName("position") val position: Int? = null,
        @SerializedName("lastPrice") val lastPrice: CurrencyValue? = null,
        @SerializedName("movement") val movement: Movement? = null,
        @SerializedName("hasValidSecurityDetails") val hasValidSecurityDetails: Boolean? = null
)
