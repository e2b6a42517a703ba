package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable, so a partial content payload still deserializes and callers must handle
 * missing text.
 */
data class AccessingEquityResponse(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("subText")
    val subText: String?,

    @JsonFieldName("lender")
    val lender: AccessingEquityForLenderResponse?
)
