package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * The property is named accountNumber but serializes under the JSON key "accountId".
 */
data class MarketOrderHistoryRequest(
    @JsonFieldName("accountId")
    val accountNumber: String,
    @JsonFieldName("productId")
    val productId: String,
)
