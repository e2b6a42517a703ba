package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * JSON keys "toReviewList" and "startCTA" map to differently named properties; keep the annotation
 * strings when renaming fields.
 */
data class LoanOnboardingLandingInfo(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("subtitle") val subtitle: String?,
    @field:JsonFieldName("toReviewList") val loanReviewList: LoanReviewList?,
    @field:JsonFieldName("startCTA") val startCta: LoanOnboardingCta?
)
