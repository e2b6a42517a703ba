package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * All fields are nullable, so a response missing any key still parses; daysToReappear arrives as
 * text, not a number.
 */
data class LoanOnboardingDismissAction(
    @field:JsonFieldName("label") val label: String?,
    @field:JsonFieldName("daysToReappear") val daysToReappear: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?
)
