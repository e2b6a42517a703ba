package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Onboarding completion content; okCTA is nullable, so the button may be absent.
 */
data class LoanOnboardingCompleteInfo(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("okCTA") val okCTA: LoanOnboardingCta?
)
