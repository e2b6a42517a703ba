package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Loan onboarding tile content. It holds separate CTAs for a first review and a repeat review, and
 * either may be null.
 */
data class LoanOnboardingTile(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("reviewCTA")
    val reviewCta: LoanOnboardingCta?,
    @JsonFieldName("reviewAgainCTA")
    val reviewAgainCta: LoanOnboardingCta?,
    @JsonFieldName("dismissAction")
    val dismissAction: LoanOnboardingDismissAction?,
)
