/*
 * Gson-read landing step content for loan onboarding: text fields, a review list and the start
 * call to action.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys toReviewList and startCTA fill loanReviewList and startCta.
 */
data class LoanOnboardingLandingInfo(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("toReviewList") val loanReviewList: LoanReviewList?,
    @field:SerializedName("startCTA") val startCta: LoanOnboardingCta?
)
