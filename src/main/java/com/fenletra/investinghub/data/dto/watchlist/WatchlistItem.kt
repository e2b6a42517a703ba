package com.fenletra.investinghub.data.dto.watchlist

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The wire field movement maps to priceChange, and amount inside it maps to value; renaming either
 * Kotlin property leaves the serialized names unchanged.
 */
data class WatchlistItem(
    @c_2("stockCode")
    val stockCode: String,
    @c_2("stockName")
    val stockName: String,
    @c_2("exchangeCode")
    val exchangeCode: String,
    @c_2("marketPlace")
    val marketPlace: String,
    @c_2("position")
    val position: Int,
    @c_2("lastPrice")
    val lastPrice: CurrencyAmount,
    @c_2("movement")
    val priceChange: PriceChange,
    @c_2("hasValidSecurityDetails")
    val hasValidSecurityDetails: Boolean
)
