/*
 * Gson model of one search result symbol; all five fields are nullable strings, so any key missing
 * from the JSON leaves that field null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecMarketSearchSymbolResponse(
    @SerializedName("stockCode") val stockCode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("exchangeCode") val exchangeCode: String?,
    @SerializedName("securityType") val securityType: String?,
    @SerializedName("countryCode") val countryCode: String?,
)
