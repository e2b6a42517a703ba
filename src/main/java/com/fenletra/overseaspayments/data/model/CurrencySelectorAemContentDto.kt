package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Both sections are nullable, so a payload missing either key still parses and callers must handle
 * null.
 */
data class CurrencySelectorAemContentDto(
    @field:JsonFieldName("pageData")
    val pageData: CurrencyListPageData?,

    @field:JsonFieldName("nonIndividualMessages")
    val nonIndividualMessageContentDto: NonIndividualMessageContentDto?
)
