/*
 * Describes one stock in an ASX market mover list, mapped from JSON by Gson: its codes, name,
 * market place, volume, last price, movement and ranking set.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only stockCode and exchangeCode have non-null types, and volume is kept as a string rather than
 * a number.
 */
data class AsxMarketMover(
    @field:SerializedName("stockCode")
    val stockCode: String,
    @field:SerializedName("stockName")
    val stockName: String?,
    @field:SerializedName("exchangeCode")
    val exchangeCode: String,
    @field:SerializedName("marketPlace")
    val marketPlace: String?,
    @field:SerializedName("volume")
    val volume: String?,
    @field:SerializedName("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @field:SerializedName("movement")
    val movement: Movement? = null,
    @field:SerializedName("rankingSet")
    val rankingSet: MarketMoverRankingSet? = null
)
