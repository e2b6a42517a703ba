package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * Every field is nullable with a null default, so a payload that leaves out any key still parses
 * and callers must handle each value being absent.
 */
data class WatchlistStockDetail(
        @JsonFieldName("stockCode") val stockCode: String? = null,
        @JsonFieldName("stockName") val stockName: String? = null,
        @JsonFieldName("exchangeCode") val exchangeCode: String? = null,
        @JsonFieldName("marketPlace") val marketPlace: String? = null,
        @JsonFieldName("position") val position: Int? = null,
        @JsonFieldName("lastPrice") val lastPrice: CurrencyValue? = null,
        @JsonFieldName("movement") val movement: Movement? = null,
        @JsonFieldName("hasValidSecurityDetails") val hasValidSecurityDetails: Boolean? = null
)
