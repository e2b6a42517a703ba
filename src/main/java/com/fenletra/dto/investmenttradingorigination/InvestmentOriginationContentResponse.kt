package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must handle absent
 * content and codes.
 */
data class InvestmentOriginationContentResponse (
    @JsonFieldName("content") val content: Content?,
    @JsonFieldName("page_title") val pageTitle: String?,
    @JsonFieldName("productId") val productId: String?,
    @JsonFieldName("campaignCode") val campaignCode: String?
)
