package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Trailing commas and null defaults let any field be omitted when constructing.
 */
data class ConfirmationDto(
    @field:JsonFieldName("title")
    val title: String? = null,

    @field:JsonFieldName("body")
    val body: String? = null,

    @field:JsonFieldName("options")
    val options: List<ConfirmationOptionsDto>? = null,
)
