package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Fields are nullable, so a link may arrive without a url.
 */
data class LoanOnboardingLink(
    @field:JsonFieldName("label") val label: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?
)
