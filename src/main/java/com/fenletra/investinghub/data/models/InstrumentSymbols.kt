/*
 * Gson model of an instrument list for one market place, with its cache flag and refresh times.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys stay null; the two times are unparsed strings.
 */
data class InstrumentSymbols (
    @SerializedName("isCached")
    val isCached: Boolean? = null,

    @SerializedName("marketPlace")
    val marketPlace: String? = null,

    @SerializedName("timeStamp")
    val timeStamp: String? = null,

    @SerializedName("nextRefreshTime")
    val nextRefreshTime: String? = null,

    @SerializedName("symbols")
    val symbols: List<InstrumentSymbol>? = null
)
