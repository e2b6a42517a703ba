package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Every field is a nullable String, so the percentage stays as text and any label may be missing.
 */
data class UsableEquityResponse(
    @JsonFieldName("heading") val heading: String?,
    @JsonFieldName("subText") val subText: String?,
    @JsonFieldName("estimatedValuePercentage") val estimatedValuePercentage: String?,
    @JsonFieldName("estimatedValuePercentageLabel") val estimatedValuePercentageLabel: String?,
    @JsonFieldName("loanBalanceLabel") val loanBalanceLabel: String?,
    @JsonFieldName("usableEquityLabel") val usableEquityLabel: String?,
    @JsonFieldName("noUsableEquityLabel") val noUsableEquityLabel: String?,
)
