package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Only title and url must be passed; analyticsTag and confirmation default to null.
 */
data class WelcomePageButtonDto(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("url") val url: String?,
    @JsonFieldName("analyticsTag") val analyticsTag: String? = null,
    @JsonFieldName("confirmation") val confirmation: ConfirmationDto? = null,
)
