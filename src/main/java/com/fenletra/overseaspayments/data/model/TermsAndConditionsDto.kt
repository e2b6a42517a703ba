package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Title and url are both nullable, so a link may arrive without text or without a target.
 */
data class TermsAndConditionsDto(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("url")
    val url: String?
)
