package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * All fields are nullable strings, so a symbol entry may arrive with any of them absent.
 */
data class CommSecMarketSearchSymbolResponse(
    @JsonFieldName("stockCode") val stockCode: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("exchangeCode") val exchangeCode: String?,
    @JsonFieldName("securityType") val securityType: String?,
    @JsonFieldName("countryCode") val countryCode: String?,
)
