package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * All fields default to null, so an option may arrive without a URL.
 */
data class ConfirmationOptionsDto(
    @field:JsonFieldName("name")
    val name: String? = null,

    @field:JsonFieldName("url")
    val url: String? = null,

    @field:JsonFieldName("analyticsTag")
    val analyticsTag: String? = null,
)
