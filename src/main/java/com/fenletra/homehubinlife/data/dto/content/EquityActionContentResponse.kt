package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Shared by the lender's link and action entries, so any change here affects both of them.
 */
data class EquityActionContentResponse(
    @JsonFieldName("label")
    val label: String?,

    @JsonFieldName("subText")
    val subText: String?,

    @JsonFieldName("url")
    val url: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
