package com.fenletra.investinghub.data.models

import serialization.JsonFieldName

/**
 * Snapshot of a marketplace's symbol list; every field is nullable and defaults to null when
 * absent from the JSON.
 */
data class InstrumentSymbols (
    @JsonFieldName("isCached")
    val isCached: Boolean? = null,

    @JsonFieldName("marketPlace")
    val marketPlace: String? = null,

    @JsonFieldName("timeStamp")
    val timeStamp: String? = null,

    @JsonFieldName("nextRefreshTime")
    val nextRefreshTime: String? = null,

    @JsonFieldName("symbols")
    val symbols: List<InstrumentSymbol>? = null
)
