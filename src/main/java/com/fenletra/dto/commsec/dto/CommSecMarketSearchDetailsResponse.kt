package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * The Kotlin name details maps to the JSON key "symbols"; rename one without the other and nothing
 * binds.
 */
data class CommSecMarketSearchDetailsResponse(
    @JsonFieldName("marketPlace") val marketPlace: String?,
    @JsonFieldName("symbols") val details: List<CommSecMarketSearchSymbolResponse>?,
)
