package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Here "content" holds a list of pages, unlike the single Content object in the other content
 * response.
 */
data class InvestmentOriginationWelcomeContentResponse(
    @JsonFieldName("content") val pages: List<WelcomePageDto>?,
    @JsonFieldName("page_title") val pageTitle: String?,
    @JsonFieldName("productId") val productId: String?
)
