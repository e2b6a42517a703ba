/*
 * Gson model of one watchlist entry holding a stock's codes, name, market, position, last price
 * and movement, where the JSON movement key fills priceChange.
 */
package com.fenletra.investinghub.data.dto.watchlist

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Gson fills fields reflectively, so a missing JSON key can leave a non-null property null at
 * runtime.
 */
data class WatchlistItem(
    @SerializedName("stockCode")
    val stockCode: String,
    @SerializedName("stockName")
    val stockName: String,
    @SerializedName("exchangeCode")
    val exchangeCode: String,
    @SerializedName("marketPlace")
    val marketPlace: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("lastPrice")
    val lastPrice: CurrencyAmount,
    @SerializedName("movement")
    val priceChange: PriceChange,
    @SerializedName("hasValidSecurityDetails")
    val hasValidSecurityDetails: Boolean
)
