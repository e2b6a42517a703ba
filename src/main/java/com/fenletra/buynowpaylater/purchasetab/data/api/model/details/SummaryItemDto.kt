package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import serialization.JsonFieldName

/**
 * Every field is nullable, so callers must handle a missing label, amount or content.
 */
data class SummaryItemDto(
    @JsonFieldName("label")
    val label: String?,

    @JsonFieldName("amount")
    val amount: Double?,

    @JsonFieldName("content")
    val content: SummaryContentDto? = null,
)
