package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * stockCode and exchangeCode are non-null, while name, marketplace, volume, price, movement and
 * ranking may be absent.
 */
data class AsxMarketMover(
    @field:JsonFieldName("stockCode")
    val stockCode: String,
    @field:JsonFieldName("stockName")
    val stockName: String?,
    @field:JsonFieldName("exchangeCode")
    val exchangeCode: String,
    @field:JsonFieldName("marketPlace")
    val marketPlace: String?,
    @field:JsonFieldName("volume")
    val volume: String?,
    @field:JsonFieldName("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @field:JsonFieldName("movement")
    val movement: Movement? = null,
    @field:JsonFieldName("rankingSet")
    val rankingSet: MarketMoverRankingSet? = null
)
