package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Button content; label and interactionKey are both nullable, independently.
 */
data class LoanOnboardingCta(
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("interactionKey") val interactionKey: String?
)
