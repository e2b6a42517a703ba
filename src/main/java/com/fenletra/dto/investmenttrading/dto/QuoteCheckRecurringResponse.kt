package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Only hasRecurringInvestment lacks a default, so it must always be passed when the object is
 * constructed.
 */
data class QuoteCheckRecurringResponse(
    @JsonFieldName("marketPlace") val marketPlace: String? = null,
    @JsonFieldName("hasRecurringInvestment") val hasRecurringInvestment: Boolean?,
    @JsonFieldName("stockCode") val stockCode: String? = null
)
