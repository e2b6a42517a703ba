/*
 * Gson model of a marketplace name and its symbols, read from the JSON key "symbols" into details.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecMarketSearchDetailsResponse(
    @SerializedName("marketPlace") val marketPlace: String?,
    @SerializedName("symbols") val details: List<CommSecMarketSearchSymbolResponse>?,
)
