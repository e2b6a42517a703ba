package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * The "id" key maps to headlineId, so the property name differs from the payload key.
 */
data class HeadlineDto(
    @JsonFieldName("id") val headlineId: String?,
    @JsonFieldName("label") val label: HeroTextDto?,
)
